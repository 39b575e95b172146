/*
 * Formats each points record as a signed amount to two decimals, coloured by sign, and shows its
 * consume type and work date. The sign test comes before the formatting, and the value is tested
 * again after it.
 */
package com.solviza.www.car.owner.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solviza.www.car.owner.MyApplication;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.bean.IntegralBean;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;

public class IntegralAdapter extends BaseQuickAdapter<IntegralBean, BaseViewHolder> {

    public IntegralAdapter(int layoutResId, List<IntegralBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralBean item) {
        String amount = item.getFanli();
        // Example: 12.345 rounds half-up to 12.35 and becomes +12.35. Double.valueOf still reads
        // that as positive, so the second block is skipped. The amount must be a numeric string,
        // because these checks sit outside the try blocks.
        if(Double.valueOf(amount)>0){
            try {
                BigDecimal b = new BigDecimal(amount).setScale(2, BigDecimal.ROUND_HALF_UP);
                DecimalFormat df = new DecimalFormat("0.00#");
                amount="+"+df.format(b);
                helper.setText(R.id.tv_count, amount).setTextColor(R.id.tv_count, ContextCompat.getColor(MyApplication.getAppInstance(), R.color.color_EBB57A));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Zero and negative amounts get no plus sign and the darker colour; for example, -3.5
        // becomes -3.50 and 0 becomes 0.00.
        if(Double.valueOf(amount)<=0){
            try {
                BigDecimal b = new BigDecimal(amount).setScale(2, BigDecimal.ROUND_HALF_UP);
                DecimalFormat df = new DecimalFormat("0.00#");
                amount=df.format(b);
                helper.setText(R.id.tv_count, amount).setTextColor(R.id.tv_count, ContextCompat.getColor(MyApplication.getAppInstance(), R.color.color_1A1A1A));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        helper.setText(R.id.tv_item_title, item.getConsumetype());
        helper.setText(R.id.tv_time, item.getWorkdate());
    }
}
