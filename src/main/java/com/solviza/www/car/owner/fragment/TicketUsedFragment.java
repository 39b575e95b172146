/*
 * Shows a second paged, pull-to-refresh list of tickets for the code passed in the fragment
 * arguments, and opens a detail screen when a row is tapped. It follows the same flow as the
 * unused list. newInstance stores the code, and onCreateView caches the root view and calls
 * initView once, which triggers the first load. onRefresh and onLoadMore move pageNum before
 * getData merges each response into the list shared with the adapter. It differs in the status
 * value it requests, its item layout, and in having no share handler or toast for missing
 * arguments.
 */
package com.solviza.www.car.owner.fragment;

import android.androidlib.net.HttpCallBack;
import android.androidlib.net.XHttp;
import android.androidlib.utils.LogUtil;
import android.androidlib.utils.TimeUtils;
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
import com.solviza.www.car.owner.activity.TicketDetailActivity;
import com.solviza.www.car.owner.adapter.TicketAdapter;
import com.solviza.www.car.owner.bean.TicketBean;
import com.solviza.www.car.owner.net.HttpConfig;
import com.solviza.www.car.owner.net.HttpPackageParams;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 描    述：已使用
 */
public class TicketUsedFragment extends Fragment implements OnRefreshListener, OnLoadMoreListener, BaseQuickAdapter.OnItemClickListener {

    /**
     * Key under which newInstance stores the code and onCreateView reads it back.
     */
    private static final String ARG_PARAM1 = "param1";
    private View rootview;
    private LinearLayout noData;
    private RecyclerView recyclerView;
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * Shared by reference with TicketAdapter, so it must be changed in place and followed by an
     * adapter notification.
     */
    private List<TicketBean> data=new ArrayList<>();
    private TicketAdapter adapter;
    /**
     * pageNum starts at 1; a page shorter than pageSize (10) marks the end of the list.
     */
    private int pageNum=1,pageSize=10;
    public String tntCode;
    private Bundle savedInstanceState;

    public static TicketUsedFragment newInstance(String param1) {
        TicketUsedFragment fragment = new TicketUsedFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        this.savedInstanceState = savedInstanceState;
        super.onCreate(savedInstanceState);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With no arguments, tntCode silently keeps its previous value, which is null on a new
        // instance, and the request is still sent.
        if (getArguments() != null) {
            tntCode = getArguments().getString(ARG_PARAM1);
        }
        // Reusing the cached view means initView and the first request run once per fragment
        // instance.
        if (rootview != null) {
            //缓存的rootview需要判断是否已经被加过parent，如果有parent需要从parent删除，要不然会发生这个rootview已经有parent的错误。
            ViewGroup parent = (ViewGroup) rootview.getParent();
            if (parent != null) {
                parent.removeView(rootview);
            }
        } else {
            rootview = View.inflate(getContext(), R.layout.order_list_layout, null);
            initView();
        }
        return rootview;
    }

    private void initView() {
        recyclerView = rootview.findViewById(R.id.recyclerview);
        smartRefreshLayout = rootview.findViewById(R.id.refreshLayout);
        noData = rootview.findViewById(R.id.no_data);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Uses ticket_item_use_layout for rows and attaches no child-click handler, so rows only
        // react to whole-item clicks.
        adapter = new TicketAdapter(R.layout.ticket_item_use_layout,data);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        smartRefreshLayout.setOnRefreshListener(this);
        smartRefreshLayout.setOnLoadMoreListener(this);
        // First page request, made only when the view is first built.
        getData(false);
    }

    public void getData(boolean isLoadMore) {
        // Passes 5 as the second argument where the other fragment passes 3; the rest of the
        // request is the same.
        Map<String, String> params = HttpPackageParams.getTicketListParams(tntCode,5,pageNum, pageSize);
        LogUtil.d("请求参数: "+GsonUtil.gsonString(params));
        XHttp.getInstance().post(getActivity(), HttpConfig.COUPON_BY_TNTCODE, params, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String data) {
                // The callback parameter data hides the field, hence the
                // TicketUsedFragment.this.data qualifier.
                List<TicketBean> ticketList = GsonUtil.jsonToList(data, TicketBean.class);
                // Refresh replaces the list only on success; load-more appends to it.
                if (isLoadMore) {
                    smartRefreshLayout.finishLoadMore();
                } else {
                    smartRefreshLayout.finishRefresh();
                    TicketUsedFragment.this.data.clear();
                }
                adapter.loadMoreComplete();
                if (ticketList.size() > 0) {
                    TicketUsedFragment.this.data.addAll(ticketList);
                    adapter.notifyDataSetChanged();
                }
                // Example: 10 items returned keeps load-more enabled, while 4 items sets
                // no-more-data until the next refresh.
                if (ticketList.size() == 0 || ticketList.size() < pageSize) {
                    smartRefreshLayout.setNoMoreData(true);
                }
                // Visibility follows the whole list, so an empty extra page does not hide items
                // already shown.
                smartRefreshLayout.setVisibility(TicketUsedFragment.this.data.isEmpty()?View.GONE:View.VISIBLE);
                noData.setVisibility(TicketUsedFragment.this.data.isEmpty()?View.VISIBLE:View.GONE);
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                super.onFailed(errCode, errMsg);
                // Undoing onLoadMore's increment makes the next load-more ask for the same page
                // again, for example 3 back to 2.
                if (isLoadMore) {
                    pageNum--;
                    smartRefreshLayout.finishLoadMore();
                } else {
                    smartRefreshLayout.finishRefresh();
                }
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Clears any earlier end-of-list flag so paging can resume from page 1.
        smartRefreshLayout.setNoMoreData(false);
        pageNum = 1;
        getData(false);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page counter moves forward before the request and steps back if the call
        // fails.
        pageNum++;
        getData(true);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position maps straight into data because the adapter holds the same list.
        LogUtil.d(data.get(position).toString());
        Intent i =new Intent();
        i.putExtra("money",data.get(position).getFaceValue());
        i.putExtra("faceValueStr",data.get(position).getFaceValueStr());
        i.putExtra("typeCatg",data.get(position).getTypeCatg());
        i.putExtra("realValue",data.get(position).getRealValue());
        i.putExtra("title",data.get(position).getTypeTitle());
        i.putExtra("usedeclare",data.get(position).getUseDeclare());
        i.putExtra("type","券 类 型 ："+data.get(position).getBizTypeText());
        // Both validity times are formatted as yyyy.MM.dd around "至" after a label, forming one
        // ready-to-show string.
        i.putExtra("date","有效期限："+ TimeUtils.millis2String(data.get(position).getCouStartDate(), "yyyy.MM.dd")+ "至" + TimeUtils.millis2String(data.get(position).getCouEndDate(), "yyyy.MM.dd"));
        i.setClass(getActivity(), TicketDetailActivity.class);
        getActivity().startActivity(i);
    }

}
