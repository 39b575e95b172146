package com.solviza.www.car.owner.utils.map.api;

import android.content.Context;

/**
 * 地图 SDK（含隐私合规）初始化接口，百度 / 高德各实现一套。
 */
public interface IMapSdkInitializer {

    /**
     * 初始化地图 SDK，通常在此完成隐私合规调用。
     *
     * @param context Application 或 Activity Context
     */
    void initialize(Context context);
}
