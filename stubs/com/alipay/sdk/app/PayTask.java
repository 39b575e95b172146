// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk:alipaysdk-android is served, but paying
// needs the Alipay app or Alipay's servers: billing). payV2 answers that the user cancelled
// (resultStatus "6001"); only a test may set another answer, through setTestResult.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static volatile Map<String, String> testResult;

    public PayTask(Activity activity) {
    }

    /** Test-only: the answer of the following payV2 calls (null: back to user-cancelled). */
    public static void setTestResult(String resultStatus, String memo, String result) {
        if (resultStatus == null) {
            testResult = null;
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("resultStatus", resultStatus);
        map.put("memo", memo);
        map.put("result", result);
        testResult = map;
    }

    /**
     * Returns at once in this stub, while the Alipay SDK's payV2 blocks until paying ends.
     */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> set = testResult;
        if (set != null) {
            return new HashMap<>(set);
        }
        Map<String, String> map = new HashMap<>();
        map.put("resultStatus", "6001");
        map.put("memo", "用户取消");
        map.put("result", "");
        return map;
    }
}
