/*
 * Shows each level right as a name with a circular logo loaded from the bean's logo value.
 */
package com.solviza.www.car.owner.adapter;

import android.androidlib.utils.GlideUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.bean.LevelRightsBean;

import java.util.List;

public class CommonRightsAdapter extends BaseQuickAdapter<LevelRightsBean, BaseViewHolder> {

    public CommonRightsAdapter(int layoutResId, List<LevelRightsBean> data) {
        super(layoutResId,data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, LevelRightsBean item) {
        helper.setText(R.id.tv_name,item.getRightsName());
        ImageView imageView = helper.getView(R.id.iv_icon);
        // R.mipmap.icon fills both trailing image arguments of loadCircle, and the image view's
        // own context is used.
        GlideUtils.loadCircle(imageView.getContext(),imageView,item.getRightsLogo(),R.mipmap.icon,R.mipmap.icon);
    }

}
