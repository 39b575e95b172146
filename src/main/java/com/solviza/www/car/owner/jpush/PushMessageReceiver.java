/*
 * Receives JPush callbacks and turns a tapped notification into an app launch.
 * onNotifyMessageOpened parses the notification extras as JSON, takes the string under "param" and
 * hands it to dealWithCustomAction. That method starts HomeActivity when the process is running;
 * otherwise it launches the app with the bundle under "push_bundle", the extra
 * PushUtils.parsePushMsg reads. onAliasOperatorResult reacts to alias error codes by reissuing the
 * alias call or resuming push, and the remaining callbacks only log.
 */
package com.solviza.www.car.owner.jpush;

import android.androidlib.utils.LogUtil;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.android.framelib.gson.GsonUtil;
import com.android.framelib.util.AppUtils;
import com.android.framelib.util.SPManager;
import com.solviza.www.car.owner.appRefactor.HomeActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class PushMessageReceiver extends JPushMessageReceiver {

    private static final String TAG = "PushMessageReceiver";

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        Log.e(TAG, "[onMessage] " + customMessage);
        processCustomMessage(context, customMessage);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        Log.e(TAG, "[onNotifyMessageOpened] " + message + " " + "\n" + GsonUtil.gsonString(message));

        // The extras must be a JSON object with a string "param". A missing key or malformed JSON
        // throws JSONException, which is caught and printed, so nothing is opened.
        String extString = message.notificationExtras;
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(extString);
            String param = jsonObject.getString("param");

            Bundle bundle = new Bundle();
            bundle.putString("param", param);
            dealWithCustomAction(context, null, bundle, param);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * 进程存活直接跳转首页，否则启动应用并带上推送参数
     */
    public void dealWithCustomAction(Context context, Intent intent, Bundle bundle, String param) {
        // When the process is alive, param reaches HomeActivity under the same key twice: once
        // through the bundle copy and once as an explicit extra, which is written last.
        boolean isLive = AppUtils.isProessRunning(context);
        if (isLive) {
            LogUtil.d("存活直接跳转 the app process is alive");
            if (bundle != null) {
                LogUtil.d("args = " + bundle);
            }
            Intent mInent = new Intent(context, HomeActivity.class);
            // NEW_TASK is needed because the context here is a receiver context, not an activity.
            // CLEAR_TOP drops the activities above an existing HomeActivity instead of stacking a
            // new copy.
            mInent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            mInent.putExtras(bundle);
            mInent.putExtra("param", param);
            context.startActivity(mInent);
        } else {
            LogUtil.d("the app process is dead");
            // Launches the app's own launcher activity. RESET_TASK_IF_NEEDED together with
            // NEW_TASK brings an existing task to the front. The bundle is nested under
            // "push_bundle" rather than merged into the extras.
            final Intent launchIntent =
                    context.getPackageManager().getLaunchIntentForPackage("com.solviza.www.car.owner");
            launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            launchIntent.putExtra("push_bundle", bundle);
            context.startActivity(launchIntent);
        }
    }


    private void processCustomMessage(Context context, CustomMessage customMessage) {
    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent){
        LogUtil.d("[onMultiActionClicked] 用户点击了通知栏按钮");
        // The extra holds the value of the tapped notification button. Only "my_extra1" to
        // "my_extra3" are recognized, and every outcome is just logged.
        String nActionExtra = intent.getExtras().getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");
        if (nActionExtra == null) {
            LogUtil.d("ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null");
            return;
        }

        if (nActionExtra.equals("my_extra1")) {
            LogUtil.d("[onMultiActionClicked] 用户点击通知栏按钮一");
        } else if (nActionExtra.equals("my_extra2")) {
            LogUtil.d("[onMultiActionClicked] 用户点击通知栏按钮二");
        } else if (nActionExtra.equals("my_extra3")) {
            LogUtil.d("[onMultiActionClicked] 用户点击通知栏按钮三");
        } else {
            LogUtil.d("[onMultiActionClicked] 用户点击通知栏按钮未定义");
        }
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        LogUtil.d("[onNotifyMessageArrived] " + message);
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
        LogUtil.d("[onNotifyMessageDismiss] " + message);
    }

    @Override
    public void onRegister(Context context, String registrationId) {
        LogUtil.d("[onRegister] " + registrationId);
    }

    @Override
    public void onConnected(Context context, boolean isConnected) {
        LogUtil.d("[onConnected] " + isConnected);
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        LogUtil.d("[onCommandResult] " + cmdMessage);
    }

    @Override
    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
        super.onNotificationSettingsCheck(context, isOn, source);
        Log.e(TAG, "[onNotificationSettingsCheck] isOn:" + isOn + ",source:" + source);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage);
        Log.e(TAG, "[onAliasOperatorResult] :" + jPushMessage.getAlias());
        Log.e(TAG, "[onAliasOperatorResult] :" + jPushMessage.getErrorCode());

        // On error code 6002 the alias call is repeated with the same sequence 2201 that PushUtils
        // uses. The alias is set to the stored phone when the user is logged in and deleted
        // otherwise.
        if(jPushMessage.getErrorCode() == 6002){
            if(SPManager.instance(context).isLogin()){
                JPushInterface.setAlias(context, 2201, SPManager.instance(context).getUserPhone());
            }else {
                JPushInterface.deleteAlias(context, 2201);
            }
        }
        // Error code 6012 leads to resumePush.
        if(jPushMessage.getErrorCode() == 6012){
            JPushInterface.resumePush(context);
        }
    }

}
