/*
 * Runs the order and payment requests for an order and drives what happens after an order is
 * confirmed. Most methods build parameters with HttpPackageParams, post them through XHttp and
 * relay the result to the caller's HttpCallBack. orderConfirm may ask for a password before
 * orderConfirmSubmit. For flag "04" the reply goes to PaySuccess, then to payToCenter, which
 * starts WXPayUtil or AliPayUtil or shows a pending dialog. The dialogs loop through
 * selectOrderFinshState until the order reads finished or the user gives up. In that case
 * allCancleOrder decides from the static payStyleType whether to cancel the order before closing
 * the activity.
 */
package com.solviza.www.car.owner.utils;

import android.androidlib.net.HttpCallBack;
import android.androidlib.net.XHttp;
import android.androidlib.ui.view.alertview.AlertView;
import android.androidlib.ui.view.alertview.OnItemClickListener;
import android.androidlib.utils.LogUtil;
import android.androidlib.utils.StringUtils;
import android.app.Activity;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import com.android.framelib.crash.CrashReportUtil;
import com.android.framelib.gson.GsonUtil;
import com.android.framelib.util.ToastUtils;
import com.solviza.www.car.owner.MyApplication;
import com.solviza.www.car.owner.bean.CalculateDiscountBean;
import com.solviza.www.car.owner.bean.ColletStationBean;
import com.solviza.www.car.owner.bean.OilListBean;
import com.solviza.www.car.owner.bean.OrderSubmit;
import com.solviza.www.car.owner.bean.WXPayData;
import com.solviza.www.car.owner.fragment.dialogfragment.InputPayPassWordFragment;
import com.solviza.www.car.owner.net.HttpConfig;
import com.solviza.www.car.owner.net.HttpPackageParams;
import com.solviza.www.car.owner.utils.wxpay.WXPayUtil;
import com.solviza.www.car.owner.view.DialogUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 订单相关
 */

public class OrderUtil {

    /**
     * Shared by every call in the process: payOrderByPayType sets it to 1 and orderConfirm sets it
     * to 0. Only allCancleOrder reads it, so the most recent of those two calls decides whether
     * giving up also sends a cancel request.
     */
    private static int payStyleType;

    /**
     * 计算折扣
     *
     * @param activity
     * @param PAvoidPayCode
     * @param PBatchNO
     * @param listOilList
     * @param callBack
     */
    public static void getDiscount(Activity activity, final String PAvoidPayCode, String PBatchNO, List<OilListBean> listOilList, HttpCallBack<String> callBack) {
        // The request body is the JSON string of a CalculateDiscountBean, not a form map. It is
        // logged before sending.
        CalculateDiscountBean parameter = HttpPackageParams.getCalculaterParameter(PAvoidPayCode, PBatchNO, listOilList);
        LogUtil.d("请求参数: " + GsonUtil.gsonString(parameter));
        XHttp.getInstance().post(activity,
                HttpConfig.ORDER_CALCULATE,
                GsonUtil.gsonString(parameter),
                new HttpCallBack<String>() {
                    @Override
                    public void onSuccess(String data) {
                        callBack.onSuccess(data);
                    }

                    // Runs the base class failure handling first, then relays the same code and
                    // message to the caller.
                    @Override
                    public void onFailed(int errorNo, String message) {
                        super.onFailed(errorNo, message);
                        callBack.onFailed(errorNo, message);
                    }
                });
    }


    public static void isSuportUsePoint(Activity activity, String loadingStationCode,
                                        HttpCallBack<String> callBack) {
        // Sent as a form parameter map, unlike the JSON string bodies of getDiscount and
        // orderConfirmSubmit.
        Map params = HttpPackageParams.getIsSuportUsePointParams(loadingStationCode);
        XHttp.getInstance().
                post(activity,
                        HttpConfig.IS_SUPORTUSE_POINT,
                        params,
                        new HttpCallBack<String>() {
                            @Override
                            public void onSuccess(String data) {
                                callBack.onSuccess(data);
                            }

                            @Override
                            public void onFailed(int errorNo, String message) {
                                super.onFailed(errorNo, message);
                                callBack.onFailed(errorNo, message);
                            }
                        });
    }

    /***
     * 获取支付方式
     * @param activity
     * @param loadingStationCode  当前加油站的code
     */
    public static void getOrderPayType(Activity activity, String loadingStationCode, HttpCallBack<String> callBack) {
        Map params = HttpPackageParams.getOrderPayTypeParams(loadingStationCode);
        XHttp.getInstance().
                post(activity,
                        HttpConfig.ORDER_SYSCODE_LIST,
                        params,
                        new HttpCallBack<String>() {
                            @Override
                            public void onSuccess(String data) {
                                callBack.onSuccess(data);
                            }

                            @Override
                            public void onFailed(int errorNo, String message) {
                                super.onFailed(errorNo, message);
                                callBack.onFailed(errorNo, message);
                            }
                        });
    }

