// Stand-in for the JPush SDK's JPushInterface (cn.jiguang.sdk:jpush, not served; a push service).
// init() registers once collection is authorised (JCollectionAuth.setAuth): a registration id is
// made and kept in the shared preferences "jpush_stub", and the app's JPushMessageReceiver subclass
// (found in the manifest) gets onRegister, onConnected and onNotificationSettingsCheck. setAlias /
// deleteAlias keep the alias there and answer through onAliasOperatorResult (error code 0).
// What the push server would send, a run delivers with deliver(context, ACTION_..., payload): a
// NotificationMessage with ACTION_NOTIFICATION_RECEIVED is also shown through the
// NotificationManager (tapping it broadcasts ACTION_NOTIFICATION_OPENED to the receiver); the
// user's tap can also be delivered directly as ACTION_NOTIFICATION_OPENED. Callbacks run on the
// main thread.
package cn.jpush.android.api;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.io.Serializable;
import java.util.UUID;

import cn.jpush.android.service.JPushMessageReceiver;

public class JPushInterface {
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String ACTION_NOTIFICATION_DISMISSED = "cn.jpush.android.intent.NOTIFICATION_DISMISSED";
    /** A notification button tapped: the payload (String) also goes under "cn.jpush.android.NOTIFIACATION_ACTION_EXTRA". */
    public static final String ACTION_NOTIFICATION_CLICK_ACTION = "cn.jpush.android.intent.NOTIFICATION_CLICK_ACTION";
    public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";
    public static final String ACTION_CONNECTION_CHANGE = "cn.jpush.android.intent.CONNECTION";
    public static final String ACTION_COMMAND_RESULT = "cn.jpush.android.intent.COMMAND_RESULT";
    public static final String ACTION_ALIAS_RESULT = "cn.jpush.android.intent.ALIAS_RESULT";
    public static final String ACTION_NOTIFICATION_SETTINGS_CHECK = "cn.jpush.android.intent.NOTIFICATION_SETTINGS_CHECK";
    /** The payload: a message object, the registration id, or a Boolean (connected / settings on). */
    public static final String EXTRA_PAYLOAD = "cn.jpush.android.PAYLOAD";
    public static final String EXTRA_SOURCE = "cn.jpush.android.SOURCE";

    private static final String PREFS = "jpush_stub";
    private static final String CHANNEL = "jpush_notification";
    private static boolean inited;

    /**
     * Ignored in this stub, while the JPush SDK uses it to turn its own debug logging on or off.
     */
    public static void setDebugMode(boolean debug) {
    }

    public static void setSmartPushEnable(Context context, boolean enable) {
    }

    public static void init(Context context) {
        inited = true;
        register(context);
    }

    /** Registers when init was called and collection is authorised; does nothing otherwise. */
    public static void register(Context context) {
        if (!inited || !cn.jiguang.api.utils.JCollectionAuth.isAuth()) {
            return;
        }
        SharedPreferences sp = prefs(context);
        String id = sp.getString("registration_id", "");
        if (id.isEmpty()) {
            // A local random id of 19 hex characters, unlike the JPush SDK, whose registration id
            // is issued by the JPush server.
            id = UUID.randomUUID().toString().replace("-", "").substring(0, 19);
            sp.edit().putString("registration_id", id).apply();
        }
        deliver(context, ACTION_REGISTRATION_ID, id);
        deliver(context, ACTION_CONNECTION_CHANGE, Boolean.TRUE);
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        deliver(context, ACTION_NOTIFICATION_SETTINGS_CHECK, nm == null || nm.areNotificationsEnabled());
    }

    public static String getRegistrationID(Context context) {
        return prefs(context).getString("registration_id", "");
    }

    public static void setAlias(Context context, int sequence, String alias) {
        prefs(context).edit().putString("alias", alias).apply();
        deliver(context, ACTION_ALIAS_RESULT, new JPushMessage(alias, sequence, 0));
    }

    public static void deleteAlias(Context context, int sequence) {
        prefs(context).edit().remove("alias").apply();
        deliver(context, ACTION_ALIAS_RESULT, new JPushMessage(null, sequence, 0));
    }

    /** Push is never stopped by the stand-in, so there is nothing to resume. */
    public static void resumePush(Context context) {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Hands action and payload to the app's JPushMessageReceiver subclass on the main thread. */
    public static void deliver(Context context, String action, Serializable payload) {
        final Context app = context.getApplicationContext();
        final String receiver = findReceiver(app);
        if (receiver == null) {
            return;
        }
        if (ACTION_NOTIFICATION_RECEIVED.equals(action) && payload instanceof NotificationMessage) {
            show(app, receiver, (NotificationMessage) payload);
        }
        final Intent intent = new Intent(action).setClassName(app, receiver).putExtra(EXTRA_PAYLOAD, payload);
        if (ACTION_NOTIFICATION_CLICK_ACTION.equals(action) && payload instanceof String) {
            intent.putExtra("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA", (String) payload);
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                try {
                    ((BroadcastReceiver) Class.forName(receiver).newInstance()).onReceive(app, intent);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        });
    }

    private static String findReceiver(Context app) {
        try {
            ActivityInfo[] receivers = app.getPackageManager()
                    .getPackageInfo(app.getPackageName(), PackageManager.GET_RECEIVERS).receivers;
            if (receivers != null) {
                for (ActivityInfo info : receivers) {
                    try {
                        if (JPushMessageReceiver.class.isAssignableFrom(Class.forName(info.name))) {
                            return info.name;
                        }
                    } catch (ClassNotFoundException ignored) {
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return null;
    }

    private static void show(Context app, String receiver, NotificationMessage message) {
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            nm.createNotificationChannel(new NotificationChannel(CHANNEL, "推送通知", NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(app, CHANNEL);
        } else {
            builder = new Notification.Builder(app);
        }
        Intent open = new Intent(ACTION_NOTIFICATION_OPENED).setClassName(app, receiver).putExtra(EXTRA_PAYLOAD, message);
        PendingIntent tap = PendingIntent.getBroadcast(app, message.notificationId, open,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        int icon = app.getApplicationInfo().icon != 0 ? app.getApplicationInfo().icon : android.R.drawable.stat_notify_chat;
        nm.notify(message.notificationId, builder.setSmallIcon(icon)
                .setContentTitle(message.notificationTitle)
                .setContentText(message.notificationContent)
                .setAutoCancel(true)
                .setContentIntent(tap)
                .build());
    }
}
