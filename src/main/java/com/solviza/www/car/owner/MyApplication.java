/*
 * Application entry that sets up the network engine, file downloader, update checker, crash
 * handler and push when the process starts, and holds static handles that other screens share.
 * Lifecycle callbacks count activities started minus activities stopped, so isAppInForeground
 * reports whether any activity is currently visible.
 */
package com.solviza.www.car.owner;

import android.androidlib.net.XHttp;
import android.app.Activity;
import android.os.Bundle;

import com.android.framelib.base.IBaseFrameApplication;
import com.liulishuo.filedownloader.FileDownloader;
import com.solviza.www.car.owner.jpush.PushUtils;
import com.solviza.www.car.owner.net.CarOwnerNetEngine;
import com.solviza.www.car.owner.utils.UpdateAppUtil;
import com.solviza.www.car.owner.utils.crash.CrashHandler;
import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * 应用入口. 地图、Bugly、微信在用户同意协议后由 WelcomeActivity 初始化;
 * 极光推送在此初始化, 未同意协议时 PushUtils 先关闭其信息采集.
 */
public class MyApplication extends IBaseFrameApplication {
    /**
     * Set in onCreate and null before that, which is why isAppInForeground checks it.
     */
    public static MyApplication application;
    // 微信 api, WelcomeActivity 注册
    public static IWXAPI api;
    // 本次启动首页广告尚未关闭
    public static boolean isAdvertisingShowHind = true;

    /**
     * Goes up in onActivityStarted and down in onActivityStopped. Switching between two activities
     * moves it 1 to 2 to 1 without reaching 0, because the new activity starts before the old one
     * stops.
     */
    private int startedActivities;

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        XHttp.init(new CarOwnerNetEngine());
        FileDownloader.setup(this);
        UpdateAppUtil.initUpdate(this);
        CrashHandler.getInstance().init();
        PushUtils.initJPush(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                startedActivities++;
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                startedActivities--;
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /**
     * 有页面处于可见状态
     */
    public static boolean isAppInForeground() {
        return application != null && application.startedActivities > 0;
    }
}
