/*
 * Shows a vertical list of points-change messages made from hard-coded MsgIntegrationBean entries,
 * in the same activity_message_list layout as the other message screens. initViews builds four
 * identical entries, gives the list to MessageIntegrationAdapter with the msg_integration_item row
 * layout and scrolls to the last row. Each pull-to-refresh appends three more entries to that
 * list, notifies the adapter, scrolls to the new end and closes the refresh header. Child clicks
 * inside a row only show a toast.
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
import com.solviza.www.car.owner.adapter.MessageIntegrationAdapter;
import com.solviza.www.car.owner.base.BaseActivity;
import com.solviza.www.car.owner.bean.MsgIntegrationBean;

import java.util.ArrayList;
import java.util.List;

public class MessageIntegrationListActivity extends BaseActivity implements OnRefreshListener, BaseQuickAdapter.OnItemChildClickListener {
    private RecyclerView recyclerView;
    private SmartRefreshLayout smartRefreshLayout;

    /**
     * Shared between initViews, which creates and fills it, and onRefresh, which appends to it;
     * onRefresh assumes initViews has already run, because otherwise this is still null.
     */
    private List<MsgIntegrationBean> data;
    private MessageIntegrationAdapter adapter;


    @Override
    public void initVariables() {
        setTitle("积分变动");
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        data = new ArrayList<>();
        MsgIntegrationBean bean1 = new MsgIntegrationBean("您有一张优惠券即将过期",
                "10101001010101110",
                "+10", "1000", "2020-07-01", "2020-08-01");
        MsgIntegrationBean bean2 = new MsgIntegrationBean("您有一张优惠券即将过期",
                "10101001010101110",
                "+10", "1000", "2020-07-01", "2020-08-01");
        MsgIntegrationBean bean3 = new MsgIntegrationBean("您有一张优惠券即将过期",
                "10101001010101110",
                "+10", "1000", "2020-07-01", "2020-08-01");
        MsgIntegrationBean bean4 = new MsgIntegrationBean("您有一张优惠券即将过期",
                "10101001010101110",
                "+10", "1000", "2020-07-01", "2020-08-01");

        data.add(bean1);
        data.add(bean2);
        data.add(bean3);
        data.add(bean4);

        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        //recyclerView列表的设置
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The adapter receives the same list object that onRefresh later grows, so redrawing it
        // depends on the notify call made after each append.
        adapter = new MessageIntegrationAdapter(R.layout.msg_integration_item, data);
        recyclerView.setAdapter(adapter);
        // Starts at the last row; with the four initial entries that is index 3.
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
        // Three entries are added per refresh and none are removed, so repeated pulls keep growing
        // the list: 4, 7, 10 and so on.
        MsgIntegrationBean bean2 = new MsgIntegrationBean("您有一张优惠券即将过期",
                "10101001010101110",
                "+10", "1000", "2020-07-01", "2020-08-01");
        MsgIntegrationBean bean3 = new MsgIntegrationBean("您有一张优惠券即将过期",
                "10101001010101110",
                "+10", "1000", "2020-07-01", "2020-08-01");
        MsgIntegrationBean bean4 = new MsgIntegrationBean("您有一张优惠券即将过期",
                "10101001010101110",
                "+10", "1000", "2020-07-01", "2020-08-01");

        data.add(bean2);
        data.add(bean3);
        data.add(bean4);

        // Redraws the whole list, since the rows were appended directly to the data list and not
        // through the adapter.
        adapter.notifyDataSetChanged();
        ToastUtils.showCenter("加载历史");
        recyclerView.scrollToPosition(adapter.getItemCount() - 1);
        // Tells the refresh layout that loading is done, so the pull header collapses.
        refreshLayout.finishRefresh();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Ignores which row and view were tapped.
        ToastUtils.showCenter("点击详情");
    }
}
