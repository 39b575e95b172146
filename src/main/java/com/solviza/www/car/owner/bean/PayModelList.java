/*
 * Groups payment modes into two lists, openList and closeList, each holding PayTypeList entries.
 * An entry carries a mode code, a mode type, a display name, a selection flag, a discount tip and
 * a balance. Every accessor only stores or returns its field.
 */
package com.solviza.www.car.owner.bean;

import java.util.List;

/**
 * 支付方式
 */

public class PayModelList {

    /**
     * The setter keeps the caller's list reference, and the list stays null until set.
     */
    private List<PayTypeList> openList;

    public void setOpenList(List<PayTypeList> openList) {
        this.openList = openList;
    }

    public List<PayTypeList> getOpenList() {
        return openList;
    }

    /**
     * closeList is independent of openList; nothing here stops the same entry from being placed in
     * both.
     */
    private List<PayTypeList> closeList;

    public void setCloseList(List<PayTypeList> closeList) {
        this.closeList = closeList;
    }

    public List<PayTypeList> getCloseList() {
        return closeList;
    }

    /**
     * PayTypeList is a non-static inner class, so every instance needs an enclosing PayModelList,
     * as in outer.new PayTypeList().
     */
    public class PayTypeList {
        private String payModel;
        private String payModelType;
        private String payModelName;//支付方式名称
        private boolean isSelect;//是否选中

        public String getDiscountTip() {
            return discountTip;
        }

        public void setDiscountTip(String discountTip) {
            this.discountTip = discountTip;
        }

        private String discountTip;
        /**
         * balance is a string, so callers parse it before doing any arithmetic.
         */
        private String balance;

        public String getPayModel() {
            return payModel;
        }

        public void setPayModel(String payModel) {
            this.payModel = payModel;
        }

        public String getPayModelType() {
            return payModelType;
        }

        public void setPayModelType(String payModelType) {
            this.payModelType = payModelType;
        }

        public String getPayModelName() {
            return payModelName;
        }

        public void setPayModelName(String payModelName) {
            this.payModelName = payModelName;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }
    }
}
