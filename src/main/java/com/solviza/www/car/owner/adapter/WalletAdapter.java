/*
 * Binds VipCardInfoBean entries as wallet cards. One shared type flag decides for all rows whether
 * the card is shown as not yet opened or opened. Each card's action areas report taps through the
 * adapter's child-click callback.
 */
package com.solviza.www.car.owner.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.bean.VipCardInfoBean;

import java.util.List;

public class WalletAdapter extends BaseQuickAdapter<VipCardInfoBean, BaseViewHolder> {
    public WalletAdapter(int layoutResId, List<VipCardInfoBean> data) {
        super(layoutResId, data);
    }

    /**
     * Read on each bind, so after setType only rows bound from then on show the new mode.
     */
    int type = 1;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, VipCardInfoBean item) {
        // Type 1 hides the password row and labels the money button "开卡". Any other value shows
        // the password row and labels it "充值".
        if (type == 1) {//未开卡
            holder.setGone(R.id.ll_change_pwd, false)//设置密码
                    .setText(R.id.tv_money, "开卡");

        } else {//已开卡
            holder.setGone(R.id.ll_change_pwd, true)//设置密码
                    .setText(R.id.tv_money, "充值");
        }


        //大卡
        holder.setText(R.id.card_name_top, item.getCompany())
                .setText(R.id.card_num_top, "卡号: " + item.getEcardNo());

        // Registers all five action views on every bind, whatever the type, so each tap reaches
        // the host's child-click listener.
        holder.addOnClickListener(R.id.ll_change_pwd)
                .addOnClickListener(R.id.ll_recharge)
                .addOnClickListener(R.id.ticket_top)
                .addOnClickListener(R.id.money_top)
                .addOnClickListener(R.id.integration_top);
    }
}
