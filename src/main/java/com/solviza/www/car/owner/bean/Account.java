/*
 * Serializable record for one account entry, holding company, ecardNo, favoriteStatus, name,
 * tntCode and userId as plain strings with paired getters and setters, plus an isSelect flag.
 */
package com.solviza.www.car.owner.bean;

import java.io.Serializable;

public class Account implements Serializable {
    private String company;
    private String ecardNo;
    private String favoriteStatus;
    private String name;
    private String tntCode;
    private String userId;
    /**
     * A primitive boolean, so a new instance starts as false; it is not transient, so
     * serialization keeps its current value.
     */
    private boolean isSelect;

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getEcardNo() {
        return ecardNo;
    }

    public void setEcardNo(String ecardNo) {
        this.ecardNo = ecardNo;
    }

    public String getFavoriteStatus() {
        return favoriteStatus;
    }

    public void setFavoriteStatus(String favoriteStatus) {
        this.favoriteStatus = favoriteStatus;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTntCode() {
        return tntCode;
    }

    public void setTntCode(String tntCode) {
        this.tntCode = tntCode;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * Plain assignment works because the parameter is named select and does not shadow the
     * isSelect field.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }
}
