/*
 * Parsed payment request from a web page; type is a String, so callers compare it with text values
 * rather than numbers, and payInfo carries the prepay string.
 */
package com.solviza.www.car.owner.bean;

/**
 * 网页发起的支付: type 18 微信, 23 支付宝
 */
public class WebPayInfoBean {
    private String type;
    private PayInfoBean payInfo;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public PayInfoBean getPayInfo() {
        return payInfo;
    }

    public static class PayInfoBean {
        private String prePay;

        public String getPrePay() {
            return prePay;
        }
    }
}
