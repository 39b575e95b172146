/*
 * Binds payment options, each with a name, an icon resource and a checkbox image reflecting
 * isSelect. Optional description and balance lines depend on whether those strings are empty. The
 * selection lives in the beans, so a caller moves the tick by changing isSelect and refreshing the
 * list.
 */
package com.solviza.www.car.owner.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.bean.OrderPaySelectAdapteBean;

import java.util.List;

public class OrderPaySelectBottomAdapter extends BaseQuickAdapter<OrderPaySelectAdapteBean, BaseViewHolder> {

    public OrderPaySelectBottomAdapter(int layoutResId, List<OrderPaySelectAdapteBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderPaySelectAdapteBean item) {
        helper.setText(R.id.tv_title, item.getPayTypeName())
                .setBackgroundRes(R.id.ic_icon, item.getImageUrl());
        if (item.isSelect()) {
            helper.setBackgroundRes(R.id.checkbox_check, R.mipmap.checkbox_round);
        } else {
            helper.setBackgroundRes(R.id.checkbox_check, R.mipmap.checkbox_uncheck);
        }

        // TextUtils.isEmpty treats null and "" alike, so either one hides the description line.
        if (TextUtils.isEmpty(item.getPayTypeDescribe())) {
            helper.setGone(R.id.tv_describe, false);
        } else {
            helper.setText(R.id.tv_describe, item.getPayTypeDescribe());
        }

        // A balance of "12.5" shows as "(余额: 12.5 )", while an empty or null balance hides the
        // view.
        if (TextUtils.isEmpty(item.getEcardBalance())) {
            helper.setGone(R.id.tv_ecardBalance, false);
        } else {
            helper.setGone(R.id.tv_ecardBalance, true)
                    .setText(R.id.tv_ecardBalance, "(余额: " + item.getEcardBalance() + " )");
        }
    }
}
