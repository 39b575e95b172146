/*
 * Mutable holder for share content that a web page or code sets through setters. type selects the
 * share form, applet and miniProgramType apply to the mini-program form, and the other fields are
 * text and image values.
 */
package com.solviza.www.car.owner.bean;

/**
 * 微信分享内容; type 3 为小程序
 */
public class WebShareBean {
    private int type;
    private String title;
    private String subTitle;
    private String url;
    /**
     * A path or URL kept as a String; nothing here checks that it exists.
     */
    private String imgPath;
    private String pageUrl;
    private String applet;//oil 加油小程序, 其它为商城小程序
    /**
     * Write-only here: with no getter, only reflective serialization reads the value that is set.
     */
    private int miniProgramType;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public String getPageUrl() {
        return pageUrl;
    }

    public void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }

    public String getApplet() {
        return applet;
    }

    public void setApplet(String applet) {
        this.applet = applet;
    }

    public void setMiniProgramType(int miniProgramType) {
        this.miniProgramType = miniProgramType;
    }
}
