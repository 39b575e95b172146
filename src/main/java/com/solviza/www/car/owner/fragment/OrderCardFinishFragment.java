/*
 * Shows a paged, pull-to-refresh list of stored-money order records, requested from
 * HttpConfig.RECHARGE_LIST with "0" as the first argument to getOrderListParams. The fragment
 * inflates its layout once and keeps it across view recreations, and initView connects the list,
 * adapter and refresh layout and then starts the first load. Refresh and load-more both call
 * getData, which shares pageNum, pageTotal and the data list with them. A refresh replaces the
 * rows with page 1, and load-more appends the next page. Row clicks are registered with this
 * fragment as the listener.
 */
package com.solviza.www.car.owner.fragment;

import android.androidlib.net.HttpCallBack;
import android.androidlib.net.XHttp;
import android.androidlib.utils.LogUtil;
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
import com.solviza.www.car.owner.adapter.OrderStoredMoneyAdapter;
import com.solviza.www.car.owner.base.BaseFragment;
import com.solviza.www.car.owner.bean.OrderStoreMoneyBean;
import com.solviza.www.car.owner.net.HttpConfig;
import com.solviza.www.car.owner.net.HttpPackageParams;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class OrderCardFinishFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener, BaseQuickAdapter.OnItemClickListener {
    /**
     * Cached root view; onCreateView returns this same instance on every call after the first.
     */
    private View rootview;
    private RecyclerView recyclerView;
    private SmartRefreshLayout smartRefreshLayout;
    private LinearLayout noData;
    private OrderStoredMoneyAdapter adapter;
    /**
     * Shared by reference with the adapter, so getData mutates it in place and then calls
     * notifyDataSetChanged to redraw.
     */
    private List<OrderStoreMoneyBean.RecordsBean> data;

    /**
     * Current 1-based page; advanced by onLoadMore, reset by onRefresh, and compared with
     * pageTotal after each successful load.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    private int pageTotal = 0;
    private Bundle savedInstanceState;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        this.savedInstanceState = savedInstanceState;
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if (rootview == null) {
            //缓存view判断是否已经被加载过
            rootview = View.inflate(getContext(), R.layout.order_list_layout, null);
            // Only the first inflation wires listeners and loads data, so the list state survives
            // view recreation without a new request.
            initView();
        } else {
            // The cached view may still be attached to the container from a previous view
            // lifecycle; it has to be removed before being returned, because a View cannot have
            // two parents.
            ViewGroup parent = (ViewGroup) rootview.getParent();
            if (parent != null) {
                parent.removeView(rootview);
            }

        }
        return rootview;
    }


    private void initView() {
        data = new ArrayList<>();
        recyclerView = (RecyclerView) rootview.findViewById(R.id.recyclerview);
        smartRefreshLayout = (SmartRefreshLayout) rootview.findViewById(R.id.refreshLayout);
        noData = (LinearLayout) rootview.findViewById(R.id.no_data);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new OrderStoredMoneyAdapter(R.layout.order_moeny_item_layout, data);
        recyclerView.setAdapter(adapter);

        // Whole-row clicks are delivered to onItemClick in this fragment.
        adapter.setOnItemClickListener(this);
        smartRefreshLayout.setOnRefreshListener(this);
        smartRefreshLayout.setOnLoadMoreListener(this);
        //拿数据
        getData(false);
    }

    private void getData(final boolean isLoadMore) {
        // Builds the request for page pageNum with pageSize rows, 10 per page.
        Map<String, String> params = HttpPackageParams.getOrderListParams("0", pageNum, pageSize);
        LogUtil.d(params);
        XHttp.getInstance().post(getActivity(), HttpConfig.RECHARGE_LIST, params, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                OrderStoreMoneyBean bean = GsonUtil.GsonToBean(s, OrderStoreMoneyBean.class);
                pageTotal = bean.getPageTotal();
                final List<OrderStoreMoneyBean.RecordsBean> records = bean.getRecords();
                // A load-more keeps existing rows and appends to them, while a refresh empties the
                // list first so page 1 replaces it; either way the matching refresh-layout
                // animation is ended.
                if (isLoadMore) {
                    smartRefreshLayout.finishLoadMore();
                } else {
                    data.clear();
                    smartRefreshLayout.finishRefresh();
                }
                List<OrderStoreMoneyBean.RecordsBean> destList = null;
                // Null or empty records become an empty list, so a missing page adds nothing
                // instead of failing inside addAll.
                if (null == records || records.isEmpty()) {
                    destList = new ArrayList<>();
                } else {
                    destList = records;
                }

                data.addAll(destList);

                // Example: with pageTotal 2, a successful page-2 load gives 2 >= 2, so load-more
                // is disabled until the next refresh.
                if (pageNum >= pageTotal) {
                    smartRefreshLayout.setNoMoreData(true);
                }
                // The empty view and the list swap visibility based on the total rows held, not on
                // the size of the last page.
                noData.setVisibility(data.isEmpty() ? View.VISIBLE : View.GONE);
                smartRefreshLayout.setVisibility(data.isEmpty() ? View.GONE : View.VISIBLE);
                adapter.notifyDataSetChanged();

            }

            @Override
            public void onFailed(int status, String msg) {
                super.onFailed(status, msg);
                if (isLoadMore) {
                    // Rolls back the page advanced by onLoadMore so that a retry requests the page
                    // that failed.
                    pageNum -= 1;
                    smartRefreshLayout.finishLoadMore();
                } else {
                    // A failed refresh only stops the spinner; existing rows and pageNum, already
                    // reset to 1, stay as they are.
                    smartRefreshLayout.finishRefresh();
                }
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Re-enables load-more, which an earlier final page may have disabled, before reloading
        // from page 1.
        smartRefreshLayout.setNoMoreData(false);
        pageNum = 1;
        getData(false);

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // pageNum is incremented before the request and is stepped back if the request fails.
        pageNum += 1;
        getData(true);
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
