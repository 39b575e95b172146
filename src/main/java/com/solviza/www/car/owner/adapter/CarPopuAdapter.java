/*
 * Generic single-text list for pop-ups, where each item's label is whatever its toString returns.
 */
package com.solviza.www.car.owner.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solviza.www.car.owner.R;

import java.util.List;

public class CarPopuAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public CarPopuAdapter(int layoutResId, List<T> data) {
        super(layoutResId,data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, T item) {
        // A null item throws here, so the data must hold no nulls, and T needs a meaningful
        // toString.
        helper.setText(R.id.text, item.toString());
    }

}
