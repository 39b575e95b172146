package com.solviza.www.car.owner.utils.map.api;

/**
 * 定位能力接口。具体由百度或高德实现，通过 MapProviderFactory 按产品组选择。
 */
public interface ILocationProvider {

    /**
     * 请求单次定位。
     *
     * @param callback 定位结果回调
     */
    void requestLocation(ILocationCallback callback);

    /**
     * 当应用进入后台时调用；默认不做任何处理。
     */
    default void stopWhenAppInBackground() {
    }
}
