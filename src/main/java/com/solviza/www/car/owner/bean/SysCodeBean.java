/*
 * Wraps one dictionary item's name as a String, with a getter and setter.
 */
package com.solviza.www.car.owner.bean;

/**
 * 系统字典项 (职业、年收入、油品、品牌)
 */
public class SysCodeBean {
    private String itemName;

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }
}
