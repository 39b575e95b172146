/*
 * Shows a paged, pull-to-refresh list of tickets fetched from the server for the code passed in
 * the fragment arguments, and opens a detail screen or shares a ticket as a mini-program.
 * newInstance puts the code in the arguments, and onCreateView reads it back. The root view is
 * inflated and cached once, and initView wires the adapter and listeners and then loads the first
 * page. onRefresh and onLoadMore adjust pageNum before calling getData, whose callback updates the
 * one data list that the adapter also holds.
 */
package com.solviza.www.car.owner.fragment;

import android.androidlib.net.HttpCallBack;
import android.androidlib.net.XHttp;
import android.androidlib.utils.BitmapUtils;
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
import com.android.framelib.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.activity.TicketDetailActivity;
import com.solviza.www.car.owner.adapter.TicketAdapter;
import com.solviza.www.car.owner.bean.TicketBean;
import com.solviza.www.car.owner.bean.WebShareBean;
import com.solviza.www.car.owner.net.HttpConfig;
import com.solviza.www.car.owner.net.HttpPackageParams;
import com.solviza.www.car.owner.utils.wxpay.WxShareUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 描    述：未使用
 */

public class TicketUnUsedFragment extends Fragment implements OnRefreshListener, OnLoadMoreListener, BaseQuickAdapter.OnItemClickListener {


    /**
     * Key under which newInstance stores the code and onCreateView reads it back.
     */
    private static final String ARG_PARAM1 = "param1";
    private View rootview;
    private LinearLayout noData;
    private RecyclerView recyclerView;
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * The same list instance is handed to TicketAdapter in initView, so getData must change it in
     * place and then notify the adapter; assigning a new list would leave the adapter showing the
     * old one.
     */
    private List<TicketBean> data=new ArrayList<>();
    private TicketAdapter adapter;
    /**
     * pageNum counts from 1; pageSize is also the end-of-list threshold, so any page with fewer
     * than 10 items stops further load-more.
     */
    private int pageNum=1,pageSize=10;
    public String tntCode;
    private Bundle savedInstanceState;

