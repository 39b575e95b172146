/*
 * Extends RechargeRequestBean with three string fields: a store card number, a store password and
 * a sign value. Each is stored and returned exactly as given, and nothing here builds, checks or
 * encodes them.
 */
package com.solviza.www.car.owner.bean;

public class RechargeRequestLpkBean extends RechargeRequestBean {

    private String storeCardNo;
    private String storePassword;
    /**
     * encrySign is only held here. Whatever produces it must set it before the request uses it.
     */
    private String encrySign;

    public String getStoreCardNo() {
        return storeCardNo;
    }

    public void setStoreCardNo(String storeCardNo) {
        this.storeCardNo = storeCardNo;
    }

    public String getStorePassword() {
        return storePassword;
    }

    public void setStorePassword(String storePassword) {
        this.storePassword = storePassword;
    }

    public String getEncrySign() {
        return encrySign;
    }

    public void setEncrySign(String encrySign) {
        this.encrySign = encrySign;
    }
}
