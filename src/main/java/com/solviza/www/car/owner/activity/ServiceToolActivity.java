/*
 * Shows a service and tools screen: a header with three fixed entries above a list of tools loaded
 * from the server. initViews sets up the adapter over the shared data list, attaches the header
 * and registers all listeners. Only then does it post the request, whose callback refills data in
 * place and refreshes the adapter. Every tap, on the header or on a list row, ends in toWeb, which
 * opens NewWebPageActivity on a URL. That URL is a configured host with the web token appended, or
 * for customer service, the service parameter and an encoded customer tag.
 */
package com.solviza.www.car.owner.activity;

import android.androidlib.net.HttpCallBack;
import android.androidlib.net.XHttp;
import android.androidlib.utils.LogUtil;
import android.androidlib.utils.StringUtils;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.framelib.gson.GsonUtil;
import com.android.framelib.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solviza.www.car.owner.MyApplication;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.adapter.ServiceToolAdapter;
import com.solviza.www.car.owner.appRefactor.NewWebPageActivity;
import com.solviza.www.car.owner.base.BaseActivity;
import com.solviza.www.car.owner.bean.BannerBean;
import com.solviza.www.car.owner.bean.ServiceToolBean;
import com.solviza.www.car.owner.net.HttpConfig;
import com.solviza.www.car.owner.net.HttpPackageParams;
import com.solviza.www.car.owner.utils.ServiceFeedbackUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ServiceToolActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, View.OnClickListener {

    private RecyclerView recyclerView;
    private ServiceToolAdapter adapter;

    /**
     * The adapter holds this list object, so it is only cleared and refilled, never reassigned.
     * Position lookups in onItemClick read it.
     */
    private List<ServiceToolBean> data = new ArrayList<>();
    private List<BannerBean> tools = new ArrayList<>();
    private List<BannerBean> tools1 = new ArrayList<>();
    private LinearLayout mineEquity;
    private LinearLayout mineBillManager;
    private LinearLayout mineFeedback;

    @Override
    public void initVariables() {
        setTitle("服务与工具");
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        recyclerView = findViewById(R.id.recyclerview);
        LinearLayout header = (LinearLayout) View.inflate(this, R.layout.service_tool_header_layout, null);
        mineEquity = header.findViewById(R.id.mine_equity);
        mineBillManager = header.findViewById(R.id.mine_bill_manager);
        mineFeedback = header.findViewById(R.id.mine_feedback);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ServiceToolAdapter(this, R.layout.service_tool_item_layout, data);
        // With a header present, BaseQuickAdapter subtracts the header count before passing a
        // position to the item click listener. That is why onItemClick's position indexes data
        // directly.
        adapter.addHeaderView(header);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        initListener();
        // Called last so that the adapter exists before the response callback notifies it.
        initData();

    }

    private void initData() {
        Map<String, String> blankParams = HttpPackageParams.getBlankParams();
        LogUtil.d("请求参数: " + GsonUtil.gsonString(blankParams));
        XHttp.getInstance().post(getActivity(), HttpConfig.MORE_SERIVCE, blankParams, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                List<ServiceToolBean> tools = GsonUtil.jsonToList(result, ServiceToolBean.class);
                // Clearing first makes a repeated load replace the list rather than append to it.
                // If the result does not parse, data stays empty, and the notify still runs so no
                // stale rows remain.
                data.clear();
                if (tools != null) {
                    data.addAll(tools);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(int code, String errMsg) {
                // A failure only runs the default handling. data and the rows on screen are left
                // as they were.
                super.onFailed(code, errMsg);
            }
        });
    }

    private void initListener() {
        mineEquity.setOnClickListener(this);
        mineBillManager.setOnClickListener(this);
        mineFeedback.setOnClickListener(this);
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_service_tool;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        LogUtil.d("onItemClick");
        // The URL is the row's ServiceToolBean in string form, as its toString produces it, with
        // the web token appended.
        toWeb("", data.get(position) + spManager.getWebToken(), false);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mine_equity://我的权益
                toWeb("", HttpConfig.VIP_HOME + MyApplication.spManager.getWebToken(), false);
                break;
            case R.id.mine_bill_manager://电子发票
                toWeb("", HttpConfig.INVOICE + spManager.getWebToken(), false);
                break;
            case R.id.mine_feedback://客服中心
                String serviceParam = ServiceFeedbackUtils.getServiceParam();
                // An empty service parameter stops here with a toast, before any URL is built or
                // any page is opened.
                if (StringUtils.isEmpty(serviceParam)) {
                    ToastUtils.showCenter("客服参数错误");
                    return;
                }
                // Users at level 3 or above go to the VIP host and the rest go to the standard
                // one. Both URLs append the same service parameter and a c_tags value URL-encoded
                // from the stored customer. For example, level 2 selects SERVICE_FEEDBACK_HOST and
                // level 3 selects VIP_FEEDBACK_HOST.
                if (MyApplication.spManager.getUserLevel() >= 3) {//VIP
                    toWeb("客户服务", HttpConfig.VIP_FEEDBACK_HOST + serviceParam
                            + "&c_tags=" + ServiceFeedbackUtils.toURLEncoded(MyApplication.spManager.getUserCustomer()), false);
                } else {
                    toWeb("客户服务", HttpConfig.SERVICE_FEEDBACK_HOST + serviceParam
                            + "&c_tags=" + ServiceFeedbackUtils.toURLEncoded(MyApplication.spManager.getUserCustomer()), false);
                }


                break;
            default:
                break;
        }
    }

    /**
     * Packs the title, the show-title flag and the url into extras under NewWebPageActivity's
     * keys. Every caller in this class passes false for the flag.
     */
    private void toWeb(String title, String url, boolean isShowTitle) {
        Intent intent = new Intent(this, NewWebPageActivity.class);
        intent.putExtra(NewWebPageActivity.TITLE_KEY, title);
        intent.putExtra(NewWebPageActivity.SHOW_TITLE, isShowTitle);
        intent.putExtra(NewWebPageActivity.URL_KEY, url);
        startActivity(intent);
    }
}
