// Stand-in for the ChinaUMS unified pay plugin's UnifyPayPlugin (not served; billing, it hands the
// payment to the Alipay app). sendPayRequest answers the way the real payment comes back: it opens
// the app's own "appScheme" (from payData's JSON) as a VIEW intent
// <appScheme>://unifypay?errCode=1000&errStr=用户取消支付, i.e. the user cancelled; only a test may
// set another answer, through setTestResult.
package com.chinaums.pppay.unify;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONObject;

public class UnifyPayPlugin {
    private static volatile String testErrCode;
    private static volatile String testErrStr;

    private final Context context;

    private UnifyPayPlugin(Context context) {
        this.context = context;
    }

    public static UnifyPayPlugin getInstance(Context context) {
        return new UnifyPayPlugin(context);
    }

    /** Test-only: the answer of the following payments (errCode null: back to cancelled). */
    public static void setTestResult(String errCode, String errStr) {
        testErrCode = errCode;
        testErrStr = errStr;
    }

    public void sendPayRequest(UnifyPayRequest request) {
        String scheme = null;
        try {
            scheme = new JSONObject(request.payData).optString("appScheme", null);
        } catch (Exception e) {
            Log.d("UnifyPayPlugin", "payData is not JSON: " + e.getMessage());
        }
        if (scheme == null || scheme.isEmpty()) {
            Log.d("UnifyPayPlugin", "no appScheme in payData, no way back to the app");
            return;
        }
        String code = testErrCode;
        Uri uri = new Uri.Builder().scheme(scheme).authority("unifypay")
                .appendQueryParameter("errCode", code != null ? code : "1000")
                .appendQueryParameter("errStr", code != null ? testErrStr : "用户取消支付")
                .build();
        final Intent back = new Intent(Intent.ACTION_VIEW, uri)
                .setPackage(context.getPackageName())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                context.startActivity(back);
            }
        });
    }
}
