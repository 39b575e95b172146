/*
 * MVP contract for a flow that locates the user and then loads stations. The Model starts a Baidu
 * location lookup and posts a station-list request. The View receives the located position, a
 * location failure, or the parsed station list. The Presenter drives both calls.
 */
package com.solviza.www.car.owner.mvp.contract;

import android.androidlib.mvp.base.BaseView;
import android.androidlib.net.HttpCallBack;

import com.baidu.location.BDLocation;
import com.solviza.www.car.owner.bean.ColletStationBean;
import com.solviza.www.car.owner.utils.map.BDLocationUtil;

import java.util.List;

public interface ILightPayContract {

    interface Model {
        void getLocation(BDLocationUtil.BdListener listener);

        /**
         * Coordinates travel as strings, and the callback is typed to String, so the caller parses
         * the response body itself.
         */
        void getFastStationList(String lng, String lat, String province, HttpCallBack<String> callBack);
    }

    interface View extends BaseView {
        void getLocationSuccess(BDLocation location);

        void getLocationFail();

        void getFastStationListSuccess(List<ColletStationBean> mList);
    }

    interface Presenter {
        void getLocation();

        void getFastStationList(String lng, String lat, String province);
    }
}
