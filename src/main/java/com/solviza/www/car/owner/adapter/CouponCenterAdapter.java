/*
 * Renders coupons like CouponCenteCollectrAdapter does: title, period, optional business label and
 * one of three amount groups picked by category. It adds a use button that appears for only one
 * business name. The button is a child click target, so the host handles its taps through the base
 * adapter's item-child-click listener.
 */
package com.solviza.www.car.owner.adapter;

import android.androidlib.utils.StringUtils;
import android.androidlib.utils.TimeUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.bean.CollectOpenBean;

import java.util.List;

public class CouponCenterAdapter extends BaseQuickAdapter<CollectOpenBean.QuanListBean, BaseViewHolder> {

    public CouponCenterAdapter(int layoutResId, List<CollectOpenBean.QuanListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CollectOpenBean.QuanListBean centerCouponBean) {
        String time = "";
        // Any formatting exception is only printed and leaves the period blank, so one bad date
        // does not stop the row from binding.
        try {
            String startTime = TimeUtils.millis2String(centerCouponBean.getCOU_START_DATE(), "yyyy.MM.dd");
            String endTime = TimeUtils.millis2String(centerCouponBean.getCOU_END_DATE(), "yyyy.MM.dd");
            time = startTime + "至" + endTime;
        } catch (Exception e) {
            e.printStackTrace();
        }
        baseViewHolder.setText(R.id.title, centerCouponBean.getTYPE_TITLE()).setText(R.id.time, time)
                .setGone(R.id.type, !StringUtils.isEmpty(centerCouponBean.getBIZ_NAME()))
                .setText(R.id.type, centerCouponBean.getBIZ_NAME());

        RelativeLayout manjian_group = baseViewHolder.itemView.findViewById(R.id.manjian_group);
        RelativeLayout zhekou_group = baseViewHolder.itemView.findViewById(R.id.zhekou_group);
        RelativeLayout zhijiang_group = baseViewHolder.itemView.findViewById(R.id.zhijiang_group);
        // Null or unknown categories fall to the last branch. All three groups are set on every
        // bind so that a recycled row shows exactly one.
        if ("02".equals(centerCouponBean.getTYPE_CATG())) {
            //折扣券
            manjian_group.setVisibility(View.GONE);
            zhekou_group.setVisibility(View.VISIBLE);
            zhijiang_group.setVisibility(View.GONE);
            baseViewHolder.setText(R.id.zhekou_money, centerCouponBean.getFACE_VALUE() + "");
        } else if ("03".equals(centerCouponBean.getTYPE_CATG())) {
            //直降券
            manjian_group.setVisibility(View.GONE);
            zhekou_group.setVisibility(View.GONE);
            zhijiang_group.setVisibility(View.VISIBLE);
            baseViewHolder.setText(R.id.zhijiang_money, centerCouponBean.getFACE_VALUE() + "");
        } else {
            //满减券
            manjian_group.setVisibility(View.VISIBLE);
            zhekou_group.setVisibility(View.GONE);
            zhijiang_group.setVisibility(View.GONE);
            baseViewHolder.setText(R.id.money, centerCouponBean.getFACE_VALUE() + "");
        }

        TextView coupon_tv_employ = ((TextView) baseViewHolder.itemView.findViewById(R.id.coupon_tv_employ));
        // The empty check runs first, so equals is never called on a null name. Other rows get
        // INVISIBLE rather than GONE, so the button keeps its space and the row layout does not
        // shift.
        if (!StringUtils.isEmpty(centerCouponBean.getBIZ_NAME()) && centerCouponBean.getBIZ_NAME().equals("商城券")) {
            coupon_tv_employ.setVisibility(View.VISIBLE);
        } else {
            coupon_tv_employ.setVisibility(View.INVISIBLE);
        }
        // This is registered on every bind, even when the button is hidden, because Android
        // delivers no clicks to an invisible view.
        baseViewHolder.addOnClickListener(R.id.coupon_tv_employ);


    }
}
