/*
 * Renders one province or city tab per row. The selected item gets dark bold text and a visible
 * underline, while the other items get lighter plain text and a hidden underline.
 */
package com.solviza.www.car.owner.adapter;

import android.graphics.Color;
import android.text.TextPaint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.bean.LocationBean;

import java.util.List;

public class ProviceAdapter extends BaseQuickAdapter<LocationBean.City, BaseViewHolder> {

    public ProviceAdapter(int layoutResId, @Nullable List<LocationBean.City> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LocationBean.City item) {

        TextView name = (TextView) helper.getView(R.id.name);
        name.setText(item.getShortname());
        name.setTextColor(item.isSelected() ? Color.parseColor("#FF1A1A1A") : Color.parseColor("#991A1A1A"));


        // Fake bold is set on the view's own paint, so each row sets it explicitly, true or false,
        // and a recycled view never keeps bold from an earlier item.
        TextPaint paint = name.getPaint();
        paint.setFakeBoldText(item.isSelected() ? true : false);

        ImageView line = (ImageView) helper.getView(R.id.line);
        // INVISIBLE rather than GONE keeps the underline's space, so the row layout does not shift
        // when the selection moves.
        line.setVisibility(item.isSelected() ? View.VISIBLE : View.INVISIBLE);


    }
}
