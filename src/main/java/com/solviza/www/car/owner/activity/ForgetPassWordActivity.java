/*
 * Runs a two-step reset of a card password. First the user enters a phone number and an SMS code,
 * and the code is checked with the server. If it passes, the phone panel is swapped for a panel
 * with two password inputs, and a second submit posts the new password together with the card
 * number from the launching intent and the checked code. The `type` field records which step is
 * current and decides what the submit button does. A shared text watcher keeps `code` current and
 * enables submit only while both fields have text, and a 60-second countdown locks the send-code
 * button after a successful send.
 */
package com.solviza.www.car.owner.activity;

import android.androidlib.net.HttpCallBack;
import android.androidlib.net.XHttp;
import android.androidlib.utils.LogUtil;
import android.androidlib.utils.StringUtils;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.framelib.gson.GsonUtil;
import com.android.framelib.util.AppManager;
import com.android.framelib.util.ToastUtils;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.base.BaseActivity;
import com.solviza.www.car.owner.net.HttpConfig;
import com.solviza.www.car.owner.net.HttpPackageParams;
import com.solviza.www.car.owner.utils.CallUtil;
import com.solviza.www.car.owner.view.PasswordInputView;

import java.util.Map;

public class ForgetPassWordActivity extends BaseActivity implements View.OnClickListener {
    private LinearLayout ll_change_pwd_phone;
    private LinearLayout ll_change_pwd;
    private EditText et_phone;
    private EditText et_code;
    private TextView tvRegisterCode;
    private PasswordInputView passwordInputview;
    private PasswordInputView confirmPasswordInputview;
    private TextView tvSubmit;
    /**
     * Card number read from the launching intent's "cardNum" extra and sent with the new password;
     * it is null if the extra is missing.
     */
    private String cardNum;
    /**
     * Filled only when the first password view reports completed input; stays null until then.
     */
    private String firstPwd;
    private String secondPwd;
    private String code;
    private String pwd;
    /**
     * 0 while the phone/code panel is shown, set to 1 only after the server accepts the SMS code;
     * onClick uses it to choose between checking the code and submitting the password.
     */
    int type = 0;
    private TextView tv_tips_pwd;

    @Override
    public int setLayoutId() {
        return R.layout.activity_forget_password;
    }

    @Override
    public void initVariables() {
        setTitle("修改密码");
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        ll_change_pwd_phone = findViewById(R.id.ll_change_pwd_phone);
        ll_change_pwd = findViewById(R.id.ll_change_pwd);
        et_phone = findViewById(R.id.et_phone);
        et_code = findViewById(R.id.et_code);
        tvRegisterCode = findViewById(R.id.tv_registerCode);
        tvRegisterCode.setOnClickListener(this);
        passwordInputview = findViewById(R.id.password_inputview);
        confirmPasswordInputview = findViewById(R.id.confirm_password_inputview);
        tvSubmit = findViewById(R.id.tv_submit);
        tv_tips_pwd = findViewById(R.id.tv_tips_pwd);

        // Pre-fills the phone field from the stored user phone, if there is one.
        String userPhone = spManager.getUserPhone();
        if (!TextUtils.isEmpty(userPhone)) {
            et_phone.setText(userPhone);
        }
        // Both fields get the same watcher class, so an edit to either one re-checks whether
        // submit can be enabled.
        et_phone.addTextChangedListener(new EditChangedListener());
        et_code.addTextChangedListener(new EditChangedListener());

        cardNum = getIntent().getStringExtra("cardNum");
        tvSubmit.setOnClickListener(this);
    }

    @Override
    public void doBusiness() {
        // The listeners store only completed entries, so partly retyping a password keeps the last
        // completed value until the view reports a new full input.
        passwordInputview.setInputListener(new PasswordInputView.InputListener() {
            @Override
            public void onInputCompleted(String pwd) {
                firstPwd = pwd;
            }
        });
        confirmPasswordInputview.setInputListener(new PasswordInputView.InputListener() {
            @Override
            public void onInputCompleted(String pwd) {
                secondPwd = pwd;
            }
        });
    }

