/*
 * Plain result of a recharge payment or refresh. Order id and pay type can be set and read, while
 * prePay and rechargeStatus have getters only.
 */
package com.solviza.www.car.owner.bean;

/**
 * 充值支付 / 刷新结果
 */
public class RechargeSuccessBean {
    private String orderId;
    /**
     * Compare as a String, for example "18".equals(getPayType()), which also gives false for null.
     */
    private String payType;//18 微信, 23 支付宝
    private String prePay;
    private String rechargeStatus;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getPrePay() {
        return prePay;
    }

    public String getRechargeStatus() {
        return rechargeStatus;
    }
}
