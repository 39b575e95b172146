/*
 * Presenter for the light-pay screen that forwards calls to LightPayModel and turns their results
 * into View callbacks. A location result is passed through unchanged, and a location failure also
 * shows a centred toast. The station-list response is parsed from JSON into ColletStationBean
 * objects before it reaches the View.
 */
package com.solviza.www.car.owner.mvp.presenter;

import android.androidlib.mvp.base.BasePresenter;
import android.androidlib.net.HttpCallBack;

import com.android.framelib.gson.GsonUtil;
import com.android.framelib.util.ToastUtils;
import com.baidu.location.BDLocation;
import com.solviza.www.car.owner.bean.ColletStationBean;
import com.solviza.www.car.owner.mvp.contract.ILightPayContract;
import com.solviza.www.car.owner.mvp.model.LightPayModel;
import com.solviza.www.car.owner.utils.map.BDLocationUtil;

import java.util.List;

public class LightPayPresenter extends BasePresenter<ILightPayContract.View, LightPayModel> implements ILightPayContract.Presenter {


    @Override
    public void getLocation() {
        getModel().getLocation(new BDLocationUtil.BdListener() {
            @Override
            public void success(BDLocation bdLocation) {
                String lat = String.valueOf(bdLocation.getLatitude());
                String lng = String.valueOf(bdLocation.getLongitude());
                getView().getLocationSuccess(bdLocation);
            }

            @Override
            public void fail() {
                // The toast is shown before the View is notified, so the user sees the message
                // whatever the View does with the failure.
                ToastUtils.showCenter("定位获取失败");
                getView().getLocationFail();
            }
        });
    }

    @Override
    public void getFastStationList(String lng, String lat, String province) {
        // Only onSuccess is overridden, so a failed request falls to HttpCallBack's default
        // handling and the View gets no callback.
        getModel().getFastStationList(lng, lat, province, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String msg) {
                // The body is read as a JSON array of station objects and converted to a list
                // before the View sees it.
                List<ColletStationBean> mList = GsonUtil.jsonToList(msg, ColletStationBean.class);
                getView().getFastStationListSuccess(mList);
            }
        });
    }
}
