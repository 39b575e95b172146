/*
 * Binds a physical card to the user from a card number and password. Submit requires both fields
 * and then posts a precondition check. The returned verifyStatus decides the next step: either
 * open the real-name confirmation screen with the card details and phone, or post the open-card
 * request straight away. The submit button is enabled or disabled 1.5 seconds after the
 * card-number field stops changing, using the Handler that doBusiness creates.
 */
package com.solviza.www.car.owner.activity;

import android.androidlib.net.HttpCallBack;
import android.androidlib.net.XHttp;
import android.androidlib.utils.JSONUtils;
import android.androidlib.utils.LogUtil;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.android.framelib.util.ToastUtils;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.base.BaseActivity;
import com.solviza.www.car.owner.net.HttpConfig;
import com.solviza.www.car.owner.net.HttpPackageParams;
import com.solviza.www.car.owner.utils.TextInputHelper;

import java.util.Map;

public class OpenEntityCardActivity extends BaseActivity implements View.OnClickListener {
    private TextView tvSubmit;
    private EditText etIdCard;
    private EditText etPassword;
    private Handler handler;
    private TextView tv_cancle;
    TextInputHelper textInputHelper;

    @Override
    public int setLayoutId() {
        return R.layout.activity_open_entity_card;
    }

    @Override
    public void initVariables() {
        setTitle("实体卡");
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        etIdCard = findViewById(R.id.et_id_card);
        etPassword = findViewById(R.id.et_password);
        etIdCard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // handler is assigned only in doBusiness, so edits made before that call never
                // change the submit button.
                if (null != handler) {
                    LogUtil.d("移除延迟任务 ");
                    // Drops any pending toggle so that only the last edit in a burst counts. For
                    // example, edits at 0 s and 1 s lead to a single check at 2.5 s.
                    handler.removeCallbacksAndMessages(null);
                    LogUtil.d("重新开始延迟任务 ");
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // s is the field's live Editable, so this reads the text as it is when
                            // the task runs. Only the card number is checked here; onClick checks
                            // that the password is not empty.
                            if (s.toString().length() > 0) {
                                LogUtil.d("执行延迟任务 ");
                                tvSubmit.setBackgroundResource(R.drawable.shape_lnp_next);
                                tvSubmit.setEnabled(true);
                            } else {
                                tvSubmit.setBackgroundResource(R.drawable.shape_corner_blue_unchecked_for_login);
                                tvSubmit.setEnabled(false);
                            }
                        }
                    }, 1500);
                }
            }
        });
        tvSubmit = (TextView) findViewById(R.id.tv_submit);
        tv_cancle = (TextView) findViewById(R.id.tv_cancle);
        textInputHelper = new TextInputHelper(tvSubmit,false);
    }

    @Override
    public void doBusiness() {
        tvSubmit.setOnClickListener(this);
        tv_cancle.setOnClickListener(this);
        handler = new Handler();
    }

    /*卡号查询*/
    private void checkVcCard(String ecardCardNo, final String ecardPwd) {
        // Card number and password go to the check exactly as trimmed in onClick. The call returns
        // before the response arrives.
        Map params = HttpPackageParams.getCheckVcCardPreconditionsParms(ecardCardNo,ecardPwd);
        XHttp.getInstance().post(this, HttpConfig.STCARD_CHECKVCCARD_CHECKVCCARD_PRECONDITIONS, params, new HttpCallBack<String>() {

            @Override
            public void onSuccess(String response) {

                // A missing verifyStatus defaults to 0, which also routes to real-name
                // confirmation. Only a value of exactly 1 goes straight to openCard.
                int verifyStatus = JSONUtils.getInt(response, "verifyStatus", 0);
                // phone falls back to an empty string when the response lacks it, and is forwarded
                // as-is.
                String phone = JSONUtils.getString(response, "phone", "");
                if (verifyStatus != 1) {
                    /*跳到实名验证界面*/
                    Intent intent = new Intent();
                    // The card number, password and phone are handed on so the next screen has the
                    // data it needs to continue.
                    intent.putExtra("ecardNo",ecardCardNo);
                    intent.putExtra("ecardPwd",ecardPwd);
                    intent.putExtra("phone",phone);
                    intent.putExtra("type",1);
                    startActivity(intent,RealNameConfirmActivity.class);
                    // Finishing removes this screen from the back stack once the user is sent on.
                    finish();
                }else {
                    openCard(ecardCardNo, ecardPwd);
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMessage) {
                super.onFailed(errorCode, errorMessage);
            }
        });
    }

    /*开卡*/
    private void openCard(String cardNo, String pwd) {
        // The phone sent here comes from spManager, not from the check response.
        Map params = HttpPackageParams.getOpenEntityCardParms(cardNo, pwd, spManager.getUserPhone());
        XHttp.getInstance().post(this, HttpConfig.STCARD_ENTITYCARD_ADDOFTENCARDNO, params, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String response) {
                // Success closes the screen. Failure only defers to the base callback, so the
                // entered values stay on screen for a retry.
                ToastUtils.showCenter("开卡成功");
                finish();
            }

            @Override
            public void onFailed(int errorCode, String errorMessage) {
                super.onFailed(errorCode, errorMessage);
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_cancle) {
            finish();
        } else if (id == R.id.tv_submit) {
            // Values are trimmed, so whitespace-only input counts as empty. No request is sent
            // until both fields have text.
            String cardNo = etIdCard.getText().toString().trim();
            String pwd = etPassword.getText().toString().trim();
            if (TextUtils.isEmpty(cardNo) || TextUtils.isEmpty(pwd)) {
                ToastUtils.showCenter("请把数据填写完整");
                return;
            }
            checkVcCard(cardNo, pwd);
        }

    }
}
