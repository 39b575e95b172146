/*
 * Binds oil gun choices as text tiles. The font shrinks for later positions, and the colours and
 * background switch for the selected item. The selected state is read from each item's isSelect
 * flag, so a caller moves the highlight by updating those flags and refreshing the list.
 */
package com.solviza.www.car.owner.adapter;

import android.androidlib.utils.LogUtil;
import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.bean.OilGunBean;

import java.util.List;

/**
 * 油枪适配器
 */
public class OilGunAdapter extends BaseQuickAdapter<OilGunBean, BaseViewHolder> {

    public OilGunAdapter(int layoutResId, List<OilGunBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OilGunBean item) {
        TextView textView = helper.getView(R.id.tv_oil_item);

        // Both sizes are set explicitly because recycled views keep the size from their previous
        // row. Position 11, the twelfth adapter slot, is the first one drawn at 14 instead of 17.
        int parentPosition = helper.getAdapterPosition();
        if (parentPosition >= 11) {//位置>=11时字体变小
            textView.setTextSize(14F);
            LogUtil.d("当前getParentPosition(item) = " + helper.getAdapterPosition());
        } else {
            textView.setTextSize(17F);
        }

        // Both branches set colour and background, so a recycled tile never keeps the selected
        // look of another item.
        if (item.isSelect()) {
            textView.setTextColor(Color.parseColor("#FFFFFF"));
            textView.setBackgroundResource(R.drawable.bg_oil_gun_select);
        } else {
            textView.setTextColor(Color.parseColor("#ff1a1a1a"));
            textView.setBackgroundResource(R.drawable.bg_oil_gun_none);
        }

        textView.setText(item.getName());
    }
}
