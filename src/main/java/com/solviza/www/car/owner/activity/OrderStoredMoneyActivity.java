/*
 * Hosts two order-list fragments, completed first and cancelled second, in a ViewPager driven by a
 * SlidingTabLayout. initViews builds the fragment list in the same order as mTitles and binds both
 * to the tab strip. setListener then keeps the pager and the tab in step in both directions.
 * onClick either closes the screen or opens a web page whose URL is built from a config prefix
 * plus the stored web token.
 */
package com.solviza.www.car.owner.activity;

import android.androidlib.utils.LogUtil;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.material.tabs.TabLayout;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.appRefactor.NewWebPageActivity;
import com.solviza.www.car.owner.base.BaseActivity;
import com.solviza.www.car.owner.fragment.OrderCardCanceledFragment;
import com.solviza.www.car.owner.fragment.OrderCardFinishFragment;
import com.solviza.www.car.owner.net.HttpConfig;

import java.util.ArrayList;

public class OrderStoredMoneyActivity extends BaseActivity implements TabLayout.BaseOnTabSelectedListener, View.OnClickListener {
    private SlidingTabLayout mTab;
    private OrderCardCanceledFragment canceledFragment;
    private OrderCardFinishFragment finishFragment;
    private FragmentManager manager;
    private FragmentTransaction transaction;
    /**
     * Tab labels; index i must name fragments.get(i), so reordering one array requires reordering
     * the other list.
     */
    private String[] mTitles;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private ViewPager viewPager;
    private ImageView back;
    private TextView openBill;


    @Override
    public void initVariables() {
        //吧头部状态栏填充态设置为跟随底色
        setStatusBar();
        mTitles = new String[]{"已完成", "已撤销"};
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mTab = findViewById(R.id.tab);
        back = findViewById(R.id.back);
        openBill = findViewById(R.id.open_bill);
        viewPager = findViewById(R.id.container);
        canceledFragment = new OrderCardCanceledFragment();
        finishFragment = new OrderCardFinishFragment();
        fragments.add(finishFragment);
        fragments.add(canceledFragment);
        // Binding happens after both fragments are added, and onPageSelected(0) marks the first
        // tab as current before any swipe.
        mTab.setViewPager(viewPager, mTitles, this, fragments);
        mTab.onPageSelected(0);
        setListener();
        back.setOnClickListener(this);
        openBill.setOnClickListener(this);
    }

    /**
     * A page swipe moves the tab highlight to the new position, and a tab tap moves the pager to
     * the tapped position; a reselected tab is only logged.
     */
    private void setListener() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                LogUtil.d("onPageSelected position  = " + position);
                mTab.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        mTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
                LogUtil.d("onTabReselect =" + position);
            }
        });
    }

    /**
     * Switches the visible fragment by tab position: 0 shows the completed list and hides the
     * cancelled one, 1 does the reverse, and any other position commits an empty transaction.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        transaction = manager.beginTransaction();
        switch (tab.getPosition()) {
            case 0:
                transaction.hide(canceledFragment);
                transaction.show(finishFragment);
                break;
            case 1:
                transaction.hide(finishFragment);
                transaction.show(canceledFragment);
                break;
        }
        transaction.commit();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void doBusiness() {

    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_order_stored_money;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            finish();
        } else if (v.getId() == R.id.open_bill) {
            // The web page is shown without a title. Its URL is the configured prefix followed
            // directly by the web token and "&type=1", so the prefix must end where a token value
            // belongs.
            Intent intent = new Intent(this, NewWebPageActivity.class);
            intent.putExtra(NewWebPageActivity.SHOW_TITLE, false);
            intent.putExtra(NewWebPageActivity.URL_KEY, HttpConfig.INVOICE + spManager.getWebToken() + "&type=1");
            startActivity(intent);
        }
    }
}
