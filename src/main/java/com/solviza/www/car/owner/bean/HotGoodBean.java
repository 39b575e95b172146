/*
 * One goods entry with id, name, price, image address, category and sale unit, plus a mutable
 * number field. imageAddr and saleDepartment are read-only.
 */
package com.solviza.www.car.owner.bean;

/**
 * 下单页推荐的热销商品
 */
public class HotGoodBean {
    private String goodsId;
    private String goodsName;
    /**
     * The price is a String and no total is computed here: with goodsPrice "5.00" and number 3,
     * the caller must work out 15.00 itself.
     */
    private String goodsPrice;
    private String imageAddr;
    private String categoryId;
    private String saleDepartment;//销售单位
    private int number;//已选数量

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public String getImageAddr() {
        return imageAddr;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getSaleDepartment() {
        return saleDepartment;
    }

    public int getNumber() {
        return number;
    }

    /**
     * No bound checks are made here; callers keep the count in range.
     */
    public void setNumber(int number) {
        this.number = number;
    }
}
