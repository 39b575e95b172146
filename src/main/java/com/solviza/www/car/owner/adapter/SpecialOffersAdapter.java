/*
 * Binds promotion entries, each a ColletStationBean.GfDriverPromoAddStationDTO, into list rows.
 * Each row shows a title, a brief, a date range and an image with rounded top corners.
 */
package com.solviza.www.car.owner.adapter;

import android.androidlib.utils.GlideUtils;
import android.androidlib.utils.TimeUtils;
import android.widget.ImageView;

import com.android.framelib.crash.CrashReportUtil;
import com.android.framelib.util.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.bean.ColletStationBean;

import java.util.List;

public class SpecialOffersAdapter extends BaseQuickAdapter<ColletStationBean.GfDriverPromoAddStationDTO, BaseViewHolder> {
    public SpecialOffersAdapter(int layoutResId, List<ColletStationBean.GfDriverPromoAddStationDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ColletStationBean.GfDriverPromoAddStationDTO item) {
        // Both timestamps are reformatted from "yyyy-MM-dd HH:mm:ss" to just the date part and
        // joined with "至", so the row shows only the start and end day.
        holder.setText(R.id.title, item.getPromotionTitle())
                .setText(R.id.content, item.getPromotionBrief())
                .setText(R.id.discounts_time, "活动时间: " + TimeUtils.DateFormat(item.getBeginDate(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd")
                        + "至" + TimeUtils.DateFormat(item.getEndDate(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
        ImageView image = holder.getView(R.id.image);

        // A failed image load is printed and posted to crash reporting, so one row's error does
        // not stop the text from binding.
        try {
            GlideUtils.loadTopRoundedCorner(image.getContext(), image, item.getPromotionPic(), AppUtils.dip2px(image.getContext(), 4));
        } catch (Exception e) {
            e.printStackTrace();
            CrashReportUtil.getInstance().postException(e);
        }
    }
}
