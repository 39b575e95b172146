/*
 * Asks the server for the user's default member card with an empty POST, stores the parsed card
 * through MyApplication.spManager, and reports the outcome to a VipCardCallBack. An empty body, a
 * network failure or an exception during handling all end in onFailed and the same toast.
 */
package com.solviza.www.car.owner.utils;

import android.androidlib.net.HttpCallBack;
import android.androidlib.net.XHttp;
import android.androidlib.utils.LogUtil;
import android.app.Activity;
import android.text.TextUtils;

import com.android.framelib.crash.CrashReportUtil;
import com.android.framelib.gson.GsonUtil;
import com.android.framelib.util.ToastUtils;
import com.solviza.www.car.owner.MyApplication;
import com.solviza.www.car.owner.bean.VipCardInfoBean;
import com.solviza.www.car.owner.net.HttpConfig;

import java.util.HashMap;

public class VipCardUtil {

    public interface VipCardCallBack {

        void onSuccess();

        void onFailed();

    }

    public static void getDefaultCard(Activity activity, final VipCardCallBack cardCallBack) {
        HashMap<String, String> params = new HashMap<>();
        XHttp.getInstance().post(activity, HttpConfig.PAY_GET_DEFAULTCARD, params, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String body) {
                try {
                    if (!TextUtils.isEmpty(body)) {
                        LogUtil.d("获取默认会员卡成功");
                        VipCardInfoBean bean = GsonUtil.GsonToBean(body, VipCardInfoBean.class);
                        // When ecardNo is empty the card number is copied into it, so the saved
                        // card has an ecardNo whenever cardNumber is set.
                        if (TextUtils.isEmpty(bean.getEcardNo())) {
                            bean.setEcardNo(bean.getCardNumber());
                        }
                        MyApplication.spManager.saveCardInfo(bean);
                        cardCallBack.onSuccess();
                    } else {
                        cardCallBack.onFailed();
                        ToastUtils.showCenter("暂无默认会员卡,请去会员卡列表选择会员卡");
                    }
                } catch (Exception e) {
                    // This also catches exceptions thrown by cardCallBack.onSuccess, in which case
                    // the caller receives onFailed after onSuccess has started; the exception is
                    // also sent to crash reporting.
                    e.printStackTrace();
                    cardCallBack.onFailed();
                    ToastUtils.showCenter("暂无默认会员卡,请去会员卡列表选择会员卡");
                    LogUtil.d("获取默认支付方式 error = " + e.getMessage());
                    CrashReportUtil.getInstance().postException(e);
                }

            }

            @Override
            public void onFailed(int code,String error) {
                super.onFailed(code,error);
                // A request failure is reported with the same toast as an empty body, so the user
                // cannot tell the two apart.
                cardCallBack.onFailed();
                ToastUtils.showCenter("暂无默认会员卡,请去会员卡列表选择会员卡");
            }
        }, false, false);
    }
}
