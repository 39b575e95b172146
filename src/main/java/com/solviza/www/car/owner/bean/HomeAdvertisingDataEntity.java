/*
 * Read-only holder for an advert image, its link and a pop flag.
 */
package com.solviza.www.car.owner.bean;

/**
 * 首页弹窗广告
 */
public class HomeAdvertisingDataEntity {
    private String materialImg;
    private String materialUrl;
    /**
     * An int that defaults to 0, which is neither listed value.
     */
    private int isPop;//1 显示"此次隐藏", 2 不显示

    public String getMaterialImg() {
        return materialImg;
    }

    public String getMaterialUrl() {
        return materialUrl;
    }

    public int getIsPop() {
        return isPop;
    }
}
