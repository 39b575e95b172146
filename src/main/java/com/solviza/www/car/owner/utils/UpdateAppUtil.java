/*
 * Configures XUpdate for the application so that both the version check and the installer download
 * go through XHttp instead of XUpdate's own transport. Because GET is turned off, the check
 * reaches asyncPost, whose raw response string is handed back to XUpdate. Download start,
 * progress, result file and errors are relayed to XUpdate's DownloadCallback. Update failures
 * reported by XUpdate are only logged.
 */
package com.solviza.www.car.owner.utils;

import android.androidlib.net.HttpCallBack;
import android.androidlib.net.XHttp;
import android.androidlib.utils.LogUtil;
import android.androidlib.utils.MathExtendUtils;
import android.app.Application;

import com.android.framelib.util.AppUtils;
import com.android.framelib.util.ToastUtils;
import com.solviza.www.car.owner.net.HttpPackageParams;
import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;

import java.io.File;
import java.util.Map;

/**
 * 版本更新: XUpdate 的版本检查和安装包下载走 XHttp (检查带本地版本号参数)
 */
public class UpdateAppUtil {

    public static void initUpdate(Application application) {
        XUpdate.get()
                .isWifiOnly(false)
                .isGet(false)
                .isAutoMode(false)
                .setOnUpdateFailureListener(error -> LogUtil.e("XUpdate " + error))
                .setIUpdateHttpService(new IUpdateHttpService() {
                    @Override
                    public void asyncPost(String url, Map<String, Object> params, Callback callBack) {
                        // The url is kept but the params XUpdate supplies are ignored; the request
                        // body is rebuilt from the installed app's version code instead.
                        XHttp.getInstance().post(application, url, HttpPackageParams.getVersionInfoParams(AppUtils.getAppVersionCode()),
                                new HttpCallBack<String>() {
                                    @Override
                                    public void onSuccess(String result) {
                                        callBack.onSuccess(result);
                                    }

                                    @Override
                                    public void onFailed(int code, String msg) {
                                        // Any HTTP failure becomes an Exception carrying only the
                                        // message, so the numeric code does not reach XUpdate.
                                        callBack.onError(new Exception(msg));
                                    }
                                }, false, false);
                    }

                    @Override
                    public void asyncGet(String url, Map<String, Object> params, Callback callBack) {
                    }

                    @Override
                    public void download(String url, String path, String fileName, DownloadCallback callback) {
                        // onStart is signalled before the request is issued, ahead of any progress
                        // callback.
                        callback.onStart();
                        XHttp.getInstance().download(application, url, path, fileName, new HttpCallBack() {
                            @Override
                            public void onSuccess(Object result) {
                                // The download result is treated as the saved file's path; its
                                // toString() becomes the File handed to XUpdate.
                                callback.onSuccess(new File(result.toString()));
                            }

                            @Override
                            public void onProgress(long bytesRead, long contentLength) {
                                // Progress is the quotient of bytesRead by contentLength as a
                                // float, reported together with the total length.
                                callback.onProgress((float) MathExtendUtils.divide(bytesRead, contentLength), contentLength);
                            }

                            @Override
                            public void onFailed(int code, String msg) {
                                ToastUtils.showCenter("下载失败");
                                // The user sees a centered toast before XUpdate receives the
                                // error.
                                callback.onError(new Exception(msg));
                            }
                        }, false);
                    }

                    @Override
                    public void cancelDownload(String url) {
                    }
                }).init(application);
    }
}
