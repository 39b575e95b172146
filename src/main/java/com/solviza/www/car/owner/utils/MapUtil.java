/*
 * Each of the two public methods checks that its map app is installed and shows a toast and stops
 * if it is not. It then builds that app's driving-route URI from the coordinates and names and
 * hands it to start, which pins the intent to that app's package.
 */
package com.solviza.www.car.owner.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.android.framelib.util.AppUtils;
import com.android.framelib.util.ToastUtils;

/**
 * 调起百度 / 高德地图驾车导航；起点坐标为 0,0 时不传起点，由地图用当前位置
 */
public class MapUtil {

    private static final String BAIDU_PACKAGE = "com.baidu.BaiduMap";
    private static final String GAODE_PACKAGE = "com.autonavi.minimap";

    public static void openBaiDuNavi(Context context, double startLat, double startLon, String startName,
                                     double targetLat, double targetLon, String targetName) {
        if (!AppUtils.isAvilible(context, BAIDU_PACKAGE)) {
            ToastUtils.showCenter("请先安装百度地图");
            return;
        }
        // coord_type=bd09ll makes the app read the coordinates as BD-09 latitude and longitude, so
        // callers must pass coordinates in that system.
        StringBuilder uri = new StringBuilder("baidumap://map/direction?mode=driving&coord_type=bd09ll");
        // The origin is dropped only when both values are 0; a start of 0,121.5 is still sent.
        if (startLat != 0 || startLon != 0) {
            uri.append("&origin=latlng:").append(startLat).append(",").append(startLon).append("|name:").append(Uri.encode(startName));
        }
        // Names are URI-encoded so characters such as | or & cannot break the query.
        uri.append("&destination=latlng:").append(targetLat).append(",").append(targetLon).append("|name:").append(Uri.encode(targetName));
        uri.append("&src=").append(context.getPackageName());
        start(context, uri.toString(), BAIDU_PACKAGE);
    }

    public static void openGaoDeNavi(Context context, double startLat, double startLon, String startName,
                                     double targetLat, double targetLon, String targetName) {
        if (!AppUtils.isAvilible(context, GAODE_PACKAGE)) {
            ToastUtils.showCenter("请先安装高德地图");
            return;
        }
        StringBuilder uri = new StringBuilder("amapuri://route/plan/?sourceApplication=").append(context.getPackageName());
        if (startLat != 0 || startLon != 0) {
            uri.append("&slat=").append(startLat).append("&slon=").append(startLon).append("&sname=").append(Uri.encode(startName));
        }
        uri.append("&dlat=").append(targetLat).append("&dlon=").append(targetLon).append("&dname=").append(Uri.encode(targetName));
        uri.append("&dev=0&t=0");
        start(context, uri.toString(), GAODE_PACKAGE);
    }

    private static void start(Context context, String uri, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // setPackage keeps other apps from handling the URI.
        intent.setPackage(packageName);
        // NEW_TASK is needed when context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
