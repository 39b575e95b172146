/*
 * Shows a monthly bill breakdown for the car number from the intent in three pager tabs (all,
 * recharge, consume). Each tab is a BillDetailsFragment filtered by a comma-separated code list
 * and a month string. initVariables fixes the titles and the current month, initViews creates the
 * fragments and binds them to the tab strip, and doBusiness writes the month label. Picking a
 * month in the year-month picker reloads all three fragments. Swiping or tapping a tab refreshes
 * only the shown fragment and switches the header between a recharge/consume pair and a single
 * total, whose texts the fragments report back through the two onFragmentDateChanged callbacks.
 */
package com.solviza.www.car.owner.activity;

import android.androidlib.utils.LogUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.base.BaseActivity;
import com.solviza.www.car.owner.bean.CompanyBean;
import com.solviza.www.car.owner.fragment.BillDetailsFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class BillDetailsActivity extends BaseActivity implements BillDetailsFragment.OnFragmentDateChangedListener {

    private String[] mTitles;
    private String carNo;
    private SlidingTabLayout mTab;
    private ViewPager viewPager;
    private BillDetailsFragment unUsedFragment, usedFragment, overduedFragment;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private FragmentManager manager;
    private FragmentTransaction transaction;
    /**
     * Captured once at start; it seeds both the initial month and the label written in doBusiness.
     */
    private Calendar curDate;
    /**
     * Month sent to the fragments in getTime's year-dash-month form; it is replaced on each picker
     * selection.
     */
    private String month;//月份
    //切换月份
    private LinearLayout ll_select_time;
    List<CompanyBean> companyBeans;
    public static final String TNT_CODE_KEY = "tnt_code";
    public TextView tv_recharge_company, tv_consume_company, tv_all_company, tv_select_time;
    private LinearLayout ll_recharge_consume;
    private TimePickerView pvTime;

    @Override
    public int setLayoutId() {
        return R.layout.activity_bill_details;
    }

    @Override
    public void initVariables() {
        setTitle("账单明细");
        getIntent();
        carNo = getIntent().getStringExtra("carNo");
        curDate = Calendar.getInstance();
        month = getTime(curDate.getTime().getTime());
        mTitles = new String[3];
        mTitles[0] = "全部";
        mTitles[1] = "充值";
        mTitles[2] = "消费";

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        viewPager = (ViewPager) findViewById(R.id.container);
        mTab = (SlidingTabLayout) findViewById(R.id.tab);

        tv_all_company = (TextView) findViewById(R.id.tv_all_company);
        ll_recharge_consume = (LinearLayout) findViewById(R.id.ll_recharge_consume);
        tv_recharge_company = (TextView) findViewById(R.id.tv_recharge_company);
        tv_consume_company = (TextView) findViewById(R.id.tv_consume_company);
        tv_select_time = (TextView) findViewById(R.id.tv_select_time);
        ll_select_time = (LinearLayout) findViewById(R.id.ll_select_time);
        ll_select_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTime();
            }
        });
        // The first tab's code list is the union of the other two, so it covers both recharge and
        // consume entries; the last argument, 1 to 3, tells the fragments apart.
        unUsedFragment = BillDetailsFragment.getInstance(carNo, "002,011,004,005,012,013", month, 1);
        usedFragment = BillDetailsFragment.getInstance(carNo, "002,011,012,013", month, 2);
        overduedFragment = BillDetailsFragment.getInstance(carNo, "004,005", month, 3);
        fragments.add(unUsedFragment);
        fragments.add(usedFragment);
        fragments.add(overduedFragment);
        // With three pages, a limit of 2 keeps every page alive alongside the visible one, so all
        // three fragments stay created when the picker reloads them.
        viewPager.setOffscreenPageLimit(2);
        mTab.setViewPager(viewPager, mTitles, this, fragments);
        // Marks the first tab selected on the strip. The pager listener is added after this, so
        // the header visibility switch only runs on later page changes.
        mTab.onPageSelected(0);
        setListener();
    }

    private void setListener() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                LogUtil.d("onPageSelected position  = " + position);
                mTab.setCurrentTab(position);
                // Page 0 shows the recharge/consume pair and hides the single total, while pages 1
                // and 2 do the opposite. In each case only the shown fragment's changeData is
                // called.
                switch (position) {
                    case 0:
                        //全部
                        ll_recharge_consume.setVisibility(View.VISIBLE);
                        tv_all_company.setVisibility(View.GONE);
                        unUsedFragment.changeData();
                        break;
                    case 1:
                        //充值
                        ll_recharge_consume.setVisibility(View.GONE);
                        tv_all_company.setVisibility(View.VISIBLE);
                        usedFragment.changeData();
                        break;
                    case 2:
                        //消费
                        ll_recharge_consume.setVisibility(View.GONE);
                        tv_all_company.setVisibility(View.VISIBLE);
                        overduedFragment.changeData();
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        mTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Only moves the pager; the header switch and fragment refresh follow from
                // onPageSelected.
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
                LogUtil.d("onTabReselect =" + position);
            }
        });
    }

    //指定时间
    private void showTime() {

        // The picker opens on today and allows dates from the fixed start set below up to today;
        // Calendar months are zero-based.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        int year1 = Calendar.getInstance().get(Calendar.YEAR);
        int month1 = Calendar.getInstance().get(Calendar.MONTH);
        int day1 = Calendar.getInstance().get(Calendar.DATE);
        startDate.set(2013, 0, 1);
        endDate.set(year1, month1, day1);

        //时间选择器
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                tv_select_time.setText(timet(date.getTime()));
                month = getTime(date.getTime());
                unUsedFragment.getData(month, false);
                usedFragment.getData(month, false);
                overduedFragment.getData(month, false);
            }
        })
                .setType(new boolean[]{true, true, false, false, false, false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setTitleSize(20)//标题文字大小
                .setTitleText("选择时间")//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)//是否循环滚动
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(Color.GRAY)//确定按钮文字颜色
                .setCancelColor(Color.GRAY)//取消按钮文字颜色
                .setTitleBgColor(Color.WHITE)//标题背景颜色
                .setBgColor(Color.WHITE)//滚轮背景颜色
                .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .isCenterLabel(false) //是否显示为对齐样式
                .isDialog(false)//是否显示为对话框样式
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();

        pvTime.show();
    }


    /**
     * Formats epoch milliseconds for the on-screen label with 年 and 月 suffixes, in the device's
     * default time zone; a null argument fails when it is unboxed.
     */
    public String timet(Long timeStr) {
        Date data = new Date(timeStr);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月");
        return sdf.format(data);
    }

    /**
     * Formats the same instant as timet but in yyyy-MM form, which is the value passed to the
     * fragments as the month.
     */
    public String getTime(Long timeStr) {
        Date data = new Date(timeStr);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        return sdf.format(data);
    }

    @Override
    public void doBusiness() {
        // The label starts at the month captured in initVariables, the same month the fragments
        // were created with.
        tv_select_time.setText(timet(curDate.getTime().getTime()));
    }

    @Override
    public void onFragmentDateChanged(String name, int stat) {
        // stat 1 puts the same text into both halves of the recharge/consume pair shown on the
        // first tab; any other stat fills the single total used by tabs two and three.
        if (stat == 1) {
            tv_consume_company.setText(name);
            tv_recharge_company.setText(name);
        } else {
            tv_all_company.setText(name);
        }
    }

    @Override
    public void onFragmentDateChanged(String recharge, String consume, int stat) {
        // Same routing as the one-name overload but with separate texts; outside stat 1 only the
        // recharge text is shown.
        if (stat == 1) {
            tv_consume_company.setText(consume);
            tv_recharge_company.setText(recharge);
        } else {
            tv_all_company.setText(recharge);
        }
    }

}
