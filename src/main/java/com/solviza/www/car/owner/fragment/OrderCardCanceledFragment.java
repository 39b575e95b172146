/*
 * Shows a paged, pull-to-refresh list of stored-money order records, requested from
 * HttpConfig.RECHARGE_LIST with "9" as the first argument to getOrderListParams. Tapping a child
 * view in any row opens RechargeActivity. onCreateView inflates the layout once, and initView
 * wires the RecyclerView, adapter and SmartRefreshLayout before starting the first load. onRefresh
 * and onLoadMore both go through getData and share pageNum, pageTotal and the data list with it: a
 * refresh resets to page 1 and replaces the rows, while a load-more appends the next page.
 */
package com.solviza.www.car.owner.fragment;

import android.androidlib.net.HttpCallBack;
import android.androidlib.net.XHttp;
import android.androidlib.utils.LogUtil;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.framelib.gson.GsonUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.activity.RechargeActivity;
import com.solviza.www.car.owner.adapter.OrderStoredMoneyAdapter;
import com.solviza.www.car.owner.base.BaseFragment;
import com.solviza.www.car.owner.bean.OrderStoreMoneyBean;
import com.solviza.www.car.owner.net.HttpConfig;
import com.solviza.www.car.owner.net.HttpPackageParams;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 卡充值取消订单
 */
public class OrderCardCanceledFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener, BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Kept for the life of the fragment instance so that later onCreateView calls reuse the same
     * hierarchy, adapter and loaded rows instead of rebuilding them.
     */
    private View rootview;
    private RecyclerView recyclerView;
    private SmartRefreshLayout smartRefreshLayout;
    private LinearLayout noData;
    private OrderStoredMoneyAdapter adapter;
    /**
     * The same list object is handed to the adapter in initView, so getData must clear and append
     * to it in place rather than assign a new list, or the adapter would stop seeing updates.
     */
    private List<OrderStoreMoneyBean.RecordsBean> data;

    /**
     * 1-based page number that the next request asks for; pageTotal holds the page count from the
     * last successful response and is compared against it to detect the end of the list.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    private int pageTotal =0;
    private Bundle savedInstanceState;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        this.savedInstanceState = savedInstanceState;
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // A reused view must first be detached from its previous parent, because an Android View
        // can have only one parent and the container would throw when adding a view that is still
        // attached.
        if (rootview == null) {
            //缓存view判断是否已经被加载过
            rootview = View.inflate(getContext(), R.layout.order_list_layout, null);
            // Runs only on first inflation, so the initial network load happens once per fragment
            // instance, not each time the view is recreated.
            initView();
        } else {
            ViewGroup parent = (ViewGroup) rootview.getParent();
            if (parent != null) {
                parent.removeView(rootview);
            }

        }
        return rootview;
    }


    private void initView() {
        // Created before the adapter because the adapter is constructed over this list.
        data = new ArrayList<>();
        recyclerView = (RecyclerView) rootview.findViewById(R.id.recyclerview);
        smartRefreshLayout = (SmartRefreshLayout) rootview.findViewById(R.id.refreshLayout);
        noData = (LinearLayout) rootview.findViewById(R.id.no_data);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new OrderStoredMoneyAdapter(R.layout.order_moeny_item_layout, data);
        recyclerView.setAdapter(adapter);

        // Only clicks on child views inside a row reach onItemChildClick; a click on the row
        // itself is not routed here.
        adapter.setOnItemChildClickListener(this);
        smartRefreshLayout.setOnRefreshListener(this);
        smartRefreshLayout.setOnLoadMoreListener(this);
        //拿数据
        getData(false);
    }

    private void getData(final boolean isLoadMore) {
        Map<String, String> params = HttpPackageParams.getOrderListParams("9", pageNum, pageSize);
        LogUtil.d(params);
        XHttp.getInstance().post(getContext(), HttpConfig.RECHARGE_LIST, params, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                OrderStoreMoneyBean bean = GsonUtil.GsonToBean(s, OrderStoreMoneyBean.class);
                pageTotal =bean.getPageTotal();
                final List<OrderStoreMoneyBean.RecordsBean> records = bean.getRecords();
                // Rows are cleared only after a successful refresh, so a failed refresh leaves the
                // old rows on screen.
                if (isLoadMore) {
                    smartRefreshLayout.finishLoadMore();
                } else {
                    data.clear();
                    smartRefreshLayout.finishRefresh();
                }
                List<OrderStoreMoneyBean.RecordsBean> destList = null;
                // A null or empty record list is treated as zero rows, so addAll never receives
                // null.
                if (null == records || records.isEmpty()) {
                    destList = new ArrayList<>();
                } else {
                    destList = records;
                }

                data.addAll(destList);

                // Example: with pageTotal 3, loading page 3 gives 3 >= 3 and turns off further
                // load-more until onRefresh clears the flag; an empty result with pageTotal 0 also
                // trips this on page 1.
                if(pageNum>=pageTotal){
                    smartRefreshLayout.setNoMoreData(true);
                }
                // Visibility depends on the whole accumulated list, so an empty load-more page
                // does not bring up the empty view while earlier rows remain.
                noData.setVisibility(data.isEmpty() ? View.VISIBLE : View.GONE);
                smartRefreshLayout.setVisibility(data.isEmpty() ? View.GONE : View.VISIBLE);
                adapter.notifyDataSetChanged();

            }

            @Override
            public void onFailed(int status, String msg) {
                super.onFailed(status, msg);
                if (isLoadMore) {
                    // Undoes the increment made in onLoadMore so the next attempt asks for the
                    // same page again, for example 2 to 3 on load-more, then back to 2 on failure.
                    pageNum -= 1;
                    smartRefreshLayout.finishLoadMore();
                } else {
                    smartRefreshLayout.finishRefresh();
                }
            }
        }, true);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Clears the end-of-list flag that getData may have set, so load-more works again after a
        // refresh.
        smartRefreshLayout.setNoMoreData(false);
        pageNum = 1;
        getData(false);

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is advanced before the request and is rolled back if the request fails.
        pageNum += 1;
        getData(true);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Every row and child view opens the same RechargeActivity screen, and no row data is put
        // into the Intent.
        startActivity(new Intent(getContext(), RechargeActivity.class));
    }
}
