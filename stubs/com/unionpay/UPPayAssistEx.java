// Stand-in for the UnionPay (云闪付) payment plugin's UPPayAssistEx (not served; billing). startPay
// runs a PaymentController, which answers the calling activity's onActivityResult (request code 10)
// with the extra "pay_result" = "cancel" (the user left the payment); only a test may set another
// answer ("success", "fail"), through setTestPayResult.
package com.unionpay;

import android.app.Activity;

import com.unionpay.payment.PaymentController;

public class UPPayAssistEx {
    private static volatile String testPayResult;

    /** Test-only: the pay_result of the following payments (null: back to "cancel"). */
    public static void setTestPayResult(String payResult) {
        testPayResult = payResult;
    }

    public static void startPay(Activity activity, String spId, String sysProvider, String orderInfo, String mode) {
        // No payment screen opens here, unlike the plugin.
        String answer = testPayResult;
        new PaymentController(activity, 10).pay(orderInfo, mode, answer != null ? answer : "cancel");
    }
}
