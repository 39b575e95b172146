/*
 * Shows each string in the data list as the text of one row's name view.
 */
package com.solviza.www.car.owner.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solviza.www.car.owner.R;

import java.util.List;

public class SearchAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * The raw List is expected to hold strings, matching the adapter's element type.
     */
    public SearchAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

            helper.setText(R.id.name, item);


    }
}
