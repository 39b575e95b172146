/*
 * Lets a member open a stored-value card. On start it looks up the review state of the card number
 * passed in the intent and shows that state in a dialog. It then collects a name, an ID number, a
 * password typed twice, an SMS code and agreement consent. The code button posts a send request
 * and, on success, locks itself behind a 60-second countdown. Submit checks the form locally
 * before posting the open request. Success moves on to RechargeActivity with the same card extras,
 * while most failures offer an offline verification screen filled with the submitted name, ID and
 * password.
 */
package com.solviza.www.car.owner.activity;

import android.androidlib.net.HttpCallBack;
import android.androidlib.net.XHttp;
import android.androidlib.ui.view.alertview.AlertView;
import android.androidlib.ui.view.alertview.OnItemClickListener;
import android.androidlib.utils.JSONUtils;
import android.androidlib.utils.LogUtil;
import android.androidlib.utils.StringUtils;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.framelib.gson.GsonUtil;
import com.android.framelib.util.ToastUtils;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.appRefactor.NewWebPageActivity;
import com.solviza.www.car.owner.base.BaseActivity;
import com.solviza.www.car.owner.bean.VipCardInfoBean;
import com.solviza.www.car.owner.net.HttpConfig;
import com.solviza.www.car.owner.net.HttpPackageParams;
import com.solviza.www.car.owner.utils.TextInputHelper;

import java.util.Map;

public class OpenSavingsCardActivity extends BaseActivity implements View.OnClickListener {

    private EditText etName;
    private EditText etIdCard;
    private EditText etPassword;
    private EditText etConfirmPassword;
    private LinearLayout llCheck;
    private CheckBox checkboxCheck;
    private TextView tvCheck;
    private TextView tvAgreement;
    private TextView tvSubmit;
    TextInputHelper textInputHelper;
    private VipCardInfoBean vipCardInfoBean;
    private ImageView bgOpenCardDefault;
    private EditText etPhoneNumber;
    private TextView tvRegisterCode;
    private EditText etPhoneCode;
    /**
     * These four fields are filled on submit so the offline verification dialog can pass on what
     * the user entered.
     */
    private String password;
    private String idCard;
    private String ecardCardNo;
    private String name;

    @Override
    public int setLayoutId() {
        return R.layout.activity_open_savings_card;
    }

    @Override
    public void initVariables() {
        setTitle("开通储值卡");
        // Both extras are passed unchanged to RechargeActivity after a successful open, and
        // ecardCardNo is also the key for the review-state query.
        vipCardInfoBean = (VipCardInfoBean) getIntent().getSerializableExtra("vipCardInfoBean");
        ecardCardNo = getIntent().getStringExtra("ecardNo");
        LogUtil.d("会员卡号：" + ecardCardNo);
    }


    @Override
    public void initViews(Bundle savedInstanceState) {
        etName = (EditText) findViewById(R.id.et_name);
        etIdCard = (EditText) findViewById(R.id.et_id_card);
        etPassword = (EditText) findViewById(R.id.et_password);
        etConfirmPassword = (EditText) findViewById(R.id.et_confirm_password);
        llCheck = (LinearLayout) findViewById(R.id.ll_check);
        checkboxCheck = (CheckBox) findViewById(R.id.checkbox_check);
        tvCheck = (TextView) findViewById(R.id.tv_check);
        tvAgreement = (TextView) findViewById(R.id.tv_agreement);
        tvSubmit = (TextView) findViewById(R.id.tv_submit);
        textInputHelper = new TextInputHelper(tvSubmit, false);

        tvCheck.setOnClickListener(this);
        tvAgreement.setOnClickListener(this);
        bgOpenCardDefault = (ImageView) findViewById(R.id.bg_open_card_default);
        etPhoneNumber = (EditText) findViewById(R.id.et_phone_number);
        tvRegisterCode = (TextView) findViewById(R.id.tv_registerCode);
        etPhoneCode = (EditText) findViewById(R.id.et_phone_code);



    }

