/*
 * Shows a card's header figures and three tabbed BillFragment lists, in one of two modes picked by
 * the integer intent extra "type". Mode 0 gives the points layout with a points-only header. Any
 * other value gives the bill layout, whose three stored-value figures are fetched from the server.
 * setLayoutId reads the mode, initViews reads the card beans from the intent and builds the
 * fragments, and doBusiness binds them to the tab strip. Every page change, whether from a tab tap
 * or the pager, passes through one page listener that syncs the tab and moves a 200 ms scale-up
 * from the old tab title to the new one.
 */
package com.solviza.www.car.owner.activity;

import android.androidlib.net.HttpCallBack;
import android.androidlib.net.XHttp;
import android.androidlib.utils.LogUtil;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.android.framelib.gson.GsonUtil;
import com.android.framelib.util.AppUtils;
import com.android.framelib.util.ToastUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.base.BaseActivity;
import com.solviza.www.car.owner.bean.CardMoneyBean;
import com.solviza.www.car.owner.bean.ElectronicCardBean;
import com.solviza.www.car.owner.bean.VipCardInfoBean;
import com.solviza.www.car.owner.fragment.BillFragment;
import com.solviza.www.car.owner.net.HttpConfig;
import com.solviza.www.car.owner.net.HttpPackageParams;
import com.solviza.www.car.owner.view.NoScrollViewPager;

import java.util.ArrayList;
import java.util.Map;

public class BillActivity extends BaseActivity {

    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private String[] mTitles;
    private SlidingTabLayout tabLayout;
    private NoScrollViewPager viewPager;
    /**
     * Index of the tab title that is currently enlarged; it starts at 0 to match the enlargement
     * that doBusiness applies to the first tab.
     */
    private int oldSelect = 0;
    private CardMoneyBean cardMoney;
    private VipCardInfoBean vipCardInfoBean;
    private TextView cardNameTop;
    private TextView cardNumTop;
    private TextView moneyTopTv, ticketTopTv, integrationTopTv;
    /**
     * Display mode from the intent: 0 is the points mode and any other value is the bill mode. It
     * is set in setLayoutId and read by initVariables and initViews.
     */
    private int type = 0;
    private LinearLayout moneyTop, ticketTop, cardTopContainer;
    private TextView tvFirstDescribe, tvSecondDescribe, tvThreeDescribe;

    @Override
    public int setLayoutId() {
        // The layout itself depends on the mode, so the extra has to be read here; for example,
        // type 2 gives activity_bill.
        type = getIntent().getIntExtra("type", 0);
        return type == 0 ? R.layout.activity_bill_c : R.layout.activity_bill;
    }

    @Override
    public void initVariables() {
        if (type == 0) {
            setTitle("会员积分");
        } else {
            setTitle("账单");
        }
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        cardTopContainer = findViewById(R.id.card_top_container);
        cardNameTop = findViewById(R.id.card_name_top);
        cardNumTop = findViewById(R.id.card_num_top);
        integrationTopTv = findViewById(R.id.integration_top_tv);
        tvFirstDescribe = findViewById(R.id.tv_first_describe);
        ticketTop = findViewById(R.id.ticket_top);
        ticketTopTv = findViewById(R.id.ticket_top_tv);
        tvSecondDescribe = findViewById(R.id.tv_second_describe);
        moneyTop = findViewById(R.id.money_top);
        moneyTopTv = findViewById(R.id.money_top_tv);
        tvThreeDescribe = findViewById(R.id.tv_three_describe);
        tabLayout = (SlidingTabLayout) findViewById(R.id.tab_layout);
        viewPager = (NoScrollViewPager) findViewById(R.id.container);
        mTitles = new String[3];
        Intent intent = getIntent();
        vipCardInfoBean = (VipCardInfoBean) intent.getSerializableExtra("vipCardInfoBean");
        cardMoney = (CardMoneyBean) intent.getSerializableExtra("cardMoney");
        // finish() does not return from this method, so return right after it to skip the code
        // below that needs cardMoney.
        if (cardMoney == null) {
            ToastUtils.showCenter("数据异常请返回后重新进入/或退出应用重新打开");
            finish();
            return;
        }
        mTitles[0] = "全部";
        if (type == 0) {
            mTitles[1] = "获取";
            mTitles[2] = "使用";

            // Points mode keeps only the first figure: the money and ticket blocks are hidden and
            // the first label reads available points.
            moneyTop.setVisibility(View.GONE);
            ticketTop.setVisibility(View.GONE);
            tvFirstDescribe.setText("可用积分");
            // 会员获取\使用
        } else {
            mTitles[1] = "充值";
            mTitles[2] = "使用";

            tvFirstDescribe.setText("当前金额");
            tvSecondDescribe.setText("储值金额");
            tvThreeDescribe.setText("赠送金额");

            // Bill mode requests the stored-value totals; the texts set just below only show until
            // the response overwrites all three figures.
            findMemberSavingCount(vipCardInfoBean.getEcardNo());
        }
        moneyTopTv.setText(cardMoney.getMoney());
        ticketTopTv.setText("0");
        // The point value goes through AppUtils.getDoubleString before display, while the money
        // string is shown as received.
        integrationTopTv.setText(AppUtils.getDoubleString(cardMoney.getPoint()));
        LogUtil.e(cardMoney);

        cardNameTop.setText(vipCardInfoBean.getCompany());
        cardNumTop.setText("卡号:" + vipCardInfoBean.getEcardNo());

        // Fragment order must match mTitles order, since the tab strip pairs titles and fragments
        // by index. The second argument differs per tab: 3, 1 and 2 for the first, second and
        // third.
        mFragments.add(BillFragment.getInstance(mTitles[0], 3, type, vipCardInfoBean));
        mFragments.add(BillFragment.getInstance(mTitles[1], 1, type, vipCardInfoBean));
        mFragments.add(BillFragment.getInstance(mTitles[2], 2, type, vipCardInfoBean));
    }


