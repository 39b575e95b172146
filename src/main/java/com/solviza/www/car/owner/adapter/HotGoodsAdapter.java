/*
 * Shows hot goods with a rounded-corner image loaded through GlideUtils, a name, a price prefixed
 * with ¥ and a quantity. Taps on the plus, minus and count views go to the host as item-child
 * clicks.
 */
package com.solviza.www.car.owner.adapter;

import android.androidlib.utils.GlideUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.bean.HotGoodBean;

import java.util.List;

public class HotGoodsAdapter extends BaseQuickAdapter<HotGoodBean, BaseViewHolder> {

    public HotGoodsAdapter(int layoutResId, List<HotGoodBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotGoodBean item) {
        ImageView view = helper.getView(R.id.iv_good);
        GlideUtils.loadRoundedCorner(view.getContext(), view, item.getImageAddr());
        helper.setText(R.id.tv_name, item.getGoodsName()).setText(R.id.tv_money, "¥ " + item.getGoodsPrice());
        helper.addOnClickListener(R.id.iv_add_num)
                .addOnClickListener(R.id.iv_sub_num)
                .addOnClickListener(R.id.tv_good_num);
        // The count is read from the bean on every bind, so after the host changes the quantity,
        // the row must be rebound for the new value to appear.
        helper.setText(R.id.tv_good_num, String.valueOf(item.getNumber()));
    }
}
