/*
 * Turns Android permission strings into localized display names from string resources for
 * permission prompts. permissionsToNames maps each permission and keeps one entry per name, so
 * several permissions of one group yield a single name. getPermissionNames joins that list with
 * "、" through listToString and falls back to "权限" when nothing maps. Several names depend on the
 * device SDK level. The class also holds three prompt title strings and three string keys.
 */
package com.solviza.www.car.owner.appRefactor.permission;

import android.content.Context;
import android.os.Build;

import com.solviza.www.car.owner.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 权限名称转换类
 * Permission name conversion class
 */
public final class PermissionNameConvert {

    /**
     * These titles are public static and not final, so any code can reassign them at runtime.
     */
    public static String cameraTitle = "中化车生活”想访问您的相机：";
    public static String fileTitle = "中化车生活”想访问您的媒体和文件权限：";
    public static String locationTitle = "中化车生活”想访问您的位置:";

    //常量类型值
    public static final String Camera = "Camera";
    public static final String File = "File";
    public static final String LOCATION = "LOCATION";


    /**
     * 根据权限组获取权限名称
     */
    public static String getPermissionNames(Context context, List<String> groups) {
        // The context is only needed for resource lookups in permissionsToNames; listToString does
        // not read it. Example: [CAMERA, RECORD_AUDIO] gives the camera name, then "、", then the
        // microphone name.
        return listToString(context, PermissionNameConvert.permissionsToNames(context, groups));
    }

    /**
     * 格式拼接
     */
    public static String listToString(Context context, List<String> list) {
        // A null or empty list yields the generic word "权限", so a prompt built from it always
        // names something.
        if (list == null || list.isEmpty()) {
            return "权限";
        }
        StringBuilder builder = new StringBuilder();
        for (String name : list) {
            // The first name is appended bare and every later name is prefixed with "、". For
            // example, [A, B, C] becomes "A、B、C", with no leading or trailing separator.
            if (builder.length() == 0) {
                builder.append(name);
                continue;
            }
            builder.append("、").append(name);
        }
        return builder.toString();
    }

