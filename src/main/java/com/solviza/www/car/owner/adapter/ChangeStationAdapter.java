/*
 * Binds a gas station row with name, address and distance, registers four clickable areas, and
 * draws the favourite icon and label from the favourite status.
 */
package com.solviza.www.car.owner.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.bean.ColletStationBean;

import java.util.List;

/**
 * 加油站列表适配器
 */
public class ChangeStationAdapter extends BaseQuickAdapter<ColletStationBean, BaseViewHolder> {
    public ChangeStationAdapter(int layoutResId, List<ColletStationBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ColletStationBean item) {
        helper.setText(R.id.tv_station_name,item.getStationname())
        .setText(R.id.tv_station_location,item.getAddress())
        .setText(R.id.tv_distance,item.getDistanceStr());
        // Taps on these ids are reported through the adapter's item-child click listener, which
        // receives the tapped view so the host can tell the four areas apart by id.
        helper.addOnClickListener(R.id.ll_favostatus)
        .addOnClickListener(R.id.ll_station)
        .addOnClickListener(R.id.ll_oil_info)
        .addOnClickListener(R.id.navigation);
        // Only "1" counts as favourited; null or any other value shows the plain icon and "收藏".
        if ("1".equals(item.getFavostatus())){
            helper.setBackgroundRes(R.id.iv_favostatus, R.mipmap.icon_collected);
            helper.setText(R.id.tv_collection,"已收藏");
        } else {
            helper.setBackgroundRes(R.id.iv_favostatus, R.mipmap.icon_collect);
            helper.setText(R.id.tv_collection,"收藏");
        }
    }
}
