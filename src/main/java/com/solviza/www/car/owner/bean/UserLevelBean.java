/*
 * Read-only holder of a member level id, level name and growth value, all Strings. There are no
 * setters, so each stays null unless written from outside.
 */
package com.solviza.www.car.owner.bean;

/**
 * 会员等级
 */
public class UserLevelBean {
    private String memberLevelId;
    private String memberLevelName;
    private String growthValue;

    public String getMemberLevelId() {
        return memberLevelId;
    }

    public String getMemberLevelName() {
        return memberLevelName;
    }

    public String getGrowthValue() {
        return growthValue;
    }
}
