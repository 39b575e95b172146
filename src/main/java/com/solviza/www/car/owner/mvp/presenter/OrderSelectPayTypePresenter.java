/*
 * Presenter for choosing a payment type. Each method calls the matching OrderSelectPayTypeModel
 * request and maps the callback onto the View. Successes pass through as received, except that a
 * null order becomes a failure. Failures either reach the View or stop at HttpCallBack's default
 * handling. Real-pay confirmation and finish-state checks both report through the same payReal
 * callbacks.
 */
package com.solviza.www.car.owner.mvp.presenter;

import android.androidlib.mvp.base.BasePresenter;
import android.androidlib.net.HttpCallBack;
import android.androidlib.utils.LogUtil;

import androidx.lifecycle.LifecycleOwner;

import com.solviza.www.car.owner.bean.OrderSubmit;
import com.solviza.www.car.owner.mvp.contract.IOrderSelectPayTypeContract;
import com.solviza.www.car.owner.mvp.model.OrderSelectPayTypeModel;

public class OrderSelectPayTypePresenter extends BasePresenter<IOrderSelectPayTypeContract.View,OrderSelectPayTypeModel>
        implements IOrderSelectPayTypeContract.Presenter {
    @Override
    public void payOrderByPayType(String from, String payType,String sp_reference) {

        getModel().getPayOrderByPayType(from, payType, sp_reference,new HttpCallBack<String>() {
            @Override
            public void onSuccess(String msg) {
                // An exception thrown by the View's success handler is caught and reported as a
                // failure with code "-1" and message "error", so one response can reach the View
                // as both success and failure.
                try {
                    getView().payOrderByPayTypeSuccess(msg);
                }catch (Exception e){
                    getView().payOrderByPayTypeFail("-1","error");
                }

            }

            @Override
            public void onFailed(String code, String msg) {
                super.onFailed(code, msg);
                getView().payOrderByPayTypeFail(code,msg);
            }
        });
    }

    @Override
    public void payRealSend(String orderId) {
        getModel().getRealPay(orderId, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String msg) {
                    getView().payRealSuccess(msg);
            }

            @Override
            public void onFailed(int code, String msg) {
                super.onFailed(code, msg);
                getView().payRealFail(msg);
            }
        });
    }

    @Override
    public void getOrderById(String orderId) {
        getModel().getOrderById(orderId, new HttpCallBack<OrderSubmit>() {
            @Override
            public void onSuccess(OrderSubmit msg) {
                // A success with no body reaches the View as a failure whose message is the text
                // "null" produced by String.valueOf.
                if(msg==null) {
                    getView().getOrderInfoByIdFail(String.valueOf(msg));
                }else {
                    getView().getOrderInfoByIdSuccess(msg);
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                super.onFailed(code, msg);
            }
        });
    }

    @Override
    public void getPayModelList(String lng, String lat, String reqCsjKey) {
        getModel().getPayModelList(lng, lat, reqCsjKey, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String msg) {
                getView().getPayModelListSuccess(msg);
            }

            // The View is not told about failures; it sees only getPayModelListSuccess.
            @Override
            public void onFailed(int code, String msg) {
                super.onFailed(code, msg);
            }
        });
    }

    @Override
    public void selectOrderFinshState(OrderSubmit orderSubmit) {
        getModel().selectOrderFinshState(orderSubmit, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String msg) {
                // This reuses the payReal callbacks, so the View cannot tell a finish-state result
                // from a real-pay confirmation.
                getView().payRealSuccess(msg);
            }

            @Override
            public void onFailed(int code, String msg) {
                super.onFailed(code, msg);
                getView().payRealFail(msg);
            }
        });
    }

    // 生命周期所有者 onCreate 时回调
    @Override
    public void onCreate(LifecycleOwner owner) {
        // super runs first, so BasePresenter's onCreate handling happens before the log line.
        super.onCreate(owner);
        LogUtil.d("在presenter里面监听生命周期 onCreate");
    }
}
