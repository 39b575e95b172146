/*
 * Lets the user pick a city, either by browsing a province list beside a fragment area or by
 * keyword search in a drop-down popup. At start it loads hot cities and provinces from the server,
 * puts a made-up "常用" entry at index 0 of the province list, and hands the hot cities to the
 * common-city fragment. Tapping a province marks it selected and swaps fragments: index 0 shows
 * the common-city fragment, and any other index shows the city fragment filled with that
 * province's children. Picking a search result saves it, returns it as JSON under "select_city"
 * with RESULT_OK, and finishes.
 */
package com.solviza.www.car.owner.activity;

import android.androidlib.net.HttpCallBack;
import android.androidlib.net.XHttp;
import android.androidlib.utils.LogUtil;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.framelib.gson.GsonUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.adapter.ProviceAdapter;
import com.solviza.www.car.owner.adapter.SearchLocationAdapter;
import com.solviza.www.car.owner.base.BaseActivity;
import com.solviza.www.car.owner.bean.LocationBean;
import com.solviza.www.car.owner.fragment.CityFragment;
import com.solviza.www.car.owner.fragment.CommentCityFragment;
import com.solviza.www.car.owner.listener.MyTextWatcher;
import com.solviza.www.car.owner.net.HttpConfig;
import com.solviza.www.car.owner.net.HttpPackageParams;
import com.solviza.www.car.owner.utils.PopupHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class LocationActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, View.OnClickListener {

    private EditText key;
    private TextView cancel;
    private RecyclerView proviceList;
    private ProviceAdapter proviceAdapter;
    private FragmentManager mFragmentManager;
    private CityFragment cityFragment;
    private FragmentTransaction mFragmentTransaction;
    private CommentCityFragment commentCityFragment;
    /**
     * Index 0 holds the made-up common entry and later indexes hold provinces in server order;
     * adapter positions map straight onto these indexes.
     */
    private List<LocationBean.City> proviceData;
    private ArrayList<LocationBean.City> recentCityData;
    private ArrayList<LocationBean.City> hotCityData;
    private ArrayList<LocationBean.City> childs;
    private PopupHelper popupHelper;
    private EditText searchEt;
    private RecyclerView searchList;
    private SearchLocationAdapter searchAdapter;
    private TextView noSearchData;
    /**
     * This one list instance is shared with SearchLocationAdapter, so it is cleared and refilled
     * in place rather than reassigned.
     */
    private List<LocationBean.City> searchData = new ArrayList<>();

    @Override
    public int setLayoutId() {
        return R.layout.activity_location;
    }

    @Override
    public void initVariables() {
        setStatusBar();

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        key = findViewById(R.id.et_key);
        cancel = findViewById(R.id.cancel);
        proviceList = findViewById(R.id.province_list);
        mFragmentManager = getSupportFragmentManager();
        // Looks up the same et_key view as key; the search listeners in monitorEt are attached
        // through this field.
        searchEt = findViewById(R.id.et_key);
        cancel.setOnClickListener(this);
        monitorEt();
        initList();
    }

    /**
     * 监听搜索框
     */
    private void monitorEt() {
        this.searchEt.setOnEditorActionListener((v, actionId, event) -> {
            // Reacts to the send and done IME actions and to a hardware Enter key-down. event can
            // be null for IME actions, hence the null check, and returning false leaves the event
            // unconsumed.
            if (actionId == EditorInfo.IME_ACTION_SEND ||
                    actionId == EditorInfo.IME_ACTION_DONE ||
                    (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode()
                            && KeyEvent.ACTION_DOWN == event.getAction())) {
                // The text is sent untrimmed, and an empty field still triggers a search request.
                String searchText = searchEt.getText().toString();
                searchCity(searchText);
            }
            return false;
        });
        this.searchEt.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged() {
                if (searchEt.getText().toString() != null) {
                    boolean isEmpty = searchEt.getText().toString().isEmpty();
                }
            }
        });
    }

    /**
     * 根据关键字搜索城市
     */
    private void searchCity(String key) {
        Map<String, String> params = HttpPackageParams.getSearchCityParams(key);
        LogUtil.d("请求参数: " + GsonUtil.gsonString(params));
        XHttp.getInstance().post(LocationActivity.this, HttpConfig.SEARCH_CITY, params, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                // A null parse result is replaced with an empty list, so the popup shows its
                // no-data view instead of failing.
                List<LocationBean.City> cities = GsonUtil.jsonToList(result, LocationBean.City.class);
                if (cities == null) {
                    cities = new ArrayList<>();
                }
                showPopListView(cities);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                super.onFailed(errorCode, errorMsg);
            }
        }, true);

    }

    /**
     * Creates the backing lists before the adapter so the adapter holds the same proviceData
     * instance that getData later fills.
     */
    private void initList() {

        LinearLayoutManager layout = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        proviceList.setLayoutManager(layout);
        proviceData = new LinkedList<>();
        recentCityData = new ArrayList<>();
        hotCityData = new ArrayList<>();
        childs = new ArrayList<>();
        proviceAdapter = new ProviceAdapter(R.layout.item_provice, proviceData);
        proviceList.setAdapter(proviceAdapter);
        proviceAdapter.setOnItemClickListener(this);

        commentCityFragment = (CommentCityFragment) mFragmentManager.findFragmentByTag("comment_city");
        cityFragment = (CityFragment) mFragmentManager.findFragmentByTag("city");
        // Both fragments are added to the same container (or reused if restored) and the city
        // fragment is hidden, so the common-cities fragment is the one shown first.
        mFragmentTransaction = mFragmentManager.beginTransaction();
        // If either tagged fragment is missing, both are created fresh and added to
        // city_container, the city fragment first.
        if (commentCityFragment == null || cityFragment == null) {
            commentCityFragment = CommentCityFragment.newInstance();
            cityFragment = CityFragment.newInstance();
            mFragmentTransaction.add(R.id.city_container, cityFragment, "city");
            mFragmentTransaction.add(R.id.city_container, commentCityFragment, "comment_city");
        }
        mFragmentTransaction.hide(cityFragment);
        mFragmentTransaction.show(commentCityFragment);
        mFragmentTransaction.commit();
        // Data is requested only after the fragment transaction is committed, because the success
        // callback writes into commentCityFragment.
        getData();
    }

    private void getData() {

        // The map is empty, so the GET carries no parameters.
        Map<String, Object> params = new HashMap<>();
        LogUtil.d("请求参数: " + GsonUtil.gsonString(params));
        XHttp.getInstance().get(LocationActivity.this, HttpConfig.FIND_HOT_CITY_INFO, params, new HttpCallBack<LocationBean>() {
            @Override
            public void onSuccess(LocationBean result) {
                // Clearing first stops a repeated load from duplicating rows.
                proviceData.clear();
                LocationBean.City city = new LocationBean.City();
                city.setName("常用");
                city.setShortname("常用");
                // Marked selected so the first row starts highlighted, matching the common-city
                // fragment that initList shows.
                city.setSelected(true);

                /***添加到布局**/
                hotCityData.clear();
                // Hot cities are copied into hotCityData, and that list is what the fragment
                // receives.
                hotCityData.addAll(result.getHotCity());
                commentCityFragment.setData(hotCityData);

                proviceData.add(city);
                proviceData.addAll(result.getProvinces());
                proviceAdapter.notifyDataSetChanged();

            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                super.onFailed(errorCode, errorMsg);
            }
        }, true);

    }


    /**
     * Position 0 is the made-up entry and shows the common fragment. Any other position shows the
     * city fragment with that province's children, so tapping position 3 passes
     * proviceData.get(3).getChildren().
     */
    private void showFragment(int position) {
        mFragmentTransaction = mFragmentManager.beginTransaction();
        if (position == 0) {
            mFragmentTransaction.hide(cityFragment);
            mFragmentTransaction.show(commentCityFragment);
            mFragmentTransaction.commit();
        } else {
            mFragmentTransaction.hide(commentCityFragment);
            mFragmentTransaction.show(cityFragment);
            mFragmentTransaction.commit();
            // childs is replaced with the selected province's own children list rather than copied
            // into.
            childs = proviceData.get(position).getChildren();
            if (position == 1) {
                LogUtil.d(childs);
            }
            cityFragment.updateData(childs);
        }
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // After the loop, exactly the tapped row is selected and every other row is cleared.
        for (int i = 0; i < proviceData.size(); i++) {
            if (i == position) {
                proviceData.get(i).setSelected(true);
            } else {
                proviceData.get(i).setSelected(false);
            }
        }
        proviceAdapter.notifyDataSetChanged();
        showFragment(position);
    }


    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.cancel) {
            finish();
        }
    }

    private void showPopListView(List<LocationBean.City> cities) {
        this.searchData.clear();
        this.searchData.addAll(cities);
        // The popup, list and adapter are built only on the first search; later searches reuse
        // them, notify the adapter and show the popup again under the search field.
        if (popupHelper == null) {
            View view = View.inflate(this, R.layout.location_search_layout, null);
            searchList = view.findViewById(R.id.recyclerview);
            noSearchData = view.findViewById(R.id.no_data);
            searchList.setLayoutManager(new LinearLayoutManager(this));
            searchAdapter = new SearchLocationAdapter(R.layout.item_location_search_list, searchData);
            // 条目点击监听
            searchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The click position indexes searchData directly, because the adapter shares
                    // that list.
                    popupHelper.dismiss();
                    LocationBean.City city = searchData.get(position);
                    setResultCity(city);
                }
            });
            searchList.setAdapter(searchAdapter);
            this.popupHelper = new PopupHelper.Builder(this)
                    .contentView(view)
                    .width(ViewGroup.LayoutParams.MATCH_PARENT)
                    .height(ViewGroup.LayoutParams.WRAP_CONTENT)
                    .anchorView(searchEt)
                    .withShadow(false)
                    .focusable(true)
                    .touchable(true)
                    .outSideTouchable(true)
                    .build().showAsDropDown();

        } else {
            searchAdapter.notifyDataSetChanged();
            this.popupHelper.showAsDropDown();
        }
        // Runs after both the first and later shows, switching between the result list and the
        // no-data view for each result set.
        searchList.setVisibility(this.searchData.isEmpty() ? View.GONE : View.VISIBLE);
        noSearchData.setVisibility(this.searchData.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void setResultCity(LocationBean.City city) {
        // The chosen city is saved through spManager before it is returned to the caller as JSON.
        spManager.saveLocation(city);
        Intent intent = new Intent();
        intent.putExtra("select_city", GsonUtil.gsonString(city));
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

}
