/*
 * Holds one amount option with its rebate amount, both as strings, plus a selection flag that
 * starts false.
 */
package com.solviza.www.car.owner.bean;

public class RebateAmountBean {

    /**
     * The getter is named getSelected rather than isSelected, so anything that looks up accessors
     * by name must use that spelling.
     */
    private boolean isSelected = false;

    private String amount;
    private String rebateAmount;

    public boolean getSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
    public String getAmount() {
        return amount;
    }

    public void setRebateAmount(String rebateAmount) {
        this.rebateAmount = rebateAmount;
    }
    public String getRebateAmount() {
        return rebateAmount;
    }

}
