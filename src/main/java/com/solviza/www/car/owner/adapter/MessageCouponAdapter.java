/*
 * Binds coupon message rows by copying each item's title, type, amount, usage condition and
 * validity dates into text views. The detail view is registered as a child click target, so the
 * host screen reacts to taps through the adapter's child-click listener rather than a per-row
 * listener.
 */
package com.solviza.www.car.owner.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.bean.MsgCouponBean;

import java.util.List;

public class MessageCouponAdapter extends BaseQuickAdapter<MsgCouponBean, BaseViewHolder> {

    public MessageCouponAdapter(int layoutResId, List<MsgCouponBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MsgCouponBean item) {
        helper.setText(R.id.title, item.getTitle())
                .setText(R.id.type, item.getType())
                .setText(R.id.money, item.getMoney())
                .setText(R.id.condition, item.getCondition())
                .setText(R.id.start_date, item.getStartDate())
                .setText(R.id.end_date, item.getEndDate())
                .setText(R.id.time, item.getEndDate())
                .addOnClickListener(R.id.detail);

    }
}
