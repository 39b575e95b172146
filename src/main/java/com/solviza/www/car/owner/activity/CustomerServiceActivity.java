/*
 * Lists the user's submitted feedback items and lets them open one or start a new one. The list is
 * fetched again on every onResume, so returning from the publish or detail screen shows current
 * data. Each fetch replaces the shared data list held by the adapter and switches between the list
 * and the empty view. Row taps pass the selected item's id and status to the detail screen.
 */
package com.solviza.www.car.owner.activity;

import android.androidlib.net.HttpCallBack;
import android.androidlib.net.XHttp;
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
import com.solviza.www.car.owner.adapter.CustomerServiceAdapter;
import com.solviza.www.car.owner.base.BaseActivity;
import com.solviza.www.car.owner.bean.FeedBackListBean;
import com.solviza.www.car.owner.net.HttpConfig;
import com.solviza.www.car.owner.net.HttpPackageParams;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 客服中心，意见反馈
 */
public class CustomerServiceActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, View.OnClickListener {
    private ImageView back;
    private RecyclerView recyclerView;
    private LinearLayout noData;
    private CustomerServiceAdapter adapter;
    private TextView publish;
    private List<FeedBackListBean> data;

    /**
     * Only the status bar is set up here. The data list is created in initViews, which must run
     * before onResume first calls getList.
     */
    @Override
    public void initVariables() {
        setStatusBar();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The adapter keeps this same list instance, so getList changes its contents in place
        // instead of assigning a new list.
        data = new ArrayList<>();
        recyclerView = findViewById(R.id.recyclerview);
        noData = findViewById(R.id.no_data);
        publish = findViewById(R.id.publish);
        back = findViewById(R.id.back);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CustomerServiceAdapter(R.layout.customer_service_item_layout, data);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        publish.setOnClickListener(this);
        back.setOnClickListener(this);
    }

    @Override
    public void doBusiness() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        getList();
    }

    private void getList() {
        Map<String, String> params = HttpPackageParams.getBlankParams();
        XHttp.getInstance().post(this, HttpConfig.DRIVER_SERVICE_LIST, params, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String data) {
                List<FeedBackListBean> feedBackListBeans = GsonUtil.jsonToList(data, FeedBackListBean.class);
                // Clearing before adding makes each fetch replace the rows rather than append to
                // them.
                CustomerServiceActivity.this.data.clear();
                CustomerServiceActivity.this.data.addAll(feedBackListBeans);
                adapter.notifyDataSetChanged();
                // The empty view and the list are toggled as opposites based on the refreshed
                // contents. For example, zero items shows only the empty view.
                noData.setVisibility(CustomerServiceActivity.this.data.isEmpty() ? View.VISIBLE : View.GONE);
                recyclerView.setVisibility(CustomerServiceActivity.this.data.isEmpty() ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onFailed(int code, String msg) {
                super.onFailed(code, msg);
            }
        });
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_customer_service;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // 意见反馈详情
        Intent intent = new Intent(this, FeedbackDetailActivity.class);
        // The position indexes the same list the adapter displays, so the id and status belong to
        // the tapped row.
        intent.putExtra("id", data.get(position).getId());
        intent.putExtra("status", data.get(position).getStatus());
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.publish:
                // 新建意见反馈
                Intent intent = new Intent(this, PublishFeedbackActivity.class);
                // The new_feedback flag tells the publish screen this is a new entry rather than a
                // follow-up.
                intent.putExtra("new_feedback", true);
                startActivity(intent);
                break;
        }
    }
}
