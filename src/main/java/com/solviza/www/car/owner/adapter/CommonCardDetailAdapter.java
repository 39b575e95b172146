/*
 * Renders card-detail groups, each a title plus a nested four-column grid of function entries
 * driven by a new CardDetailItemAdapter. A tap on a grid entry reaches MyOnItemChildClickListener
 * with that entry's bean. Title taps go through the outer adapter's item-child clicks. The
 * listener field is read only when a tap happens, so setting it after binding still takes effect.
 */
package com.solviza.www.car.owner.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.bean.CardDetailActivityBean;

import java.util.List;

public class CommonCardDetailAdapter extends BaseQuickAdapter<CardDetailActivityBean, BaseViewHolder> {
    /**
     * Null until setMyOnItemChildClickListener is called.
     */
    MyOnItemChildClickListener myOnItemChildClickListener;
    public CommonCardDetailAdapter(int layoutResId, List<CardDetailActivityBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CardDetailActivityBean item) {
        helper.addOnClickListener(R.id.tv_all,R.id.iv_all);
        helper.setText(R.id.tv_company_title,item.getFunction_name());
        helper.addOnClickListener(R.id.tv_company_title);
        // setGone with false hides both "all" views with GONE.
        helper.setGone(R.id.tv_all,false);
        helper.setGone(R.id.iv_all,false);
        List<CardDetailActivityBean.DetailActivityBean> data = item.getFunction_detail();

        RecyclerView childrenRecyclerview = helper.getView(R.id.item_container);
        // A group with no details clears whatever child grid the recycled row last had.
        if (data==null) {
            childrenRecyclerview.setAdapter(null);
            return;
        }
        // A new layout manager and child adapter are built on every bind, so the grid always shows
        // this item's list rather than the one from the recycled row.
        childrenRecyclerview.setLayoutManager(new GridLayoutManager(mContext,4));
        CardDetailItemAdapter cardDetailItemAdapter = new CardDetailItemAdapter(R.layout.item_common_icon_text_layout,data);
        childrenRecyclerview.setAdapter(cardDetailItemAdapter);
        // The listener captures this bind's list, so position indexes the same data that the child
        // grid shows.
        cardDetailItemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Grid taps are ignored while no listener is set.
                if (null != myOnItemChildClickListener)
                    myOnItemChildClickListener.onItemChildClick(data.get(position));
            }
        });

    }

    public void setMyOnItemChildClickListener(MyOnItemChildClickListener myOnItemChildClickListener){
        this.myOnItemChildClickListener = myOnItemChildClickListener;
    }

    /**
     * Callback for a tap on a single function entry inside a group's grid.
     */
    public interface  MyOnItemChildClickListener{
        void onItemChildClick(CardDetailActivityBean.DetailActivityBean bean);
    }

    /**
     * Measures the view with UNSPECIFIED width and height, so the result is the width the view
     * asks for with no parent limit; this runs a measure pass on the view as a side effect.
     */
    public int getWidth(View view) {
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        view.measure(w, h);
        return (view.getMeasuredWidth());
    }
}
