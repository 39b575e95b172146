/*
 * Describes an available app version as plain data. Code, name and download URL can be set; the
 * other fields can only be read.
 */
package com.solviza.www.car.owner.bean;

/**
 * 线上版本信息
 */
public class VersionInfoBean {
    /**
     * A String, so comparing it with another version needs numeric parsing; compared as text, "10"
     * sorts before "9".
     */
    private String versionCode;
    private String versionName;
    private String versionSize;
    private int versionType;//强制更新
    /**
     * An int that defaults to 0, so absent data does not match the popup code 1.
     */
    private int popupFlag;//1 弹窗
    private String updateMessage;
    private String downloadUrl;

    public String getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getVersionSize() {
        return versionSize;
    }

    public int getVersionType() {
        return versionType;
    }

    public int getPopupFlag() {
        return popupFlag;
    }

    public String getUpdateMessage() {
        return updateMessage;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }
}
