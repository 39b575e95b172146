/*
 * Binds a favourite-station row with name, address, distance and favourite state, plus five
 * clickable child views. When the station has promotions, it also fills a promotion card from the
 * first entry only.
 */
package com.solviza.www.car.owner.adapter;

import android.androidlib.utils.GlideUtils;
import android.androidlib.utils.TimeUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.bean.ColletStationBean;

import java.util.List;

/**
 * 收藏加油站列表适配器
 */
public class CollectStationAdapter extends BaseQuickAdapter<ColletStationBean, BaseViewHolder> {
    public CollectStationAdapter(int layoutResId, List<ColletStationBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ColletStationBean item) {
        helper.setText(R.id.name, item.getStationname())
                .setText(R.id.address, item.getAddress())
                .setText(R.id.dis, "距离" + item.getDistanceStr())
                .setText(R.id.collect_tv, (("1".equals(item.getFavostatus()) ? "已收藏" : "收藏")));
        // Taps on these five views go to the adapter's item-child click listener along with the
        // view id.
        helper.addOnClickListener(R.id.navigation, R.id.collect_tv, R.id.collect_iv, R.id.image, R.id.discounts);
        // The selected state lets the icon's state-list drawable show the collected look, for
        // status "1" only.
        helper.getView(R.id.collect_iv).setSelected("1".equals(item.getFavostatus()));
        View cardView = helper.getView(R.id.discounts_container);
        List<ColletStationBean.GfDriverPromoAddStationDTO> promotionAct = item.getPromotionAct();
        // The card shows only for a non-null, non-empty promotion list, so null and empty are
        // treated alike.
        if (promotionAct != null && !promotionAct.isEmpty()) {
            cardView.setVisibility(View.VISIBLE);
        } else {
            cardView.setVisibility(View.GONE);
        }
        // Only element 0 is read, and any further promotions are ignored.
        if (promotionAct != null && !promotionAct.isEmpty()) {
            helper.setText(R.id.discounts,promotionAct.get(0).getPromotionBrief());
            // Each date goes through TimeUtils.DateFormat with the patterns "yyyy-MM-dd HH:mm:ss"
            // and "yyyy-MM-dd" in that order, and the two results are joined by "至".
            helper.setText(R.id.tv_discounts_container,promotionAct.get(0).getPromotionTitle())
                    .setText(R.id.discounts_time,"活动时间: "+
                    TimeUtils.DateFormat(promotionAct.get(0).getBeginDate(),"yyyy-MM-dd HH:mm:ss","yyyy-MM-dd")+"至"+
                    TimeUtils.DateFormat(promotionAct.get(0).getEndDate(),"yyyy-MM-dd HH:mm:ss","yyyy-MM-dd"));
            ImageView imageView = helper.getView(R.id.image);
            // The picture is loaded with rounded corners, using the image view's own context.
            GlideUtils.loadRoundedCorner(imageView.getContext(),imageView,promotionAct.get(0).getPromotionPic());
        }
    }
}
