/*
 * Shows a vertical list of coupon reminder messages built from hard-coded MsgCouponBean entries,
 * using the shared activity_message_list layout. initViews fills the data list with four identical
 * entries, wraps it in MessageCouponAdapter and scrolls to the last row. A pull-to-refresh appends
 * three more entries to the same list, redraws it and scrolls to the end again. Tapping a child
 * view inside a row only shows a toast.
 */
package com.solviza.www.car.owner.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.framelib.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.adapter.MessageCouponAdapter;
import com.solviza.www.car.owner.base.BaseActivity;
import com.solviza.www.car.owner.bean.MsgCouponBean;

import java.util.ArrayList;
import java.util.List;

public class MessageCouponListActivity extends BaseActivity implements OnRefreshListener, BaseQuickAdapter.OnItemChildClickListener {
    private RecyclerView recyclerView;
    private SmartRefreshLayout smartRefreshLayout;

    /**
     * The list handed to the adapter in initViews; onRefresh appends to it and then calls
     * notifyDataSetChanged so the new rows appear.
     */
    private List<MsgCouponBean> data;
    private MessageCouponAdapter adapter;

    @Override
    public void initVariables() {
        setTitle("优惠券提醒");
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        data = new ArrayList<>();

        MsgCouponBean bean1 = new MsgCouponBean("您有一张优惠券即将过期", "加油券",
                "100元", "加油满200元可用", "2020-07-01", "2020-08-01");
        MsgCouponBean bean2 = new MsgCouponBean("您有一张优惠券即将过期", "加油券",
                "100元", "加油满200元可用", "2020-07-01", "2020-08-01");
        MsgCouponBean bean3 = new MsgCouponBean("您有一张优惠券即将过期", "加油券",
                "100元", "加油满200元可用", "2020-07-01", "2020-08-01");
        MsgCouponBean bean4 = new MsgCouponBean("您有一张优惠券即将过期", "加油券",
                "100元", "加油满200元可用", "2020-07-01", "2020-08-01");

        data.add(bean1);
        data.add(bean2);
        data.add(bean3);
        data.add(bean4);

        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        //recyclerView列表的设置
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new MessageCouponAdapter(R.layout.msg_coupon_item, data);
        recyclerView.setAdapter(adapter);
        // Opens the list at its bottom: with four entries this is position 3, so the newest rows
        // are the ones visible.
        recyclerView.scrollToPosition(adapter.getItemCount() - 1);
        smartRefreshLayout.setOnRefreshListener(this);
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_message_list;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Each pull adds three entries at the end, so the list grows from 4 to 7 rows after one
        // refresh and to 10 after two.
        MsgCouponBean bean2 = new MsgCouponBean("您有一张优惠券即将过期", "加油券",
                "100元", "加油满200元可用", "2020-07-01", "2020-08-01");
        MsgCouponBean bean3 = new MsgCouponBean("您有一张优惠券即将过期", "加油券",
                "100元", "加油满200元可用", "2020-07-01", "2020-08-01");
        MsgCouponBean bean4 = new MsgCouponBean("您有一张优惠券即将过期", "加油券",
                "100元", "加油满200元可用", "2020-07-01", "2020-08-01");

        data.add(bean2);
        data.add(bean3);
        data.add(bean4);

        adapter.notifyDataSetChanged();
        ToastUtils.showCenter("加载历史");
        // Scrolls to the new last row after the append, so after the first refresh this is
        // position 6.
        recyclerView.scrollToPosition(adapter.getItemCount() - 1);
        // Ends the refresh animation; without this call the header would stay in its refreshing
        // state.
        refreshLayout.finishRefresh();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The position and view are not used, so every child click in every row gives the same
        // toast.
        ToastUtils.showCenter("点击详情");
    }
}
