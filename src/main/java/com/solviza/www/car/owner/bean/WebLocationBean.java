/*
 * Destination sent by a web page; longitude and latitude stay Strings, so navigation code must
 * parse them to doubles before calling a map method.
 */
package com.solviza.www.car.owner.bean;

/**
 * 网页要求导航到的油站
 */
public class WebLocationBean {
    private String endLongitude;
    private String endLatitude;
    private String stationName;

    public String getEndLongitude() {
        return endLongitude;
    }

    public String getEndLatitude() {
        return endLatitude;
    }

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }
}
