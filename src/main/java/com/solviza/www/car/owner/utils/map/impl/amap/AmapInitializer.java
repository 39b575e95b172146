/*
 * Marks the Amap location SDK's privacy dialog as shown and accepted, using the application
 * context, before any location client exists. A failure in these calls is logged and swallowed.
 * The client itself is created later by AmapLocationProvider on its first request.
 */
package com.solviza.www.car.owner.utils.map.impl.amap;

import android.androidlib.utils.LogUtil;
import android.content.Context;

import com.amap.api.location.AMapLocationClient;
import com.solviza.www.car.owner.utils.map.api.IMapSdkInitializer;

/**
 * 高德地图 SDK（含隐私合规）初始化器。
 */
public class AmapInitializer implements IMapSdkInitializer {

    private static final String TAG = "地图定位";
    /** 高德 API Key */
    public static final String AMAP_API_KEY = "YOUR_AMAP_API_KEY";

    @Override
    public void initialize(Context context) {
        // A null context makes initialization a silent no-op.
        if (context == null) {
            return;
        }
        LogUtil.d(TAG + " [高德] 开始初始化高德定位（隐私合规 + Key 已配置）");
        // The application context keeps the SDK from holding on to a shorter-lived Activity.
        Context app = context.getApplicationContext();
        try {
            // 设置是否已弹出隐私合规协议框
            AMapLocationClient.updatePrivacyShow(app, true, true);
            // 设置是否已同意隐私政策
            AMapLocationClient.updatePrivacyAgree(app, true);
            LogUtil.d(TAG + " [高德] 隐私合规接口已调用");
        } catch (Throwable e) {
            LogUtil.d(TAG + " [高德] 隐私合规调用异常(可忽略): " + e.getMessage());
        }
        // AMapLocationClient 不在此处创建，首次定位时由 AmapLocationProvider 创建。
        LogUtil.d(TAG + " [高德] 高德定位初始化完成（首次定位时再创建 AmapLocationClient）");
    }
}
