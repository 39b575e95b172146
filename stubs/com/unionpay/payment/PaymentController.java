// Stand-in for the UnionPay plugin's PaymentController, the owner of the project's ResultHandler.
// pay() starts a 60 s timeout and posts the payment's result bundle (what 4000); ResultHandler
// passes it to handleResult, which gives it to the activity's onActivityResult as the plugin's
// result intent. An error (what 1) or the timeout (what 4) end as pay_result "fail".
package com.unionpay.payment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.unionpay.utils.LogUtil;

import java.lang.reflect.Method;

public final class PaymentController {
    private static final long TIMEOUT_MS = 60_000;

    final Handler handler;
    private final Activity activity;
    private final int requestCode;

    public PaymentController(Activity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.handler = new Handler(Looper.getMainLooper(), new ResultHandler(this));
    }

    public void pay(String tn, String mode, String payResult) {
        LogUtil.debug("uppay", "pay tn=" + tn + " mode=" + mode);
        handler.sendMessageDelayed(handler.obtainMessage(4, requestCode, 0), TIMEOUT_MS);
        Bundle result = new Bundle();
        result.putString("pay_result", payResult);
        handler.sendMessage(handler.obtainMessage(4000, requestCode, 0, result));
    }

    void handleResult(Bundle result) {
        deliver(result);
    }

    void handleError(int requestCode, String error) {
        LogUtil.debug("uppay", "error " + error);
        Bundle result = new Bundle();
        result.putString("pay_result", "fail");
        deliver(result);
    }

    /** After a timeout a late result is dropped. */
    void handleTimeout() {
        handler.removeMessages(4000);
    }

    private void deliver(Bundle result) {
        try {
            Method m = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
            m.setAccessible(true);
            m.invoke(activity, requestCode, Activity.RESULT_OK, new Intent().putExtras(result));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
