/*
 * Shows the user's fuel station orders in three swipeable tabs, finished, canceled and unpaid,
 * each backed by its own fragment. initViews builds the fragments in the same order as the titles
 * set in initVariables and binds them to the SlidingTabLayout. setListener keeps the pager and the
 * tab strip in step both ways. The back arrow closes the screen, and the bill link opens an
 * invoice web page built with the user's web token.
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
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.appRefactor.NewWebPageActivity;
import com.solviza.www.car.owner.base.BaseActivity;
import com.solviza.www.car.owner.fragment.OrderSteamCanceledFragment;
import com.solviza.www.car.owner.fragment.OrderSteamFinishFragment;
import com.solviza.www.car.owner.fragment.OrderSteamUnPayFragment;
import com.solviza.www.car.owner.net.HttpConfig;

import java.util.ArrayList;

/**
 * 油站账单查看
 */
public class OrderSteamActivity extends BaseActivity implements View.OnClickListener {
    private SlidingTabLayout mTab;
    private ImageView back;
    private TextView openBill;
    private FragmentManager manager;
    private FragmentTransaction transaction;
    private ViewPager viewPager;
    private OrderSteamFinishFragment finishFragment;
    private OrderSteamCanceledFragment canceledFragment;
    private OrderSteamUnPayFragment unPayFragment;
    private String[] mTitles;
    private ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    public int setLayoutId() {
        return R.layout.activity_order_steam;

    }

    @Override
    public void initVariables() {
        setStatusBar();
        // Titles are matched to fragments by index, so this order must stay in line with the
        // fragments list built in initViews.
        mTitles = new String[3];
        mTitles[0] = "已完成";
        mTitles[1] = "已取消";
        mTitles[2] = "待付款";
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mTab = (SlidingTabLayout) findViewById(R.id.tab);
        back = (ImageView) findViewById(R.id.back);
        openBill = (TextView) findViewById(R.id.open_bill);
        viewPager = (ViewPager) findViewById(R.id.container);
        finishFragment = new OrderSteamFinishFragment();
        canceledFragment = new OrderSteamCanceledFragment();
        unPayFragment = new OrderSteamUnPayFragment();
        fragments.add(finishFragment);
        fragments.add(canceledFragment);
        fragments.add(unPayFragment);
        // Binds the pager using mTitles, so initVariables must have run before this.
        mTab.setViewPager(viewPager, mTitles, this, fragments);
        // Marks the first tab as selected at start so the strip matches the pager's first page.
        mTab.onPageSelected(0);
        setListener();
        back.setOnClickListener(this);
        openBill.setOnClickListener(this);
    }

    private void setListener() {
        // Swiping the pager moves the tab indicator, and tapping a tab moves the pager.
        // Reselecting a tab only logs its position.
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

    @Override
    public void doBusiness() {
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            finish();
        } else if (v.getId() == R.id.open_bill) {
            Intent intent = new Intent(this, NewWebPageActivity.class);
            intent.putExtra(NewWebPageActivity.SHOW_TITLE, false);
            // The web token is appended straight after the invoice base address, and type=0
            // follows as a further query parameter.
            intent.putExtra(NewWebPageActivity.URL_KEY, HttpConfig.INVOICE + spManager.getWebToken() + "&type=0");
            startActivity(intent);
        }
    }
}