    /**
     * 支付订单
     *
     * @param activity
     * @param avoidPayCode
     * @param batchNO
     * @param PPayFlag
     * @param callBack
     */
    public static void payOrderByPayType(Activity activity, String avoidPayCode, String batchNO, String PPayFlag, HttpCallBack<String> callBack) {

        // Set before the request, so if this payment later ends in the user giving up,
        // allCancleOrder only finishes the activity and sends no cancel request.
        payStyleType = 1;
        Map params = HttpPackageParams.getpayOrderByPayTypeParams(avoidPayCode, batchNO, PPayFlag);
        XHttp.getInstance().
                post(activity,
                        HttpConfig.PAY_ORDER,
                        params,
                        new HttpCallBack<String>() {
                            @Override
                            public void onSuccess(String data) {


                                callBack.onSuccess(data);
                            }

                            @Override
                            public void onFailed(int errorNo, String message) {
                                super.onFailed(errorNo, message);
                                callBack.onFailed(errorNo, message);
                            }

                            // Failures that carry a string error code are relayed unchanged as
                            // well.
                            @Override
                            public void onFailed(String errNo, String message) {
                                super.onFailed(errNo, message);
                                callBack.onFailed(errNo, message);
                            }
                        });

    }


    public static void getPayModelList(Activity activity, String PAvoidPayCode, String PBatchNO, String PPayFlag, HttpCallBack<String> back) {
        // The helper takes the flag before the batch number, while this method's signature takes
        // the batch number before the flag. The caller's callback is given to XHttp directly, with
        // no wrapping.
        Map<String, String> params = HttpPackageParams.getPayModelListParams(PAvoidPayCode, PPayFlag, PBatchNO);
        XHttp.getInstance().post(activity,
                HttpConfig.PAY_MODE_LIST,
                params,
                back);
    }

    /**
     * 订单确认
     *
     * @param PPayFlag
     * @param submit
     * @param integral
     */
    public static void orderConfirm(Activity activity, FragmentManager fragmentManager, String PPayFlag, OrderSubmit submit, String integral, List<OrderSubmit.PayInfoBean> payInfoBeanList, HttpCallBack<String> callBack) {

        // Reset to 0 so that giving up on a payment started from here sends a cancel request
        // before closing the activity.
        payStyleType = 0;
        // PPayFlag must not be null. Only "04" asks for a password first; any other flag submits
        // at once.
        if (PPayFlag.equals("04")) {
            showPwdDialog(fragmentManager, activity, PPayFlag, submit, integral, payInfoBeanList, callBack);
        } else {
            orderConfirmSubmit(activity, PPayFlag, submit, integral, payInfoBeanList, callBack);
        }
    }


    private static void showPwdDialog(FragmentManager fragmentManager, Activity activity, String PPayFlag, OrderSubmit submit, String integral, List<OrderSubmit.PayInfoBean> payInfoBeanList, HttpCallBack<String> callBack) {

        // The dialog gets the order and the activity before it is shown. The order is submitted
        // only from its onSuccess.
        InputPayPassWordFragment inputPayDialogFragment = new InputPayPassWordFragment(submit);
        inputPayDialogFragment.setActivity(activity);
        inputPayDialogFragment.setInterface(new InputPayPassWordFragment.InputPayDialogInterface() {
            @Override
            public void onSuccess(String pwd) {
                inputPayDialogFragment.dismiss();
                orderConfirmSubmit(activity, PPayFlag, submit, integral, payInfoBeanList, callBack);
            }

            @Override
            public void onFailed(String msg) {
                // On failure the order is not submitted and callBack is never called; the user
                // sees only the toast.
                inputPayDialogFragment.dismiss();
                LogUtil.d("失败" + msg);
                ToastUtils.showCenter(msg);
            }

            // Neither cancel nor dismiss does anything, so closing the password dialog leaves the
            // caller's callback uncalled.
            @Override
            public void cancel() {

            }

            @Override
            public void dismiss() {

            }
        });
        inputPayDialogFragment.show(fragmentManager, "pwd");
    }

