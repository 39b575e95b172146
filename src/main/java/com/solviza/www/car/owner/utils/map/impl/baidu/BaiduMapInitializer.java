/*
 * Initializes the Baidu map SDK with the application context and sets its coordinate type to
 * BD09LL; a null context makes initialize a no-op.
 */
package com.solviza.www.car.owner.utils.map.impl.baidu;

import android.androidlib.utils.LogUtil;
import android.content.Context;

import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.solviza.www.car.owner.utils.map.api.IMapSdkInitializer;

/**
 * 百度地图 SDK 初始化
 */
public class BaiduMapInitializer implements IMapSdkInitializer {
    private static final String TAG = "地图定位";

    @Override
    public void initialize(Context context) {
        if (context == null) return;
        LogUtil.d(TAG + " [百度] 开始初始化百度地图 SDK (BD09LL)");
        // Passing the application context keeps a short-lived Activity context out of the SDK.
        SDKInitializer.initialize(context.getApplicationContext());
        SDKInitializer.setCoordType(CoordType.BD09LL);
        LogUtil.d(TAG + " [百度] 百度地图 SDK 初始化完成");
    }
}
