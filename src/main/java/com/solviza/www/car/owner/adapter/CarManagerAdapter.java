/*
 * Binds a saved car with its upper-cased plate, oil type, brand and default marker, then collapses
 * the oil type and brand views when their text is null or empty.
 */
package com.solviza.www.car.owner.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.bean.CarInfoBean;

import java.util.List;

public class CarManagerAdapter extends BaseQuickAdapter<CarInfoBean, BaseViewHolder> {
    public CarManagerAdapter(int layoutResId, List<CarInfoBean> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(@NonNull BaseViewHolder helper, CarInfoBean item) {
        // getCarNo must be non-null or toUpperCase throws. setVisible with false uses INVISIBLE,
        // so the hidden default marker keeps its space.
        helper.setText(R.id.car_num,item.getCarNo().toUpperCase())
                .setText(R.id.steam_type,item.getOilType())
                .setText(R.id.brand,item.getBrandType())
                .setVisible(R.id.is_default,item.isStatus());
        if (item.getOilType() != null && !item.getOilType().isEmpty()){
            helper.setVisible(R.id.steam_type,true);
        } else {
            helper.setGone(R.id.steam_type,true);
        }
        // An empty or null brand collapses the brand view with GONE; setGone(id, true) means
        // VISIBLE.
        if (item.getBrandType() != null && !item.getBrandType().isEmpty()){
            helper.setVisible(R.id.brand,true);
        } else {
            helper.setGone(R.id.brand,false);
        }
        // This later check decides the final state of steam_type: it is shown when the oil type
        // has text and GONE otherwise, whatever the earlier check set.
        if (item.getOilType() != null && !item.getOilType().isEmpty()){
            helper.setVisible(R.id.steam_type,true);
        } else {
            helper.setGone(R.id.steam_type,false);
        }
    }
}
