/*
 * MVP contract for choosing a payment method and completing payment. The Model wraps five
 * requests: pay by type, order lookup, real-pay confirmation, pay-method list, and finish-state
 * check. Each reports to a raw HttpCallBack. The Presenter exposes matching calls, and the View
 * receives a success or failure per result; several results arrive as unparsed strings.
 */
package com.solviza.www.car.owner.mvp.contract;

import android.androidlib.mvp.base.BaseView;
import android.androidlib.net.HttpCallBack;

import com.solviza.www.car.owner.bean.OrderSubmit;

public interface IOrderSelectPayTypeContract {

    interface Model {
        void getPayOrderByPayType(String from, String payType, String sp_reference,HttpCallBack callBack);
        void getOrderById(String orderId,HttpCallBack callBack);
        void getRealPay(String orderId,HttpCallBack callBack);
        void getPayModelList(String lng,String lat,String reqCsjKey,HttpCallBack callBack);
        /**
         * No View callback of its own is declared for this request; the presenter reports its
         * result through the payReal callbacks.
         */
        void selectOrderFinshState(OrderSubmit orderSubmit, HttpCallBack callBack);
    }

    interface View extends BaseView  {
        void payOrderByPayTypeSuccess(String msg);
        void getOrderInfoByIdSuccess(OrderSubmit msg);
        void payRealSuccess(String msg);
        void getPayModelListSuccess(String msg);
        /**
         * This is the only failure callback that carries a code as well as a message, and the code
         * is a String.
         */
        void payOrderByPayTypeFail(String code,String msg);
        void getOrderInfoByIdFail(String msg);
        void payRealFail(String msg);
    }

    interface Presenter {
        void payOrderByPayType(String from, String payType,String payCode );
        void payRealSend(String orderId);
        void getOrderById(String orderId);
        void getPayModelList(String lng,String lat,String reqCsjKey);
        void selectOrderFinshState(OrderSubmit orderSubmit);
    }
}
