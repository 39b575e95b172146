// Stand-in for zxing-lite's util.LogUtils: debug logging through android.util.Log.
package com.king.zxing.util;

import android.util.Log;

public class LogUtils {
    public static void d(String msg) {
        Log.d("ZXingLite", String.valueOf(msg));
    }
}
