/*
 * Binds service tool entries, each a title and an icon. The icon comes from a local drawable
 * resource when one is set, and otherwise is loaded as a circle from an image path.
 */
package com.solviza.www.car.owner.adapter;

import android.androidlib.utils.GlideUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.bean.BannerBean;

import java.util.List;

public class MeServiceToolAdapter extends BaseQuickAdapter<BannerBean, BaseViewHolder> {

    public MeServiceToolAdapter(int layoutResId, List<BannerBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BannerBean item) {
        helper.setText(R.id.name, item.getTitle());
        ImageView imageView = helper.getView(R.id.icon);
        // An icon id of 0 means no local resource, so the image path is loaded instead, with
        // no_data passed for both fallback images.
        if (item.getIconId() == 0) {
            GlideUtils.loadCircle(imageView.getContext(), imageView, item.getImgPath(), R.mipmap.no_data, R.mipmap.no_data);
        } else {
            imageView.setImageResource(item.getIconId());
        }
    }
}
