/*
 * Shows the order-confirmation layout with the title set in initVariables. initViews and
 * doBusiness have empty bodies, so none of the declared input, checkbox or text fields is looked
 * up, and no listener or request is set.
 */
package com.solviza.www.car.owner.activity;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.base.BaseActivity;

public class RechargeOrderSureActivity extends BaseActivity{
    private EditText etName,etIdCard,etPassword,etConfirmPassword;
    private LinearLayout llCheck;
    private CheckBox checkboxCheck;
    private TextView tvCheck,tvAgreement,tvSubmit;
    @Override
    public int setLayoutId() {
        return R.layout.activity_recharge_order_sure;
    }

    @Override
    public void initVariables() {
        setTitle("订单确认");
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

    }

    @Override
    public void doBusiness() {

    }
}
