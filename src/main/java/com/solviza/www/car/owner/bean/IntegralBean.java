/*
 * Holds one points transaction row with six String fields and plain accessors. Even the quantity
 * (salename) and the points earned (fanli) are Strings, so totalling them needs parsing, such as
 * Double.parseDouble. An unset field returns null.
 */
package com.solviza.www.car.owner.bean;

public class IntegralBean {
    /**
     * Nid:主键
     * Consumetype:消费类型
     * Salename:加油量
     * Fanli:获取积分
     * Shopname:门店名称
     * Workdate:交易时间
     */
    private String shopname;
    /**
     * The trade time is kept as a String, not a long. Sorting it as text only matches time order
     * when every value shares one fixed-width format.
     */
    private String workdate;
    private String salename;
    private String fanli;
    private String consumetype;
    private String nid;

    public String getNid() {
        return nid;
    }

    public void setNid(String nid) {
        this.nid = nid;
    }

    public String getShopname() {
        return shopname;
    }

    public void setShopname(String shopname) {
        this.shopname = shopname;
    }

    public String getWorkdate() {
        return workdate;
    }

    public void setWorkdate(String workdate) {
        this.workdate = workdate;
    }

    public String getSalename() {
        return salename;
    }

    public void setSalename(String salename) {
        this.salename = salename;
    }

    public String getFanli() {
        return fanli;
    }

    public void setFanli(String fanli) {
        this.fanli = fanli;
    }

    public String getConsumetype() {
        return consumetype;
    }

    public void setConsumetype(String consumetype) {
        this.consumetype = consumetype;
    }
}
