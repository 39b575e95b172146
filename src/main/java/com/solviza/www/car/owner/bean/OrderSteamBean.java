/*
 * Holds one page of fuel orders as plain data with no logic. The outer object carries a page total
 * and a list of records. Each record pairs one InfoBean header with a list of DetailsBean item
 * lines. Values go in and out only through getters and setters, nothing is validated, and any list
 * stays null until it is set.
 */
package com.solviza.www.car.owner.bean;

import java.util.List;

/**
 * 加油订单分页列表
 */
public class OrderSteamBean {
    /**
     * An int, so it reads 0 until set, and a caller cannot tell a missing value from a real zero.
     */
    private int pageTotal;
    /**
     * Null until setRecords is called, so a loop over getRecords() needs a null check first.
     */
    private List<RecordsBean> records;

    public int getPageTotal() {
        return pageTotal;
    }

    public void setPageTotal(int pageTotal) {
        this.pageTotal = pageTotal;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public static class RecordsBean {
        /**
         * One header per record; the details list next to it holds the item lines of the same
         * order.
         */
        private InfoBean info;
        private List<DetailsBean> details;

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

        public static class InfoBean {
            private String orderId;
            private String userId;
            /**
             * Kept as a String, so a check for the completed code must be
             * "7".equals(getOrderStatus()); == on two String objects compares references, not
             * text.
             */
            private String orderStatus;//2 待付款, 6/9 已取消, 7 已完成
            private String stationName;
            /**
             * A double, so sums of amounts carry binary rounding: for example 0.1 + 0.2 gives
             * 0.30000000000000004. Round or format the value before showing money.
             */
            private double totalAmount;
            private String createTime;
            private String srcType;
            /**
             * An int field starts at 0, so a record whose status was never set reads as the
             * not-invoiced code.
             */
            private int invoiceStatus;//开票状态0 未开票 1 开票中 2 已开票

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

            public double getTotalAmount() {
                return totalAmount;
            }

            public void setTotalAmount(double totalAmount) {
                this.totalAmount = totalAmount;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getSrcType() {
                return srcType;
            }

            public void setSrcType(String srcType) {
                this.srcType = srcType;
            }

            public int getInvoiceStatus() {
                return invoiceStatus;
            }

            public void setInvoiceStatus(int invoiceStatus) {
                this.invoiceStatus = invoiceStatus;
            }
        }

        /**
         * The quantity and its unit are separate Strings, for example quantity "30.5" with its
         * unit text beside it. Numeric work on the quantity needs parsing first, and parsing fails
         * on null or non-numeric text.
         */
        public static class DetailsBean {
            private String itemName;
            private String itemQuantity;
            private String itemUnit;

            public String getItemName() {
                return itemName;
            }

            public void setItemName(String itemName) {
                this.itemName = itemName;
            }

            public String getItemQuantity() {
                return itemQuantity;
            }

            public void setItemQuantity(String itemQuantity) {
                this.itemQuantity = itemQuantity;
            }

            public String getItemUnit() {
                return itemUnit;
            }

            public void setItemUnit(String itemUnit) {
                this.itemUnit = itemUnit;
            }
        }
    }
}
