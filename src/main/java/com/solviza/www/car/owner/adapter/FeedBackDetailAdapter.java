/*
 * Shows a feedback conversation in which each message has a time, a sender label, decoded text and
 * an optional horizontal strip of pictures. For every row a new picture adapter is created, with
 * this adapter as its child-click listener. Tapping a picture collects all picture URLs of that
 * strip and opens the fullscreen viewer at the tapped index. The finish flag chooses how the
 * connector line is drawn on each row, and the last row gets different treatment.
 */
package com.solviza.www.car.owner.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.activity.PhotoFullscreenActivity;
import com.solviza.www.car.owner.bean.FeedBackDetailBean;
import com.solviza.www.car.owner.utils.SpaceItemDecoration;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

public class FeedBackDetailAdapter extends BaseQuickAdapter<FeedBackDetailBean, BaseViewHolder> implements BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Keeps the list given to the constructor, so that indexOf can find a row's place in the
     * conversation.
     */
    private List<FeedBackDetailBean> data;

    public FeedBackDetailAdapter(int layoutResId, List<FeedBackDetailBean> d) {
        super(layoutResId, d);
        this.data = d;
    }


    /**
     * Defaults to true; setFinish only changes how the connector line is drawn on later binds, so
     * the host has to refresh rows for a change to show.
     */
    private boolean isFinish = true;

    public void setFinish(boolean b) {
        isFinish = b;
    }

    @Override
    protected void convert(BaseViewHolder helper, FeedBackDetailBean item) {
        // A content-from value of 1 is labelled as a reply from customer service, and any other
        // value as the user's own message; the top line is hidden only for the first item.
        helper.setText(R.id.time, item.getCreateDate()) //时间
                .setText(R.id.type, item.getContentFrom() == 1 ? "客服反馈" : "我的留言") //留言
                .setText(R.id.content, URLDecoder.decode(item.getContent()))
                .setVisible(R.id.top_line, data.indexOf(item) != 0);
        RecyclerView recyclerview = helper.getView(R.id.recyclerview);
        LinearLayoutManager layoutManager = new LinearLayoutManager(
                recyclerview.getContext());
        layoutManager.setOrientation(OrientationHelper.HORIZONTAL);
        recyclerview.setLayoutManager(layoutManager);

        List<FeedBackDetailBean.ImageUrlsBean> imageUrls1 = item.getImageUrls();
        if (imageUrls1 == null || imageUrls1.isEmpty()) {
           recyclerview.setVisibility(View.GONE);
        }else {
            recyclerview.setVisibility(View.VISIBLE);
        }
        // Each bind creates a fresh picture adapter from this item's image list, so a recycled row
        // never shows another message's pictures.
        PublishFeedbackPictureAdapter mAdapter = new PublishFeedbackPictureAdapter(R.layout.item_feedback_picture, item.getImageUrls(), false);
        mAdapter.setOnItemChildClickListener(this);
        mAdapter.setEcho(true);
        // The spacing decoration is added only once, so a recycled row keeps the same spacing.
        if (recyclerview.getItemDecorationCount() == 0) {
            recyclerview.addItemDecoration(new SpaceItemDecoration(20));
        }
        recyclerview.setAdapter(mAdapter);
        recyclerview.setVisibility(item.getImageUrls() == null || item.getImageUrls().isEmpty() ? View.GONE : View.VISIBLE);
        View line = helper.getView(R.id.line);
        // While the conversation is open, every row shows its line, with one colour for the last
        // row and another for all earlier rows; when it is finished, the last row's line is made
        // invisible.
        if (!isFinish) {
            line.setVisibility(View.VISIBLE);
            if (data.indexOf(item) == data.size() - 1)
                line.setBackgroundColor(0xffe5e5e5);
            else
                line.setBackgroundColor(0xffecb77c);
        } else
            if (data.indexOf(item) == data.size() - 1)
                line.setVisibility(View.INVISIBLE);


    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.picture) {
            // The adapter passed in is the picture adapter, so its data are ImageUrlsBean entries;
            // for three pictures with the second tapped, the list holds three URLs and the index
            // is 1.
            List source = adapter.getData();
            ArrayList<String> picturePath = new ArrayList<>();
            if (source != null && source.size() > 0) {
                for (Object feedbackBean : source) {
                    FeedBackDetailBean.ImageUrlsBean imageUrlsBean = (FeedBackDetailBean.ImageUrlsBean) feedbackBean;
                    String url = imageUrlsBean.getPicUrl();
                    picturePath.add(url);
                }
                toPhotoActivity(view.getContext(), picturePath, position);
            }
        }
    }

    /**
     * The viewer receives the full URL list under image_uri and the start position under
     * image_index.
     */
    private void toPhotoActivity(Context context, ArrayList<String> list, int index) {
        Intent intent = new Intent(context, PhotoFullscreenActivity.class);
        intent.putStringArrayListExtra("image_uri", list);
        intent.putExtra("image_index", index);
        context.startActivity(intent);
    }
}
