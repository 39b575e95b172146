/*
 * Builds the app's home screen: a single two-column RecyclerView of hot goods with four header
 * views for the top banner, a strip of service tools, a map of nearby stations and a middle
 * banner. After setup it either shows a location-permission explanation or requests permissions,
 * and a location fix then feeds two chains: province name to org code, which loads banners and
 * goods, and coordinates to the station list, which places markers and fills the station card.
 * Every location or lookup failure falls back to getDefaultCity, which uses the saved or picked
 * city, or a built-in one, for the same requests. The shared state is selectCity,
 * mCurrentLocation, stationBeans with its index-aligned marker array, and stationBean for the
 * station on the card. @Subscribe methods rebuild this state after login or favourite changes, and
 * onActivityResult reloads the city-dependent content when a city is picked.
 */
package com.solviza.www.car.owner.fragment;

import android.androidlib.net.HttpCallBack;
import android.androidlib.net.XHttp;
import android.androidlib.utils.LogUtil;
import android.androidlib.utils.Utils;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ZoomControls;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.framelib.crash.CrashReportUtil;
import com.android.framelib.gson.GsonUtil;
import com.android.framelib.util.AppUtils;
import com.android.framelib.util.Constants;
import com.android.framelib.util.SPManager;
import com.android.framelib.util.ToastUtils;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.solviza.www.car.owner.MyApplication;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.activity.ChangeOliStationActivity;
import com.solviza.www.car.owner.activity.LocationActivity;
import com.solviza.www.car.owner.activity.LoginActivity;
import com.solviza.www.car.owner.activity.MessageActivity;
import com.solviza.www.car.owner.activity.ServiceToolActivity;
import com.solviza.www.car.owner.activity.StationInfoActivity;
import com.solviza.www.car.owner.appRefactor.NewWebPageActivity;
import com.solviza.www.car.owner.adapter.ProductAdapter;
import com.solviza.www.car.owner.adapter.ToolsAdapter;
import com.solviza.www.car.owner.base.BaseFragment;
import com.solviza.www.car.owner.bean.BannerBean;
import com.solviza.www.car.owner.bean.ColletStationBean;
import com.solviza.www.car.owner.bean.HomeGoodsBean;
import com.solviza.www.car.owner.bean.LocationBean;
import com.solviza.www.car.owner.fragment.dialogfragment.PermissionDetailDialog;
import com.solviza.www.car.owner.net.HttpConfig;
import com.solviza.www.car.owner.net.HttpPackageParams;
import com.solviza.www.car.owner.utils.CollectionUtil;
import com.solviza.www.car.owner.utils.CustomUpdateParser;
import com.solviza.www.car.owner.utils.FloatingManager;
import com.solviza.www.car.owner.utils.GlideImageLoader;
import com.solviza.www.car.owner.utils.HomeAdvertisingUtil;
import com.solviza.www.car.owner.utils.NavigationUtil;
import com.solviza.www.car.owner.utils.SpaceItemDecoration;
import com.solviza.www.car.owner.utils.map.BDLocationUtil;
import com.solviza.www.car.owner.utils.rxutil.Subscribe;
import com.solviza.www.car.owner.utils.rxutil.ThreadMode;
import com.solviza.www.car.owner.view.MyBanner;
import com.xuexiang.xupdate.XUpdate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description: 首页功能
 */
public class HomeFragment extends BaseFragment implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener {

    private TextView cityTv, address, dis, collectTv;
    private ImageView cityIv, msgDot, carDot, collectIv, ivBackLocation;

    private LinearLayout search, navigation;
    private RelativeLayout msgContainer, carContainer;
    private RecyclerView recyclerView, toolsList;
    private GoodsFragment goodsFragment;

    private ToolsAdapter toolsAdapter;
    private MyBanner banner, bannerBottom;
    private ProductAdapter goodsAdapter;
    /**
     * Each image-path list stays index-aligned with its BannerBean list, because the banner click
     * listeners use the clicked position to look up title and URL in the data list.
     */
    private List<String> bannerTopList = new ArrayList<>();
    private List<BannerBean> bannerTopData = new ArrayList<>();
    private List<String> bannerBottomList = new ArrayList<>();
    private List<BannerBean> bannerBottomData = new ArrayList<>();
    /**
     * Backs toolsAdapter: holds at most the first five server entries, or only the "更多" entry
     * after a failed request.
     */
    private List<BannerBean> serviceData = new ArrayList<>();

    /**
     * Kept across view recreation so onCreateView can return the same tree, with its map and
     * adapters, instead of inflating it again.
     */
    private View rootview;
    private SPManager instance;
    private Activity context;
    /**
     * City used for org-code requests and as fallback coordinates; read from SPManager in
     * onCreate, replaced by the org-code lookup or the city picker, and filled with a built-in
     * city by getDefaultCity when still null.
     */
    private LocationBean.City selectCity;
    /**
     * Latest station list from getStationList; marker[i] is the overlay for stationBeans.get(i).
     */
    private List<ColletStationBean> stationBeans;
    /**
     * Stays null until the first successful fix; freshCollect and the navigation button use it
     * once set.
     */
    private BDLocation mCurrentLocation = null;
    /**
     * Replaced by each goods response and handed to the adapter, so onItemClick indexes the same
     * list the grid shows.
     */
    private List<HomeGoodsBean.GoodsInfoVOListBean> goodsInfoVOList = new ArrayList<>();
    /**
     * Request code for the city picker, matched in onActivityResult.
     */
    private static int LOCATION_REQUEST_CODE = 1024;

    private TextView tv_shopcar_num;
    private LinearLayout llBottomGoods;

