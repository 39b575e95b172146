/*
 * Binds one e-card row: company, card number, an action label, point/coupon/money figures, and a
 * background that cycles through three images by position. Five child views are registered as
 * click targets, and the host reacts to each by its view id.
 */
package com.solviza.www.car.owner.adapter;

import android.widget.RelativeLayout;

import com.android.framelib.util.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.bean.CardMoneyBean;
import com.solviza.www.car.owner.bean.VipCardInfoBean;

import java.util.List;

public class ECardAdapter extends BaseQuickAdapter<VipCardInfoBean, BaseViewHolder> {
    public ECardAdapter(int layoutResId, List<VipCardInfoBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, VipCardInfoBean vipCardInfoBean) {
      RelativeLayout root=  baseViewHolder.getView(R.id.rl_ecard_root);
       // The position is made 1-based, so adapter positions 0, 1, 2, 3 get images 1, 2, 3, 1. The
       // three mod-3 results cover every case.
       card_bg_position=baseViewHolder.getAdapterPosition()+1;
         if(card_bg_position%3==1){
             root.setBackgroundResource(R.mipmap.e_card1);

         }else if(card_bg_position%3==2){
             root.setBackgroundResource(R.mipmap.e_card2);
         }else if(card_bg_position%3==0){
             root.setBackgroundResource(R.mipmap.e_card3);
         }



        // The money bean may be missing; its fields are bound only when it is present.
        CardMoneyBean cardMoneyBean = vipCardInfoBean.getCardMoneyBean();
        baseViewHolder.setText(R.id.card_name_top, vipCardInfoBean.getCompany()).setText(R.id.card_num_top, "卡号:" + vipCardInfoBean.getEcardNo());
        // A card with no money bean, or without an e-card, shows "开卡"; a card that has one shows
        // "充值".
        if (cardMoneyBean != null && cardMoneyBean.isHasEcard()) {
            baseViewHolder.setText(R.id.tv_money, "充值");
        } else {
            baseViewHolder.setText(R.id.tv_money, "开卡");
        }
        if (cardMoneyBean != null) {
            // Without a money bean, these three texts are not set on this bind.
            baseViewHolder.setText(R.id.integration_top_tv, AppUtils.getDoubleString(cardMoneyBean.getPoint())).setText(R.id.ticket_top_tv, cardMoneyBean.getCoupon()).setText(R.id.money_top_tv, cardMoneyBean.getMoney());
        }
        baseViewHolder.addOnClickListener(R.id.iv_change_pwd).addOnClickListener(R.id.ll_recharge).addOnClickListener(R.id.ll_ticket_top).addOnClickListener(R.id.money_top).addOnClickListener(R.id.ll_integration_top);
    }

    /**
     * Only convert writes and reads this field; it holds the 1-based position of the row being
     * bound.
     */
    private int card_bg_position;
}
