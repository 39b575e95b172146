/*
 * Lists cities by short name. A tap on the name is forwarded to a MyOnItemClickListener with the
 * tapped City, and the base adapter's own item-click handling is not used.
 */
package com.solviza.www.car.owner.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.bean.LocationBean;
import com.solviza.www.car.owner.listener.MyOnItemClickListener;

import java.util.List;

public class CityAdapter extends BaseQuickAdapter<LocationBean.City,BaseViewHolder> implements View.OnClickListener{
    private MyOnItemClickListener mListener;



    public CityAdapter(int layoutResId, List<LocationBean.City> data) {
        super(layoutResId,data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, LocationBean.City item) {
        TextView nameTv = helper.getView(R.id.name);
        // The tag is reset on every bind, so a recycled view always reports the city it currently
        // shows.
        nameTv.setTag(item);
        nameTv.setText(item.getShortname());
        nameTv.setOnClickListener(this);
    }

    /**
     * onClick drops any click made before this is set or after null is passed.
     */
    public void  setOnItemClick(MyOnItemClickListener mListener){
        this.mListener = mListener;
    }

    @Override
    public void onClick(View v) {
        if(mListener != null){
            // The cast relies on convert having stored a City as the tag.
            mListener.onItemClick((LocationBean.City) v.getTag());
        }
    }
}
