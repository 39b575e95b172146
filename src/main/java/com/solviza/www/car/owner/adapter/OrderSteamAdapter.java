/*
 * Binds one fuel order record to a list row. The info part supplies the station, status, amount,
 * time and invoice state, and the details list is joined into one description line. The order
 * status code picks a label, and that label then decides the status color, whether the pay area
 * shows and whether the invoice badge row shows. Taps on cancel and pay reach the host through the
 * adapter's child-click listener.
 */
package com.solviza.www.car.owner.adapter;

import android.androidlib.utils.LogUtil;
import android.graphics.Color;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.android.framelib.crash.CrashReportUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solviza.www.car.owner.MyApplication;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.bean.OrderSteamBean;
import com.solviza.www.car.owner.utils.NumberUtils;

import java.util.List;

public class OrderSteamAdapter extends BaseQuickAdapter<OrderSteamBean.RecordsBean, BaseViewHolder> {

    public OrderSteamAdapter(int layoutResId, @Nullable List<OrderSteamBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderSteamBean.RecordsBean item) {


        OrderSteamBean.RecordsBean.InfoBean infoBean = item.getInfo();
        List<OrderSteamBean.RecordsBean.DetailsBean> itemBeans = item.getDetails();
        // Starts empty, and each non-null detail appends a space-led part made of name, quantity
        // and optional unit. For example, details (A, 2, "L") and (B, 1, null) give " A 2L B 1".
        String des = "";
        String status = "";

        // Code 7 maps to completed, 6 and 9 to cancelled, and 2 to awaiting payment. Any other
        // code leaves status empty, so the status text is blank, the pay area stays hidden and the
        // invoice row is hidden.
        switch (infoBean.getOrderStatus()) {

            case "7":
                status = "已完成";
                break;
            case "6":
            case "9":
                status = "已取消";
                break;
            case "2":
                status = "待付款";
                break;
        }


        if (itemBeans != null) {
            // A failure while building the description is printed and sent to the crash reporter,
            // so the rest of the row is still bound.
            try {
                for (int i = 0; i < itemBeans.size(); i++) {
                    OrderSteamBean.RecordsBean.DetailsBean itemBean = itemBeans.get(i);
                    if (itemBean != null) {
                        des = des + " " + itemBean.getItemName() + " " + itemBean.getItemQuantity() + (itemBean.getItemUnit() == null ? "" : itemBean.getItemUnit());
                    }
                }
                helper.setText(R.id.des, des);
            } catch (Exception e) {
                e.printStackTrace();
                CrashReportUtil.getInstance().postException(e);
            }
        }
        helper.setText(R.id.station_name, infoBean.getStationName()).
                setText(R.id.status, status).
                setText(R.id.money, NumberUtils.double2StringDecimals2(infoBean.getTotalAmount())).
                setText(R.id.time, infoBean.getCreateTime());

        // Only awaiting-payment rows get the first color, and every other row gets the second.
        helper.setTextColor(R.id.status, ("待付款".equals(status) ? Color.parseColor("#FFF5222D") : Color.parseColor("#FF1A1A1A")));

        // The pay container is hidden first and only set visible here for unpaid orders, so a
        // recycled row does not keep an earlier visibility.
        helper.setVisible(R.id.pay_container, false);
        if ("待付款".equals(status)) {
            helper.setVisible(R.id.pay_container, true);

            String srcType = infoBean.getSrcType();
            LogUtil.d("srcType = " + srcType);
            // For these source types the pay area is hidden again even though the order awaits
            // payment. A null source type keeps it visible.
            if (srcType != null && ("00".equals(srcType) || "14".equals(srcType) ||"18".equals(srcType))) {
                helper.setVisible(R.id.pay_container, false);
            }
        }
        int invoiceStatus = infoBean.getInvoiceStatus();//开票状态0 未开票 1 开票中 2 已开票
        // The invoice badge row is shown only for completed orders, but the badge below is still
        // styled for every row.
        helper.setVisible(R.id.rl_ticket, status.equals("已完成"));
        // An invoice status other than 0, 1 or 2 leaves the badge text, background and color
        // unchanged.
        if(invoiceStatus == 0) {
            helper.setText(R.id.tv_ticket,"未开票").setBackgroundRes(R.id.tv_ticket, R.drawable.shape_for_order_none_ticket).
                    setTextColor(R.id.tv_ticket, ContextCompat.getColor(MyApplication.getAppInstance(), R.color.ticket_color_none));
        } else if(2 == invoiceStatus) {
            helper.setText(R.id.tv_ticket,"已开票").
                    setBackgroundRes(R.id.tv_ticket, R.drawable.shape_for_order_open_ticket).
                    setTextColor(R.id.tv_ticket, ContextCompat.getColor(MyApplication.getAppInstance(), R.color.ticket_color));
        } else if(1 == invoiceStatus) {
            helper.setText(R.id.tv_ticket,"开票中").
                    setBackgroundRes(R.id.tv_ticket, R.drawable.shape_for_order_open_ticket).
                    setTextColor(R.id.tv_ticket, ContextCompat.getColor(MyApplication.getAppInstance(), R.color.ticket_color));
        }

        // Registers child clicks on cancel and pay, so the host's item-child-click listener
        // receives them.
        helper.addOnClickListener(R.id.cancel, R.id.pay);

    }
}
