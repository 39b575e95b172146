/*
 * Shows a paged, pull-to-refresh list of steam orders requested from HttpConfig.ORDERS_LIST, with
 * the status value taken from PayOrderCenterHelper.OrderStatus.finish. Tapping a row opens
 * OrderSteamFinishDetailActivity for that order. The root view is inflated once and cached, and
 * initView binds an OrderSteamAdapter to a shared data list and triggers the first page load.
 * onRefresh and onLoadMore drive getData through the shared pageNum and pageTotal: refresh
 * replaces the list with page 1, and load-more appends the next page and steps pageNum back if the
 * call fails. Unlike the other order lists shown, this class extends Fragment directly rather than
 * BaseFragment.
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

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.framelib.gson.GsonUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.adapter.OrderSteamAdapter;
import com.solviza.www.car.owner.bean.OrderSteamBean;
import com.solviza.www.car.owner.mvp.view.lightpay.activity.OrderSteamFinishDetailActivity;
import com.solviza.www.car.owner.net.HttpConfig;
import com.solviza.www.car.owner.net.HttpPackageParams;
import com.solviza.www.car.owner.utils.PayOrderCenterHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class OrderSteamFinishFragment extends Fragment implements OnRefreshListener, OnLoadMoreListener, BaseQuickAdapter.OnItemClickListener {
    /**
     * Cached so that the list, adapter and loaded orders survive when the fragment's view is
     * destroyed and recreated.
     */
    private View rootview;
    private RecyclerView recyclerView;
    private SmartRefreshLayout smartRefreshLayout;
    private LinearLayout noData;
    private OrderSteamAdapter adapter;
    /**
     * Backs both the adapter and onItemClick; because the adapter holds this same list, a row
     * position indexes directly into it.
     */
    private List<OrderSteamBean.RecordsBean> data;

    /**
     * 1-based page counter shared by getData, onRefresh and onLoadMore; pageTotal comes from the
     * last successful response.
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
            // Reached only when no cached view exists, so listeners are set and the first request
            // is sent once per instance.
            initView();
        } else {
            // Detaches the reused view from any earlier container, since a View that still has a
            // parent cannot be added to another one.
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
        // Rows are drawn with order_steam_item_layout from the OrderSteamBean records in data.
        adapter = new OrderSteamAdapter(R.layout.order_steam_item_layout, data);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(this);
        smartRefreshLayout.setOnRefreshListener(this);
        smartRefreshLayout.setOnLoadMoreListener(this);
        //拿数据
        getData(false);
    }

    private void getData(final boolean isLoadMore) {
        // The order status argument comes from the finish entry of
        // PayOrderCenterHelper.OrderStatus, not from a literal.
        Map<String, String> params = HttpPackageParams.getOrderListParams(PayOrderCenterHelper.OrderStatus.finish.getOrderStatus(), pageNum, pageSize);
        LogUtil.d(params);
        XHttp.getInstance().post(getActivity(), HttpConfig.ORDERS_LIST, params, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                OrderSteamBean bean = GsonUtil.GsonToBean(s, OrderSteamBean.class);
                pageTotal = bean.getPageTotal();
                final List<OrderSteamBean.RecordsBean> records = bean.getRecords();
                // On load-more the new page is appended; on refresh the old rows are cleared
                // first, and only on success, so a failed refresh keeps what was shown.
                if (isLoadMore) {
                    smartRefreshLayout.finishLoadMore();
                } else {
                    data.clear();
                    smartRefreshLayout.finishRefresh();
                }
                List<OrderSteamBean.RecordsBean> destList = null;
                // A null or empty records list is replaced by an empty list so addAll always gets
                // a real collection.
                if (null == records || records.isEmpty()) {
                    destList = new ArrayList<>();
                } else {
                    destList = records;
                }

                data.addAll(destList);

                // Example: pageTotal 4 and a successful load of page 4 give 4 >= 4, which stops
                // further load-more until onRefresh resets the flag.
                if (pageNum >= pageTotal) {
                    smartRefreshLayout.setNoMoreData(true);
                }
                // The empty view shows only when no orders are held at all; otherwise the refresh
                // layout and its list are shown.
                noData.setVisibility(data.isEmpty() ? View.VISIBLE : View.GONE);
                smartRefreshLayout.setVisibility(data.isEmpty() ? View.GONE : View.VISIBLE);
                adapter.notifyDataSetChanged();

            }

            @Override
            public void onFailed(int status, String msg) {
                super.onFailed(status, msg);
                if (isLoadMore) {
                    // Returns pageNum to the last page that loaded, for example from 3 back to 2,
                    // so the next load-more retries page 3.
                    pageNum -= 1;
                    smartRefreshLayout.finishLoadMore();
                } else {
                    smartRefreshLayout.finishRefresh();
                }
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resets the end-of-list state before restarting at page 1.
        smartRefreshLayout.setNoMoreData(false);
        pageNum = 1;
        getData(false);

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page number advances before the call and is rolled back if the call fails.
        pageNum += 1;
        getData(true);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // No header views are added in this class, so position maps one to one onto data.
        LogUtil.d(data.get(position).toString());
        Intent intent =new Intent(getContext(),OrderSteamFinishDetailActivity.class);
        // The detail screen receives the order id from the row's info object and isShow set to
        // false.
        intent.putExtra("orderId",data.get(position).getInfo().getOrderId());
        intent.putExtra("isShow",false);
        startActivity(intent);
    }
}
