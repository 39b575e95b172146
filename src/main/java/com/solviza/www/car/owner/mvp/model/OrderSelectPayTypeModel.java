/*
 * Model for the payment-selection screen, in which every method makes a network call bound to
 * AppManager's current foreground activity. Order lookup builds its own params and POSTs them to
 * the order-item endpoint. Paying, real-pay confirmation, pay-method listing and finish-state
 * checks are delegated to OrderUtil. Every callback is a raw HttpCallBack, so the presenter
 * chooses the result type.
 */
package com.solviza.www.car.owner.mvp.model;

import android.androidlib.mvp.base.BaseModel;
import android.androidlib.net.HttpCallBack;
import android.androidlib.net.XHttp;

import com.android.framelib.util.AppManager;
import com.solviza.www.car.owner.bean.OrderSubmit;
import com.solviza.www.car.owner.mvp.contract.IOrderSelectPayTypeContract;
import com.solviza.www.car.owner.net.HttpConfig;
import com.solviza.www.car.owner.net.HttpPackageParams;
import com.solviza.www.car.owner.utils.OrderUtil;

import java.util.Map;

public class OrderSelectPayTypeModel extends BaseModel implements IOrderSelectPayTypeContract.Model {


    @Override
    public void getPayOrderByPayType(String from, String payType,String sp_reference,HttpCallBack callBack) {
        // The Presenter interface calls sp_reference payCode; it is forwarded here unchanged.
        OrderUtil.payOrderByPayType(AppManager.getAppManager().currentActivity(), from, payType, sp_reference, callBack);
    }

    @Override
    public void getOrderById(String orderId, HttpCallBack callBack) {
        Map<String, String> params = HttpPackageParams.getOrderDetail(orderId);
        // This is the same request as OrderSteamFinishDetailModel.getOrderInfo; the presenter
        // types the callback as OrderSubmit.
        XHttp.getInstance().post(AppManager.getAppManager().currentActivity(), HttpConfig.ORDER_ITEM, params, callBack);
    }

    @Override
    public void getRealPay(String orderId, HttpCallBack callBack) {
        // Named getRealPay, but it delegates to OrderUtil.PaySuccess; the presenter reaches it
        // through payRealSend.
        OrderUtil.PaySuccess(AppManager.getAppManager().currentActivity(),orderId,callBack);
    }

    @Override
    public void getPayModelList(String lng, String lat, String reqCsjKey, HttpCallBack callBack) {
        OrderUtil.getPayModelList(AppManager.getAppManager().currentActivity(),lng,lat,reqCsjKey,callBack);
    }

    @Override
    public void selectOrderFinshState(OrderSubmit orderSubmit, HttpCallBack callBack) {
        OrderUtil.selectOrderFinshState(AppManager.getAppManager().currentActivity(),orderSubmit,callBack);
    }
}
