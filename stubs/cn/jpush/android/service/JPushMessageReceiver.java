// Stand-in for the JPush SDK's JPushMessageReceiver: a BroadcastReceiver whose onReceive hands each
// JPushInterface.ACTION_... with its payload (JPushInterface.EXTRA_PAYLOAD) to the callback below.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        Serializable p = intent.getSerializableExtra(JPushInterface.EXTRA_PAYLOAD);
        if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(action)) {
            onMessage(context, (CustomMessage) p);
        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(action)) {
            onNotifyMessageArrived(context, (NotificationMessage) p);
        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(action)) {
            onNotifyMessageOpened(context, (NotificationMessage) p);
        } else if (JPushInterface.ACTION_NOTIFICATION_DISMISSED.equals(action)) {
            onNotifyMessageDismiss(context, (NotificationMessage) p);
        } else if (JPushInterface.ACTION_NOTIFICATION_CLICK_ACTION.equals(action)) {
            onMultiActionClicked(context, intent);
        } else if (JPushInterface.ACTION_REGISTRATION_ID.equals(action)) {
            onRegister(context, (String) p);
        } else if (JPushInterface.ACTION_CONNECTION_CHANGE.equals(action)) {
            onConnected(context, Boolean.TRUE.equals(p));
        } else if (JPushInterface.ACTION_COMMAND_RESULT.equals(action)) {
            onCommandResult(context, (CmdMessage) p);
        } else if (JPushInterface.ACTION_ALIAS_RESULT.equals(action)) {
            onAliasOperatorResult(context, (JPushMessage) p);
        } else if (JPushInterface.ACTION_NOTIFICATION_SETTINGS_CHECK.equals(action)) {
            onNotificationSettingsCheck(context, Boolean.TRUE.equals(p), intent.getIntExtra(JPushInterface.EXTRA_SOURCE, 0));
        }
    }

    public void onMessage(Context context, CustomMessage customMessage) {
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
    }

    public void onMultiActionClicked(Context context, Intent intent) {
    }

    public void onRegister(Context context, String registrationId) {
    }

    public void onConnected(Context context, boolean isConnected) {
    }

    public void onCommandResult(Context context, CmdMessage cmdMessage) {
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
    }
}
