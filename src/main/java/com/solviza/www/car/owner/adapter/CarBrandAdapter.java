/*
 * Shows each option as a text chip whose selected state and text colour both follow the bean's
 * checked flag.
 */
package com.solviza.www.car.owner.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.bean.CarProvinceBean;

import java.util.List;

/**
 * @Description 品牌类型适配器
 */
public class CarBrandAdapter extends BaseQuickAdapter<CarProvinceBean,BaseViewHolder> {

    public CarBrandAdapter(int layoutResId, List<CarProvinceBean> data) {
        super(layoutResId,data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CarProvinceBean item) {
        TextView hostTv = helper.getView(R.id.province);
        hostTv.setText(item.getName());
        // The selected state lets a state-list background in the layout change appearance, while
        // the text colour is set by hand on the next line.
        hostTv.setSelected(item.isChecked());
        // Opaque ARGB colours: white for a checked item, dark grey otherwise.
        hostTv.setTextColor(item.isChecked() ? 0xffffffff : 0xff333333);
    }
}
