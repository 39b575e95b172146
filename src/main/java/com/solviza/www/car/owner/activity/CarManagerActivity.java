/*
 * Lists the user's cars from the car-list endpoint and opens AddCarActivity either to add a car or
 * to edit a tapped one. The list is refetched on every onResume, so it reflects changes made in
 * AddCarActivity on return. One data list backs both the adapter and the extras built on clicks,
 * including whether the car being added or edited should become the default.
 */
package com.solviza.www.car.owner.activity;

import android.androidlib.net.HttpCallBack;
import android.androidlib.net.XHttp;
import android.androidlib.utils.LogUtil;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.framelib.gson.GsonUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.adapter.CarManagerAdapter;
import com.solviza.www.car.owner.base.BaseActivity;
import com.solviza.www.car.owner.bean.CarInfoBean;
import com.solviza.www.car.owner.net.HttpConfig;
import com.solviza.www.car.owner.net.HttpPackageParams;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CarManagerActivity extends BaseActivity implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener {


    private RecyclerView recyclerView;
    private CarManagerAdapter adapter;

    /**
     * Shared with the adapter built in initViews; it is refilled in place and never replaced.
     */
    private List<CarInfoBean> data;
    private LinearLayout no_data;

    @Override
    public int setLayoutId() {
        return R.layout.activity_car_manager;
    }

    @Override
    public void initVariables() {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {

        data = new ArrayList<>();

        ImageView back = findViewById(R.id.back);
        TextView add = findViewById(R.id.add);
        recyclerView = findViewById(R.id.recyclerview);
        no_data = findViewById(R.id.no_data);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CarManagerAdapter(R.layout.car_manager_item, data);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        back.setOnClickListener(this);
        add.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches on every return to the screen, including the first show, so additions or edits
        // made in AddCarActivity appear.
        getData();
    }

    @Override
    public void doBusiness() {
        setStatusBar();
    }

    private void getData() {
        Map<String, String> params = HttpPackageParams.getUserInfoParams();
        XHttp.getInstance().post(this, HttpConfig.CAR_LIST, params, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                List<CarInfoBean> temp = GsonUtil.jsonToList(result, CarInfoBean.class);
                // Clearing then adding keeps the list instance the adapter holds. The empty-state
                // view and the list then swap visibility on the new size; for example, zero cars
                // shows no_data.
                data.clear();
                data.addAll(temp);
                adapter.notifyDataSetChanged();
                no_data.setVisibility(data.isEmpty() ? View.VISIBLE : View.GONE);
                recyclerView.setVisibility(data.isEmpty() ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onFailed(int code, String msg) {
                // On failure the previous list and visibility stay as they were.
                super.onFailed(code, msg);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.add:
                Intent intent = new Intent(this, AddCarActivity.class);
                //  setDefault 是否设为默认
                if (data.size() <= 1) {
                    intent.putExtra("setDefault", true);
                } else {
                    intent.putExtra("setDefault", false);
                }
                //is_add : 是否是添加车辆信息
                intent.putExtra("is_add", true);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this, AddCarActivity.class);
        intent.putExtra("is_add", false);
        // Edit mode passes the tapped car's fields so the form can be pre-filled; position indexes
        // data, the list the adapter shows.
        intent.putExtra("id", data.get(position).getId());
        intent.putExtra("carNo", data.get(position).getCarNo());
        intent.putExtra("oilType", data.get(position).getOilType());
        intent.putExtra("brandType", data.get(position).getBrandType());
        //是否为默认车辆
        intent.putExtra("isDefault", data.get(position).isStatus());
        intent.putExtra("plateType", data.get(position).getPlateType());
        // With a single car, the one being edited gets setDefault true, the same rule as when
        // adding.
        if (data.size() <= 1) {
            intent.putExtra("setDefault", true);
        } else {
            intent.putExtra("setDefault", false);
        }
        LogUtil.d(data.get(position).getId());
        LogUtil.d(data.get(position));
        startActivity(intent);
    }
}
