/*
 * Holds the default payment choice: a pay mode code, its display name, a discount tip and a nested
 * StoreCardBean with a card balance.
 */
package com.solviza.www.car.owner.bean;

/**
 * 默认支付方式: 04 储值卡, 05 支付宝, 06 微信
 */
public class DefaultPayModeBean {
    private String payMode;
    private String payModeName;
    private String discountTip;
    /**
     * No setter, so storeCard is null unless filled from outside; check it before reading
     * getEcardBalance.
     */
    private StoreCardBean storeCard;

    public String getPayMode() {
        return payMode;
    }

    public void setPayMode(String payMode) {
        this.payMode = payMode;
    }

    public String getPayModeName() {
        return payModeName;
    }

    public void setPayModeName(String payModeName) {
        this.payModeName = payModeName;
    }

    public String getDiscountTip() {
        return discountTip;
    }

    public void setDiscountTip(String discountTip) {
        this.discountTip = discountTip;
    }

    public StoreCardBean getStoreCard() {
        return storeCard;
    }

    public static class StoreCardBean {
        /**
         * The balance is a String, so it must be parsed before any arithmetic.
         */
        private String ecardBalance;

        public String getEcardBalance() {
            return ecardBalance;
        }

        public void setEcardBalance(String ecardBalance) {
            this.ecardBalance = ecardBalance;
        }
    }
}
