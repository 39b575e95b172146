/*
 * Renders each payment method with its icon, an optional description, a status tag and an optional
 * discount tip. The tag comes from three Y/N flags checked in order: default means in use,
 * otherwise the open flag chooses opened or go-to-open, and a false usable flag then overrides the
 * tag and greys the row. These flags are compared with equals on the returned strings, so each
 * must be non-null.
 */
package com.solviza.www.car.owner.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.bean.OrderPaySelectAdapteBean;

import java.util.List;

public class LNPaySelectAdapter extends BaseQuickAdapter<OrderPaySelectAdapteBean, BaseViewHolder> {

    public LNPaySelectAdapter(int layoutResId, List<OrderPaySelectAdapteBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderPaySelectAdapteBean item) {
        helper.setBackgroundRes(R.id.ic_icon, item.getImageUrl());
        // An empty message hides the description, and a non-empty one sets it visible
        // again, so a recycled row shows it.
        if (TextUtils.isEmpty(item.getLnPayTypeBean().getMsg())) {
            helper.setGone(R.id.tv_describe, false);
        } else {
            helper.setGone(R.id.tv_describe, true).setText(R.id.tv_describe, item.getLnPayTypeBean().getMsg());
        }

        // The default method is labelled 使用中 with a styled background, and its arrow is hidden.
        if (item.getLnPayTypeBean().getIsDefault().equals("Y")) {
            helper.setText(R.id.tv_title, item.getPayTypeName());
            helper.setTextColor(R.id.tv_openFlag, Color.parseColor("#CAA35B"));
            helper.setBackgroundRes(R.id.tv_openFlag, R.drawable.lnp_sel_pay_status_bg);
            helper.setText(R.id.tv_openFlag, "使用中");
            helper.setGone(R.id.iv_arrow, false);
        } else {

            // Open flags other than Y or N leave the tag text and colour as the recycled view had
            // them.
            if (item.getLnPayTypeBean().getOpenFlag().equals("Y")) {
                helper.setText(R.id.tv_title, item.getPayTypeName());
                helper.setTextColor(R.id.tv_openFlag, Color.parseColor("#CAA35B"));
                helper.setText(R.id.tv_openFlag, "已开通");
                helper.setBackgroundColor(R.id.tv_openFlag, Color.WHITE);
            } else if (item.getLnPayTypeBean().getOpenFlag().equals("N")) {
                helper.setText(R.id.tv_title, item.getPayTypeName());
                helper.setTextColor(R.id.tv_openFlag, Color.parseColor("#ff1a1a1a"));
                helper.setText(R.id.tv_openFlag, "去开通");
                helper.setBackgroundColor(R.id.tv_openFlag, Color.WHITE);
            }
        }

        // This check runs after the status logic on purpose, so an unusable method shows 不可用 in
        // grey with no arrow even if it is the default or already opened.
        if (item.getLnPayTypeBean().getIsUsable().equals("Y")) {
            helper.setTextColor(R.id.tv_title, Color.parseColor("#ff1a1a1a"));
        } else {
            helper.setTextColor(R.id.tv_openFlag, Color.parseColor("#ff999999"));
            helper.setText(R.id.tv_openFlag, "不可用");
            helper.setTextColor(R.id.tv_title, Color.parseColor("#ff999999"));
            helper.setGone(R.id.iv_arrow, false);
            helper.setBackgroundColor(R.id.tv_openFlag, Color.WHITE);
        }

        // The random-discount tip appears only when the item has non-empty tip text.
        if (TextUtils.isEmpty(item.getDiscountTip())){
            helper.setGone(R.id.tv_random_discount, false);
        }else {
            helper.setGone(R.id.tv_random_discount, true).setText(R.id.tv_random_discount, item.getDiscountTip());
        }


    }
}
