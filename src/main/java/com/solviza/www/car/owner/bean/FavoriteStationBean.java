package com.solviza.www.car.owner.bean;

/**
 * 收藏集团实体类
 */
public class FavoriteStationBean {
    /**
     * Favorite group entry for one user.
     */
    private String tntName;
    private String cardNum;
    private String tntCode;
    private String userId;
    /**
     * Kept as an int, while flag below is a string; they are separate fields and do not mirror
     * each other.
     */
    private int favoriteStatus;
    private String flag;
    /**
     * Not shown in any sample, so it may be null.
     */
    private String userName;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public int getFavoriteStatus() {
        return favoriteStatus;
    }

    public void setFavoriteStatus(int favoriteStatus) {
        this.favoriteStatus = favoriteStatus;
    }

    public String getCardNum() {
        return cardNum;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    public String getTntName() {
        return tntName;
    }

    public void setTntName(String tntName) {
        this.tntName = tntName;
    }

    public String getTntCode() {
        return tntCode;
    }

    public void setTntCode(String tntCode) {
        this.tntCode = tntCode;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
