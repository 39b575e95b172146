/*
 * One car of the user: id, plate number, oil type, brand, plate type and a default flag, with
 * setters for all but plateType.
 */
package com.solviza.www.car.owner.bean;

/**
 * 车辆信息
 */
public class CarInfoBean {
    private String id;
    private String carNo;
    private String oilType;
    private String brandType;
    /**
     * Getter only, so plateType cannot be changed after the bean is filled; compare it as the
     * string "01".
     */
    private String plateType;//01 普通车牌, 其它为新能源
    /**
     * Defaults to false, so a car whose status was never set is not the default.
     */
    private boolean status;//是否默认车辆

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCarNo() {
        return carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public String getOilType() {
        return oilType;
    }

    public void setOilType(String oilType) {
        this.oilType = oilType;
    }

    public String getBrandType() {
        return brandType;
    }

    public void setBrandType(String brandType) {
        this.brandType = brandType;
    }

    public String getPlateType() {
        return plateType;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
