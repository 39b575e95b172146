/*
 * Adapts the Baidu location SDK to ILocationProvider. requestLocation starts one fix through the
 * shared BDLocationUtil singleton and turns its listener calls into ILocationCallback calls. A
 * successful BDLocation is copied into a UnifiedLocationResult tagged "bd09ll". Either failure
 * variant becomes onFail with a message. stopWhenAppInBackground stops that same singleton.
 */
package com.solviza.www.car.owner.utils.map.impl.baidu;

import android.androidlib.utils.LogUtil;

import com.baidu.location.BDLocation;
import com.solviza.www.car.owner.utils.map.BDLocationUtil;
import com.solviza.www.car.owner.utils.map.api.ILocationCallback;
import com.solviza.www.car.owner.utils.map.api.ILocationProvider;
import com.solviza.www.car.owner.utils.map.api.UnifiedLocationResult;

/**
 * 百度定位实现
 * 只管 BDLocation -> 统一格式，不管切换
 */
public class BaiduLocationProvider implements ILocationProvider {
    private static final String TAG = "地图定位";

    @Override
    public void requestLocation(ILocationCallback callback) {
        LogUtil.d(TAG + " [百度] 发起单次定位请求 (BdLocationUtil)");

        // 直接用已经封装好的工具类
        BDLocationUtil.INSTANCE.startLocation(new BDLocationUtil.BdListener() {
            @Override
            public void success(BDLocation bdLocation) {
                // A null location or a null callback drops the result silently, so neither
                // onSuccess nor onFail is called in that case.
                if (bdLocation != null && callback != null) {
                    // Stays null when the SDK gives no Address object, so the result can carry a
                    // null full address while province, city, district and street are still
                    // filled.
                    String fullAddr = null;
                    if (bdLocation.getAddress() != null) {
                        fullAddr = bdLocation.getAddress().address;
                    }

                    // Coordinates are passed through unconverted and labelled bd09ll, the
                    // coordinate type BaiduMapInitializer sets on the SDK.
                    UnifiedLocationResult result = new UnifiedLocationResult(
                            bdLocation.getLatitude(),
                            bdLocation.getLongitude(),
                            "bd09ll",
                            fullAddr,
                            bdLocation.getProvince(),
                            bdLocation.getCity(),
                            bdLocation.getDistrict(),
                            bdLocation.getStreet()
                    );
                    LogUtil.d(TAG + " [百度] 定位成功 经度=" + bdLocation.getLongitude() + " 纬度=" + bdLocation.getLatitude());
                    callback.onSuccess(result);
                }
            }

            @Override
            public void fail() {
                LogUtil.d(TAG + " [百度] 定位失败");
                if (callback != null) {
                    // The no-argument failure carries no code, so a fixed text is reported
                    // instead.
                    callback.onFail("定位失败");
                }
            }

            @Override
            public void fail(String errCode) {
                LogUtil.d(TAG + " [百度] 定位失败: " + errCode);
                if (callback != null) {
                    callback.onFail(errCode);
                }
            }
        });
    }

    @Override
    public void stopWhenAppInBackground() {
        BDLocationUtil.INSTANCE.stopLocation();
        LogUtil.d(TAG + " [百度] 应用进入后台，已 stopLocation (BdLocationUtil)");
    }
}
