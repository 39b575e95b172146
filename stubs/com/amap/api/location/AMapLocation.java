// Stand-in for the AMap location SDK's AMapLocation: one fix; error code 0 means success.
package com.amap.api.location;

/**
 * Unlike the SDK class, this does not extend android.location.Location.
 */
public class AMapLocation {
    int errorCode;
    String errorInfo = "success";
    double latitude;
    double longitude;
    String address;
    String province;
    String city;
    String district;
    String street;

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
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
