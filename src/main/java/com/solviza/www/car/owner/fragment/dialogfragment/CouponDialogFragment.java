/*
 * Shows a centred confirmation after a card is opened or a station is collected. It can show a
 * card number, summed reward points and a coupon list. newInstance packs the tenant name, card
 * number and CollectOpenBean into the arguments. createView reads them back, picks the list or
 * plain layout and calls initView to fill the views. Back and outside touches are disabled, so the
 * OK button closes it: OK reports to the optional HttpCallBack, then dismisses, and onDismiss
 * forwards to the optional DialogInterface.
 */
package com.solviza.www.car.owner.fragment.dialogfragment;

import android.androidlib.net.HttpCallBack;
import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.adapter.CouponCenteCollectrAdapter;
import com.solviza.www.car.owner.bean.CollectOpenBean;
import com.solviza.www.car.owner.view.dialog.CenterDialog;

import java.util.ArrayList;
import java.util.List;

public class CouponDialogFragment extends CenterDialog {

    private static final String ARG_PARAM1 = "tntName";
    private static final String ARG_PARAM2 = "cardNo";
    private static final String ARG_PARAM3 = "openBean";

    private CollectOpenBean openBean;
    private String tntNameStr;
    private String cardNo;
    public Activity activity;
    private View inflate;
    private TextView tvOk;
    private TextView tntName, cardNum, integration;
    private RecyclerView recyclerView;
    private CouponCenteCollectrAdapter couponCenterAdapter;
    private HttpCallBack httpCallBack;

    public CouponDialogFragment() {
        // Required empty public constructor
    }


    /**
     * Values go into the arguments Bundle rather than fields, and createView reads them back from
     * there. openBean is stored with putSerializable.
     */
    public static CouponDialogFragment newInstance(String tntName, String carNo, CollectOpenBean openBean) {
        CouponDialogFragment fragment = new CouponDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, tntName);
        args.putString(ARG_PARAM2, carNo);
        args.putSerializable(ARG_PARAM3, openBean);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns this for chaining. Call it before the view is created, because initView uses whether
     * it is set to choose the title text.
     */
    public CouponDialogFragment setHttpCallBack(HttpCallBack httpCallBack) {
        this.httpCallBack = httpCallBack;
        return this;
    }

    public DialogInterface dialogInterface;

    public  int type = 1;

    public void setInterface(DialogInterface dialogInterface) {
        this.dialogInterface = dialogInterface;
    }

    /**
     * Runs on every dismissal, including the one from OK, and forwards it through dismiss() on the
     * registered DialogInterface.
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
        // Without arguments, cardNo stays null, which hides the card number line.
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            tntNameStr = bundle.getString(ARG_PARAM1);
            cardNo = bundle.getString(ARG_PARAM2);
            openBean = (CollectOpenBean) bundle.getSerializable(ARG_PARAM3);
        }
        // A non-empty coupon list selects the list layout. If openBean is null, initView shows
        // no points and no coupons.
        if (openBean != null && openBean.getQuanList().size() > 0) {
            inflate = inflater.inflate(R.layout.dialog_fragment_coupon_list, container);
        } else {
            inflate = inflater.inflate(R.layout.dialog_fragment_coupon, container);
        }
        initView();
        return inflate;
    }

    private void initView() {
        recyclerView = inflate.findViewById(R.id.recyclerview);
        tntName = inflate.findViewById(R.id.tnt_name);
        cardNum = inflate.findViewById(R.id.card_num);
        integration = inflate.findViewById(R.id.integration);

        tvOk = inflate.findViewById(R.id.tv_ok);
        // The title depends only on whether a HttpCallBack was supplied. With one, it names
        // tntNameStr as the opened card; without one, it shows the collected-successfully message.
        if (httpCallBack != null) {
            tntName.setText("您已开通" + tntNameStr + "会员卡");
        } else {
            tntName.setText("您已收藏成功");
        }

        if (!TextUtils.isEmpty(cardNo)) {
            cardNum.setText("卡号：" + cardNo);
        } else {
            cardNum.setVisibility(View.GONE);
        }


        // Points are summed as doubles, so whole numbers print with a decimal: entries of 10 and 5
        // display as 奖励：15.0积分. A total of 0, or no openBean, hides the line.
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
        List<CollectOpenBean.QuanListBean> quan = openBean != null ? openBean.getQuanList() : new ArrayList<>();
        couponCenterAdapter = new CouponCenteCollectrAdapter(R.layout.item_collection_center_layout, quan);
        recyclerView.setAdapter(couponCenterAdapter);
        // Back and outside touches cannot close the dialog, so the OK button is the path that runs
        // the HttpCallBack.
        setCancelable(false);
        // onSuccess receives null. Dismissal follows whether or not a callback is set, and that in
        // turn triggers onDismiss.
        tvOk.setOnClickListener(view -> {
            if (httpCallBack != null) {
                httpCallBack.onSuccess(null);
            }
            dismiss();
        });
    }
}
