/*
 * Shows each ServiceToolBean as a titled row that holds its own 4-column grid of modules. One
 * SpaceItemDecoration is built in the constructor and shared by every row's inner RecyclerView.
 * Each bind gives that inner list a fresh GridLayoutManager and MeServiceToolAdapter, and
 * registers this class as its click listener. A tap on an inner item therefore lands in
 * onItemClick, which opens NewWebPageActivity with the item's title and URL.
 */
package com.solviza.www.car.owner.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.framelib.util.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.appRefactor.NewWebPageActivity;
import com.solviza.www.car.owner.bean.BannerBean;
import com.solviza.www.car.owner.bean.ServiceToolBean;
import com.solviza.www.car.owner.utils.SpaceItemDecoration;

import java.util.List;

public class ServiceToolAdapter extends BaseQuickAdapter<ServiceToolBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Holds the same list reference given to the base adapter.
     */
    List<ServiceToolBean> mData;
    SpaceItemDecoration spaceItemDecoration;


    public ServiceToolAdapter(Context context, int layoutResId, List<ServiceToolBean> data) {
        super(layoutResId, data);
        mData = data;
        // The spacing is built once from the context: 4 columns with 16dp horizontal and vertical
        // gaps, converted to pixels.
        spaceItemDecoration = new SpaceItemDecoration(4, AppUtils.dip2px(context, 16), AppUtils.dip2px(context, 16), true, false, R.color.white);
    }

    @Override
    protected void convert(BaseViewHolder holder, ServiceToolBean item) {
        holder.setText(R.id.category_name, item.getModeTypeName());

        RecyclerView rootView = holder.getView(R.id.recyclerview);

        // A new layout manager and inner adapter are made on every bind, so a recycled row never
        // shows the previous category's modules.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 4);
        rootView.setLayoutManager(layoutManager);

        MeServiceToolAdapter meServiceToolAdapter = new MeServiceToolAdapter(R.layout.me_service_item_layout, item.getModules());
        // A recycled RecyclerView may already hold the decoration, so drop it before adding it
        // again to keep exactly one instance per row.
        rootView.removeItemDecoration(spaceItemDecoration);
        rootView.addItemDecoration(spaceItemDecoration);
        rootView.setAdapter(meServiceToolAdapter);
        meServiceToolAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast requires the inner adapter's items to be BannerBean; any other item type throws
        // ClassCastException here.
        BannerBean item = (BannerBean) adapter.getItem(position);
        String url = item.getUrl();
        Intent intent = new Intent(view.getContext(), NewWebPageActivity.class);
        intent.putExtra(NewWebPageActivity.TITLE_KEY, item.getTitle());
        intent.putExtra(NewWebPageActivity.URL_KEY, url);
        view.getContext().startActivity(intent);
    }
}
