/*
 * Static screen that shows the pay-type description layout under its title, with no views bound
 * and no data loaded.
 */
package com.solviza.www.car.owner.activity;

import android.os.Bundle;

import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.base.BaseActivity;

public class LNPayTypeDescActivity extends BaseActivity {
    @Override
    public int setLayoutId() {
        return R.layout.activity_paytype_desc;
    }

    @Override
    public void initVariables() {
        setTitle("支付方式说明");
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

    }

    @Override
    public void doBusiness() {

    }
}
