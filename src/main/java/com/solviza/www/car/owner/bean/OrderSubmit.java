/*
 * Carries one order as top-level fields plus nested lists of item lines, payments, price
 * adjustments and coupons, and a separate InfoBean header. Several values appear twice, at top
 * level and in InfoBean: order id, station name, amounts and creation time. No code here links
 * them, so setting one leaves the other as it was. Every amount and point value is a String, so
 * any arithmetic needs parsing by the caller. Some fields have only a setter and others only a
 * getter, which fixes what can be written or read through the class.
 */
package com.solviza.www.car.owner.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 订单: 算价结果、确认下单请求与订单详情共用
 */
public class OrderSubmit {
    /**
     * A separate object from the top-level fields; its orderId and amounts are not copied to or
     * from them.
     */
    private InfoBean info;
    private List<DetailsBean> details;
    private List<PayInfoBean> pays;
    private List<AdjustsBean> adjusts;
    /**
     * Has a getter but no setter, so this list can be read but not filled through the class. It is
     * null until the field is written some other way.
     */
    private List<CouponInfoDtosBean> couponInfoDtos;
    private String orderId;
    private String userId;
    private String memberCard;
    private String cardType;
    /**
     * A single coupon id, kept apart from the coupon list; nothing ties it to any couCode in
     * couponInfoDtos.
     */
    private String couponId;
    private String flowNum;
    private String payType;
    /**
     * The three amounts are independent Strings. For total "100.00" and discount "5.00", the real
     * amount "95.00" is not derived here; it is whatever setRealAmount received.
     */
    private String totalAmount;
    private String realAmount;
    private String discountAmount;
    /**
     * totalPoint and point have both accessors, usablePoint has only a getter and pointUse only a
     * setter. So usablePoint can be read but not set, and pointUse can be set but not read through
     * these methods.
     */
    private String totalPoint;
    private String usablePoint;
    private String point;
    private String pointUse;
    private String stationCode;
    private String stationName;
    private String tenantId;
    private String srcCode;
    private String srcType;
    private String transChannel;
    /**
     * deviceId and deviceType have setters but no getters, so once set they cannot be read back
     * through the class.
     */
    private String deviceId;
    private String deviceType;
    private String createTime;
    /**
     * Defaults to false, and only a setter exists, so no method here reads it.
     */
    private boolean newCalculateOrder;

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public List<DetailsBean> getDetails() {
        return details;
    }

    public void setDetails(List<DetailsBean> details) {
        this.details = details;
    }

    public List<PayInfoBean> getPays() {
        return pays;
    }

    public void setPays(List<PayInfoBean> pays) {
        this.pays = pays;
    }

    public List<AdjustsBean> getAdjusts() {
        return adjusts;
    }

    public void setAdjusts(List<AdjustsBean> adjusts) {
        this.adjusts = adjusts;
    }

