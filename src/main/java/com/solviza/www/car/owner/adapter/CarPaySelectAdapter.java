/*
 * Lists plate-number payment methods, each with an icon, a title and an activation label. The
 * label's text and colour come from the open-status string.
 */
package com.solviza.www.car.owner.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.bean.CarPayTypeBean;

import java.util.List;

public class CarPaySelectAdapter extends BaseQuickAdapter<CarPayTypeBean, BaseViewHolder> {
    public CarPaySelectAdapter(int layoutResId, List<CarPayTypeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CarPayTypeBean item) {
        // getImageUrl is used here as a drawable resource id, not as a URL to load.
        helper.setBackgroundRes(R.id.ic_icon,item.getImageUrl());
        // Status "1" shows "去开通" in near-black and "2" shows "已开通" in gold. Any other value, null
        // included, shows "未知状态". Calling equals on the literal avoids a null dereference.
        if ("1".equals(item.getOpenStatus())){
            helper.setText(R.id.tv_title,item.getPlateNumberPayName());
            helper.setTextColor(R.id.tv_openFlag, Color.parseColor("#ff1a1a1a"));
            helper.setText(R.id.tv_openFlag,"去开通");
            // Every branch sets the title, colour, text and white background again, so a recycled
            // row keeps nothing from its previous item.
            helper.setBackgroundColor(R.id.tv_openFlag, Color.WHITE);
        } else if ("2".equals(item.getOpenStatus())){
            helper.setText(R.id.tv_title,item.getPlateNumberPayName());
            helper.setTextColor(R.id.tv_openFlag, Color.parseColor("#CAA35B"));
            helper.setText(R.id.tv_openFlag,"已开通");
            helper.setBackgroundColor(R.id.tv_openFlag, Color.WHITE);
        } else {
            helper.setText(R.id.tv_title,item.getPlateNumberPayName());
            helper.setTextColor(R.id.tv_openFlag, Color.parseColor("#ff1a1a1a"));
            helper.setText(R.id.tv_openFlag,"未知状态");
            helper.setBackgroundColor(R.id.tv_openFlag, Color.WHITE);
        }
    }
}
