/*
 * Binds each EntityCardBean to a card row: it picks a background image from the row's position,
 * shows the balance and the prefixed card number, and exposes the recharge area as a child click.
 * Clicks on that area reach the host through the adapter's item-child-click listener.
 */
package com.solviza.www.car.owner.adapter;

import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.bean.EntityCardBean;

import java.util.List;

public class EntityCardAdapter extends BaseQuickAdapter<EntityCardBean, BaseViewHolder> {
    /**
     * Holds a 1-based position that is recomputed at the start of every bind, so no value carries
     * over from one row to the next.
     */
    private int card_bg_position;
    public EntityCardAdapter(int layoutResId, List<EntityCardBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EntityCardBean item) {
        LinearLayout firstLevelTitle = helper.getView(R.id.card_top_container);

        // Adapter position 0 gives 1 and the first image, 1 gives 2 and the second image, and 2
        // gives 3, which is a multiple of 3, so the third image is used.
        card_bg_position = helper.getAdapterPosition() + 1;
        if (card_bg_position == 1) {
            firstLevelTitle.setBackgroundResource(R.mipmap.entity_card1);
        } else if (card_bg_position== 2) {
            firstLevelTitle.setBackgroundResource(R.mipmap.entity_card2);
        } else {
            if (card_bg_position % 3 == 0) {
                firstLevelTitle.setBackgroundResource(R.mipmap.entity_card3);
                card_bg_position = 0;
            }
        }
        helper.setText(R.id.tv_card_balance, item.getCardBalance())
                .setText(R.id.tv_card_num, "卡号：" + item.getCardNo());
        // Taps on the recharge area are delivered to the host's item-child-click listener with
        // this row's position.
        helper.addOnClickListener(R.id.ll_recharge);
    }
}
