/*
 * Holds one page of stored-value card recharge records as plain data. It has a page total plus a
 * list of flat records, each with card number, type code, invoice status, amount and creation
 * time.
 */
package com.solviza.www.car.owner.bean;

import java.util.List;

/**
 * 储值卡充值订单分页列表
 */
public class OrderStoreMoneyBean {
    private int pageTotal;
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
        private String cardNo;
        /**
         * Has a getter but no setter, so through this class it can only be read and stays null
         * unless the field is written some other way. Match codes as Strings, for example
         * "9".equals(getOrderType()).
         */
        private String orderType;//0 已完成, 9 已撤销
        private int invoiceStatus;//开票状态0 未开票 1 开票中 2 已开票
        /**
         * A double here, while the recharge request carries its amount as a String.
         */
        private double payAmount;
        private String createTime;

        public String getCardNo() {
            return cardNo;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        public String getOrderType() {
            return orderType;
        }

        public int getInvoiceStatus() {
            return invoiceStatus;
        }

        public void setInvoiceStatus(int invoiceStatus) {
            this.invoiceStatus = invoiceStatus;
        }

        public double getPayAmount() {
            return payAmount;
        }

        public void setPayAmount(double payAmount) {
            this.payAmount = payAmount;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
