/*
 * Binds one stored-value top-up record per row. It shows the card number, a fixed caption for the
 * amount of this top-up, the paid amount, the time and a status derived from the order type. Only
 * completed top-ups show the invoice badge, styled by invoice status, and each order-type branch
 * sets the badge row's visibility itself. Taps on the buy view go to the child-click listener.
 */
package com.solviza.www.car.owner.adapter;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solviza.www.car.owner.MyApplication;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.bean.OrderStoreMoneyBean;

import java.util.List;

public class OrderStoredMoneyAdapter extends BaseQuickAdapter<OrderStoreMoneyBean.RecordsBean, BaseViewHolder> {

    public OrderStoredMoneyAdapter(int layoutResId, @Nullable List<OrderStoreMoneyBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderStoreMoneyBean.RecordsBean item) {


        String status = "";


        // Type 0 is completed and shows the badge, type 9 is revoked and hides it, and any other
        // type hides it and leaves the status blank.
        switch (item.getOrderType()) {

            case "0":
                int invoiceStatus = item.getInvoiceStatus();//开票状态0 未开票 1 开票中 2 已开票
                status = "已完成";
                // 0 means not invoiced, 1 in progress and 2 invoiced. The in-progress and invoiced
                // cases share the same background and color.
                if(invoiceStatus == 0) {
                    helper.setVisible(R.id.rl_ticket,true).setText(R.id.tv_ticket,"未开票").setBackgroundRes(R.id.tv_ticket, R.drawable.shape_for_order_none_ticket).
                            setTextColor(R.id.tv_ticket, ContextCompat.getColor(MyApplication.getAppInstance(), R.color.ticket_color_none));
                } else if(2 == invoiceStatus) {
                    helper.setVisible(R.id.rl_ticket,true).setText(R.id.tv_ticket,"已开票").
                            setBackgroundRes(R.id.tv_ticket, R.drawable.shape_for_order_open_ticket).
                            setTextColor(R.id.tv_ticket, ContextCompat.getColor(MyApplication.getAppInstance(), R.color.ticket_color));
                } else if(1 == invoiceStatus) {
                    helper.setVisible(R.id.rl_ticket,true).setText(R.id.tv_ticket,"开票中").
                            setBackgroundRes(R.id.tv_ticket, R.drawable.shape_for_order_open_ticket).
                            setTextColor(R.id.tv_ticket, ContextCompat.getColor(MyApplication.getAppInstance(), R.color.ticket_color));
                }
                break;
            case "9":
                helper.setVisible(R.id.rl_ticket,false);
                status = "已撤销";
                break;

            default:
                helper.setVisible(R.id.rl_ticket,false);
                status = "";
                break;
        }



        helper.setText(R.id.station_name, "卡号：" + item.getCardNo())
                .setText(R.id.status, status)
                .setText(R.id.des, "本次充值金额")
                .setText(R.id.money, item.getPayAmount() + "")
                .setText(R.id.time, item.getCreateTime())
                .addOnClickListener(R.id.buy);


    }
}
