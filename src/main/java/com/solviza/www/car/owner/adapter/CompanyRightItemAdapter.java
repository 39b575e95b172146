/*
 * Fills each cell of the nested rights grid with the right's name and its logo, which GlideUtils
 * loads as a circle.
 */
package com.solviza.www.car.owner.adapter;

import android.androidlib.utils.GlideUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.bean.CompanyRightsBean;

import java.util.List;

public class CompanyRightItemAdapter extends BaseQuickAdapter<CompanyRightsBean.MemberLevelRightsList, BaseViewHolder> {
    public CompanyRightItemAdapter(int layoutResId, List<CompanyRightsBean.MemberLevelRightsList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CompanyRightsBean.MemberLevelRightsList companyRightsBean) {
        baseViewHolder.setText(R.id.tv_name, companyRightsBean.getRightsName());
        ImageView imageView = baseViewHolder.getView(R.id.iv_icon);
        // The same icon resource is passed twice, as the placeholder and as the error image. A
        // cell therefore shows that icon while the logo loads and again if the load fails.
        GlideUtils.loadCircle(imageView.getContext(), imageView, companyRightsBean.getRightsLogo(), R.mipmap.icon, R.mipmap.icon);
    }
}
