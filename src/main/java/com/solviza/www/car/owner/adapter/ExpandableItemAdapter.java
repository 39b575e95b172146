/*
 * Builds the wallet card list from pairs of rows: a VipCardInfoBean header that shows the company
 * and card number, and a CardMoneyBean row that shows points, coupons and money. The constructor
 * links view types 0 and 1 to their layouts. In convert, the view type selects the cast and the
 * binding. The bottom row switches its label and its password entry depending on whether an e-card
 * exists, and it sends several tap targets to the host's item-child-click listener.
 */
package com.solviza.www.car.owner.adapter;

import android.androidlib.utils.LogUtil;

import com.android.framelib.util.AppUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.bean.CardMoneyBean;
import com.solviza.www.car.owner.bean.VipCardInfoBean;

import java.util.List;

public class ExpandableItemAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
    public static final int TYPE_PERSON = 2;
    String type = "1";

    public ExpandableItemAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_LEVEL_0, R.layout.item_wallet_card_top_list);
        addItemType(TYPE_LEVEL_1, R.layout.item_wallet_card_bottom_list);
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_0:
                VipCardInfoBean person = (VipCardInfoBean) item;
                helper.setText(R.id.card_name_top, person.getCompany());
                helper.setText(R.id.card_num_top, "卡号:" + person.getEcardNo());
                LogUtil.d("getData().size() = " + getData().size());
                // The header tap is registered only when the adapter position is within the last
                // index of the data list.
                if (helper.getAdapterPosition() <= getData().size() - 1) {
                    helper.addOnClickListener(R.id.card_top_container);
                }

                break;
            case TYPE_LEVEL_1:
                CardMoneyBean bean = (CardMoneyBean) item;
                // In this adapter, setGone with true makes the view visible: with an e-card the
                // change-password entry is shown and the button reads 充值, and without one the
                // entry is hidden and the button reads 开卡. The host tells these cases apart by the
                // view that was tapped.
                if (bean.isHasEcard()) {
                    helper.setGone(R.id.ll_change_pwd, true);
                    helper.setText(R.id.tv_money, "充值");
                } else {
                    helper.setGone(R.id.ll_change_pwd, false);
                    helper.setText(R.id.tv_money, "开卡");
                }
                // Points are formatted through AppUtils.getDoubleString, while coupon and money
                // values are shown as they come.
                helper.setText(R.id.integration_top_tv, AppUtils.getDoubleString(bean.getPoint()));
                helper.setText(R.id.ticket_top_tv, bean.getCoupon());
                helper.setText(R.id.money_top_tv, bean.getMoney());
                // Each of these views reports taps with the row position, so the host tells
                // actions apart by view id.
                helper.addOnClickListener(R.id.ll_change_pwd)
                        .addOnClickListener(R.id.ll_recharge)
                        .addOnClickListener(R.id.ticket_top)
                        .addOnClickListener(R.id.money_top)
                        .addOnClickListener(R.id.integration_top)
                        .addOnClickListener(R.id.tv_car_use)
                        .addOnClickListener(R.id.ll_card_use);
                break;
        }
    }
}
