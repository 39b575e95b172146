/*
 * Reads the screen size in pixels from the given context's display metrics and reads the OS
 * release string from Build.
 */
package android.androidlib.utils;

import android.content.Context;
import android.os.Build;

/**
 * 系统与屏幕信息
 */
public class SystemUtils {

    public static int getScreenWidth(Context context) {
        // Values are raw pixels, not dp; divide by the display density to get dp.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 系统版本号，如 "10"
     */
    public static String getMobileSysVersion() {
        return Build.VERSION.RELEASE;
    }
}
