/*
 * Shows the e-cards that can be chosen for payment. Each row gets a background image from its
 * position, the company, the card number and the points from the card's CardMoneyBean, and a
 * checkbox image that follows the item's select flag. Taps on the checkbox go to the host, which
 * updates the flag.
 */
package com.solviza.www.car.owner.adapter;

import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.bean.CardMoneyBean;
import com.solviza.www.car.owner.bean.VipCardInfoBean;

import java.util.List;

public class LNPECardAdapter extends BaseQuickAdapter<VipCardInfoBean, BaseViewHolder> {
    private int card_bg_position;
    public LNPECardAdapter(int layoutResId, List<VipCardInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VipCardInfoBean item) {
        RelativeLayout firstLevelTitle = helper.getView(R.id.rl_ecard_root);

        // With a 1-based position, 1 and 2 use the first and second images, and 3 (adapter
        // position 2) is a multiple of 3, so it uses the third.
        card_bg_position = helper.getAdapterPosition() + 1;
        if (card_bg_position == 1) {
            firstLevelTitle.setBackgroundResource(R.mipmap.me_e_card1);
        } else if (card_bg_position== 2) {
            firstLevelTitle.setBackgroundResource(R.mipmap.me_e_card2);
        } else {
            if (card_bg_position % 3 == 0) {
                firstLevelTitle.setBackgroundResource(R.mipmap.me_e_card3);
                card_bg_position = 0;
            }
        }
        CardMoneyBean bean = item.getCardMoneyBean();
        helper.setText(R.id.card_name_top, item.getCompany());
        helper.setText(R.id.card_num_top, "卡号:" + item.getEcardNo());
        helper.setText(R.id.integration_top_tv, bean.getPoint());
        // The checkbox is a background image rather than a CheckBox state, so only a rebind after
        // the select flag changes updates it.
        if (item.isSelect()) {
            helper.setBackgroundRes(R.id.checkbox_check, R.mipmap.ic_card_lnp_sel);
        } else {
            helper.setBackgroundRes(R.id.checkbox_check, R.mipmap.ic_card_lnp_unsel);
        }
        helper.addOnClickListener(R.id.checkbox_check);

    }
}
