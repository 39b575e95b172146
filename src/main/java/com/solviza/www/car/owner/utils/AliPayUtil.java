/*
 * Runs Alipay payments and user-agreement signing through the Alipay SDK, and also holds small
 * helpers for URL parameters. pay hands the blocking payV2 call to a pool thread, then posts the
 * result map to the static mHandler. mHandler reads resultStatus and memo and calls whichever
 * AliPayCallback pay stored last in the static fields. registerALiAuth needs no instance: it
 * starts an OpenAuthTask and reports through the callback passed to it, after parsing a JSON
 * response out of the returned Bundle. getUrlParams and getUrlParamsByMap split and join "k=v&k=v"
 * strings.
 */
package com.solviza.www.car.owner.utils;

import android.androidlib.utils.LogUtil;
import android.androidlib.utils.ThreadManager;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.alipay.sdk.app.OpenAuthTask;
import com.alipay.sdk.app.PayTask;
import com.android.framelib.util.ToastUtils;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class AliPayUtil {
    /**
     * Shared by every instance and by mHandler. Each pay call overwrites it, so a result is
     * delivered to the callback of the most recent pay call.
     */
    private static AliPayCallback callback;
    private static WeakReference<AliPayCallback> weakReference;

    private static AliPayUtil instance;

    /**
     * Creates the single instance lazily. The second null check under the class lock stops two
     * threads that both pass the first check from each constructing one.
     */
    public static AliPayUtil getInstance() {
        if (instance == null) {
            synchronized (AliPayUtil.class) {
                if (instance == null) {
                    instance = new AliPayUtil();
                }
            }
        }
        return instance;
    }

    public interface AliPayCallback {
        void onSuccess(String result);

        void onFailed(String code, String result);
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that initialises this class, so
     * handleMessage runs there and not on the pool thread. A "9000" status goes to onSuccess with
     * the memo; any other status goes to onFailed with the status and the memo.
     */
    private static Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            LogUtil.d("(String) msg.obj = " + msg.obj.toString());
            Map<String, String> resultMap = (Map<String, String>) msg.obj;
            String resultStatus = resultMap.get("resultStatus");
            String memo = resultMap.get("memo");
            if (resultStatus.equals("9000")) {
                if (callback != null) {
                    callback.onSuccess(memo);
                }
            } else {
                if (callback != null) {
                    callback.onFailed(resultStatus, memo);
                }
            }
        }
    };

    public void pay(final Activity activity, final String orderInfo, final AliPayCallback callback) {
        // get() right after construction returns the argument, because the parameter still holds a
        // strong reference to it.
        this.weakReference = new WeakReference<>(callback);
        this.callback = weakReference.get();
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(activity);
                // payV2 blocks until the SDK returns, which is why it runs in a Runnable on the
                // normal pool and not on the caller's thread.
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        ThreadManager.getNormalPool().execute(payRunnable);
    }


    /**
     * On result 9000 the agreement response string is parsed as JSON and its "code" decides
     * success. If parsing fails, code stays empty and the failure branch runs. Any other result
     * reports failure with the result number and message, and shows a toast even when callback is
     * null.
     */
    public static void registerALiAuth(final Activity activity, final AliPayUtil.AliPayCallback callback, String urlParams) {

        OpenAuthTask.Callback openAuthCallback = new OpenAuthTask.Callback() {
            @Override
            public void onResult(int i, String s, Bundle bundle) {
                {
                    if (i == 9000) {
                        String bundleStr = bundleToString(bundle);
                        String rs = bundle.getString("alipay_user_agreement_page_sign_response", "");
                        String code = "";
                        try {
                            JSONObject object = new JSONObject(rs);
                            code = object.getString("code");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        LogUtil.d("code = " + code);
                        if (callback != null) {
                            if (code.equals("10000")) {//签约成功
                                callback.onSuccess(s);
                                ToastUtils.showCenter("签约成功");

                            } else {//签约失败
                                callback.onFailed(String.valueOf(i), s);
                                ToastUtils.showCenter("签约失败");
                            }
                        }
                        LogUtil.d("bundle = " + bundleStr);
                    } else {// 签约出错
                        if (callback != null) {
                            callback.onFailed(String.valueOf(i), s);
                        }
                        ToastUtils.showCenter("签约失败" + s);
                    }
                }
            }
        };
        Map<String, String> params = new HashMap<>();
        // The caller's sign string is sent under the single key "sign_params".
        params.put("sign_params", urlParams);
        LogUtil.d("urlParams = " + params.toString());
        OpenAuthTask openAuthTask = new OpenAuthTask(activity);
        openAuthTask.execute
                (
                        "www.car.owner.alipay", OpenAuthTask.BizType.Deduct, params,
                        openAuthCallback, true);
    }

    /**
     * 转换成字符串
     */
    public static String bundleToString(Bundle bundle) {
        // Returns the string form of a new Bundle that holds all the given entries; null gives an
        // empty string.
        if (bundle == null) {
            return "";
        }
        Bundle copy = new Bundle();
        copy.putAll(bundle);
        return copy.toString();
    }

    /**
     * 获取网址中的所有参数
     */
    public static Map<String, String> getUrlParams(String url) {
        Map<String, String> map = new HashMap<>(0);
        // Blank or null input gives an empty map. Example: "a=1&b=2&c&d=x=y" gives {a=1, b=2},
        // because "c" splits into one part and "d=x=y" into three, and only two-part pieces are
        // kept. A repeated key keeps its last value.
        if (StringUtils.isBlank(url)) {
            return map;
        }
        String[] params = url.split("&");
        for (int i = 0; i < params.length; i++) {//进行循环
            String[] p = params[i].split("=");//这里就用等号把它分开了。
            if (p.length == 2) {
                map.put(p[0], p[1]);
            }
        }
        return map;
    }

    /**
     * 将Map拼接成网址参数
     */
    public static String getUrlParamsByMap(Map<String, Object> map) {
        // Joins entries in the map's iteration order. For example, {a=1, b=2} builds "a=1&b=2&",
        // and cutting the trailing "&" gives "a=1&b=2". An empty map gives "", and a null value is
        // written as "null".
        if (map == null) {
            return "";
        }
        StringBuffer sb = new StringBuffer();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            sb.append(entry.getKey() + "=" + entry.getValue());
            sb.append("&");
        }
        String s = sb.toString();
        if (s.endsWith("&")) {
            s = StringUtils.substringBeforeLast(s, "&");
        }
        return s;
    }
}
