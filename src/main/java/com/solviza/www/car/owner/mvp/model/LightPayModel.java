/*
 * Model for the light-pay flow. Location requests go to the shared Baidu location helper. The
 * station list is a POST to the visit-frequency stations endpoint, made in the context of the
 * current foreground activity.
 */
package com.solviza.www.car.owner.mvp.model;

import android.androidlib.mvp.base.BaseModel;
import android.androidlib.net.HttpCallBack;
import android.androidlib.net.XHttp;

import com.android.framelib.util.AppManager;
import com.solviza.www.car.owner.mvp.contract.ILightPayContract;
import com.solviza.www.car.owner.net.HttpConfig;
import com.solviza.www.car.owner.net.HttpPackageParams;
import com.solviza.www.car.owner.utils.map.BDLocationUtil;

import java.util.Map;

public class LightPayModel extends BaseModel implements ILightPayContract.Model {
    @Override
    public void getLocation(BDLocationUtil.BdListener listener) {
        BDLocationUtil.INSTANCE.startLocation(listener);
    }

    @Override
    public void getFastStationList(String lng, String lat, String province, HttpCallBack<String> callBack) {
        // The two fixed 1 arguments go to the params builder unchanged, so every request carries
        // the same values there.
        Map<String, String> params = HttpPackageParams.getvisitfreqStationsParams(lng, lat, 1, 1, province);
        // The activity comes from AppManager when the call is made, not from a reference held
        // here, so the request is tied to whichever screen is on top at that moment.
        XHttp.getInstance().post(AppManager.getAppManager().currentActivity(), HttpConfig.VISITFREQSTATIONS, params, callBack);
    }
}
