// Stand-in for the UnionPay plugin's utils.LogUtil: debug logging through android.util.Log.
package com.unionpay.utils;

import android.util.Log;

public class LogUtil {
    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }
}
