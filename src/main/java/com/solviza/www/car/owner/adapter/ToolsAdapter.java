/*
 * Binds BannerBean entries as tool icons. Each item's container is sized to one fifth of the
 * screen width, so five fit across a row. The title is set, and the image is loaded as a circle
 * with R.mipmap.icon as fallback. A one-time pre-draw listener is attached the first time position
 * 0 is bound.
 */
package com.solviza.www.car.owner.adapter;

import android.androidlib.utils.GlideUtils;
import android.androidlib.utils.LogUtil;
import android.androidlib.utils.SystemUtils;
import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.android.framelib.crash.CrashReportUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.bean.BannerBean;

import java.util.List;

public class ToolsAdapter extends BaseQuickAdapter<BannerBean, BaseViewHolder> {

    /**
     * Set once position 0 is first bound. It stops another pre-draw listener from being added when
     * that row binds again.
     */
    boolean mHasRecorde;

    private int width = 0;

    public ToolsAdapter(Context context, int layoutResId, List<BannerBean> data) {
        super(layoutResId, data);

        // Worked once in the constructor; on a 1080px-wide screen each item is 1080 / 5 = 216px
        // wide.
        width = SystemUtils.getScreenWidth(context) / 5;
    }

    @Override
    protected void convert(BaseViewHolder helper, BannerBean item) {

        if (helper.getAdapterPosition() == 0) {
            if (!mHasRecorde) {
                mHasRecorde = true;
                BaseViewHolder finalHelper = helper;
                // The listener removes itself on its first pre-draw and returns true, so that
                // frame is still drawn.
                helper.getView(R.id.item_container).getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        finalHelper.getView(R.id.item_container).getViewTreeObserver().removeOnPreDrawListener(this);
                        return true;
                    }
                });
            }
        }
        helper.setText(R.id.name, item.getTitle());
        ImageView icon = helper.getView(R.id.icon_tools);

        LinearLayout linearLayout = helper.getView(R.id.item_container);

        ViewGroup.LayoutParams layoutParams = linearLayout.getLayoutParams();
        // Overwrites the container's layout width on every bind, so recycled views keep the fixed
        // fifth-of-screen width.
        layoutParams.width = width;
        linearLayout.setLayoutParams(layoutParams);
        LogUtil.d("ToolsAdapter = " + item.getImgPath());

        // Image load errors are printed and posted to crash reporting instead of failing the bind.
        try {
            GlideUtils.loadCircle(icon.getContext(), icon, item.getImgPath(), R.mipmap.icon, R.mipmap.icon);
        } catch (Exception e) {
            e.printStackTrace();
            CrashReportUtil.getInstance().postException(e);
        }
    }
}