    /**
     * Runs before any view exists: loads the saved city so the fallback paths have it, and starts
     * the ad dialog and update check once per fragment creation.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = activity;
        instance = SPManager.instance(activity);
        selectCity = instance.getLocation(LocationBean.City.class);
        advertisingDialog();
        checkVerision();
    }

    public static HomeFragment newInstance() {
        HomeFragment fragment = new HomeFragment();
        LogUtil.d("HomeFragment newInstance ");
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A View can have only one parent, so the cached root is detached from its old container
        // before being returned; adding it again while still attached would throw
        // IllegalStateException.
        if (rootview != null) {
            LogUtil.d("rootview != null ");
            ViewGroup parent = (ViewGroup) rootview.getParent();
            if (parent != null) {
                parent.removeView(rootview);
            }
        } else {
            LogUtil.d("rootview != null ");
            // initView runs only on this first inflate, so listeners, adapters and the initial
            // network requests are not repeated when the view is recreated.
            rootview = inflater.inflate(R.layout.fragment_home, container, false);
            // Any exception during setup is printed and the partly built view is still returned.
            try {
                initView();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return rootview;
    }

    /**
     * Order matters here: the four headers are added in display order, mBaiduMap must be set
     * before initLocation and before any location callback, and the permission and location
     * requests come last because their callbacks write into the views found above.
     */
    private void initView() {
        recyclerView = rootview.findViewById(R.id.recyclerview);
        RelativeLayout bannerTopView = (RelativeLayout) View.inflate(activity, R.layout.home_banner_top_layout, null);
        LinearLayoutCompat toolsView = (LinearLayoutCompat) View.inflate(activity, R.layout.home_tools_layout, null);
        RelativeLayout mapLayout = (RelativeLayout) View.inflate(activity, R.layout.home_mapview_layout, null);
        LinearLayoutCompat bannerMiddleView = (LinearLayoutCompat) View.inflate(activity, R.layout.home_banner_middle_layout, null);
        llBottomGoods = bannerMiddleView.findViewById(R.id.ll_bottom_goods);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(2,
                AppUtils.dip2px(activity, 16),
                AppUtils.dip2px(activity, 8),
                true, true, R.color.white);
        recyclerView.addItemDecoration(spaceItemDecoration);
        // The adapter starts with the empty goodsInfoVOList; getGoodsList later swaps in the
        // server list with setNewData.
        goodsAdapter = new ProductAdapter(R.layout.home_item_product, goodsInfoVOList);
        goodsAdapter.addHeaderView(bannerTopView);
        goodsAdapter.addHeaderView(toolsView);
        goodsAdapter.addHeaderView(mapLayout);
        goodsAdapter.addHeaderView(bannerMiddleView);
        goodsAdapter.setOnItemClickListener(this::onItemClick);
        recyclerView.setAdapter(goodsAdapter);
        cityTv = rootview.findViewById(R.id.city);
        cityIv = rootview.findViewById(R.id.city_iv);
        search = rootview.findViewById(R.id.search);
        msgContainer = rootview.findViewById(R.id.msg_container);
        msgDot = rootview.findViewById(R.id.msg_dot);
        carContainer = rootview.findViewById(R.id.car_container);
        tv_shopcar_num = rootview.findViewById(R.id.tv_shopcar_num);
        carDot = rootview.findViewById(R.id.car_num);
        cityTv.setOnClickListener(this);
        cityIv.setOnClickListener(this);
        search.setOnClickListener(this);
        msgContainer.setOnClickListener(this);
        carContainer.setOnClickListener(this);
        banner = bannerTopView.findViewById(R.id.banner);
        toolsList = toolsView.findViewById(R.id.tools_list);
        mapView = mapLayout.findViewById(R.id.map);
        // Every later map call goes through mBaiduMap, so nothing that draws markers or moves the
        // camera can run before this assignment.
        mBaiduMap = mapView.getMap();
        //覆盖物点击事件
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            //覆盖物的监听事件
            @Override
            public boolean onMarkerClick(Marker marker) {
                //遍历所有Overlay，重置图标
                LatLng position = marker.getPosition();
                //在覆盖物上方显示提示信息
                View v = View.inflate(activity, R.layout.baidu_pop, null);
                TextView tv_pop_name = v.findViewById(R.id.tv_pop_name);
                TextView tv_pop_adress = v.findViewById(R.id.tv_pop_adress);
                // Stored in mInfoWindow so that a non-null value later tells onMapClick there is a
                // popup to hide.
                mInfoWindow = new InfoWindow(v, position, -150);
                // marker and stationBeans are index-aligned, so index i ties the clicked marker,
                // compared by reference, to its station: that one gets the selected icon and fills
                // the popup views and the station card via changeLoaction, and every other marker
                // is reset to the unselected icon.
                for (int i = 0; i < stationBeans.size(); i++) {
                    if (marker == HomeFragment.this.marker[i]) {
                        tv_pop_name.setText(stationBeans.get(i).getStationname());
                        tv_pop_adress.setText(stationBeans.get(i).getAddress());
                        //设置选中图标
                        BitmapDescriptor bitmap = BitmapDescriptorFactory
                                .fromResource(R.mipmap.icon_marker);
                        changeLoaction(stationBeans.get(i));
                        marker.setIcon(bitmap);
                    } else {
                        //设置其他图标
                        BitmapDescriptor bitmap = BitmapDescriptorFactory
                                .fromResource(R.mipmap.icon_marker1);
                        HomeFragment.this.marker[i].setIcon(bitmap);
                    }
                }
                // Returning true marks the marker click as handled.
                return true;
            }
        });

        mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                //隐藏弹框
                if (mInfoWindow != null) {
                    mBaiduMap.hideInfoWindow();
                    // postInvalidate requests a redraw and may be called from any thread.
                    mapView.postInvalidate();
                }
            }

            @Override
            public void onMapPoiClick(MapPoi mapPoi) {
            }
        });

        // Views of the station card under the map; the ones given click listeners below are
        // dispatched by id in onClick.
        ivBackLocation = mapLayout.findViewById(R.id.iv_back_location);

        moreStation = mapLayout.findViewById(R.id.more_station);
        stationInfo = mapLayout.findViewById(R.id.station_info);
        stationName = mapLayout.findViewById(R.id.station_name);
        address = mapLayout.findViewById(R.id.address);
        dis = mapLayout.findViewById(R.id.dis);
        collectIv = mapLayout.findViewById(R.id.collect_iv);
        collectTv = mapLayout.findViewById(R.id.collect_tv);
        navigation = mapLayout.findViewById(R.id.navigation);
        moreStation.setOnClickListener(this);
        stationInfo.setOnClickListener(this);
        collectIv.setOnClickListener(this);
        collectTv.setOnClickListener(this);
        navigation.setOnClickListener(this);
        ivBackLocation.setOnClickListener(this);

        // Both banners share one image loader, a 3000 ms rotation delay and style 1.
        bannerBottom = bannerMiddleView.findViewById(R.id.banner_bottom);
        glideImageLoader = new GlideImageLoader();
        banner.setImageLoader(glideImageLoader);
        banner.setDelayTime(3000);
        banner.setBannerStyle(1);
        // The clicked position indexes bannerTopData, which is rebuilt in step with the image
        // list; toWeb ignores an entry whose URL is null or empty.
        banner.setOnBannerListener(position -> toWeb(bannerTopData.get(position).getTitle(), bannerTopData.get(position).getUrl()));
        bannerBottom.setImageLoader(glideImageLoader);
        bannerBottom.setDelayTime(3000);
        bannerBottom.setBannerStyle(1);
        bannerBottom.setOnBannerListener(position -> toWeb(bannerBottomData.get(position).getTitle(), bannerBottomData.get(position).getUrl()));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        toolsList.setLayoutManager(linearLayoutManager);
        toolsAdapter = new ToolsAdapter(activity,R.layout.home_tools_item_layout, serviceData);
        toolsList.setAdapter(toolsAdapter);
        // Tools need a login first. The entry titled "更多" opens the full tools screen and any
        // other entry opens a web page with its own URL and title; after a failed request "更多" is
        // the only entry.
        toolsAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (!MyApplication.spManager.isLogin()) {
                toLogin();
                return;
            }
            BannerBean data = serviceData.get(position);
            if (data.getTitle().equals("更多")) {
                startActivity(new Intent(activity, ServiceToolActivity.class));
            } else {
                Intent intent = new Intent(activity, NewWebPageActivity.class);
                intent.putExtra(NewWebPageActivity.URL_KEY, data.getUrl());
                intent.putExtra(NewWebPageActivity.TITLE_KEY, data.getTitle());
                activity.startActivity(intent);
            }
        });

        // Enlarges the tap area of the favourite icon and label by 5 through
        // Utils.expendTouchArea.
        Utils.expendTouchArea(collectIv, 5);
        Utils.expendTouchArea(collectTv, 5);
        initLocation();
        getServiceList();
        // If the location_permission flag is unset, the explanation dialog is shown and its
        // dismiss callback sets the flag and asks for permissions. With both flags set,
        // permissions are requested here directly; with only location_permission set, nothing is
        // requested in this method.
        if (!MyApplication.spManager.getBoolean("location_permission")) getLocalPermission();
        if (MyApplication.spManager.getBoolean("location_permission") && MyApplication.spManager.getBoolean("permit_agreement"))
            getLocalCity();
    }

    /**
     * Station currently on the card: the first station of each list or the station of the last
     * clicked marker; the card, favourite and navigation actions all read it.
     */
    private ColletStationBean stationBean;
    private TextureMapView mapView;
    private TextView moreStation;
    //地图功能展示
    private LinearLayout stationInfo;
    private TextView stationName;
    /**
     * Position of the first fix only, guarded by isFirstLocate; setBounds and the back-to-location
     * button animate to it.
     */
    private LatLng latLng;
    private BaiduMap mBaiduMap;
    private MyLocationData myLocationData;
    /**
     * One overlay per station, index-aligned with stationBeans; set to null when overlays are
     * cleared and rebuilt by initMarkers.
     */
    private Marker[] marker;
    private MarkerOptions markerOptionsA;
    private MarkerOptions markerOptionsB;
    private MarkerOptions markerOptionsC;
    private InfoWindow mInfoWindow;


    /**
     * Copies a station into the card; favourite status "1" drives both the selected state of the
     * icon and the label text, so the two always agree.
     */
    private void changeLoaction(ColletStationBean stationBean) {
        this.stationBean = stationBean;
        stationName.setText(this.stationBean.getStationname());
        address.setText(this.stationBean.getAddress());
        collectIv.setSelected("1".equals(this.stationBean.getFavostatus()));
        collectTv.setText("1".equals(this.stationBean.getFavostatus()) ? "已收藏" : "收藏");
        dis.setText("距离" + this.stationBean.getDistanceStr());
    }

    @Subscribe(code = 1006, threadMode = ThreadMode.CURRENT_THREAD)
    public void setStoreNum() {
        LogUtil.d("countGoods  setStoreNum ");
        if (instance.isLogin()) {
            if (Constants.STORE_PURCHASE > 0) {
                // Counts above 99 are capped in text: 5 shows "5", 150 shows "99+"; zero or a
                // logged-out user leaves the badge INVISIBLE, which keeps its layout space.
                String num = Constants.STORE_PURCHASE > 99 ? "99+" : "" + Constants.STORE_PURCHASE;
                tv_shopcar_num.setVisibility(View.VISIBLE);
                tv_shopcar_num.setText(num);
            } else {
                tv_shopcar_num.setVisibility(View.INVISIBLE);
            }
        } else {
            tv_shopcar_num.setVisibility(View.INVISIBLE);
        }
    }

    private GlideImageLoader glideImageLoader;

    /**
     * Loads hot goods for an org code and replaces the grid data; the goods section is hidden when
     * the server returns an empty list or the response cannot be parsed.
     */
    private void getGoodsList(String orgCode) {
        Map<String, String> params = HttpPackageParams.getGoodsHot(orgCode);
        XHttp.getInstance().post(activity, HttpConfig.B2CSHOP_HOT, params, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String o) {
                if (TextUtils.isEmpty(o)) {
                    return;
                }
                try {
                    HomeGoodsBean homeGoodsBean = GsonUtil.GsonToBean(o, HomeGoodsBean.class);
                    // The field itself is reassigned, not filled, so onItemClick reads the list
                    // the adapter now shows.
                    goodsInfoVOList = homeGoodsBean.getGoodsInfoVOList();
                    goodsAdapter.setNewData(goodsInfoVOList);
                    if (null != goodsInfoVOList && goodsInfoVOList.size() <= 0) {
                        LogUtil.d("goodsInfoVOList  = " + goodsInfoVOList.size());
                        llBottomGoods.setVisibility(View.GONE);
                    } else {
                        llBottomGoods.setVisibility(View.VISIBLE);
                    }

                } catch (Exception e) {
                    llBottomGoods.setVisibility(View.GONE);
                    e.printStackTrace();
                }

            }

            // A failed request leaves the previous goods and section visibility in place.
            @Override
            public void onFailed(int errCode, String errMsg) {
                super.onFailed(errCode, errMsg);
            }
        }, false);
    }


    @Subscribe(code = 1002, threadMode = ThreadMode.CURRENT_THREAD)
    public void freshLogin() {
        //刷新登录
        marker = null;
        mBaiduMap.clear();
        LogUtil.d("刷新登录freshLogin" + selectCity.getLat() + ": " + selectCity.getLng());
        getLocalCity();
        getServiceList();
        getLocalCity2();
    }

    @Subscribe(code = 1004, threadMode = ThreadMode.MAIN)
    public void freshCollect() {
        //刷新收藏
        LogUtil.d("freshCollect");
        // The refresh reuses the last located position, or the selected city's when locating
        // failed (getDefaultCity).
        marker = null;
        // Overlays are cleared before the request, so the map stays empty of station markers if
        // the request fails or returns no stations.
        mBaiduMap.clear();
        if (mCurrentLocation == null) {
            getStationList(String.valueOf(selectCity.getLat()), String.valueOf(selectCity.getLng()));
        } else {
            getStationList(String.valueOf(mCurrentLocation.getLatitude()), String.valueOf(mCurrentLocation.getLongitude()));
        }
    }

    /**
     * Banner rotation stops while the fragment is hidden and resumes when shown again, and each
     * reshow reconsiders the ad dialog; the null checks cover calls before initView has run.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        LogUtil.d("onHiddenChanged " + hidden);
        if (null != banner && null != bannerBottom) {
            if (hidden) {
                //隐藏后停止轮播
                banner.stopAutoPlay();
                bannerBottom.stopAutoPlay();
            } else {
                //显示后开始轮播
                banner.startAutoPlay();
                bannerBottom.startAutoPlay();
                advertisingDialog();
            }
        }
    }

    /**
     * Returns the stored boolean for the key; advertisingDialog goes on only when it is true.
     */
    public boolean isNeverShowed(String key) {
        return MyApplication.getAppInstance().getSpManager().getBoolean(key);
    }

    private void advertisingDialog() {
        // The ad is shown only when the application flag is set and the stored
        // "Floating_collection_oil" flag is true; this runs from onCreate and on every reshow.
        if (MyApplication.isAdvertisingShowHind) {
            if (!isNeverShowed("Floating_collection_oil")) return;
            HomeAdvertisingUtil.showAdvertising(activity, new HttpCallBack() {
                @Override
                public void onSuccess(Object o) {
                    LogUtil.d("广告点击了");
                    Map<String, String> map = new HashMap<>();
                    map.put("onclick_number", "1");
                }

                @Override
                public void onFailed(String errCode, String errMsg) {
                    super.onFailed(errCode, errMsg);
                }
            });
        }
    }

    /**
     * Starts an XUpdate check against HttpConfig.UPDATE, parsed by CustomUpdateParser; it runs
     * once per onCreate.
     */
    private void checkVerision() {
        XUpdate.newBuild(activity)
                .updateUrl(HttpConfig.UPDATE)
                .updateParser(new CustomUpdateParser(activity, 1))
                .update();
    }

    /**
     * Loads the tool strip; the banner params get the key "homeRights" with an empty org code, so
     * this list does not depend on the selected city.
     */
    private void getServiceList() {
        Map params = HttpPackageParams.getBannerParams("homeRights", "");
        LogUtil.d("请求参数: " + GsonUtil.gsonString(params));
        XHttp.getInstance().post(activity, HttpConfig.HOME_RIGHT, params, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String o) {
                List<BannerBean> result = GsonUtil.jsonToList(o, BannerBean.class);
                serviceData.clear();
                if (result != null) {
                    // Keeps at most the first five entries: eight results keep indexes 0 to 4,
                    // three results are all kept, and a null result leaves the strip empty.
                    if (result.size() > 4) {
                        serviceData.add(result.get(0));
                        serviceData.add(result.get(1));
                        serviceData.add(result.get(2));
                        serviceData.add(result.get(3));
                        serviceData.add(result.get(4));
                    } else {
                        serviceData.addAll(result);
                    }
                }
                toolsAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String errCode, String errMsg) {
                super.onFailed(errCode, errMsg);
                serviceData.clear();
                // On failure the strip is reduced to a single "更多" entry, so the full tools screen
                // can still be reached.
                serviceData.add(new BannerBean("更多", R.mipmap.more));
                toolsAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Loads the top banner for an org code; a failed request keeps the previous images.
     */
    private void getTopBanner(String orgCode) {
        Map params = HttpPackageParams.getBannerParams("slides", orgCode);
        LogUtil.d("请求参数: " + GsonUtil.gsonString(params));
        XHttp.getInstance().post(activity, HttpConfig.HOME_BANNER, params, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String o) {
                // Rotation is stopped before the image list is swapped and restarted by start(),
                // and the data and image lists are rebuilt together so click positions stay
                // aligned.
                banner.stopAutoPlay();
                List<BannerBean> result = GsonUtil.jsonToList(o, BannerBean.class);
                bannerTopData.clear();
                bannerTopData.addAll(result);
                bannerTopList.clear();
                for (BannerBean bannerBean : result) {
                    bannerTopList.add(bannerBean.getImgPath());

                }
                banner.setImages(bannerTopList);
                banner.start();
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                super.onFailed(errCode, errMsg);
            }
        });
    }

    /**
     * Loads the middle banner; it is shown only when the response has at least one image and is
     * hidden on failure.
     */
    private void getBootomBanner(String orgCode) {
        Map params = HttpPackageParams.getBannerParams("promotion", orgCode);
        LogUtil.d("请求参数: " + GsonUtil.gsonString(params));
        XHttp.getInstance().post(activity, HttpConfig.HOME_BANNER, params, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String o) {
                List<BannerBean> result = GsonUtil.jsonToList(o, BannerBean.class);
                bannerBottomData.clear();
                bannerBottomData.addAll(result);
                bannerBottomList.clear();
                for (BannerBean bannerBean : result) {
                    bannerBottomList.add(bannerBean.getImgPath());
                }
                bannerBottom.setVisibility(!bannerBottomList.isEmpty() ? View.VISIBLE : View.GONE);
                bannerBottom.setImages(bannerBottomList);
                bannerBottom.start();
            }

            @Override
            public void onFailed(String errCode, String errMsg) {
                super.onFailed(errCode, errMsg);
                bannerBottom.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Prepares the map once its view is found: zoom and scale controls hidden, the child at index
     * 1 hidden if it is an ImageView or ZoomControls, and the location layer enabled so
     * setMyLocationData in showMyLocation is drawn.
     */
    private void initLocation() {
        //隐藏缩放控件和比例尺
        mapView.showZoomControls(false);
        mapView.showScaleControl(false);
        //隐藏地图logo
        View child = mapView.getChildAt(1);
        if (child != null && (child instanceof ImageView || child instanceof ZoomControls)) {
            child.setVisibility(View.INVISIBLE);
        }
        mBaiduMap.setMyLocationEnabled(true);
        //触摸地图时不让外层列表拦截滑动事件
        mBaiduMap.setOnMapTouchListener(new BaiduMap.OnMapTouchListener() {
            @Override
            public void onTouch(MotionEvent motionEvent) {
                // The map sits inside a RecyclerView header; on every touch this asks the
                // ancestors, a request Android passes up the parent chain, not to intercept, so a
                // drag pans the map instead of scrolling the list.
                mapView.getParent().requestDisallowInterceptTouchEvent(true);
            }
        });
    }


    /**
     * Places markers for at most the first three stations, the first with the selected icon; the
     * array is sized to the whole list, so entries past index 2 stay null.
     */
    public void initMarker() {
        List<ColletStationBean> tmpColletBeanList = new ArrayList<>();

        BitmapDescriptor iconA = BitmapDescriptorFactory.fromResource(R.mipmap.icon_marker);

        BitmapDescriptor iconB = BitmapDescriptorFactory.fromResource(R.mipmap.icon_marker1);
        LatLng latLngB;
        if (stationBeans == null || stationBeans.isEmpty()) {
            return;
        }
        marker = new Marker[stationBeans.size()];
        if (stationBeans.size() >= 1) {
            ColletStationBean oll1 = stationBeans.get(0);
            tmpColletBeanList.add(oll1);
            latLngB = new LatLng(Double.valueOf(oll1.getLatitude()), Double.valueOf(oll1.getLongitude()));
            markerOptionsA = new MarkerOptions().position(latLngB).icon(iconA).perspective(false).zIndex(0).draggable(false);
            marker[0] = (Marker) (mBaiduMap.addOverlay(markerOptionsA));
        }

        if (stationBeans.size() >= 2) {
            ColletStationBean oll1 = stationBeans.get(1);
            tmpColletBeanList.add(oll1);
            latLngB = new LatLng(Double.valueOf(oll1.getLatitude()), Double.valueOf(oll1.getLongitude()));
            markerOptionsB = new MarkerOptions().position(latLngB).icon(iconB).perspective(false).zIndex(0);
            marker[1] = (Marker) (mBaiduMap.addOverlay(markerOptionsB));
        }

        if (stationBeans.size() >= 3) {
            ColletStationBean oll1 = stationBeans.get(2);
            tmpColletBeanList.add(oll1);
            latLngB = new LatLng(Double.valueOf(oll1.getLatitude()), Double.valueOf(oll1.getLongitude()));
            markerOptionsC = new MarkerOptions().position(latLngB).icon(iconB).perspective(false).zIndex(0);
            marker[2] = (Marker) (mBaiduMap.addOverlay(markerOptionsC));
        }
    }


    /**
     * 添加覆盖物
     */
    public void initMarkers() {
        BitmapDescriptor iconA = BitmapDescriptorFactory.fromResource(R.mipmap.icon_marker);

        BitmapDescriptor iconB = BitmapDescriptorFactory.fromResource(R.mipmap.icon_marker1);
        LatLng latLngB;
        if (stationBeans == null || stationBeans.isEmpty()) {
            return;
        }
        marker = new Marker[stationBeans.size()];

        for (int i = 0; i < stationBeans.size(); i++) {
            BitmapDescriptor iconTemp;
            if (i == 0) {
                iconTemp = iconA;
            } else {
                iconTemp = iconB;
            }
            ColletStationBean oll1 = stationBeans.get(i);
            latLngB = new LatLng(Double.valueOf(oll1.getLatitude()), Double.valueOf(oll1.getLongitude()));
            markerOptionsA = new MarkerOptions().position(latLngB).icon(iconTemp).perspective(false).zIndex(0).draggable(false);
            marker[i] = (Marker) (mBaiduMap.addOverlay(markerOptionsA));
        }
    }


    private String getJsonMarker(ColletStationBean stationBean) {
        //创建json对象
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("name", stationBean.getStationname());
            jsonObject.put("address", stationBean.getAddress());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String jsonStr = String.valueOf(jsonObject);
        return jsonStr;
    }

    /**
     * 缩放地图，使所有油站和当前位置（无定位时取第一个油站）都可见
     *
     * @param list
     */
    private void zoomToSpan(List<ColletStationBean> list) {
        if (list.isEmpty()) {
            return;
        }
        // 定义Maker坐标点
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (ColletStationBean stationBean : list) {
            builder.include(new LatLng(stationBean.getLatitude(), stationBean.getLongitude()));
        }
        // 定义Maker坐标点
        if (null == mCurrentLocation) {
            builder.include(new LatLng(list.get(0).getLatitude(), list.get(0).getLongitude()));
        } else {
            builder.include(new LatLng(mCurrentLocation.getLatitude(), mCurrentLocation.getLongitude()));
        }
        LatLngBounds bounds = builder.build();
        MapStatusUpdate u = MapStatusUpdateFactory.newLatLngBounds(bounds, mapView.getWidth(), mapView.getHeight());
        mBaiduMap.setMapStatus(u);
    }

    /**
     * Shows the location-permission explanation; only its dismiss callback acts, storing the flag
     * so the dialog is not shown again and then asking for permissions. A cancel leaves the flag
     * unset, so initView shows the dialog again next time.
     */
    private void getLocalPermission() {
        PermissionDetailDialog dialog = PermissionDetailDialog.newInstance("位置权限使用说明：", "用于向您推荐离您最近的油站，快速实现便捷加油");
        dialog.show(((FragmentActivity) activity).getSupportFragmentManager(), "open_card_popu");
        dialog.setInterface(new PermissionDetailDialog.DialogClickInterface() {
            @Override
            public void dismiss() {
                MyApplication.spManager.put("location_permission", true);
                getLocalCity();
            }

            @Override
            public void cancel() {

            }

            @Override
            public void onSuccess(String success) {

            }

            @Override
            public void onFailed(String errorMsg) {

            }
        });
    }

    /**
     * Asks for the three location permissions; locating starts only when all are granted, and a
     * denial shows a toast and falls back to the saved or default city.
     */
    private void getLocalCity() {
        String[] permissions = new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_LOCATION_EXTRA_COMMANDS"};
        XXPermissions.with(context).permission(permissions).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                if (all) {
                    getLocalCity2();
                }
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                OnPermissionCallback.super.onDenied(permissions, never);
                ToastUtils.showCenter("获取定位权限失败");
                getDefaultCity();

            }
        });
    }

    /**
     * Requests one location fix. A success stores it, centres the map on it, starts the
     * province-to-org-code lookup and the nearby station list, and records the first fix in
     * latLng; a failure falls back to getDefaultCity.
     */
    private void getLocalCity2() {//请求定位
        BDLocationUtil.INSTANCE.startLocation(new BDLocationUtil.BdListener() {
            @Override
            public void success(BDLocation bdlocation) {
                mCurrentLocation = bdlocation;
                showMyLocation(mCurrentLocation);
                LogUtil.d("定位getAddress= " + mCurrentLocation.getAddress());
                LogUtil.d("定位getProvince= " + mCurrentLocation.getProvince());
                try {
                    getOrgCode(mCurrentLocation.getProvince());
                    getStationList(String.valueOf(bdlocation.getLatitude()), String.valueOf(bdlocation.getLongitude()));
                    if (isFirstLocate) {
                        latLng = new LatLng(bdlocation.getLatitude(), bdlocation.getLongitude());
                        isFirstLocate = false;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtil.d("Exception web" + e.getMessage());
                    ToastUtils.showCenter("位置解析异常请退出重进");
                }
            }

            @Override
            public void fail() {
                LogUtil.d("定位失败");
                getDefaultCity();
            }
        });
    }

    private boolean isFirstLocate = true;
    float currentProgress = 0.0F;

    /**
     * Asks the server for the city matching a province name; the result becomes selectCity, is put
     * first in the city history, drives the banner and goods requests through its org code and is
     * persisted as the current org code. A failed lookup falls back to getDefaultCity.
     */
    private void getOrgCode(String address) {
        Map<String, String> params = HttpPackageParams.getOrgCodeParams(address);
        XHttp.getInstance().post(getContext(), HttpConfig.SEARCH_PROVINCE_CODE, params, new HttpCallBack<LocationBean.City>() {
            @Override
            public void onSuccess(LocationBean.City city) {
                try {
                    selectCity = city;
                    cityTv.setText(selectCity.getShortname());
                    saveHistoryCity(city);
                    getTopBanner(city.getOrgCode());
                    getBootomBanner(city.getOrgCode());
                    getGoodsList(city.getOrgCode());
                    LogUtil.d("orgcode = " + city.getOrgCode());
                    MyApplication.spManager.saveCurrentOrgcode(city.getOrgCode());
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showCenter("定位获取异常,请授权,或重新安装");
                }

            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                LogUtil.d("获取默认城市 获取定位的 = " + errMsg);
                getDefaultCity();
            }
        });
    }

    /**
     * Keeps a most-recent-first history of at most five cities. Entries with the same id or short
     * name are removed, the city is put first and the list is cut to five: saved [B,C,D,E,F] with
     * C gives [C,B,D,E,F]; a new G gives [G,B,C,D,E], dropping F.
     */
    public void saveHistoryCity(LocationBean.City city) {
        ArrayList<LocationBean.City> temp = instance.getCity(LocationBean.City.class);
        CopyOnWriteArrayList<LocationBean.City> copyTemp = new CopyOnWriteArrayList<>();
        // With no saved history the list starts as [city]; the loop below removes that entry and
        // re-adds it, ending as [city].
        if (temp == null || temp.isEmpty()) {
            temp = new ArrayList<>();
            temp.add(0, city);
        }

        // The copy is iterated while entries are removed from it; a CopyOnWriteArrayList iterator
        // walks a snapshot, so remove inside the loop does not throw
        // ConcurrentModificationException.
        copyTemp.addAll(temp);
        for (LocationBean.City c : copyTemp)
            if (city.getId().equals(c.getId()) || city.getShortname().equals(c.getShortname()))
                copyTemp.remove(c);
        copyTemp.add(0, city);
        temp.clear();
        for (int i = 0; i < copyTemp.size(); i++) {
            // Indexes 0 to 4 are kept, so at most five cities are saved.
            if (i <= 4) {//保留5个数据数值
                temp.add(copyTemp.get(i));
            }
        }
        instance.saveCity(temp);
    }

    /**
     * 显示我的位置
     *
     * @param location
     */
    private void showMyLocation(final BDLocation location) {
        if (location == null || mapView == null) {
            return;
        }
        //构造定位数据
        myLocationData = new MyLocationData.Builder().accuracy(location.getRadius())
                // 此处设置开发者获取到的方向信息，顺时针0-360
                .direction(0).latitude(location.getLatitude())
                .longitude(location.getLongitude()).build();
        //设置定位数据
        mBaiduMap.setMyLocationData(myLocationData);
        LatLng ll = new LatLng(location.getLatitude(),
                location.getLongitude());
        MapStatus.Builder builder = new MapStatus.Builder();
        //设置缩放中心点；缩放比例；
        builder.target(ll).zoom(12.0f);
        //给地图设置状态
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
    }


    /**
     * Fallback for every failed location or lookup path: a saved or picked city is kept as it is,
     * and only a null selectCity is replaced by the built-in city and org code. The banners, goods
     * and station list are then loaded for that city.
     */
    private void getDefaultCity() {
        //定位失败获取默认的城市：
        LogUtil.d("获取默认城市");
        if (selectCity == null) {
            selectCity = new LocationBean.City();
            selectCity.setId("2");
            selectCity.setPid("1");
            selectCity.setShortname("北京");
            selectCity.setName("北京市");
            selectCity.setLat(39.904989);
            selectCity.setLng(116.405285);
            selectCity.setOrgCode("000115,000116,000994");
        }
        cityTv.setText(selectCity.getShortname());
        getTopBanner(selectCity.getOrgCode());
        getBootomBanner(selectCity.getOrgCode());
        getGoodsList(selectCity.getOrgCode());
        LogUtil.d("获取默认城市");
        getStationList(String.valueOf(selectCity.getLat()), String.valueOf(selectCity.getLng()));

    }

    /**
     * Loads stations around the given coordinates; an empty or unparseable response returns early
     * and leaves the current card and markers as they were.
     */
    private void getStationList(String lat, String lng) {
        Map<String, String> map = HttpPackageParams.getvisitfreqStationsParams(lat, lng, 6, 1, "");
        XHttp.getInstance().post(activity, HttpConfig.VISITFREQSTATIONS, map, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String json) {
                if (TextUtils.isEmpty(json)) {
                    return;
                }
                stationBeans = GsonUtil.jsonToList(json, ColletStationBean.class);
                if (null == stationBeans || stationBeans.isEmpty()) {
                    return;
                }
                // The first station fills the card and is persisted as the current station;
                // initMarkers gives it the selected icon, so card and map agree.
                stationBean = stationBeans.get(0);
                MyApplication.spManager.saveCurrentStation(stationBean);
                stationName.setText(stationBean.getStationname());
                address.setText(stationBean.getAddress());
                collectIv.setSelected("1".equals(stationBean.getFavostatus()));
                collectTv.setText("1".equals(stationBean.getFavostatus()) ? "已收藏" : "收藏");
                dis.setText("距离" + stationBean.getDistanceStr());
                initMarkers();
                stationInfo.setVisibility(View.VISIBLE);
                ArrayList<LatLng> latLngs = new ArrayList<>();
                for (ColletStationBean item : stationBeans) {
                    latLngs.add(new LatLng(item.getLatitude(), item.getLongitude()));
                }
                setBounds(latLngs);
                try {
                    // getParentFragmentManager throws IllegalStateException when the fragment is
                    // not attached to a FragmentManager, so the floating view is shown inside a
                    // try.
                    FloatingManager.getInstance().show("Floating_collection_oil", getParentFragmentManager());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                super.onFailed(errCode, errMsg);
                LogUtil.d("获取油站列表 = " + errMsg);
            }
        });
    }

    private void setBounds(ArrayList<LatLng> latLngs) {
        // Only called from getStationList after its non-empty check, so the bounds contain at
        // least one point.
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        // First fits all stations in view, then animates to the first-fix point one zoom level
        // further out. Without a fix (latLng unset) the fitted centre is kept.
        builder.include(latLngs);
        MapStatusUpdate u = MapStatusUpdateFactory.newLatLngBounds(builder.build());
        mBaiduMap.setMapStatus(u);
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(latLng != null ? latLng : mBaiduMap.getMapStatus().target,
                mBaiduMap.getMapStatus().zoom - 1));
    }

    /**
     * Dispatches every click registered in initView by view id; any exception from a branch is
     * logged, shown as a toast and posted to CrashReportUtil instead of propagating.
     */
    @Override
    public void onClick(View view) {
        try {
            switch (view.getId()) {
                case R.id.more_station:
                    Intent intent = new Intent(getContext(), ChangeOliStationActivity.class);
                    // jumpInfo true is passed as an extra to ChangeOliStationActivity.
                    intent.putExtra("jumpInfo", true);
                    startActivity(intent);
                    break;
                case R.id.station_info:
                    if (stationBean != null) {
                        Intent locationIntent = new Intent(getContext(), StationInfoActivity.class);
                        locationIntent.putExtra(StationInfoActivity.STATION_KEY, stationBean);
                        startActivity(locationIntent);
                    }
                    break;
                case R.id.collect_iv:
                case R.id.collect_tv:
                    clolect();
                    break;
                case R.id.iv_back_location:
                    LogUtil.d("回到定位");
                    // Animates back to the first fix stored in latLng, not to the most recent one.
                    MapStatusUpdate msu = MapStatusUpdateFactory.newLatLng(latLng);
                    mBaiduMap.animateMapStatus(msu);
                    break;
                case R.id.search:
                    Intent intent1 = new Intent(getContext(), NewWebPageActivity.class);
                    intent1.putExtra(NewWebPageActivity.SHOW_TITLE, false);
                    intent1.putExtra(NewWebPageActivity.URL_KEY, HttpConfig.SEARCH);
                    startActivity(intent1);
                    break;
                // Cart and messages need a login; the cart page opens without a title bar.
                case R.id.car_container: // 购物车
                    if (!instance.isLogin()) {
                        toLogin();
                        return;
                    }
                    toWeb("购物车", HttpConfig.GOODS_URL_PURCHASE, false);
                    break;
                case R.id.city:
                case R.id.city_iv:
                    // The picked city comes back in onActivityResult under LOCATION_REQUEST_CODE.
                    startActivityForResult(new Intent(activity, LocationActivity.class), LOCATION_REQUEST_CODE);
                    break;
                case R.id.msg_container:
                    if (!instance.isLogin()) {
                        toLogin();
                        return;
                    }
                    startActivity(new Intent(getContext(), MessageActivity.class));
                    break;
                case R.id.navigation:
                    // Navigation runs from the current fix to the station on the card; this nested
                    // try only prints a failure, so the outer toast and crash report are not
                    // reached from here.
                    try {
                        NavigationUtil.INSTANCE.showPopu(activity, navigation, rootview, mCurrentLocation.getLatitude(), mCurrentLocation.getLongitude(),
                                Double.valueOf(stationBean.getLatitude()), Double.valueOf(stationBean.getLongitude()), stationBean.getStationname());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.d("异常: " + e.getMessage());
            ToastUtils.showCenter("异常操作");
            CrashReportUtil.getInstance().postException(e);
        }
    }

    /**
     * Toggles the favourite state of the card's station: status "1" sends an unfavourite by
     * station code, anything else sends an add. Local state changes only in the success callbacks,
     * so a failed request leaves the card as it was. stationBean is the same object held in
     * stationBeans, so a later marker click shows the new status.
     */
    private void clolect() {
        if (!instance.isLogin()) {
            toLogin();
            return;
        }
        if ("1".equals(stationBean.getFavostatus())) {
            CollectionUtil.unFavoriteStation(activity, stationBean.getStationcode(), new HttpCallBack() {
                @Override
                public void onSuccess(Object o) {
                    ToastUtils.showCenter("取消收藏油站成功");
                    stationBean.setFavostatus("0");
                    collectIv.setSelected("1".equals(stationBean.getFavostatus()));
                    collectTv.setText("1".equals(stationBean.getFavostatus()) ? "已收藏" : "收藏");
                }
            });
        } else {
            CollectionUtil.addFavoriteStation(activity, stationBean, new HttpCallBack() {
                @Override
                public void onSuccess(Object o) {
                    ToastUtils.showCenter("收藏油站成功");
                    stationBean.setFavostatus("1");
                    collectIv.setSelected("1".equals(stationBean.getFavostatus()));
                    collectTv.setText("1".equals(stationBean.getFavostatus()) ? "已收藏" : "收藏");
                }
            });
        }
    }


    private void toLogin() {
        startActivity(new Intent(getContext(), LoginActivity.class));
    }

    private void toWeb(String title, String url) {
        toWeb(title, url, false);
    }

    /**
     * A null or empty URL opens nothing; the two-argument form always hides the title bar.
     */
    private void toWeb(String title, String url, boolean isShowTitle) {
        if (url == null || url.isEmpty()) {
            return;
        }
        Intent intent = new Intent(getContext(), NewWebPageActivity.class);
        intent.putExtra(NewWebPageActivity.TITLE_KEY, title);
        intent.putExtra(NewWebPageActivity.SHOW_TITLE, isShowTitle);
        intent.putExtra(NewWebPageActivity.URL_KEY, url);
        startActivity(intent);
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Detail URL is the goods base URL, "/", the item's id and the web token as a query
        // parameter: id 123 gives GOODS_URL_INFO/123?token=<token>.
        String url = HttpConfig.GOODS_URL_INFO + "/" + goodsInfoVOList.get(position).getGoodsInfoId() + "?token=" + SPManager.instance(getActivity()).getWebToken();
        toWeb("商品详情", url);
    }

    /**
     * Forwards resume to the map view and restarts both banners' rotation; the null checks cover a
     * resume before initView has run.
     */
    @Override
    public void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView.onResume ()，实现地图生命周期管理
        if (mapView != null) {
            mapView.onResume();
        }
        if (null != banner) {
            //在Activity执行onResume时执行
            banner.startAutoPlay();
        }
        if (null != bannerBottom) {
            //在Activity执行onResume时执行
            bannerBottom.startAutoPlay();
        }
    }


    /**
     * Mirror of onResume: pauses the map view and stops banner rotation.
     */
    @Override
    public void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView.onPause ()，实现地图生命周期管理
        if (mapView != null) {
            mapView.onPause();
        }
        if (null != banner) {
            //在Activity执行onPause时执行
            banner.stopAutoPlay();
        }
        if (null != bannerBottom) {
            //在Activity执行onPause时执行
            bannerBottom.stopAutoPlay();
        }
        LogUtil.d("onPause");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogUtil.d("onDestroyView");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The map lives in the kept root view (see onCreateView), so it is released with the fragment.
        if (mapView != null) {
            mapView.onDestroy();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == LOCATION_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            LocationBean.City city = GsonUtil.GsonToBean(data.getStringExtra("select_city"), LocationBean.City.class);
            selectCity = city;
            cityTv.setText(selectCity.getShortname());
            getGoodsList(selectCity.getOrgCode());
            getTopBanner(selectCity.getOrgCode());
            getBootomBanner(selectCity.getOrgCode());
            MyApplication.spManager.saveCurrentOrgcode(selectCity.getOrgCode());
            if (null == goodsFragment) {
                // The GoodsFragment is looked up by the "goodsFragment" tag once and cached in the
                // field for later picks.
                goodsFragment = (GoodsFragment) getActivity().getSupportFragmentManager().findFragmentByTag("goodsFragment");
            }
            goodsFragment.refresh();
            LogUtil.d("重新 orgcode = " + selectCity.getOrgCode());
            saveHistoryCity(city);
        }
    }
}
