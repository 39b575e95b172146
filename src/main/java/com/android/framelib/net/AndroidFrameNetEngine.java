/*
 * Sends the app's HTTP traffic through Fast Android Networking on top of OkHttp and hands parsed
 * results back through HttpCallBack. Each get or post call follows the same path: check
 * connectivity, optionally show the loading dialog, lazily initialize the shared OkHttp client,
 * sign the parameters or attach the default headers, then build the request. It then passes the
 * request to commonGetString when the callback's type is String, and to commonGetJsonObject
 * otherwise. Those two handlers read the response's code field and route to onSuccess, onFailed, a
 * logout through the subclass's LogOutActivity, or requestAgain after a server key change. Uploads
 * use a second client with longer timeouts, and downloads go through FileDownloader instead.
 */
package com.android.framelib.net;

import android.androidlib.net.HttpCallBack;
import android.androidlib.net.HttpEngine;
import android.androidlib.net.NetworkOption;
import android.androidlib.net.XHttp;
import android.androidlib.utils.LogUtil;
import android.androidlib.utils.MathExtendUtils;
import android.androidlib.utils.NetworkUtils;
import android.androidlib.utils.SystemUtils;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.WebSettings;

import com.android.framelib.base.IBaseFrameApplication;
import com.android.framelib.crash.CrashReportUtil;
import com.android.framelib.gson.GsonUtil;
import com.android.framelib.util.AppUtils;
import com.android.framelib.util.ToastUtils;
import com.android.framelib.view.LoadingFragment;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.OkHttpResponseAndStringRequestListener;
import com.androidnetworking.interfaces.StringRequestListener;
import com.androidnetworking.interfaces.UploadProgressListener;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;
import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 名 称 : Okhttp以及可以切换其他网络框架实现类
 */
public abstract class AndroidFrameNetEngine extends HttpEngine {
    /**
     * Sent as the appKey header by both header builders, so every request from this class carries
     * the same value.
     */
    public static final String APPKey = "customer_business";
    /**
     * Connect, read and write timeout in seconds for the ordinary client built in initOkhttp.
     */
    private static final int DEFAULT_TIMEOUT = 60;
    /**
     * Connect, read and write timeout in seconds for the upload client built in BigFileOkhttp,
     * longer than the ordinary one.
     */
    private static final int DEFAULT_TIMEOUT_BIG = 100;
    //okhttp
    private OkHttpClient mOkHttpClient = null;
    /**
     * Built once on the first upload and reused by every later upload, which also sets it per
     * request through setOkHttpClient.
     */
    private OkHttpClient bigFileOkhttp = null;
    /**
     * Replaced by every get and post call, so it holds the context of the most recent request, not
     * of the request whose response is being handled. The L1000 logout branches read it, and they
     * get null if that context has been collected.
     */
    private WeakReference<Context> contextWeakReference = null;

    public void AndroidFrameNetEngine() {
        LogUtil.d("AndroidNetEngine");
    }

    /**
     * Signed URLs move noncestr and timestamp from the query into headers; other URLs get the
     * default headers. The isLoading argument only decides whether the dialog is shown, because
     * the handler is always called with isLoading true and asks to dismiss the dialog either way.
     * String callbacks get the toast; all other types are handled without a toast.
     */
    @Override
    public void get(Context context, String url, Map<String, String> params, HttpCallBack callBack, boolean isLoading) {
        if (callBack == null) {
            return;
        }
        contextWeakReference = new WeakReference<>(context);
        //获取网络请求环境，处理环境错误
        if (!befoRequest(context)) {
            callBack.onFailed(-1, "网络不可用,请检查网络设置");
            return;
        }
        //加载loading进度dialog
        if (isLoading && context != null) {
            try {
                LoadingFragment.showLodingDialog(context);
            } catch (Exception e) {
                e.printStackTrace();
                LogUtil.e(e.getMessage());
            }
        }
        //获取okhttp网络请求对象,并创建构造builder
        initOkhttp();

        Class<?> pojo = XHttp.analysisClassInfo(callBack);

        ANRequest.GetRequestBuilder builder;
        // A null map is replaced so that signParams and addQueryParameter always get a map; an
        // empty map yields a request with no query parameters.
        if (params == null) {
            params = new HashMap<>();
        }
        builder = AndroidNetworking.get(url);

        if (SignCheckUtil.checkMatchUrl(url)) {
            //签名
            params = SignCheckUtil.signParams(params);
            // signParams returns the map with noncestr and timestamp added. Both are removed here
            // so they travel only as headers and not as query parameters.
            String noncestr = params.get("noncestr");
            String timestamp = params.get("timestamp");
            params.remove("noncestr");
            params.remove("timestamp");
            builder.addHeaders(getSignHeaderValue(noncestr, timestamp));
        } else {
            builder.addHeaders(getDefaultHeaderValue());
        }
        // The context is the tag, so removeTag(context) cancels every request started with that
        // context.
        builder.setTag(context);

        //拼接参数并创建request
        ANRequest anRequest = builder.addQueryParameter(params).build();

        if (String.class.getName().equals(pojo.getName())) {
            commonGetString(anRequest, true, true, callBack);
        } else if (JSONObject.class.getName().equals(pojo.getName())) {
            commonGetJsonObject(anRequest, true, false, callBack);
        } else {
            commonGetJsonObject(anRequest, true, false, callBack);
        }
    }

