package com.solviza.www.car.owner.bean;

/**
 * Holds one apiUrl string, filled by deserialization since no setter exists.
 */
public class WhiteListBean {
    private String apiUrl;

    public String getApiUrl() {
        return apiUrl;
    }
}
