/*
 * Runs real-name verification for a stored-value card: the user enters name, ID number and an SMS
 * code, and these are posted with the card number, password and phone number. The launching intent
 * supplies the card details, the recharge flag, a review status and a type. A status other than -1
 * or 0 shows a review dialog at start. When verification succeeds, type 1 either opens entity-card
 * recharge or posts a second request that binds the card; other types open e-card recharge only
 * when asked. The code button sends an SMS request and then runs a 60-second countdown on itself.
 */
package com.solviza.www.car.owner.activity;

import android.androidlib.net.HttpCallBack;
import android.androidlib.net.XHttp;
import android.androidlib.ui.view.alertview.AlertView;
import android.androidlib.ui.view.alertview.OnItemClickListener;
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

/**
 * @Description: 实名认证
 */
public class RealNameConfirmActivity extends BaseActivity implements View.OnClickListener {

    private EditText etName;
    private EditText etIdCard;
    private EditText etConfirmPassword;
    private LinearLayout llCheck;
    private CheckBox checkboxCheck;
    private TextView tvCheck;
    private TextView tvAgreement;
    private TextView tvSubmit;
    TextInputHelper textInputHelper;
    /**
     * Filled from the same "ecardNo" extra as carNo, and sent as the card number in both the
     * verify and bind requests.
     */
    private String ecardCardNo;
    /**
     * Read from the "ecardPwd" extra; it is sent to the server and passed on to the offline
     * screen, never taken from a field.
     */
    private String password;
    private VipCardInfoBean vipCardInfoBean;
    /**
     * When true, a successful verify or bind opens a recharge screen before this one closes.
     */
    private boolean isJumpRecharge = false;
    private String carNo;
    /**
     * Together with idCard, set only when submit is tapped, so the offline intent carries the last
     * submitted values.
     */
    private String name;
    private String idCard;
    private ImageView bgOpenCardDefault;
    private EditText etPhoneNumber;
    private TextView tvRegisterCode;
    private EditText etPhoneCode;

    /**
     * Starts at "-1" but is always replaced by the intent's "status" extra in initVariables.
     */
    private String status = "-1";
    /**
     * Intent value; when empty, doBusiness falls back to the stored user phone.
     */
    private String phone = "";
    private String amount;
    private String tntcode;
    /**
     * 0 locks the phone field; 1 picks the entity-card flow after verification and changes the
     * failure dialog.
     */
    private int type = 0;

    @Override
    public int setLayoutId() {
        return R.layout.activity_real_name_confirm;
    }

    @Override
    public void initVariables() {
        setTitle("实名认证");
        // Used only by jumpEcardRecharge, which reads getEcardNo from it, so that path needs this
        // extra.
        vipCardInfoBean = (VipCardInfoBean) getIntent().getSerializableExtra("vipCardInfoBean");
        isJumpRecharge = getIntent().getBooleanExtra("isJumpRecharge", false);
        carNo = getIntent().getStringExtra("ecardNo");
        amount = getIntent().getStringExtra("amount");
        tntcode = getIntent().getStringExtra("tntcode");
        ecardCardNo = getIntent().getStringExtra("ecardNo");
        password = getIntent().getStringExtra("ecardPwd");
        status = getIntent().getStringExtra("status");
        phone = getIntent().getStringExtra("phone");
        type = getIntent().getIntExtra("type", 0);
        LogUtil.d("会员卡号：" + ecardCardNo);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        etName = (EditText) findViewById(R.id.et_name);
        etIdCard = (EditText) findViewById(R.id.et_id_card);
        etConfirmPassword = (EditText) findViewById(R.id.et_confirm_password);
        llCheck = (LinearLayout) findViewById(R.id.ll_check);
        checkboxCheck = (CheckBox) findViewById(R.id.checkbox_check);
        tvCheck = (TextView) findViewById(R.id.tv_check);
        tvAgreement = (TextView) findViewById(R.id.tv_agreement);
        tvSubmit = (TextView) findViewById(R.id.tv_submit);
        textInputHelper = new TextInputHelper(tvSubmit, false);
        tvCheck.setOnClickListener(this);
        tvAgreement.setOnClickListener(this);
        bgOpenCardDefault = findViewById(R.id.bg_open_card_default);
        etPhoneNumber = findViewById(R.id.et_phone_number);
        tvRegisterCode = findViewById(R.id.tv_registerCode);
        etPhoneCode = findViewById(R.id.et_phone_code);

        // Relies on type already read in initVariables; with type 0 the number comes only from the
        // stored phone or the intent.
        if (type == 0) {
            etPhoneNumber.setEnabled(false);
        }
    }

