/*
 * Renders recharge amount options as tiles whose background and text colours reflect each rule's
 * isSelect flag. The adapter keeps no selection of its own: the host changes a rule's flag and
 * refreshes the rows to move the highlight.
 */
package com.solviza.www.car.owner.adapter;

import android.graphics.Color;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.bean.RechargeRules;

import java.util.List;

/**
 * 充值页面
 */
public class EcardRechargeHorizontalAdapter extends BaseQuickAdapter<RechargeRules.RulesDTO, BaseViewHolder> {
    public EcardRechargeHorizontalAdapter(int layoutResId, List<RechargeRules.RulesDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, RechargeRules.RulesDTO rulesDTO) {
        LinearLayout ll_pay=baseViewHolder.getView(R.id.ll_pay);
         // Selected tiles use the selected shape with a gold tone on all three texts. Unselected
         // tiles use the other shape, dark text and a faded rebate colour. Each branch sets all
         // three colours, so recycled tiles keep no earlier styling.
         if(rulesDTO.isSelect()){
             ll_pay.setBackgroundResource(R.drawable.shape_entity_sel);
             baseViewHolder.setTextColor(R.id.tv_recharge_money,Color.parseColor("#C4A25E"));
             baseViewHolder.setTextColor(R.id.tv_unity,Color.parseColor("#C4A25E"));
             baseViewHolder.setTextColor(R.id.tv_rebate_money,Color.parseColor("#C4A25E"));
             baseViewHolder.setVisible(R.id.tv_rebate_money, true);
         }else{
             ll_pay.setBackgroundResource(R.drawable.shape_entity_unsel);
             baseViewHolder.setTextColor(R.id.tv_recharge_money,Color.parseColor("#1A1A1A"));
             baseViewHolder.setTextColor(R.id.tv_unity,Color.parseColor("#1A1A1A"));
             baseViewHolder.setTextColor(R.id.tv_rebate_money,Color.parseColor("#4d1A1A1A"));

         }
        // The charge text is shown exactly as the rule supplies it, with no formatting.
        baseViewHolder.setText(R.id.tv_recharge_money,rulesDTO.getCharge());
        baseViewHolder.setGone(R.id.tv_rebate_money, false);

    }

}
