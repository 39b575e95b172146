/*
 * Application subclass that records its own instance in the constructor, before onCreate, so
 * getAppInstance works early. It creates the shared SPManager in onCreate, and spManager stays
 * null until then.
 */
package com.android.framelib.base;

import android.androidlib.base.IBaseApplication;

import com.android.framelib.util.SPManager;

/**
 * framelib 的 Application: 持有自身实例和全局 SPManager
 */
public class IBaseFrameApplication extends IBaseApplication {
    private static IBaseFrameApplication appInstance;
    public static SPManager spManager;

    public IBaseFrameApplication() {
        appInstance = this;
    }

    public static IBaseFrameApplication getAppInstance() {
        return appInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        spManager = SPManager.instance(this);
    }

    public SPManager getSpManager() {
        return spManager;
    }
}
