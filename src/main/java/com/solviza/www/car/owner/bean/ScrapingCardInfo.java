/*
 * Holds a card number and a face value, both Strings with getters and setters; the face value
 * needs parsing before any arithmetic.
 */
package com.solviza.www.car.owner.bean;

/**
 * 刮刮卡 (礼品卡) 信息
 */
public class ScrapingCardInfo {
    private String cardNo;
    private String faceValue;

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getFaceValue() {
        return faceValue;
    }

    public void setFaceValue(String faceValue) {
        this.faceValue = faceValue;
    }
}
