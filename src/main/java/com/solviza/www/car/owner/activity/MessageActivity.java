/*
 * Shows the message center, with coupon, integration and sales rows; tapping a row opens that
 * row's own list activity.
 */
package com.solviza.www.car.owner.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.base.BaseActivity;

/**
 * Description:消息列表
 */
public class MessageActivity extends BaseActivity implements View.OnClickListener {

    private ImageView dotCoupon;
    private ImageView dotIntegration;
    private ImageView dotSales;
    private LinearLayout msgCoupon;
    private LinearLayout msgIntegration;
    private LinearLayout msgSales;

    @Override
    public int setLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    public void initVariables() {
        // The screen title is set during variable setup, before the views are built.
        setTitle("消息中心");
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        msgCoupon = findViewById(R.id.msg_coupon);
        dotCoupon = findViewById(R.id.dot_coupon);
        msgIntegration = findViewById(R.id.msg_integration);
        dotIntegration = findViewById(R.id.dot_integration);
        msgSales = findViewById(R.id.msg_sales);
        dotSales = findViewById(R.id.dot_sales);
        // Listeners are attached only after all three rows have been found.
        initListener();
    }

    private void initListener() {
        msgCoupon.setOnClickListener(this);
        msgIntegration.setOnClickListener(this);
        msgSales.setOnClickListener(this);
    }

    @Override
    public void doBusiness() {
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // The target activity is picked from the tapped view's id, and one shared startActivity
        // call after the switch launches it.
        switch (v.getId()){
            case R.id.msg_coupon:
                intent = new Intent(this,MessageCouponListActivity.class);
                break;
            case R.id.msg_integration:
                intent = new Intent(this,MessageIntegrationListActivity.class);
                break;
            case R.id.msg_sales:
                intent = new Intent(this,MessageSalesListActivity.class);
                break;
            default:
                intent = null;
                break;
        }

        startActivity(intent);
    }
}
