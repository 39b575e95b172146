/*
 * Lists one user's tickets page by page for the fixed status value 8, using the code passed to
 * newInstance. onCreateView reads that code from the arguments, inflates the layout once and calls
 * initView, which wires the list and refresh layout and loads page 1. getData posts the page
 * request and either replaces or appends rows. onRefresh resets the page number and onLoadMore
 * advances it. Tapping a row copies its fields into extras and opens the detail screen.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public class TicketOverduedFragment extends Fragment implements OnRefreshListener,OnLoadMoreListener,BaseQuickAdapter.OnItemClickListener {
    /**
     * This is the argument key under which newInstance stores the ticket-owner code that
     * onCreateView reads into tntCode.
     */
    private static final String ARG_PARAM1 = "param1";

    /**
     * Read from the arguments on every onCreateView. It is null when the fragment was created
     * without arguments.
     */
    public String tntCode;
    private List<TicketBean> data = new ArrayList<>();
    private View rootview;
    private TicketAdapter adapter;
    private RecyclerView recyclerView;
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * Pages count from 1. Refresh resets it, load-more increments it, and a failed load-more
     * decrements it again.
     */
    private int pageNum=1;
    /**
     * A response shorter than ten rows ends load-more.
     */
    private int pageSize = 10;
    private Bundle savedInstanceState;
    private LinearLayout noData;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @return A new instance of fragment TicketOverduedFragment.
     */
    public static TicketOverduedFragment newInstance(String param1) {
        TicketOverduedFragment fragment = new TicketOverduedFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        this.savedInstanceState = savedInstanceState;
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The arguments are read before the reuse check, so tntCode is set even when the cached
        // view is returned.
        if (getArguments() != null) {
            tntCode = getArguments().getString(ARG_PARAM1);
        }
        // initView and the first load run only when the view is first inflated. Later calls detach
        // the cached view from its old parent and return it with the list and page state intact.
        if (rootview != null) {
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
        recyclerView  =   rootview.findViewById(R.id.recyclerview);
        smartRefreshLayout = rootview.findViewById(R.id.refreshLayout);
        noData=rootview.findViewById(R.id.no_data);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new TicketAdapter(R.layout.ticket_item_pass_layout,data);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(this);

        smartRefreshLayout.setOnRefreshListener(this);
        smartRefreshLayout.setOnLoadMoreListener(this);
        getData(false);
    }

    public void getData(boolean isAdd){
        int status=8;
        Map<String, String> params = HttpPackageParams.getTicketListParams(tntCode,status,pageNum, pageSize);
        LogUtil.d("请求参数: "+GsonUtil.gsonString(params));
        // Inside the callback, a bare data refers to the response string, so the row list is
        // reached through TicketOverduedFragment.this.
        XHttp.getInstance().post(getActivity(), HttpConfig.COUPON_BY_TNTCODE, params, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String data) {
                List<TicketBean> list = GsonUtil.jsonToList(data, TicketBean.class);
                // Load-more closes the footer and appends. A refresh closes the header and clears
                // the rows, so this page replaces the list.
                if(isAdd){
                    smartRefreshLayout.finishLoadMore();
                }else {
                    smartRefreshLayout.finishRefresh();
                    TicketOverduedFragment.this.data.clear();
                }
                adapter.loadMoreComplete();
                if(list.size()>0){
                    TicketOverduedFragment.this.data.addAll(list);
                    adapter.notifyDataSetChanged();
                }
                // For example, with pageSize 10, a 7-row page marks no more data, while a full
                // 10-row page leaves load-more enabled.
                if(list.size()==0||list.size()<pageSize) {
                    smartRefreshLayout.setNoMoreData(true);
                }
                // While no rows are loaded, the whole refresh layout is hidden, not just the list,
                // and the no-data panel takes its place.
                smartRefreshLayout.setVisibility(TicketOverduedFragment.this.data.isEmpty() ? View.GONE : View.VISIBLE);
                noData.setVisibility(TicketOverduedFragment.this.data.isEmpty() ? View.VISIBLE : View.GONE);
            }
            @Override
            public void onFailed(int code, String msg) {
                super.onFailed(code, msg);
                // Stepping the page number back makes the next load-more request the same page
                // again. Visibility and rows are left unchanged on failure.
                if(isAdd){
                    pageNum--;
                    smartRefreshLayout.finishLoadMore();
                }else {
                    smartRefreshLayout.finishRefresh();
                }
            }
        });
    }
    @Override
    public void onRefresh(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
        smartRefreshLayout.setNoMoreData(false);
        // Refresh always starts again from page 1. A failed load-more rolls back pageNum.
        pageNum=1;
        getData(false);
    }

    @Override
    public void onLoadMore(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
        // The page number is advanced before the request, so getData sends the next page.
        pageNum++;
        getData(true);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Each field of the tapped ticket goes into its own extra. The type extra carries a label
        // prefix. The date extra formats the start and end millisecond timestamps as yyyy.MM.dd,
        // joined into one range string. getActivity() must be non-null, so this only works while
        // the fragment is attached.
        LogUtil.d(data.get(position).toString());
        Intent intent=new Intent();
        intent.putExtra("money",data.get(position).getFaceValue());
        intent.putExtra("faceValueStr", data.get(position).getFaceValueStr());
        intent.putExtra("typeCatg", data.get(position).getTypeCatg());
        intent.putExtra("realValue", data.get(position).getRealValue());
        intent.putExtra("title", data.get(position).getTypeTitle());
        intent.putExtra("usedeclare", data.get(position).getUseDeclare());
        intent.putExtra("type","券 类 型 ："+data.get(position).getBizTypeText());
        intent.putExtra("date","有效期限："+ TimeUtils.millis2String(data.get(position).getCouStartDate(),"yyyy.MM.dd")+ "至" + TimeUtils.millis2String(data.get(position).getCouEndDate(),"yyyy.MM.dd"));
        intent.setClass(getActivity(), TicketDetailActivity.class);
        getActivity().startActivity(intent);
    }
}