    private void checkPwdSame() {
        // The isNotEmpty check covers a null secondPwd, and equals returns false when firstPwd is
        // null. For example, "123456" against "123465" shows the mismatch tip and sends no
        // request.
        if (StringUtils.isNotEmpty(secondPwd) && secondPwd.equals(firstPwd)) {
            //修改密码
            pwd = firstPwd;
            tv_tips_pwd.setVisibility(View.GONE);
            updatePwd();
        } else {
            tv_tips_pwd.setVisibility(View.VISIBLE);
        }
    }

    private void updatePwd() {
        // code is the last text the watcher read from the code field, and pwd was set from
        // firstPwd just before this call.
        Map<String, Object> forgetCardPwdParms = HttpPackageParams.getForgetCardPwdParms(cardNum, code, pwd);
        XHttp.getInstance().post(this, HttpConfig.PAY_UPDATECARDPWDBYSMSCODE, forgetCardPwdParms, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String res) {
                ToastUtils.showCenter("修改密码成功");
                // On success, any ResetPassWordActivity tracked by AppManager is finished as well
                // as this screen.
                AppManager.getAppManager().finishActivity(ResetPassWordActivity.class);
                finish();
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                super.onFailed(errorCode, errorMsg);
            }
        });
    }

    /**
     * Counts down 60000 ms in 1000 ms ticks, and the label uses whole seconds by integer division,
     * so 59500 ms shows 59. onFinish makes the button clickable again.
     */
    CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            tvRegisterCode.setText("还剩" + millisUntilFinished / 1000 + "秒");
        }

        @Override
        public void onFinish() {
            tvRegisterCode.setText("重新发送");
            tvRegisterCode.setClickable(true);
        }
    };

    private void checkSmsCode() {
        // Sends only the code captured by the watcher; the phone is checked locally in onClick
        // before this runs.
        Map<String, Object> map = HttpPackageParams.checkSmsCode(code);
        XHttp.getInstance().post(this, HttpConfig.PAY_CHECKSMSCODE, map, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String res) {
                type = 1;
                ll_change_pwd_phone.setVisibility(View.GONE);
                ll_change_pwd.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                super.onFailed(errorCode, errorMsg);
            }
        }, true, true);
    }

    private void sendRegisterCode(String code) {
        // The phone number is passed as this helper's first argument, together with the fixed "FP"
        // value.
        Map<String, String> map = HttpPackageParams.getSendMessageParams(code, "FP");
        LogUtil.d("请求参数: " + GsonUtil.gsonString(map));
        XHttp.getInstance().post(ForgetPassWordActivity.this, HttpConfig.SENDSMSENCPY, map, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String msg) {
                LogUtil.d("发送短信验证码 = " + msg);
                // The button is locked only after a successful send, so a failed request leaves it
                // usable for another try.
                tvRegisterCode.setClickable(false);
                ToastUtils.showCenter("短信验证码发送成功");
                timer.start();
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                super.onFailed(errorCode, errorMsg);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_registerCode:
                // Only emptiness is checked before sending; the mobile-format check happens on the
                // submit path.
                String phone = et_phone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showCenter("请输入手机号");
                } else {
                    sendRegisterCode(phone);
                }
                break;

            case R.id.tv_submit:
                // In step 1, submit compares the two passwords and posts them; before that, it
                // validates the phone and checks the SMS code.
                if (type == 1) {
                    checkPwdSame();
                } else {
                    String phone1 = et_phone.getText().toString().trim();
                    if (StringUtils.isNotEmpty(phone1) && CallUtil.isMobile(phone1)) {
                        checkSmsCode();
                    } else {
                        ToastUtils.showCenter("手机号格式错误");
                    }
                }
                break;
        }
    }

    class EditChangedListener implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Updates code on every change to either field, so the value sent later is always the
            // latest trimmed field text.
            code = et_code.getText().toString().trim();
            String phone = et_phone.getText().toString().trim();
            if (!code.isEmpty() && !phone.isEmpty()) {
                tvSubmit.setEnabled(true);
            } else {
                tvSubmit.setEnabled(false);
            }
        }
    }
}
