/*
 * Presenter for the finished-order detail screen that sends each request through
 * OrderSteamFinishDetailModel and forwards the typed or string results to the View. Order info and
 * banner data handle only success. Evaluation data skips null results and routes failures to the
 * add-evaluation failure callback. Evaluation submission reports only success to the View.
 */
package com.solviza.www.car.owner.mvp.presenter;

import android.androidlib.mvp.base.BasePresenter;
import android.androidlib.net.HttpCallBack;
import android.androidlib.utils.LogUtil;

import com.solviza.www.car.owner.bean.AddEvaluateBean;
import com.solviza.www.car.owner.bean.EvaluateBean;
import com.solviza.www.car.owner.bean.OrderSubmit;
import com.solviza.www.car.owner.mvp.contract.IOrderSteamFinishDetailContract;
import com.solviza.www.car.owner.mvp.model.OrderSteamFinishDetailModel;

public class OrderSteamFinishDetailPresenter extends BasePresenter<IOrderSteamFinishDetailContract.View, OrderSteamFinishDetailModel>
        implements IOrderSteamFinishDetailContract.Presenter {

    @Override
    public void getOrderInfo(String orderId) {
        LogUtil.d("getOrderInfo");
        getModel().getOrderInfo(orderId, new HttpCallBack<OrderSubmit>() {
            @Override
            public void onSuccess(OrderSubmit msg) {
                // There is no null check here, unlike getEvaluateData, so whatever the callback
                // delivers, null included, reaches the View.
                getView().onOrderInfoSuccess(msg);
            }
        });
    }

    @Override
    public void getEvaluateData(String orderId) {
        getModel().getEvaluateData(orderId, new HttpCallBack<EvaluateBean>() {
            @Override
            public void onSuccess(EvaluateBean msg) {
                // A null evaluation is dropped silently, and the View receives neither success nor
                // failure.
                if (msg != null) {
                    getView().onEvaluateDataSuccess(msg);
                }
            }

            @Override
            public void onFailed(String code, String msg) {
                super.onFailed(code, msg);
                getView().onAddEvaluateDataFail(msg);
            }
        });
    }

    @Override
    public void addEvaluateData(AddEvaluateBean data) {
        getModel().addEvaluateData(data, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String msg) {
                getView().onAddEvaluateDataSuccess(msg);
            }

            @Override
            public void onFailed(int code, String msg) {
                super.onFailed(code, msg);

            }
        });
    }

    @Override
    public void getBannerData(String reqCsjKey) {
        // reqCsjKey is passed on as the model's collectStationCode.
        getModel().getBannerData(reqCsjKey, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String msg) {
                getView().onBannerDataSuccess(msg);
            }
        });
    }
}
