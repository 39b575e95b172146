/*
 * Holds recharge limits as BigDecimal values plus an Integer type, each with a plain getter and
 * setter. No limit is checked or compared here.
 */
package com.solviza.www.car.owner.bean;

import java.math.BigDecimal;

public class RechargeLimitBean {


    /**
     * maxRecharge : 单笔充值最大值
     * maxMoney : 充值年度最大值
     * maxDayCount : 当天可充值金额
     * minRecharge : 充值最小值
     * type : 整型，1：按天，2：按年
     */

    private BigDecimal maxRecharge;
    /**
     * Each limit is a BigDecimal and may be null until set. Compare limits with compareTo rather
     * than equals, because equals also checks scale: 100.0 and 100.00 are not equal, but compareTo
     * returns 0.
     */
    private BigDecimal maxMoney;
    private BigDecimal maxDayCount;
    private BigDecimal minRecharge;
    /**
     * type is a boxed Integer, so it is null until set. Unboxing it, for example type == 1 when
     * the field is null, throws a NullPointerException.
     */
    private Integer type;

    public BigDecimal getMaxRecharge() {
        return maxRecharge;
    }

    public void setMaxRecharge(BigDecimal maxRecharge) {
        this.maxRecharge = maxRecharge;
    }

    public BigDecimal getMaxMoney() {
        return maxMoney;
    }

    public void setMaxMoney(BigDecimal maxMoney) {
        this.maxMoney = maxMoney;
    }

    public BigDecimal getMaxDayCount() {
        return maxDayCount;
    }

    public void setMaxDayCount(BigDecimal maxDayCount) {
        this.maxDayCount = maxDayCount;
    }

    public BigDecimal getMinRecharge() {
        return minRecharge;
    }

    public void setMinRecharge(BigDecimal minRecharge) {
        this.minRecharge = minRecharge;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
