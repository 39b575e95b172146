/*
 * Shows the about page: it sets the page title, supplies the about layout, and its business step
 * only writes two identical debug log lines, while view setup does nothing.
 */
package com.solviza.www.car.owner.activity;

import android.androidlib.utils.LogUtil;
import android.os.Bundle;

import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.base.BaseActivity;

public class AboutActivity extends BaseActivity {


    @Override
    public void initVariables() {
        setTitle("关于我们");
    }

    @Override
    public void initViews(Bundle saveInstanceState) {
    }

    @Override
    public void doBusiness() {

        LogUtil.d("请求");
        LogUtil.d("请求");

    }

    @Override
    public int setLayoutId() {
        return R.layout.activitiy_about;
    }
}
