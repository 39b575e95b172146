/*
 * Shows entity cards as a two-level list in which each card header is followed by a bottom row
 * carrying its balance. Each view type is registered with its own layout in the constructor, and
 * convert casts the item to the bean class that belongs to that type. Taps on the header and on
 * the recharge area go to the host through item-child clicks. The type string is stored and
 * exposed through the getter and setter.
 */
package com.solviza.www.car.owner.adapter;

import android.androidlib.utils.LogUtil;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.bean.EntityCardBean;
import com.solviza.www.car.owner.bean.EntityCardButtonBean;

import java.util.List;

public class ExpandableEntityCardItemAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
    String type = "1";

    public ExpandableEntityCardItemAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_LEVEL_0, R.layout.item_entity_card_top_list);
        addItemType(TYPE_LEVEL_1, R.layout.item_entity_card_bottom_list);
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
                // Items of view type 0 must be EntityCardBean and items of type 1 must be
                // EntityCardButtonBean; any other class for that type throws ClassCastException
                // here.
                EntityCardBean person = (EntityCardBean) item;
                helper.setText(R.id.tv_card_num, "卡号:" + person.getCardNo());
                LogUtil.d("getData().size() = " + getData().size());
                // The header click is added only when the adapter position is no greater than the
                // last index of the data list.
                if (helper.getAdapterPosition() <= getData().size() - 1) {
                    helper.addOnClickListener(R.id.card_top_container);
                }

                break;
            case TYPE_LEVEL_1:
                EntityCardButtonBean bean = (EntityCardButtonBean) item;
                helper.setText(R.id.tv_card_balance, bean.getCardBalance());
                // Only the recharge area of the bottom row reports clicks to the host.
                helper.addOnClickListener(R.id.ll_recharge);
                break;
        }
    }
}
