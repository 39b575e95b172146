/*
 * Binds TicketBean coupons into list rows. Each row shows the coupon title, validity window and
 * business type. A share area is shown or hidden from two flags. The first switch picks one of
 * three amount layouts by type category. The second switch styles the card by coupon state and
 * sets the exclusion tag.
 */
package com.solviza.www.car.owner.adapter;

import android.androidlib.utils.LogUtil;
import android.androidlib.utils.StringUtils;
import android.androidlib.utils.TimeUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.bean.TicketBean;

import java.util.List;

public class TicketAdapter extends BaseQuickAdapter<TicketBean, BaseViewHolder> {
    public TicketAdapter(int layoutResId, List<TicketBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, TicketBean item) {
            // Start and end millis are each formatted as "yyyy.MM.dd" and joined with "至".
            holder.setText(R.id.title, item.getTypeTitle())
                    .setText(R.id.date, TimeUtils.millis2String(item.getCouStartDate(),"yyyy.MM.dd")+ "至" + TimeUtils.millis2String(item.getCouEndDate(),"yyyy.MM.dd"))
                    .setText(R.id.type, item.getBizTypeText());

            View container = holder.getView(R.id.container);
            TextView type = holder.getView(R.id.type);


            if (item != null && StringUtils.isNotEmpty(item.getTypeName())) {
                holder.setText(R.id.tv_type_name, item.getTypeName());

            } else {
                holder.setText(R.id.tv_type_name, "");
            }

            // setGone(id, true) makes a view visible here. Only a sharable coupon, where
            // getIsSharable() is 1, shows the share area.
            if (item != null && item.getIsSharable() == 1) {

                LogUtil.d("item.getIsSharable() = " + item.getIsSharable());
                LogUtil.d("item.getIsSharable() 展示   item.getIsGiven()  = " + item.getIsGiven());
                holder.setGone(R.id.ll_share, true);
                // When getIsGiven() is 2 no click listener is added, so the share area shows text
                // but produces no child-click event.
                if (item.getIsGiven() == 2) { //不可分享
                        holder.setGone(R.id.iv_share, false);
                    holder.setText(R.id.tv_share, "好友分享");
                } else {
                    // Registers ll_share for the adapter's child-click callback, where the host
                    // handles the share action.
                    holder.addOnClickListener(R.id.ll_share);
                        holder.setGone(R.id.iv_share, true);
                    holder.setText(R.id.tv_share, "分享好友");
                }
            } else {
                try {
                    holder.setGone(R.id.ll_share, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }


            //优惠券金额展示的控制

            RelativeLayout rl_full_discount = holder.itemView.findViewById(R.id.rl_full_discount);
            RelativeLayout rl_discount = holder.itemView.findViewById(R.id.rl_discount);
            RelativeLayout rl_plummet = holder.itemView.findViewById(R.id.rl_plummet);

            // Category "02" shows the discount layout and "03" the direct-reduction layout. Every
            // other value, including ones not listed, falls to the full-discount layout in
            // default. For example, "02" with a limit of "20" shows "最高抵扣20元", and "03" with "20"
            // shows "直降上限20升".
            switch (item.getTypeCatg()) {
                default:
                    rl_discount.setVisibility(View.GONE);
                    rl_plummet.setVisibility(View.GONE);
                    rl_full_discount.setVisibility(View.VISIBLE);
                    holder.setText(R.id.money, item.getFaceValue());
                    holder.setText(R.id.tv_discountLimit, item.getDiscountLimit());
                    // The full-discount layout still writes the limit text but always hides it.
                    holder.setVisible(R.id.tv_discountLimit, false);
                    break;
                case "02":
                    rl_discount.setVisibility(View.VISIBLE);
                    rl_full_discount.setVisibility(View.GONE);
                    rl_plummet.setVisibility(View.GONE);
                    holder.setText(R.id.tv_discount_money, item.getFaceValueStr());
                    // An empty or missing discount limit hides the limit line instead of showing a
                    // bare prefix and unit.
                    if (StringUtils.isNotEmpty(item.getDiscountLimit())) {
                        holder.setText(R.id.tv_discountLimit, "最高抵扣" + item.getDiscountLimit() + "元");
                        holder.setVisible(R.id.tv_discountLimit, true);
                    } else {
                        holder.setVisible(R.id.tv_discountLimit, false);
                    }
                    break;
                case "03":
                    rl_plummet.setVisibility(View.VISIBLE);
                    rl_discount.setVisibility(View.GONE);
                    rl_full_discount.setVisibility(View.GONE);
                    holder.setText(R.id.tv_plummet_money, item.getRealValue());
                    if (StringUtils.isNotEmpty(item.getDiscountLimit())) {
                        holder.setText(R.id.tv_discountLimit, "直降上限" + item.getDiscountLimit() + "升");
                        holder.setVisible(R.id.tv_discountLimit, true);
                    } else {
                        holder.setVisible(R.id.tv_discountLimit, false);
                    }
                    break;
            }


            switch (item.getState()) {
                // State "3" uses the unused-ticket background. It tints the type label by the
                // first keyword found in the business text, checking fuel, then car wash, then
                // goods; text matching none of them gets the goods style.
                case "3":
                    container.setBackgroundResource(R.mipmap.ticket_un_use_bg);
                    if (item.getBizTypeText().contains("油品")) {
                        type.setBackgroundResource(R.drawable.bg_ticket_type);
                    } else if (item.getBizTypeText().contains("洗车")) {
                        type.setBackgroundResource(R.drawable.bg_ticket_type_car);
                    } else if (item.getBizTypeText().contains("商品")) {
                        type.setBackgroundResource(R.drawable.bg_ticket_type_shop);
                    } else {
                        type.setBackgroundResource(R.drawable.bg_ticket_type_shop);
                    }

                    // An exclusion value of 1 shows the exclusion tag with its colour and
                    // background; any other value hides it.
                    if (1 == item.getIsExclusion()) {
                        holder.setGone(R.id.type_exclusion, true)
                                .setTextColor(R.id.type_exclusion, ContextCompat.getColor(mContext.getApplicationContext(), R.color.color_fff9331f))
                                .setBackgroundRes(R.id.type_exclusion, R.drawable.bg_is_exclusion_ticket_type);
                    } else {
                        holder.setGone(R.id.type_exclusion, false)
                                .setTextColor(R.id.type_exclusion, ContextCompat.getColor(mContext.getApplicationContext(), R.color.color_fff9331f));
                    }
                    break;
                // States "5" and "8" share the used-ticket background.
                case "5":
                case "8":
                    container.setBackgroundResource(R.mipmap.ticket_use_bg);
                    if (1 == item.getIsExclusion()) {
                        holder.setGone(R.id.type_exclusion, true);
                    } else {
                        holder.setGone(R.id.type_exclusion, false);
                    }
                    break;
                default:
                    if (1 == item.getIsExclusion()) {
                        holder.setGone(R.id.type_exclusion, true);
                    } else {
                        holder.setGone(R.id.type_exclusion, false);
                    }
                    break;
            }
    }
}
