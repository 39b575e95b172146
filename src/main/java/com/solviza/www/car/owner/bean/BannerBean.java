/*
 * One banner entry: a title, a local iconId or a remote imgPath, and an optional link url.
 */
package com.solviza.www.car.owner.bean;

public class BannerBean {
    private String title;
    private String imgPath;
    private String url;
    private int iconId;//本地图标, 0 时加载 imgPath

    public BannerBean() {
    }

    /**
     * Builds a local-icon entry; imgPath and url stay null.
     */
    public BannerBean(String title, int iconId) {
        this.title = title;
        this.iconId = iconId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * iconId has no setter, so only the two-argument constructor gives it a nonzero value.
     */
    public int getIconId() {
        return iconId;
    }
}
