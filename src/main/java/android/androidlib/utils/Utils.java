/*
 * Holds the Application in a static field after init, so helpers without a Context, such as
 * NetworkUtils, can reach it. It also checks whether an Activity is gone and enlarges a view's
 * touch area.
 */
package android.androidlib.utils;

import android.app.Activity;
import android.app.Application;
import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;

/**
 * 持有 Application，供无 Context 的工具类使用
 */
public class Utils {
    private static Application sApp;

    public static void init(Application app) {
        sApp = app;
    }

    /**
     * Throws IllegalStateException when init was never called, rather than returning null.
     */
    public static Application getApp() {
        if (sApp == null) {
            throw new IllegalStateException("Utils.init(application) 未调用");
        }
        return sApp;
    }

    /**
     * activity 为空、正在结束或已销毁
     */
    public static boolean isDestroy(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * 把 view 的点击区域向四周各扩大 expendSize 像素（通过父布局的 TouchDelegate）
     */
    public static void expendTouchArea(final View view, final int expendSize) {
        // The parent must be a View to hold the TouchDelegate; a view whose parent is not a View
        // is left unchanged.
        if (view == null || !(view.getParent() instanceof View)) {
            return;
        }
        final View parent = (View) view.getParent();
        // Posting defers the measurement until after layout, when getHitRect gives real bounds in
        // parent coordinates. For example, a hit rect of (100,100,140,140) with expendSize 20
        // becomes (80,80,160,160).
        parent.post(new Runnable() {
            @Override
            public void run() {
                Rect rect = new Rect();
                view.getHitRect(rect);
                rect.left -= expendSize;
                rect.top -= expendSize;
                rect.right += expendSize;
                rect.bottom += expendSize;
                // A parent holds only one TouchDelegate, so if two children of the same parent are
                // enlarged, only the last call takes effect.
                parent.setTouchDelegate(new TouchDelegate(rect, view));
            }
        });
    }
}
