/*
 * Runs a three-step Alipay authorization for one card. queryPayInfoAli posts the card number and
 * tntCode to the pay-info endpoint. The returned string is passed to AliPayUtil as the auth info.
 * After a successful authorization, the stored pay mode fields are posted to set the default pay
 * mode. The only state is the fields set at construction. The listener hears only from the last
 * step: failures in the query or authorization steps go to the base callback or the log and never
 * reach it.
 */
package com.solviza.www.car.owner.appRefactor.utils;

import android.androidlib.net.HttpCallBack;
import android.androidlib.net.XHttp;
import android.androidlib.utils.LogUtil;
import android.app.Activity;

import com.solviza.www.car.owner.net.HttpConfig;
import com.solviza.www.car.owner.net.HttpPackageParams;
import com.solviza.www.car.owner.utils.AliPayUtil;

import java.util.Map;

public class ALiPayBusiness {

    private final String payMode;
    private String cardNumber;
    /**
     * May be null; every use below checks for that first.
     */
    private final RegisterAliPayAuthListener listener;
    private String tntCode;
    private String payModeName;
    private String payModeId;

    public ALiPayBusiness(RegisterAliPayAuthListener listener, String cardNumber, String payMode, String tntCode, String payModeName, String payModeId) {
        this.listener = listener;
        this.cardNumber = cardNumber;
        this.payMode = payMode;
        this.tntCode = tntCode;
        this.payModeName = payModeName;
        this.payModeId = payModeId;
    }

    public void queryPayInfoAli( final Activity activity) {
        // The third argument is null, so only the card number and tntCode go into the request.
        Map map = HttpPackageParams.queryPayInfoAliParams(cardNumber, tntCode, null);
        XHttp.getInstance().post(activity, HttpConfig.PAY_QUERYPAYINFOALI, map, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String obj) {
                LogUtil.d(obj);
                // The raw response body is used unchanged as the auth info string.
                registerAliCarOwner(activity, obj);

            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
                super.onFailed(errorCode, errorMsg);
            }
        }, true);
    }

    public void registerAliCarOwner(final Activity context, String authInfo) {
        AliPayUtil.registerALiAuth(context, new AliPayUtil.AliPayCallback() {
            @Override
            public void onSuccess(String result) {
                LogUtil.d("支付宝签约onSuccess " +result);

                // Passes the constructor fields, so on this path the default pay mode set is the
                // one this object was built with.
                setDefaultPayMode(context, cardNumber, payMode, tntCode ,payModeName,payModeId);
            }
            @Override
            public void onFailed(String errorCode, String errorMsg) {
                LogUtil.d("onFailed errorCode = " + errorCode + ",errorMsg = " + errorMsg);

            }
        }, authInfo);
    }

    /**
     * Takes its values as parameters that shadow the fields, so a caller can set a default pay
     * mode without going through authorization.
     */
    public void setDefaultPayMode(Activity activity, String cardNumber, String payMode, String tntCode , String payModeName, String payModeId) {
        LogUtil.d("设置默认支付方式");

        Map map = HttpPackageParams.setDefaultPayModeParams(cardNumber, payMode, tntCode, payModeName, payModeId);
        XHttp.getInstance().post(activity, HttpConfig.PAY_SET_DEFAULTPAYMODE, map, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String obj) {
                LogUtil.d(obj);

                if (listener != null) {
                    listener.onRegisterSuccess();
                }

            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
                // Base failure handling runs first, then the listener is told the registration
                // failed.
                super.onFailed(errorCode, errorMsg);
                if (listener != null) {
                    listener.onRegisterFailed();
                }

            }
        }, true);
    }

    public interface RegisterAliPayAuthListener {
        void onRegisterSuccess();
        void onRegisterFailed();
    }
}
