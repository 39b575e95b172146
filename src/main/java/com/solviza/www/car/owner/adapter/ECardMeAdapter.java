/*
 * Shows the user's e-cards with company, card number, three figures, a fixed background and a
 * change-password icon. The icon's visibility depends on whether the card has an e-card and, when
 * several cards are listed, on the row position. Missing money data is shown as "-". Ten child
 * views are registered as click targets, and the host tells them apart by id.
 */
package com.solviza.www.car.owner.adapter;

import android.androidlib.utils.LogUtil;

import com.android.framelib.util.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.bean.CardMoneyBean;
import com.solviza.www.car.owner.bean.VipCardInfoBean;

import java.util.List;

/**
 * 个人电子卡页面直接展示
 */
public class ECardMeAdapter extends BaseQuickAdapter<VipCardInfoBean, BaseViewHolder> {
    public ECardMeAdapter(int layoutResId, List<VipCardInfoBean> data) {
        super(layoutResId, data);
    }

    public int getShowCardPosition() {
        return showCardPosition;
    }

    public void setShowCardPosition(int showCardPosition) {
        this.showCardPosition = showCardPosition;
    }

    /**
     * This defaults to the first card; the host sets and reads it through the accessors above.
     */
    private int showCardPosition = 0;



    @Override
    protected void convert(BaseViewHolder baseViewHolder, VipCardInfoBean vipCardInfoBean) {
        baseViewHolder.setText(R.id.card_name_top, vipCardInfoBean.getCompany()).setText(R.id.card_num_top, "卡号:" + vipCardInfoBean.getEcardNo());
        List<VipCardInfoBean> list = getData();
        LogUtil.d("getData().size() = " +  getData().size());
        CardMoneyBean cardMoneyBean = vipCardInfoBean.getCardMoneyBean();
        baseViewHolder.setText(R.id.card_name_top, vipCardInfoBean.getCompany()).setText(R.id.card_num_top, "卡号:" + vipCardInfoBean.getEcardNo());
        baseViewHolder.setBackgroundRes(R.id.card_top_container, R.mipmap.e_card_bg);
        int  index = baseViewHolder.getAdapterPosition();
        // In this library, setGone with true shows the view. The icon and "充值" therefore appear
        // only for a card that has an e-card; any other card gets a hidden icon and "开卡".
        if (cardMoneyBean != null && cardMoneyBean.isHasEcard()) {
            baseViewHolder.setGone(R.id.iv_change_pwd, true).setText(R.id.tv_money, "充值");
        } else {
            baseViewHolder.setGone(R.id.iv_change_pwd, false).setText(R.id.tv_money, "开卡");
        }
        // These checks override the one above. With two or more cards, the first row never shows
        // the icon: for three cards that all have e-cards, rows 1 and 2 show it and row 0 does
        // not. With a single card, the e-card flag alone decides.
        if (list.size() > 1) {
            if (index == 0) {
                baseViewHolder.setGone(R.id.iv_change_pwd, false);
            } else {
                if (cardMoneyBean != null && cardMoneyBean.isHasEcard()) {
                    baseViewHolder.setGone(R.id.iv_change_pwd, true);
                } else {
                    baseViewHolder.setGone(R.id.iv_change_pwd, false);
                }
            }
        } else {
            if (cardMoneyBean != null && cardMoneyBean.isHasEcard()) {
                baseViewHolder.setGone(R.id.iv_change_pwd, true);
            } else {
                baseViewHolder.setGone(R.id.iv_change_pwd, false);
            }
        }

        // When there is no money data, all three figures show "-", so a recycled row does not keep
        // another card's numbers.
        if (cardMoneyBean != null) {
            baseViewHolder.setText(R.id.integration_top_tv, AppUtils.getDoubleString(cardMoneyBean.getPoint())).setText(R.id.ticket_top_tv, cardMoneyBean.getCoupon()).setText(R.id.money_top_tv, cardMoneyBean.getMoney());
        } else {
            baseViewHolder.setText(R.id.integration_top_tv, "-").setText(R.id.ticket_top_tv, "-").setText(R.id.money_top_tv, "-");
        }

        // All ten targets are registered on every bind, and the host tells them apart by view id.
        baseViewHolder.addOnClickListener(R.id.card_top_container).addOnClickListener(R.id.ll_recharge)
                .addOnClickListener(R.id.ticket_top).addOnClickListener(R.id.money_top)
                .addOnClickListener(R.id.integration_top).addOnClickListener(R.id.tv_car_use)
                .addOnClickListener(R.id.iv_change_pwd).addOnClickListener(R.id.ll_ticket_top)
                .addOnClickListener(R.id.ll_integration_top).addOnClickListener(R.id.ll_card_use);
    }

}
