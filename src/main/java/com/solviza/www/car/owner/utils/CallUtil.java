/*
 * Checks 11-digit mobile numbers against a pattern and opens the dialer with a number filled in.
 */
package com.solviza.www.car.owner.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 电话相关
 */
public class CallUtil {

    /**
     * 1, then a digit from 3 to 9, then nine digits: 13912345678 matches, while 12912345678 and
     * 1391234567 do not.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * 是否为11位手机号
     */
    public static boolean isMobile(String phone) {
        return !TextUtils.isEmpty(phone) && MOBILE.matcher(phone).matches();
    }

    /**
     * 打开拨号盘并填入号码（不直接拨出，无需 CALL_PHONE 权限）
     */
    public static void callPhoneToBoard(Activity activity, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // NEW_TASK lets the dial screen start in its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
