/*
 * Holds one bill line's amount, rebate, pay mode and time as strings; only payMode has a setter.
 */
package com.solviza.www.car.owner.bean;

/**
 * 电子卡账单明细
 */
public class BillBean {
    /**
     * The sign lives in the string, so a value such as "-50.00" must be parsed before testing it.
     */
    private String tradeAmount;//正数充值, 负数消费
    private String tradeAmountRebate;//充值赠送
    private String payMode;
    private String tradeTime;

    public String getTradeAmount() {
        return tradeAmount;
    }

    public String getTradeAmountRebate() {
        return tradeAmountRebate;
    }

    public String getPayMode() {
        return payMode;
    }

    public void setPayMode(String payMode) {
        this.payMode = payMode;
    }

    public String getTradeTime() {
        return tradeTime;
    }
}