    private static void orderConfirmSubmit(Activity activity, String PPayFlag, OrderSubmit submit, String integral, List<OrderSubmit.PayInfoBean> payInfoBeanList, HttpCallBack<String> callBack) {
        // The confirm body is built from the flag, the order, the points value and the pay list,
        // and is posted as a JSON string.
        OrderSubmit parameter = HttpPackageParams.getOrderConfirmParameter(PPayFlag, submit, integral, payInfoBeanList);
        LogUtil.d("请求参数: " + GsonUtil.gsonString(parameter));
        // The waiting dialog is shown before the post, and both the success and failure handlers
        // hide it.
        DialogUtils.showWaitingDialog("下单中", activity);
        XHttp.getInstance().post(activity,
                HttpConfig.ORDER_CONFIRM,
                GsonUtil.gsonString(parameter),
                new HttpCallBack<String>() {
                    @Override
                    public void onSuccess(String data) {
                        DialogUtils.hideWaitingDialog();

                        // For "04" the raw response is passed to PaySuccess, which reads the order
                        // status and may start a payment; other flags get the raw response
                        // straight away.
                        if (PPayFlag.equals("04")) {
                            PaySuccess(activity, data, callBack);
                        } else {
                            callBack.onSuccess(data);
                        }

                    }

                    @Override
                    public void onFailed(int errorNo, String message) {
                        super.onFailed(errorNo, message);
                        DialogUtils.hideWaitingDialog();
                        ToastUtils.showCenter(message);
                        callBack.onFailed(errorNo, message);
                    }
                });
    }

    /**
     * Parses the confirm reply into OrderSubmit. Status "7" (finish) shows a success toast and
     * passes the raw data to callBack. Status "1" (handle) or "2" (paying) goes to payToCenter
     * without a toast. Any other status, for example "6", is shown as a toast and then also goes
     * to payToCenter.
     */
    public static void PaySuccess(Activity activity, String data, HttpCallBack<String> callBack) {
        try {

            OrderSubmit orderSubmit = GsonUtil.GsonToBean(data, OrderSubmit.class);
            String orderStatus = orderSubmit.getInfo().getOrderStatus();
            if (orderStatus.equals(PayOrderCenterHelper.OrderStatus.finish.getOrderStatus())) {
                ToastUtils.showCenter("支付成功");
                callBack.onSuccess(data);
            } else {
                if (orderStatus.equals(PayOrderCenterHelper.OrderStatus.handle.getOrderStatus())
                        || orderStatus.equals(PayOrderCenterHelper.OrderStatus.paying.getOrderStatus())) {
                    LogUtil.d("支付中");
                    payToCenter(activity, orderSubmit, callBack);
                } else {
                    ToastUtils.showCenter(orderStatus);
                    payToCenter(activity, orderSubmit, callBack);
                }
            }
        } catch (
                Exception e) {
            // A parse failure, or a reply without info or status, lands here: the user gets a
            // toast and callBack is not called.
            e.printStackTrace();
            ToastUtils.showCenter("支付异常请退出重试");
            //参数解析的异常
        }
    }


