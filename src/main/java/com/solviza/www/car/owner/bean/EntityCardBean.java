/*
 * Top-level card row for an expandable, multi-type list built on the BaseRecyclerViewAdapterHelper
 * library. It carries ten card fields, and its AbstractExpandableItem parent supplies a list of
 * EntityCardButtonBean children that are shown under it when it is expanded. The adapter reads
 * getItemType to tell rows apart: this class returns 0 and the child class returns 1, so each kind
 * can have its own layout. Every field is a String, so balances and amounts must be parsed before
 * any arithmetic.
 */
package com.solviza.www.car.owner.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class EntityCardBean extends AbstractExpandableItem<EntityCardButtonBean> implements MultiItemEntity {

    /**
     * CardBalance : 100
     * TntCode : 0010
     * Amount : 10
     * TradeTypeNo : YT01
     * Month : 8
     */
    private String cardBalance;
    private String phone;
    private String cardNo;
    private String tntCode;
    private String ouName;
    private String amount;
    private String tradeTypeNo;
    private String month;
    private String vcCardno;
    private String password;

    public String getCardBalance() {
        return cardBalance;
    }

    public void setCardBalance(String cardBalance) {
        this.cardBalance = cardBalance;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setTntCode(String tntCode) {
        this.tntCode = tntCode;
    }

    public String getTntCode() {
        return tntCode;
    }

    public void setOuName(String ouName) {
        this.ouName = ouName;
    }

    public String getOuName() {
        return ouName;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getAmount() {
        return amount;
    }

    public void setTradeTypeNo(String tradeTypeNo) {
        this.tradeTypeNo = tradeTypeNo;
    }

    public String getTradeTypeNo() {
        return tradeTypeNo;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getMonth() {
        return month;
    }

    public void setVcCardno(String vcCardno) {
        this.vcCardno = vcCardno;
    }

    public String getVcCardno() {
        return vcCardno;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPassword() {
        return password;
    }

    @Override
    public int getItemType() {
        // The parent-row key. It must stay different from the 1 returned by EntityCardButtonBean,
        // because the adapter tells parent rows and child rows apart by this value.
        return 0;
    }

    @Override
    public int getLevel() {
        // Level 0 puts this row at the top of the expand hierarchy, with its button children
        // nested one step below it.
        return 0;
    }
}
