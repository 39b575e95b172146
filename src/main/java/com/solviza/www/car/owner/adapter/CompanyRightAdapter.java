/*
 * Binds one row per company: its name, plus a nested four-column grid with at most four of its
 * rights. Each bind copies the rights into a new list and builds a fresh CompanyRightItemAdapter
 * over it. Taps on a grid cell reach the host only through MyOnItemChildClickListener. Taps on the
 * title and on the "all" text and icon go through the base adapter's child-click mechanism
 * instead.
 */
package com.solviza.www.car.owner.adapter;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.bean.CompanyRightsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 公司权益commonAdapter
 */
public class CompanyRightAdapter extends BaseQuickAdapter<CompanyRightsBean, BaseViewHolder> {


    MyOnItemChildClickListener myOnItemChildClickListener;

    private int type = 1;

    public void setType(int type) {
        this.type = type;
    }

    public CompanyRightAdapter(int layoutResId, List<CompanyRightsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CompanyRightsBean companyRightsBean) {
        // These three targets are registered on every bind because rows are recycled; the host
        // tells them apart by view id.
        baseViewHolder.addOnClickListener(R.id.tv_all, R.id.iv_all);
        baseViewHolder.setText(R.id.tv_company_title, companyRightsBean.getRightsCompanyName());
        baseViewHolder.addOnClickListener(R.id.tv_company_title);
        List<CompanyRightsBean.MemberLevelRightsList> root = companyRightsBean.getMemberLevelRightsList();
        List<CompanyRightsBean.MemberLevelRightsList> data = new ArrayList<>();
        // With no rights list the inner grid is emptied, so a recycled row shows no earlier rights.
        if (root == null) {
            ((RecyclerView) baseViewHolder.getView(R.id.item_container)).setAdapter(null);
            return;
        }
        // This caps the grid at one full row of four cells. Six rights show indexes 0 to 3, and
        // three rights show all three.
        if (root.size() > 4) {
            data.add(root.get(0));
            data.add(root.get(1));
            data.add(root.get(2));
            data.add(root.get(3));
        } else {
            data.addAll(root);
        }
        RecyclerView itemContainer = baseViewHolder.getView(R.id.item_container);
        // A new layout manager and adapter are attached on each bind, replacing whatever a
        // recycled row carried.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 4);
        itemContainer.setLayoutManager(layoutManager);
        CompanyRightItemAdapter adapter = new CompanyRightItemAdapter(R.layout.item_common_icon_text_layout, data);
        itemContainer.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position passed on is the cell's index inside the nested grid (0 to 3), not
                // the outer row's position. Nothing is sent while no listener is set.
                if (CompanyRightAdapter.this.myOnItemChildClickListener != null) {
                    CompanyRightAdapter.this.myOnItemChildClickListener.onItemChildClick(position);
                }
            }
        });


    }

    public interface MyOnItemChildClickListener {
        public void onItemChildClick(int position);
    }

    public void setMyOnItemChildClickListener(MyOnItemChildClickListener myOnItemChildClickListener) {
        this.myOnItemChildClickListener = myOnItemChildClickListener;
    }


    /**
     * Unspecified width and height specs let the view report its natural width with no parent
     * limit.
     */
    public int getWidth(View view) {
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        view.measure(w, h);
        return view.getMeasuredWidth();
    }
}
