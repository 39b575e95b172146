/*
 * Receives the outcome of one location request, either a unified result or an error text.
 */
package com.solviza.www.car.owner.utils.map.api;

/**
 * 定位结果回调。
 */
public interface ILocationCallback {

    void onSuccess(UnifiedLocationResult result);

    void onFail(String error);
}
