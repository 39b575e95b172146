/*
 * Splash screen that holds app start until the user accepts the service agreement and privacy
 * policy. Acceptance is stored as the permit_agreement preference. If it was already accepted,
 * doBusiness sets up the third-party SDKs and starts a one-second countdown, and its finish or a
 * tap on skip moves on through toMainActivity. Otherwise a dialog that cannot be cancelled offers
 * two buttons. Permit saves the flag, sets up the SDKs and moves on; refuse closes the screen.
 * toMainActivity picks account selection, home carrying the launch intent, or plain home, and
 * always finishes this screen.
 */
package com.solviza.www.car.owner.activity;

import android.androidlib.utils.LogUtil;
import android.androidlib.utils.StringUtils;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jiguang.api.utils.JCollectionAuth;

import com.solviza.www.car.owner.MyApplication;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.appRefactor.HomeActivity;
import com.solviza.www.car.owner.appRefactor.NewWebPageActivity;
import com.solviza.www.car.owner.base.BaseActivity;
import com.solviza.www.car.owner.net.HttpConfig;
import com.solviza.www.car.owner.net.Urls;
import com.solviza.www.car.owner.utils.EnvConfigUtil;
import com.solviza.www.car.owner.utils.SpannableStringUtils;
import com.solviza.www.car.owner.utils.map.api.IMapSdkInitializer;
import com.solviza.www.car.owner.utils.map.factory.MapProviderFactory;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.autosize.AutoSizeCompat;

public class WelcomeActivity extends BaseActivity implements View.OnClickListener {


    private String pushMsg;
    private Intent intent;
    private TextView skip;
    private AlertDialog alertDialog;

    /**
     * A one-second countdown that ticks every second.
     */
    CountDownTimer timer = new CountDownTimer(1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Remaining seconds use integer division: 1000 ms shows 1, and anything below 1000 ms
            // shows 0.
            skip.setText("跳过" + millisUntilFinished / 1000);
        }

