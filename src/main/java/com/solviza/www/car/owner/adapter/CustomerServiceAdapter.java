/*
 * Lists feedback entries with decoded content, service type, creation time, an unread dot, and a
 * status icon and colour. Status 2 picks the finished icon and a faded type colour. Any other
 * status gets the unfinished icon and a brown tone.
 */
package com.solviza.www.car.owner.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.bean.FeedBackListBean;

import java.net.URLDecoder;
import java.util.List;

public class CustomerServiceAdapter extends BaseQuickAdapter<FeedBackListBean, BaseViewHolder> {

    public CustomerServiceAdapter(int layoutResId, List<FeedBackListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, FeedBackListBean feedBackListBean) {
        // The content is URL-decoded before display, so "%20" or "+" shows as a space. The red dot
        // appears only when readStatus is 0.
        baseViewHolder.setText(R.id.content, URLDecoder.decode(feedBackListBean.getContent())).setText(R.id.type, feedBackListBean.getServiceTypeName())
                .setText(R.id.time, feedBackListBean.getCreateDate())
                .setVisible(R.id.dot_red, feedBackListBean.getReadStatus() == 0)
                .setImageResource(R.id.icon, feedBackListBean.getStatus() == 2
                        ? R.mipmap.icon_feed_finish : R.mipmap.icon_feed_unfinish);

        TextView typeTV = baseViewHolder.getView(R.id.type);
        if(feedBackListBean.getStatus() == 2) {
            // The leading alpha byte in this colour makes the finished label semi-transparent.
            typeTV.setTextColor(Color.parseColor("#661a1a1a"));
        } else {
            typeTV.setTextColor(Color.parseColor("#BC8346"));
        }

    }
}