    /**
     * Returns null when nothing has written the list.
     */
    public List<CouponInfoDtosBean> getCouponInfoDtos() {
        return couponInfoDtos;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getMemberCard() {
        return memberCard;
    }

    public void setMemberCard(String memberCard) {
        this.memberCard = memberCard;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String getFlowNum() {
        return flowNum;
    }

    public void setFlowNum(String flowNum) {
        this.flowNum = flowNum;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getRealAmount() {
        return realAmount;
    }

    public void setRealAmount(String realAmount) {
        this.realAmount = realAmount;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    public String getTotalPoint() {
        return totalPoint;
    }

    public void setTotalPoint(String totalPoint) {
        this.totalPoint = totalPoint;
    }

    /**
     * Has no matching setter, so it returns null unless the field was written outside these
     * methods.
     */
    public String getUsablePoint() {
        return usablePoint;
    }

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public void setPointUse(String pointUse) {
        this.pointUse = pointUse;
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

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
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

    public String getTransChannel() {
        return transChannel;
    }

    public void setTransChannel(String transChannel) {
        this.transChannel = transChannel;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setNewCalculateOrder(boolean newCalculateOrder) {
        this.newCalculateOrder = newCalculateOrder;
    }

    /**
     * The order header. unpaidAmount and finishTime have getters but no setters, so they read null
     * unless written from outside the methods.
     */
    public static class InfoBean {
        private String orderId;
        private String orderStatus;
        private String stationName;
        private String totalAmount;
        private String realAmount;
        private String discountAmount;
        private String unpaidAmount;
        private String createTime;
        private String finishTime;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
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

        public String getRealAmount() {
            return realAmount;
        }

        public void setRealAmount(String realAmount) {
            this.realAmount = realAmount;
        }

        public String getDiscountAmount() {
            return discountAmount;
        }

        public void setDiscountAmount(String discountAmount) {
            this.discountAmount = discountAmount;
        }

        public String getUnpaidAmount() {
            return unpaidAmount;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getFinishTime() {
            return finishTime;
        }
    }

    /**
     * One item line. itemPrice and itemQuantity are separate Strings from salePrice, saleQuantity
     * and saleAmount, and no method computes one from another; for example, saleAmount is not
     * price times quantity here.
     */
    public static class DetailsBean {
        private String itemCode;
        private String itemId;
        private String itemName;
        private String itemPrice;
        /**
         * Compare with "oil".equals(getItemType()), so a null type gives false instead of
         * throwing.
         */
        private String itemType;//oil 油品, NOil 非油品
        private String itemSpec;
        private String itemUnit;
        private String itemQuantity;
        private String oilGun;
        private String saleAmount;
        private String salePrice;
        /**
         * Has a getter but no setter, so it cannot be filled through the class.
         */
        private String saleQuantity;
        private String createBy;
        /**
         * operatorId and updateBy have setters only, so they can be sent out but not read back
         * through the class.
         */
        private String operatorId;
        private String updateBy;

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

        public String getOilGun() {
            return oilGun;
        }

        public void setOilGun(String oilGun) {
            this.oilGun = oilGun;
        }

        public String getSaleAmount() {
            return saleAmount;
        }

        public void setSaleAmount(String saleAmount) {
            this.saleAmount = saleAmount;
        }

        public String getSalePrice() {
            return salePrice;
        }

        public void setSalePrice(String salePrice) {
            this.salePrice = salePrice;
        }

        public String getSaleQuantity() {
            return saleQuantity;
        }

        public String getCreateBy() {
            return createBy;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public void setOperatorId(String operatorId) {
            this.operatorId = operatorId;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }
    }

    /**
     * One payment entry with its own orderId, payType and amounts, held apart from the top-level
     * payType. payName has a getter only, while payStatus, transAccount and updateBy have setters
     * only.
     */
    public static class PayInfoBean {
        private String orderId;
        private String payType;
        private String payName;
        private String payStatus;
        private String payAmount;
        private String realAmount;
        private String discountAmount;
        /**
         * Getter only: a caller can read this value but cannot set it through the class.
         */
        private String prePay;//微信/支付宝的预支付数据
        private String transAccount;
        private String transChannel;
        private String createBy;
        private String updateBy;
        private String createTime;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public String getPayName() {
            return payName;
        }

        public void setPayStatus(String payStatus) {
            this.payStatus = payStatus;
        }

        public String getPayAmount() {
            return payAmount;
        }

        public void setPayAmount(String payAmount) {
            this.payAmount = payAmount;
        }

        public String getRealAmount() {
            return realAmount;
        }

        public void setRealAmount(String realAmount) {
            this.realAmount = realAmount;
        }

        public String getDiscountAmount() {
            return discountAmount;
        }

        public void setDiscountAmount(String discountAmount) {
            this.discountAmount = discountAmount;
        }

        public String getPrePay() {
            return prePay;
        }

        public void setTransAccount(String transAccount) {
            this.transAccount = transAccount;
        }

        public String getTransChannel() {
            return transChannel;
        }

        public void setTransChannel(String transChannel) {
            this.transChannel = transChannel;
        }

        public String getCreateBy() {
            return createBy;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }

    public static class AdjustsBean {
        /**
         * Compare as Strings, for example "30".equals(getPromoType()). adjustType and originalId
         * have getters only.
         */
        private String promoType;//10 折扣, 20 满减, 30 优惠券
        private String adjustType;
        /**
         * A String amount, so adding up adjustments means parsing each entry, and parsing throws
         * on null or non-numeric text.
         */
        private String adjustAmount;
        private String originalId;

        public String getPromoType() {
            return promoType;
        }

        public void setPromoType(String promoType) {
            this.promoType = promoType;
        }

        public String getAdjustType() {
            return adjustType;
        }

        public String getAdjustAmount() {
            return adjustAmount;
        }

        public void setAdjustAmount(String adjustAmount) {
            this.adjustAmount = adjustAmount;
        }

        public String getOriginalId() {
            return originalId;
        }
    }

    /**
     * This is the only nested type that implements Serializable; OrderSubmit and its other nested
     * types do not. Java serialization therefore works on single coupons but not on the whole
     * order.
     */
    public static class CouponInfoDtosBean implements Serializable {
        private String couCode;
        private String typeTitle;
        /**
         * Getter only, with no setter; compare with "01".equals(getTypeCatg()), which also gives
         * false for null.
         */
        private String typeCatg;//01 满减券 02 折扣券 03 直降券
        private String bizType;
        private String bizTypeText;
        /**
         * Start and end dates are Strings here, while TicketBean holds coupon dates as long
         * values.
         */
        private String couStartDate;
        private String couEndDate;
        private String faceValue;
        private String faceValueStr;
        private String realValue;
        private String discountLimit;
        private String isExclusion;
        /**
         * Starts false. The accessors are isSelect() and setSelect(), so the bean property name is
         * select rather than isSelect.
         */
        private boolean isSelect;

        public String getCouCode() {
            return couCode;
        }

        public void setCouCode(String couCode) {
            this.couCode = couCode;
        }

        public String getTypeTitle() {
            return typeTitle;
        }

        public void setTypeTitle(String typeTitle) {
            this.typeTitle = typeTitle;
        }

        public String getTypeCatg() {
            return typeCatg;
        }

        public String getBizType() {
            return bizType;
        }

        public void setBizType(String bizType) {
            this.bizType = bizType;
        }

        public String getBizTypeText() {
            return bizTypeText;
        }

        public void setBizTypeText(String bizTypeText) {
            this.bizTypeText = bizTypeText;
        }

        public String getCouStartDate() {
            return couStartDate;
        }

        public void setCouStartDate(String couStartDate) {
            this.couStartDate = couStartDate;
        }

        public String getCouEndDate() {
            return couEndDate;
        }

        public void setCouEndDate(String couEndDate) {
            this.couEndDate = couEndDate;
        }

        public String getFaceValue() {
            return faceValue;
        }

        public void setFaceValue(String faceValue) {
            this.faceValue = faceValue;
        }

        /**
         * faceValueStr, realValue, discountLimit and isExclusion have getters but no setters, so
         * they read null unless written from outside these methods.
         */
        public String getFaceValueStr() {
            return faceValueStr;
        }

        public String getRealValue() {
            return realValue;
        }

        public String getDiscountLimit() {
            return discountLimit;
        }

        public String getIsExclusion() {
            return isExclusion;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }
}
