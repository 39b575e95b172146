/*
 * Holds one coupon as plain data with its state, validity dates and sharing flags. Some fields
 * have getters only, so they keep their defaults unless written from outside the methods.
 */
package com.solviza.www.car.owner.bean;

/**
 * 优惠券
 */
public class TicketBean {
    private String couCode;
    private String tntCode;
    private String userId;
    private String typeTitle;
    private String typeName;
    /**
     * Getter only; compare with "01".equals(getTypeCatg()), which also yields false for null.
     */
    private String typeCatg;//01 满减券 02 折扣券 03 直降券
    private String bizTypeText;
    private String faceValue;
    private String faceValueStr;
    private String realValue;
    private String discountLimit;
    private String useDeclare;
    /**
     * Held as a String, so both used codes need a check, for example "5".equals(s) ||
     * "8".equals(s).
     */
    private String state;//3 未使用, 5/8 已使用
    /**
     * long values that start at 0, unlike the String dates on the order's coupon entries, so an
     * unset date reads as 0, not null.
     */
    private long couStartDate;
    private long couEndDate;
    /**
     * An int here but a String on the order's coupon entries, so moving a value between the two
     * needs conversion.
     */
    private int isExclusion;
    /**
     * These ints default to 0, which matches neither 1 nor 2, so an absent value reads as not
     * sharable and not given.
     */
    private int isSharable;//1 可分享
    private int isGiven;//2 已赠送, 不可分享

    public String getCouCode() {
        return couCode;
    }

    public void setCouCode(String couCode) {
        this.couCode = couCode;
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

    public String getTypeTitle() {
        return typeTitle;
    }

    public void setTypeTitle(String typeTitle) {
        this.typeTitle = typeTitle;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getTypeCatg() {
        return typeCatg;
    }

    public String getBizTypeText() {
        return bizTypeText;
    }

    public void setBizTypeText(String bizTypeText) {
        this.bizTypeText = bizTypeText;
    }

    public String getFaceValue() {
        return faceValue;
    }

    public void setFaceValue(String faceValue) {
        this.faceValue = faceValue;
    }

    public String getFaceValueStr() {
        return faceValueStr;
    }

    public String getRealValue() {
        return realValue;
    }

    public String getDiscountLimit() {
        return discountLimit;
    }

    public String getUseDeclare() {
        return useDeclare;
    }

    public void setUseDeclare(String useDeclare) {
        this.useDeclare = useDeclare;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public long getCouStartDate() {
        return couStartDate;
    }

    public void setCouStartDate(long couStartDate) {
        this.couStartDate = couStartDate;
    }

    public long getCouEndDate() {
        return couEndDate;
    }

    public void setCouEndDate(long couEndDate) {
        this.couEndDate = couEndDate;
    }

    public int getIsExclusion() {
        return isExclusion;
    }

    public int getIsSharable() {
        return isSharable;
    }

    public int getIsGiven() {
        return isGiven;
    }
}
