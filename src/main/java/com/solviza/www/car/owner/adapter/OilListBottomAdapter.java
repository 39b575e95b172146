/*
 * Binds refuelling records by showing each item's amount and money, and its trade time after a
 * refuelling-time label. No click targets are registered.
 */
package com.solviza.www.car.owner.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.bean.OilListBean;

import java.util.List;

public class OilListBottomAdapter extends BaseQuickAdapter<OilListBean, BaseViewHolder> {

    public OilListBottomAdapter(int layoutResId, List<OilListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OilListBean item) {
        helper.setText(R.id.tv_amount, item.getAmount())
                .setText(R.id.tv_money, item.getMoney())
                .setText(R.id.tv_time, "加油时间: " + item.getTradetime());


    }
}
