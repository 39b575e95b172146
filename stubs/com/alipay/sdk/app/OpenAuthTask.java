// Stand-in for the Alipay SDK's OpenAuthTask (agreement signing through the Alipay app: billing).
// execute answers on the main thread that the user cancelled (code 6001, no bundle); only a test
// may set another answer, through setTestResult.
package com.alipay.sdk.app;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

public class OpenAuthTask {
    public enum BizType {
        Deduct
    }

    public interface Callback {
        void onResult(int resultCode, String memo, Bundle bundle);
    }

    private static volatile Integer testCode;
    private static volatile String testMemo;
    private static volatile Bundle testBundle;

    public OpenAuthTask(Activity activity) {
    }

    /** Test-only: the answer of the following execute calls (resultCode null: back to cancelled). */
    public static void setTestResult(Integer resultCode, String memo, Bundle bundle) {
        testCode = resultCode;
        testMemo = memo;
        testBundle = bundle;
    }

    /**
     * scheme, bizType, params and isShowLoading are ignored in this stub, unlike the Alipay SDK.
     */
    public void execute(String scheme, BizType bizType, Map<String, String> params, final Callback callback,
                        boolean isShowLoading) {
        final Integer code = testCode;
        final String memo = testMemo;
        final Bundle bundle = testBundle;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (code != null) {
                    callback.onResult(code, memo, bundle);
                } else {
                    callback.onResult(6001, "用户取消", null);
                }
            }
        });
    }
}
