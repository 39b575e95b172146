/*
 * Checks through NotificationManagerCompat whether this app may post notifications, and opens the
 * system notification settings for this app.
 */
package com.solviza.www.car.owner.jpush;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

/**
 * 通知权限：是否开启，去系统设置开启
 */
public class PushNotifilyUtil {

    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * 打开本应用的通知设置页
     */
    public static void gotoSet(Activity activity) {
        // A null activity returns without doing anything.
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        // Adds the app uid under app_uid alongside the package extra; both identify this app to
        // the settings screen.
        intent.putExtra("app_uid", activity.getApplicationInfo().uid);
        activity.startActivity(intent);
    }
}
