/*
 * Binds one payment-method row: its name, an icon taken from the bean's image value as a
 * background resource, and an opened or not-opened label chosen from the method's open status.
 */
package com.solviza.www.car.owner.adapter;

import android.graphics.Color;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.bean.OrderPaySelectAdapteBean;

import java.util.List;

public class PayTypeManagerAdapter extends BaseQuickAdapter<OrderPaySelectAdapteBean, BaseViewHolder> {

    public PayTypeManagerAdapter(int layoutResId, @Nullable List<OrderPaySelectAdapteBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderPaySelectAdapteBean item) {
        String openStatus;
        // Only an open status of exactly 10 counts as opened, and only that branch sets the label
        // color.
        if(item.getLnPayTypeManagerBean().getOpenStatus() != 10){
            openStatus = "未开通";
        }else {
            openStatus = "已开通";
            helper.setTextColor(R.id.tv_openStatus, Color.parseColor("#991A1A1A"));
        }

        helper.setText(R.id.tv_title, item.getPayTypeName())
                .setText(R.id.tv_openStatus,openStatus)
                .setBackgroundRes(R.id.ic_icon, item.getImageUrl());

    }
}
