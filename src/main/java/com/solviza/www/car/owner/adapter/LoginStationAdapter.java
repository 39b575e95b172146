/*
 * Binds station rows in a RecyclerView list. Each row shows the station's name, address and
 * distance, plus a collect button whose background, label and text colour depend on the adapter's
 * type and on each item's favourite status. The button container is registered as a child click
 * target, so the hosting screen handles taps through the adapter's child-click listener. For
 * setType to take effect, call it before rows bind or refresh the list afterwards.
 */
package com.solviza.www.car.owner.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.bean.ColletStationBean;

import java.util.List;

public class LoginStationAdapter extends BaseQuickAdapter<ColletStationBean, BaseViewHolder> {
    /**
     * Mode flag set through setType. It defaults to 0, and only the value 2 changes how rows are
     * drawn.
     */
    private int type;
    public LoginStationAdapter(int layoutResId, List<ColletStationBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ColletStationBean item) {
        helper.setText(R.id.tv_collection_station_name, item.getStationname())
                .setText(R.id.tv_station_location,item.getAddress())
                .setText(R.id.tv_distance,item.getDistanceStr())
                .addOnClickListener(R.id.rl_collection_bg);
        // In mode 2 every row shows the plain collect label and white text, whatever the item's
        // favourite status.
        if (type == 2) {
            helper.setBackgroundRes(R.id.rl_collection_bg, R.mipmap.ic_location_bg)
                    .setText(R.id.tv_collection, "收藏")
                    .setTextColor(R.id.tv_collection, Color.parseColor("#FFFFFF"));

        } else {
            // Any favostatus other than "1", including null, falls through to the
            // collect-and-open-card style.
            if ("1".equals(item.getFavostatus())) {//已收藏
                helper.setBackgroundRes(R.id.rl_collection_bg, R.drawable.bg_collection_select_btn)
                        .setText(R.id.tv_collection, "已收藏")
                        .setTextColor(R.id.tv_collection, Color.parseColor("#4d1A1A1A"));
            } else {
                helper.setBackgroundRes(R.id.rl_collection_bg, R.mipmap.ic_location_bg)
                        .setText(R.id.tv_collection, "收藏并开卡")
                        .setTextColor(R.id.tv_collection, Color.parseColor("#FFFFFF"));
            }
        }
    }

    /**
     * Affects only rows bound after the call; rows already on screen keep their look until they
     * are rebound.
     */
    public void setType(int type) {
        this.type = type;
    }
}
