/*
 * List adapter for TabItemBean whose convert binds no data, so rows show the item layout as
 * inflated.
 */
package com.solviza.www.car.owner.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solviza.www.car.owner.bean.TabItemBean;

import java.util.List;

public class TabAdapter extends BaseQuickAdapter<TabItemBean, BaseViewHolder> {
    /**
     * Holds the same list reference passed to the base adapter.
     */
    private final List<TabItemBean> data;

    public TabAdapter(int layoutResId, List<TabItemBean> data) {
        super(layoutResId, data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder holder, TabItemBean item) {
    }
}
