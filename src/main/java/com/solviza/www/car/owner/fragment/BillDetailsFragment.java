/*
 * Lists the recharge and consumption records of one card, selected by carNo, type and month from
 * the arguments, and reports the totals to the host activity. getData posts the query and parses
 * the reply into EntityBillDetailBean. It then calls changeData to send the sums through
 * OnFragmentDateChangedListener, refills the data list shared with the adapter, and switches
 * between the list and the empty view. flag selects which totals are sent. Pull-to-refresh reruns
 * getData with the last month used.
 */
package com.solviza.www.car.owner.fragment;

import android.androidlib.net.HttpCallBack;
import android.androidlib.net.XHttp;
import android.androidlib.utils.LogUtil;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.framelib.gson.GsonUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.adapter.EntityBillDetailAdapter;
import com.solviza.www.car.owner.base.BaseFragment;
import com.solviza.www.car.owner.bean.EntityBillDetailBean;
import com.solviza.www.car.owner.bean.RechargeOrConsumes;
import com.solviza.www.car.owner.net.HttpConfig;
import com.solviza.www.car.owner.net.HttpPackageParams;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BillDetailsFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener, BaseQuickAdapter.OnItemClickListener {

    private View rootview;
    public String carNo, type, month;
    private int flag;
    private EntityBillDetailBean entityBillDetailBean;
    private List<RechargeOrConsumes> data = new ArrayList<>();
    private RecyclerView recyclerView;
    private SmartRefreshLayout smartRefreshLayout;
    private LinearLayout noData;
    private EntityBillDetailAdapter adapter;
    private int pageNum = 1;
    /**
     * Used only to detect the last page; the request parameters built here do not include it.
     */
    private int pageSize = 10;
    private OnFragmentDateChangedListener mListener;

    /**
     * The two-string form carries flag 1's recharge and consumption texts; the one-string form
     * carries the single total for flags 2 and 3.
     */
    public interface OnFragmentDateChangedListener {
        void onFragmentDateChanged(String rechargeMoney, String consumeMoney, int flag);
        void onFragmentDateChanged(String money, int flag);
    }

    /**
     * The values travel as arguments, so onCreateView reads them again whenever the view is
     * created.
     */
    public static BillDetailsFragment getInstance(String carNo, String type, String mouth, int position) {
        BillDetailsFragment baseFragment = new BillDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("carNo_para",carNo);
        bundle.putString("type_para",type);
        bundle.putString("month_para",mouth);
        bundle.putInt("flag_para",position);
        baseFragment.setArguments(bundle);
        return baseFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Arguments are re-read on every view creation, so a month set later through getData is
        // replaced by the argument value when the view is rebuilt.
        if (getArguments() != null) {
            carNo = getArguments().getString("carNo_para");
            type = getArguments().getString("type_para");
            month = getArguments().getString("month_para") ;
            flag = getArguments().getInt("flag_para");
        }
        // The view is kept across view recreations. It must be detached from its old parent first,
        // because Android does not allow a view to be added to a second parent.
        if (rootview != null) {
            ViewGroup parent = (ViewGroup) rootview.getParent();
            if (parent != null) {
                parent.removeView(rootview);
            }
        } else {
            rootview = View.inflate(getContext(), R.layout.bill_list_layout, null);
        }
        return rootview;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The listener is set only when the host implements the interface; otherwise changeData
        // sends nothing.
        if (context instanceof OnFragmentDateChangedListener) {
            mListener = (OnFragmentDateChangedListener) context;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        recyclerView = rootview.findViewById(R.id.recyclerview);
        smartRefreshLayout = rootview.findViewById(R.id.refreshLayout);
        noData = rootview.findViewById(R.id.no_data);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new EntityBillDetailAdapter(R.layout.entity_bill_detail_item_layout, data);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        // Only the refresh listener is registered in this class; the load-more listener is not set
        // here.
        smartRefreshLayout.setOnRefreshListener(this);
        // 初始化数据
        getData(month, false);
        // Set from the list as it is when the request is sent; the response callbacks set it
        // again.
        noData.setVisibility(data.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Also stores the month so that onRefresh reloads the same one. isLoadMore decides whether the
     * reply is appended or replaces the list.
     */
    public void getData(String mouth, boolean isLoadMore) {
        this.month = mouth ;
        Map<String, String> params = HttpPackageParams.getEntityCardBillParams(carNo, type, mouth);
        LogUtil.d("请求参数: " + GsonUtil.gsonString(params));
        XHttp.getInstance().post(getActivity(), HttpConfig.STCARD_ENTITYCARD_QUERY_RECHARGE_CONSUME,
            params,
            new HttpCallBack<String>() {
                @Override
                public void onSuccess(String billDetails) {
                    LogUtil.d("数据: " + billDetails);
                    if (billDetails != null && !billDetails.equals("")) {
                        entityBillDetailBean = GsonUtil.GsonToBean(billDetails,
                            EntityBillDetailBean.class);
                        List<RechargeOrConsumes> rechargeOrConsumes = entityBillDetailBean
                            .getRechargeOrConsumes();

                        // Totals come from the newly parsed bean and are reported before the list
                        // changes.
                        changeData();

                        // A refresh clears the old rows only once the reply has arrived; a
                        // load-more keeps them and appends.
                        if (isLoadMore) {
                            smartRefreshLayout.finishLoadMore();
                        } else {
                            smartRefreshLayout.finishRefresh();
                            data.clear();
                        }
                        adapter.loadMoreComplete();
                        if (rechargeOrConsumes != null) {
                            if (rechargeOrConsumes.size() > 0) {
                                data.addAll(rechargeOrConsumes);
                                adapter.notifyDataSetChanged();
                            }
                            // Fewer rows than pageSize marks the last page: with pageSize 10, a
                            // reply of 7 rows sets no-more-data.
                            if (rechargeOrConsumes.size() == 0
                            || rechargeOrConsumes.size() < pageSize)
                            {
                                smartRefreshLayout.setNoMoreData(true);
                            }
                        }
                        smartRefreshLayout.setVisibility(data.isEmpty() ? View.GONE : View.VISIBLE);
                        noData.setVisibility(data.isEmpty() ? View.VISIBLE : View.GONE);
                    } else {
                        // An empty or null reply clears both the rows and the bean, so changeData
                        // reports zero totals.
                        smartRefreshLayout.finishRefresh();
                        data.clear();
                        entityBillDetailBean = null;
                        changeData();
                        smartRefreshLayout.setVisibility(data.isEmpty() ? View.GONE : View.VISIBLE);
                        noData.setVisibility(data.isEmpty() ? View.VISIBLE : View.GONE);
                    }
                }

                @Override
                public void onFailed(int code, String msg) {
                    super.onFailed(code, msg);
                    // On failure, the rows and totals from the last reply stay as they were; only
                    // the running indicator is stopped.
                    if (isLoadMore) {
                        smartRefreshLayout.finishLoadMore();
                    } else {
                        smartRefreshLayout.finishRefresh();
                    }
                    smartRefreshLayout.setVisibility(data.isEmpty() ? View.GONE : View.VISIBLE);
                    noData.setVisibility(data.isEmpty() ? View.VISIBLE : View.GONE);
                }
            });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        getData(month,false) ;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    /**
     * flag 1 sends the recharge and consumption sums together, 2 only the recharge sum and 3 only
     * the consumption sum; any other value sends nothing. With no bean each text shows ¥0, and
     * with flag 2 a recharge sum of 120 gives "总计：¥120".
     */
    public void changeData() {
        if (mListener != null) {
            if (flag == 1) {
                if (entityBillDetailBean == null) {
                    mListener.onFragmentDateChanged("充值：¥0", "消费：¥0", 1);
                } else {
                    mListener.onFragmentDateChanged("充值：¥" + entityBillDetailBean.getRechargeSum(),
                        "消费：¥" + entityBillDetailBean.getConsumeSum(), 1);
                }
            } else if (flag == 2) {
                if (entityBillDetailBean == null) {
                    mListener.onFragmentDateChanged("总计：¥0", 2);
                } else {
                    mListener.onFragmentDateChanged("总计：¥" + entityBillDetailBean.getRechargeSum(), 2);
                }
            } else if (flag == 3) {
                if (entityBillDetailBean == null) {
                    mListener.onFragmentDateChanged("总计：¥0", 3);
                } else {
                    mListener
                        .onFragmentDateChanged("总计：¥" + entityBillDetailBean.getConsumeSum(), 3);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that changeData stops calling an activity the fragment has left, even when a
        // request finishes afterwards.
        mListener = null;
    }
}
