/*
 * Drives a three-step payment-password change for the card number passed in the "cardNum" extra,
 * using one PasswordInputView and the type field as the step counter. In step 0 the entered old
 * password goes to the server, and only a successful reply moves on to step 1. Step 1 keeps the
 * first new password and moves straight to step 2. Step 2 compares the repeat with it and, if they
 * are equal, posts the card number, old password and new password together, then closes the screen
 * on success. Each step change relabels the titles and clears the input.
 */
package com.solviza.www.car.owner.activity;

import android.androidlib.net.HttpCallBack;
import android.androidlib.net.XHttp;
import android.androidlib.ui.view.alertview.AlertView;
import android.androidlib.ui.view.alertview.OnItemClickListener;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.android.framelib.util.ToastUtils;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.base.BaseActivity;
import com.solviza.www.car.owner.net.HttpConfig;
import com.solviza.www.car.owner.net.HttpPackageParams;
import com.solviza.www.car.owner.view.PasswordInputView;

import java.util.Map;

/**
 * 类描述： 修改密码
 */
public class ResetPassWordActivity extends BaseActivity implements View.OnClickListener {
    private PasswordInputView passwordInputview;
    private TextView tvFirstTitle, tvSecondTitle, tvSubmit, tvForgetPwd;
    private String cardNum;
    private String beginPwd, firstPwd, secondPwd;
    /**
     * The single input listener reads this on every completed entry to decide whether the digits
     * are the old password, the new one or its repeat.
     */
    int type = 0; // 0密码验证，1首次设置，2再次二确认

    @Override
    public void initVariables() {
        setTitle("修改密码");
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        tvFirstTitle = findViewById(R.id.tv_first_title);
        tvSecondTitle = findViewById(R.id.tv_second_title);
        passwordInputview = findViewById(R.id.password_inputview);
        tvSubmit = findViewById(R.id.tv_submit);
        tvForgetPwd = findViewById(R.id.tv_forget_pwd);
        tvForgetPwd.setOnClickListener(this);

        // Used in both server requests and forwarded to the forgot-password screen.
        cardNum = getIntent().getStringExtra("cardNum");
    }

    /**
     * Relabels the two titles for a step number; a value outside 0 to 2 leaves them as they were.
     */
    private void chandUI(int type) {
        switch (type) {
            case 0:
                tvFirstTitle.setText("修改密码");
                tvSecondTitle.setText("请输入支付密码，以验证身份");
                break;
            case 1:
                tvFirstTitle.setText("设置支付密码");
                tvSecondTitle.setText("请设置会员支付密码，用于支付验证");
                break;
            case 2:
                tvFirstTitle.setText("请再次输入支付密码");
                tvSecondTitle.setText("请设置会员支付密码，用于支付验证");
                break;

            default:
                break;
        }
    }

    @Override
    public void doBusiness() {
        passwordInputview.setInputListener(new PasswordInputView.InputListener() {
            @Override
            public void onInputCompleted(String PwdString) {
                if (type == 0) { // 密码验证
                    beginPwd = PwdString;
                    checkPwd();//密码验证成功后设置新密码，再次输入验证密码
                } else if (1 == type) {// 首次设置
                    try {
                        firstPwd = PwdString;
                        checkPwdSame();
                    } catch (Exception e) {
                        ToastUtils.showCenter("异常操作请重试");
                    }
                } else { //再次验证确认
                    secondPwd = PwdString;
                    confirmPwd();
                    // The field is cleared after the comparison whether it matched or not. After a
                    // mismatch the user retypes only the repeat, because firstPwd is kept and type
                    // stays 2.
                    passwordInputview.setText("");
                }
            }
        });

    }

    /**
     * It compares nothing. It only advances to step 2 and clears the field so the same view can
     * take the repeat entry.
     */
    private void checkPwdSame() {
        type = 2;
        passwordInputview.setText("");
        chandUI(type);
    }


    //检验旧密码
    private void checkPwd() {
        // beginPwd must already hold the entered old password; it is sent again with the new one
        // in updatePwd.
        Map<String, Object> requestParams = HttpPackageParams.getCheckSavingCardPwdParms(cardNum, beginPwd);
        XHttp.getInstance().post(this, HttpConfig.CHECK_SAVING_CARDPWD, requestParams, new HttpCallBack<String>() {

            @Override
            public void onSuccess(String result) {
                // Only success advances the step. On failure type stays 0, so the next completed
                // entry is checked against the server again.
                type = 1;
                chandUI(type);
                passwordInputview.setText("");
            }

            @Override
            public void onFailed(int errorCode, String msg) {
                super.onFailed(errorCode, msg);
            }
        });
    }

    // 验证成功更新密码
    private void updatePwd() {
        // Sends the old password verified in step 0 together with the new one; confirmPwd has
        // already checked that secondPwd equals firstPwd.
        Map<String, Object> requestParams = HttpPackageParams.getUpdateCardPwdParms(cardNum, beginPwd, secondPwd);
        XHttp.getInstance().post(this, HttpConfig.UPDATE_SAVING_CARDPWD, requestParams, new HttpCallBack<String>() {

            @Override
            public void onSuccess(String result) {
                ToastUtils.showCenter("修改密码成功");
                // Closing the screen ends the flow, so the step counter is never reset.
                finish();
            }

            @Override
            public void onFailed(int errorCode, String msg) {
                super.onFailed(errorCode, msg);
            }
        });
    }

    //确认新密码
    private void confirmPwd() {
        // secondPwd is assigned just before this call, so it is non-null here; firstPwd was set in
        // step 1.
        if (secondPwd.equals(firstPwd)) {
            updatePwd();
        } else {
            showMyDialog(1);
        }

    }

    /**
     * Builds an alert by code. Code 0 gives retry and forgot-password buttons. Code 1 gives a
     * mismatch message with a single confirm item and no cancel label. Code 2 gives an SMS reset
     * prompt. The item listener body is empty, so no step change happens from here.
     */
    private void showMyDialog(int i) {
        String message = "";
        String cancel = null;
        String otherItem = null;
        switch (i) {
            case 0:
                message = "支付密码错误，请重试";
                cancel = "重试";
                otherItem = "忘记密码";
                break;
            case 1:
                message = "您设置的新密码两次输入不相同，请重新输入。";
                otherItem = "确定";
                break;
            case 2:
                message = "是否通过发送短信，重制支付密码";
                cancel = "取消";
                otherItem = "确定";

                break;
            default:
                break;
        }
        new AlertView("", message, cancel, new String[]{otherItem},
                null, this, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
            }
        }).setCancelable(true).show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Passes the same card number on, so the reset screen works on this card.
            case R.id.tv_forget_pwd:
                Intent intent = new Intent();
                intent.putExtra("cardNum", cardNum);
                startActivity(intent, ForgetPassWordActivity.class);
                break;
        }
    }


    @Override
    public int setLayoutId() {
        return R.layout.activity_change_password;
    }
}