    @Override
    public void doBusiness() {

        tvSubmit.setOnClickListener(this);
        // The stored phone is written first, then replaced when the intent gave a non-empty phone.
        etPhoneNumber.setText(spManager.getUserPhone());
        if (StringUtils.isNotEmpty(phone)) {
            etPhoneNumber.setText(phone);
        } else {
            phone = spManager.getUserPhone();
        }
        tvRegisterCode.setOnClickListener(this);
        LogUtil.d("status = " + status);
        // "-1", "0" and empty skip the dialog; any other value must parse as an integer, e.g. "2"
        // shows the failed message and "3" the in-review one.
        if (!"-1".equals(status) && !"0".equals(status) && StringUtils.isNotEmpty(status)) {
            showStateDialog(Integer.valueOf(status), "");
        }
    }

    private void openCard(String ecardCardNo, String ecardPwd, String idCard, String realName, String code) {
        // The phone sent is read from the field at request time, not from the phone field of the
        // activity.
        Map map = HttpPackageParams.getOpenCardParms(ecardCardNo, ecardPwd, idCard, realName,
                code, etPhoneNumber.getText().toString().trim());
        XHttp.getInstance().post(getActivity(), HttpConfig.CARD_VERIFY_ONLINE,
                map, new HttpCallBack<String>() {

                    @Override
                    public void onSuccess(String response) {
                        ToastUtils.showCenter("认证成功");
                        // With type 1, a successful verification leads either to the entity-card
                        // recharge screen or to a second request that binds the card. When the
                        // bind request is posted, the screen stays open and closes only once the
                        // bind succeeds.
                        if (type == 1) {
                            // Entity-card recharge here skips the bind request, and the screen
                            // closes at finish below.
                            if (isJumpRecharge) {
                                jumpEntityCardRecharge();
                            } else {
                                // Two-argument overload posts the bind request; the return keeps
                                // the screen open until that bind succeeds and closes it.
                                openCard(ecardCardNo, ecardPwd);
                                return;
                            }

                        } else {
                            if (isJumpRecharge) {
                                jumpEcardRecharge();
                            }
                        }
                        // Reached for type 1 with recharge, or any other type whether or not
                        // recharge was opened.
                        finish();
                    }

                    @Override
                    public void onFailed(String errorCode, String message) {
                        super.onFailed(errorCode, message);
                        LogUtil.d("认证失败" + message);
                        LogUtil.d("认证失败" + errorCode + "error = " + message);

                        // Error L1010 only toasts the message; every other code opens the failure
                        // dialog with its offline option.
                        if ("L1010".equals(errorCode)) {
                            ToastUtils.showShort(message);
                        } else {
                            showOpenCardFailedDialog(message);
                        }
                    }
                }, true, false);
    }

    /**
     * Binds the entity card with the phone number from the field; on success it closes the screen
     * even without recharge, on failure it leaves everything to the base callback.
     */
    private void openCard(String ecardCardNo, String ecardPwd) {
        Map map = HttpPackageParams.getOpenEntityCardParms(ecardCardNo, ecardPwd, etPhoneNumber.getText().toString().trim());
        XHttp.getInstance().post(this, HttpConfig.STCARD_ENTITYCARD_ADDOFTENCARDNO,
                map, new HttpCallBack<String>() {

                    @Override
                    public void onSuccess(String response) {
                        ToastUtils.showCenter("开卡成功");
                        if (isJumpRecharge) {
                            jumpEntityCardRecharge();
                        }
                        finish();
                    }

                    @Override
                    public void onFailed(int errorCode, String message) {
                        super.onFailed(errorCode, message);
                    }
                });
    }

