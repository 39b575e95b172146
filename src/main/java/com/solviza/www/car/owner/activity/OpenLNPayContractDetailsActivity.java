/*
 * Shows one payment-method contract from Intent extras and, when it is active, lets the user
 * terminate it. initViews maps the status code to a label: 10 is active, 11 to 13 are not active,
 * and 12 is the default when the extra is missing. It also picks the icon and confirmation message
 * from payModeName and hides the cancel controls unless the status is 10. Tapping the cancel text
 * opens an AlertView, and confirming posts the termination request built from the stored extras.
 */
package com.solviza.www.car.owner.activity;

import android.androidlib.net.HttpCallBack;
import android.androidlib.net.XHttp;
import android.androidlib.ui.view.alertview.AlertView;
import android.androidlib.ui.view.alertview.OnItemClickListener;
import android.androidlib.utils.LogUtil;
import android.androidlib.utils.StringUtils;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.framelib.util.ToastUtils;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.base.BaseActivity;
import com.solviza.www.car.owner.net.HttpConfig;
import com.solviza.www.car.owner.net.HttpPackageParams;

import java.util.Map;

public class OpenLNPayContractDetailsActivity extends BaseActivity implements View.OnClickListener {
    String openStatus;
    int openStatuscode;
    String cardNumber;
    String createTime;
    String tntCode;
    String payModeName;
    String payMode;
    String payModeId;

    private TextView tv_cancle_contract;
    private TextView tv_openStatus;
    private TextView tv_openStatus1;
    private TextView tv_createTime;
    private RelativeLayout rl_cancle_contract;
    private LinearLayout ll_cancle_desc;

    ImageView iv_pay_icon;
    private TextView tv_pay_name;
    //弹窗相关
    private AlertDialog alertDialog;
    private String msg;
    AlertView mAlertView;

    @Override
    public int setLayoutId() {
        return R.layout.activity_lnpay_contract_details;
    }

    @Override
    public void initVariables() {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // A missing openStatus extra is treated as 12, so the contract shows as not active.
        openStatuscode = getIntent().getIntExtra("openStatus", 12);
        createTime = getIntent().getStringExtra("createTime");
        payModeName = getIntent().getStringExtra("payModeName");
        cardNumber = getIntent().getStringExtra("cardNumber");
        tntCode = getIntent().getStringExtra("tntCode");
        payMode = getIntent().getStringExtra("payMode");
        payModeId = getIntent().getStringExtra("payModeId");

        // Any code outside 10 to 13 leaves openStatus null, and the two status views then get no
        // label.
        switch (openStatuscode) {
            case 10:
                openStatus = "已开通";
                break;
            case 11:
            case 12:
            case 13:
                openStatus = "未开通";
                break;
        }
        setTitle("详情");
        rl_cancle_contract = (RelativeLayout) findViewById(R.id.rl_cancle_contract);
        ll_cancle_desc = (LinearLayout) findViewById(R.id.ll_cancle_desc);
        iv_pay_icon = (ImageView) findViewById(R.id.iv_pay_icon);
        tv_pay_name = (TextView) findViewById(R.id.tv_pay_name);
        if (StringUtils.isNotEmpty(payModeName)) {
            tv_pay_name.setText(payModeName);
            // This asks whether the fixed label contains payModeName, so a non-empty substring of
            // the label also matches. If neither label matches, the icon and msg stay unset.
            if ("微信".contains(payModeName)) {//微信
                iv_pay_icon.setBackgroundResource(R.mipmap.ic_pay_2);
                msg = "是否要解约微信支付方式";
                // Only the first branch shows the cancellation note. It is hidden again below when
                // the contract is not active.
                ll_cancle_desc.setVisibility(View.VISIBLE);
            } else if ("支付宝".contains(payModeName)) {
                iv_pay_icon.setBackgroundResource(R.mipmap.ic_pay_1);
                msg = "是否要解约支付宝支付方式";
                ll_cancle_desc.setVisibility(View.GONE);
            }

        } else {
            // finish() does not stop this method, so the view setup below still runs for a screen
            // that is closing.
            ToastUtils.showCenter("获取数据异常，请重试~");
            finish();
        }
        // Hides both the cancel control and its note for every status except 10, so termination
        // can only start from an active contract.
        if (openStatuscode != 10) {
            rl_cancle_contract.setVisibility(View.GONE);
            ll_cancle_desc.setVisibility(View.GONE);
        }
        tv_openStatus = (TextView) findViewById(R.id.tv_openStatus);
        tv_openStatus1 = (TextView) findViewById(R.id.tv_openStatus1);
        tv_createTime = (TextView) findViewById(R.id.tv_createTime);

        tv_openStatus.setText(openStatus);
        tv_openStatus1.setText(openStatus);

        tv_createTime.setText(createTime);

        tv_cancle_contract = (TextView) findViewById(R.id.tv_cancle_contract);
        tv_cancle_contract.setOnClickListener(this);
    }

    @Override
    public void doBusiness() {

    }

    private void showDialog() {
        // The dialog has 取消 as its cancel button and a single extra button, 确定, at index 0 of the
        // array passed in. Cancelling does nothing further.
        mAlertView = new AlertView("解约委托代扣", msg, "取消",
                new String[]{"确定"}, null, this, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                if (position == 0) {
                    freePayUnwind();
                }
            }
        }).setCancelable(true);
        mAlertView.show();
    }

    public void freePayUnwind() {
        // payMode, cardNumber, tntCode and payModeId are the raw extras read in initViews. Any
        // extra that was absent is null here.
        Map params = HttpPackageParams.freePayUnwindParams(payMode, cardNumber, tntCode, payModeId);
        XHttp.getInstance().post(this, HttpConfig.PAY_FREEPAYUNWIND, params, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String response) {
                // Success is only logged before the screen closes; no message is shown to the
                // user.
                LogUtil.d(response);
                finish();
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                super.onFailed(errorCode, errorMessage);
            }
        }, true);
    }

    @Override
    public void onClick(View v) {
        // Only tv_cancle_contract registers this listener, so this branch is the only action.
        if (v.getId() == R.id.tv_cancle_contract) {
            showDialog();
        }
    }


}
