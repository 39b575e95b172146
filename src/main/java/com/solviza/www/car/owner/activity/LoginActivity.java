/*
 * Drives SMS-code login: the user enters a phone, requests a code, and logs in with that code once
 * the agreement box is ticked. On success the token and phone are saved, the push alias is set,
 * event 1002 is sent and RESULT_OK is set. The screen then closes, first opening
 * SelectAccountActivity when the phone has no saved default account and the server lists more than
 * one account. The same screen opens the agreement and privacy pages and cycles the backend
 * environment.
 */
package com.solviza.www.car.owner.activity;

import android.androidlib.net.HttpCallBack;
import android.androidlib.net.XHttp;
import android.androidlib.utils.JSONUtils;
import android.androidlib.utils.LogUtil;
import android.androidlib.utils.StringUtils;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import com.android.framelib.gson.GsonUtil;
import com.android.framelib.util.ToastUtils;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.appRefactor.NewWebPageActivity;
import com.solviza.www.car.owner.base.BaseActivity;
import com.solviza.www.car.owner.bean.Account;
import com.solviza.www.car.owner.databinding.LoginViewBinding;
import com.solviza.www.car.owner.jpush.PushUtils;
import com.solviza.www.car.owner.mvp.contract.ILoginContract;
import com.solviza.www.car.owner.net.HttpConfig;
import com.solviza.www.car.owner.net.HttpPackageParams;
import com.solviza.www.car.owner.utils.CallUtil;
import com.solviza.www.car.owner.utils.EnvConfigUtil;
import com.solviza.www.car.owner.utils.rxutil.RxBus;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 验证码登录：手机号 + 短信验证码 + 勾选协议。登录成功保存令牌和手机号，通知各页刷新登录(1002)，
 * 返回 RESULT_OK；该手机号有多张会员卡且未选默认卡时先去选择会员卡。
 */
public class LoginActivity extends BaseActivity implements ILoginContract.View, View.OnClickListener {

    /**
     * Parallel arrays: ENV_NAMES[i] is the label for ENVS[i], so both must keep the same order and
     * length.
     */
    private static final String[] ENVS = {EnvConfigUtil.ENV_TEST, EnvConfigUtil.ENV_UAT, EnvConfigUtil.ENV_RELEASE};
    private static final String[] ENV_NAMES = {"测试", "UAT", "正式"};

    private LoginViewBinding binding;
    /**
     * Phone sent with the last login request; loginSuccess saves it and uses it to look up
     * accounts.
     */
    private String phone;

