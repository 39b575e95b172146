/*
 * Shows each city from a location search as one row, using the city's getName value as the row
 * text.
 */
package com.solviza.www.car.owner.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.bean.LocationBean;

import java.util.List;

public class SearchLocationAdapter extends BaseQuickAdapter<LocationBean.City, BaseViewHolder> {

    /**
     * The raw List must hold LocationBean.City items, because convert receives each element as
     * that type.
     */
    public SearchLocationAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LocationBean.City item) {

            helper.setText(R.id.name, item.getName());


    }
}
