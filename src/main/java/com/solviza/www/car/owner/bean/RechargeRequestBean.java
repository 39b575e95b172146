/*
 * Flat request body for a recharge order: seventeen String fields, each with a getter and setter.
 * There are no defaults and no validation, so any field left unset stays null.
 */
package com.solviza.www.car.owner.bean;

/**
 * 充值下单请求体
 */
public class RechargeRequestBean {
    /**
     * orderId and ticketId share names with the fields of the recharge order result bean, so the
     * values returned there fit here one to one.
     */
    private String orderId;
    private String ticketId;
    private String cardNo;
    private String cardType;
    private String userId;
    private String userType;
    private String creator;
    private String termId;
    private String tenantId;
    private String stationCode;
    private String stationName;
    private String payType;
    /**
     * A String rather than a number, so the amount's format (for example "100" versus "100.00") is
     * whatever the caller writes. Nothing here normalises or checks it.
     */
    private String payAmount;
    /**
     * A String here, while the order list beans hold invoice status as an int. Moving a value
     * between them needs String.valueOf or Integer.parseInt, and parseInt throws
     * NumberFormatException on null or non-numeric text.
     */
    private String invoiceStatus;
    /**
     * srcCode, srcType and transChannel also appear on the order submit bean, with the same String
     * type.
     */
    private String srcCode;
    private String srcType;
    private String transChannel;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getTicketId() {
        return ticketId;
    }

    public void setTicketId(String ticketId) {
        this.ticketId = ticketId;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public String getTermId() {
        return termId;
    }

    public void setTermId(String termId) {
        this.termId = termId;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public String getStationCode() {
        return stationCode;
    }

    public void setStationCode(String stationCode) {
        this.stationCode = stationCode;
    }

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public String getInvoiceStatus() {
        return invoiceStatus;
    }

    public void setInvoiceStatus(String invoiceStatus) {
        this.invoiceStatus = invoiceStatus;
    }

    public String getSrcCode() {
        return srcCode;
    }

    public void setSrcCode(String srcCode) {
        this.srcCode = srcCode;
    }

    public String getSrcType() {
        return srcType;
    }

    public void setSrcType(String srcType) {
        this.srcType = srcType;
    }

    public String getTransChannel() {
        return transChannel;
    }

    public void setTransChannel(String transChannel) {
        this.transChannel = transChannel;
    }
}