    @Override
    public void doBusiness() {
        tvSubmit.setOnClickListener(this);
        // Runs the review-state query as soon as the screen is ready, and its dialog decides
        // whether the user may stay. Needs tvSubmit and the other views from initViews to be bound
        // first.
        selectOpenState(ecardCardNo);

        // Fills the phone field with the stored user phone, which the user can still edit before
        // requesting a code.
        etPhoneNumber.setText(spManager.getUserPhone());

        tvRegisterCode.setOnClickListener(this);
    }

    private void openCard(String ecardNo, String ecardPwd, String idCard, String realname, String code) {
        Map<String, String> params = HttpPackageParams.getOpenECardParms(ecardNo, ecardPwd, idCard, realname, code);
        XHttp.getInstance().post(getActivity(), HttpConfig.OPEN_SAVING_CARD, params, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String response) {
                ToastUtils.showCenter("开卡成功");
                Intent intent = new Intent();
                intent.putExtra("vipCardInfoBean", vipCardInfoBean);
                intent.putExtra("ecardNo", ecardCardNo);
                // Hands the same card bean and card number to RechargeActivity, then finishes so
                // that going back does not return to the filled form.
                startActivity(intent, RechargeActivity.class);
                finish();
            }

            @Override
            public void onFailed(String error_code, String error) {
                super.onFailed(error_code, error);
                LogUtil.d("开卡失败" + error_code + "error = " + error);
                // Error code L1010 only gets a short toast with the server message and leaves the
                // form as it is, while every other code opens the offline verification dialog with
                // that message.
                if ("L1010".equals(error_code)) {
                    ToastUtils.showShort(error);
                } else {
                    showOpenCardFailedDialog(error);
                }
            }
        }, true, false);
    }

    /**
     * Asks the server for the review state of the card. The checkStatus string is parsed to an int
     * and passed with checkComment to showStateDialog.
     */
    private void selectOpenState(String ecardCardNo) {
        Map<String, String> params = HttpPackageParams.getSelectOpenCardParms(ecardCardNo);
        LogUtil.d("请求参数: " + GsonUtil.gsonString(params));
        XHttp.getInstance().post(getActivity(), HttpConfig.FINDMEMBER_SAVING_COUNTNEW, params, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String response) {
                String checkStatus = JSONUtils.getString(response, "checkStatus", "");
                String checkComment = JSONUtils.getString(response, "checkComment", "");
                LogUtil.d("数据: " + response);
                showStateDialog(Integer.valueOf(checkStatus), checkComment);
            }

            @Override
            public void onFailed(int error_code, String error) {
                super.onFailed(error_code, error);
                LogUtil.d("开卡失败");
            }
        }, true, false);
    }

    // 开卡失败, 请线下认证
    private void showOpenCardFailedDialog(String msg) {
        // The offline option is given as the dialog's cancel text and the online option as its
        // only item, and the click handler treats -1 as offline and 0 as continue online.
        new AlertView(null, "实名认证失败: " + msg, "线下认证", new String[]{"继续在线认证"}, null,
                this, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                switch (position) {
                    // Continuing online only closes the dialog, so the user can correct the form
                    // and submit again.
                    case 0:
                        //继续在线认证

                        break;
                    case -1:
                        //线下认证
                        Intent intent = new Intent();
                        // The password is read again from its field, while the ID and name come
                        // from the values stored at the last submit.
                        password = etPassword.getText().toString().trim();
                        intent.putExtra("ecardPwd", password);
                        intent.putExtra("ecardCardNo", ecardCardNo);//实体卡号
                        intent.putExtra("idCard", idCard);//身份证
                        intent.putExtra("realname", name);//姓名
                        intent.setClass(OpenSavingsCardActivity.this, OpenCardUseIdActivity.class);
                        startActivity(intent);
                        break;
                }
            }
        }).setCancelable(true).show();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.tv_check:
                // Tapping the label also toggles the checkbox, so either one changes consent.
                if (checkboxCheck.isChecked()) {
                    checkboxCheck.setChecked(false);
                } else {
                    checkboxCheck.setChecked(true);
                }
                break;

            case R.id.tv_registerCode:
                //发送验证码
                String phone = etPhoneNumber.getText().toString().trim();
                // Only emptiness is checked here, and the number's format is left to the server.
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showCenter("请输入手机号");
                    return;
                }
                sendRegisterCode(phone);
                break;

            case R.id.tv_submit:
                // Checks run in this order: all four text fields filled, then the SMS code, then
                // matching passwords, then consent. The first failure shows a toast and stops. For
                // example, filled fields with an empty code show the code prompt even when the
                // passwords differ.
                name = etName.getText().toString().trim();
                idCard = etIdCard.getText().toString().trim();
                password = etPassword.getText().toString().trim();
                String code = etPhoneCode.getText().toString().trim();


                String confirmPassword = etConfirmPassword.getText().toString().trim();
                if (TextUtils.isEmpty(name) || TextUtils.isEmpty(idCard)
                        || TextUtils.isEmpty(password) || TextUtils.isEmpty(confirmPassword)) {
                    ToastUtils.showCenter("请把数据填写完整");
                    return;
                }

                LogUtil.d("StringUtils.isNotEmpty(code) = " + StringUtils.isNotEmpty(code));
                if (StringUtils.isEmpty(code)) {
                    ToastUtils.showCenter("请输入验证码");
                    return;
                }

                if (!confirmPassword.equals(password)) {
                    ToastUtils.showCenter("两次密码不一致");
                    return;
                }

                if (!checkboxCheck.isChecked()) {
                    ToastUtils.showCenter("请勾选协议");
                    return;
                }

                // The card number sent is the one from the intent, not anything typed on this
                // screen.
                openCard(ecardCardNo, password, idCard, name, code);
                break;

            case R.id.tv_agreement:
                Intent intent = new Intent(this, NewWebPageActivity.class);
                intent.putExtra(NewWebPageActivity.TITLE_KEY, "中化石油储存卡信息使用说明");
                intent.putExtra(NewWebPageActivity.URL_KEY, HttpConfig.PRIVACY_CARD);
                intent.putExtra(NewWebPageActivity.SHOW_TITLE, true);
                startActivity(intent);
                break;

            default:
                break;
        }

    }

    private void sendRegisterCode(String phone) {

        Map<String, String> params = HttpPackageParams.getSendMessageParams(phone, "IV");
        LogUtil.d("请求参数: " + GsonUtil.gsonString(params));

        XHttp.getInstance().post(this, HttpConfig.SENDSMSENCPY, params, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String response) {
                LogUtil.d("发送短信验证码 = " + response);
                // Disables the button before starting the countdown, so another code cannot be
                // requested until onFinish enables it again.
                tvRegisterCode.setClickable(false);
                ToastUtils.showCenter("短信验证码发送成功");
                timer.start();
            }

            @Override
            public void onFailed(int error_code, String error) {
                super.onFailed(error_code, error);
            }
        }, true);

    }

    /**
     * Runs for 60 s with 1 s ticks, and the label shows whole seconds left, so 59000 ms shows 59.
     * It is built with the activity but only started after a successful send.
     */
    CountDownTimer timer = new CountDownTimer(1000 * 60, 1000) {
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

    /**
     * State 2 shows the rejection message and any other value shows the pending message. On the
     * acknowledge button, states 0 and 1 close the screen, while other states keep it open for a
     * new attempt.
     */
    private void showStateDialog(int state, String tip) {
        String msg = "审核中请等待...";
        if (state == 2) {
            msg = "审核失败,请重新上传有效证件";
        }

        new AlertView(null, msg, null, new String[]{"我知道了"}, null,
                this, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                if (position == 0) {
                    LogUtil.d("state = " + state);
                    if (state == 1 || state == 0) {
                        finish();
                    }
                }
                // Hides the cover image on any item click, showing the form once the dialog is
                // dismissed.
                bgOpenCardDefault.setVisibility(View.GONE);
            }
        }).setCancelable(true).show();
        // The cover image hides the form while the dialog is up, and it is hidden again in the
        // click handler.
        bgOpenCardDefault.setVisibility(View.VISIBLE);

    }

}
