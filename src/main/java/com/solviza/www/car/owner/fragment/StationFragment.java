/*
 * Shows the signed-in user's favourite stations as a paged, searchable list. initView wires the
 * list, search box and refresh layout. getData checks login, asks for a location fix and passes
 * the coordinates to getStationList, which posts the page request and merges the result into the
 * shared data list. pageNum, pageSize, the last coordinates and the search text drive both kinds
 * of load: a refresh goes back to page 1 and replaces the list, while load-more fetches the next
 * page and appends it. An empty first page or a failed request sets isShowMoreStation, and while
 * the fragment is visible a three-second countdown then opens the station-change screen; pausing,
 * hiding and resuming cancel or restart it.
 */
package com.solviza.www.car.owner.fragment;

import android.androidlib.net.HttpCallBack;
import android.androidlib.net.XHttp;
import android.androidlib.utils.LogUtil;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.framelib.crash.CrashReportUtil;
import com.android.framelib.gson.GsonUtil;
import com.android.framelib.util.SPManager;
import com.android.framelib.util.ToastUtils;
import com.baidu.location.BDLocation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.activity.ChangeOliStationActivity;
import com.solviza.www.car.owner.activity.LoginActivity;
import com.solviza.www.car.owner.activity.StationInfoActivity;
import com.solviza.www.car.owner.appRefactor.NewWebPageActivity;
import com.solviza.www.car.owner.adapter.CollectStationAdapter;
import com.solviza.www.car.owner.base.BaseFragment;
import com.solviza.www.car.owner.bean.ColletStationBean;
import com.solviza.www.car.owner.listener.MyTextWatcher;
import com.solviza.www.car.owner.net.HttpConfig;
import com.solviza.www.car.owner.net.HttpPackageParams;
import com.solviza.www.car.owner.utils.CollectionUtil;
import com.solviza.www.car.owner.utils.NavigationUtil;
import com.solviza.www.car.owner.utils.map.BDLocationUtil;
import com.solviza.www.car.owner.utils.rxutil.Subscribe;
import com.solviza.www.car.owner.utils.rxutil.ThreadMode;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class StationFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener, OnRefreshListener,OnLoadMoreListener,
        BaseQuickAdapter.OnItemChildClickListener, View.OnClickListener {
    /**
     * Created in initView and handed to the adapter; after that it is only cleared and appended in
     * place, and each change is followed by an adapter notification.
     */
    private List<ColletStationBean> data;
    private RecyclerView recyclerView;
    private CollectStationAdapter adapter;
    /**
     * These hold the coordinates from the last successful location fix. onRefresh and onLoadMore
     * reuse them without asking for a new fix, so they stay null until the first fix arrives.
     */
    private String latitudeStr;
    private String longitudeStr;
    /**
     * Pages count from 1. Refresh, search and the subscribed events reset it to 1, load-more
     * increments it, and a failed load-more decrements it again.
     */
    private int pageNum = 1;
    /**
     * A response shorter than this many rows marks the list as having no more data.
     */
    private int pageSize = 6;
    public SPManager spManager;
    private View rootview;
    public SmartRefreshLayout smartRefreshLayout;
    private TextView tvMoreStation;
    private LinearLayout noData;
    private EditText searchEt;
    private TextView hint;
    private TextView tvMoreStationTop;
    /**
     * Set when the first page comes back empty or a request fails, and never cleared in this
     * class; onResume and onHiddenChanged read it to decide whether to restart the countdown.
     */
    private boolean isShowMoreStation = false;
    /**
     * Starts true, so onResume and a successful load do not start the countdown until
     * onHiddenChanged has reported the fragment as shown.
     */
    private boolean hidden = true;

    @Override
    protected void setStatusBar() {

    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here, before any view exists, because initView's first getData call and every
        // click handler check the login state through it.
        spManager = SPManager.instance(getContext());
    }

    /**
     * Only one countdown is kept: runTimer cancels the previous one before starting another, and
     * cancle clears the field.
     */
    private CountDownTimer timer;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is cached across view recreation. It is detached from its old parent
        // before being returned, because Android throws if a view that already has a parent is
        // added again. onViewCreated still runs initView each time, which rebuilds the adapter and
        // the data list.
        if (rootview != null) {
            ViewGroup parent = (ViewGroup) rootview.getParent();
            if (parent != null) {
                parent.removeView(rootview);
            }
        } else {
            rootview = inflater.inflate(R.layout.fragment_station, container, false);

        }
        return rootview;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setStatusBar();
        initView();

    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.d("onResume");
        // Only while shown: any running countdown is cancelled first, then restarted if the
        // empty-list flag is set and no rows are loaded.
        if(!hidden) {
            cancle();
            // data exists by now because initView runs from onViewCreated, which comes before
            // onResume.
            if (isShowMoreStation && data.size() <= 0) {
                runTimer();
            }
        }
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

    private void initView() {
        data = new ArrayList<>();
        recyclerView = (RecyclerView) rootview.findViewById(R.id.recyclerview);
        tvMoreStationTop = rootview.findViewById(R.id.tv_more_station_top);
        noData = (LinearLayout) rootview.findViewById(R.id.no_data);
        searchEt = (EditText) rootview.findViewById(R.id.search_et);
        hint = (TextView) rootview.findViewById(R.id.hint);
        smartRefreshLayout = (SmartRefreshLayout) rootview.findViewById(R.id.refreshLayout);
        tvMoreStation = (TextView) rootview.findViewById(R.id.tv_more_station);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new CollectStationAdapter(R.layout.station_item_layout, data);
        adapter.setEnableLoadMore(true);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        tvMoreStationTop.setOnClickListener(this);
        adapter.setOnItemChildClickListener(this);
        smartRefreshLayout.setOnRefreshListener(this);
        smartRefreshLayout.setOnLoadMoreListener(this);
        searchEt.setOnEditorActionListener((view, actionId, event) -> {
            // Accepts the send and done editor actions or a hardware Enter key-down. The search
            // starts again from page 1 with an emptied list. Returning false leaves the event to
            // the editor's default handling.
            if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && KeyEvent.ACTION_DOWN == event.getAction())) {
                pageNum = 1;
                data.clear();
                adapter.notifyDataSetChanged();
                getData(searchEt.getText().toString());
            }
            return false;
        });

        searchEt.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged() {
                // Clearing the box reloads the unfiltered list from page 1 and restores the
                // empty-favourites hint.
                if (searchEt.getText().toString() == null|| searchEt.getText().toString().isEmpty()) {
                    pageNum = 1;
                    data.clear();
                    hint.setText("您还没有收藏油站\n快去首页收藏吧");
                    recyclerView.setVisibility(View.VISIBLE);
                    noData.setVisibility(View.GONE);
                    getData(searchEt.getText().toString());
                }
            }
        });
        tvMoreStation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getData changes this button's label to match the login state. Logged out, it
                // opens the login screen; logged in, it opens the station-change screen.
                if (spManager.isLogin()){
                    jumpChangeOliStation();
                }else {
                    toLogin();
                }

            }
        });
        // The first load runs with whatever is in the search box, normally empty.
        getData(searchEt.getText().toString());
    }

    private void toLogin() {
        startActivity(new Intent(getContext(), LoginActivity.class));

    }

    /**
     * Delivered on the posting thread for event code 1002. It reloads page 1 with no name filter
     * and re-enables load-more, but leaves the search box text as it is.
     */
    @Subscribe(code = 1002, threadMode = ThreadMode.CURRENT_THREAD)
    public void freshLogin() {
        LogUtil.d("RX_LOGIN_CODE登录改变通知");
        pageNum = 1;
        smartRefreshLayout.setNoMoreData(false);
        getData("");

    }
    /**
     * Same reload as freshLogin, triggered by event code 1004.
     */
    @Subscribe(code = 1004, threadMode = ThreadMode.CURRENT_THREAD)
    public void freshCollect() {
        pageNum = 1;
        smartRefreshLayout.setNoMoreData(false);
        getData("");
    }

    /**
     * Logged out: shows the no-data panel with a login prompt, relabels the button, empties the
     * list and sends no request. Logged in: shows the list and asks for a location fix. A fix
     * leads to a non-load-more request for the current pageNum, which replaces the list; a failed
     * fix updates nothing.
     */
    private void getData(String stationName) {
        if (!spManager.isLogin()) {
            recyclerView.setVisibility(View.GONE);
            noData.setVisibility(View.VISIBLE);
            hint.setText("您还未登录，请先登录");
            tvMoreStation.setText("去登录");
            data.clear();
            recyclerView.setVisibility(data.isEmpty() ? View.GONE : View.VISIBLE);
            return;
        }else {
            tvMoreStation.setText("更多油站");
            recyclerView.setVisibility(View.VISIBLE);
            noData.setVisibility(View.GONE);
        }
        BDLocationUtil.INSTANCE.startLocation(new BDLocationUtil.BdListener() {
            @Override
            public void success(BDLocation location) {
                // The coordinates are stored in fields so that later refreshes and load-more calls
                // can reuse them.
                latitudeStr = String.valueOf(location.getLatitude());
                longitudeStr = String.valueOf(location.getLongitude());
                getStationList(latitudeStr, longitudeStr, stationName, false);
            }

            @Override
            public void fail() {

            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Recorded before anything else because onResume and the success callback read this field.
        this.hidden = hidden;
        // Hiding stops the countdown. Showing restarts it only if the empty-list flag is set and
        // no rows are loaded.
        if( hidden) {
            cancle();
            LogUtil.d("StationFragment 当前onHiddenChanged  = "+hidden);
        }else {
            LogUtil.d("StationFragment 当前onHiddenChanged  = "+hidden);
            if(isShowMoreStation) {
                if (data.size()<=0) {
                    runTimer();
                }
            }
        }
    }
    /**
     * 更多油站倒计时
     */
    public void runTimer() {
        // Does nothing while logged out, so no countdown ever runs for a signed-out user.
        if (!spManager.isLogin()){
            return;
        }
        LogUtil.d("启动定时器");
        if(timer!=null){
            timer.cancel();
        }
        // The countdown lasts 3 s with 1 s ticks, and onFinish opens the station-change screen.
        // Each tick shows the whole seconds left, using integer division: with 2995 ms left, l1 =
        // 2 and the label shows "2s"; with 995 ms left, l1 = 0 and the plain label is restored.
        timer=new CountDownTimer(3000L, 1000L) {
            @Override
            public void onFinish() {
                this.cancel();
                jumpChangeOliStation();
            }

            @Override
            public void onTick(long l) {
                LogUtil.d("CountDownTimer定时器执行"+l);
                long l1 = l / 1000;
                LogUtil.d("CountDownTimer定时器执行 = "+l1);
                tvMoreStation.setText("更多油站 " + l1 + "s");
                if (l1 == 0) {
                    tvMoreStation.setText("更多油站");
                }
            }
        }.start();
    }
    /**
     * Starts the station-change screen with the jumpInfo extra set to true. Any exception is
     * printed and reported through CrashReportUtil instead of propagating into the timer or click
     * callback.
     */
    private void jumpChangeOliStation() {
        try {
            Intent intent = new Intent(activity, ChangeOliStationActivity.class);
            intent.putExtra("jumpInfo",true);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            CrashReportUtil.getInstance().postException(e);

        }
    }

    /**
     * Safe to call repeatedly. Setting the field to null means the next runTimer call finds no
     * live countdown.
     */
    public void cancle() {
        if(timer!=null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The countdown is stopped whenever the fragment pauses, so it cannot open the next screen
        // from the background.
        cancle();
    }

    /**
     * 油站定位请求
     *
     * @param latitudeStr
     * @param longitudeStr
     */
    private void getStationList(String latitudeStr, String longitudeStr, String stationName, boolean loadMore) {
        // Returns without a request, and without finishing any refresh or load-more animation,
        // when logged out.
        if (!spManager.isLogin()){
            return;
        }
        // The request carries the page number, page size, stored coordinates and name filter.
        Map<String, String> params = HttpPackageParams.getFavoriteStationParams(pageNum, pageSize, latitudeStr, longitudeStr, stationName);
        XHttp.getInstance().post(getContext(), HttpConfig.FAVORITE_STATION_LIST, params, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String data) {
                List<ColletStationBean> list = GsonUtil.jsonToList(data, ColletStationBean.class);

                // Load-more closes the footer and appends to the existing rows. Otherwise the
                // header is closed and the list is cleared first, so this page replaces what was
                // shown.
                if (loadMore) {
                    smartRefreshLayout.finishLoadMore();
                } else {
                    smartRefreshLayout.finishRefresh();
                    StationFragment.this.data.clear();
                }
                adapter.loadMoreComplete();
                if (list.size() > 0) {
                    StationFragment.this.data.addAll(list);
                    adapter.notifyDataSetChanged();
                }
                // For example, with pageSize 6, a 4-row page disables load-more, while a 6-row
                // page keeps it on even if the next page turns out empty.
                if (list.size() == 0 || list.size() < pageSize) {
                    smartRefreshLayout.setNoMoreData(true);
                }

                hint.setText("您还没有收藏油站\n快去首页收藏吧");
                // Only an empty first page sets the flag. The countdown starts now only if the
                // fragment is shown; otherwise onResume or onHiddenChanged starts it later.
                if (list.isEmpty()&&pageNum==1) {
                    isShowMoreStation = true;
                    if(!hidden) {
                        runTimer();
                    }
                }
                // Visibility follows the whole list, not this page, so an empty load-more page
                // keeps the earlier rows on screen.
                recyclerView.setVisibility(StationFragment.this.data.isEmpty() ? View.GONE : View.VISIBLE);
                noData.setVisibility(StationFragment.this.data.isEmpty() ? View.VISIBLE : View.GONE);


            }

            @Override
            public void onFailed(int code, String msg) {
                super.onFailed(code, msg);
                LogUtil.d("您还没有收藏油站 ");
                // A failed request also starts the countdown on the next resume or show. It stops
                // the refresh or load-more spinner, and a failed load-more rolls back pageNum.
                if (loadMore) {
                    smartRefreshLayout.finishLoadMore();
                    pageNum--;
                } else {
                    smartRefreshLayout.finishRefresh();
                }
                isShowMoreStation = true;
                hint.setText("您还没有收藏油站\n快去首页收藏吧");
                recyclerView.setVisibility(data.isEmpty() ? View.GONE : View.VISIBLE);
                noData.setVisibility(data.isEmpty() ? View.VISIBLE : View.GONE);
            }
        }, false, false);
    }

    /**
     * 收藏取消收藏油站
     */
    private void clolect(ColletStationBean stationBean) {
        // A status of "1" is treated as favourited. That case removes the favourite by station
        // code; any other value adds the whole bean. On success only the local flag is flipped and
        // the rows redrawn, with no reload; a failed call changes nothing here.
        if ("1".equals(stationBean.getFavostatus())) {
            CollectionUtil.unFavoriteStation(getActivity(), stationBean.getStationcode(), new HttpCallBack() {
                @Override
                public void onSuccess(Object o) {
                    ToastUtils.showCenter("取消收藏油站成功");
                    stationBean.setFavostatus("0");
                    adapter.notifyDataSetChanged();
                }
            });
        } else {
            CollectionUtil.addFavoriteStation(getActivity(), stationBean, new HttpCallBack() {
                @Override
                public void onSuccess(Object o) {
                    ToastUtils.showCenter("收藏油站成功");
                    stationBean.setFavostatus("1");

                    adapter.notifyDataSetChanged();
                }
            });
        }

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        try {
            // The empty-list guard and the catch keep a tap on a stale position from crashing; any
            // exception is reported instead.
            if (data != null && data.size() > 0) {
                Intent intent = new Intent(getContext(), StationInfoActivity.class);
                intent.putExtra(StationInfoActivity.STATION_KEY, data.get(position));
                startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReportUtil.getInstance().postException(e);
        }

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        smartRefreshLayout.setNoMoreData(false);
        pageNum = 1;
        getStationList(latitudeStr, longitudeStr, searchEt.getText().toString(), false);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page number is advanced before the request; onFailed steps it back if the load-more
        // fails.
        pageNum++;
        getStationList(latitudeStr, longitudeStr, searchEt.getText().toString(), true);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        ColletStationBean bean = data.get(position);

        switch (view.getId()) {
            case R.id.discounts:
            case R.id.image:
                Intent intent = new Intent(getContext(), NewWebPageActivity.class);
                // The first promotion entry supplies both the title and the id. The URL is plain
                // concatenation: station code S1 and id 7 give ACTIVITY_DETAILS +
                // "?stationCode=S1&id=7".
                intent.putExtra(NewWebPageActivity.TITLE_KEY,  bean.getPromotionAct().get(0).getPromotionTitle() );
                intent.putExtra(NewWebPageActivity.SHOW_TITLE,true);
                intent.putExtra(NewWebPageActivity.URL_KEY, HttpConfig.ACTIVITY_DETAILS + "?stationCode=" + bean.getStationcode()  + "&id=" + bean.getPromotionAct().get(0).getId());
                startActivity(intent);
                break;
            case R.id.navigation:
                // Opens the navigation popup, anchored on the list, with the station's coordinates
                // and name.
                NavigationUtil.INSTANCE.showPopu(getActivity(), recyclerView,recyclerView, bean.getLatitude(), bean.getLongitude(), bean.getStationname());
                break;
            case R.id.collect_tv:
            case R.id.collect_iv:
                clolect(bean);
                break;

            default:
                break;
        }
    }

    @Override
    public void onClick(View view) {
        // The top button opens the station-change screen directly, without the login check used by
        // tvMoreStation.
        switch (view.getId()){
            case R.id.tv_more_station_top:
                jumpChangeOliStation();
                break;
        }
    }
}
