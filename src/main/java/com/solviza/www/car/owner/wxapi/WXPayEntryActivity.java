package com.solviza.www.car.owner.wxapi;

import android.androidlib.utils.LogUtil;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.solviza.www.car.owner.MyApplication;
import com.solviza.www.car.owner.utils.wxpay.WXPayUtil;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * 微信支付结果回调页: 微信按固定类名打开, 把结果交给 WXPayUtil 后关闭
 */
public class WXPayEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApplication.api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        MyApplication.api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        LogUtil.d("微信支付回调 errCode = " + resp.errCode);
        String payId = resp instanceof PayResp ? ((PayResp) resp).prepayId : null;
        WXPayUtil.getInstance().onResp(resp.errCode, payId);
        finish();
    }
}