    private void showOpenCardFailedDialog(String message) {

        String title = null;
        // Only the label of the second button depends on type; its action below runs just for type
        // other than 1.
        if (type == 1) {
            title = "去油站认证";
        } else {
            title = "线下认证";
        }

        new AlertView(null, "实名认证失败: " + message,
                title, new String[]{"继续在线认证"}, null,
                this, AlertView.Style.Alert, new OnItemClickListener() {

            @Override
            public void onItemClick(Object o, int position) {
                // Position 0, the continue-online button, does nothing here, leaving the form as
                // it was for another try.
                if (position == 0) {

                } else if (position == -1 && type != 1) {
                    // 线下认证
                    Intent intent = new Intent();
                    intent.putExtra("ecardPwd", password);
                    intent.putExtra("ecardCardNo", ecardCardNo);
                    intent.putExtra("idCard", idCard);
                    intent.putExtra("realname", name);
                    intent.setClass(RealNameConfirmActivity.this, OpenCardUseIdActivity.class);
                    startActivity(intent);
                }

            }
        }).setCancelable(true).show();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_submit:
                name = etName.getText().toString().trim();
                idCard = etIdCard.getText().toString().trim();
                String code = etPhoneCode.getText().toString().trim();
                etConfirmPassword.getText().toString().trim();
                // Checks run in order (name and ID, then code, then agreement box), and the first
                // that fails toasts and returns before any request.
                if (TextUtils.isEmpty(name) || TextUtils.isEmpty(idCard)) {
                    ToastUtils.showCenter("请把数据填写完整");
                    return;
                }
                if (StringUtils.isEmpty(code)) {
                    ToastUtils.showCenter("请输入验证码");
                    return;
                }
                if (!checkboxCheck.isChecked()) {
                    ToastUtils.showCenter("请勾选协议");
                    return;
                }
                openCard(ecardCardNo, password, idCard, name, code);

                break;
            case R.id.tv_agreement:
                Intent liveParmsIntent = new Intent(this, NewWebPageActivity.class);
                liveParmsIntent.putExtra(NewWebPageActivity.TITLE_KEY, "中化石油储存卡信息使用说明");
                liveParmsIntent.putExtra(NewWebPageActivity.URL_KEY, HttpConfig.PRIVACY_CARD);
                liveParmsIntent.putExtra(NewWebPageActivity.SHOW_TITLE, true);
                startActivity(liveParmsIntent);
                break;

            // Lets a tap on the label text flip the checkbox as well.
            case R.id.tv_check:
                if (checkboxCheck.isChecked()) {
                    checkboxCheck.setChecked(false);
                } else {
                    checkboxCheck.setChecked(true);
                }
                break;

            case R.id.tv_registerCode:
                // This local shadows the phone field, so the field keeps its intent or stored
                // value.
                String phone = etPhoneNumber.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showCenter("请输入手机号");
                    return;
                }
                sendRegisterCode(phone);
                break;
        }
    }


    /**
     * Counts 60000 ms in 1000 ms steps; onTick receives milliseconds left, not seconds, so 45000
     * shows 还剩45秒.
     */
    CountDownTimer timer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long seconds) {
            tvRegisterCode.setText("还剩" + (seconds / 1000) + "秒");
        }

        @Override
        public void onFinish() {
            // Restores the clickability removed when a send succeeded, so a new code can be
            // requested.
            tvRegisterCode.setText("重新发送");
            tvRegisterCode.setClickable(true);
        }
    };

    private void sendRegisterCode(String phone) {
        // The "IV" type string is passed through unchanged to the SMS parameters.
        Map map = HttpPackageParams.getSendMessageParams(phone, "IV");
        LogUtil.d("请求参数: " + GsonUtil.gsonString(map));
        XHttp.getInstance().post(this, HttpConfig.SENDSMSENCPY, map, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String postBean) {
                LogUtil.d("发送短信验证码 = " + postBean);
                // The button is disabled only after the server replies with success, so it stays
                // tappable while the request is in flight.
                tvRegisterCode.setClickable(false);
                ToastUtils.showCenter("短信验证码发送成功");
                timer.start();
            }

            @Override
            public void onFailed(int errorCode, String message) {
                super.onFailed(errorCode, message);
            }
        }, true);
    }

    private void jumpEcardRecharge() {
        Intent intent = new Intent();
        intent.putExtra("vipCardInfoBean", vipCardInfoBean);
        // Needs vipCardInfoBean from the intent to be non-null, since getEcardNo is called on it.
        intent.putExtra("ecardNo", vipCardInfoBean.getEcardNo());
        startActivity(intent, RechargeActivity.class);
    }

    private void jumpEntityCardRecharge() {
        Intent intent = new Intent(this, EntityCardRechargeActivity.class);
        // carNo holds the intent's "ecardNo", sent on under the key "carNo" along with amount and
        // tntcode.
        intent.putExtra("carNo", carNo);
        intent.putExtra("amount", amount);
        intent.putExtra("tntcode", tntcode);
        startActivity(intent);
    }

    private void showStateDialog(int state, String message) {
        String title;
        // Only state 2 gets the failed text; every other state, e.g. 3, gets the in-review text.
        if (state == 2) {
            title = "审核失败,请重新上传有效证件";
        } else {
            title = "审核中请等待...";
        }
        new AlertView(null, title, null, new String[]{"我知道了"}, null,
                this, AlertView.Style.Alert, new OnItemClickListener() {

            @Override
            public void onItemClick(Object o, int position) {
                if (position == 0) {
                    LogUtil.d("state = " + state);
                    // Only state 3 closes the screen on OK; other states leave the form usable.
                    if (state == 3) {
                        finish();
                    }
                }
                // Any button click hides the background shown while the dialog is open.
                bgOpenCardDefault.setVisibility(View.GONE);
            }
        }).setCancelable(true).show();
        // Shown right after the dialog appears, so it covers the form until a button is clicked.
        bgOpenCardDefault.setVisibility(View.VISIBLE);
    }
}
