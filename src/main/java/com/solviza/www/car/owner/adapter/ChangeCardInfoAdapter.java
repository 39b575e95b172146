/*
 * Shows each member card with its company, number and points, and picks a card-face background
 * from the row position.
 */
package com.solviza.www.car.owner.adapter;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.bean.VipCardInfoBean;

import java.util.List;

/**
 * 卡项详情适配器
 */
public class ChangeCardInfoAdapter extends BaseQuickAdapter<VipCardInfoBean, BaseViewHolder> {
    /**
     * Holds the row's 1-based position only during one convert call; nothing in it is carried
     * between rows.
     */
    private int card_bg_position;
    public ChangeCardInfoAdapter(int layoutResId, List<VipCardInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, VipCardInfoBean item) {
        LinearLayout linearLayout = (LinearLayout) helper.getView(R.id.tab_container);
        // Worked mapping: position 0 gives 1 and entity_card1, and position 1 gives 2 and
        // entity_card2. Positions 2 and 5 give 3 and 6, which are multiples of three, and get
        // entity_card3. Positions such as 3 or 4 set no background in this method.
        card_bg_position = helper.getAdapterPosition()+1;
        if (card_bg_position==1){
            linearLayout.setBackgroundResource(R.mipmap.entity_card1);
        }else if (card_bg_position==2){
            linearLayout.setBackgroundResource(R.mipmap.entity_card2);
        }else if (card_bg_position%3==0){
            linearLayout.setBackgroundResource(R.mipmap.entity_card3);
            card_bg_position =0;
        }
        // getCardMoneyBean must be non-null or the points line throws.
        helper.setText(R.id.tv_card_company, item.getCompany())
                .setText(R.id.tv_card_number,"卡号: "+item.getEcardNo())
                .setText(R.id.tv_card_point,"积分: "+item.getCardMoneyBean().getPoint());
    }



}
