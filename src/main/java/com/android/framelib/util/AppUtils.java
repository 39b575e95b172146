/*
 * Groups app-level helpers for package info, device identity, click timing, formatting, system
 * intents and request signing. Methods without a Context argument reach the app through
 * IBaseFrameApplication.getAppInstance. The device id and the server key are stored in SPManager
 * under fixed keys. The MD5 signature delegates to SignCheckUtil.sign, while the SHA-256 one keeps
 * the map's own iteration order.
 */
package com.android.framelib.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.WindowManager;

import com.android.framelib.base.IBaseFrameApplication;
import com.android.framelib.net.SignCheckUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * 应用信息、签名、防连点等工具
 */
public class AppUtils {
    private static final String KEY_UUID = "device_uuid";
    private static final int MIN_CLICK_DELAY_TIME = 150;
    /**
     * Shared by every caller of isFast, so a click on one button within 150 ms of a click on
     * another also counts as fast.
     */
    private static long lastClickTime;

    /**
     * 两次点击间隔小于 150 毫秒算快速点击
     */
    public static synchronized boolean isFast() {
        long curClickTime = System.currentTimeMillis();
        boolean flag = curClickTime - lastClickTime < MIN_CLICK_DELAY_TIME;
        // Updated even when a click is judged fast, so taps arriving every 100 ms keep returning
        // true after the first one.
        lastClickTime = curClickTime;
        return flag;
    }

    /**
     * 全屏 / 退出全屏
     */
    public static void setFull(boolean full, Activity activity) {
        if (full) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        // Missing package info or a null versionName gives "" instead of null.
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static String getAppVersionName() {
        return getVersionName(IBaseFrameApplication.getAppInstance());
    }

    public static int getAppVersionCode() {
        PackageInfo info = getPackageInfo(IBaseFrameApplication.getAppInstance());
        // Returns 0 when the package lookup fails.
        return info == null ? 0 : info.versionCode;
    }

    /**
     * 设备标识: 首次生成随机 UUID 并保存
     */
    public static String getUUID() {
        SPManager spManager = SPManager.instance(IBaseFrameApplication.getAppInstance());
        String uuid = spManager.getString(KEY_UUID);
        // An empty stored value counts as missing. The first call stores a 32-character hex UUID,
        // and later calls return that stored value.
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString().replace("-", "");
            spManager.put(KEY_UUID, uuid);
        }
        return uuid;
    }

    public static int dip2px(Context context, float dpValue) {
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel; 10 dp at
        // density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 数值字符串保留两位小数, 非数值原样返回
     */
    public static String getDoubleString(String value) {
        // Null or empty gives "0.00", while whitespace-only text reaches BigDecimal, fails, and
        // comes back unchanged.
        if (TextUtils.isEmpty(value)) {
            return "0.00";
        }
        try {
            // HALF_UP on the decimal text gives "1.005" -> "1.01" and "3" -> "3.00"; "1E+3"
            // becomes "1000.00".
            return new BigDecimal(value.trim()).setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            return value;
        }
    }

    /**
     * 是否安装了该包名的应用
     */
    public static boolean isAvilible(Context context, String packageName) {
        try {
            // Any lookup that does not throw counts as installed.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 到应用市场打开该应用的详情页
     */
    public static void openAppMarket(Activity activity, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // A device with no handler for market URIs lands here and shows a toast instead of
            // crashing.
            ToastUtils.showCenter("未找到应用市场");
        }
    }

    /**
     * 打开本应用的系统详情 (权限设置) 页
     */
    public static void openAppInfoDetailSysPage(Activity activity, int requestCode) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        // The result comes back to the activity's onActivityResult with requestCode.
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 本应用进程是否在运行
     */
    public static boolean isProessRunning(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // A missing service or a null process list counts as not running. The match is on a
        // process name equal to the package name.
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                if (context.getPackageName().equals(info.processName)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static String getServerPublicKey(SPManager spManager) {
        // Reads the value stored under the key named by Constants.serverPublicKey;
        // saveServerPublicKey writes to that same key.
        return spManager.getString(Constants.serverPublicKey);
    }

    public static void saveServerPublicKey(SPManager spManager, String serverKey) {
        spManager.put(Constants.serverPublicKey, serverKey);
    }

    /**
     * 16 位随机 AES 密钥
     */
    public static String getRandomAesKey() {
        // Draws 16 characters from these 62 symbols, each chosen independently and uniformly by
        // SecureRandom.
        String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        SecureRandom random = new SecureRandom();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 16; i++) {
            sb.append(chars.charAt(random.nextInt(chars.length())));
        }
        return sb.toString();
    }

    /**
     * 参数按键名排序 MD5 签名 (同 SignCheckUtil.sign)
     */
    public static String getSafetySign(Map<String, String> params, String key) {
        // Produces the same result as SignCheckUtil.sign: sorted keys, empty values and sign
        // skipped, uppercase MD5.
        return SignCheckUtil.sign(params, key);
    }

    /**
     * 按 Map 的迭代顺序拼 "k=v&...&key=密钥" 做 SHA-256, 大写十六进制
     */
    public static String getSafetySignSha256(Map<String, String> params, String key) {
        StringBuilder sb = new StringBuilder();
        // No sorting or filtering happens here, so the string follows the map's iteration order. A
        // HashMap and a TreeMap with the same entries can give different signatures, and a null
        // value appears as "null".
        for (Map.Entry<String, String> entry : params.entrySet()) {
            sb.append(entry.getKey()).append('=').append(entry.getValue()).append('&');
        }
        sb.append("key=").append(key);
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(sb.toString().getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (Exception e) {
            e.printStackTrace();
            // Unlike SignCheckUtil.sign, a failure here returns null rather than throwing.
            return null;
        }
    }
}
