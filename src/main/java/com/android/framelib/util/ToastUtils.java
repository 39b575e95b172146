/*
 * Shows short toasts with the application context, optionally centred, from any thread. On the
 * main thread the toast is built and shown at once; on other threads the same work is posted to
 * the main looper. Empty or null messages are dropped.
 */
package com.android.framelib.util;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import com.android.framelib.base.IBaseFrameApplication;

/**
 * Toast 提示, 任意线程调用都在主线程显示
 */
public class ToastUtils {
    public static void showShort(CharSequence msg) {
        show(msg, false);
    }

    /**
     * 屏幕居中显示
     */
    public static void showCenter(CharSequence msg) {
        show(msg, true);
    }

    private static void show(final CharSequence msg, final boolean center) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                Toast toast = Toast.makeText(IBaseFrameApplication.getAppInstance(), msg, Toast.LENGTH_SHORT);
                if (center) {
                    toast.setGravity(Gravity.CENTER, 0, 0);
                }
                toast.show();
            }
        };
        // Checks the looper so a caller on the main thread sees the toast at once, without waiting
        // for a queued post.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
