/*
 * Getter-only holder filled by deserialization; timeStamp is a long, so a caller passing it on as
 * text must convert it.
 */
package com.solviza.www.car.owner.bean;

/**
 * 微信 App 支付参数
 */
public class WXPayData {
    private String partnerid;
    private String prepayid;
    private String packagee;
    private String nonceStr;
    private long timeStamp;
    private String sign;

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getPackagee() {
        return packagee;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public String getSign() {
        return sign;
    }
}
