/*
 * A named choice with a selection flag that starts false because the constructor sets only the
 * name.
 */
package com.solviza.www.car.owner.bean;

/**
 * 油枪号
 */
public class OilGunBean {
    private String name;
    private boolean isSelect;

    public OilGunBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
