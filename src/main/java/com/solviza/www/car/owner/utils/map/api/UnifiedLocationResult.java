/*
 * Immutable value type that brings a location fix from any map SDK into one shape: coordinates,
 * the coordinate system they are in, and address parts from full address down to street. Every
 * field is set in the constructor and read through getters only.
 */
package com.solviza.www.car.owner.utils.map.api;

/**
 * 各地图定位 SDK 统一的定位结果；coordType 为坐标系（百度 bd09ll，高德 gcj02）
 */
public class UnifiedLocationResult {

    private final double latitude;
    private final double longitude;
    /**
     * Latitude and longitude are expressed in this coordinate system, so results with different
     * coordType values must be converted before they are compared or put on one map.
     */
    private final String coordType;
    private final String address;
    private final String province;
    private final String city;
    private final String district;
    private final String street;

    /**
     * The fields are stored as given, and any address part may be null if the caller passes null.
     */
    public UnifiedLocationResult(double latitude, double longitude, String coordType, String address,
                                 String province, String city, String district, String street) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.coordType = coordType;
        this.address = address;
        this.province = province;
        this.city = city;
        this.district = district;
        this.street = street;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getCoordType() {
        return coordType;
    }

    public String getAddress() {
        return address;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getStreet() {
        return street;
    }
}