    @Override
    public void doBusiness() {
        // Mirrors the early return in initViews: without cardMoney the fragment list is empty and
        // the titles are unset, so binding is skipped.
        if (cardMoney == null) {
            return;
        }
        tabLayout.setViewPager(viewPager, mTitles, this, mFragments);
        setListener();
        // Enlarges the first title at start, which is the state that oldSelect = 0 assumes.
        changeTabSelect(tabLayout.getTitleView(0), mTitles[0]);
    }

    private void setListener() {
        // This is the single place where the tab highlight and title scale are updated; tab taps
        // also reach it, through setCurrentItem in the tab listener below.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                LogUtil.d("position  = " + position);
                tabLayout.setCurrentTab(position);
                // Selecting the page that is already current changes nothing, so an enlarged title
                // is not scaled again.
                if (position != oldSelect) {
                    changeTabNormal(tabLayout.getTitleView(oldSelect), mTitles[position]);
                    // 放大当前选中的字体

                    changeTabSelect(tabLayout.getTitleView(position), mTitles[position]);
                    // Recorded after both animations start, so the next change shrinks this title.
                    oldSelect = position;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Only moves the pager; the page listener above then updates the tab and the title
                // scaling.
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
                LogUtil.d("onTabReselect =" + position);
            }
        });
    }

    /**
     * 还原按钮大小
     *
     * @param tv
     */
    private void changeTabNormal(TextView tv, final String propertyName) {
        final View view = tv;
        // Shrinks the title from 1.1 back to 1.0 over 200 ms, the reverse of changeTabSelect.
        ObjectAnimator oa = ObjectAnimator.ofFloat(tv, propertyName, 1.1f, 1.0f
        ).setDuration(200);
        oa.start();
        oa.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Scale is applied by hand on each frame with the pivot at the bottom centre, so
                // the bottom edge stays put and the text spreads evenly left and right. width / 2
                // is integer division; for example, a 101-pixel title gets pivot 50.
                float cVal = (float) animation.getAnimatedValue();
                view.setPivotX(view.getWidth() / 2);
                view.setPivotY(view.getHeight());
                view.setScaleX(cVal);
                view.setScaleY(cVal);
            }
        });

    }

    private void findMemberSavingCount(String ecardNo) {
        // Builds the request parameters from the card number and logs them as JSON before posting.
        Map<String, String> parms = HttpPackageParams.getCardNumParms(ecardNo);
        LogUtil.d("请求参数: " + GsonUtil.gsonString(parms));
        XHttp.getInstance().post(this, HttpConfig.FIND_MEMBER_SAVING_COUNT, parms, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                // Values map to the bill-mode labels in order: balance under current amount,
                // recharge total under stored-value amount, and rebate total under gift amount.
                ElectronicCardBean bean = GsonUtil.GsonToBean(result, ElectronicCardBean.class);
                integrationTopTv.setText(bean.getEcardBalance());
                ticketTopTv.setText(bean.getRechargeTotal());
                moneyTopTv.setText(bean.getRebateTotal());
            }

            @Override
            public void onFailed(int code, String msg) {
                super.onFailed(code, msg);
                // A failed request closes the screen after the base callback has run.
                finish();
            }
        });
    }

    /**
     * 选中状态变大
     *
     * @param tv
     */
    private void changeTabSelect(TextView tv, final String propertyName) {
        final View view = tv;
        // Grows the title from 1.0 to 1.1 over 200 ms, using the same per-frame scaling as
        // changeTabNormal.
        ObjectAnimator oa = ObjectAnimator.ofFloat(tv, propertyName, 1.0f, 1.1f
        ).setDuration(200);
        oa.start();
        oa.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float cVal = (float) animation.getAnimatedValue();
                view.setPivotX(view.getWidth() / 2);
                view.setPivotY(view.getHeight());
                view.setScaleX(cVal);
                view.setScaleY(cVal);
            }
        });
    }
}
