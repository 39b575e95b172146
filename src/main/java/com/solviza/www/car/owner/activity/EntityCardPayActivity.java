/*
 * Shows the entity card screen layout and sends the card-list request, keyed by the user's phone
 * parameters, each time the screen resumes. The response is only logged, so the list area stays as
 * the layout defines it. The open-card button, which opens OpenEntityCardActivity, is the only
 * control wired up.
 */
package com.solviza.www.car.owner.activity;

import android.androidlib.net.HttpCallBack;
import android.androidlib.net.XHttp;
import android.androidlib.utils.LogUtil;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.android.framelib.util.SPManager;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.base.BaseActivity;
import com.solviza.www.car.owner.net.HttpConfig;
import com.solviza.www.car.owner.net.HttpPackageParams;

import java.util.Map;

/**
 * Shares the entity card layout and list request with EntityCardActivity but never binds the list
 * to a listener.
 */
public class EntityCardPayActivity extends BaseActivity implements View.OnClickListener {


    private View rootview;

    public SPManager spManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initVariables() {
        setStatusBar();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The request is repeated on every resume; it changes nothing on screen, so repeats are
        // harmless to the view.
        initData();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setTitle("实体卡");

        rootview = findViewById(R.id.root_view);
        findViewById(R.id.tv_open_card).setOnClickListener(this);
    }

    private void initData() {
        getCardList();
    }

    private void getCardList() {
        Map<String, String> params = HttpPackageParams.getUserPhone();
        XHttp.getInstance().post(this, HttpConfig.STCARD_ENTITYCARD_LIST, params, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                // The raw response is written to the log and not parsed or displayed.
                LogUtil.d(result);
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
                super.onFailed(errorCode, errorMsg);
            }
        }, false);

    }


    @Override
    public void doBusiness() {

    }

    @Override
    public int setLayoutId() {
        return R.layout.entity_card;
    }

    /**
     * The open-card case is reached when the open-card button, given this activity as its click
     * listener in initViews, is clicked.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
                case R.id.tv_open_card:
                    startActivity(new Intent(this, OpenEntityCardActivity.class));
                    break;
        }
    }


    private void toLogin() {
        startActivity(new Intent(this, LoginActivity.class));
    }

}
