/*
 * Describes one selectable payment option shown in an order payment list: display name, online
 * flag text, description, an int image value, selection state and discount tip. It can also carry
 * an electronic card balance, a pay type and references to an LNPayTypeBean and an
 * LNPayTypeManagerBean. The constructor fills six fields, and the other four stay null until their
 * setters run.
 */
package com.solviza.www.car.owner.bean;

public class OrderPaySelectAdapteBean {
    private String payTypeName;
    private String payTypeOnline;
    private String payTypeDescribe;//描述
    /**
     * imageUrl is an int, not a string, and the constructor and setter store it as given.
     */
    private int imageUrl;
    /**
     * isSelect is read through isSelect() and written through setSelect(boolean). The constructor
     * sets its initial value.
     */
    private boolean isSelect;
    private String ecardBalance;//电子卡余额
    private String payType;
    /**
     * This discountTip is separate from the discountTip inside lnPayTypeBean; setting one does not
     * update the other.
     */
    private String discountTip;
    /**
     * The bean stores the referenced objects themselves, so changes made through the original
     * LNPayTypeBean reference are visible here too.
     */
    private LNPayTypeBean lnPayTypeBean;
    private LNPayTypeManagerBean lnPayTypeManagerBean;


    public String getDiscountTip() {
        return discountTip;
    }

    public void setDiscountTip(String discountTip) {
        this.discountTip = discountTip;
    }
    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }
    public LNPayTypeBean getLnPayTypeBean() {
        return lnPayTypeBean;
    }

    public void setLnPayTypeBean(LNPayTypeBean lnPayTypeBean) {
        this.lnPayTypeBean = lnPayTypeBean;
    }
    public LNPayTypeManagerBean getLnPayTypeManagerBean() {
        return lnPayTypeManagerBean;
    }
    public void setLnPayTypeManagerBean(LNPayTypeManagerBean lnPayTypeManagerBean) {
        this.lnPayTypeManagerBean = lnPayTypeManagerBean;
    }
    /**
     * ecardBalance, payType, lnPayTypeBean and lnPayTypeManagerBean are not constructor
     * parameters. Callers that need them must call the setters after construction.
     */
    public OrderPaySelectAdapteBean(String payTypeName, String payTypeOnline, String payTypeDescribe, int imageUrl, boolean isSelect,String discountTip) {
        this.payTypeName = payTypeName;
        this.payTypeOnline = payTypeOnline;
        this.payTypeDescribe = payTypeDescribe;
        this.imageUrl = imageUrl;
        this.isSelect = isSelect;
        this.discountTip = discountTip;
    }

    public String getEcardBalance() {
        return ecardBalance;
    }

    public void setEcardBalance(String ecardBalance) {
        this.ecardBalance = ecardBalance;
    }

    public String getPayTypeName() {
        return payTypeName;
    }

    public void setPayTypeName(String payTypeName) {
        this.payTypeName = payTypeName;
    }

    public String getPayTypeOnline() {
        return payTypeOnline;
    }

    public void setPayTypeOnline(String payTypeOnline) {
        this.payTypeOnline = payTypeOnline;
    }

    public String getPayTypeDescribe() {
        return payTypeDescribe;
    }

    public void setPayTypeDescribe(String payTypeDescribe) {
        this.payTypeDescribe = payTypeDescribe;
    }

    public int getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(int imageUrl) {
        this.imageUrl = imageUrl;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