        @Override
        public void onFinish() {
            // Also reached from the skip tap. Without a stored acceptance it does nothing, so
            // neither path can get past the agreement.
            if (!spManager.getBoolean("permit_agreement")) {
                return;
            }
            toMainActivity();
        }
    };

    @Override
    public void initVariables() {
        setStatusBar(R.color.transparent);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        ImageView image = (ImageView) findViewById(R.id.image);
        skip = (TextView) findViewById(R.id.skip);
        skip.setOnClickListener(this);
        intent = getIntent();
        // The launch intent's data string. toMainActivity uses it to decide whether to forward
        // this intent to HomeActivity.
        pushMsg = intent.getDataString();
        LogUtil.d("初始化pushMsg = " + pushMsg);
    }

    private void initMap() {
        String providerName = MapProviderFactory.getCurrentProvider();
        // The display name is used only for the log line. Any provider value other than "amap" is
        // logged under the second name.
        String providerDisplayName = "amap".equals(providerName) ? "高德" : "百度";
        LogUtil.d("地图定位 [Welcome] 当前使用: " + providerDisplayName + " (MAP_PROVIDER=" + providerName + ")");

        IMapSdkInitializer initializer = MapProviderFactory.getMapSdkInitializer();
        // If the factory returns no initializer, the map SDK setup is skipped and only the
        // provider log above remains.
        if (initializer != null) {
            initializer.initialize(getApplicationContext());
            LogUtil.d("地图定位 [Welcome] SDK 初始化已调用完成");
        }
    }

    private void initBudu() {
        initMap();
    }

    @Override
    public void doBusiness() {
        // Runs before the timer check, so SDK setup for a user who has already accepted happens
        // before the countdown starts.
        initPupo();

        if (spManager.getBoolean("permit_agreement")) {
            timer.start();
        }
    }

    private void initPupo() {
        if (spManager.getBoolean("permit_agreement")) {
            initSdk();
        } else {
            // The dialog is built once. Later calls while acceptance is still missing just show
            // the stored instance again.
            if (alertDialog == null) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                //初始化对话框里需要显示的视图
                View dialog_view = View.inflate(this, R.layout.home_popu_layout, null);

                //为各个控件设置响应监听器
                dialog_view.findViewById(R.id.refuse).setOnClickListener(this);
                dialog_view.findViewById(R.id.permit).setOnClickListener(this);
                TextView tv_content = dialog_view.findViewById(R.id.tv_content);

                // The two highlighted phrases are paired by index with the colours and click
                // listeners that follow. Each listener opens NewWebPageActivity with its own title
                // and URL, and the page title bar is hidden.
                SpannableStringUtils.setTextHighLightWithClicks(
                        tv_content,
                        "欢迎使用示例出行APP！在您使用我们的产品与服务时，需要连接移动网络或WLAN，产生的流量费用请咨询当地运营商。示例出行为了更好地保护您的隐私和信息安全，根据国家相关法律规定定制了《用户服务协议》与《隐私政策》，请您在使用前务必仔细阅读并透彻理解，您同意并接受全部条款再开始使用我们的产品与服务。",
                        new String[]{"《用户服务协议》", "《隐私政策》"},
                        new int[]{Color.parseColor("#0CAEF6"), Color.parseColor("#0CAEF6")},
                        new View.OnClickListener[]{
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Intent intent = new Intent(WelcomeActivity.this, NewWebPageActivity.class);
                                        intent.putExtra(NewWebPageActivity.TITLE_KEY, "用户服务协议");
                                        intent.putExtra(NewWebPageActivity.URL_KEY, HttpConfig.PRIVACY_USER);
                                        intent.putExtra(NewWebPageActivity.SHOW_TITLE, false);
                                        startActivity(intent);
                                    }
                                },
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Intent privacyIntent = new Intent(WelcomeActivity.this, NewWebPageActivity.class);
                                        privacyIntent.putExtra(NewWebPageActivity.TITLE_KEY, "隐私政策");
                                        privacyIntent.putExtra(NewWebPageActivity.URL_KEY, HttpConfig.PRIVACY_POLICY);

                                        privacyIntent.putExtra(NewWebPageActivity.SHOW_TITLE, false);
                                        startActivity(privacyIntent);
                                    }
                                }
                        }
                );

                //使用builder创建并显示对话框对象
                builder.setView(dialog_view)
                        .setCancelable(false)
                        .create();

                // The shown dialog is kept in alertDialog so the permit and refuse handlers can
                // dismiss it.
                alertDialog = builder.show();
                // 获取对话框所在的窗体
                Window dialogWindow = alertDialog.getWindow();
                // 获取屏幕宽、高用
                Display d = getWindowManager().getDefaultDisplay();
                WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
                // The dialog takes 95% of the screen width, truncated to int: a 1080 px wide
                // screen gives 1026 px.
                p.width = (int) (d.getWidth() * 0.95);    // 宽度设置为屏幕的0.95
                p.gravity = Gravity.CENTER;
                dialogWindow.setAttributes(p);
            } else {
                alertDialog.show();
            }
        }
    }

    /**
     * Called only once acceptance is known, either from initPupo under the stored flag or from the
     * permit tap after it sets the flag. The order is map SDK, then crash reporting, then WeChat
     * registration.
     */
    private void initSdk() {

        initBudu();
        //Bugly 初始化
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        // The crash-report user id is set only when a user phone is stored.
        if (StringUtils.isNotEmpty(spManager.getUserPhone())) {
            CrashReport.setUserId(spManager.getUserPhone());
        }

        // 将该app注册到微信
        regToWx();
    }

    private void regToWx() {
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        MyApplication.api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        // 将应用的appId注册到微信
        MyApplication.api.registerApp("YOUR_WECHAT_APP_ID");

    }

    /**
     * Builds test, UAT and release maps with the same three keys. EnvConfigUtil then picks one
     * environment, and its values are written into the static Urls fields that request URLs are
     * built from.
     */
    private void initHostConfig() {
        Map<String, String> test = new HashMap<>();
        Map<String, String> uat = new HashMap<>();
        Map<String, String> product = new HashMap<>();

        test.put("HOST", "https://test-api.example/api/account/");
        test.put("H5_HOST", "https://test-shop.example/");
        test.put("GOODS_HOST", "https://test-api.example/");

        uat.put("HOST", "https://uat-api.example/api/account/");
        uat.put("H5_HOST", "https://uat-shop.example/");
        uat.put("GOODS_HOST", "https://uat-api.example/");

        product.put("HOST", "https://api.example/api/account/");
        product.put("H5_HOST", "https://shop.example/");
        product.put("GOODS_HOST", "https://api.example/");

        EnvConfigUtil.Builder builder = new EnvConfigUtil.Builder()
                .setTestENV(test)
                .setUatENV(uat)
                .setReleaseENV(product);

        EnvConfigUtil envConfigUtil = builder.build();
        Urls.HOST = envConfigUtil.getCurrentEnv("HOST");
        Urls.H5_HOST = envConfigUtil.getCurrentEnv("H5_HOST");
        Urls.GOODS_HOST = envConfigUtil.getCurrentEnv("GOODS_HOST");

        LogUtil.d("打印域名 = " + Urls.HOST);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.permit:
                // The flag is saved before SDK setup and navigation, so later launches skip the
                // dialog and go through the countdown. JCollectionAuth consent is set to true only
                // here, after acceptance.
                spManager.put("permit_agreement", true);
                JCollectionAuth.setAuth(getContext(), true);
                initSdk();
                alertDialog.dismiss();
                toMainActivity();
                break;
            case R.id.refuse:
                // Refusing closes the dialog and this activity without setting up any SDK.
                alertDialog.dismiss();
                finish();
                break;
        }

        if (v.getId() == R.id.skip) {
            // Skip calls the countdown's onFinish directly, so it passes the same acceptance check
            // before navigating.
            timer.onFinish();
        }
    }

    @Override
    public Resources getResources() {
        // Density adaptation through AutoSizeCompat runs only when called on the main thread.
        // Other threads get the resources unchanged.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            AutoSizeCompat.autoConvertDensityOfGlobal((super.getResources()));
        }
        return super.getResources();
    }

    private void toMainActivity() {
        // With a login phone stored but no default user chosen for it, account selection comes
        // first. For example, a non-empty login phone whose default-user flag is false goes to
        // SelectAccountActivity even when pushMsg is set.
        if (!spManager.getSelectDefaultUser(spManager.getUserLoginPhone()) && !TextUtils.isEmpty(spManager.getUserLoginPhone())) {
            startActivity(SelectAccountActivity.class);
        } else if (StringUtils.isNotEmpty(pushMsg)) {
            // The launch intent is retargeted to HomeActivity so its data and extras reach the
            // home screen.
            intent.setClass(this, HomeActivity.class);
            startActivity(intent);
        } else {
            startActivity(HomeActivity.class);
        }
        // The splash is finished on every branch, so back navigation never returns to it.
        finish();
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_welcome;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a countdown that may still be running, so onFinish cannot fire after the activity
        // is destroyed.
        if (timer != null) {
            timer.cancel();
        }
    }
}
