/*
 * Binds oil gun choices as bordered tiles. Each tile's frame is made of a text view and four
 * separate line views, and all five are recoloured together according to the item's isSelect flag.
 * A selected tile gets a translucent tint fill, with the same colour at full alpha on its text and
 * all four border lines. An unselected tile gets a white fill, dim text and faint border lines.
 */
package com.solviza.www.car.owner.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.bean.OilGunBean;

import java.util.List;

public class OilGunBottomAdapter extends BaseQuickAdapter<OilGunBean, BaseViewHolder> {

    public OilGunBottomAdapter(int layoutResId, List<OilGunBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OilGunBean item) {
        TextView textView = helper.getView(R.id.tv_oil_item);
        View lineTop = helper.getView(R.id.line_top);
        View lineLeft = helper.getView(R.id.line_left);
        View lineRight = helper.getView(R.id.line_right);
        View lineBottom = helper.getView(R.id.line_bottom);

        // Every view is set in both branches, because recycled rows would otherwise keep the
        // colours of the item they showed before.
        if (item.isSelect()) {
            textView.setBackgroundColor(Color.parseColor("#26f9cc90"));
            textView.setTextColor(Color.parseColor("#fff9cc90"));
            lineTop.setBackgroundColor(Color.parseColor("#fff9cc90"));
            lineLeft.setBackgroundColor(Color.parseColor("#fff9cc90"));
            lineRight.setBackgroundColor(Color.parseColor("#fff9cc90"));
            lineBottom.setBackgroundColor(Color.parseColor("#fff9cc90"));
        } else {
            // Eight-digit colour strings are ARGB, so "#661a1a1a" is the dark text colour at
            // partial alpha.
            textView.setTextColor(Color.parseColor("#661a1a1a"));
            textView.setBackgroundColor(Color.parseColor("#FFFFFF"));
            lineTop.setBackgroundColor(Color.parseColor("#1a000000"));
            lineLeft.setBackgroundColor(Color.parseColor("#1a000000"));
            lineRight.setBackgroundColor(Color.parseColor("#1a000000"));
            lineBottom.setBackgroundColor(Color.parseColor("#1a000000"));
        }

        helper.setText(R.id.tv_oil_item, item.getName());

    }
}
