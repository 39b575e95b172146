/*
 * Display item with a name, an image resource id, a name colour string and a name size, all set by
 * the only constructor and editable by setters.
 */
package com.solviza.www.car.owner.bean;

/**
 * 会员等级横向列表的一项
 */
public class ItemAdapteBean {
    private String name;
    private int imgUrl;//图片资源 id
    private String nameColor;
    private int nameSize;

    /**
     * Arguments are positional, so name and nameColor, both Strings, can be swapped without a
     * compile error.
     */
    public ItemAdapteBean(String name, int imgUrl, String nameColor, int nameSize) {
        this.name = name;
        this.imgUrl = imgUrl;
        this.nameColor = nameColor;
        this.nameSize = nameSize;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(int imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getNameColor() {
        return nameColor;
    }

    public void setNameColor(String nameColor) {
        this.nameColor = nameColor;
    }

    public int getNameSize() {
        return nameSize;
    }

    public void setNameSize(int nameSize) {
        this.nameSize = nameSize;
    }
}
