/*
 * Binds one goods entry per row: name, summed price, a points-deduction hint, a promotion tag from
 * the first marketing label, a coupon tag, and a thumbnail with rounded top corners. Login state
 * from the preference manager decides which of two layout blocks shows and whether the points hint
 * appears. Each toggled view is first reset to hidden, so a recycled row carries none of its
 * earlier state.
 */
package com.solviza.www.car.owner.adapter;

import android.androidlib.utils.GlideUtils;
import android.androidlib.utils.LogUtil;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.android.framelib.crash.CrashReportUtil;
import com.android.framelib.util.AppUtils;
import com.android.framelib.util.SPManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solviza.www.car.owner.MyApplication;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.bean.HomeGoodsBean;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;

public class ProductAdapter extends BaseQuickAdapter<HomeGoodsBean.GoodsInfoVOListBean, BaseViewHolder> {

    public ProductAdapter(int layoutResId, @Nullable List<HomeGoodsBean.GoodsInfoVOListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeGoodsBean.GoodsInfoVOListBean item) {

        LinearLayout ll_login = (LinearLayout) helper.getView(R.id.ll_login);
        LinearLayout ll_logout = (LinearLayout) helper.getView(R.id.ll_logout);
        // Both blocks are hidden first, so exactly one of them is visible once the login check has
        // run.
        ll_login.setVisibility(View.GONE);
        ll_logout.setVisibility(View.GONE);
        if (SPManager.instance(mContext).isLogin()) {
            ll_login.setVisibility(View.VISIBLE);
        } else {
            ll_logout.setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.name, item.getGoods().getGoodsName())
                .setText(R.id.integration, item.getSumPrice())
                .setText(R.id.tv_point, "积分最多可抵" + item.getGoodsConversionPoint());


        // The hint is removed when the deduction value is the string "0" or the user is logged
        // out. For example, a point value of "0" while logged in still hides it.
        if ("0".equals(item.getGoodsConversionPoint()) || !MyApplication.spManager.isLogin()) {
            helper.setGone(R.id.tv_point, false);
        } else {
            helper.setGone(R.id.tv_point, true);
        }

        TextView tv_marketingType = (TextView) helper.getView(R.id.tv_marketingType);
        TextView tv_couponLabels = (TextView) helper.getView(R.id.tv_couponLabels);
        tv_marketingType.setVisibility(View.GONE);
        tv_couponLabels.setVisibility(View.GONE);
        // Only the first marketing label is read. Codes 0, 2 and 1 give the full-reduction,
        // full-gift and full-discount tags, and an unknown non-null code shows the tag without
        // setting its text.
        if (item.getMarketingLabels() != null && item.getMarketingLabels().size() > 0) {
            String marketingType = item.getMarketingLabels().get(0).getMarketingType();
            if (marketingType != null) {
                tv_marketingType.setVisibility(View.VISIBLE);
                switch (marketingType) {

                    case "0":
                        tv_marketingType.setText("满减");
                        break;
                    case "2":
                        tv_marketingType.setText("满赠");
                        break;
                    case "1":
                        tv_marketingType.setText("满折");
                        break;
                }
            }
        }
        // The coupon tag shows whenever at least one coupon label exists.
        if (item.getCouponLabels() != null && item.getCouponLabels().size() > 0) {
            tv_couponLabels.setVisibility(View.VISIBLE);
        }


        ImageView img_thumb = (ImageView) helper.getView(R.id.thumb);

        // The info-level image is used in place of the goods image whenever it is non-empty.
        String goodsImg = item.getGoods().getGoodsImg();
        String goodsInfoImg = item.getGoodsInfoImg();
        if (!TextUtils.isEmpty(goodsInfoImg)) {
            goodsImg = goodsInfoImg;
        }
        // Image loading errors are printed and reported to the crash reporter, so the bind does
        // not abort.
        try {
            LogUtil.d("图片url = " + goodsImg + "?x-oss-process=image/resize,m_mfit,w_960/sharpen,100/format,webp");

            // The corner radius is 4dp, converted to pixels with the view's own context.
            GlideUtils.loadTopRoundedCorner(img_thumb.getContext(),
                    img_thumb, goodsImg
                    , AppUtils.dip2px(img_thumb.getContext(), 4));
        } catch (Exception e) {
            e.printStackTrace();
            CrashReportUtil.getInstance().postException(e);
        }


    }

    /**
     * Rounds a numeric string half-up to two places and formats it with two decimals. For example,
     * "3.456" gives "3.46", and empty or non-numeric input gives "0.00".
     */
    private String getDouble(String value) {
        if (TextUtils.isEmpty(value)) return "0.00";
        String rep = "0.00";
        try {
            BigDecimal b = new BigDecimal(value);
            b = b.setScale(2, BigDecimal.ROUND_HALF_UP);
            DecimalFormat df = new DecimalFormat("0.00#");
            rep = df.format(b);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rep;
    }

}
