/*
 * Declares an adapter for ItemAdapteBean rows whose convert binds nothing, so each row shows its
 * layout exactly as inflated.
 */
package com.solviza.www.car.owner.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solviza.www.car.owner.bean.ItemAdapteBean;

import java.util.List;

public class LightNingAdapter extends BaseQuickAdapter<ItemAdapteBean, BaseViewHolder> {

    public LightNingAdapter(int layoutResId, List<ItemAdapteBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemAdapteBean item) {


    }
}
