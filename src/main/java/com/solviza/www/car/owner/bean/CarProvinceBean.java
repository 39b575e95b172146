/*
 * A selectable option pairing a display name with a checked flag, both set by the constructor and
 * changeable later.
 */
package com.solviza.www.car.owner.bean;

/**
 * 车牌省份简称 (或车辆品牌) 选项
 */
public class CarProvinceBean {
    private String name;
    private boolean checked;

    /**
     * No no-argument constructor exists, so every instance needs both values up front.
     */
    public CarProvinceBean(String name, boolean checked) {
        this.name = name;
        this.checked = checked;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
