/*
 * Carries money, coupon and point values as strings plus a hasEcard flag, serving as an entry for
 * a multi-type list adapter and as a Serializable object.
 */
package com.solviza.www.car.owner.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class CardMoneyBean implements MultiItemEntity, Serializable {
    private String money;
    private String coupon;
    private String point;
    private boolean hasEcard;

    @Override
    public String toString() {
        // Wraps the three strings in single quotes but not the boolean, and a null field prints as
        // the word null, e.g. money='null'.
        return "CardMoneyBean{" +
                "money='" + money + '\'' +
                ", coupon='" + coupon + '\'' +
                ", point='" + point + '\'' +
                ", hasEcard=" + hasEcard +
                '}';
    }

    public CardMoneyBean() {
    }

    /**
     * Leaves hasEcard at its default false, so the result matches the four-argument constructor
     * called with false.
     */
    public CardMoneyBean(String money, String coupon, String point) {
        this.money = money;
        this.coupon = coupon;
        this.point = point;
    }

    public CardMoneyBean(String money, String coupon, String point, boolean hasEcard) {
        this.money = money;
        this.coupon = coupon;
        this.point = point;
        this.hasEcard = hasEcard;
    }

    public boolean isHasEcard() {
        return hasEcard;
    }

    public void setHasEcard(boolean hasEcard) {
        this.hasEcard = hasEcard;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getCoupon() {
        return coupon;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    /**
     * Always returns 1, so every instance reports the same item type to the adapter whatever its
     * field values.
     */
    @Override
    public int getItemType() {
        return 1;
    }
}
