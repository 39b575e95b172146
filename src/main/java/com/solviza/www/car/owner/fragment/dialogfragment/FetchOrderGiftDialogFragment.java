/*
 * Centred reward dialog for a consumption or recharge rebate, showing summed points and any
 * coupons. newInstance stores the CollectOpenBean. createView picks the list or plain layout
 * depending on whether there are coupons, then calls initView, which sets the title from type,
 * fills points and coupons and wires the buttons. Tapping a coupon's use button opens that
 * coupon's web page and closes the dialog. OK reports to the optional HttpCallBack and closes it,
 * and every dismissal is forwarded to the optional DialogInterface.
 */
package com.solviza.www.car.owner.fragment.dialogfragment;

import android.androidlib.net.HttpCallBack;
import android.androidlib.utils.LogUtil;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.framelib.gson.GsonUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.appRefactor.NewWebPageActivity;
import com.solviza.www.car.owner.adapter.CouponCenterAdapter;
import com.solviza.www.car.owner.bean.CollectOpenBean;
import com.solviza.www.car.owner.net.HttpConfig;
import com.solviza.www.car.owner.view.dialog.CenterDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员卡 消费返利 充值返利对话框
 */
public class FetchOrderGiftDialogFragment extends CenterDialog {


    private static final String ARG_PARAM3 = "openBean";

    private CollectOpenBean openBean;
    public Activity activity;
    private View inflate;
    private TextView tvOk;
    private TextView tntName, integration;
    private RecyclerView recyclerView;
    private CouponCenterAdapter couponCenterAdapter;
    private HttpCallBack httpCallBack;

    /**
     * 0 selects the consumption rebate title; any other value selects the recharge rebate title.
     */
    private int type = 0;
    public FetchOrderGiftDialogFragment() {
        // Required empty public constructor
    }


    public static FetchOrderGiftDialogFragment newInstance(CollectOpenBean openBean) {
        FetchOrderGiftDialogFragment fragment = new FetchOrderGiftDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM3, openBean);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Takes effect only if called before the view is created, since initView reads type once
     * during createView.
     */
    public void setType(int type) {
        this.type = type;
    }

    /**
     * Returns this for chaining. Only the OK button uses the callback.
     */
    public FetchOrderGiftDialogFragment setHttpCallBack(HttpCallBack httpCallBack) {
        this.httpCallBack = httpCallBack;
        return this;
    }

    public DialogInterface dialogInterface;

    public void setInterface(DialogInterface dialogInterface) {
        this.dialogInterface = dialogInterface;
    }

    /**
     * Every dismissal, whether from OK or a coupon tap, is forwarded to the registered
     * DialogInterface.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dialogInterface != null) {
            dialogInterface.dismiss();
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        //全屏要加  否则显示灰色背景
        getDialog().getWindow().setBackgroundDrawable(null);
    }


    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            openBean = (CollectOpenBean) bundle.getSerializable(ARG_PARAM3);
        }
        if (openBean != null && openBean.getQuanList().size() > 0) {
            inflate = inflater.inflate(R.layout.dialog_fragment_fetch_list, container);
        } else {
            inflate = inflater.inflate(R.layout.dialog_fragment_fetch, container);
        }
        initView();
        return inflate;
    }

    private void initView() {
        recyclerView = inflate.findViewById(R.id.recyclerview);
        tntName = inflate.findViewById(R.id.tnt_name);
        // The title is set only when the inflated layout contains a tnt_name view.
        if (tntName != null) {
            if (type == 0) {
                tntName.setText("获得消费返利");
            } else {
                tntName.setText("获得充值返利");
            }
        }
        integration = inflate.findViewById(R.id.integration);
        tvOk = inflate.findViewById(R.id.tv_ok);


        // Points are summed as doubles: entries of 20 and 30 display as 奖励：50.0积分. A zero total,
        // or no openBean, hides the line.
        double integrationNum = 0;
        if (openBean != null) {
            for (CollectOpenBean.PointsListBean pointsBean : openBean.getPointsList()) {
                double point = pointsBean.getNUMBER();
                integrationNum = integrationNum + point;
            }
        }
        integration.setText("奖励：" + integrationNum + "积分");
        integration.setVisibility(integrationNum > 0 ? View.VISIBLE : View.GONE);


        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Without openBean the list is empty.
        List<CollectOpenBean.QuanListBean> quan = openBean != null ? openBean.getQuanList() : new ArrayList<>();
        LogUtil.d("quan------" + GsonUtil.gsonString(quan));
        couponCenterAdapter = new CouponCenterAdapter(R.layout.item_coupon_center_layout, quan);
        recyclerView.setAdapter(couponCenterAdapter);

        couponCenterAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is read from the adapter's current data at the clicked position.
                CollectOpenBean.QuanListBean item = (CollectOpenBean.QuanListBean) adapter.getData().get(position);
                // Only the use button is handled; clicks on other child views do nothing.
                switch (view.getId()) {
                    case R.id.coupon_tv_employ:
                        // The coupon code is appended to the use URL, and false is passed as the
                        // SHOW_TITLE extra.
                        toWeb("商城", HttpConfig.GOODS_URL_QUAN_IMMEDIATE_USE + item.getCOU_CODE(), false);
                        dismiss();
                        break;
                }
            }
        });

        // Back and outside touches cannot close it, leaving OK and a coupon's use button as the
        // ways to close it from this view.
        setCancelable(false);

        tvOk.setOnClickListener(view -> {
            if (httpCallBack != null) {
                httpCallBack.onSuccess(null);
            }
            dismiss();
        });

    }


    /**
     * 跳转到WEB界面
     *
     * @param title 标题
     * @param url   链接
     */
    private void toWeb(String title, String url, boolean isVisibility) {
        // Nothing is started for a null or empty URL. The caller still dismisses the dialog
        // afterwards.
        if (url == null || url.isEmpty()) {
            return;
        }
        Intent intent = new Intent(getContext(), NewWebPageActivity.class);
        intent.putExtra(NewWebPageActivity.TITLE_KEY, title);
        intent.putExtra(NewWebPageActivity.SHOW_TITLE, isVisibility);
        intent.putExtra(NewWebPageActivity.URL_KEY, url);

        startActivity(intent);
    }
}
