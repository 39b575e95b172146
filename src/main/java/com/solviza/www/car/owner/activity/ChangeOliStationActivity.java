/*
 * Shows stations near the device's location in a paged list, loading ten per page once a location
 * fix arrives, with a name search that turns paging off. A row can be favourited or unfavourited,
 * navigated to, or opened in StationInfoActivity, whose result copies the favourite flag back into
 * the list. Tapping the station area opens details when the "jumpInfo" extra is true; otherwise it
 * picks the station, which must be under 500 metres away, publishes it as JSON on RxBus code 1001
 * and closes the screen. The location callback, search, load-more and response handling share the
 * coordinates, page counter, last search text and list field.
 */
package com.solviza.www.car.owner.activity;

import android.androidlib.net.HttpCallBack;
import android.androidlib.net.XHttp;
import android.androidlib.utils.LogUtil;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.framelib.crash.CrashReportUtil;
import com.android.framelib.gson.GsonUtil;
import com.android.framelib.util.ToastUtils;
import com.baidu.location.BDLocation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.adapter.ChangeStationAdapter;
import com.solviza.www.car.owner.base.BaseActivity;
import com.solviza.www.car.owner.bean.ColletStationBean;
import com.solviza.www.car.owner.net.HttpConfig;
import com.solviza.www.car.owner.net.HttpPackageParams;
import com.solviza.www.car.owner.utils.CollectionUtil;
import com.solviza.www.car.owner.utils.NavigationUtil;
import com.solviza.www.car.owner.utils.map.BDLocationUtil;
import com.solviza.www.car.owner.utils.rxutil.RxBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ChangeOliStationActivity extends BaseActivity implements View.OnClickListener {

    private RecyclerView rvStationList;
    private EditText etSearch;
    private ChangeStationAdapter changeStationAdapter;
    String strLatitude;
    String strLongitude;
    /**
     * Set only by the location success callback; the navigation popup reads its coordinates, so
     * navigation needs a fix first.
     */
    private BDLocation mCurrentLocation;
    /**
     * Replaced wholesale by each first-page response, so the handlers read this field at click
     * time and the adapter is repointed with setNewData after every load.
     */
    private List<ColletStationBean> list;
    private int page = 1;
    private int size = 10;
    private TextView tvNext;
    private LinearLayout rootview;
    /**
     * From the "jumpInfo" extra: true makes a tap on the station area open details instead of
     * selecting the station.
     */
    private boolean jumpInfo = false;


    @Override
    public void initVariables() {
        list = new ArrayList<>();
        jumpInfo = getIntent().getBooleanExtra("jumpInfo", false);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setTitle("油站列表");
        rvStationList = findViewById(R.id.rv_station_list);
        changeStationAdapter = new ChangeStationAdapter(R.layout.item_lightning_select_station_layout, list);
        rvStationList.setLayoutManager(new LinearLayoutManager(this));
        rvStationList.setAdapter(changeStationAdapter);
        changeStationAdapter.setEnableLoadMore(true);
        etSearch = findViewById(R.id.et_search);
        rootview = findViewById(R.id.rootview);

        changeStationAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is raised before the request and is rolled back if the request
                // fails.
                page++;
                LogUtil.d("已经加载更多");
                // Reuses the stored coordinates and the last search text so the next page matches
                // the previous query.
                getStationList(strLatitude, strLongitude, trim);
            }
        }, rvStationList);


    }

    /**
     * Last submitted search text; null until a search is made, and TextUtils.isEmpty treats null
     * as empty when the response decides on paging.
     */
    private String trim;

    @Override
    public void doBusiness() {
        changeStationAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_favostatus:
                        //收藏油站
                        clolect(list.get(position));
                        break;
                    case R.id.navigation:
                        //导航类
                        showNavigationPop(list.get(position));
                        break;
                    case R.id.ll_oil_info:
                        //查看油站详情
                        Intent intent = new Intent(ChangeOliStationActivity.this, StationInfoActivity.class);
                        // The position travels with the request so onActivityResult can update the
                        // same row.
                        intent.putExtra(StationInfoActivity.STATION_KEY, (Serializable) list.get(position));
                        intent.putExtra("position", position);
                        startActivityForResult(intent, 51);
                        break;
                    case R.id.ll_station:
                        //选择油站

                        if (jumpInfo) {
                            //油站信息界面进入详情
                            Intent intentForInfo = new Intent(ChangeOliStationActivity.this, StationInfoActivity.class);
                            intentForInfo.putExtra(StationInfoActivity.STATION_KEY, (Serializable) list.get(position));
                            intentForInfo.putExtra("position", position);
                            startActivityForResult(intentForInfo, 51);
                        } else {
                            //选择油站
                            if (list.get(position).getDistance() < 500) {
                                LogUtil.d("选择的油站: " + GsonUtil.gsonString(list.get(position)));
                                // Listeners on code 1001 receive the station serialized as JSON.
                                RxBus.get().send(1001, GsonUtil.gsonString(list.get(position))); // 选择油站

                                finish();
                            } else {
                                ToastUtils.showCenter("油站距离当前位置需小于500米");
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        });

        // Starts the location request; the first page is fetched only after a fix arrives.
        getData();

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    trim = etSearch.getText().toString().trim();
                    // A new search restarts at page 1 and disables load-more until the response
                    // decides whether another page exists.
                    page = 1;
                    changeStationAdapter.setEnableLoadMore(false);
                    LogUtil.d("调用搜索");
                    getStationList(strLatitude, strLongitude, trim);
                    // Returning true consumes the search action; other actions return false and
                    // get the default handling.
                    return true;
                }
                return false;
            }
        });
    }

    private void showNavigationPop(ColletStationBean bean) {

        // Station coordinates are strings parsed with Double.valueOf, which throws
        // NumberFormatException on non-numeric text.
        NavigationUtil.INSTANCE.showPopu(this,
                etSearch,
                rootview,
                mCurrentLocation.getLatitude(),
                mCurrentLocation.getLongitude(),
                Double.valueOf(bean.getLatitude()),
                Double.valueOf(bean.getLongitude()),
                bean.getStationname());


    }


    private void getData() {
        LogUtil.d("定位");
        BDLocationUtil.INSTANCE.startLocation(new BDLocationUtil.BdListener() {
            @Override
            public void success(BDLocation bdLocation) {
                mCurrentLocation = bdLocation;
                // Coordinates are kept as strings for the request parameters and are reused for
                // later pages and searches.
                strLatitude = String.valueOf(bdLocation.getLatitude());
                strLongitude = String.valueOf(bdLocation.getLongitude());

                bdLocation.getLocType();
                getStationList(strLatitude, strLongitude, "");
            }

            @Override
            public void fail() {
                // Without a fix no station request is made, so the list stays empty until a
                // search.
                ToastUtils.showCenter("定位获取失败");
            }
        });
    }

    private void getStationList(String strLatitude, String strLongitude, String name) {
        Map<String, String> parms = HttpPackageParams.getvisitfreqStationsParams(strLatitude, strLongitude, size, page, name);
        XHttp.getInstance().post(this, HttpConfig.VISITFREQSTATIONS, parms, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String json) {
                // An empty body returns early and leaves the page, the list and the load-more
                // state unchanged.
                if (TextUtils.isEmpty(json)) {
                    return;
                }
                List<ColletStationBean> stationBeans = GsonUtil.jsonToList(json, ColletStationBean.class);
                // Page 1 replaces the list, so a new search or the first load drops earlier rows;
                // later pages append.
                if (page == 1) {
                    list = stationBeans;
                } else {
                    list.addAll(stationBeans);
                }
                changeStationAdapter.setNewData(list);
                LogUtil.d("TextUtils.isEmpty(name) = " + TextUtils.isEmpty(name));
                LogUtil.d("stationBeans.size() = " + stationBeans.size());

                // Paging continues only for an unfiltered query whose page came back full: ten
                // stations enables load-more and completes the current load, while seven stations,
                // or any named search, turns it off.
                if (TextUtils.isEmpty(name) && stationBeans.size() == 10) {
                    LogUtil.d("加载更多");
                    changeStationAdapter.setEnableLoadMore(true);
                    changeStationAdapter.loadMoreComplete();
                } else {
                    changeStationAdapter.setEnableLoadMore(false);
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                super.onFailed(code, msg);
                // Only load-more failures roll the page back; a failed first page keeps page at 1.
                if (page > 1) {
                    page--;
                    changeStationAdapter.loadMoreFail();
                }
            }

            @Override
            public void onFailed(String code, String msg) {
                // A failure with a string code shows the server message as a toast.
                ToastUtils.showCenter(msg);
                super.onFailed(code, msg);
            }
        });
    }

    /**
     * 收藏
     *
     * @param colletStationBean
     */
    private void clolect(ColletStationBean colletStationBean) {

        // "1" means favourited, so the tap toggles: a favourited station is removed and any other
        // is added.
        if ("1".equals(colletStationBean.getFavostatus())) {
            //取消收藏
            CollectionUtil.unFavoriteStation(getActivity(), colletStationBean.getStationcode(), new HttpCallBack() {
                @Override
                public void onSuccess(Object json) {
                    ToastUtils.showCenter("取消收藏油站成功");
                    // The flag is flipped locally only on success, so a failed request leaves the
                    // row as it was; 1002 is sent with no payload so other screens refresh.
                    colletStationBean.setFavostatus("0");//改变收藏状态

                    changeStationAdapter.notifyDataSetChanged();
                    RxBus.get().send(1002);// 通知刷新


                }
            });

        } else {
            CollectionUtil.addFavoriteStation(getActivity(), colletStationBean, new HttpCallBack() {
                @Override
                public void onSuccess(Object json) {
                    ToastUtils.showCenter("收藏油站成功");
                    colletStationBean.setFavostatus("1");//改变收藏状态
                    changeStationAdapter.notifyDataSetChanged();
                    RxBus.get().send(1002);// 通知刷新


                }

            });
        }

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_change_station_view;
    }


    /**
     * 在跳转到详情界面返回时，会用到
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on result code 68 for request 51, the code used by both paths that open
        // StationInfoActivity.
        if (resultCode == 68 && requestCode == 51) {
            try {
                ColletStationBean colletStationBean = (ColletStationBean) data.getSerializableExtra(StationInfoActivity.STATION_KEY);
                // Falls back to row 0 if the extra is missing.
                int position = data.getIntExtra("position", 0);
                list.get(position).setFavostatus(colletStationBean.getFavostatus());
                changeStationAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showCenter("数据解析异常请重试");

                CrashReportUtil.getInstance().postException(e);
            }
        }
    }


}
