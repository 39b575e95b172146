/*
 * A minimal screen that only supplies activity_test as its layout; the other three base hooks are
 * left empty.
 */
package com.solviza.www.car.owner.activity;

import android.os.Bundle;

import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.base.BaseActivity;

public class TestActivity extends BaseActivity {

    @Override
    public int setLayoutId() {
        return R.layout.activity_test;
    }

    @Override
    public void initVariables() {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {

    }

    @Override
    public void doBusiness() {

    }
}
