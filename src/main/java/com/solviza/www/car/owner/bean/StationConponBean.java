/*
 * Holds one station coupon's data: codes, face value, image, state, issuing organization, business
 * type, display texts, channel type, owner flag, user id and start and end dates. Each accessor
 * stores or returns its field unchanged. Some fields, such as isself, are declared after their
 * accessors, which Java allows.
 */
package com.solviza.www.car.owner.bean;

public class StationConponBean {

    /**
     * useDeclare, typeCode and checkCode are plain strings with no format enforced.
     */
    private String useDeclare;
    private String typeCode;
    private String checkCode;


    private String imgUrl;
    private String couCode;
    /**
     * faceValue is text, so callers parse it before any numeric comparison.
     */
    private String faceValue;
    /**
     * actionId is a primitive int and reads 0 until set.
     */
    private int actionId;
    private String state;
    private String distOrgId;


    private String bizType;//业务类型
    private String typeName;
    private String distOrgName;

    /**
     * The accessors are getIsself and setIsself, so any lookup by property name must use the
     * spelling isself.
     */
    public String getIsself() {
        return isself;
    }

    public void setIsself(String isself) {
        this.isself = isself;
    }

    private String isself;//记录是否是本人

    private String bizTypeText;//列表显示的小标题

    /**
     * chnnlType is stored as given and is not checked against any set of values.
     */
    private String chnnlType;

    private String typeTitle;//标题

    /**
     * couStartDate and couEndDate are primitive longs that read 0 until set. Nothing here checks
     * that the start is on or before the end.
     */
    private long couStartDate;//开始日期

    private long couEndDate;//结束日期

    private String userId;//用户id

    /**
     * Returns the stored end value without any conversion. The units come from whoever set it.
     */
    public long getCouEndDate() {
        return couEndDate;
    }

    public void setCouEndDate(long couEndDate) {
        this.couEndDate = couEndDate;
    }

    public String getBizType() {
        return bizType;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getDistOrgName() {
        return distOrgName;
    }

    public void setDistOrgName(String distOrgName) {
        this.distOrgName = distOrgName;
    }

    public String getBizTypeText() {
        return bizTypeText;
    }

    public void setBizTypeText(String bizTypeText) {
        this.bizTypeText = bizTypeText;
    }

    public long getCouStartDate() {
        return couStartDate;
    }

    public void setCouStartDate(long couStartDate) {
        this.couStartDate = couStartDate;
    }

    public String getTypeTitle() {
        return typeTitle;
    }

    public void setTypeTitle(String typeTitle) {
        this.typeTitle = typeTitle;
    }

    public String getChnnlType() {
        return chnnlType;
    }

    public void setChnnlType(String chnnlType) {
        this.chnnlType = chnnlType;
    }

    /**
     * userId is independent of isself; the class does not derive one from the other.
     */
    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUseDeclare() {
        return useDeclare;
    }

    public void setUseDeclare(String useDeclare) {
        this.useDeclare = useDeclare;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public String getCheckCode() {
        return checkCode;
    }

    public void setCheckCode(String checkCode) {
        this.checkCode = checkCode;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getCouCode() {
        return couCode;
    }

    public void setCouCode(String couCode) {
        this.couCode = couCode;
    }

    public String getFaceValue() {
        return faceValue;
    }

    public void setFaceValue(String faceValue) {
        this.faceValue = faceValue;
    }

    public int getActionId() {
        return actionId;
    }

    public void setActionId(int actionId) {
        this.actionId = actionId;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getDistOrgId() {
        return distOrgId;
    }

    public void setDistOrgId(String distOrgId) {
        this.distOrgId = distOrgId;
    }
}
