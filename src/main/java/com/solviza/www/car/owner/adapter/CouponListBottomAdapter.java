/*
 * Binds coupon rows that show a title, a "start至end" period, a business type, an amount block, a
 * type-label style, an exclusion tag and a selection tick. A switch on the category decides three
 * things: which of three groups is shown, which value getter fills it, and what the shared limit
 * line says. Selection comes from the bean's isSelect flag, so the host changes selection by
 * updating beans and refreshing rows. This adapter holds no selection state of its own.
 */
package com.solviza.www.car.owner.adapter;

import android.androidlib.utils.LogUtil;
import android.androidlib.utils.StringUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.bean.OrderSubmit;

import java.util.List;

public class CouponListBottomAdapter extends BaseQuickAdapter<OrderSubmit.CouponInfoDtosBean, BaseViewHolder> {

    public CouponListBottomAdapter(int layoutResId, List<OrderSubmit.CouponInfoDtosBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, OrderSubmit.CouponInfoDtosBean couponInfoDtosBean) {


        baseViewHolder.setText(R.id.title, couponInfoDtosBean.getTypeTitle())
                .setText(R.id.date, couponInfoDtosBean.getCouStartDate() + "至" + couponInfoDtosBean.getCouEndDate())
                .setText(R.id.type, couponInfoDtosBean.getBizTypeText());
        RelativeLayout layoutFullDiscount = baseViewHolder.itemView.findViewById(R.id.rl_full_discount);
        RelativeLayout zhekou_group = baseViewHolder.itemView.findViewById(R.id.rl_discount);
        RelativeLayout zhijiang_group = baseViewHolder.itemView.findViewById(R.id.rl_plummet);
        // 券类型 01：满减券 02：折扣券 03：直降券
        String typeCategory = couponInfoDtosBean.getTypeCatg();
        // typeCategory must be non-null, because a switch on a null String throws
        // NullPointerException.
        switch (typeCategory) {
            // The default case is written first, but it runs only when neither "02" nor "03"
            // matches. It hides the limit line, so these rows never show a limit.
            default://满减券
                zhekou_group.setVisibility(View.GONE);
                zhijiang_group.setVisibility(View.GONE);
                layoutFullDiscount.setVisibility(View.VISIBLE);
                baseViewHolder.setText(R.id.money, couponInfoDtosBean.getFaceValue());
                baseViewHolder.setVisible(R.id.tv_discountLimit, false);
                break;
            case "02"://折扣券
                zhekou_group.setVisibility(View.VISIBLE);
                layoutFullDiscount.setVisibility(View.GONE);
                zhijiang_group.setVisibility(View.GONE);
                // Discount rows show the formatted face value string. When a limit is given, it
                // appears as a cap: a limit of "20" reads "最高抵扣20元".
                baseViewHolder.setText(R.id.tv_discount_money, couponInfoDtosBean.getFaceValueStr());
                if (StringUtils.isNotEmpty(couponInfoDtosBean.getDiscountLimit())) {
                    baseViewHolder.setText(R.id.tv_discountLimit, "最高抵扣" + couponInfoDtosBean.getDiscountLimit() + "元");
                    baseViewHolder.setVisible(R.id.tv_discountLimit, true);
                } else {
                    baseViewHolder.setVisible(R.id.tv_discountLimit, false);
                }
                break;
            case "03"://直降券
                zhijiang_group.setVisibility(View.VISIBLE);
                zhekou_group.setVisibility(View.GONE);
                layoutFullDiscount.setVisibility(View.GONE);
                // These rows show the real value rather than the face value, and the limit line
                // becomes a litre cap: "5" reads "直降上限5升".
                baseViewHolder.setText(R.id.tv_plummet_money, couponInfoDtosBean.getRealValue());
                if (StringUtils.isNotEmpty(couponInfoDtosBean.getDiscountLimit())) {
                    baseViewHolder.setText(R.id.tv_discountLimit, "直降上限" + couponInfoDtosBean.getDiscountLimit() + "升");
                    baseViewHolder.setVisible(R.id.tv_discountLimit, true);
                } else {
                    baseViewHolder.setVisible(R.id.tv_discountLimit, false);
                }
                break;
        }


        View container = baseViewHolder.getView(R.id.container);
        TextView tvType = baseViewHolder.getView(R.id.type);
        container.setBackgroundResource(R.mipmap.ticket_un_use_bg);
        // The checks run in order, so text matching several keywords gets the first match's style,
        // and unmatched text uses the shop style. getBizTypeText must be non-null here.
        if (couponInfoDtosBean.getBizTypeText().contains("油品")) {
            tvType.setBackgroundResource(R.drawable.bg_ticket_type);
        } else if (couponInfoDtosBean.getBizTypeText().contains("洗车")) {
            tvType.setBackgroundResource(R.drawable.bg_ticket_type_car);
        } else if (couponInfoDtosBean.getBizTypeText().contains("商品")) {
            tvType.setBackgroundResource(R.drawable.bg_ticket_type_shop);
        } else {
            tvType.setBackgroundResource(R.drawable.bg_ticket_type_shop);
        }

        // Only "1" shows the exclusion tag with its own background; any other value hides it. Both
        // branches set the same text colour.
        if ("1".equals(couponInfoDtosBean.getIsExclusion())) {
            baseViewHolder.setGone(R.id.type_exclusion, true).setTextColor(R.id.type_exclusion, ContextCompat.getColor(mContext.getApplicationContext(),
                    R.color.color_fff9331f))
                    .setBackgroundRes(R.id.type_exclusion, R.drawable.bg_is_exclusion_ticket_type);
        } else {
            baseViewHolder.setGone(R.id.type_exclusion, false).setTextColor(R.id.type_exclusion,
                    ContextCompat.getColor(mContext.getApplicationContext(), R.color.color_fff9331f));
        }
        // setVisible keeps the tick's space while it is hidden, so a row's size does not change
        // when its selection flips.
        if (couponInfoDtosBean.isSelect()) {
            LogUtil.d("选中");
            baseViewHolder.setVisible(R.id.iv_select_tick, true);
        } else {
            LogUtil.d("未选中");
            baseViewHolder.setVisible(R.id.iv_select_tick, false);
        }

    }
}
