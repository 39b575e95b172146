/*
 * Shows the feedback pictures, each loaded with rounded corners, plus a delete button that is
 * hidden in echo mode. Taps on both the picture and the delete button go to the child-click
 * listener. Items may be plain strings or feedback image beans, and each kind supplies the address
 * to load.
 */
package com.solviza.www.car.owner.adapter;

import android.androidlib.utils.GlideUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.bean.FeedBackDetailBean;

import java.util.List;

public class PublishFeedbackPictureAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

    /**
     * When true, the delete button is hidden for rows bound afterwards. A change through setEcho
     * reaches visible rows only once they are bound again.
     */
    private boolean isEcho = false;

    public void setEcho(boolean echo) {
        isEcho = echo;
    }

    public PublishFeedbackPictureAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }
    public PublishFeedbackPictureAdapter(int layoutResId, @Nullable List data,boolean isEcho) {
        super(layoutResId, data);
        this.isEcho = isEcho;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        ImageView img = (ImageView) helper.getView(R.id.picture);
        ImageView del = (ImageView) helper.getView(R.id.delete);
        helper.addOnClickListener(R.id.delete);
        helper.addOnClickListener(R.id.picture);

        if (isEcho) {
            del.setVisibility(View.GONE);
        } else {
            del.setVisibility(View.VISIBLE);
        }

        // Items must be either strings or ImageUrlsBean entries, because anything that is not a
        // String is cast to ImageUrlsBean.
        if (item instanceof String) {
            GlideUtils.loadRoundedCorner(img.getContext(), img, (String) item);
        } else {

            GlideUtils.loadRoundedCorner(img.getContext(), img, ((FeedBackDetailBean.ImageUrlsBean) item).getPicUrl());

        }


    }

}
