/*
 * Renders one function entry as a name and a circular icon; CommonCardDetailAdapter creates one of
 * these adapters per group for its nested four-column grid.
 */
package com.solviza.www.car.owner.adapter;

import android.androidlib.utils.GlideUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.bean.CardDetailActivityBean;

import java.util.List;

public class CardDetailItemAdapter extends BaseQuickAdapter<CardDetailActivityBean.DetailActivityBean, BaseViewHolder> {

    public CardDetailItemAdapter(int layoutResId, List<CardDetailActivityBean.DetailActivityBean> data) {
        super(layoutResId,data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CardDetailActivityBean.DetailActivityBean item) {
        helper.setText(R.id.tv_name,item.getFunctionName());
        ImageView imageView = helper.getView(R.id.iv_icon);
        // R.mipmap.icon is passed for both trailing image arguments of loadCircle, and the image
        // view's own context is used.
        GlideUtils.loadCircle(imageView.getContext(),imageView,item.getIconUrl(),R.mipmap.icon,R.mipmap.icon);
    }
}
