/*
 * Describes one payment option as a plain mutable holder of six fields, each exposed through a
 * getter and setter with no validation or derived values.
 */
package com.solviza.www.car.owner.bean;

public class CarPayTypeBean {
    /**
     * Held as an int rather than text, so it reads 0 until set.
     */
    private int imageUrl;
    private String payId;//支付方式Id
    private String plateNumberPayName;
    /**
     * Kept as a String, so any check on it is a text comparison, and it is null until set.
     */
    private String openStatus;
    private String payMode;//支付方式简码
    private String carNum;

    public int getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(int imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getPayId() {
        return payId;
    }

    public void setPayId(String payId) {
        this.payId = payId;
    }

    public String getPlateNumberPayName() {
        return plateNumberPayName;
    }

    public void setPlateNumberPayName(String plateNumberPayName) {
        this.plateNumberPayName = plateNumberPayName;
    }

    public String getOpenStatus() {
        return openStatus;
    }

    public void setOpenStatus(String openStatus) {
        this.openStatus = openStatus;
    }

    public String getPayMode() {
        return payMode;
    }

    public void setPayMode(String payMode) {
        this.payMode = payMode;
    }

    public String getCarNum() {
        return carNum;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }
}
