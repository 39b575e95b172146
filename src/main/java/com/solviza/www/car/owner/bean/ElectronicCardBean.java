/*
 * Holds a card balance with recharge and rebate totals, all as strings; only the balance has a
 * setter, so it can be updated in place.
 */
package com.solviza.www.car.owner.bean;

/**
 * 电子储值卡余额与累计
 */
public class ElectronicCardBean {
    private String ecardBalance;
    private String rechargeTotal;
    private String rebateTotal;

    public String getEcardBalance() {
        return ecardBalance;
    }

    public void setEcardBalance(String ecardBalance) {
        this.ecardBalance = ecardBalance;
    }

    public String getRechargeTotal() {
        return rechargeTotal;
    }

    public String getRebateTotal() {
        return rebateTotal;
    }
}