    /**
     * 根据权限组转换成名称
     */
    public static List<String> permissionsToNames(Context context, List<String> groups) {
        // A new list is built on each call. Names appear in the order their first matching
        // permission occurs in groups.
        List<String> list = new ArrayList<>();

        // A null context or null groups returns an empty list, which getPermissionNames then turns
        // into "权限".
        if(context == null){
            return list;
        }

        if(groups == null){
            return list;
        }

        // Every case resolves one string resource and adds it only if the list lacks it, so
        // duplicates from one group collapse. A null entry in groups makes this switch on String
        // throw NullPointerException.
        for (String group : groups) {
            switch (group) {
                //日历
                case "android.permission.READ_CALENDAR":
                case "android.permission.WRITE_CALENDAR": {
                    String name = context.getString(R.string.common_permission_calendar);
                    if (!list.contains(name)) {
                        list.add(name);
                    }
                    break;
                }
                //相机
                case "android.permission.CAMERA":
                // The media image and video read permissions share the camera name. Requesting
                // CAMERA with READ_MEDIA_IMAGES therefore lists a single entry.
                case "android.permission.READ_MEDIA_IMAGES":
                case "android.permission.READ_MEDIA_VIDEO": {
                    String name = context.getString(R.string.common_permission_camera);
                    if (!list.contains(name)) {
                        list.add(name);
                    }
                    break;
                }
                //联系人
                case "android.permission.READ_CONTACTS":
                case "android.permission.WRITE_CONTACTS":
                case "android.permission.GET_ACCOUNTS": {
                    String name = context.getString(R.string.common_permission_contacts);
                    if (!list.contains(name)) {
                        list.add(name);
                    }
                    break;
                }
                //存储
                case "android.permission.READ_EXTERNAL_STORAGE":
                case "android.permission.WRITE_EXTERNAL_STORAGE": {
                    String name = context.getString(R.string.common_permission_storage);
                    if (!list.contains(name)) {
                        list.add(name);
                    }
                    break;
                }
                //电话
                case "android.permission.READ_PHONE_STATE":
                case "android.permission.CALL_PHONE":
                case "android.permission.USE_SIP":
                case "android.permission.ANSWER_PHONE_CALLS":
                case "com.android.voicemail.permission.ADD_VOICEMAIL":
                case "android.permission.READ_PHONE_NUMBERS":
                // Body sensor and Bluetooth scan or connect requests are shown under the phone
                // name as well.
                case "android.permission.BODY_SENSORS":
                case "android.permission.BLUETOOTH_SCAN":
                case "android.permission.BLUETOOTH_CONNECT":{
                    String name = context.getString(R.string.common_permission_phone);
                    if (!list.contains(name)) {
                        list.add(name);
                    }
                    break;
                }
                //通话记录
                case "android.permission.READ_CALL_LOG":
                case "android.permission.WRITE_CALL_LOG":
                case "android.permission.PROCESS_OUTGOING_CALLS": {
                    // From SDK 29 the call log permissions get their own name. Below 29 they reuse
                    // the phone name, so READ_PHONE_STATE plus READ_CALL_LOG on SDK 28 gives one
                    // entry.
                    String name = context.getString(Build.VERSION.SDK_INT >= 29 ? R.string.common_permission_call_logs : R.string.common_permission_phone);
                    if (!list.contains(name)) {
                        list.add(name);
                    }
                    break;
                }
                //短信
                case "android.permission.SEND_SMS":
                case "android.permission.RECEIVE_SMS":
                case "android.permission.READ_SMS":
                case "android.permission.RECEIVE_WAP_PUSH":
                case "android.permission.RECEIVE_MMS": {
                    String name = context.getString(R.string.common_permission_sms);
                    if (!list.contains(name)) {
                        list.add(name);
                    }
                    break;
                }
                //定位
                case "android.permission.ACCESS_FINE_LOCATION":
                case "android.permission.ACCESS_COARSE_LOCATION":
                case "android.permission.ACCESS_BACKGROUND_LOCATION": {
                    // 如果是在Android 10以上申请后台定位权限那么提示语不一样的
                    // If you are requesting background location permission above Android 10, the prompt language is different
                    String name;
                    // The check scans the whole groups list, not only the current element. On SDK
                    // 29 or above, [ACCESS_BACKGROUND_LOCATION] alone gives the
                    // background-location name. [ACCESS_FINE_LOCATION, ACCESS_BACKGROUND_LOCATION]
                    // gives the general location name for both, which deduplicates to one entry.
                    // Below SDK 29 the general name is always used.
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
                            (!groups.contains("android.permission.ACCESS_FINE_LOCATION") && !groups.contains("android.permission.ACCESS_COARSE_LOCATION") )){
                        name = context.getString(R.string.common_permission_location_background);
                    }else {
                        name = context.getString(R.string.common_permission_location);
                    }
                    if (!list.contains(name)) {
                        list.add(name);
                    }
                    break;
                }
                //通知
                case "android.permission.NOTIFICATION_SERVICE":{
                    String name = context.getString(R.string.common_permission_allow_notifications);
                    if (!list.contains(name)) {
                        list.add(name);
                    }
                    break;
                }
                //悬浮窗
                case "android.permission.SYSTEM_ALERT_WINDOW":{
                    String name = context.getString(R.string.common_permission_display_over_other_apps);
                    if (!list.contains(name)) {
                        list.add(name);
                    }
                    break;
                }
                //使用情况访问
                case "android.permission.PACKAGE_USAGE_STATS":{
                    String name = context.getString(R.string.common_permission_apps_with_usage_access);
                    if (!list.contains(name)) {
                        list.add(name);
                    }
                    break;
                }
                //通知使用权
                case "android.permission.BIND_NOTIFICATION_LISTENER_SERVICE":{
                    String name = context.getString(R.string.common_permission_allow_notifications_access);
                    if (!list.contains(name)) {
                        list.add(name);
                    }
                    break;
                }
                //免打扰权限
                case "android.permission.ACCESS_NOTIFICATION_POLICY":{
                    String name = context.getString(R.string.common_permission_do_not_disturb_access);
                    if (!list.contains(name)) {
                        list.add(name);
                    }
                    break;
                }
                //修改系统设置
                case "android.permission.WRITE_SETTINGS":{
                    String name = context.getString(R.string.common_permission_modify_system_settings);
                    if (!list.contains(name)) {
                        list.add(name);
                    }
                    break;
                }
                //忽略电池优化
                case "android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS":{
                    String name = context.getString(R.string.common_permission_ignore_battery_optimize);
                    if (!list.contains(name)) {
                        list.add(name);
                    }
                    break;
                }
                //画中画
                case "android.permission.PICTURE_IN_PICTURE":{
                    String name = context.getString(R.string.common_permission_picture_in_picture);
                    if (!list.contains(name)) {
                        list.add(name);
                    }
                    break;
                }
                //所有文件访问
                case "android.permission.MANAGE_EXTERNAL_STORAGE": {
                    // Below SDK 30 this permission adds nothing. A storage name then appears only
                    // if READ or WRITE_EXTERNAL_STORAGE is also requested.
                    if (Build.VERSION.SDK_INT >= 30) {
                        String name = context.getString(R.string.common_permission_all_file_access);
                        if (!list.contains(name)) {
                            list.add(name);
                        }
                    }
                    break;
                }


                //VPN
                case "android.permission.BIND_VPN_SERVICE":{
                    String name = context.getString(R.string.common_permission_vpn);
                    if (!list.contains(name)) {
                        list.add(name);
                    }
                    break;
                }
                //媒体位置
                case "android.permission.ACCESS_MEDIA_LOCATION": {
                    // Below SDK 29 this permission adds nothing to the list.
                    if (Build.VERSION.SDK_INT >= 29) {
                        String name = context.getString(R.string.common_permission_access_media_location);
                        if (!list.contains(name)) {
                            list.add(name);
                        }
                    }
                    break;
                }



                //活动识别权限
                case "android.permission.ACTIVITY_RECOGNITION": {
                    int resId;
                    // This permission is always named: the api30 text on SDK 30 and above, and the
                    // api29 text on every lower level, including levels below 29.
                    if (Build.VERSION.SDK_INT >= 30) {
                        resId = R.string.common_permission_activity_recognition_api30;
                    }else {
                        resId = R.string.common_permission_activity_recognition_api29;
                    }

                    String name = context.getString(resId);
                    if (!list.contains(name)) {
                        list.add(name);
                    }
                    break;
                }
                //麦克风或者说录音权限
                case "android.permission.RECORD_AUDIO": {
                    String name = context.getString(R.string.common_permission_microphone);
                    if (!list.contains(name)) {
                        list.add(name);
                    }
                    break;
                }
                //设置闹钟和提醒
                case "android.permission.SCHEDULE_EXACT_ALARM": {
                    String name = context.getString(R.string.common_permission_alarms_reminders);
                    if (!list.contains(name)) {
                        list.add(name);
                    }
                    break;
                }
                //安装未知应用
                case "android.permission.REQUEST_INSTALL_PACKAGES": {
                    String name = context.getString(R.string.common_permission_install_unknown_apps);
                    if (!list.contains(name)) {
                        list.add(name);
                    }
                    break;
                }
                //读取已安装应用列表
                case "com.android.permission.GET_INSTALLED_APPS": {
                    String name = context.getString(R.string.common_permission_get_installed_apps);
                    if (!list.contains(name)) {
                        list.add(name);
                    }
                    break;
                }
                // Unrecognized permission strings are skipped. The returned list can therefore be
                // shorter than groups, or empty even when groups is not.
                default:
                    break;
            }
        }
        return list;
    }
}