    /**
     * 支付中心
     *
     * @param activity
     * @param orderSubmit
     */
    private static void payToCenter(Activity activity, OrderSubmit orderSubmit, HttpCallBack<String> callBack) {
        /*18-微信支付，23-支付宝*/
        String payType = orderSubmit.getPayType();
        // The switch uses the top-level payType. "4", "04" and any unlisted value show the
        // pending-result dialog; "18" and "23" search the pays list for payment data.
        switch (payType) {
            case "4":
            case "04":
                showSelectErrorPayDialog(activity, orderSubmit, callBack);
                break;
            case "18":
                if (orderSubmit.getPays().size() > 0) {
                    WXPayData wxPayObj = null;
                    List<OrderSubmit.PayInfoBean> pays = orderSubmit.getPays();
                    // The loop does not stop at the first match, so the last entry of type "18"
                    // with non-empty prepay data wins. For example, with pays [18:A, 23:B, 18:C],
                    // C is used.
                    for (int i = 0; i < pays.size(); i++) {
                        OrderSubmit.PayInfoBean PayInfoBean = pays.get(i);
                        if ("18".equals(PayInfoBean.getPayType()) && !TextUtils.isEmpty(PayInfoBean.getPrePay())) {
                            // The prepay string of the matching entry is parsed as JSON into
                            // WXPayData.
                            wxPayObj = GsonUtil.GsonToBean(PayInfoBean.getPrePay(), WXPayData.class);
                        }

                    }

                    try {
                        if (wxPayObj != null) {
                            // A success from the payment SDK leads to a server status query
                            // through selectOrderFinshState. Failure and cancel both ask the user
                            // whether the payment finished.
                            WXPayUtil.getInstance().WexPay(wxPayObj, new WXPayUtil.WXPayCallback() {
                                @Override
                                public void onSuccess(String msg) {
                                    selectOrderFinshState(activity, orderSubmit, callBack);
                                }

                                @Override
                                public void onFailed(int errCode) {
                                    showSelectPayDialog(activity, orderSubmit, callBack);
                                }

                                @Override
                                public void onCancel() {
                                    showSelectPayDialog(activity, orderSubmit, callBack);
                                }
                            });
                        } else {
                            // Reached when no entry of type "18" has prepay data; the caller gets
                            // failure code -1.
                            ToastUtils.showCenter("支付中心未返回支付信息");
                            if (callBack != null) {
                                callBack.onFailed(-1, "支付中心未返回支付信息");
                            }
                        }
                    } catch (Exception
                            e) {
                        e.printStackTrace();
                        // Exceptions from starting the payment are reported to CrashReportUtil and
                        // shown as a toast; callBack is not called here.
                        CrashReportUtil.getInstance().postException(e);
                        ToastUtils.showCenter("开启微信支付失败");
                    }
                } else {
                    ToastUtils.showCenter("支付信息异常");
                    if (callBack != null) {
                        callBack.onFailed(-1, "支付中心未返回支付信息");
                    }

                }
                break;
            case "23":

                if (orderSubmit.getPays().size() > 0) {
                    // The prepay value is kept as a raw string for AliPayUtil. An empty string
                    // after the loop means no entry of type "23" had data.
                    String payinfo = "";
                    List<OrderSubmit.PayInfoBean> pays = orderSubmit.getPays();
                    for (int i = 0; i < pays.size(); i++) {
                        OrderSubmit.PayInfoBean PayInfoBean = pays.get(i);
                        if ("23".equals(PayInfoBean.getPayType()) && !TextUtils.isEmpty(PayInfoBean.getPrePay())) {
                            payinfo = PayInfoBean.getPrePay();
                        }

                    }
                    if (!TextUtils.isEmpty(payinfo)) {

                        try {
                            // Same mapping as the "18" branch: success queries the server, and
                            // failure asks the user whether the payment finished.
                            AliPayUtil.getInstance().pay(activity, payinfo, new AliPayUtil.AliPayCallback() {
                                @Override
                                public void onSuccess(String msg) {
                                    selectOrderFinshState(activity, orderSubmit, callBack);
                                }

                                @Override
                                public void onFailed(String msg, String des) {
                                    showSelectPayDialog(activity, orderSubmit, callBack);
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtils.showCenter("开启支付宝失败");
                        }
                    } else {
                        ToastUtils.showCenter("支付中心未返回支付信息");
                        if (callBack != null) {
                            callBack.onFailed(-1, "支付中心未返回支付信息");
                        }
                    }
                } else {
                    ToastUtils.showCenter("支付信息异常");
                    if (callBack != null) {
                        callBack.onFailed(-1, "支付中心未返回支付信息");
                    }
                }
                break;
            default:
                showSelectErrorPayDialog(activity, orderSubmit, callBack);
                break;
        }
    }

    /**
     * 支付完成后根据订单id查询详情
     *
     * @param mActivity
     * @param orderSubmit
     */
    public static void selectOrderFinshState(Activity mActivity, OrderSubmit orderSubmit, HttpCallBack<String> callBack) {
        // Builds a form map for the status query. orderId is added only when info and its id are
        // present, and stationCode comes from the station stored in spManager.
        LogUtil.d("请求参数: " + GsonUtil.gsonString(orderSubmit));
        HashMap<String, String> params = new HashMap<>();
        //订单编号
        try {
            if (orderSubmit != null) {
                if (orderSubmit.getInfo() != null && StringUtils.isNotEmpty(orderSubmit.getInfo().getOrderId())) {
                    params.put("orderId", orderSubmit.getInfo().getOrderId());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            callBack.onFailed("", "失败");
            CrashReportUtil.getInstance().postException(e);
        }
        try {
            // If no current station can be read, the exception is only printed and the query is
            // sent without stationCode.
            ColletStationBean CurrentStation = MyApplication.spManager.getCurrentStation(ColletStationBean.class);
            LogUtil.d("当前");
            params.put("stationCode", CurrentStation.getStationcode());
        } catch (Exception e) {
            e.printStackTrace();
        }

        //查询订单状态是否支付完成
        XHttp.getInstance().post(mActivity, HttpConfig.ORDER_FINISH, params, new HttpCallBack<OrderSubmit>() {


            @Override
            public void onSuccess(OrderSubmit qrorderSubmit) {
                // The reply is typed as OrderSubmit. Status "7" means finished, and the caller
                // gets the reply serialised back to JSON; any other status reopens the completion
                // dialog with this fresh reply.
                if (qrorderSubmit.getInfo().getOrderStatus().equals(PayOrderCenterHelper.OrderStatus.finish.getOrderStatus())) {
                    ToastUtils.showCenter("支付成功");
                    // The original userId is copied onto the fresh reply because allCancleOrder
                    // later sends getUserId as the batch number of the cancel request.
                    qrorderSubmit.setUserId(orderSubmit.getUserId());
                    callBack.onSuccess(GsonUtil.gsonString(qrorderSubmit));
                } else {
                    //获取后台返回订单信息，从新设置
                    qrorderSubmit.setUserId(orderSubmit.getUserId());
                    showSelectPayDialog(mActivity, qrorderSubmit, callBack);
                }
            }

            @Override
            public void onFailed(int errno, String msg) {
                //查询订单详情失败
                super.onFailed(errno, msg);
                ToastUtils.showCenter(msg);
                // When the query itself fails, the dialog keeps the original order, so retrying
                // queries the same orderId again.
                showSelectPayDialog(mActivity, orderSubmit, callBack);
            }
        });
    }

    /**
     * 取消订单
     *
     * @param PAvoidPayCode
     * @param PBatchNO
     * @param callBack
     */
    public static void cancelOrder(Activity activity, String PAvoidPayCode, String PBatchNO, HttpCallBack<String> callBack) {
        // On success the caller gets a fixed confirmation text, not the server's response body.
        Map<String, String> params = HttpPackageParams.getCancelOrderParams(PAvoidPayCode, PBatchNO);
        XHttp.getInstance().post(activity,
                HttpConfig.ORDER_RETURN,
                params,
                new HttpCallBack<String>() {
                    @Override
                    public void onSuccess(String data) {
                        callBack.onSuccess("撤销订单成功");
                    }

                    @Override
                    public void onFailed(int errorNo, String message) {
                        super.onFailed(errorNo, message);
                        callBack.onFailed(errorNo, message);
                    }
                });

    }


    private static void showSelectErrorPayDialog(Activity mActivity, OrderSubmit orderSubmit, HttpCallBack<String> callBack) {
        // Position 0 is the single "继续查询结果" button and queries the status again; the cancel button
        // gives up. setCancelable(false) makes the user pick one of the two.
        new AlertView("", "正在处理订单", "取消", new String[]{"继续查询结果"}, null, mActivity,
                AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                if (position == 0) {
                    selectOrderFinshState(mActivity, orderSubmit, callBack);
                } else if (position == AlertView.CANCELPOSITION) {
                    allCancleOrder(mActivity, orderSubmit, callBack);
                }
            }
        }).setCancelable(false).show();
    }

    /*取消订单并返回上级页面*/
    private static void allCancleOrder(Activity mActivity, OrderSubmit orderSubmit, HttpCallBack<String> callBack) {
        // When payStyleType is not 1, a cancel request is sent with the order id as the avoid-pay
        // code and the userId as the batch number. The activity is finished whether that request
        // succeeds or fails.
        if (payStyleType != 1) {
            cancelOrder(mActivity, orderSubmit.getOrderId(), orderSubmit.getUserId(), new HttpCallBack<String>() {
                @Override
                public void onSuccess(String data) {
                    if (mActivity != null) {
                        mActivity.finish();
                    }
                }

                @Override
                public void onFailed(int errNo, String msg) {
                    super.onFailed(errNo, msg);
                    if (mActivity != null) {
                        mActivity.finish();
                    }
                }
            });
        } else {
            // After payOrderByPayType (payStyleType 1), the activity just closes and no cancel
            // request is sent.
            if (mActivity != null) {
                mActivity.finish();
            }
        }
    }

    /**
     * 弹出选择是否支支付完成成功
     *
     * @param mActivity
     * @param orderSubmit
     */
    private static void showSelectPayDialog(Activity mActivity, OrderSubmit orderSubmit, HttpCallBack<String> callBack) {
        // Works like showSelectErrorPayDialog: "支付完成" queries the status again and "未完成" goes to
        // allCancleOrder.
        new AlertView("", "是否支付完成", "未完成", new String[]{"支付完成"}, null, mActivity,
                AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                if (position == 0) {
                    selectOrderFinshState(mActivity, orderSubmit, callBack);
                } else if (position == AlertView.CANCELPOSITION) {
                    allCancleOrder(mActivity, orderSubmit, callBack);
                }
            }
        }).setCancelable(false).show();
    }


}
