// Stand-in for the Baidu location SDK's BDLocation: one fix reported by LocationClient.
package com.baidu.location;

public class BDLocation {
    public static final int TypeGpsLocation = 61;
    public static final int TypeCacheLocation = 65;
    public static final int TypeOffLineLocation = 66;
    public static final int TypeNetWorkLocation = 161;
    public static final int TypeServerError = 167;
    public static final int TypeOffLineLocationFail = 67;
    public static final int TypeCriteriaException = 62;

    /**
     * These fields are filled only by LocationClient in this stub; the Baidu BDLocation also has
     * public setters for them.
     */
    double latitude;
    double longitude;
    float radius;
    int locType;
    String province;
    String city;
    String district;
    String street;
    Address address;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getRadius() {
        return radius;
    }

    public int getLocType() {
        return locType;
    }

    public Address getAddress() {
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

    @Override
    public String toString() {
        return "BDLocation{locType=" + locType + ", lat=" + latitude + ", lng=" + longitude + ", province=" + province
                + ", city=" + city + ", district=" + district + ", street=" + street + "}";
    }
}
