/*
 * Keeps a stack of open Activities in push order and closes them on request. One instance is
 * reused while IBaseFrameApplication.getAppInstance returns the same object; a different object
 * starts a new empty stack. Activities enter through addActivity and leave only through the finish
 * methods, which remove the entry and call finish unless the Activity is already finishing.
 */
package com.android.framelib.util;

import android.app.Activity;
import android.app.Application;

import com.android.framelib.base.IBaseFrameApplication;

import java.util.ArrayList;
import java.util.Stack;

/**
 * Activity 栈管理: 记录打开的页面, 按需关闭
 */
public class AppManager {
    private static AppManager instance;
    private final Stack<Activity> activityStack = new Stack<>();
    private final Application application;

    private AppManager(Application application) {
        this.application = application;
    }

    /**
     * 每个 Application 实例一个栈
     */
    public static synchronized AppManager getAppManager() {
        // Compares by reference, so the stack built for an earlier Application object is discarded
        // rather than reused.
        if (instance == null || instance.application != IBaseFrameApplication.getAppInstance()) {
            instance = new AppManager(IBaseFrameApplication.getAppInstance());
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        // There is no duplicate check; adding the same Activity twice makes two entries, and
        // Stack.remove in finishActivity takes out only the first.
        activityStack.add(activity);
    }

    /**
     * 当前 (最后压入) 的 Activity, 栈空时抛 NoSuchElementException
     */
    public Activity currentActivity() {
        return activityStack.lastElement();
    }

    /**
     * 关闭当前 Activity
     */
    public void finishActivity() {
        if (!activityStack.isEmpty()) {
            finishActivity(activityStack.lastElement());
        }
    }

    /**
     * 移出栈, 未在结束中的就关闭
     */
    public void finishActivity(Activity activity) {
        if (activity != null) {
            activityStack.remove(activity);
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * 关闭指定类的所有 Activity
     */
    public void finishActivity(Class<?> cls) {
        // Iterates over a copy because finishActivity removes from activityStack, which would
        // throw ConcurrentModificationException on the live stack.
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (activity.getClass().equals(cls)) {
                finishActivity(activity);
            }
        }
    }

    /**
     * 找栈中最近打开的该类 Activity, 没有返回 null
     */
    public Activity findActivity(Class<?> cls) {
        // Walks from the top, so the most recently pushed match wins.
        for (int i = activityStack.size() - 1; i >= 0; i--) {
            if (activityStack.get(i).getClass().equals(cls)) {
                return activityStack.get(i);
            }
        }
        return null;
    }

    public void finishAllActivity() {
        for (Activity activity : new ArrayList<>(activityStack)) {
            finishActivity(activity);
        }
        activityStack.clear();
    }

    /**
     * 回到第一个 Activity: 关闭其上的所有页面
     */
    public void backToFirstActivity() {
        // Each pass removes the top entry, so the loop stops with one left; A,B,C finishes C, then
        // B, and keeps A. A stack with zero or one entry is left untouched.
        while (activityStack.size() > 1) {
            finishActivity(activityStack.lastElement());
        }
    }
}
