/*
 * Sends debug and error output to android.util.Log behind the public DEBUG switch. The
 * one-argument forms use the fixed tag and convert any object with String.valueOf, so a null
 * message prints as "null".
 */
package android.androidlib.utils;

import android.util.Log;

/**
 * 日志工具，经 android.util.Log 输出；DEBUG 为 false 时不输出（网络层据此决定是否加日志拦截器）。
 */
public class LogUtil {
    /**
     * Mutable at runtime; while it is false, every method here does nothing.
     */
    public static boolean DEBUG = true;
    private static final String TAG = "LogUtil";

    public static void d(Object msg) {
        d(TAG, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        if (DEBUG) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void e(Object msg) {
        e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        if (DEBUG) {
            Log.e(tag, String.valueOf(msg));
        }
    }
}
