/*
 * Holds one recharge or consumption record: amount, trade type name and number, payment type name
 * and number, bill id, operation time and id. Each accessor stores or returns its field without
 * change.
 */
package com.solviza.www.car.owner.bean;

public class RechargeOrConsumes {
    /**
     * amount is a double, so decimal sums can drift. For example, 0.1 + 0.2 gives
     * 0.30000000000000004, so formatting or rounding is needed before display. The field reads 0.0
     * when unset.
     */
    private double amount;

    /**
     * tradeTypeName and tradeTypeNo are stored separately, and so are paymentTypeName and
     * paymentTypeNo. The class does not keep any of these pairs consistent.
     */
    private String tradeTypeName;

    private String billId;

    private String paymentTypeName;

    private String paymentTypeNo;

    /**
     * optTime is a raw string with no format enforced.
     */
    private String optTime;

    private String tradeTypeNo;

    private String id;

    public void setAmount(double amount){
        this.amount = amount;
    }
    public double getAmount(){
        return this.amount;
    }
    public void setTradeTypeName(String tradeTypeName){
        this.tradeTypeName = tradeTypeName;
    }
    public String getTradeTypeName(){
        return this.tradeTypeName;
    }
    public void setBillId(String billId){
        this.billId = billId;
    }
    public String getBillId(){
        return this.billId;
    }
    public void setPaymentTypeName(String paymentTypeName){
        this.paymentTypeName = paymentTypeName;
    }
    public String getPaymentTypeName(){
        return this.paymentTypeName;
    }
    public void setPaymentTypeNo(String paymentTypeNo){
        this.paymentTypeNo = paymentTypeNo;
    }
    public String getPaymentTypeNo(){
        return this.paymentTypeNo;
    }
    public void setOptTime(String optTime){
        this.optTime = optTime;
    }
    public String getOptTime(){
        return this.optTime;
    }
    public void setTradeTypeNo(String tradeTypeNo){
        this.tradeTypeNo = tradeTypeNo;
    }
    public String getTradeTypeNo(){
        return this.tradeTypeNo;
    }
    public void setId(String id){
        this.id = id;
    }
    public String getId(){
        return this.id;
    }

}