    /**
     * Sends a JSON body. The JSON text is first turned into a map by GsonUtil.toMap, and on signed
     * URLs it is turned into string values so it can be signed. A single JSON string can therefore
     * be sent either signed or unsigned, depending only on the URL. Every handler branch is called
     * with loading and toast both set to true.
     */
    @Override
    public void post(Context context, String url, String json, HttpCallBack callBack, boolean isLoading) {
        if (callBack == null) {
            return;
        }
        contextWeakReference = new WeakReference<>(context);
        //获取网络请求环境，处理环境错误
        if (!befoRequest(context)) {
            callBack.onFailed(-1, "网络不可用,请检查网络设置");
            return;
        }
        if (isLoading) {
            try {
                if (contextWeakReference != null) {
                    LoadingFragment.showLodingDialog(context);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        //获取okhttp网络请求对象,并创建构造builder
        initOkhttp();

        Class<?> pojo = XHttp.analysisClassInfo(callBack);

        ANRequest.PostRequestBuilder builder = AndroidNetworking.post(url);
        // The tag is taken from the weak reference just set from the context argument, so it is
        // the same context.
        if (contextWeakReference != null) {
            builder.setTag(contextWeakReference.get());
        }
        ANRequest anRequest;
        if (SignCheckUtil.checkMatchUrl(url)) {
            //匹配当前接口，签名处理
            Map<String, String> params = SignCheckUtil.copyToStringValueMap(GsonUtil.toMap(json));
            //签名
            params = SignCheckUtil.signParams(params);
            String noncestr = params.get("noncestr");
            String timestamp = params.get("timestamp");
            params.remove("noncestr");
            params.remove("timestamp");
            // The signed headers are added before the request object is built, so they are sent
            // with it.
            builder.addHeaders(getSignHeaderValue(noncestr, timestamp));
            anRequest = builder.addJSONObjectBody(new JSONObject(params)).setContentType("application/json; charset=utf-8").build();

        } else {
            //不匹配，不需要签名处理
            builder.addHeaders(getDefaultHeaderValue());
            // Unsigned bodies are rebuilt from the parsed map, not sent as the original text, so
            // key order and number formatting may differ from the input string.
            anRequest = builder.addJSONObjectBody(new JSONObject(GsonUtil.toMap(json))).setContentType("application/json; charset=utf-8").build();
        }

        if (String.class.getName().equals(pojo.getName())) {
            commonGetString(anRequest, true, true, callBack);
        } else if (JSONObject.class.getName().equals(pojo.getName())) {
            commonGetJsonObject(anRequest, true, true, callBack);
        } else {
            commonGetJsonObject(anRequest, true, true, callBack);
        }
    }

    @Override
    public void post(Context context, String url, String json, HttpCallBack callBack) {
        // A call without a loading flag always shows the loading dialog.
        post(context, url, json, callBack, true);
    }

    /**
     * Delegates with toast enabled, so a missing connection always shows the center toast in
     * addition to the onFailed callback made by the caller.
     */
    private boolean befoRequest(Context context) {
        return befoRequest(true);
    }

    /**
     * Returns false only when NetworkUtils reports no connection. Any exception from that check is
     * swallowed, and the request goes ahead as if connected.
     */
    private boolean befoRequest(boolean toast) {
        try {
            if (!NetworkUtils.isConnected()) {
                if (toast) {
                    ToastUtils.showCenter("网络不可用,请检查网络设置");
                }
                return false;
            }
        } catch (Exception e) {

        }
        return true;
    }


    /**
     * Delegates with isToast true, so server error messages are shown as toasts.
     */
    @Override
    public void post(Context context, String url, Map<String, String> params, HttpCallBack callBack, boolean isLoading) {
        post(context, url, params, callBack, isLoading, true);
    }

    /**
     * A null option means both loading dialog and toast are on. Otherwise the two flags come from
     * option.isShowLoading and option.isShowToast and are passed through unchanged to the response
     * handlers.
     */
    @Override
    public void post(Context context, String url, Map<String, String> params, NetworkOption option, HttpCallBack callBack) {
        if (callBack == null) {
            return;
        }
        boolean isLoading;
        boolean isToast;
        if (option != null) {
            isLoading = option.isShowLoading;
            isToast = option.isShowToast;
        } else {
            isLoading = true;
            isToast = true;
        }
        contextWeakReference = new WeakReference<>(context);
        //获取网络请求环境，处理环境错误
        if (!befoRequest(context)) {
            callBack.onFailed(-1, "网络不可用,请检查网络设置");
            return;
        }
        try {
            if (isLoading) {
                if (contextWeakReference != null) {
                    LoadingFragment.showLodingDialog(context);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        //获取okhttp网络请求对象,并创建构造builder
        initOkhttp();

        Class<?> pojo = XHttp.analysisClassInfo(callBack);

        ANRequest.PostRequestBuilder builder = AndroidNetworking.post(url);
        if (params == null) {
            params = new HashMap<>();
        }
        if (contextWeakReference != null) {
            builder.setTag(contextWeakReference.get());
        }
        if (SignCheckUtil.checkMatchUrl(url)) {
            params = SignCheckUtil.signParams(params);
            String noncestr = params.get("noncestr");
            String timestamp = params.get("timestamp");
            params.remove("noncestr");
            params.remove("timestamp");
            builder.addHeaders(getSignHeaderValue(noncestr, timestamp));
        } else {
            builder.addHeaders(getDefaultHeaderValue());
        }

        // The signed or unsigned map becomes the JSON body, with every value as a string, since
        // the map is Map<String, String>.
        ANRequest anRequest = builder.addJSONObjectBody(new JSONObject(params)).setContentType("application/json; charset=utf-8").build();

        if (String.class.getName().equals(pojo.getName())) {
            commonGetString(anRequest, isLoading, isToast, callBack);
        } else if (JSONObject.class.getName().equals(pojo.getName())) {
            commonGetJsonObject(anRequest, isLoading, isToast, callBack);
        } else {
            commonGetJsonObject(anRequest, isLoading, isToast, callBack);
        }

    }

    /**
     * This is the same flow as the NetworkOption overload, but the two flags are given directly.
     * The handlers receive isLoading and isToast as passed, so a call with isLoading false neither
     * shows nor dismisses the dialog.
     */
    @Override
    public void post(Context context, String url, Map<String, String> params, HttpCallBack callBack, boolean isLoading, boolean isToast) {
        if (callBack == null) {
            return;
        }
        contextWeakReference = new WeakReference<>(context);
        //获取网络请求环境，处理环境错误
        if (!befoRequest(context)) {
            callBack.onFailed(-1, "网络不可用,请检查网络设置");
            return;
        }
        try {
            if (isLoading) {
                if (contextWeakReference != null) {
                    LoadingFragment.showLodingDialog(context);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        //获取okhttp网络请求对象,并创建构造builder
        initOkhttp();

        Class<?> pojo = XHttp.analysisClassInfo(callBack);

        ANRequest.PostRequestBuilder builder = AndroidNetworking.post(url);
        if (params == null) {
            params = new HashMap<>();
        }
        if (contextWeakReference != null) {
            builder.setTag(contextWeakReference.get());
        }
        if (SignCheckUtil.checkMatchUrl(url)) {
            params = SignCheckUtil.signParams(params);
            String noncestr = params.get("noncestr");
            String timestamp = params.get("timestamp");
            params.remove("noncestr");
            params.remove("timestamp");
            builder.addHeaders(getSignHeaderValue(noncestr, timestamp));
        } else {
            builder.addHeaders(getDefaultHeaderValue());
        }

        ANRequest anRequest = builder.addJSONObjectBody(new JSONObject(params)).setContentType("application/json; charset=utf-8").build();

        if (String.class.getName().equals(pojo.getName())) {
            commonGetString(anRequest, isLoading, isToast, callBack);
        } else if (JSONObject.class.getName().equals(pojo.getName())) {
            commonGetJsonObject(anRequest, isLoading, isToast, callBack);
        } else {
            commonGetJsonObject(anRequest, isLoading, isToast, callBack);
        }

    }


    /**
     * Uploads files named by path. Headers are always the default ones here; the URL is never
     * signed, and contextWeakReference is not updated. The connectivity check uses the
     * always-toast overload, and failure is reported with an empty message.
     */
    @Override
    public void uploading(Context context, String url, Map<String, String> mapFile, Map<String, String> params, HttpCallBack callBack, boolean isLoading) {
        if (!befoRequest(context)) {
            callBack.onFailed(-1, "");
            return;
        }
        if (isLoading && context != null) {
            try {
                LoadingFragment.showLodingDialog(context);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Must run before setOkHttpClient so bigFileOkhttp is non-null when it is attached to the
        // builder.
        BigFileOkhttp();

        ANRequest.MultiPartBuilder builder = AndroidNetworking.upload(url);

        builder.addHeaders(getDefaultHeaderValue());
        builder.setOkHttpClient(bigFileOkhttp);

        // A map with zero or one entry adds each file under its own key. With two entries, for
        // example {"a": "/x.jpg", "b": "/y.jpg"}, both files go into one list under the part name
        // "file", and their keys are dropped.
        if (mapFile != null && mapFile.size() <= 1) {
            for (String key : mapFile.keySet()) {
                builder.addMultipartFile(key, new File(mapFile.get(key)));
            }
        } else {
            Set<String> set = mapFile.keySet();
            List<File> fileList = new ArrayList<>();
            for (String key : set) {
                fileList.add(new File(mapFile.get(key)));
            }
            builder.addMultipartFileList("file", fileList);
        }
        uploadBackString(builder, params, callBack);
    }

    /**
     * The connectivity toast is shown only when isLoading is true, because the flag is passed as
     * the toast argument of befoRequest. All files are sent under fileKey as one multipart list.
     */
    @Override
    public void uploadingFiles(Context context, String url, String fileKey, List<File> fileList, Map<String, String> params, HttpCallBack callBack, boolean isLoading) {
        //获取网络请求环境，处理环境错误
        if (!befoRequest(isLoading)) {
            callBack.onFailed(-1, "");
            return;
        }

        if (isLoading && context != null) {
            try {
                LoadingFragment.showLodingDialog(context);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        BigFileOkhttp();

        ANRequest.MultiPartBuilder builder = AndroidNetworking.upload(url);

        builder.addHeaders(getDefaultHeaderValue());
        builder.setOkHttpClient(bigFileOkhttp);

        builder.addMultipartFileList(fileKey, fileList);
        uploadBackString(builder, params, callBack);
    }

    /**
     * Adds the text fields as multipart parameters, sends at high priority with the library's
     * cancel threshold set to 50 percent, and reads the reply as a string. The loading dialog is
     * dismissed on both success and error whether or not it was shown.
     */
    private void uploadBackString(ANRequest.MultiPartBuilder builder, Map<String, String> params, HttpCallBack callBack) {
        builder.addMultipartParameter(params);

        ANRequest anRequest = builder
                .setPriority(Priority.HIGH)
                .setPercentageThresholdForCancelling(50)
                .build();

        anRequest.setUploadProgressListener(new UploadProgressListener() {
            @Override
            public void onProgress(long bytesUploaded, long totalBytes) {
                // Converts to a whole percentage by rounding the fraction to two places half-up
                // before scaling. For example, 1234 of 5000 bytes gives 0.2468, which rounds to
                // 0.25 and is reported as 25.
                int i = (int) (new BigDecimal(1.0 * bytesUploaded / totalBytes).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue() * 100);
                callBack.progress(i);
            }
        }).getAsString(new StringRequestListener() {
            @Override
            public void onResponse(String response) {
                LogUtil.d("上传结果 response = " + response);

                Class<?> pojo = XHttp.analysisClassInfo(callBack);
                // The reply is parsed as UploadResponseDataBean, and only code "0" counts as
                // success.
                UploadResponseDataBean bean = GsonUtil.GsonToBean(response, UploadResponseDataBean.class);
                if ("0".equals(bean.getCode())) {
                    // The result is delivered in the callback's declared type. String gets
                    // result.toString(), JSONObject gets the object as parsed, and any other type
                    // is serialized back to JSON by Gson and parsed into that class.
                    if (String.class.getName().equals(pojo.getName())) {
                        callBack.onSuccess(bean.getResult().toString());
                    } else if (JSONObject.class.getName().equals(pojo.getName())) {
                        callBack.onSuccess(bean.getResult());
                    } else {
                        String result = GsonUtil.gsonString(bean.getResult());
                        callBack.onSuccess(GsonUtil.GsonToBean(result, XHttp.analysisClassInfo(callBack)));
                    }
                } else {
                    // The failure message joins code and msg with no separator; for example, code
                    // "500" with msg "busy" becomes "500busy".
                    callBack.onFailed(-1, bean.getCode() + bean.getMsg());
                }
                LoadingFragment.dismiss();

            }

            @Override
            public void onError(ANError error) {
                LoadingFragment.dismiss();
                callBack.onFailed(error.getErrorCode(), error.getErrorBody());
                LogUtil.d("uploading response" + error.getErrorBody());

            }
        });
    }

    /**
     * Downloads to dirPath/fileName through FileDownloader, without OkHttp or the loading dialog.
     * FileDownloader reports progress no more often than every 100 ms and retries a failed task up
     * to 3 times before calling error.
     */
    @Override
    public void download(Context context, String url, final String dirPath, final String fileName, final HttpCallBack callBack, boolean isLoading) {
        if (!befoRequest(context)) {
            callBack.onFailed(-1, "");
            return;
        }
        FileDownloader.getImpl().create(url)
                .setPath(dirPath + "/" + fileName)
                .setCallbackProgressMinInterval(100)//设置间隔时间
                //失败重试3次
                .setAutoRetryTimes(3)
                .setListener(new FileDownloadListener() {
                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        // The ratio is only logged; the callback receives the raw byte counts.
                        double f = MathExtendUtils.divide(soFarBytes + "", totalBytes + "");
                        LogUtil.d("progress divide = " + f);

                        callBack.onProgress(soFarBytes, totalBytes);
                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        // The file passed to onSuccess is built from the task's own filename, not
                        // from the fileName argument, which is only logged.
                        String filename = task.getFilename();
                        LogUtil.d("fileName = " + fileName);
                        LogUtil.d("dirPath+filename2 = " + dirPath + "/" + filename);
                        callBack.onSuccess(new File(dirPath + "/" + filename));
                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        // The try guards against exceptions thrown by the callback or the toast,
                        // so a failing handler does not propagate out of the downloader's
                        // listener.
                        try {
                            if (e != null) {
                                callBack.onFailed(-1, e.getMessage());
                                ToastUtils.showCenter("失败 " + e.getMessage());
                            } else {
                                callBack.onFailed(-1, "失败");
                            }
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    }

                    @Override
                    protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    protected void blockComplete(BaseDownloadTask task) {

                    }

                    @Override
                    protected void retry(final BaseDownloadTask task, final Throwable ex, final int retryingTimes, final int soFarBytes) {

                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {
                        // No callback is made for warn; it is reported to the crash reporter only,
                        // so the caller's callback may never receive success or failure for that
                        // task.
                        CrashReportUtil.getInstance().postException(new Exception("warn(BaseDownloadTask task)警告"));
                    }
                }).start();
    }

    @Override
    public void removeAll() {
        // Cancels every in-flight request; the L1000 logout branches call it before or after
        // leaving the logged-in state.
        AndroidNetworking.cancelAll();
    }

    @Override
    public void removeTag(Object tag) {
        // Requests are tagged with their context, so passing a context cancels that context's
        // requests. Cancelled requests end in onError, where showError suppresses the toast for
        // cancellations.
        AndroidNetworking.cancel(tag);
    }

    /**
     * Handles every non-String callback type. The body is parsed twice: once into ResponseDataBean
     * for code and msg, and once to pull "result" as text with optString. The switch on code
     * decides which callback runs. The dialog is dismissed after the switch when isLoading is
     * true, except on the null-bean path, which dismisses and returns early.
     */
    private void commonGetJsonObject(ANRequest anRequest, boolean isLoading, final boolean isToast, final HttpCallBack callBack) {
        anRequest.getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {

                ResponseDataBean bean = HttpParseData.parseBasicData(response.toString());
                String msg = "";
                if (bean != null) {
                    msg = bean.msg;
                }
                String result = null;
                try {
                    JSONObject jsonObject = new JSONObject(response.toString());
                    // optString returns an empty string when "result" is absent; a JSON null
                    // result comes back as the text "null".
                    result = jsonObject.optString("result");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (bean == null) {
                    //加载dialog消失 loading dialog dismiss
                    if (isLoading) {
                        LoadingFragment.dismiss();
                    }
                    callBack.onFailed(-1, "服务返回异常");
                    return;
                }
                // The L1000 branch calls neither onSuccess nor onFailed. The caller only sees
                // cancellation of all requests, the stored login flag set to false, and the
                // subclass's logout navigation.
                switch (bean.code) {
                    case "L1000":
                        //退出登录
                        removeAll();
                        IBaseFrameApplication.spManager.setLogin(false);
                        LogOutActivity(contextWeakReference.get());
                        break;
                    // For JSONObject callbacks the result text must be a JSON object; anything
                    // else, such as an empty string from a missing result, ends in onFailed with a
                    // parse message.
                    case "0":
                        Class<?> pojo = XHttp.analysisClassInfo(callBack);
                        if (JSONObject.class.getName().equals(pojo.getName())) {
                            JSONObject resultObj = null;
                            try {
                                resultObj = new JSONObject(result);
                                callBack.onSuccess(resultObj);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                callBack.onFailed(-1, "服务端结果解析异常");
                            }
                        } else {
                            callBack.onSuccess(GsonUtil.GsonToBean(result, XHttp.analysisClassInfo(callBack)));
                        }
                        break;
                    // The -1000 code fails with the server's code and msg but never toasts, even
                    // when isToast is true.
                    case "-1000":
                        //不展示Toast
                        callBack.onFailed(bean.code, msg);
                        break;
                    // Codes 3000 and 3001 carry a serverkey in result. A key that differs from the
                    // stored one is saved, and the callback is asked to repeat the request. A
                    // matching key means retrying cannot help, so the call fails with the server
                    // message.
                    case "3000":
                    case "3001":
                        try {
                            JSONObject resultObject = new JSONObject(result);
                            if (!resultObject.optString("serverkey").equals(AppUtils.getServerPublicKey(IBaseFrameApplication.spManager))) {
                                AppUtils.saveServerPublicKey(IBaseFrameApplication.spManager, resultObject.optString("serverkey"));
                                //重新请求
                                callBack.requestAgain();
                            } else {
                                callBack.onFailed(-1, msg);
                            }
                        } catch (JSONException e1) {
                            e1.printStackTrace();
                            callBack.onFailed(-1, "服务端结果解析异常");
                        }
                        break;
                    // Any other code toasts msg when isToast is set, then reports failure to the
                    // callback.
                    default:
                        LogUtil.d("http" + msg);
                        if (isToast) {
                            //显示
                            ToastUtils.showCenter(msg);
                        }

                        if (bean != null) {
                            callBack.onFailed(bean.code, msg);
                            callBack.onFailed(-1, msg);
                        } else {
                            callBack.onFailed(bean.code, msg);
                            callBack.onFailed(-1, msg);
                        }
                        break;
                }
                //加载dialog消失 loading dialog dismiss
                if (isLoading) {
                    LoadingFragment.dismiss();
                }
            }

            // Transport errors dismiss the dialog and optionally toast through showError. The
            // error message is then replaced by a friendly text chosen by substring, in order. For
            // example, "java.net.ConnectException: Connection refused" matches the first test
            // before "refused" is checked.
            @Override
            public void onError(ANError anError) {
                if (isLoading) {
                    LoadingFragment.dismiss();
                }
                if (isToast) {
                    showError(anError);
                }
                String result = anError.getMessage();
                LogUtil.e("okhttp " + anError + ":  onError  = " + anError.getMessage() + "    url = " + anRequest.getUrl());

                if (!TextUtils.isEmpty(result)) {
                    try {
                        if (result.contains("UnknownHostException") || result.contains("ConnectException") || result.contains("SocketException")) {
                            result = "服务请求超时";

                        } else if (result.contains("SocketTimeoutException")) {
                            result = "网络请求超时";
                        } else if (result.contains("refused")) {
                            result = "服务请求超时，请稍后重试";
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                callBack.onFailed(anError.getErrorCode(), result);
            }
        });
    }

    /**
     * Handles String callbacks. Unlike the JSONObject handler, it reads the raw OkHttp response,
     * so it can see the HTTP status. It requires the body to be JSON before looking at code. Code
     * -1000 has no case here and falls to the default branch, so it can toast.
     */
    private void commonGetString(final ANRequest anRequest, boolean isLoading, final boolean isToast, final HttpCallBack callBack) {
        anRequest.getAsOkHttpResponseAndString(new OkHttpResponseAndStringRequestListener() {
            @Override
            public void onResponse(Response okHttpResponse, String response) {
                // HTTP 202 is treated as success with an empty string, without reading the body or
                // its code field.
                if (okHttpResponse.code() == 202) {
                    if (isLoading) {
                        LoadingFragment.dismiss();
                    }
                    //请求成功
                    callBack.onSuccess("");
                    return;
                }
                String result = null;
                // A body that is not JSON fails the call here and returns early. The loading
                // dialog is dismissed first.
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    result = jsonObject.optString("result");
                } catch (JSONException e) {
                    e.printStackTrace();
                    if (isLoading) {
                        LoadingFragment.dismiss();
                    }
                    callBack.onFailed(-1, "服务返回异常");
                    return;
                }
                ResponseDataBean bean = HttpParseData.parseBasicData(response);

                if (bean == null) {
                    //加载dialog消失 loading dialog dismiss
                    if (isLoading) {
                        LoadingFragment.dismiss();
                    }
                    callBack.onFailed(-1, "服务返回异常");
                    return;
                }
                String msg = bean.msg;
                switch (bean.code) {
                    // Logout here calls LogOutActivity before clearing the login flag and
                    // cancelling requests, the reverse of the JSONObject handler's order. It logs
                    // the URL and body, and makes no callback.
                    case "L1000":
                        //退出登录
                        LogOutActivity(contextWeakReference.get());
                        IBaseFrameApplication.spManager.setLogin(false);
                        removeAll();
                        LogUtil.e(anRequest.getUrl() + "  返回数据: " + response);
                        break;
                    case "0":
                        // optString turns a JSON null result into the text "null"; that case is
                        // mapped to an empty string so callers never receive the literal word.
                        if ("null".equals(result)) {
                            result = "";

                            LogUtil.d("result = null");
                        }
                        callBack.onSuccess(result);
                        break;
                    case "3000":
                    case "3001":
                        // A toast is shown for these codes whatever isToast says. It uses the
                        // message HttpResponseCode holds for the code, before the serverkey
                        // comparison decides between retry and failure.
                        ToastUtils.showCenter(HttpResponseCode.getByValue(bean.code).getMessage());
                        try {
                            JSONObject resultObject = new JSONObject(result);
                            if (!resultObject.optString("serverkey").equals(AppUtils.getServerPublicKey(IBaseFrameApplication.spManager))) {
                                AppUtils.saveServerPublicKey(IBaseFrameApplication.spManager, resultObject.optString("serverkey"));
                                //重新请求
                                callBack.requestAgain();
                            } else {
                                callBack.onFailed(-1, msg);
                            }
                        } catch (JSONException e1) {
                            e1.printStackTrace();
                            callBack.onFailed(-1, "服务端结果解析异常");
                        }
                        break;
                    default:
                        LogUtil.d("http" + msg);
                        if (isToast) {
                            //显示
                            ToastUtils.showCenter(msg);
                        }
                        if (bean != null) {
                            callBack.onFailed(bean.code, msg);
                            callBack.onFailed(-1, msg);
                        } else {
                            callBack.onFailed(bean.code, msg);
                            callBack.onFailed(-1, msg);
                        }
                        break;
                }
                //加载dialog消失 loading dialog dismiss
                if (isLoading) {
                    LoadingFragment.dismiss();
                }
            }

            // Same transport error mapping as the JSONObject handler: dismiss, optional toast,
            // then substring replacement before onFailed receives the HTTP error code.
            @Override
            public void onError(ANError anError) {
                //加载dialog消失 loading dialog dismiss
                if (isLoading) {
                    LoadingFragment.dismiss();
                }
                if (isToast) {
                    showError(anError);
                }
                String result = anError.getMessage();
                LogUtil.e("okhttp " + anError + ":  onError  = " + anError.getMessage() + "    url = " + anRequest.getUrl());

                if (!TextUtils.isEmpty(result)) {
                    try {
                        if (result.contains("UnknownHostException") || result.contains("ConnectException") || result.contains("SocketException")) {
                            result = "服务请求超时";

                        } else if (result.contains("SocketTimeoutException")) {
                            result = "网络请求超时";
                        } else if (result.contains("refused")) {
                            result = "服务请求超时，请稍后重试";
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                callBack.onFailed(anError.getErrorCode(), result);
            }
        });
    }

    /**
     * 到达活动
     *
     * @param oldContext 上下文
     * @param desClass   目标活动类
     */
    public static void startUserActivity(Context oldContext, Class desClass) {
        // FLAG_ACTIVITY_NEW_TASK lets startActivity work when oldContext is not an Activity, such
        // as the application context.
        Intent intent = new Intent();
        intent.setClass(oldContext, desClass);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        oldContext.startActivity(intent);
    }

    //退出登陆Activity 进行跳转
    public abstract void LogOutActivity(Context context);

    /**
     * 初始化Okhttp
     */
    private void initOkhttp() {
        // The client and the library are initialized once, on the first request; later calls skip
        // this entirely. Only debug builds add LogInterceptor, and both variants use a pool of 8
        // idle connections kept for 15 seconds. Because BigFileOkhttp calls initialize on every
        // upload and this method never runs again, the most recent initialize call may be the
        // upload one.
        if (mOkHttpClient == null) {
            if (LogUtil.DEBUG) {
                if (mOkHttpClient == null) {
                    LogInterceptor loggingInterceptor = new LogInterceptor();
                    mOkHttpClient = new OkHttpClient.Builder()
                            .addInterceptor(loggingInterceptor)
                            .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)//连接超时时间
                            .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)//读取超时时间
                            .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)//写入超时时间
                            .connectionPool(new ConnectionPool(8, 15, TimeUnit.SECONDS))//连接池的空闲时间和保持连接数
                            .build();
                }
                AndroidNetworking.initialize(IBaseFrameApplication.getAppInstance(), mOkHttpClient);
            } else {
                if (mOkHttpClient == null) {
                    mOkHttpClient = new OkHttpClient.Builder()
                            .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                            .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)//连接超时时间
                            .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)//写入超时时间
                            .connectionPool(new ConnectionPool(8, 15, TimeUnit.SECONDS))//连接池的空闲时间和保持连接数
                            .build();
                }
                AndroidNetworking.initialize(IBaseFrameApplication.getAppInstance(), mOkHttpClient);
            }
        }
    }

    private static String getUserAgent() {
        String userAgentStr;
        try {
            userAgentStr = WebSettings.getDefaultUserAgent(IBaseFrameApplication.getAppInstance());
        } catch (Exception e) {
            userAgentStr = System.getProperty("http.agent");
        }
        StringBuffer userAgent = new StringBuffer();
        int length = userAgentStr.length();
        for (int i = 0; i < length; i++) {
            char c = userAgentStr.charAt(i);
            if (c > 31 && c < 127) {
                userAgent.append(c);
            } else {
                userAgent.append(String.format("\\u%04x", (int) c));
            }
        }
        return userAgent.toString();
    }

    /**
     * 初始化大文件文件上传okhttp
     */
    private void BigFileOkhttp() {
        // The client is created once, but initialize runs on every upload, each time passing this
        // client as the library's client.
        if (bigFileOkhttp == null) {
            bigFileOkhttp = new OkHttpClient.Builder()
                    .connectTimeout(DEFAULT_TIMEOUT_BIG, TimeUnit.SECONDS)//连接超时时间
                    .readTimeout(DEFAULT_TIMEOUT_BIG, TimeUnit.SECONDS)//读取超时时间
                    .writeTimeout(DEFAULT_TIMEOUT_BIG, TimeUnit.SECONDS)//写入超时时间
                    .connectionPool(new ConnectionPool(8, 15, TimeUnit.SECONDS))//连接池的空闲时间和保持连接数
                    .build();
        }
        AndroidNetworking.initialize(IBaseFrameApplication.getAppInstance(), bigFileOkhttp);
    }

    /**
     * 错误Toast提示
     *
     * @param error
     */
    private void showError(ANError error) {
        // Up to two toasts can appear: one picked by substring of the message, then one picked by
        // HTTP code. For example, code 504 with a SocketTimeoutException message shows both. Any
        // other code, including a code that matched a substring above, toasts the raw message, and
        // an empty message shows an empty toast.
        try {
            String result = "";
            if (error != null) {
                result = error.getMessage();
            }
            int code = error.getErrorCode();
            if (!TextUtils.isEmpty(result)) {
                try {
                    if (result.contains("UnknownHostException") || result.contains("ConnectException") || result.contains("SocketException")) {
                        ToastUtils.showCenter("服务请求超时");

                    } else if (result.contains("SocketTimeoutException")) {
                        ToastUtils.showCenter("网络请求超时");
                    } else if (result.contains("refused")) {
                        ToastUtils.showShort("服务请求超时，请稍后重试");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (code == 500) {
                ToastUtils.showShort("服务器内部错误,请稍后重试");
            } else if (code == 502) {
                ToastUtils.showShort("错误网关，请稍后重试");
            } else if (code == 503) {
                ToastUtils.showShort("服务不可用，请稍后重试");
            } else if (code == 504) {
                ToastUtils.showShort("网关超时，请稍后重试");
            } else if (code == 505) {
                ToastUtils.showShort("HTTP 版本不受支持，请稍后重试");
            } else if (code == 0) {
                // Code 0 covers errors with no HTTP response. A cancellation, marked by
                // requestCancelledError in the detail, shows nothing, so removeAll and removeTag
                // stay silent.
                if (!error.getErrorDetail().contains("requestCancelledError")) {
                    ToastUtils.showShort("网络数据异常,请稍后重试");
                }
            } else if (code == 400) {
                ToastUtils.showShort("服务400,请求错误");
            } else if (code == 401) {
                ToastUtils.showShort("未授权");
            } else if (code == 404) {
                ToastUtils.showShort("找不到地址");
            } else if (code == 403) {
                ToastUtils.showShort("服务拒绝请求");
            } else {
                ToastUtils.showShort(result);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Headers for unsigned requests: app identity, app and OS version, the stored token as
     * Authorization, the device id, and an applet tag that the signed variant does not send.
     */
    private Map getDefaultHeaderValue() {
        Map map = new HashMap();
        map.put("appKey", APPKey);
        map.put("channel", "android_app");
        map.put("version", AppUtils.getAppVersionName());//安卓系统app版本
        map.put("versionCode", String.valueOf(AppUtils.getAppVersionCode()));
        map.put("Authorization", IBaseFrameApplication.spManager.getToken());
        map.put("osVersion", SystemUtils.getMobileSysVersion());//android os系统版本号
        map.put("deviceId", AppUtils.getUUID());//设备唯一标识
        map.put("applet", "oil_app");
        return map;
    }

    /**
     * Headers for signed requests: the same identity fields as the default set, plus the timestamp
     * and noncestr taken out of the signed parameters, without the applet tag. A null value from
     * signParams is put into the map as is.
     */
    private Map getSignHeaderValue(String noncestr, String timestamp) {
        Map map = new HashMap();
        map.put("appKey", APPKey);
        map.put("channel", "android_app");
        map.put("version", AppUtils.getAppVersionName());
        map.put("versionCode", String.valueOf(AppUtils.getAppVersionCode()));
        map.put("Authorization", IBaseFrameApplication.spManager.getToken());
        map.put("osVersion", SystemUtils.getMobileSysVersion());//android os系统版本号
        map.put("deviceId", AppUtils.getUUID());//设备唯一标识
        map.put("timestamp", timestamp);
        map.put("noncestr", noncestr);
        return map;
    }

    private void showDialog() {
    }

    @Override
    public void post(Context context, String url, Map<String, String> params, HttpCallBack callBack) {
    }

}
