/*
 * Receives a payment-result redirect, reads the errCode and errStr query parameters from its data
 * URI and passes them to NewWebPageActivity.cacheAliUnionPayResult. It then closes at once, both
 * on a fresh launch and when a running instance gets a new intent.
 */
package com.solviza.www.car.owner.appRefactor;

import android.androidlib.utils.LogUtil;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class AliUnionPayCallbackActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dispatchPayResult();
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must run before dispatchPayResult, because that method reads getIntent();
        // without it the URI of the earlier intent would be dispatched a second time.
        setIntent(intent);
        dispatchPayResult();
        finish();
    }

    private void dispatchPayResult() {
        Uri uri = getIntent() == null ? null : getIntent().getData();
        // With no intent or no data URI, nothing is cached and the activity still finishes.
        if (uri == null) {
            LogUtil.d("AliUnionPayCallbackActivity: uri is null");
            return;
        }

        String errCode = uri.getQueryParameter("errCode");
        String errStr = uri.getQueryParameter("errStr");
        NewWebPageActivity.cacheAliUnionPayResult(errCode, errStr);
        LogUtil.d("AliUnionPayCallbackActivity dispatch result: errCode=" + errCode + ", errStr=" + errStr);
    }
}
