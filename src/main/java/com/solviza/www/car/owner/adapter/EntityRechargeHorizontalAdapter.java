/*
 * Renders a horizontal list of recharge amounts, each with its rebate, and styles every option as
 * selected or unselected from the bean's selected flag. The host changes that flag and rebinds the
 * rows, and each bind reapplies the background shape and the text colours for both states.
 */
package com.solviza.www.car.owner.adapter;

import android.graphics.Color;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.bean.RebateAmountBean;

import java.util.List;

public class EntityRechargeHorizontalAdapter extends BaseQuickAdapter<RebateAmountBean, BaseViewHolder> {


    public EntityRechargeHorizontalAdapter(int layoutResId, List<RebateAmountBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RebateAmountBean item) {
        LinearLayout ecardCountBg = helper.getView(R.id.ll_pay);

        // Selected rows use the selected shape and one colour for amount, unit and rebate, and
        // make the rebate label visible.
        if (item.getSelected()) {
            ecardCountBg.setBackgroundResource(R.drawable.shape_entity_sel);
            helper.setTextColor(R.id.tv_recharge_money, Color.parseColor("#C4A25E"));
            helper.setTextColor(R.id.tv_unity, Color.parseColor("#C4A25E"));
            helper.setTextColor(R.id.tv_rebate_money, Color.parseColor("#C4A25E"));
            helper.setVisible(R.id.tv_rebate_money, true);
        } else {
            ecardCountBg.setBackgroundResource(R.drawable.shape_entity_unsel);
            helper.setTextColor(R.id.tv_recharge_money, Color.parseColor("#1A1A1A"));
            helper.setTextColor(R.id.tv_unity, Color.parseColor("#1A1A1A"));
            // The rebate text here uses a colour with an alpha prefix, so it appears faded next to
            // the amount.
            helper.setTextColor(R.id.tv_rebate_money, Color.parseColor("#4d1A1A1A"));
        }
        helper.setText(R.id.tv_recharge_money, item.getAmount());
        // The rebate label wraps the amount in fixed text, so a rebate of 20 appears as 返20元.
        helper.setText(R.id.tv_rebate_money, "返" + item.getRebateAmount() + "元");
    }
}
