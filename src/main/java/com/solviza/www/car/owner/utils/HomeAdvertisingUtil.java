/*
 * Requests home-page advertising data with a POST and, when the response parses to at least one
 * entry, shows it in an AdvertisingDialogFragment. The caller's callback is told first in both
 * outcomes. On failure, MyApplication.isAdvertisingShowHind is cleared before the error is
 * forwarded.
 */
package com.solviza.www.car.owner.utils;

import android.androidlib.net.HttpCallBack;
import android.androidlib.net.XHttp;
import android.androidlib.utils.LogUtil;
import android.androidlib.utils.StringUtils;
import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.android.framelib.gson.GsonUtil;
import com.solviza.www.car.owner.MyApplication;
import com.solviza.www.car.owner.bean.HomeAdvertisingDataEntity;
import com.solviza.www.car.owner.fragment.dialogfragment.AdvertisingDialogFragment;
import com.solviza.www.car.owner.net.HttpConfig;
import com.solviza.www.car.owner.net.HttpPackageParams;

import java.util.List;
import java.util.Map;

public class HomeAdvertisingUtil {

    private List<HomeAdvertisingDataEntity> bannerBeans;

    public static void showAdvertising(final Activity activity, HttpCallBack callBack) {
        Map<String, Object> params = HttpPackageParams.getHomeAdvertisingParmams("apppage", "0011");
        XHttp.getInstance().post(activity, HttpConfig.ADVERTISING_DATA, params, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                // The caller hears of success before any parsing, so it runs even when the result
                // is empty or no dialog appears.
                callBack.onSuccess(result);
                if (StringUtils.isNotEmpty(result)) {
                    List<HomeAdvertisingDataEntity> list = GsonUtil.jsonToList(result, HomeAdvertisingDataEntity.class);
                    if (list != null && list.size() > 0) {
                        // The raw JSON is passed on, not the parsed list; the list only decides
                        // whether to show. The activity must be a FragmentActivity or the cast
                        // throws.
                        AdvertisingDialogFragment advertisingDialogFragment = AdvertisingDialogFragment.newInstance(result);
                        advertisingDialogFragment.show(((FragmentActivity) activity).getSupportFragmentManager(), "open_card_popu");
                    }
                }
            }

            @Override
            public void onFailed(String errorCode, String errorInfo) {
                super.onFailed(errorCode, errorInfo);
                LogUtil.d("--------- " + errorCode + "-----" + errorInfo);
                // Cleared before the caller's onFailed runs, so the caller sees the updated flag.
                MyApplication.isAdvertisingShowHind = false;
                callBack.onFailed(errorCode, errorInfo);
            }
        }, false, false);
    }
}
