/*
 * One record with an id, a pay mode code and name, a member card, a tntCode, an open status and a
 * creation time, each with a getter and setter.
 */
package com.solviza.www.car.owner.bean;

/**
 * 已开通的免密支付协议
 */
public class LNPayTypeManagerBean {
    private String id;
    private String payMode;
    private String payModeName;
    private String memberCard;
    private String tntCode;
    /**
     * An int defaulting to 0, so a record whose status was never filled does not read as 10.
     */
    private int openStatus;//10 已开通
    /**
     * createTime is a plain String; no date parsing or format is applied here.
     */
    private String createTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPayMode() {
        return payMode;
    }

    public void setPayMode(String payMode) {
        this.payMode = payMode;
    }

    public String getPayModeName() {
        return payModeName;
    }

    public void setPayModeName(String payModeName) {
        this.payModeName = payModeName;
    }

    public String getMemberCard() {
        return memberCard;
    }

    public void setMemberCard(String memberCard) {
        this.memberCard = memberCard;
    }

    public String getTntCode() {
        return tntCode;
    }

    public void setTntCode(String tntCode) {
        this.tntCode = tntCode;
    }

    public int getOpenStatus() {
        return openStatus;
    }

    public void setOpenStatus(int openStatus) {
        this.openStatus = openStatus;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
