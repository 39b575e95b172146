/*
 * Lazily created singleton that logs a caught throwable and hands it to Bugly's
 * CrashReport.postCatchedException; a null throwable is ignored.
 */
package com.android.framelib.crash;

import android.androidlib.utils.LogUtil;

import com.tencent.bugly.crashreport.CrashReport;

/**
 * 捕获的异常上报 (Bugly)
 */
public class CrashReportUtil {
    private static volatile CrashReportUtil instance;

    private CrashReportUtil() {
    }

    /**
     * Uses double-checked locking; the volatile instance field keeps other threads from seeing a
     * partly built object.
     */
    public static CrashReportUtil getInstance() {
        if (instance == null) {
            synchronized (CrashReportUtil.class) {
                if (instance == null) {
                    instance = new CrashReportUtil();
                }
            }
        }
        return instance;
    }

    public void postException(Throwable throwable) {
        if (throwable == null) {
            return;
        }
        LogUtil.e("上报异常: " + throwable);
        CrashReport.postCatchedException(throwable);
    }
}
