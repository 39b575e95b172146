/*
 * Binds an icon-and-label item whose name, text colour, text size and icon all come from the
 * ItemAdapteBean, so every row's look is driven by its data.
 */
package com.solviza.www.car.owner.adapter;

import android.graphics.Color;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.bean.ItemAdapteBean;

import java.util.List;

public class HorizontalAdapter extends BaseQuickAdapter<ItemAdapteBean, BaseViewHolder> {

    public HorizontalAdapter(int layoutResId, List<ItemAdapteBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemAdapteBean item) {
        helper.setText(R.id.tv_name, item.getName());
        ImageView imageView = helper.getView(R.id.iv_icon);
        // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
        // IllegalArgumentException on anything else; the size is applied in sp.
        helper.setTextColor(R.id.tv_name, Color.parseColor(item.getNameColor()));
        ((TextView) helper.getView(R.id.tv_name)).setTextSize(TypedValue.COMPLEX_UNIT_SP, item.getNameSize());
        imageView.setImageResource( item.getImgUrl());
    }
}
