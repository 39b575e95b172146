/*
 * Shows a paged list of records for one card in one of two modes chosen by type. Type 0 loads
 * IntegralBean rows from FIND_ECARD_BILLLIST into IntegralAdapter, and any other value loads
 * BillBean rows from FIND_SAVING_BILLLIST into BillAdapter. getInstance stores the title, state,
 * type and card before the view exists, and initview then builds only the adapter for that mode
 * and requests page 1. Scrolling to the end raises the shared page counter and calls getData
 * again. Each reply then replaces or extends the list, stops paging on a short page, or rolls the
 * counter back on failure.
 */
package com.solviza.www.car.owner.fragment;

import android.androidlib.net.HttpCallBack;
import android.androidlib.net.XHttp;
import android.androidlib.utils.LogUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.framelib.crash.CrashReportUtil;
import com.android.framelib.gson.GsonUtil;
import com.android.framelib.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.adapter.BillAdapter;
import com.solviza.www.car.owner.adapter.IntegralAdapter;
import com.solviza.www.car.owner.base.BaseFragment;
import com.solviza.www.car.owner.bean.BillBean;
import com.solviza.www.car.owner.bean.IntegralBean;
import com.solviza.www.car.owner.bean.VipCardInfoBean;
import com.solviza.www.car.owner.net.HttpConfig;
import com.solviza.www.car.owner.net.HttpPackageParams;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BillFragment extends BaseFragment {
    private TextView tvNumber;
    private View rootview;
    private BillAdapter billAdapter;
    private IntegralAdapter integralAdapter;
    private List<BillBean> billBeans;
    private List<IntegralBean> integralBeans;
    private RecyclerView recyclerview;
    /**
     * Decides which list, adapter and endpoint are used; initview and getData both read it, so it
     * must be set through getInstance before the view is created.
     */
    private int type=0;//0:积分 1:资金
    /**
     * Sent as a string in the request parameters for both endpoints; this class never interprets
     * the value itself.
     */
    private int state=0;
    private VipCardInfoBean vipCardInfoBean;
    /**
     * The page number starts at 1 and is shared by both modes: load-more raises it, failure lowers
     * it, and comparing it to 1 decides between replacing and appending.
     */
    private int page = 1;
    private String mTitle;
    /**
     * Sent to the server as the page size and also used as the last-page test: a reply with fewer
     * than 10 rows ends paging.
     */
    private int pageSize = 10;
    /**
     * Sets the fields directly on the new instance rather than through arguments; a null
     * vipCardInfoBean is handled later by the loaders with a toast.
     */
    public static BillFragment getInstance(String title,int state,int type,VipCardInfoBean vipCardInfoBean){
        BillFragment sf = new BillFragment();
        sf.mTitle = title;
        sf.state=state;
        sf.type=type;
        sf.vipCardInfoBean=vipCardInfoBean;
        return sf;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootview = inflater.inflate(R.layout.fragment_bill, null);
        initview();
        return rootview;

    }

    private void initview() {
        recyclerview = rootview.findViewById(R.id.recyclerview);
        RecyclerView.LayoutManager layoutManager1 = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(layoutManager1);
        // Only one pair, integralBeans/integralAdapter or billBeans/billAdapter, is ever created,
        // so later code must take the same type branch before touching either.
        if(type==0){
            integralBeans = new ArrayList<>();
            integralAdapter = new IntegralAdapter(R.layout.item_bill, integralBeans);
            recyclerview.setAdapter(integralAdapter);
            integralAdapter.setEnableLoadMore(true);
            integralAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    // Paging is 1-based; page is advanced before the request and rolled back
                    // if the request fails.
                    page ++;
                    getData();
                }
            },recyclerview);
            integralAdapter.setEmptyView(R.layout.view_empty_txt,recyclerview);
        }else{
            billBeans = new ArrayList<>();
            billAdapter = new BillAdapter(R.layout.item_bill, billBeans);
            billAdapter.setEmptyView(R.layout.view_empty_txt,recyclerview);
            billAdapter.setEnableLoadMore(true);
            billAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    page ++;
                    getData();
                }
            },recyclerview);
            recyclerview.setAdapter(billAdapter);
        }
       // This is the first request; page is still 1, so its reply replaces the empty list.
       getData();
    }
    private void getData(){
        if(type==0){
            getEcardData();
        }else{
            // Only the savings path is wrapped: an exception raised while building or sending its
            // request is printed and posted to CrashReportUtil instead of propagating.
            try{
                getSavingData();
            }catch (Exception e) {
                e.printStackTrace();
                CrashReportUtil.getInstance().postException(e);
            }
        }
    }
    private void getEcardData(){
        // Without a card there is no number to query, so a centered toast is shown and the host
        // activity is closed.
        if(vipCardInfoBean==null){
            ToastUtils.showCenter("数据异常请重试");
            getActivity().finish();
            return;
        }
        Map<String, String> params = HttpPackageParams.getEcardBillListParams(vipCardInfoBean.getEcardNo(),String.valueOf(state),page,pageSize);
        LogUtil.d("请求参数: " + GsonUtil.gsonString(params));
        XHttp.getInstance().post(getActivity(), HttpConfig.FIND_ECARD_BILLLIST, params, new HttpCallBack<String>() {

            @Override
            public void onSuccess(String bean) {
                List<IntegralBean> data = GsonUtil.jsonToList(bean, IntegralBean.class);
                // A reply is used only if the body is non-empty and parses to at least one row;
                // otherwise paging is marked ended with loadMoreEnd(false), which keeps the end
                // footer shown.
                if(!TextUtils.isEmpty(bean)&&data.size() > 0){
                    // Page 1 replaces the list with the parsed rows and later pages append to it;
                    // setNewData then hands the combined list to the adapter.
                    if (page == 1) {
                        integralBeans = data;
                    }else{
                        integralBeans.addAll(data);
                    }

                    integralAdapter.setNewData(integralBeans);
                    // Example: page 2 returns 4 rows and 4 < 10, so 14 rows are shown, the footer
                    // is hidden and load-more is switched off; a full 10-row page leaves load-more
                    // on for page 3.
                    if(data.size()<pageSize){
                        integralAdapter.loadMoreComplete();
                        integralAdapter.loadMoreEnd(true);
                        integralAdapter.setEnableLoadMore(false);
                    }else{
                        integralAdapter.loadMoreComplete();
                    }
                }else{
                    integralAdapter.loadMoreComplete();
                    integralAdapter.loadMoreEnd(false);
                }

            }

            @Override
            public void onFailed(int code, String msg) {
                super.onFailed(code, msg);
                // Rolling back makes the next load-more retry the page that failed, and the guard
                // keeps page from dropping below 1.
                if (page > 1) {
                    page--;
                }
                integralAdapter.loadMoreFail();
            }
        }, true);
    }

    private void getSavingData(){
        // Unlike the points path, a missing card here only shows a toast and leaves the activity
        // open.
        if(vipCardInfoBean==null){
            ToastUtils.showCenter("数据异常请返回重试");
            return;
        }
        Map<String, String> params = HttpPackageParams.getSavingBillListParams(vipCardInfoBean.getEcardNo(),String.valueOf(state),page,pageSize);
        LogUtil.d("请求参数: " + GsonUtil.gsonString(params));
        XHttp.getInstance().post(getActivity(), HttpConfig.FIND_SAVING_BILLLIST, params, new HttpCallBack<String>() {

            @Override
            public void onSuccess(String bean) {
                // Follows the same replace/append and last-page rules as getEcardData, applied to
                // billBeans and billAdapter.
                List<BillBean> data = GsonUtil.jsonToList(bean, BillBean.class);
                if(!TextUtils.isEmpty(bean)&&data.size() > 0){
                    if (page == 1) {
                        billBeans = data;
                    }else{
                        billBeans.addAll(data);
                    }

                    billAdapter.setNewData(billBeans);
                    if(data.size()<pageSize){
                        billAdapter.loadMoreComplete();
                        billAdapter.loadMoreEnd(true);
                        billAdapter.setEnableLoadMore(false);
                    }else{
                        billAdapter.loadMoreComplete();
                    }
                }else{
                    billAdapter.loadMoreComplete();
                    billAdapter.loadMoreEnd(false);
                }

            }

            @Override
            public void onFailed(int code, String msg) {
                super.onFailed(code, msg);
                if (page > 1) {
                    page--;
                }
                billAdapter.loadMoreFail();
            }
        }, true);
    }
}
