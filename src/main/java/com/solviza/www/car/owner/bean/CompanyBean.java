/*
 * A company choice with tnt_code, tnt_name and an isSelect flag; only the flag can be changed, and
 * it starts false.
 */
package com.solviza.www.car.owner.bean;

public class CompanyBean {
    private String tnt_code;
    private String tnt_name;
    private boolean isSelect;

    public String getTnt_code() {
        return tnt_code;
    }

    public String getTnt_name() {
        return tnt_name;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
