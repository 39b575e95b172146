/*
 * Receives WeChat SDK callbacks. Both onCreate and onNewIntent pass the intent to
 * MyApplication.api.handleIntent, which calls back onResp on this screen. onResp takes one string
 * from the response, chosen by its type, and hands it with errCode to WXPayUtil. The screen then
 * closes.
 */
package com.solviza.www.car.owner.wxapi;

import android.androidlib.utils.LogUtil;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.solviza.www.car.owner.MyApplication;
import com.solviza.www.car.owner.utils.wxpay.WXPayUtil;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * 微信回调页: 支付回传 prepayId, 授权回传 code, 小程序回传 extMsg, 交给 WXPayUtil 后关闭
 */
public class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApplication.api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent() return the newest callback intent rather than the one that
        // first created the screen.
        setIntent(intent);
        MyApplication.api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        LogUtil.d("微信回调 type = " + resp.getType() + " errCode = " + resp.errCode);
        // For any response type other than these three, data stays null and WXPayUtil still gets
        // the errCode.
        String data = null;
        if (resp instanceof PayResp) {
            data = ((PayResp) resp).prepayId;
        } else if (resp instanceof SendAuth.Resp) {
            data = ((SendAuth.Resp) resp).code;
        } else if (resp instanceof WXLaunchMiniProgram.Resp) {
            data = ((WXLaunchMiniProgram.Resp) resp).extMsg;
        }
        WXPayUtil.getInstance().onResp(resp.errCode, data);
        // Finishing after each response keeps this callback screen from staying on top of the app.
        finish();
    }
}
