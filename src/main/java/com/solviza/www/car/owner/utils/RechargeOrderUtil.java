/*
 * Runs a recharge payment as a chain of HTTP calls. recharge stores the activity, request bean and
 * caller's callback on the shared singleton, then posts the order to RECHARGE_SAVE. On a "0" code
 * the returned order and ticket ids are written into the bean, which is then posted to
 * RECHARGE_PAY. The returned prePay goes to WXPayUtil or AliPayUtil, and after SDK success
 * RECHARGE_REFRESH confirms the order status. Success ends in a dialog that fires the caller's
 * onSuccess, and failures end in a dialog that re-queries or reports onFailed; a second recharge
 * call mid-flow replaces the activity, bean and callback the pending steps read.
 */
package com.solviza.www.car.owner.utils;

import android.androidlib.net.HttpCallBack;
import android.androidlib.net.XHttp;
import android.androidlib.ui.view.alertview.AlertView;
import android.androidlib.ui.view.alertview.OnItemClickListener;
import android.androidlib.utils.JSONUtils;
import android.androidlib.utils.LogUtil;
import android.app.Activity;
import android.text.TextUtils;

import com.android.framelib.gson.GsonUtil;
import com.android.framelib.net.EncryptUtil;
import com.android.framelib.util.Constants;
import com.android.framelib.util.ToastUtils;
import com.solviza.www.car.owner.MyApplication;
import com.solviza.www.car.owner.bean.RechargeOrderResultBean;
import com.solviza.www.car.owner.bean.RechargeRequestBean;
import com.solviza.www.car.owner.bean.RechargeSuccessBean;
import com.solviza.www.car.owner.bean.WXPayData;
import com.solviza.www.car.owner.net.HttpConfig;
import com.solviza.www.car.owner.net.HttpPackageParams;
import com.solviza.www.car.owner.utils.wxpay.WXPayUtil;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class RechargeOrderUtil {

    /**
     * Single shared object created on the first getInstance call; every recharge flow runs through
     * its fields.
     */
    public static RechargeOrderUtil instance;
    /**
     * Caller's callback. It gets onSuccess with the raw refresh response once the success dialog
     * is confirmed, or onFailed(-1, message) when the error dialog is cancelled or prePay is
     * empty.
     */
    private HttpCallBack CallBack;
    private WeakReference<Activity> contextWeakReference;
    /**
     * Strong reference to the activity, used as the context for every request and dialog in the
     * chain.
     */
    private Activity mActivity;
    /**
     * Read by refreshRecharge's failure paths so the error dialog can re-query the same order.
     */
    private RechargeRequestBean rechargeRequestBean;

    /**
     * The outer null check skips the lock once the object exists. The inner check stops two
     * threads that both passed the outer one from each creating an instance.
     */
    public static RechargeOrderUtil getInstance() {
        if (instance == null) {
            synchronized (RechargeOrderUtil.class) {
                if (instance == null) {
                    instance = new RechargeOrderUtil();
                }
            }
        }
        return instance;
    }


    /**
     * Entry point of the recharge chain; the result arrives later through callBack, not as a
     * return value.
     */
    public void recharge(Activity activity, RechargeRequestBean rechargeRequestBean, HttpCallBack callBack) {
        this.rechargeRequestBean = rechargeRequestBean;
        contextWeakReference = new WeakReference<>(activity);
        // Read straight after the weak reference is built, so this strongly holds the same
        // activity for the whole chain.
        mActivity = contextWeakReference.get();
        CallBack = callBack;
        createRechargeOrder(rechargeRequestBean);
    }


    /**
     * Independent of the recharge chain. verifyStatus "1" calls success. Any other value,
     * including a missing one read as "", calls onfailed(verifyStatus, mobile). An HTTP failure
     * passes strMsg as both arguments.
     */
    public void checkVerifyStatus(Activity activity,String blackStreak, RechargeCheckVerifyCallback callback) {
        Map checkVerifyStatusParms = HttpPackageParams.getCheckVerifyStatusParms(blackStreak);
        LogUtil.d( "请求参数: " + checkVerifyStatusParms);
        XHttp.getInstance().post(activity, HttpConfig.RECHARGE_CHECKVERIFYSTATUS, checkVerifyStatusParms, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String data) {
                String verifyStatus = JSONUtils.getString(data, "verifyStatus", "");
                String mobile = JSONUtils.getString(data, "mobile", "");
                if ("1".equals(verifyStatus)) {
                    callback.success();
                } else {
                    callback.onfailed(verifyStatus, mobile);
                }
            }

            @Override
            public void onFailed(int errorNo, String strMsg) {
                super.onFailed(errorNo, strMsg);
                callback.onfailed(strMsg, strMsg);
            }
        });
    }


    //生成充值订单，成功后调用支付中心
    private void createRechargeOrder(final RechargeRequestBean rechargeRequestBean) {
        // The whole request bean is sent as the JSON body.
        String jsonString = GsonUtil.gsonString(rechargeRequestBean);
        LogUtil.d("请求参数: " + jsonString);
        XHttp.getInstance().post(mActivity, HttpConfig.RECHARGE_SAVE, jsonString, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String data) {
                try {
                    // The response is AES-decrypted into JSON with code, msg and result fields. A
                    // throw from decryption or parsing lands in the catch below and is shown as a
                    // toast.
                    String originStr = EncryptUtil.aesDecrypt(data, Constants.BASE64_SECRET);
                    LogUtil.d("aesDecrypt = " + originStr);
                    String result = JSONUtils.getString(originStr, "result", "");
                    if ("0".equals(JSONUtils.getString(originStr, "code", ""))) {
                        LogUtil.d("recharge/save result= " + result);
                        RechargeOrderResultBean resultBean = GsonUtil.GsonToBean(result, RechargeOrderResultBean.class);
                        // Ids are written into the same bean object, so payToCenter and the later
                        // dialogs can read orderId from it.
                        rechargeRequestBean.setOrderId(resultBean.getOrderId());
                        LogUtil.d(result);
                        rechargeRequestBean.setTicketId(resultBean.getTicketId());
                        payToCenter(rechargeRequestBean);
                    } else {
                        // A non-"0" code only shows msg; the chain stops and the caller's callback
                        // is not invoked.
                        ToastUtils.showCenter(JSONUtils.getString(originStr, "msg", ""));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showCenter("创建订单失败" + e.getMessage());
                }
            }

            @Override
            public void onFailed(int errorNo, String strMsg) {
                super.onFailed(errorNo, strMsg);
            }
        });
    }

    /**
     * Asks the pay endpoint for SDK payment data for the saved order, using the logged-in user's
     * phone as modifier.
     */
    private void payToCenter(final RechargeRequestBean rechargeRequestBean) {
        LogUtil.d("请求参数: " + GsonUtil.gsonString(rechargeRequestBean));
        final HashMap<String, String> map = new HashMap<>();
        map.put("barCode", "");
        map.put("modifier", MyApplication.getAppInstance().spManager.getUserPhone());

        map.put("orderId", rechargeRequestBean.getOrderId());
        map.put("payType", rechargeRequestBean.getPayType());
        map.put("transChannel", Constants.transChannel);
        XHttp.getInstance().post(mActivity, HttpConfig.RECHARGE_PAY, map, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String data) {
                String originStr = EncryptUtil.aesDecrypt(data, Constants.BASE64_SECRET);
                // Any code other than "0" shows msg and ends the chain without calling the
                // caller's callback.
                if (!"0".equals(JSONUtils.getString(originStr, "code", ""))) {
                    ToastUtils.showCenter(JSONUtils.getString(originStr, "msg", ""));
                    return;
                }
                String result = JSONUtils.getString(originStr, "result", "");
                LogUtil.d("recharge/pay result= " + result);
                RechargeSuccessBean rechargeSuccessBean = GsonUtil.GsonToBean(result, RechargeSuccessBean.class);
                if (!TextUtils.isEmpty(rechargeSuccessBean.getPrePay())) {
                    // The branch uses payType from the pay response. Values other than "18" and
                    // "23" fall to default and nothing further happens.
                    switch (rechargeSuccessBean.getPayType()) {
                        case "18"://微信
                            // For "18", prePay is itself a JSON string, parsed into WXPayData for
                            // the SDK.
                            WXPayData wxPayData = GsonUtil.GsonToBean(rechargeSuccessBean.getPrePay(), WXPayData.class);
                            WXPayUtil.getInstance().WexPay(wxPayData, new WXPayUtil.WXPayCallback() {
                                @Override
                                public void onSuccess(String s) {
                                    // SDK success does not finish the flow; the server's order
                                    // status is confirmed through refreshRecharge first.
                                    refreshRecharge(rechargeRequestBean.getOrderId());
                                }

                                @Override
                                public void onFailed(int code) {
                                    showSelectErrorPayDialog(mActivity, rechargeRequestBean, "支付失败");
                                }

                                @Override
                                public void onCancel() {
                                    showSelectErrorPayDialog(mActivity, rechargeRequestBean, "支付取消");
                                }
                            });
                            break;
                        case "23"://支付宝
                            // For "23", prePay is passed to the SDK unparsed.
                            AliPayUtil.getInstance().pay(mActivity, rechargeSuccessBean.getPrePay(), new AliPayUtil.AliPayCallback() {
                                @Override
                                public void onSuccess(String s) {
                                    refreshRecharge(rechargeRequestBean.getOrderId());
                                }

                                @Override
                                public void onFailed(String resultcode, String message) {
                                    showSelectErrorPayDialog(mActivity, rechargeRequestBean, message);
                                }
                            });
                            break;
                        default:
                            break;
                    }
                } else {
                    // An empty prePay skips the error dialog and fails the caller directly.
                    CallBack.onFailed(-1, "支付中心未返回支付信息");
                }
            }

            @Override
            public void onFailed(int errorNo, String strMsg) {
                super.onFailed(errorNo, strMsg);
                showSelectErrorPayDialog(mActivity, rechargeRequestBean, strMsg);
            }
        }, true);
    }


    /**
     * Asks the server for the order's final state. The response is parsed as plain JSON, without
     * the AES step the other two calls use. A rechargeStatus of "0" counts as success.
     */
    private void refreshRecharge(String orderId) {
        HashMap<String, String> orderMap = new HashMap<>();
        orderMap.put("orderId", orderId);
        XHttp.getInstance().post(mActivity, HttpConfig.RECHARGE_REFRESH, orderMap, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String data) {
                LogUtil.d("订单刷新结果 = " + data);
                RechargeSuccessBean refreshSuccess = GsonUtil.GsonToBean(data, RechargeSuccessBean.class);
                if (refreshSuccess.getRechargeStatus().equals("0")) {
                    showSuccessDialog(mActivity, data);
                } else {
                    showSelectErrorPayDialog(mActivity, rechargeRequestBean, "订单刷新异常");
                }
            }

            @Override
            public void onFailed(int errorNo, String strMsg) {
                super.onFailed(errorNo, strMsg);
                showSelectErrorPayDialog(mActivity, rechargeRequestBean, "刷新订单失败");
            }
        }, true);
    }

    /**
     * The dialog cannot be cancelled, so only its single button (position 0) closes it, and that
     * passes the raw refresh response to the caller.
     */
    private void showSuccessDialog(Activity context,String result) {
        AlertView alertViewExt = new AlertView("", "充值成功", null, new String[]{"确定"}, null, context, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                if (position == 0) {
                    CallBack.onSuccess(result);
                }
            }
        }).setCancelable(false);
        alertViewExt.show();
    }


    /**
     * Position 0 ("继续查询结果") calls refreshRecharge again, so the user can keep re-querying until
     * success or cancel. The code treats position -1 as the cancel button and reports errorMsg
     * through onFailed(-1, …).
     */
    private void showSelectErrorPayDialog(Activity context,final RechargeRequestBean rechargeRequestBean, final String errorMsg) {
        AlertView alertViewExt = new AlertView("", errorMsg, "取消", new String[]{"继续查询结果"}, null, context, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                if (position == 0) {
                    refreshRecharge(rechargeRequestBean.getOrderId());
                } else if (position == -1) {
                    CallBack.onFailed(-1, errorMsg);
                }
            }
        }).setCancelable(false);
        alertViewExt.show();
    }


    /**
     * For checkVerifyStatus: onfailed receives verifyStatus and mobile on a non-"1" result, or the
     * HTTP error message twice.
     */
    public  interface RechargeCheckVerifyCallback{
        void success();
        void onfailed(String code, String message);
    }
}
