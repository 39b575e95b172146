/*
 * Reports whether the active network is connected. It reaches the system service through the
 * Application held by Utils, so Utils.init must have run first, or getApp throws
 * IllegalStateException.
 */
package android.androidlib.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络状态（需要 ACCESS_NETWORK_STATE 权限）
 */
public class NetworkUtils {

    public static boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) Utils.getApp().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // With no active network, for example in airplane mode, NetworkInfo is null and the result
        // is false.
        return info != null && info.isConnected();
    }
}
