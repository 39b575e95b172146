/*
 * Renders each coupon as a title, a validity period, an optional business label and one amount
 * block chosen by category. Convert formats the start and end millis as yyyy.MM.dd dates joined by
 * "至". It then shows exactly one of three amount groups and writes the face value into that
 * group's text. No click targets are registered.
 */
package com.solviza.www.car.owner.adapter;

import android.androidlib.utils.StringUtils;
import android.androidlib.utils.TimeUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.bean.CollectOpenBean;

import java.util.List;

public class CouponCenteCollectrAdapter extends BaseQuickAdapter<CollectOpenBean.QuanListBean, BaseViewHolder> {


    public CouponCenteCollectrAdapter(int layoutResId, List<CollectOpenBean.QuanListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CollectOpenBean.QuanListBean collectBean) {
        String time = "";
        // If either date fails to format, the stack trace is printed and the period text stays
        // empty, so the row still binds.
        try {
            String startTime = TimeUtils.millis2String(collectBean.getCOU_START_DATE(), "yyyy.MM.dd");
            String endTime = TimeUtils.millis2String(collectBean.getCOU_END_DATE(), "yyyy.MM.dd");
            time = startTime + "至" + endTime;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // In this library, setGone with true means visible, so the business label shows only when
        // the name is non-empty.
        baseViewHolder.setText(R.id.title, collectBean.getTYPE_TITLE()).setText(R.id.time, time)
                .setGone(R.id.type, !StringUtils.isEmpty(collectBean.getBIZ_NAME()))
                .setText(R.id.type, collectBean.getBIZ_NAME());

        RelativeLayout manjian_group = baseViewHolder.itemView.findViewById(R.id.manjian_group);
        RelativeLayout zhekou_group = baseViewHolder.itemView.findViewById(R.id.zhekou_group);
        RelativeLayout zhijiang_group = baseViewHolder.itemView.findViewById(R.id.zhijiang_group);
        // "02" and "03" each get their own group, and any other value, null included, falls to the
        // last branch. All three visibilities are set each time because rows are recycled.
        if ("02".equals(collectBean.getTYPE_CATG())) {
            //折扣券
            manjian_group.setVisibility(View.GONE);
            zhekou_group.setVisibility(View.VISIBLE);
            zhijiang_group.setVisibility(View.GONE);
            baseViewHolder.setText(R.id.zhekou_money, collectBean.getFACE_VALUE() + "");
        } else if ("03".equals(collectBean.getTYPE_CATG())) {
            //直降券
            manjian_group.setVisibility(View.GONE);
            zhekou_group.setVisibility(View.GONE);
            zhijiang_group.setVisibility(View.VISIBLE);
            baseViewHolder.setText(R.id.zhijiang_money, collectBean.getFACE_VALUE() + "");
        } else {
            //满减券
            manjian_group.setVisibility(View.VISIBLE);
            zhekou_group.setVisibility(View.GONE);
            zhijiang_group.setVisibility(View.GONE);
            baseViewHolder.setText(R.id.money, collectBean.getFACE_VALUE() + "");
        }


    }
}
