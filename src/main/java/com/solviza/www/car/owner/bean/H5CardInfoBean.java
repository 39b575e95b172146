/*
 * Serializable summary of one card: card number, point total, remaining money and card name. All
 * four are Strings, so values like the sample's "0.0" must be parsed before any arithmetic. Being
 * Serializable lets the object be passed through Java serialization, for example as an Android
 * Bundle extra.
 */
package com.solviza.www.car.owner.bean;

import java.io.Serializable;

/**
 * H5卡信息实体类
 */
public class H5CardInfoBean implements Serializable {
    /**
     * totalPoint : 0.0
     * leftMoney : 0.0
     * cardName : 卡名一
     */

    private String eCardNo;
    private String totalPoint;
    private String leftMoney;
    private String cardName;

    /**
     * The accessor keeps the field's lower-case e, giving geteCardNo rather than getECardNo.
     */
    public String geteCardNo() {
        return eCardNo;
    }

    public void seteCardNo(String eCardNo) {
        this.eCardNo = eCardNo;
    }

    public String getTotalPoint() {
        return totalPoint;
    }

    public void setTotalPoint(String totalPoint) {
        this.totalPoint = totalPoint;
    }

    public String getLeftMoney() {
        return leftMoney;
    }

    public void setLeftMoney(String leftMoney) {
        this.leftMoney = leftMoney;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }
}
