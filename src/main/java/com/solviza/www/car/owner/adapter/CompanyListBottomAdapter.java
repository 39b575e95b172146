/*
 * Lists companies by tnt_name, with a check mark on the rows whose select flag is set.
 */
package com.solviza.www.car.owner.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.bean.CompanyBean;

import java.util.List;

public class CompanyListBottomAdapter extends BaseQuickAdapter<CompanyBean, BaseViewHolder> {

    public CompanyListBottomAdapter(int layoutId, List<CompanyBean> list) {
        super(layoutId, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanyBean item) {
        helper.setText(R.id.tx_name,item.getTnt_name());
        // setVisible with false makes the check INVISIBLE rather than GONE, so every row keeps the
        // same layout width.
        helper.setVisible(R.id.iv_is_select,item.isSelect());
    }
}
