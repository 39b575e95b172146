/*
 * Shows a paged list of orders requested with the "paying" status from HttpConfig.ORDERS_LIST,
 * with pull-to-refresh and load-more. The root view is inflated once and cached. Only that first
 * inflation runs initView, which wires the adapter and listeners and starts the first load.
 * getData posts pageNum and pageSize, then on success either replaces or appends to the shared
 * data list before notifying the adapter. Item taps open the detail screen, the pay button opens
 * the confirm screen, and the cancel button posts a cancel request and then reloads from page 1.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.framelib.gson.GsonUtil;
import com.android.framelib.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.activity.OrderConfirmActivity;
import com.solviza.www.car.owner.activity.OrderSteamDetailActivity;
import com.solviza.www.car.owner.adapter.OrderSteamAdapter;
import com.solviza.www.car.owner.bean.OrderSteamBean;
import com.solviza.www.car.owner.net.HttpConfig;
import com.solviza.www.car.owner.net.HttpPackageParams;
import com.solviza.www.car.owner.utils.PayOrderCenterHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The fragment itself is the one handler for refresh, load-more, item clicks and child-view
 * clicks, so every list event ends up in the methods below.
 */
public class OrderSteamUnPayFragment extends Fragment implements OnRefreshListener, OnLoadMoreListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    private Bundle savedInstanceState;
    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView recyclerView;
    private LinearLayout noData;
    private View rootview;
    private OrderSteamAdapter adapter;
    private List<OrderSteamBean.RecordsBean> data;//原蒸厂订单列表
    /**
     * pageNum is 1-based and is the page to request next, pageSize is fixed at 10 per request, and
     * pageTotal is copied from each successful response.
     */
    private int pageNum = 1, pageSize = 10, pageTotal = 0;

    /**
     * Overwritten by every successful list response.
     */
    private OrderSteamBean orderSteamBean = null;

    public OrderSteamUnPayFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.savedInstanceState = savedInstanceState;

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //缓存的rootView需要判断是否已经被加过parent，如果有parent需要从parent删除，要不然会发生这个rootview已经有parent的错误。
        if (rootview != null) {
            ViewGroup parent = (ViewGroup) rootview.getParent();
            if (parent != null) {
                parent.removeView(rootview);
            }
        } else {
            // Inflated without a parent so it can be cached and re-attached, and because initView
            // only runs here, the list is loaded once per fragment instance rather than every time
            // the view is recreated.
            rootview = View.inflate(getContext(), R.layout.order_list_layout, null);
            initView();
        }
        return rootview;
    }

    private void initView() {
        data = new ArrayList<>();
        recyclerView = rootview.findViewById(R.id.recyclerview);
        smartRefreshLayout = rootview.findViewById(R.id.refreshLayout);
        noData = rootview.findViewById(R.id.no_data);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));//设置调用适配器
        // The adapter is given the same list object that getData later clears and fills in place
        // before calling notifyDataSetChanged.
        adapter = new OrderSteamAdapter(R.layout.order_steam_item_layout, data);
        recyclerView.setAdapter(adapter);//设置调用适配器
        adapter.setOnItemClickListener(this);//设置点击监听
        adapter.setOnItemChildClickListener(this);//设置点击监听
        smartRefreshLayout.setOnRefreshListener(this);//设置下拉刷新监听
        smartRefreshLayout.setOnLoadMoreListener(this);//设置加载更多监听
        // The first load is treated as a refresh, so the list is cleared and finishRefresh is
        // called.
        getData(false);//获取原蒸厂订单列表
    }


    /**
     * isLoadmore chooses between appending a page and replacing the list, and which finish call
     * ends the refresh layout's loading state.
     */
    private void getData(boolean isLoadmore) {
        String orderStatus = PayOrderCenterHelper.OrderStatus.paying.getOrderStatus();
        Map<String, String> orderListParams = HttpPackageParams.getOrderListParams(orderStatus, pageNum, pageSize);
        XHttp.getInstance().post(getContext(), HttpConfig.ORDERS_LIST, orderListParams, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                orderSteamBean = GsonUtil.GsonToBean(s, OrderSteamBean.class);
                pageTotal = orderSteamBean.getPageTotal();
                List<OrderSteamBean.RecordsBean> records = orderSteamBean.getRecords();
                if (isLoadmore) {
                    smartRefreshLayout.finishLoadMore();
                } else {
                    // Clearing happens only on a refresh and before addAll, so page 1 replaces the
                    // old rows instead of duplicating them.
                    data.clear();
                    smartRefreshLayout.finishRefresh();
                }
                // A null or empty record list is normalized so addAll and the empty-state checks
                // below still work.
                if (records == null || records.isEmpty()) {
                    //防止接口那层数据出错
                    records = new ArrayList<>();
                }
                data.addAll(records);
                // Example: with pageTotal 3, loading page 3 gives 3 >= 3 and disables further
                // load-more, and a pageTotal of 0 stops after page 1.
                if (pageNum >= pageTotal) {
                    smartRefreshLayout.setNoMoreData(true);
                }
                // With no rows the empty-state layout is shown and the refresh layout is hidden,
                // and the other way round otherwise.
                noData.setVisibility(data.isEmpty() ? View.VISIBLE : View.GONE);
                smartRefreshLayout.setVisibility(data.isEmpty() ? View.GONE : View.VISIBLE);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(int errorNo, String strMsg) {
                super.onFailed(errorNo, strMsg);
                if (isLoadmore) {
                    // Undoes the increment made in onLoadMore so the same page is requested again;
                    // for example, a failed page 2 sets pageNum back to 1 and the next load-more
                    // asks for 2 again.
                    pageNum--;
                    smartRefreshLayout.finishLoadMore();
                } else {
                    smartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onFailed(String errorNo, String strMsg) {
                super.onFailed(errorNo, strMsg);
                ToastUtils.showCenter(strMsg);
            }
        }, true);
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Clears a previous no-more-data state so load-more works again after the list restarts at
        // page 1.
        smartRefreshLayout.setNoMoreData(false);
        pageNum = 1;
        getData(false);//获取原蒸厂订单列表
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Incremented before the request; the integer-code failure callback rolls it back.
        pageNum++;
        getData(true);//获取原蒸厂订单列表
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        LogUtil.d(data.get(position).toString());
        Intent intent = new Intent(getContext(), OrderSteamDetailActivity.class);
        // A record without info throws here, and the catch shows a toast and returns without
        // opening the detail screen.
        try {
            intent.putExtra("orderId", data.get(position).getInfo().getOrderId());//订单号
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showCenter("订单参数异常请联系客服");
            return;
        }
        // The status is passed as the string "2".
        intent.putExtra("status", "2");//订单状态
        startActivity(intent);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The record is found by adapter position in the same data list the adapter shows.
        OrderSteamBean.RecordsBean bean = data.get(position);
        switch (view.getId()) {
            case R.id.pay:
                // The confirm screen receives the order id under the key "id", unlike the detail
                // screen's "orderId".
                Intent intent = new Intent(getContext(), OrderConfirmActivity.class);
                intent.putExtra("id", bean.getInfo().getOrderId());
                startActivity(intent);
                break;

            case R.id.cancel:
                LogUtil.d("取消" + bean.toString());
                cancelOrder(bean);//取消订单
                break;
        }
    }

    /**
     * 取消订单
     *
     * @param bean
     */
    private void cancelOrder(OrderSteamBean.RecordsBean bean) {
        // The cancel request is built from both the order id and the user id of the record's info.
        Map<String, String> params = HttpPackageParams.getCancelOrderParams(bean.getInfo().getOrderId(), bean.getInfo().getUserId());
        XHttp.getInstance().post(getContext(), HttpConfig.ORDER_RETURN, params, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                ToastUtils.showCenter("撤销订单成功");
                // After a successful cancel the list is reloaded from page 1 and replaces
                // the list.
                OrderSteamUnPayFragment.this.onRefresh(smartRefreshLayout);
            }

            @Override
            public void onFailed(String errorNo, String strMsg) {
                super.onFailed(errorNo, strMsg);
                ToastUtils.showCenter(strMsg);
            }
        });
    }


    private void orderConfirm() {

    }
}
