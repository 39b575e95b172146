/*
 * Wraps the Baidu LocationClient as an enum singleton that serves one-shot location requests to
 * queued callbacks. startLocation queues the listener and refuses to locate while the app is in
 * the background. Otherwise it starts the client or, if already started, asks it for another fix.
 * Every result or diagnostic callback stops the client and then completes and clears the whole
 * queue. A usable fix type goes to success; anything else goes to fail. Client start and stop go
 * through objLock, while the listener list is touched directly.
 */
package com.solviza.www.car.owner.utils.map;

import android.androidlib.utils.LogUtil;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.solviza.www.car.owner.MyApplication;

import java.util.ArrayList;

public enum BDLocationUtil {
    /* 定义一个枚举的元素，它就代表了Singleton的一个实例。*/
    INSTANCE;

    /**
     * Java runs the field initializers, including mClient, mListener and objLock, before this
     * body, so the client already exists when options and the listener are set here.
     */
    private BDLocationUtil() {
        mOption = this.getDefaultLocationClientOption();
        mOption.setIsNeedAltitude(true);
        mClient.setLocOption(mOption);
        //注册定位回调
        mClient.registerLocationListener(mListener);
        LogUtil.d("BDLocationUtil 初始化");
    }

    private static final boolean USE_DEVICE_SENSORS_ONLY = false;

    private ArrayList<BdListener> bdListeners = new ArrayList<>();

    /**
     * A null listener is not queued but still triggers a location request, which then completes
     * any listeners already waiting.
     */
    public void startLocation(BdListener listener) {
        if (listener != null) {
            LogUtil.d("请求定位add  bdListeners");
            bdListeners.add(listener);
        }
        // The background check fails the whole queue, including listeners added by earlier calls,
        // through fail(String).
        if (!MyApplication.isAppInForeground()) {
            LogUtil.d("应用不在前台，不发起定位");
            onFail("应用不在前台");
            return;
        }
        // isStarted picks the path: a stopped client is started, which by itself produces one fix;
        // a running one gets requestLocation.
        synchronized (objLock) {
            LogUtil.d("mClient:" + mClient);
            if (mClient != null) {
                if (mClient.isStarted()) {
                    LogUtil.d("请求定位requestLocation");
                    requestLocation();
                } else {
                    LogUtil.d("请求定位start");
                    mClient.start();
                }
            }
        }
    }

    public void stopLocation() {
        synchronized (objLock) {
            if (mClient != null && mClient.isStarted()) {
                mClient.stop();
                LogUtil.d("停止定位");
            }
        }
    }

    private void onSuccess(BDLocation location) {
        // 回调中可能再次请求定位(加入新的监听), 先取出本次的监听
        ArrayList<BdListener> listeners = new ArrayList<>(bdListeners);
        bdListeners.clear();
        for (BdListener listener : listeners) {
            listener.success(location);
        }
    }

    private void onFail() {
        // 回调中可能再次请求定位(加入新的监听), 先取出本次的监听
        ArrayList<BdListener> listeners = new ArrayList<>(bdListeners);
        bdListeners.clear();
        for (BdListener listener : listeners) {
            listener.fail();
        }
    }

    /**
     * Used only for the background case, so listeners that keep the empty default fail(String)
     * hear nothing in that case.
     */
    private void onFail(String error) {
        ArrayList<BdListener> listeners = new ArrayList<>(bdListeners);
        bdListeners.clear();
        for (BdListener listener : listeners) {
            listener.fail(error);
        }
    }

    public void requestLocation() {
        if (mClient != null) {
            mClient.requestLocation();
        }
    }

    private Object objLock = new Object();

