/*
 * Runs single-shot Amap location requests and delivers each result to every caller waiting at that
 * moment. requestLocation lazily creates the AMapLocationClient, queues the callback under mLock,
 * and starts the client only when no request is already in flight; later callers just join the
 * queue. The listener clears the in-flight flag, takes a snapshot of the queue and empties it
 * inside the lock, then notifies the callbacks outside it. stopWhenAppInBackground stops the
 * client and fails every queued callback; pendingCallbacks and locating are the shared state, both
 * guarded by mLock.
 */
package com.solviza.www.car.owner.utils.map.impl.amap;

import android.androidlib.utils.LogUtil;
import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.android.framelib.base.IBaseFrameApplication;
import com.solviza.www.car.owner.MyApplication;
import com.solviza.www.car.owner.utils.map.api.ILocationCallback;
import com.solviza.www.car.owner.utils.map.api.ILocationProvider;
import com.solviza.www.car.owner.utils.map.api.UnifiedLocationResult;

import java.util.ArrayList;

/**
 * 高德定位封装。
 * - 定位进行中时的多次请求合并为一次请求，各次回调均会收到结果。
 * AMapLocationClient 在首次 requestLocation 时创建。
 */
public class AmapLocationProvider implements ILocationProvider {

    private static final String TAG = "地图定位";

    /**
     * Volatile because it is read outside the lock by the listener and by stopWhenAppInBackground.
     */
    private volatile AMapLocationClient mLocationClient;
    private final Object mLock = new Object();
    /**
     * Callbacks waiting for the in-flight request; a callback added twice is notified twice.
     */
    private final ArrayList<ILocationCallback> pendingCallbacks = new ArrayList<>();
    /**
     * True from the first queued callback until the listener or the background stop resets it; it
     * is only read or written under mLock.
     */
    private boolean locating = false;

    @Override
    public void requestLocation(ILocationCallback callback) {
        if (callback == null) return;

        IBaseFrameApplication context = MyApplication.getAppInstance();
        if (context == null) {
            callback.onFail("Application context is null");
            return;
        }

        // 首次定位时在此创建 AmapLocationClient
        ensurePrivacyAndClient(context);
        // If creation threw, the client stays null and this call fails at once without queuing;
        // the next call tries creation again.
        if (mLocationClient == null) {
            LogUtil.d(TAG + " [高德] 定位失败: AmapLocationClient 未创建");
            callback.onFail("高德定位未初始化");
            return;
        }

        boolean startRequired;
        int pendingSize;
        // Example: callers A and then B arrive before a fix. A sees locating false, sets it, and
        // starts the client with pendingSize 1. B sees it true, is queued with pendingSize 2, and
        // returns. The listener later notifies both.
        synchronized (mLock) {
            pendingCallbacks.add(callback);
            pendingSize = pendingCallbacks.size();
            startRequired = !locating;
            if (startRequired) {
                locating = true;
            }
        }

        if (!startRequired) {
            LogUtil.d(TAG + " [高德] 定位已在进行中，回调入队 len=" + pendingSize);
            return;
        }

        LogUtil.d(TAG + " [高德] 发起单次定位请求 (AMapLocationClient) 待回调数=" + pendingSize);
        try {
            // Stops any earlier run before reconfiguring; an exception here is logged and the
            // start still goes ahead.
            mLocationClient.stopLocation();
        } catch (Throwable e) {
            LogUtil.d(TAG + " [高德] stopLocation(开始前) 异常: " + e.getMessage());
        }
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // One fix per start, with address fields filled, so each start leads to a single listener
        // call.
        option.setOnceLocation(true);
        option.setOnceLocationLatest(false);
        option.setNeedAddress(true);
        mLocationClient.setLocationOption(option);
        mLocationClient.setLocationListener(mLocationListener);
        mLocationClient.startLocation();
    }

    @Override
    public void stopWhenAppInBackground() {
        AMapLocationClient client = mLocationClient;
        if (client != null) {
            try {
                client.stopLocation();
                LogUtil.d(TAG + " [高德] 应用进入后台，已 stopLocation");
            } catch (Throwable e) {
                LogUtil.d(TAG + " [高德] stopLocation 异常: " + e.getMessage());
            }
        }
        ArrayList<ILocationCallback> toFail;
        synchronized (mLock) {
            // Reset inside the lock so that a request arriving after this point starts a new
            // location rather than joining the stopped one.
            locating = false;
            toFail = new ArrayList<>(pendingCallbacks);
            pendingCallbacks.clear();
        }
        // Callbacks run outside the lock, so a callback may call requestLocation again and start a
        // fresh request.
        for (ILocationCallback cb : toFail) {
            if (cb != null) {
                cb.onFail("应用进入后台");
            }
        }
    }

    /**
     * 由 requestLocation 在首次定位时调用：设置隐私合规并创建 AMapLocationClient。
     */
    private void ensurePrivacyAndClient(Context context) {
        // Returns at once when a client exists; after a failed creation, the next call tries
        // again.
        if (mLocationClient != null) return;
        try {
            // Repeats the privacy calls from AmapInitializer, so the client can be created even if
            // the initializer has not run.
            AMapLocationClient.updatePrivacyShow(context, true, true);
            AMapLocationClient.updatePrivacyAgree(context, true);
            mLocationClient = new AMapLocationClient(context);
            LogUtil.d(TAG + " [高德] AmapLocationClient 创建成功（首次定位时初始化）");
        } catch (Throwable e) {
            LogUtil.d(TAG + " [高德] AmapLocationClient 创建失败: " + e.getMessage());
        }
    }

    private final AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            try {
                // Stops the client after the fix; errors are ignored because the result is still
                // delivered.
                if (mLocationClient != null) mLocationClient.stopLocation();
            } catch (Throwable ignored) { }
            ArrayList<ILocationCallback> toNotify;
            synchronized (mLock) {
                locating = false;
                toNotify = new ArrayList<>(pendingCallbacks);
                pendingCallbacks.clear();
            }
            // The queue is empty when stopWhenAppInBackground has already drained it, and then a
            // late fix is dropped.
            if (toNotify.isEmpty()) return;
            if (aMapLocation == null) {
                for (ILocationCallback cb : toNotify) {
                    if (cb != null) cb.onFail("定位结果为空");
                }
                return;
            }
            // Error code 0 means success; the coordinates are labelled gcj02, the coordinate
            // system Amap returns.
            int code = aMapLocation.getErrorCode();
            if (code == 0) {
                UnifiedLocationResult result = new UnifiedLocationResult(
                        aMapLocation.getLatitude(),
                        aMapLocation.getLongitude(),
                        "gcj02",
                        aMapLocation.getAddress(),
                        aMapLocation.getProvince(),
                        aMapLocation.getCity(),
                        aMapLocation.getDistrict(),
                        aMapLocation.getStreet()
                );
                LogUtil.d(TAG + " [高德] 定位成功 经度=" + aMapLocation.getLongitude() + " 纬度=" + aMapLocation.getLatitude() + " 合并回调数=" + toNotify.size());
                for (ILocationCallback cb : toNotify) {
                    if (cb != null) cb.onSuccess(result);
                }
            } else {
                // Example: error info "X" with code 12 gives the text "X(12)", which every queued
                // callback receives.
                String err = aMapLocation.getErrorInfo() + "(" + code + ")";
                LogUtil.d(TAG + " [高德] 定位失败: " + err + " 合并回调数=" + toNotify.size());
                for (ILocationCallback cb : toNotify) {
                    if (cb != null) cb.onFail(err);
                }
            }
        }
    };
}
