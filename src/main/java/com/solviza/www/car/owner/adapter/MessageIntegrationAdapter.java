/*
 * Binds exchange message rows by copying each item's title, card number, exchange value,
 * post-exchange figure, exchange date and time into text views. The detail view is registered as a
 * child click target, so the host screen handles taps through the adapter's child-click listener.
 */
package com.solviza.www.car.owner.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.bean.MsgIntegrationBean;

import java.util.List;

public class MessageIntegrationAdapter extends BaseQuickAdapter<MsgIntegrationBean, BaseViewHolder> {

    public MessageIntegrationAdapter(int layoutResId, List<MsgIntegrationBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MsgIntegrationBean item) {
        helper.setText(R.id.title, item.getTitle())
                .setText(R.id.card_num, item.getCardNum())
                .setText(R.id.exchange, item.getExchange())
                .setText(R.id.after_integration, item.getAfterIntegration())
                .setText(R.id.exchange_date, item.getExchangeDate())
                .setText(R.id.time, item.getDate())
                .addOnClickListener(R.id.detail);
    }
}
