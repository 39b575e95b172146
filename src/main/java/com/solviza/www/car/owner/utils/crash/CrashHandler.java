/*
 * Catches any crash the app does not handle and turns it into a crash report, an upload and a
 * crash screen. init installs the single instance as the default uncaught-exception handler and
 * keeps the previous one. On a crash, the handler builds a text report from a line-per-entry
 * header block, the app version and the stack trace. It passes the throwable to CrashReportUtil,
 * starts CrashReportIntentService with the report, opens CrashDialogActivity and kills the
 * process. Separate public methods upload saved reports, either files from the crash directory or
 * MMKV entries, through the same service.
 */
package com.solviza.www.car.owner.utils.crash;

import android.androidlib.utils.LogUtil;
import android.androidlib.utils.StringUtils;
import android.androidlib.utils.SystemUtils;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.android.framelib.crash.CrashReportUtil;
import com.android.framelib.util.AppUtils;
import com.android.framelib.util.MMKVUtils;
import com.solviza.www.car.owner.MyApplication;
import com.solviza.www.car.owner.activity.CrashDialogActivity;
import com.solviza.www.car.owner.bean.VipCardInfoBean;
import com.solviza.www.car.owner.utils.FileUtils;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private static CrashHandler instance;

    /**
     * Handler that was installed before init; used only when handleException returns false.
     */
    private Thread.UncaughtExceptionHandler mDefaultHandler;

    /**
     * Key pattern for wirteString has one-second resolution, so two reports written in the same
     * second share a key and the later one replaces the earlier one.
     */
    private DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");

    private Application application;
    /**
     * Keeps the application context so later intents and package lookups do not hold on to an
     * activity.
     */
    private CrashHandler(Context context) {
        application = (Application) context.getApplicationContext();
    }

    /**
     * 获取实例
     */
    public static CrashHandler getInstance() {
        // Lazily builds the single instance. The second null check inside the lock stops two
        // threads that both saw null from each creating one. It needs MyApplication.getInstance()
        // to already return a context.
        if (instance == null) {
            synchronized (CrashHandler.class) {
                if (instance == null)
                    instance = new CrashHandler(MyApplication.getInstance());
            }
        }
        return instance;
    }

    /**
     * 初始化
     */
    public void init() {
        // Must run before the previous default is replaced, or the fallback would point back at
        // this handler.
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // handleException returns true for every non-null throwable, so the previous handler runs
        // only for a null throwable when one was saved. A null throwable with no saved handler
        // still takes the else branch, where getCrashInfo yields null.
        if (!handleException(ex) && mDefaultHandler != null) {
            //如果用户没有处理则让系统默认的异常处理器来处
            LogUtil.d("如果用户没有处理则让系统默认的异常处理器来处");
            mDefaultHandler.uncaughtException(thread, ex);
        } else {
            uploadCrash(ex);
            LogUtil.d("跳转到崩溃提示Activity");
            Intent intent = new Intent(application, CrashDialogActivity.class);
            // NEW_TASK is required when starting from an application context; with CLEAR_TASK the
            // dialog replaces the crashed task's activities.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TOP |
                    Intent.FLAG_ACTIVITY_NEW_TASK);
            application.startActivity(intent);
            // Killing comes last, after the upload service and dialog have already been requested.
            android.os.Process.killProcess(android.os.Process.myPid());
        }

    }

    /**
     * 自定义错误处理,收集错误信息
     *
     * @param ex
     * @return true:如果处理了该异常信息;否则返回 false
     */
    private boolean handleException(Throwable ex) {
        if (ex == null) {
            return false;
        }
        // The report is built only as a check; CrashReportUtil receives the throwable itself, and
        // is skipped when building failed or gave an empty string.
        String crashInfo = getCrashInfo(ex);
        if (StringUtils.isNotEmpty(crashInfo)) {
            CrashReportUtil.getInstance().postException(ex);
        }
        // Reports the crash as handled even when nothing was posted.
        return true;
    }

    private String getCrashInfo(Throwable ex) {
        String crashInfo;
        try {
            StringWriter writer = new StringWriter();
            PrintWriter printWriter = new PrintWriter(writer, true);
            ex.printStackTrace(printWriter); // exception is included here

            // A failed package lookup here lands in the catch below, so the whole report becomes
            // null rather than a partial one.
            String versionName = application.getPackageManager().getPackageInfo(application.getPackageName(), 0).versionName;
            crashInfo = "版本信息："
                    + getDefaultHeaderValue()
                    + "崩溃异常："
                    + "异常版本_[RELEASE]_"
                    + versionName
                    + "\n"
                    + writer.toString();
            // 日志中不输出请求头（含令牌、手机号）
            LogUtil.d("upload_crash","崩溃信息  " + writer.toString());
            return crashInfo;
        } catch (Exception e) {
            e.printStackTrace();
            // Callers get null on any failure, including a null throwable, whose printStackTrace
            // throws inside the try.
            return null;
        }
    }

    /**
     * Produces "key:value\n" lines, for example "channel:android_app\n"; HashMap iteration gives
     * no fixed line order.
     */
    private String getDefaultHeaderValue() {
        Map<String, String> map = new HashMap<>();
        map.put("appKey", "customer_business");
        map.put("channel", "android_app");
        map.put("version", AppUtils.getAppVersionName());
        map.put("versionCode", String.valueOf(AppUtils.getAppVersionCode()));
        map.put("Authorization", MyApplication.spManager.getToken());
        map.put("osVersion", SystemUtils.getMobileSysVersion());
        // userPhone and cardNum appear only when a phone is stored and a current card exists; the
        // other six keys are always present.
        if (StringUtils.isNotEmpty(MyApplication.spManager.getUserPhone())) {
            map.put("userPhone", MyApplication.spManager.getUserPhone());
        }
        if (MyApplication.spManager.getCurrentCardInfo(VipCardInfoBean.class) != null) {
            map.put("cardNum", MyApplication.spManager.getCurrentCardInfo(VipCardInfoBean.class).getCardNumber());
        }
        String string = "";
        for (Map.Entry<String, String> entry : map.entrySet()) {
            string += entry.getKey() + ":" + entry.getValue() + "\n";
        }
        return string;
    }

    private void wirteString(String crashInfo) {
        // Stores the report under a timestamp key in the default MMKV instance, then logs how many
        // keys that store now holds.
        String key = formatter.format(new Date());
        if (MMKVUtils.defaultHolder().encode(key, crashInfo)) {
            LogUtil.d("upload_crash","崩溃信息写入成功 ");
        } else {
            LogUtil.d("upload_crash","崩溃信息写入失败 ");
        }
        String[] allKeys = MMKVUtils.defaultHolder().getMMKV().allKeys();
        if (allKeys == null || allKeys.length <= 0) {

        } else {
            LogUtil.d("upload_crash","crash 总数量： " + allKeys.length);
            for (int i = 0; i < allKeys.length; i++) {
                LogUtil.d("upload_crash","崩溃信息 crashInfo " + allKeys[i]);
            }
        }
    }

    public void uploadCrash() {
        Intent intent = new Intent(application, CrashReportIntentService.class);
        // listFiles returns null when the directory is missing or unreadable, which is treated
        // like an empty directory.
        File[] files = new File(FileUtils.getCrashPath(application)).listFiles();
        if (files == null || files.length <= 0) {

        } else {
            for (File f : files) {
                LogUtil.d("upload_crash","循环启动任务 上传 fileName " + f.getAbsolutePath());
                // One Intent is reused; each startService call sends the path set for that file,
                // with push type 0 so the service reads the file.
                intent.putExtra(CrashReportIntentService.CRASH_PATN, f.getAbsolutePath());
                intent.putExtra(CrashReportIntentService.PUSH_TYPE, 0);
                application.startService(intent);
            }
        }
    }

    /**
     * 查询是否还有崩溃数据要上传
     */
    private int MAX_POST_NUM = 5;
    private int postNum;
    public void uploadCrashInfo() {
        Intent intent = new Intent(application, CrashReportIntentService.class);
        String[] allKeys = MMKVUtils.defaultHolder().getMMKV().allKeys();
        if (allKeys == null || allKeys.length <= 0) {
            LogUtil.d("upload_crash","无崩溃数据 ");

        } else {
            LogUtil.d("upload_crash","crash 总数量： " + allKeys.length);
            // Caps one pass at MAX_POST_NUM: with 8 stored keys, only the first 5 in allKeys order
            // are sent. The rest wait for a later call, after successful uploads remove their
            // keys.
            if(allKeys.length > MAX_POST_NUM){
                postNum = MAX_POST_NUM;
            }else{
                postNum = allKeys.length;
            }
            for (int i = 0; i < postNum; i++) {
                String crashInfo = MMKVUtils.defaultHolder().decodeString(allKeys[i]);
                LogUtil.d("upload_crash","循环启动任务 上传 fileName " + allKeys[i]);
                uploadCrash(crashInfo, allKeys[i]);
            }
        }
    }

    public void uploadCrash(String crashInfo, String key){
        Intent intent = new Intent(application, CrashReportIntentService.class);
        intent.putExtra(CrashReportIntentService.CRASH_INFO, crashInfo);
        intent.putExtra(CrashReportIntentService.CRASH_KEY, key);
        // Passing the key lets the service delete this MMKV entry after a successful upload.
        intent.putExtra(CrashReportIntentService.PUSH_TYPE, 1);
        application.startService(intent);
    }

    public void uploadCrash(Throwable e) {
        // Sent without a key, so nothing in MMKV is removed on success; crashInfo may be null if
        // building the report failed.
        String crashInfo = getCrashInfo(e);
        Intent intent = new Intent(application, CrashReportIntentService.class);
        intent.putExtra(CrashReportIntentService.CRASH_INFO, crashInfo);
        intent.putExtra(CrashReportIntentService.PUSH_TYPE, 1);
        application.startService(intent);
    }

}
