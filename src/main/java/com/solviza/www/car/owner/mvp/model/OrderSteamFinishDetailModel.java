/*
 * Model for the finished-order detail screen. Each method builds request parameters with
 * HttpPackageParams and POSTs them through XHttp in the context of the current foreground
 * activity. Order info and evaluation data use the same order-detail params builder against
 * different endpoints. Evaluation submission sends a String body, and banner data requests the
 * featuredFirst list for a station.
 */
package com.solviza.www.car.owner.mvp.model;

import android.androidlib.mvp.base.BaseModel;
import android.androidlib.net.HttpCallBack;
import android.androidlib.net.XHttp;

import com.android.framelib.util.AppManager;
import com.solviza.www.car.owner.bean.AddEvaluateBean;
import com.solviza.www.car.owner.bean.EvaluateBean;
import com.solviza.www.car.owner.bean.OrderSubmit;
import com.solviza.www.car.owner.mvp.contract.IOrderSteamFinishDetailContract;
import com.solviza.www.car.owner.net.HttpConfig;
import com.solviza.www.car.owner.net.HttpPackageParams;

import java.util.Map;

public class OrderSteamFinishDetailModel extends BaseModel implements IOrderSteamFinishDetailContract.Model {


    @Override
    public void getOrderInfo(String orderId, HttpCallBack<OrderSubmit> callBack) {
        Map<String, String> params = HttpPackageParams.getOrderDetail(orderId);
        XHttp.getInstance().post(AppManager.getAppManager().currentActivity(), HttpConfig.ORDER_ITEM, params, callBack);
    }

    @Override
    public void getEvaluateData(String reqCsjKey, HttpCallBack<EvaluateBean> callBack) {
        // The key goes through the order-detail builder, so it is sent in the same shape as an
        // order id in getOrderInfo.
        Map<String, String> params = HttpPackageParams.getOrderDetail(reqCsjKey);
        // This is the only call here that uses the longer post overload with two extra booleans;
        // XHttp defines their effect.
        XHttp.getInstance().post(AppManager.getAppManager().currentActivity(), HttpConfig.GET_EVALUATE_DATA, params, callBack,true,false);
    }

    @Override
    public void addEvaluateData(AddEvaluateBean data, HttpCallBack<String> callBack) {
        // Unlike the other calls, the body is a single String, so the matching post overload is
        // used.
        String params = HttpPackageParams.addEvaluateData(data);
        XHttp.getInstance().post(AppManager.getAppManager().currentActivity(), HttpConfig.ADD_EVALUATE, params, callBack);
    }

    @Override
    public void getBannerData(String collectStationCode, HttpCallBack<String> callBack) {
        // A raw Map is built from the fixed label featuredFirst plus the station code.
        Map params = HttpPackageParams.getBannerParams( "featuredFirst", collectStationCode);
        XHttp.getInstance().post(AppManager.getAppManager().currentActivity(), HttpConfig.FEATUREDFIRST_LIST, params, callBack);
    }
}
