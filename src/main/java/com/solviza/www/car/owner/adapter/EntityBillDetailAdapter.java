/*
 * Binds one bill-detail row per RechargeOrConsumes item, writing its trade type name, amount and
 * operation time into three text views of the supplied layout.
 */
package com.solviza.www.car.owner.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.bean.RechargeOrConsumes;

import java.util.List;

public class EntityBillDetailAdapter extends BaseQuickAdapter<RechargeOrConsumes, BaseViewHolder> {
    public EntityBillDetailAdapter(int layoutResId, List<RechargeOrConsumes> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RechargeOrConsumes item) {
        // Concatenating with an empty string turns each value into text, whatever its type; a null
        // value shows as the word null rather than failing.
        helper.setText(R.id.tv_entity_name,item.getTradeTypeName() + "");
        helper.setText(R.id.tv_entity_amount, item.getAmount() + "");
        helper.setText(R.id.tv_entity_time, item.getOptTime() + "");
    }
}
