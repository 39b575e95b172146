/*
 * Shows each coupon as two texts, its face value and its type name, both taken straight from the
 * bean with no formatting and no click handling.
 */
package com.solviza.www.car.owner.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.bean.StationConponBean;

import java.util.List;

/**
 * 兑换的券列表
 */
public class CouponAdapter extends BaseQuickAdapter<StationConponBean, BaseViewHolder> {

    public CouponAdapter(int layoutResId, List<StationConponBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, StationConponBean stationConponBean) {

        // Both texts are set on every bind, so a recycled row never keeps an earlier coupon's
        // values.
        baseViewHolder.setText(R.id.money, stationConponBean.getFaceValue()).setText(R.id.condition, stationConponBean.getTypeName());
    }
}
