// Stand-in for the JiGuang SDK's JCollectionAuth: whether the user allowed the push SDK to collect
// data. JPushInterface registers only while this is allowed; allowing it after init registers then.
package cn.jiguang.api.utils;

import android.content.Context;

public class JCollectionAuth {
    private static boolean auth = true;

    public static void setAuth(Context context, boolean isAuth) {
        boolean was = auth;
        auth = isAuth;
        if (isAuth && !was) {
            cn.jpush.android.api.JPushInterface.register(context);
        }
    }

    public static boolean isAuth() {
        return auth;
    }

    public static void enableAutoWakeup(Context context, boolean enable) {
    }
}
