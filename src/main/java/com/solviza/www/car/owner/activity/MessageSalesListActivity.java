/*
 * Shows a vertical list of promotion messages built from hard-coded MsgSalesBean entries, each
 * holding a heading, a title, a period string, a description and a date. initViews creates the
 * data list with four identical entries, binds it to MessageSalesAdapter with the msg_sales_item
 * layout and scrolls to the bottom. Pulling to refresh appends three more entries to the same
 * list, notifies the adapter, scrolls to the new last row and ends the refresh. Taps on child
 * views in a row only show a toast; no detail screen is opened here.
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
import com.solviza.www.car.owner.adapter.MessageSalesAdapter;
import com.solviza.www.car.owner.base.BaseActivity;
import com.solviza.www.car.owner.bean.MsgSalesBean;

import java.util.ArrayList;
import java.util.List;

public class MessageSalesListActivity extends BaseActivity implements OnRefreshListener, BaseQuickAdapter.OnItemChildClickListener {
    private RecyclerView recyclerView;
    private SmartRefreshLayout smartRefreshLayout;

    /**
     * Holds every row on screen; it is created in initViews and only ever appended to in
     * onRefresh.
     */
    private List<MsgSalesBean> data;
    private MessageSalesAdapter adapter;

    @Override
    public void initVariables() {
        setTitle("优惠促销");
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        data = new ArrayList<>();

        MsgSalesBean bean1 = new MsgSalesBean("最新优惠促销活动",
                "邀请优化赠送100元加油券",
                "2020-07-01至2020-07-15",
                "邀请好友双方可以各获得一张100元加油券，加油满200元可以使用", "2020-08-01");
        MsgSalesBean bean2 = new MsgSalesBean("最新优惠促销活动",
                "邀请优化赠送100元加油券",
                "2020-07-01至2020-07-15",
                "邀请好友双方可以各获得一张100元加油券，加油满200元可以使用", "2020-08-01");
        MsgSalesBean bean3 = new MsgSalesBean("最新优惠促销活动",
                "邀请优化赠送100元加油券",
                "2020-07-01至2020-07-15",
                "邀请好友双方可以各获得一张100元加油券，加油满200元可以使用", "2020-08-01");
        MsgSalesBean bean4 = new MsgSalesBean("最新优惠促销活动",
                "邀请优化赠送100元加油券",
                "2020-07-01至2020-07-15",
                "邀请好友双方可以各获得一张100元加油券，加油满200元可以使用", "2020-08-01");

        data.add(bean1);
        data.add(bean2);
        data.add(bean3);
        data.add(bean4);

        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        //recyclerView列表的设置
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Row layout msg_sales_item is used for every entry; the adapter is built over the data
        // list so that later appends can be shown with a notify call.
        adapter = new MessageSalesAdapter(R.layout.msg_sales_item, data);
        recyclerView.setAdapter(adapter);
        // Scrolls to position getItemCount() - 1, which is 3 for the four starting entries, so the
        // list opens at its end.
        recyclerView.scrollToPosition(adapter.getItemCount() - 1);
        // Registers this activity for pull-to-refresh; onRefresh below is then called each time
        // the user pulls the list down.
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
        // A refresh adds three more copies of the same promotion; after one pull there are seven
        // rows, after two there are ten.
        MsgSalesBean bean2 = new MsgSalesBean("最新优惠促销活动",
                "邀请优化赠送100元加油券",
                "2020-07-01至2020-07-15",
                "邀请好友双方可以各获得一张100元加油券，加油满200元可以使用", "2020-08-01");
        MsgSalesBean bean3 = new MsgSalesBean("最新优惠促销活动",
                "邀请优化赠送100元加油券",
                "2020-07-01至2020-07-15",
                "邀请好友双方可以各获得一张100元加油券，加油满200元可以使用", "2020-08-01");
        MsgSalesBean bean4 = new MsgSalesBean("最新优惠促销活动",
                "邀请优化赠送100元加油券",
                "2020-07-01至2020-07-15",
                "邀请好友双方可以各获得一张100元加油券，加油满200元可以使用", "2020-08-01");

        data.add(bean2);
        data.add(bean3);
        data.add(bean4);

        // Needed after the direct appends above, otherwise the adapter would keep showing the old
        // row count.
        adapter.notifyDataSetChanged();
        ToastUtils.showCenter("加载历史");
        // Runs after the notify so the new count is used: seven rows give position 6.
        recyclerView.scrollToPosition(adapter.getItemCount() - 1);
        // Closes the pull header; leaving it out keeps the list stuck in the refreshing state.
        refreshLayout.finishRefresh();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The same toast is shown for any row and any child view.
        ToastUtils.showCenter("点击详情");
    }
}
