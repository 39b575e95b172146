/*
 * Shows a paged list of gas stations near the user and lets the user favorite or unfavorite each
 * one. On start it asks for location permissions. If all are granted it locates the device and
 * loads frequent stations for those coordinates; if they are denied it uses fixed coordinates and
 * runs a keyword search instead. Both loaders post to the same endpoint and append into the shared
 * list, and the page field drives paging. A keyboard search resets paging and clears the list
 * first. The intent's type extra decides what a successful favorite does next and how back press
 * behaves.
 */
package com.solviza.www.car.owner.activity;

import android.Manifest;
import android.androidlib.net.HttpCallBack;
import android.androidlib.net.XHttp;
import android.androidlib.ui.view.alertview.AlertView;
import android.androidlib.ui.view.alertview.OnItemClickListener;
import android.androidlib.utils.LogUtil;
import android.androidlib.utils.StringUtils;
import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.framelib.gson.GsonUtil;
import com.android.framelib.util.AppManager;
import com.android.framelib.util.ToastUtils;
import com.android.framelib.view.LoadingFragment;
import com.baidu.location.BDLocation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.solviza.www.car.owner.MyApplication;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.adapter.LoginStationAdapter;
import com.solviza.www.car.owner.base.BaseActivity;
import com.solviza.www.car.owner.bean.ColletStationBean;
import com.solviza.www.car.owner.bean.FavoriteStationBean;
import com.solviza.www.car.owner.bean.LocationBean;
import com.solviza.www.car.owner.net.HttpConfig;
import com.solviza.www.car.owner.net.HttpPackageParams;
import com.solviza.www.car.owner.utils.CollectionUtil;
import com.solviza.www.car.owner.utils.map.BDLocationUtil;
import com.solviza.www.car.owner.utils.rxutil.RxBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CollectionOilStationActivity extends BaseActivity implements View.OnClickListener, OnLoadMoreListener {

    private LoginStationAdapter stationAdapter;
    private RecyclerView rvStationList;
    /**
     * Backing list shared with the adapter. Click handlers index into it by adapter position, so
     * it must match what is displayed. Loaders only append to it; only the search action clears
     * it.
     */
    private List<ColletStationBean> list;
    private SmartRefreshLayout smartRefreshLayout;
    private EditText etSearch;
    private TextView tvNext;
    /**
     * Coordinates kept as strings, set either by a successful location fix or by getDefaultCity.
     * They are reused unchanged for every later search and load-more request.
     */
    private String latitudeStr;
    private String longitudeStr;
    /**
     * Last search keyword. When it is non-empty, load-more pages through getStationList; when it
     * is empty, load-more goes to visitfreqStations.
     */
    private String trim;
    /**
     * Overwritten from the intent in initViews, defaulting to 1. In clolect, 0, 2 and any other
     * value each lead to a different follow-up after favoriting, and 0 also changes back-press
     * handling.
     */
    private int type = 1;
    /**
     * One-based page number sent with each request. onLoadMore increments it before requesting,
     * and the search action resets it to 1.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * Set true only after a successful favorite in type 0 mode; onBackPressed reads it to decide
     * whether to close every activity.
     */
    boolean isOpen = false;

    @Override
    public void initVariables() {
        list = new ArrayList<>();
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_select_station_view;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setTitle("选择油站");
        type = getIntent().getIntExtra("type", 1);
        rvStationList = findViewById(R.id.rv_station_list);
        smartRefreshLayout = findViewById(R.id.refreshLayout);
        // Pull-to-refresh is off, so only bottom load-more triggers requests from the list itself.
        // The first page comes from the permission flow in doBusiness.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setOnLoadMoreListener(this);
        stationAdapter = new LoginStationAdapter(R.layout.item_login_station_layout, list);
        stationAdapter.setType(type);
        rvStationList.setLayoutManager(new LinearLayoutManager(this));
        rvStationList.setAdapter(stationAdapter);
        // Taps on a child view inside a row and taps on the whole row (registered in doBusiness)
        // both end in clolect, so either one toggles that station's favorite state.
        stationAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                clolect(list.get(position));
            }
        });

        etSearch = findViewById(R.id.et_search);
    }

    @Override
    public void doBusiness() {
        stationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                clolect(list.get(position));
            }
        });

        String[] mPermissionList = new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS
        };

        XXPermissions.with(this)
                .permission(mPermissionList)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // If only some of the permissions are granted, nothing is loaded from this
                        // branch.
                        if (all) {
                            getLocation();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        OnPermissionCallback.super.onDenied(permissions, never);
                        ToastUtils.showCenter("获取定位权限失败,使用默认定位");
                        // When permission is denied, the search runs with fixed coordinates.
                        // getDefaultCity stores them in latitudeStr and longitudeStr for later
                        // search and load-more calls.
                        getDefaultCity();
                    }
                });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search IME action is handled. Returning true consumes it; any other
                // action returns false and keeps its default behavior.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    trim = etSearch.getText().toString().trim();
                    // A new search restarts at page 1 and clears the no-more-data flag, which an
                    // earlier short page may have set. It also clears the list, because onSuccess
                    // appends, so the new results replace the old ones instead of following them.
                    page = 1;
                    smartRefreshLayout.setNoMoreData(false);
                    LogUtil.d("调用搜索");
                    list.clear();
                    stationAdapter.notifyDataSetChanged();
                    // With an empty keyword this request carries the same parameters as
                    // visitfreqStations.
                    getStationList(latitudeStr, longitudeStr, trim, false);
                    return true;
                }
                return false;
            }
        });

    }

    /**
     * The city object is built only to supply coordinates. Its other fields are set but not read
     * in this method.
     */
    private void getDefaultCity() {
        LogUtil.d("获取默认城市");
        LocationBean.City city = new LocationBean.City();
        city.setId("2");
        city.setPid("1");
        city.setShortname("北京");
        city.setName("北京市");
        city.setLat(39.904989);
        city.setLng(116.405285);
        city.setOrgCode("000115,000116,000994");
        LogUtil.d("获取默认城市");
        latitudeStr = String.valueOf(city.getLat());
        longitudeStr = String.valueOf(city.getLng());
        // Reads any keyword the user has already typed, so the first load after a denial already
        // applies it.
        trim = etSearch.getText().toString().trim();
        getStationList(latitudeStr, longitudeStr, trim, false);
    }


    private void getLocation() {
        // The loading dialog is dismissed in both the success and fail callbacks.
        LoadingFragment.showLodingDialog(this);
        BDLocationUtil.INSTANCE.startLocation(new BDLocationUtil.BdListener() {
            @Override
            public void success(BDLocation bdLocation) {
                latitudeStr = String.valueOf(bdLocation.getLatitude());
                longitudeStr = String.valueOf(bdLocation.getLongitude());
                // On a location fix the first page of frequent stations loads with no keyword.
                // Otherwise the retry dialog is shown.
                if (StringUtils.isNotEmpty(latitudeStr) && StringUtils.isNotEmpty(latitudeStr)) {
                    visitfreqStations(latitudeStr, longitudeStr, false);
                } else {
                    showDialog();
                }
                LoadingFragment.dismiss();
            }

            @Override
            public void fail() {
                ToastUtils.showCenter("定位失败");
                LoadingFragment.dismiss();
                showDialog();
            }
        });
    }

    /**
     * Ends the whole process rather than just finishing this activity.
     */
    private void exit() {
        System.exit(0);
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    private void showDialog() {
        // Alert with a single retry item at position 0 and a cancel button. Retry starts location
        // again; cancel ends the process.
        new AlertView("", "定位失败,请确保打开定位功能", "退出后重进", new String[]{"重试"}, null, this, AlertView.Style.Alert, new OnItemClickListener(){
            public void onItemClick(Object o,int position){
                //因为item== -1 代表点击的是取消按钮
                if (position == 0){
                    getLocation();
                }else if (position == -1){
                    exit();
                }
            }
        }).setCancelable(true).show();
    }

    /**
     * A favostatus of "1" means the station is already a favorite, so it is removed; any other
     * value adds it. The bean and the adapter are updated only inside the success callbacks, so a
     * failed request leaves the row as it was. Each success also sends RxBus event codes.
     */
    private void clolect(ColletStationBean stationBean) {
        if ("1".equals(stationBean.getFavostatus())) {
            CollectionUtil.unFavoriteStation(this, stationBean.getStationcode(), new HttpCallBack() {
                @Override
                public void onSuccess(Object data) {
                    ToastUtils.showCenter("取消收藏油站成功");
                    RxBus.get().send(1001);
                    stationBean.setFavostatus("0");
                    stationAdapter.notifyDataSetChanged();
                }
            });
        } else {
            // In type 0 mode the add call returns a FavoriteStationBean. That bean is passed on to
            // setDefaultCard, and isOpen is marked so that back press no longer closes every
            // activity.
            if (type == 0) {
                CollectionUtil.addFavoriteStationFinish(this, stationBean.getStationcode(), stationBean.getStationname(), new HttpCallBack<FavoriteStationBean>() {
                    @Override
                    public void onSuccess(FavoriteStationBean fsbean) {
                        setDefaultCard(CollectionOilStationActivity.this, fsbean);
                        isOpen = true;
                        ToastUtils.showCenter("收藏油站成功");
                        RxBus.get().send(1001);
                        stationBean.setFavostatus("1");
                        stationAdapter.notifyDataSetChanged();
                        spManager.saveSelectDefaultUser(spManager.getUserPhone(), false);
                    }
                });
            } else if (type == 2) {
                // Type 2 sends the same events as the default branch, then opens MainActivity.
                CollectionUtil.addFavoriteStation(getActivity(), stationBean, new HttpCallBack() {
                    @Override
                    public void onSuccess(Object data) {
                        ToastUtils.showCenter("收藏油站成功");
                        stationBean.setFavostatus("1");
                        stationAdapter.notifyDataSetChanged();
                        RxBus.get().send(1001);
                        RxBus.get().send(1004);
                        RxBus.get().send(1002);
                        startActivity(MainActivity.class);
                    }
                });
            } else {
                CollectionUtil.addFavoriteStation(getActivity(), stationBean, new HttpCallBack() {
                    @Override
                    public void onSuccess(Object data) {
                        ToastUtils.showCenter("收藏油站成功");
                        stationBean.setFavostatus("1");
                        stationAdapter.notifyDataSetChanged();
                        RxBus.get().send(1001);
                        RxBus.get().send(1004);
                        RxBus.get().send(1002);
                    }
                });
            }


        }
    }

    /**
     * Static, so it can be called with any Activity. Parameters are built from the bean's card,
     * tenant and user fields. On success it stores the selected-default flag as true for the
     * current phone and sends event 1010. On failure it only runs the base handling.
     */
    public static void setDefaultCard(Activity context, FavoriteStationBean bean) {
        Map<String, String> params = HttpPackageParams.setDefaultCardParams(bean.getCardNum(),
                bean.getTntName(), bean.getUserId(), bean.getTntCode(), bean.getUserId());
        XHttp.getInstance().post(context, HttpConfig.PAY_SET_DEFAULTCARD, params, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String data) {
                MyApplication.spManager.saveSelectDefaultUser(MyApplication.spManager.getUserPhone(),true);
                RxBus.get().send(1010);
            }

            @Override
            public void onFailed(String code, String msg) {
                super.onFailed(code, msg);
            }
        },false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed has already finished this screen. In type 0 mode, if no station was
        // favorited here, every activity tracked by AppManager is finished too.
        if (type == 0){
            if (!isOpen){
                AppManager.getAppManager().finishAllActivity();
            }
        }
    }

    //按定位获取常去油站
    private void visitfreqStations(String latitude, String longitude, boolean isLoadMore) {
        if (StringUtils.isEmpty(latitude)) {
            getLocation();
        }
        // Sends the current page and pageSize with an empty keyword.
        Map<String, String> params = HttpPackageParams.getvisitfreqStationsParams(latitude, longitude, pageSize, page, "");
        XHttp.getInstance().post(this, HttpConfig.VISITFREQSTATIONS, params, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String data) {
                // During load-more, the footer spinner is stopped before the results are handled.
                if (isLoadMore) {
                    smartRefreshLayout.finishLoadMore();
                    stationAdapter.loadMoreComplete();
                }
                List<ColletStationBean> colleStatioList = GsonUtil.jsonToList(data, ColletStationBean.class);
                if (colleStatioList.size() > 0) {
                    list.addAll(colleStatioList);
                    stationAdapter.notifyDataSetChanged();
                }
                // A page shorter than pageSize means the end was reached. For example, 7 results
                // with pageSize 10 disables load-more until a new search clears the flag.
                if (colleStatioList.size() == 0 || colleStatioList.size() < pageSize) {
                    smartRefreshLayout.setNoMoreData(true);
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                // Stopping the load-more spinner on failure lets the user pull again.
                if (isLoadMore) {
                    smartRefreshLayout.finishLoadMore();
                }
                super.onFailed(code, msg);
            }

            @Override
            public void requestAgain() {
                super.requestAgain();
            }
        });

    }

    //搜索油站
    private void getStationList(String latitude, String longitude, String keyword, boolean isLoadMore) {
        Map<String, String> params = HttpPackageParams.getvisitfreqStationsParams(latitude, longitude, pageSize, page, keyword);
        XHttp.getInstance().post(this, HttpConfig.VISITFREQSTATIONS, params, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String data) {
                if (isLoadMore) {
                    smartRefreshLayout.finishLoadMore();
                    stationAdapter.loadMoreComplete();
                }
                List<ColletStationBean> colleStatioList = GsonUtil.jsonToList(data, ColletStationBean.class);
                if (colleStatioList.size() > 0) {
                    list.addAll(colleStatioList);
                    stationAdapter.notifyDataSetChanged();
                }
                if (colleStatioList.size() == 0 || colleStatioList.size() < pageSize) {
                    smartRefreshLayout.setNoMoreData(true);
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                if (isLoadMore) {
                    smartRefreshLayout.finishLoadMore();
                }
                super.onFailed(code, msg);
            }

            @Override
            public void onFailed(String code, String msg) {
                ToastUtils.showCenter(msg);
                super.onFailed(code, msg);
            }

        });

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Load-more keeps the current keyword, so paging after a search stays filtered.
        page++;
        // The page was already incremented above, so this call fetches the next page, for example
        // page 2 after the first load.
        if (StringUtils.isNotEmpty(trim)) {
            getStationList(latitudeStr, longitudeStr, trim, true);
        } else {
            visitfreqStations(latitudeStr, longitudeStr, true);
        }
    }
}