    /**
     * 60秒倒计时，结束前获取验证码不可再点
     */
    private final CountDownTimer timer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millis) {
            binding.tvRegisterCode.setText("还剩" + (millis / 1000) + "秒");
        }

        @Override
        public void onFinish() {
            binding.tvRegisterCode.setText("重新发送");
            binding.tvRegisterCode.setClickable(true);
        }
    };

    @Override
    protected View getViewBinding() {
        // binding stays null until this runs; the click handlers and the timer all go through it.
        binding = LoginViewBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public int setLayoutId() {
        return R.layout.login_view;
    }

    @Override
    public void initVariables() {
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        binding.tvRegisterCode.setOnClickListener(this);
        binding.tvLogin.setOnClickListener(this);
        binding.llCheck.setOnClickListener(this);
        binding.tvCheck.setOnClickListener(this);
        binding.tvAgreement.setOnClickListener(this);
        binding.tvPrivacyPolicy.setOnClickListener(this);
        binding.tvChangeEnv.setOnClickListener(this);
        showEnv();
    }

    @Override
    public void doBusiness() {
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_registerCode) {
            // Same phone checks as for login, so a code is only requested for a non-empty,
            // well-formed number.
            String phone = binding.etName.getText().toString().trim();
            if (StringUtils.isEmpty(phone)) {
                ToastUtils.showCenter("请输入手机号");
                return;
            }
            if (!CallUtil.isMobile(phone)) {
                ToastUtils.showCenter("手机号格式错误");
                return;
            }
            sendRegisterCode(phone);
        } else if (id == R.id.tv_login) {
            String phone = binding.etName.getText().toString().trim();
            String code = binding.etPwd.getText().toString().trim();
            if (StringUtils.isEmpty(phone)) {
                ToastUtils.showCenter("请输入手机号");
                return;
            }
            if (!CallUtil.isMobile(phone)) {
                ToastUtils.showCenter("手机号格式错误");
                return;
            }
            if (StringUtils.isEmpty(code)) {
                ToastUtils.showCenter("请输入验证码");
                return;
            }
            // Checked last, so input errors are reported before the agreement reminder.
            if (!binding.checkboxCheck.isChecked()) {
                ToastUtils.showCenter("请勾选协议");
                return;
            }
            login(phone, code);
        } else if (id == R.id.ll_check || id == R.id.tv_check) {
            // Both the row and its text flip the checkbox, just as tapping the box itself does.
            binding.checkboxCheck.setChecked(!binding.checkboxCheck.isChecked());
        } else if (id == R.id.tv_agreement) {
            toWeb("用户服务协议", HttpConfig.PRIVACY_USER);
        } else if (id == R.id.tv_privacy_policy) {
            toWeb("隐私政策", HttpConfig.PRIVACY_POLICY);
        } else if (id == R.id.tv_change_env) {
            changeEnv();
        }
    }

    private void sendRegisterCode(String phone) {
        Map<String, String> map = HttpPackageParams.getSendMessageParams(phone, "LG");
        XHttp.getInstance().post(this, HttpConfig.SENDSMSENCPY, map, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                // The button is disabled only after the server accepts the request, so a failed
                // send leaves it clickable.
                binding.tvRegisterCode.setClickable(false);
                ToastUtils.showCenter("短信验证码发送成功");
                timer.start();
            }

            @Override
            public void onFailed(int errorCode, String message) {
                super.onFailed(errorCode, message);
            }
        }, true);
    }

    private void login(final String phone, String code) {
        // Stored before the request so loginSuccess can read it when the reply arrives.
        this.phone = phone;
        XHttp.getInstance().post(this, HttpConfig.LOGIN, HttpPackageParams.getLoginParams(phone, code), new HttpCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                loginSuccess(result);
            }

            @Override
            public void onFailed(int errorCode, String message) {
                super.onFailed(errorCode, message);
                LogUtil.d("登录失败 " + errorCode + " " + message);
            }
        }, true);
    }

    /**
     * 登录成功：保存会话，通知刷新，再看是否要选择会员卡
     */
    @Override
    public void loginSuccess(String msg) {
        // A response without a non-empty "token" counts as a failed login, and nothing is saved.
        String token = JSONUtils.getString(msg, "token", null);
        if (StringUtils.isEmpty(token)) {
            ToastUtils.showCenter("登录失败");
            return;
        }
        // setToken also sets the login flag, so isLogin turns true here.
        spManager.setToken(token);
        spManager.saveUserPhone(phone);
        PushUtils.setAlias();
        RxBus.get().send(1002);
        ToastUtils.showCenter("登录成功");
        setResult(RESULT_OK);
        // A phone that already chose a default account skips the account lookup and closes at
        // once.
        if (spManager.getSelectDefaultUser(phone)) {
            finish();
            return;
        }
        XHttp.getInstance().post(this, HttpConfig.FINDUSERACCOUNTS, HttpPackageParams.getFindUserAccountsParams(phone), new HttpCallBack<String>() {
            @Override
            public void onSuccess(String results) {
                List<Account> list = GsonUtil.jsonToList(results, Account.class);
                // 多张会员卡时去选择默认卡
                if (list != null && list.size() > 1) {
                    Intent intent = new Intent();
                    intent.putExtra("list", (Serializable) list);
                    startActivity(intent, SelectAccountActivity.class);
                }
                // finish runs in both cases, so with zero or one account the screen simply closes.
                finish();
            }

            @Override
            public void onFailed(int errorCode, String message) {
                super.onFailed(errorCode, message);
                // A failed lookup still closes the screen; the login itself is already saved.
                finish();
            }
        });
    }

    private void toWeb(String title, String url) {
        Intent intent = new Intent(this, NewWebPageActivity.class);
        intent.putExtra(NewWebPageActivity.TITLE_KEY, title);
        intent.putExtra(NewWebPageActivity.URL_KEY, url);
        intent.putExtra(NewWebPageActivity.SHOW_TITLE, false);
        startActivity(intent);
    }

    /**
     * 依次切换 测试 -> UAT -> 正式
     */
    private void changeEnv() {
        // Starting from 0 means an unknown current environment switches to test. A known one moves
        // to the next index and wraps: UAT at index 1 gives (1 + 1) % 3 = 2, and release at index
        // 2 gives 0.
        int index = 0;
        for (int i = 0; i < ENVS.length; i++) {
            if (ENVS[i].equals(EnvConfigUtil.getEnv())) {
                index = (i + 1) % ENVS.length;
            }
        }
        EnvConfigUtil.setEnv(ENVS[index]);
        showEnv();
        ToastUtils.showCenter("已切换到" + ENV_NAMES[index] + "环境");
    }

    /**
     * If the current environment matches none of ENVS, the label keeps its old text.
     */
    private void showEnv() {
        for (int i = 0; i < ENVS.length; i++) {
            if (ENVS[i].equals(EnvConfigUtil.getEnv())) {
                binding.tvChangeEnv.setText("当前环境：" + ENV_NAMES[i]);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the countdown so its callbacks stop writing to the binding after the screen is
        // gone.
        timer.cancel();
    }
}
