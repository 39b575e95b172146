/*
 * Binds payment types, each with a name and an icon chosen from a fixed set of pay model codes. A
 * checkbox image reflects isSelect. Optional balance and discount lines are shown only when their
 * strings are non-empty. The selection is held in each bean's isSelect flag, so the host screen
 * moves it by updating the beans and refreshing the list.
 */
package com.solviza.www.car.owner.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.bean.PayModelList;

import java.util.List;

/**
 * Desprition: 支付方式
 */
public class OrderPayTypeBottomAdapter extends BaseQuickAdapter<PayModelList.PayTypeList, BaseViewHolder> {

    public OrderPayTypeBottomAdapter(int layoutResId, List<PayModelList.PayTypeList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PayModelList.PayTypeList item) {
        helper.setText(R.id.tv_title, item.getPayModelName());

        // Codes other than 08, 05, 06 and 04 leave the icon background untouched. A switch on a
        // String throws if getPayModel returns null.
        switch (item.getPayModel()) {
            case "08":
                helper.setBackgroundRes(R.id.ic_icon, R.mipmap.rechareg_lpk_icon);
                break;
            case "05":
                helper.setBackgroundRes(R.id.ic_icon, R.mipmap.wx_pay_icon);
                break;
            case "06":
                helper.setBackgroundRes(R.id.ic_icon, R.mipmap.zfb_pay_icon);
                break;
            case "04":
                helper.setBackgroundRes(R.id.ic_icon, R.mipmap.czk_pay_icon);
                break;
        }

        // The selected row shows check_red_select, and every other row shows the unchecked image.
        if (item.isSelect()) {
            helper.setBackgroundRes(R.id.checkbox_check, R.mipmap.check_red_select);
        } else {
            helper.setBackgroundRes(R.id.checkbox_check, R.mipmap.checkbox_uncheck);
        }

        // Each optional line is set both ways: gone when empty, visible with text otherwise.
        // Recycled rows therefore never show a stale value. For example, a balance of "50" shows
        // as "(余额: 50 )".
        if (TextUtils.isEmpty(item.getBalance())) {
            helper.setGone(R.id.tv_ecardBalance, false);
        } else {
            helper.setGone(R.id.tv_ecardBalance, true)
                    .setText(R.id.tv_ecardBalance, "(余额: " + item.getBalance() + " )");
        }

        if (TextUtils.isEmpty(item.getDiscountTip())) {
            helper.setGone(R.id.tv_random_discount, false);
        } else {
            helper.setGone(R.id.tv_random_discount, true)
                    .setText(R.id.tv_random_discount, item.getDiscountTip());
        }
    }
}
