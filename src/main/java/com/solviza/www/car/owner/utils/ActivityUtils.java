/*
 * Logs the class name of the activity on top of AppManager's stack, or 无 when there is none.
 */
package com.solviza.www.car.owner.utils;

import android.androidlib.utils.LogUtil;
import android.app.Activity;

import com.android.framelib.util.AppManager;

/**
 * 页面栈工具
 */
public class ActivityUtils {

    /**
     * 日志输出当前栈顶页面
     */
    public static void printTopActivity() {
        Activity top = AppManager.getAppManager().currentActivity();
        LogUtil.d("当前栈顶页面: " + (top == null ? "无" : top.getClass().getName()));
    }
}
