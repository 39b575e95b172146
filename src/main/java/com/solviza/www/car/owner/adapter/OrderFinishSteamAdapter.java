/*
 * Binds order records, showing the station name, a status label mapped from the order status code,
 * the total amount, the creation time and a one-line summary of the first detail entry. Rows whose
 * status maps to awaiting payment get a highlighted status colour and a visible pay container.
 * Their cancel and pay buttons are child click targets handled by the host screen.
 */
package com.solviza.www.car.owner.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.bean.OrderSteamBean;

import java.util.List;

public class OrderFinishSteamAdapter extends BaseQuickAdapter<OrderSteamBean.RecordsBean, BaseViewHolder> {

    public OrderFinishSteamAdapter(int layoutResId, List<OrderSteamBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderSteamBean.RecordsBean item) {
        OrderSteamBean.RecordsBean.InfoBean infoBean = item.getInfo();
        List<OrderSteamBean.RecordsBean.DetailsBean> details = item.getDetails();

        String orderStatus = infoBean.getOrderStatus();
        String status = "";
        // Codes 9 and 6 both read as cancelled, and unlisted codes give an empty label. A switch
        // on a null String throws, so the info bean and its status must be non-null.
        switch (orderStatus) {
            case "9":
            case "6":
                status = "已取消";
                break;
            case "7":
                status = "已完成";
                break;
            case "2":
                status = "待付款";
                break;
            default:
                status = "";
                break;
        }
        // An empty details list throws on get(0). The catch ignores it, and des is not set for
        // this row.
        try {
            if (details != null) {
                OrderSteamBean.RecordsBean.DetailsBean detailsBean = details.get(0);
                if (detailsBean != null) {
                    // A null unit is left out. For example, name "95#", quantity 30 and unit "L"
                    // give "95# 30L".
                    helper.setText(R.id.des, detailsBean.getItemName() + " " + detailsBean.getItemQuantity() + (detailsBean.getItemUnit() == null ? "" : detailsBean.getItemUnit()));
                }
            }
        } catch (Exception e) {
        }

        helper.setText(R.id.station_name, infoBean.getStationName())
                .setText(R.id.status, status)
                .setText(R.id.money, infoBean.getTotalAmount() + "")
                .setText(R.id.time, infoBean.getCreateTime());
        // Both the colour and the pay container key off the label text, so any change to the
        // awaiting-payment string in the switch must be matched here.
        helper.setTextColor(R.id.status, status.equals("待付款") ? 0xfff5222d : 0xff1a1a1a);
        helper.setVisible(R.id.pay_container, status.equals("待付款"));
        helper.addOnClickListener(R.id.cancel, R.id.pay);

    }
}
