/*
 * MVP contract for a finished-order detail screen with an evaluation and a banner. The Model
 * fetches order info, evaluation data and banner data, and posts a new evaluation. Order info and
 * evaluation data use typed callbacks; the others get strings. The View has one callback per
 * result, and adding an evaluation is the only call with a failure method.
 */
package com.solviza.www.car.owner.mvp.contract;

import android.androidlib.mvp.base.BaseView;
import android.androidlib.net.HttpCallBack;

import com.solviza.www.car.owner.bean.AddEvaluateBean;
import com.solviza.www.car.owner.bean.EvaluateBean;
import com.solviza.www.car.owner.bean.OrderSubmit;

public interface IOrderSteamFinishDetailContract {
    interface Model {
        void getOrderInfo(String orderId, HttpCallBack<OrderSubmit> callBack);
        void getEvaluateData(String reqCsjKey, HttpCallBack<EvaluateBean> callBack);
        void addEvaluateData(AddEvaluateBean data, HttpCallBack<String> callBack);
        void getBannerData(String collectStationCode, HttpCallBack<String> callBack);
    }

    interface View extends BaseView  {

        void onOrderInfoSuccess(OrderSubmit orderSubmit);

        void onEvaluateDataSuccess(EvaluateBean evaluateBean);

        void onAddEvaluateDataSuccess(String msg);

        void onAddEvaluateDataFail(String msg);
        void onBannerDataSuccess(String msg);

    }

    interface Presenter {

        void getOrderInfo(String orderId);

        void getEvaluateData(String reqCsjKey);

        void addEvaluateData(AddEvaluateBean data);

        /**
         * The parameter name differs from the Model's collectStationCode, but the presenter passes
         * the value straight through as that station code.
         */
        void getBannerData(String reqCsjKey);
    }
}