    /**
     * Because the value goes into the arguments Bundle, Android restores it when it re-creates the
     * fragment.
     */
    public static TicketUnUsedFragment newInstance(String param1) {
        TicketUnUsedFragment fragment = new TicketUnUsedFragment();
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
        // Runs on every view creation, so tntCode is re-read each time; with no arguments a toast
        // is shown and tntCode keeps its previous value, which is null on a new instance.
        if (getArguments() != null) {
            tntCode = getArguments().getString(ARG_PARAM1);
        }else {
            ToastUtils.showCenter("tntcode为空");
        }
        // The root view outlives view re-creation, so initView and the first request run once per
        // fragment instance and later calls show the already-loaded list.
        if (rootview != null) {
            //缓存的rootview需要判断是否已经被加过parent，如果有parent需要从parent删除，要不然会发生这个rootview已经有parent的错误。
            ViewGroup parent = (ViewGroup) rootview.getParent();
            if (parent != null) {
                parent.removeView(rootview);
            }
        } else {
            // Inflated with no parent because the fragment container attaches the returned view
            // itself.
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
        adapter = new TicketAdapter(R.layout.ticket_item_layout,data);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        smartRefreshLayout.setOnRefreshListener(this);
        smartRefreshLayout.setOnLoadMoreListener(this);
        // Only clicks on the ll_share child start a share; other child views fall through with no
        // action.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Stops data.get(position) from failing when the list has been cleared.
            if (data.size()==0){
                return;
            }
            TicketBean ticketBean = data.get(position);
            LogUtil.d(GsonUtil.gsonString(ticketBean));
            if (view.getId() == R.id.ll_share){
                //点击分享
                  LogUtil.d("点击分享");
                 // Tickets whose getIsGiven() returns 2 are not shared.
                 if (ticketBean.getIsGiven()==2){
                     return;
                 }
                WebShareBean shareBean = new WebShareBean();
                shareBean.setTitle("马上领取"+ticketBean.getTypeTitle()+", 数量有限");
                shareBean.setSubTitle(ticketBean.getBizTypeText());
                shareBean.setMiniProgramType(1);
                // The ticket's couCode, tntCode and userId travel as query parameters; the same
                // string is set as both url and pageUrl.
                String url = "/pages/car/my/pages/coupon/getshare/getshare?couCode=" + ticketBean.getCouCode() + "&tntCode=" + ticketBean.getTntCode() + "&userId=" + ticketBean.getUserId();
                LogUtil.d("url====   "+url);
                shareBean.setUrl(url);
                shareBean.setImgPath("iv_share");
                shareBean.setPageUrl(url);
                shareBean.setType(3);
                shareBean.setApplet("oil");
                LogUtil.d(GsonUtil.gsonString(shareBean));
                LogUtil.d(shareBean.getPageUrl());
                // The thumbnail comes from R.mipmap.iv_share, the same name given as imgPath.
                WxShareUtils.shareMinProgram(getActivity(), shareBean, BitmapUtils.getBitmapFromResource(getActivity(), R.mipmap.iv_share));
            }
        });
        // The first page is requested here, so it happens only when the view is first built.
        getData(false);
    }

    public void getData(boolean isLoadMore) {
        // The second argument is 3 here, while the sibling fragment passes 5 to the same endpoint;
        // pageNum and pageSize set the page.
        Map<String, String> params = HttpPackageParams.getTicketListParams(tntCode,3,pageNum, pageSize);
        LogUtil.d("请求参数: "+GsonUtil.gsonString(params));
        XHttp.getInstance().post(getActivity(), HttpConfig.COUPON_BY_TNTCODE, params, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String data) {
                // The parameter named data hides the field, which is why the list is reached as
                // TicketUnUsedFragment.this.data.
                List<TicketBean> ticketList = GsonUtil.jsonToList(data, TicketBean.class);
                // A refresh clears the list only once a response has arrived, so a failed refresh
                // leaves the old items on screen; a load-more appends.
                if (isLoadMore) {
                    smartRefreshLayout.finishLoadMore();
                } else {
                    smartRefreshLayout.finishRefresh();
                    TicketUnUsedFragment.this.data.clear();
                }
                adapter.loadMoreComplete();
                if (ticketList.size() > 0) {
                    TicketUnUsedFragment.this.data.addAll(ticketList);
                    adapter.notifyDataSetChanged();
                }
                // With pageSize 10, a response of 7 items sets no-more-data, and load-more stays
                // off until onRefresh clears the flag.
                if (ticketList.size() == 0 || ticketList.size() < pageSize) {
                    smartRefreshLayout.setNoMoreData(true);
                }
                // The list and the no-data view swap by whether the whole list is empty, not by
                // whether this page was empty.
                smartRefreshLayout.setVisibility(TicketUnUsedFragment.this.data.isEmpty()?View.GONE:View.VISIBLE);
                noData.setVisibility(TicketUnUsedFragment.this.data.isEmpty()?View.VISIBLE:View.GONE);
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                super.onFailed(errCode, errMsg);
                // A failed refresh needs no counter change because onRefresh already set pageNum
                // to 1.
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
        // Clears the end-of-list flag set by an earlier short page, so load-more works again after
        // reloading page 1.
        smartRefreshLayout.setNoMoreData(false);
        pageNum = 1;
        getData(false);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // pageNum is advanced before the request and is rolled back if the request fails.
        pageNum++;
        getData(true);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes data directly because the adapter wraps the same list.
        LogUtil.d(data.get(position).toString());
        Intent i =new Intent();
        i.putExtra("money",data.get(position).getFaceValue());
        i.putExtra("faceValueStr",data.get(position).getFaceValueStr());
        i.putExtra("typeCatg",data.get(position).getTypeCatg());
        i.putExtra("realValue",data.get(position).getRealValue());
        i.putExtra("title",data.get(position).getTypeTitle());
        i.putExtra("usedeclare",data.get(position).getUseDeclare());
        i.putExtra("type","券 类 型 ："+data.get(position).getBizTypeText());
        // Start and end times in milliseconds are formatted as yyyy.MM.dd and joined by "至" after
        // a fixed label, so the detail screen gets one display-ready string.
        i.putExtra("date","有效期限："+ TimeUtils.millis2String(data.get(position).getCouStartDate(), "yyyy.MM.dd")+ "至" + TimeUtils.millis2String(data.get(position).getCouEndDate(), "yyyy.MM.dd"));
        i.setClass(getActivity(), TicketDetailActivity.class);
        // Started through the host activity, so getActivity() must not be null when an item is
        // clicked.
        getActivity().startActivity(i);
    }


}
