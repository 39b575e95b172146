/*
 * Uploads one crash report per intent on the IntentService worker thread. Push type 0 reads the
 * report from the file at CRASH_PATN, and type 1 takes it inline from CRASH_INFO. The report is
 * posted to the log host through HttpPackageParams and XHttp. On a successful upload, the MMKV
 * entry named by CRASH_KEY is removed and the remaining count is logged.
 */
package com.solviza.www.car.owner.utils.crash;

import android.androidlib.net.HttpCallBack;
import android.androidlib.net.XHttp;
import android.androidlib.utils.LogUtil;
import android.app.IntentService;
import android.content.Intent;

import com.android.framelib.util.MMKVUtils;
import com.solviza.www.car.owner.MyApplication;
import com.solviza.www.car.owner.net.HttpPackageParams;
import com.solviza.www.car.owner.net.Urls;
import com.solviza.www.car.owner.utils.FileUtils;

import java.util.Map;

/**
 * 上传崩溃网络请求
 */

public class CrashReportIntentService extends IntentService {
    public static final String PUSH_TYPE = "pash_type";
    public static final String CRASH_PATN = "crash_path";
    public static final String CRASH_INFO = "crash_info";
    public static final String CRASH_KEY = "crash_key";

    public CrashReportIntentService() {
        super("CrashReportIntentService");
    }

    /**
     * 上传崩溃 ，崩溃记录 类型分为 已文件方式记录 和 String数据方式记录
     */
    @Override
    protected void onHandleIntent(Intent intent) {
        // Missing or unknown types fall through to -1, leaving crashInfo null; it is still posted.
        int pashType = intent.getIntExtra(PUSH_TYPE, -1);
        String filePath = intent.getStringExtra(CRASH_PATN);
        String crashKey = intent.getStringExtra(CRASH_KEY);
        String crashInfo = null;
        // Type 0 is sent by CrashHandler.uploadCrash() for files; type 1 by the string-based
        // uploadCrash methods.
        if (pashType == 0) {
            crashInfo = FileUtils.getString(filePath);
        } else if (pashType == 1) {
            crashInfo = intent.getStringExtra(CRASH_INFO);
        }
        // 内容含令牌等信息，日志只输出长度
        LogUtil.d("upload_crash", "获取上传内容 crashInfo length    " + (crashInfo == null ? 0 : crashInfo.length()));
        uploadCrash(crashInfo, filePath, crashKey);
    }

    private void uploadCrash(String crashInfo, String filePath, String key) {
        LogUtil.d("upload_crash","上传....  ");
        Map params = HttpPackageParams.saveExectionParams(crashInfo);
        XHttp.getInstance().post(MyApplication.application, Urls.LOG_HOST, params, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String data) {
                LogUtil.d(data);
                LogUtil.d("upload_crash","上传成功  " + data);
                // Removal happens only on success, so failed uploads stay in MMKV for the next
                // uploadCrashInfo pass.
                if (MMKVUtils.defaultHolder().removeValueForKey(key)) {
                    LogUtil.d("upload_crash","上传成功删除崩溃数据");
                    String[] allKeys = MMKVUtils.defaultHolder().getMMKV().allKeys();
                    if (allKeys == null || allKeys.length <= 0) {
                        LogUtil.d("upload_crash","无崩溃数据 ");
                    } else {
                        LogUtil.d("upload_crash","crash 剩余数量： " + allKeys.length);
                    }
                }
            }

            @Override
            public void onFailed(int error, String errMsg) {
                super.onFailed(error, errMsg);
                LogUtil.d("upload_crash","上传失败  " + errMsg);
            }
        }, false, false);

    }
}
