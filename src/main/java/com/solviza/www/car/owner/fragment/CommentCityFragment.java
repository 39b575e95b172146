/*
 * Shows the city picker's common view, which has a grid of recent cities read from SPManager
 * history, a grid of hot cities filled by setData, and a row for the city found from the device
 * location. initView builds both grids and calls initData. initData fills the recent grid and
 * starts a Baidu location request. When a fix succeeds, its province is sent to
 * SEARCH_PROVINCE_CODE, and the returned city becomes currentCity, is shown in the row and is
 * pushed onto the history. Tapping a grid city saves it as the location and in history, then
 * returns it as JSON under "select_city" with RESULT_OK and finishes the host LocationActivity.
 */
package com.solviza.www.car.owner.fragment;

import android.androidlib.net.HttpCallBack;
import android.androidlib.net.XHttp;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.framelib.gson.GsonUtil;
import com.android.framelib.util.SPManager;
import com.baidu.location.BDLocation;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.activity.LocationActivity;
import com.solviza.www.car.owner.adapter.CityAdapter;
import com.solviza.www.car.owner.base.BaseFragment;
import com.solviza.www.car.owner.bean.LocationBean;
import com.solviza.www.car.owner.listener.MyOnItemClickListener;
import com.solviza.www.car.owner.net.HttpConfig;
import com.solviza.www.car.owner.net.HttpPackageParams;
import com.solviza.www.car.owner.utils.DensityUtil;
import com.solviza.www.car.owner.utils.map.BDLocationUtil;
import com.solviza.www.car.owner.utils.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class CommentCityFragment extends BaseFragment implements MyOnItemClickListener, View.OnClickListener {
    private View rootview;
    private RecyclerView recentCityList,hotCityList;
    private CityAdapter recentCityAdapter,hotCityAdapter;
    private ArrayList<LocationBean.City> recentCityData = new ArrayList<>();
    private ArrayList<LocationBean.City> hotCityData = new ArrayList<>();
    private LocationActivity mActivity;
    private SPManager instance;
    private LinearLayout locatioLl;
    private TextView locationName,noHis;
    private ArrayList<LocationBean.City> cities;
    /**
     * Set only by a successful province lookup; while it and locationCity are both null, tapping
     * the location row does nothing.
     */
    private LocationBean.City currentCity;
    private LocationBean.City locationCity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = SPManager.instance(getContext());
        mActivity = (LocationActivity) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reuse the inflated view, detaching it from its previous parent
        if (rootview != null) {
            ViewGroup parent = (ViewGroup) rootview.getParent();
            if (parent != null) {
                parent.removeView(rootview);
            }
        } else {
            rootview = inflater.inflate(R.layout.fragment_common_city_layout, container, false);
            initView();
        }
        return rootview;
    }

    /**
     * Must run after the view exists, because hotCityAdapter is created in initView; the given
     * list replaces the hot grid's contents.
     */
    public void setData(ArrayList<LocationBean.City> citys){
        hotCityData.clear();
        hotCityData.addAll(citys);
        hotCityAdapter.notifyDataSetChanged();
    }

    /**
     * Create a new instance of CommentCityFragment.
     */
    public static CommentCityFragment newInstance() {
        CommentCityFragment f = new CommentCityFragment();
        Bundle args = new Bundle();
        f.setArguments(args);
        return f;
    }



    private void initView() {
        locatioLl=rootview.findViewById(R.id.location_ll);
        locationName=rootview.findViewById(R.id.location_name);
        recentCityList = rootview.findViewById(R.id.recent_recyclerview);
        noHis=rootview.findViewById(R.id.no_his);
        recentCityAdapter = new CityAdapter(R.layout.item_city, recentCityData);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        recentCityList.setLayoutManager(layoutManager);
        // The same pixel spacing is used for both grids.
        int space = DensityUtil.dip2px(getActivity(), 16);
        recentCityList.setAdapter(recentCityAdapter);
        recentCityList.addItemDecoration(new SpaceItemDecoration(3, space, space, false, false, 0));
        recentCityAdapter.setOnItemClick(this);

        hotCityList = rootview.findViewById(R.id.hot_recyclerview);
        hotCityAdapter = new CityAdapter(R.layout.item_city, hotCityData);

        GridLayoutManager layoutManager2 = new GridLayoutManager(getContext(), 3);

        hotCityList.setLayoutManager(layoutManager2);
        hotCityList.setAdapter(hotCityAdapter);
        hotCityList.addItemDecoration(new SpaceItemDecoration(3, space, space, false, false, 0));
        hotCityAdapter.setOnItemClick(this);
        locatioLl.setOnClickListener(this);
        initData();
    }

    private void initData() {
        // Missing or empty history shows the no-history text and hides the grid; otherwise the
        // stored list, kept most recent first by saveHistoryCity, fills the grid.
        cities = instance.getCity(LocationBean.City.class);
        if (cities == null||cities.isEmpty()) {
            cities = new ArrayList<>();
            noHis.setVisibility(View.VISIBLE);
            recentCityList.setVisibility(View.GONE);
        }else {
            noHis.setVisibility(View.GONE);
            recentCityList.setVisibility(View.VISIBLE);
            recentCityData.clear();
            recentCityData.addAll(cities);
            recentCityAdapter.notifyDataSetChanged();
        }
        // The location request starts each time the view is first built; on failure the row text
        // and currentCity stay unchanged.
        BDLocationUtil.INSTANCE.startLocation(new BDLocationUtil.BdListener() {
            @Override
            public void success(BDLocation location) {
                getOrgCode(location.getProvince());
            }

            @Override
            public void fail() {

            }
        });
    }
    private void getOrgCode(String province){
        Map<String, String> params=HttpPackageParams.getOrgCodeParams(province);
        // The reply is parsed straight into a City; the empty failure handler leaves currentCity
        // null.
        XHttp.getInstance().post(getContext(), HttpConfig.SEARCH_PROVINCE_CODE, params, new HttpCallBack<LocationBean.City>() {
            @Override
            public void onSuccess(LocationBean.City bean) {
                currentCity=bean;
                locationName.setText(bean.getShortname());
                // The recent grid is filled only in initData, so this city is written to history
                // but does not appear in the visible grid now.
                saveHistoryCity(bean);
            }

            @Override
            public void onFailed(int code, String msg) {

            }
        });
    }
    /**
     * Keeps history as a most-recent-first list of at most five cities; two entries count as the
     * same city when both id and shortname are equal.
     */
    public void saveHistoryCity(LocationBean.City city) {
        ArrayList<LocationBean.City> city2List=instance.getCity(LocationBean.City.class);
        // A CopyOnWriteArrayList lets the loop below remove items while iterating, because its
        // iterator walks a snapshot.
        CopyOnWriteArrayList<LocationBean.City> cityList = new CopyOnWriteArrayList<LocationBean.City>();
        // With no history the new city is seeded into the list; the loop below then removes it and
        // it is re-added at the front, giving a one-item list.
        if (city2List == null || city2List.isEmpty()) {
            city2List = new ArrayList<>();
            city2List.add(0, city);
        }
        cityList.addAll(city2List);
        // Move the city to the front and keep at most five entries
        for (LocationBean.City city2: cityList) {
            if (city.getId().equals(city2.getId())
                    && city.getShortname().equals(city2.getShortname()) ) {
                cityList.remove(city2);
            }
        }
        // Example: history [A,B,C,D,E] with C chosen gives [C,A,B,D,E]; a new city F gives
        // [F,A,B,C,D,E], which the loop below cuts to [F,A,B,C,D].
        cityList.add(0, city);
        city2List.clear();
        // Copies indices 0 to 4, so at most five entries, back into city2List before it is saved.
        for (int i = 0; i < cityList.size(); i++) {
            if (i <= 4) {
                city2List.add(cityList.get(i));
            } else {
                break;
            }
        }
        instance.saveCity(city2List);
    }
    @Override
    public void onItemClick(LocationBean.City city) {
        instance.saveLocation(city);
        saveHistoryCity(city);
        Intent intent = new Intent();
        intent.putExtra("select_city", GsonUtil.gsonString(city));
        mActivity.setResult(Activity.RESULT_OK, intent);
        mActivity.finish();
    }

    @Override
    public void onClick(View view) {
        // A set locationCity is handled like a grid tap, so it is also saved; currentCity is only
        // returned, because its history entry was written when the lookup arrived and saveLocation
        // is not called for it.
        if(view.getId()==R.id.location_ll){
           if(locationCity!=null){
               onItemClick(locationCity);
           }else if(currentCity!=null){
               Intent intent = new Intent();
               intent.putExtra("select_city", GsonUtil.gsonString(currentCity));
               mActivity.setResult(Activity.RESULT_OK, intent);
               mActivity.finish();
           }
        }
    }
}
