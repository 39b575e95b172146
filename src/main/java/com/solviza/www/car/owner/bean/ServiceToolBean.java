/*
 * Pairs a mode type name with a list of BannerBean modules. The setter keeps the given list
 * reference, and the getter returns that same list, which is null until set.
 */
package com.solviza.www.car.owner.bean;

import java.util.List;

public class ServiceToolBean {

    private String modeTypeName;
    private List<BannerBean> modules;

    public String getModeTypeName() {
        return modeTypeName;
    }

    public void setModeTypeName(String modeTypeName) {
        this.modeTypeName = modeTypeName;
    }

    public List<BannerBean> getModules() {
        return modules;
    }

    public void setModules(List<BannerBean> modules) {
        this.modules = modules;
    }

}
