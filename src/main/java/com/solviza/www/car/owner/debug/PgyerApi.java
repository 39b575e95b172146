/*
 * Routes the XUpdate library's update checks and APK downloads through the app's own XHttp client.
 * initUpdate must run first. It stores the application context in the static mContext, which
 * checkUpdate and both request helpers use. It also registers an IUpdateHttpService whose post
 * hook calls checkUpdateRequest and whose download hook calls downLoadApk. checkUpdate then starts
 * a check whose response PgyerCustomUpdateParser reads. The ACache keys buildBuildVersion and
 * pendingBuildBuildVersion are shared with that parser: the check sends the stored build number,
 * and a finished download promotes the pending number to the stored one.
 */
package com.solviza.www.car.owner.debug;

import android.androidlib.net.HttpCallBack;
import android.androidlib.net.XHttp;
import android.androidlib.utils.ACache;
import android.androidlib.utils.LogUtil;
import android.androidlib.utils.MathExtendUtils;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.android.framelib.gson.GsonUtil;
import com.android.framelib.util.ToastUtils;
import com.solviza.www.car.owner.MyApplication;
import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.listener.OnUpdateFailureListener;
import com.xuexiang.xupdate.logs.ILogger;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class PgyerApi {

    private static final String TAG = "PgyerApi";
    /**
     * Holds the application context rather than the activity, so this static field does not keep
     * an activity alive after it is destroyed.
     */
    private static Context mContext;
    private static WeakReference<Activity> weakReference;

    /**
     * A null activity throws before any field is set, so the context from an earlier call stays in
     * place.
     */
    public static void initUpdate(Activity context) {
        if (context == null) {
            throw new NullPointerException("activity is null!");
        }
        mContext = context.getApplicationContext();
        weakReference = new WeakReference<Activity>(context);
        // With isGet(false), XUpdate sends checks through asyncPost, the hook below that runs the
        // check request.
        XUpdate.get()
                .debug(false)//设置是否打开debug
                .isWifiOnly(false)//设置是否只在wifi下检查版本更新
                .isGet(false)//设置是否使用get请求检查版本
                .isAutoMode(false)//设置是否使用一键更新功能（检查更新+自动下载安装）
                .setOnUpdateFailureListener(new OnUpdateFailureListener() {
                    @Override
                    public void onFailure(UpdateError error) {
                        LogUtil.e("XUpdate " + error);
                    }
                })//设置版本更新出错的监听
                .supportSilentInstall(false)//设置是否支持静默安装
                // 设置自定义网络请求
                .setIUpdateHttpService(new IUpdateHttpService() {
                    @Override
                    public void asyncPost(String url, Map<String, Object> params, Callback callBack) {
                        // The url and params from XUpdate are ignored; checkUpdateRequest builds
                        // its own address and parameters.
                        checkUpdateRequest(callBack) ;
                    }

                    @Override
                    public void asyncGet(String url, Map<String, Object> params, Callback callBack) {

                    }

                    @Override
                    public void download(String url, String path, String fileName, DownloadCallback callback) {
                        // XUpdate's DownloadCallback is passed through, so downLoadApk reports
                        // start, progress, the saved file and errors to it.
                        downLoadApk(url, path, fileName, callback);
                    }

                    @Override
                    public void cancelDownload(String s) {

                    }
                }).init(MyApplication.application);//初始化

        XUpdate.get().setILogger(new ILogger() {
            @Override
            public void log(int priority, String tag, String msg, Throwable t) {
                LogUtil.d("XUpdate tag = " + tag + " message = " + msg + "   t =" + t + "   priority = " + priority);
            }
        });
    }

    /**
     * Uses the mContext that initUpdate stored; the parser receives the same context.
     */
    public static void checkUpdate() {
        XUpdate.newBuild(mContext)
                .updateUrl("https://www.pgyer.com/apiv2/app/check")
                .updateParser(new PgyerCustomUpdateParser(mContext))
                .update();
    }

    /**
     * Sends the check as a GET with both keys and, when one is stored, the saved build number. The
     * raw response text goes to XUpdate's callback for parsing.
     */
    private static void checkUpdateRequest(IUpdateHttpService.Callback callBack) {
        String oldVersion = ACache.get(MyApplication.getAppInstance()).getAsString("buildBuildVersion");
        LogUtil.d("请求参数 buildBuildVersion = " + oldVersion);
        String apiKey = "YOUR_PGYER_API_KEY";
        String appKey = "YOUR_PGYER_APP_KEY";
        // An empty key raises IllegalArgumentException from inside the asyncPost hook, before any
        // request is sent.
        if (TextUtils.isEmpty(apiKey) || TextUtils.isEmpty(appKey)) {
            throw new IllegalArgumentException(
                    "apiKey or appKey is empty string, please config in AndroidManifest.xml file.");
        }

        Map<String, Object> params = new HashMap<>();
        params.put("_api_key", apiKey);
        params.put("appKey", appKey);
        // On first run nothing is stored, so the parameter is left out rather than sent empty.
        if (!TextUtils.isEmpty(oldVersion)) {
            params.put("buildBuildVersion", oldVersion);
        }
        // 日志中不输出 api key
        Map<String, Object> logParams = new HashMap<>(params);
        logParams.remove("_api_key");
        LogUtil.d("版本更新 请求参数: " + GsonUtil.gsonString(logParams));
        XHttp.getInstance().get(mContext, "https://www.pgyer.com/apiv2/app/check", params,
                new HttpCallBack<String>() {
                    @Override
                    public void onSuccess(String result) {
                        LogUtil.d("PgyerApi = " + result);
                        callBack.onSuccess(result);
                    }

                    // On failure XUpdate's callback gets the error, so the update check ends and
                    // its failure listener is told.
                    @Override
                    public void onFailed(int code, String msg) {
                        super.onFailed(code, msg);
                        callBack.onError(new Exception(msg));
                    }
                }, false);
    }

    private static void downLoadApk(String url, String path, String fileName, IUpdateHttpService.DownloadCallback
            callback) {
        LogUtil.d("path = " + path);
        LogUtil.d("fileName = " + fileName);
        LogUtil.d("下载url = " + url);
        // onStart is reported before the request begins; the callbacks below then relay progress,
        // the finished file or the error.
        callback.onStart();
        XHttp.getInstance().download(mContext, url, path, fileName, new HttpCallBack() {
            @Override
            public void onSuccess(Object result) {
                LogUtil.d("下载结束" + result.toString());
                // The pending build number becomes the stored one only after the APK is saved, so
                // an interrupted download keeps the old number and the next check offers the
                // update again.
                ACache cache = ACache.get(MyApplication.getAppInstance());
                cache.put("buildBuildVersion", cache.getAsString("pendingBuildBuildVersion"));
                callback.onSuccess(new File(result.toString()));
            }

            @Override
            public void onProgress(long bytesRead, long contentLength) {
                super.onProgress(bytesRead, contentLength);
                // The value from MathExtendUtils.divide is turned into a float through its string
                // form and sent with the total length.
                double baiFenBi = MathExtendUtils.divide(bytesRead, contentLength);
                callback.onProgress(Float.valueOf(String.valueOf(baiFenBi)), contentLength);
            }

            @Override
            public void onFailed(int code, String msg) {
                super.onFailed(code, msg);
                ToastUtils.showCenter("下载失败");
                callback.onError(new Exception(msg));
            }
        }, false);
    }

}
