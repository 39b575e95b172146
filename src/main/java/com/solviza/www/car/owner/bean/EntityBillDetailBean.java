/*
 * Holds the totals for a bill-detail list: a consumption sum and a recharge sum, both doubles,
 * beside the list of individual recharge-or-consume records. The class only has accessors. The
 * sums are stored as given and are never recomputed from the list.
 */
package com.solviza.www.car.owner.bean;

import java.util.List;

/**
 * 电子对账-详细列表实体类
 */

public class EntityBillDetailBean {

    /**
     * ConsumeSum : 2265
     * RechargeOrConsumes : []
     * RechargeSum : 0
     */
    private double consumeSum;
    private double rechargeSum;
    /**
     * Stays null until setRechargeOrConsumes is called, so a caller must check it before
     * iterating.
     */
    private List<RechargeOrConsumes> rechargeOrConsumes;



    public void setConsumeSum(double consumeSum) {
        this.consumeSum = consumeSum;
    }

    public double getConsumeSum() {
        return consumeSum;
    }

    public void setRechargeSum(double rechargeSum) {
        this.rechargeSum = rechargeSum;
    }

    public double getRechargeSum() {
        return rechargeSum;
    }

    public void setRechargeOrConsumes(List<RechargeOrConsumes> rechargeOrConsumes) {
        this.rechargeOrConsumes = rechargeOrConsumes;
    }

    public List<RechargeOrConsumes> getRechargeOrConsumes() {
        return rechargeOrConsumes;
    }

}
