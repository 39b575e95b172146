/*
 * Mutable carrier of the order-level fields for a discount calculation (flow number, coupon, pay
 * type, tenant, station, total amount, member card, user and source codes) plus a list of
 * DetailsBean line items. Callers fill it through the setters. Every field, amounts and quantities
 * included, is a String, and the class does no parsing, rounding or cross-checking of its own.
 */
package com.solviza.www.car.owner.bean;

import java.util.List;

/**
 * 计算优惠请求参数
 */
public class CalculateDiscountBean {
    private String flowNum;
    /**
     * couponId stays null until set, so a bean built without a coupon carries no coupon value.
     */
    private String couponId;
    private String payType;
    private String tenantId;
    private String cardType;//会员卡类型
    private String stationCode;
    private String stationName;
    /**
     * Kept exactly as the caller formats it, for example "200.00"; the bean never checks it
     * against the sum of the detail lines' saleAmount values.
     */
    private String totalAmount;
    private String memberCard;//会员卡号
    private String userId;
    private String srcCode;
    /**
     * srcCode and srcType are passed through untouched; no values are defined for them here.
     */
    private String srcType;
    /**
     * Null until setDetails is called; the setter stores the given list itself, not a copy, so
     * later changes to that list show through getDetails.
     */
    private List<DetailsBean> details;

    public String getFlowNum() {
        return flowNum;
    }

    public void setFlowNum(String flowNum) {
        this.flowNum = flowNum;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getStationCode() {
        return stationCode;
    }

    public void setStationCode(String stationCode) {
        this.stationCode = stationCode;
    }

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getMemberCard() {
        return memberCard;
    }

    public void setMemberCard(String memberCard) {
        this.memberCard = memberCard;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getSrcCode() {
        return srcCode;
    }

    public void setSrcCode(String srcCode) {
        this.srcCode = srcCode;
    }

    public String getSrcType() {
        return srcType;
    }

    public void setSrcType(String srcType) {
        this.srcType = srcType;
    }

    public List<DetailsBean> getDetails() {
        return details;
    }

    public void setDetails(List<DetailsBean> details) {
        this.details = details;
    }

    /**
     * One line item of the order, identified by itemCode, itemId and itemName, with price, type,
     * spec, sale amount, oil gun, unit and quantity.
     */
    public static class DetailsBean {
        private String itemCode;
        private String itemId;
        private String itemName;
        /**
         * itemPrice, saleAmount and itemQuantity are set independently. With itemPrice "7.50" and
         * itemQuantity "20", the bean does not derive a saleAmount of "150.00"; the caller must
         * set it.
         */
        private String itemPrice;
        private String itemType;
        private String itemSpec;
        private String saleAmount;
        private String oilGun;
        private String itemUnit;
        private String itemQuantity;

        public String getItemCode() {
            return itemCode;
        }

        public void setItemCode(String itemCode) {
            this.itemCode = itemCode;
        }

        public String getItemId() {
            return itemId;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public String getItemPrice() {
            return itemPrice;
        }

        public void setItemPrice(String itemPrice) {
            this.itemPrice = itemPrice;
        }

        public String getItemType() {
            return itemType;
        }

        public void setItemType(String itemType) {
            this.itemType = itemType;
        }

        public String getItemSpec() {
            return itemSpec;
        }

        public void setItemSpec(String itemSpec) {
            this.itemSpec = itemSpec;
        }

        public String getSaleAmount() {
            return saleAmount;
        }

        public void setSaleAmount(String saleAmount) {
            this.saleAmount = saleAmount;
        }

        public String getOilGun() {
            return oilGun;
        }

        public void setOilGun(String oilGun) {
            this.oilGun = oilGun;
        }

        public String getItemUnit() {
            return itemUnit;
        }

        public void setItemUnit(String itemUnit) {
            this.itemUnit = itemUnit;
        }

        public String getItemQuantity() {
            return itemQuantity;
        }

        public void setItemQuantity(String itemQuantity) {
            this.itemQuantity = itemQuantity;
        }
    }
}
