/*
 * Renders one bill entry. Positive amounts get a plus sign, a gold-toned colour and an optional
 * bonus line. Negative amounts get a dark colour with the bonus hidden. Every row shows the pay
 * mode and the time.
 */
package com.solviza.www.car.owner.adapter;

import android.androidlib.utils.StringUtils;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solviza.www.car.owner.MyApplication;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.bean.BillBean;

import java.util.List;

/**
 * @Description 我的-账户余额-账单
 */
public class BillAdapter extends BaseQuickAdapter<BillBean, BaseViewHolder> {
    public BillAdapter(int layoutResId, List<BillBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BillBean item) {
        //充值金额
        String tradeAmount = item.getTradeAmount();
        // tradeAmount must parse as a number, because Double.valueOf throws on null or on
        // non-numeric text. Example: "50" is shown as "+50".
        if (Double.valueOf(tradeAmount)>0) {
            tradeAmount = "+"+tradeAmount;
            helper.setText(R.id.tv_count, tradeAmount).setTextColor(R.id.tv_count, ContextCompat.getColor(MyApplication.getAppInstance(), R.color.color_EBB57A));
            // The bonus line shows only when the rebate string is non-empty and above zero, e.g.
            // "5" gives "赠送 +5".
            if (!StringUtils.isEmpty(item.getTradeAmountRebate())
                    && Double.valueOf(item.getTradeAmountRebate()) >0){
                helper.setVisible(R.id.tv_trade_amount_rebate,true).setText(R.id.tv_trade_amount_rebate,"赠送 +"+item.getTradeAmountRebate());
            }else {
                // setGone with false hides the view with GONE, so it takes up no space.
                helper.setGone(R.id.tv_trade_amount_rebate, false);
            }
        }
        //消费信息
        if (Double.valueOf(tradeAmount)<0) {
            // The raw amount is shown, keeping its own minus sign.
            helper.setText(R.id.tv_count, item.getTradeAmount()).setTextColor(R.id.tv_count, ContextCompat.getColor(MyApplication.getAppInstance(), R.color.color_1A1A1A));
            helper.setGone(R.id.tv_trade_amount_rebate, false);
        }
        helper.setText(R.id.tv_item_title, item.getPayMode())
                .setText(R.id.tv_time, item.getTradeTime());
    }
}
