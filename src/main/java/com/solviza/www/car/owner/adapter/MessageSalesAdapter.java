/*
 * Binds sales message rows by copying each item's title, name, sales time, content and time into
 * text views. The detail view is registered as a child click target, which the host screen handles
 * through the adapter's child-click listener.
 */
package com.solviza.www.car.owner.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.bean.MsgSalesBean;

import java.util.List;

public class MessageSalesAdapter extends BaseQuickAdapter<MsgSalesBean, BaseViewHolder> {

    public MessageSalesAdapter(int layoutResId, List<MsgSalesBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MsgSalesBean item) {
        helper.setText(R.id.title, item.getTitle())
                .setText(R.id.sales_name, item.getName())
                .setText(R.id.sales_time, item.getSalesTime())
                .setText(R.id.sales_content, item.getSalesContent())
                .setText(R.id.time, item.getTime())
                .addOnClickListener(R.id.detail);


    }
}
