/*
 * Holds one fuel or goods transaction line entirely as strings: amounts and prices, gun and trade
 * numbers, oil and goods identifiers, category names, shift data, a ticket id and a trade time.
 * Each accessor returns or stores its field unchanged. Any arithmetic, date handling or code
 * lookup is left to callers.
 */
package com.solviza.www.car.owner.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class structure.
 * Adding, removing or retyping a field therefore makes instances serialized before the change
 * unreadable after it. Every field is a String, which keeps the class itself serializable.
 */
public class OilListBean implements Serializable {

    /**
     * amount, price, goodsPrice and money are text, not numbers. Callers must parse them before
     * adding or comparing; a value such as "10.50" compares as a string, not by size.
     */
    private String amount;
    private String price;
    /**
     * gunno and oilGun are two separate fields, and the class never copies one into the other.
     */
    private String gunno;
    private String tradeno;
    private String oiltype;
    private String categoryId;
    private String itemUnit;
    private String stationCode;
    private String goodsPrice;
    private String goodsNo;
    private String goodsName;
    private String goodsType;
    /**
     * subClass, middleClass and largeClass form one three-level set. bigCategory, midCategory and
     * minCategory below form another. The two sets are stored independently and are not kept in
     * step.
     */
    private String subClass;
    private String middleClass;
    private String largeClass;
    private String oilGun;
    /**
     * oilid, oiltype and oilname are independent strings, so setting one leaves the others as they
     * were.
     */
    private String oilid;
    private String shiftId;
    private String status;
    private String shiftDate;
    private String bigCategory;
    private String midCategory;
    private String minCategory;
    /**
     * money is separate from amount and price, and no product of the two is computed here.
     */
    private String money;
    private String oilname;
    private String ticketId;
    /**
     * tradetime and shiftDate are kept as raw strings, with no format enforced.
     */
    private String tradetime;


    /**
     * The accessors appear in a different order from the field declarations, but each one reads or
     * writes only the field that shares its name.
     */
    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getItemUnit() {
        return itemUnit;
    }

    public void setItemUnit(String itemUnit) {
        this.itemUnit = itemUnit;
    }

    public String getStationCode() {
        return stationCode;
    }

    public void setStationCode(String stationCode) {
        this.stationCode = stationCode;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public String getGoodsNo() {
        return goodsNo;
    }

    public void setGoodsNo(String goodsNo) {
        this.goodsNo = goodsNo;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public String getSubClass() {
        return subClass;
    }

    public void setSubClass(String subClass) {
        this.subClass = subClass;
    }

    public String getMiddleClass() {
        return middleClass;
    }

    public void setMiddleClass(String middleClass) {
        this.middleClass = middleClass;
    }

    public String getLargeClass() {
        return largeClass;
    }

    public void setLargeClass(String largeClass) {
        this.largeClass = largeClass;
    }

    public String getOilGun() {
        return oilGun;
    }

    public void setOilGun(String oilGun) {
        this.oilGun = oilGun;
    }

    public String getOilid() {
        return oilid;
    }

    public void setOilid(String oilid) {
        this.oilid = oilid;
    }

    public String getShiftId() {
        return shiftId;
    }

    public void setShiftId(String shiftId) {
        this.shiftId = shiftId;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getGunno() {
        return gunno;
    }

    public void setGunno(String gunno) {
        this.gunno = gunno;
    }

    public String getTradeno() {
        return tradeno;
    }

    public void setTradeno(String tradeno) {
        this.tradeno = tradeno;
    }

    public String getOiltype() {
        return oiltype;
    }

    public void setOiltype(String oiltype) {
        this.oiltype = oiltype;
    }

    public String getShiftDate() {
        return shiftDate;
    }

    public void setShiftDate(String shiftDate) {
        this.shiftDate = shiftDate;
    }

    public String getBigCategory() {
        return bigCategory;
    }

    public void setBigCategory(String bigCategory) {
        this.bigCategory = bigCategory;
    }

    public String getMidCategory() {
        return midCategory;
    }

    public void setMidCategory(String midCategory) {
        this.midCategory = midCategory;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getMinCategory() {
        return minCategory;
    }

    public void setMinCategory(String minCategory) {
        this.minCategory = minCategory;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getOilname() {
        return oilname;
    }

    public void setOilname(String oilname) {
        this.oilname = oilname;
    }

    public String getTicketId() {
        return ticketId;
    }

    public void setTicketId(String ticketId) {
        this.ticketId = ticketId;
    }

    public String getTradetime() {
        return tradetime;
    }

    public void setTradetime(String tradetime) {
        this.tradetime = tradetime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
