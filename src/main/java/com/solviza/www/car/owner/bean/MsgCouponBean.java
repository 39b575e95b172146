/*
 * A coupon message built in one step by a six-String constructor; title, type and money can be
 * changed later, while condition, startDate and endDate are read-only.
 */
package com.solviza.www.car.owner.bean;

/**
 * 优惠券消息
 */
public class MsgCouponBean {
    private String title;
    private String type;
    private String money;
    private String condition;
    private String startDate;
    private String endDate;

    /**
     * All six parameters are Strings in a fixed order, so swapping startDate and endDate, for
     * example, compiles without any warning.
     */
    public MsgCouponBean(String title, String type, String money, String condition, String startDate, String endDate) {
        this.title = title;
        this.type = type;
        this.money = money;
        this.condition = condition;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getCondition() {
        return condition;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }
}
