/*
 * Overrides the logout hook of the framework network engine to open LoginActivity.
 */
package com.solviza.www.car.owner.net;

import android.content.Context;

import com.android.framelib.net.AndroidFrameNetEngine;
import com.solviza.www.car.owner.MyApplication;
import com.solviza.www.car.owner.activity.LoginActivity;

/**
 * 本应用的网络引擎: 登录失效 (L1000) 时到登录页
 */
public class CarOwnerNetEngine extends AndroidFrameNetEngine {

    @Override
    public void LogOutActivity(Context context) {
        // A null context falls back to the application instance, so the login page can still be
        // started.
        startUserActivity(context != null ? context : MyApplication.getAppInstance(), LoginActivity.class);
    }
}
