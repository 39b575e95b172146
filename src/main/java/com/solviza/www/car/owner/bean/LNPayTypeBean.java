/*
 * Holds one payment mode's details as plain strings. Each getter returns and each setter stores
 * the value unchanged, with no checks, defaults or conversions. OrderPaySelectAdapteBean keeps a
 * reference to an instance in its lnPayTypeBean field.
 */
package com.solviza.www.car.owner.bean;

public class LNPayTypeBean  {
    private String payModeId;
    private String discountTip;
    private String msg;
    private String payMode;
    private String payModeName;
    /**
     * openFlag, isDefault and isUsable are strings, not booleans, so callers must compare them
     * against whatever values they expect. Like every field here, they stay null until their
     * setter runs.
     */
    private String openFlag;
    private String isDefault;
    private String isUsable;

    public String getPayModeId() {
        return payModeId;
    }

    public void setPayModeId(String payModeId) {
        this.payModeId = payModeId;
    }

    public String getDiscountTip() {
        return discountTip;
    }

    public void setDiscountTip(String discountTip) {
        this.discountTip = discountTip;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setPayMode(String payMode) {
        this.payMode = payMode;
    }
    public String getPayMode() {
        return payMode;
    }

    /**
     * The parameter is spelled payModelName, but the value goes into payModeName, which is the
     * field getPayModeName returns.
     */
    public void setPayModeName(String payModelName) {
        this.payModeName = payModelName;
    }
    public String getPayModeName() {
        return payModeName;
    }

    public void setOpenFlag(String openFlag) {
        this.openFlag = openFlag;
    }
    public String getOpenFlag() {
        return openFlag;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }
    public String getIsDefault() {
        return isDefault;
    }

    public void setIsUsable(String isUsable) {
        this.isUsable = isUsable;
    }
    public String getIsUsable() {
        return isUsable;
    }
}