    /***
     * 定位结果回调
     */
    private BDAbstractLocationListener mListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // Stopping on every result keeps each start-to-result cycle a single fix, matching the
            // zero scan span.
            stopLocation();
            LogUtil.d("定位请求回调函数 location = " + location + " location.getLocType()  = " + (location != null ? String.valueOf(location.getLocType()) : "null") + " BDLocation.TypeServerError = " + BDLocation.TypeServerError);
            if (null != location) {
                LogUtil.d("定位location有数据");
            } else {
                LogUtil.d("location无数据");
            }
            // Only GPS, network, offline and cache fixes count as success; a null location or any
            // other type, such as a server error, fails the queue.
            if (null != location && (location.getLocType() == BDLocation.TypeGpsLocation
                    || location.getLocType() == BDLocation.TypeNetWorkLocation
                    || location.getLocType() == BDLocation.TypeOffLineLocation
                    || location.getLocType() == BDLocation.TypeCacheLocation)) {
                onSuccess(location);
                LogUtil.d("进入分析");
            } else {
                onFail();
                LogUtil.d("TypeServerError 定位失败 ");
            }
        }

        @Override
        public void onConnectHotSpotMessage(String s, int i) {
            super.onConnectHotSpotMessage(s, i);
            stopLocation();
            LogUtil.d("onConnectHotSpotMessage  = " + s);
            // A hotspot message is treated as a failure for all waiting listeners.
            onFail();
        }

        @Override
        public void onLocDiagnosticMessage(int locType, int diagnosticType, String diagnosticMessage) {
            super.onLocDiagnosticMessage(locType, diagnosticType, diagnosticMessage);
            stopLocation();
            LogUtil.d("onLocDiagnosticMessage = 回调定位诊断信息");
            // Listeners are failed before the diagnosis text is built; that text is only logged,
            // not passed to them.
            onFail();
            //定位诊断API， 用于分析定位失败原因
            StringBuffer sb = new StringBuffer(256);
            sb.append("诊断结果: ");
            if (locType == BDLocation.TypeNetWorkLocation) {
                if (diagnosticType == 1) {
                    sb.append("网络定位成功，没有开启GPS，建议打开GPS会更好");
                    sb.append("\n" + diagnosticMessage);
                } else if (diagnosticType == 2) {
                    sb.append("网络定位成功，没有开启Wi-Fi，建议打开Wi-Fi会更好");
                    sb.append("\n" + diagnosticMessage);
                }
            } else if (locType == BDLocation.TypeOffLineLocationFail) {
                if (diagnosticType == 3) {
                    sb.append("定位失败，请您检查您的网络状态");
                    sb.append("\n" + diagnosticMessage);
                }
            } else if (locType == BDLocation.TypeCriteriaException) {
                if (diagnosticType == 4) {
                    sb.append("定位失败，无法获取任何有效定位依据");
                    sb.append("\n" + diagnosticMessage);
                } else if (diagnosticType == 5) {
                    sb.append("定位失败，无法获取有效定位依据，请检查运营商网络或者Wi-Fi网络是否正常开启，尝试重新请求定位");
                    sb.append(diagnosticMessage);
                } else if (diagnosticType == 6) {
                    sb.append("定位失败，无法获取有效定位依据，请尝试插入一张sim卡或打开Wi-Fi重试");
                    sb.append("\n" + diagnosticMessage);
                } else if (diagnosticType == 7) {
                    sb.append("定位失败，飞行模式下无法获取有效定位依据，请关闭飞行模式重试");
                    sb.append("\n" + diagnosticMessage);
                } else if (diagnosticType == 9) {
                    sb.append("定位失败，无法获取任何有效定位依据");
                    sb.append("\n" + diagnosticMessage);
                }
            } else if (locType == BDLocation.TypeServerError) {
                if (diagnosticType == 8) {
                    sb.append("定位失败，请确认您定位的开关打开状态，是否赋予APP定位权限");
                    sb.append("\n" + diagnosticMessage);
                }
            }
            LogUtil.d(sb.toString());
        }
    };
    /**
     * 定位SDK的核心类
     */
    private LocationClient mClient = new LocationClient(MyApplication.getAppInstance());

    private LocationClientOption mOption;

    /***
     * 设置定位参数
     *
     * @return 定位参数类
     */
    public LocationClientOption getDefaultLocationClientOption() {

        // Builds the options only once; later calls return the same object, so changes made by
        // callers affect the shared option.
        if (null == mOption) {
            mOption = new LocationClientOption();
            mOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
            mOption.setCoorType("bd09ll");
            // A scan span of 0 asks the SDK for a single fix per start or request instead of
            // periodic updates.
            mOption.setScanSpan(0);
            mOption.setIsNeedAddress(true);
            mOption.setIsNeedLocationDescribe(true);
            // 是否需要设备方向结果
            mOption.setNeedDeviceDirect(USE_DEVICE_SENSORS_ONLY);
            // 是否当GPS有效时按照1S/1次频率输出GPS结果
            mOption.setLocationNotify(false);
            // 设置在stop的时候不杀死定位进程
            mOption.setIgnoreKillProcess(true);
            mOption.setIsNeedLocationDescribe(true);
            mOption.setIsNeedLocationPoiList(true);

            mOption.SetIgnoreCacheException(false);
            // 打开GPS
            mOption.setOpenGps(true);
            // 设置需要海拔高度信息
            mOption.setIsNeedAltitude(true);
        }
        return mOption;
    }

    public interface BdListener {
        void success(BDLocation location);

        void fail();

        /**
         * Empty default keeps implementers that only handle fail() compiling; override it to learn
         * about the background refusal.
         */
        default void fail(String error) {
        }
    }
}
