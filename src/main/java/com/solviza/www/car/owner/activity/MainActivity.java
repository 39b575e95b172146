/*
 * Hosts the app's five bottom tabs, each backed by a fragment added once to a shared container and
 * then shown or hidden by index, with currentTabIndex recording which one is visible. initViews
 * builds the tab views and fragments. doBusiness starts push registration, the notification prompt
 * and the whitelist and public-key requests. onResume refreshes user data and badge counts for
 * logged-in users. Counts are stored in static fields of Constants and announced on RxBus as
 * events 1006 and 1007. Static flags in Constants, one of them set by the 1010 subscriber, make
 * onResume jump to a tab. The static mainActivity field holds the live instance until onDestroy
 * clears it.
 */
package com.solviza.www.car.owner.activity;

import android.androidlib.net.HttpCallBack;
import android.androidlib.net.XHttp;
import android.androidlib.utils.FragmentUtils;
import android.androidlib.utils.JSONUtils;
import android.androidlib.utils.LogUtil;
import android.androidlib.utils.StringUtils;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.android.framelib.crash.CrashReportUtil;
import com.android.framelib.gson.GsonUtil;
import com.android.framelib.net.EncryptUtil;
import com.android.framelib.net.SignCheckUtil;
import com.android.framelib.util.AppManager;
import com.android.framelib.util.Constants;
import com.android.framelib.util.ToastUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.solviza.www.car.owner.MyApplication;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.appRefactor.NewWebPageActivity;
import com.solviza.www.car.owner.base.BaseActivity;
import com.solviza.www.car.owner.bean.CollectOpenBean;
import com.solviza.www.car.owner.bean.UserLevelBean;
import com.solviza.www.car.owner.bean.WhiteListBean;
import com.solviza.www.car.owner.fragment.GoodsFragment;
import com.solviza.www.car.owner.fragment.HomeFragment;
import com.solviza.www.car.owner.fragment.LightningPayFragment;
import com.solviza.www.car.owner.fragment.MeFragment;
import com.solviza.www.car.owner.fragment.StationFragment;
import com.solviza.www.car.owner.fragment.dialogfragment.CouponDialogFragment;
import com.solviza.www.car.owner.fragment.dialogfragment.PushPermissionDialogFragment;
import com.solviza.www.car.owner.jpush.PushNotifilyUtil;
import com.solviza.www.car.owner.jpush.PushUtils;
import com.solviza.www.car.owner.net.HttpConfig;
import com.solviza.www.car.owner.net.HttpPackageParams;
import com.solviza.www.car.owner.net.Urls;
import com.solviza.www.car.owner.utils.CustomUpdateParser;
import com.solviza.www.car.owner.utils.EnvConfigUtil;
import com.solviza.www.car.owner.utils.rxutil.RxBus;
import com.solviza.www.car.owner.utils.rxutil.Subscribe;
import com.solviza.www.car.owner.utils.rxutil.ThreadMode;
import com.tencent.bugly.crashreport.CrashReport;
import com.xuexiang.xupdate.XUpdate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = "MainActivity";

    /**
     * Set in initViews and cleared in onDestroy, so it is null before the views are built and
     * after destruction; any reader must check for null.
     */
    public static MainActivity mainActivity;


    private LinearLayout llTabOne;
    /**
     * 首页
     */
    private ImageView ivTabOne;
    private TextView tvTabOne;

    private LinearLayout llTabTwo;
    /**
     * 商城
     */
    private ImageView ivTabTwo;
    private TextView tvTabTwo;

    private LinearLayout llTabThree;
    /**
     * 闪电付
     */
    private ImageView ivTabThree;
    private TextView tvTabThree;

    private LinearLayout llTabFour;
    /**
     * 服务站
     */
    private ImageView ivTabFour;
    private TextView tvTabFour;


    private LinearLayout llTabFive;
    /**
     * 我的
     */
    private ImageView ivTabFive;
    private TextView tvTabFive;


    /**
     * Index into fragmentList and the tab views. switchTab uses it to ignore repeat taps, onResume
     * uses it to pick which count to refresh, and onKeyDown uses it to let the goods tab handle
     * Back first.
     */
    private int currentTabIndex = 0;//0:首页 1:商城 2:闪电付 3:服务站 4:我的

    private View rootView;
    private View buttonTab;


    private FragmentManager manager;
    private HomeFragment homeFragment;          //首页
    private GoodsFragment goodsFragment;        //商品列表
    private LightningPayFragment lightningPayFragment;      //闪电付
    private StationFragment stationFragment;        //服务站
    private MeFragment meFragment;              //我的

    /**
     * Order must match tab indices 0 to 4, because FragmentUtils.showHide picks the fragment by
     * position in this list.
     */
    private List<Fragment> fragmentList = new ArrayList<>();

    @Override
    public int setLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initVariables() {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setTheme(R.style.AppTheme);
        setStatusBar("#F7F6F5");
        rootView = findViewById(R.id.rv_rootview);
        llTabOne = findViewById(R.id.ll_tab_one);
        ivTabOne = findViewById(R.id.iv_tab_one);
        tvTabOne = findViewById(R.id.tv_tab_one);

        llTabTwo = findViewById(R.id.ll_tab_two);
        ivTabTwo = findViewById(R.id.iv_tab_two);
        tvTabTwo = findViewById(R.id.tv_tab_two);

        llTabFour = findViewById(R.id.ll_tab_four);
        ivTabFour = findViewById(R.id.iv_tab_four);
        tvTabFour = findViewById(R.id.tv_tab_four);

        llTabFive = findViewById(R.id.ll_tab_five);
        ivTabFive = findViewById(R.id.iv_tab_five);
        tvTabFive = findViewById(R.id.tv_tab_five);

        llTabThree = findViewById(R.id.ll_tab_three);
        ivTabThree = findViewById(R.id.iv_tab_three);
        tvTabThree = findViewById(R.id.tv_tab_three);

        buttonTab = findViewById(R.id.tab);

        // Published before the fragments are created, so code reaching MainActivity.mainActivity
        // during their setup finds this instance.
        mainActivity = this;

        manager = getSupportFragmentManager();
        homeFragment = HomeFragment.newInstance();
        goodsFragment = GoodsFragment.newInstance();  //商品列表
        lightningPayFragment = new LightningPayFragment();
        stationFragment = new StationFragment();
        meFragment = new MeFragment();

        // Cleared first so that running initViews again on the same instance cannot leave
        // duplicate fragments in the list.
        fragmentList.clear();
        fragmentList.add(homeFragment);
        fragmentList.add(goodsFragment);
        fragmentList.add(lightningPayFragment);
        fragmentList.add(stationFragment);
        fragmentList.add(meFragment);
        // Tags line up one-to-one with fragmentList. The trailing 0 passed to FragmentUtils.add
        // matches the starting value of currentTabIndex.
        String[] tags = {"homeFragment", "goodsFragment", "lightningPayFragment","stationFragment", "meFragment"};
        FragmentUtils.add(getSupportFragmentManager(), fragmentList, R.id.container_home, tags, 0);

        // The home tab is highlighted by hand because switchTab(0) would return early, since
        // currentTabIndex already starts at 0.
        ivTabOne.setSelected(true);
        tvTabOne.setSelected(true);

        llTabOne.setOnClickListener(this);
        llTabTwo.setOnClickListener(this);
        llTabThree.setOnClickListener(this);
        llTabFour.setOnClickListener(this);
        llTabFive.setOnClickListener(this);

        getMaxMemory();

        // 软键盘弹出时隐藏底部 Tab，收起时恢复
        rootView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // A drop of more than one pixel in the root's bottom edge collapses the tab bar to
                // zero height, and a rise of more than one pixel restores it to 50 dp. Offsets
                // from -1 to 1 are ignored. For example, a bottom moving from 1900 to 1100 gives
                // -800 and hides the bar.
                int offset = bottom - oldBottom;
                if (offset < -1) {
                    ViewGroup.LayoutParams layoutParams = buttonTab.getLayoutParams();
                    layoutParams.height = 0;
                    buttonTab.setLayoutParams(layoutParams);
                } else if (offset > 1) {
                    ViewGroup.LayoutParams layoutParams = buttonTab.getLayoutParams();
                    layoutParams.height = dp2px(50);
                    buttonTab.setLayoutParams(layoutParams);
                }
            }
        });
    }


    /**
     * Uses the system display density and rounds by adding 0.5 before truncating. At density 2.75,
     * 50 dp gives 137.5 + 0.5 = 138.0, which becomes 138 px.
     */
    private int dp2px(float dpValue) {
        float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    private void getMaxMemory() {
        // maxMemory is in bytes, and the two divisions log whole megabytes, truncated; 268435456
        // becomes 256.
        long totalMemory = Runtime.getRuntime().maxMemory() / 1024 / 1024;
        LogUtil.d("maxMemory:", Long.toString(totalMemory));
    }

    @Override
    public void doBusiness() {
        // Only logged-in users are tagged with their phone in Bugly, given a push alias and have
        // their device details uploaded.
        if (spManager.isLogin()) {
            CrashReport.setUserId(spManager.getUserPhone());
            PushUtils.setAlias();
            saveMobileDetail(PushUtils.getRegistrationID());
        }

        // Runs whether or not the user is logged in, using the intent that launched this activity.
        PushUtils.parsePushMsg(getIntent());

        // Wrapped so a failure in the prompt check goes to the crash reporter instead of stopping
        // the permission, whitelist and key steps below.
        try {
            pushPermissionCheck();
        } catch (Exception e) {
            e.printStackTrace();
            CrashReportUtil.getInstance().postException(e);
        }

        // Runtime permissions are requested only once the stored permit_agreement flag is true.
        if (spManager.getBoolean("permit_agreement")) {
            getPermissions();
        }
        // Both requests are asynchronous, so their results can arrive in either order, after
        // doBusiness returns.
        getWhiteList();
        getPublicKey();
    }

    /**
     * 初始化配置中心
     * 环境
     * H5 地址
     */
    private void initHostConfig() {
        // All three maps share the same keys. EnvConfigUtil returns the value for the environment
        // it treats as current, and that value overwrites the static hosts in Urls.
        Map<String, String> testEnv = new HashMap<>();
        Map<String, String> uatEnv = new HashMap<>();
        Map<String, String> releaseEnv = new HashMap<>();

        //测试环境
        testEnv.put("HOST", "https://test-portal.example/api/account/");
        testEnv.put("H5_HOST", "https://test-web.example/");
        testEnv.put("GOODS_HOST", "https://test-mall.example/");

        //UAT环境
        uatEnv.put("HOST", "https://uat-web.example/api/car/");
        uatEnv.put("H5_HOST", "https://uat-web.example/");
        uatEnv.put("GOODS_HOST", "https://uat-portal.example/");

        //正式环境
        releaseEnv.put("HOST", "https://web.example/api/car/");
        releaseEnv.put("H5_HOST", "https://web.example/");
        releaseEnv.put("GOODS_HOST", "https://mall.example/");

        EnvConfigUtil envConfigUtil = new EnvConfigUtil.Builder()
                .setTestENV(testEnv)
                .setUatENV(uatEnv)
                .setReleaseENV(releaseEnv)
                .build();

        //获取当前环境的HOST
        Urls.HOST = envConfigUtil.getCurrentEnv("HOST");
        Urls.H5_HOST = envConfigUtil.getCurrentEnv("H5_HOST");
        Urls.GOODS_HOST = envConfigUtil.getCurrentEnv("GOODS_HOST");
    }

    /**
     * 动态权限获取
     */
    private void getPermissions() {
        // A grant needs no action. A denial runs the default handling and then shows a centered
        // toast.
        XXPermissions.with(this)
                .permission("android.permission.READ_PHONE_STATE")
                .permission("android.permission.READ_EXTERNAL_STORAGE")
                .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {

                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        OnPermissionCallback.super.onDenied(permissions, never);
                        ToastUtils.showCenter("获取权限失败");
                    }
                });
    }

    /**
     * 判断通知权限是否打开，推送
     */
    private void pushPermissionCheck() {
        // The stored counter only changes while notifications are off. The dialog shows when the
        // counter modulo 5 is 0: a stored 5 gives 0 and shows it, while a stored 6 gives 1 and
        // skips it.
        int pushNumber = spManager.getInt("pushNumber");
        boolean isOpened = PushNotifilyUtil.isNotificationEnabled(this);
        if (isOpened) {
            LogUtil.d("isNotificationEnabled = " + isOpened);
        } else {
            LogUtil.d("isNotificationEnabled = " + isOpened);
            LogUtil.d("pushNumber = " + pushNumber);
            int num = pushNumber % 5;
            LogUtil.d("pushNumber % 5 = " + num);
            if (num == 0) {
                PushPermissionDialogFragment.newInstance().show(getSupportFragmentManager(), "push");
            }

            // Incremented after the check, so while notifications stay off the dialog appears on
            // every fifth call.
            pushNumber++;
            spManager.put("pushNumber", pushNumber);
        }
    }

    /**
     * 上传设备信息
     */
    public void saveMobileDetail(String registrationId) {

        // Sends the push registration id to the server; a successful reply is only logged.
        Map<String, String> baseParams = HttpPackageParams.saveMobileDetailParams(registrationId);
        XHttp.getInstance().post(this, HttpConfig.PUSH_SAVEMOBILEDETAIL, baseParams, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String data) {
                LogUtil.d(data);
            }

            @Override
            public void onFailed(String code, String message) {
                super.onFailed(code, message);
            }
        }, false, false);
    }

    /**
     * 获取API白名单
     */
    public void getWhiteList() {
        Map<String, String> baseParams = HttpPackageParams.getCommonParams();

        XHttp.getInstance().post(this, HttpConfig.LIST_BY_APPKEY, baseParams, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String data) {
                LogUtil.d("白名单 = " + data);
                List<WhiteListBean> listBeans = new ArrayList<>();
                listBeans = GsonUtil.JsonToList(data, WhiteListBean.class);
                LogUtil.d("listBeans " + GsonUtil.gsonString(listBeans));

                List<String> urls = new ArrayList<>();
                // Keeps each entry's apiUrl in response order. The list goes to SignCheckUtil for
                // this run and is also stored as JSON under whiteUrls.
                for (int i = 0; i < listBeans.size(); i++) {
                    urls.add(listBeans.get(i).getApiUrl());
                }
                SignCheckUtil.setUrls(urls);
                spManager.put("whiteUrls", GsonUtil.gsonString(urls));
            }

            @Override
            public void onFailed(String code, String message) {
                super.onFailed(code, message);
            }
        }, false, false);
    }

    /**
     * 获取接口的公钥，用于加密报文
     * 获取成功后生成AES 秘钥
     */
    public void getPublicKey() {
        Map<String, String> baseParams = HttpPackageParams.getCommonParams();

        XHttp.getInstance().post(this, HttpConfig.FIND_BY_APPKEY, baseParams, new HttpCallBack<String>() {

            @Override
            public void onSuccess(String data) {
                LogUtil.d(data);
                String publicKey = JSONUtils.getString(data, "publicKey", "");
                LogUtil.d("秘钥 = " + publicKey);
                // Only a non-empty key replaces the static public key, and only then is a new AES
                // key generated into Constants.BASE64_SECRET. An empty reply or a failed request
                // leaves both earlier values in place.
                if (StringUtils.isNotEmpty(publicKey)) {
                    Constants.SIGN_KEY_PUBLIC = publicKey;
                    String aes = EncryptUtil.generateKey();
                    Constants.BASE64_SECRET = aes;
                }
            }

            @Override
            public void onFailed(String code, String message) {
                super.onFailed(code, message);
            }
        }, false, false);
    }

    @Override
    public void onClick(View v) {
        // For logged-in users, tapping Home refreshes the cart count and tapping Me refreshes the
        // order counts on every tap, even when that tab is already selected.
        switch (v.getId()) {
            case R.id.ll_tab_one://首页
                switchTab(0);
                if (spManager.isLogin()) {
                    getShopCarNum();
                }
                break;
            case R.id.ll_tab_two://商城
                switchTab(1);
                break;
            case R.id.ll_tab_three://闪电付
                // The pay tab requires login: a logged-out tap opens the login screen and leaves
                // the current tab unchanged.
                if (!MyApplication.spManager.isLogin()) {
                    toLogin();
                    return;
                }
                switchTab(2);
                break;
            case R.id.ll_tab_four://服务站
                switchTab(3);
                break;
            case R.id.refuse://取消
                finish();
                break;
            case R.id.ll_tab_five://我的
                switchTab(4);
                if (spManager.isLogin()) {
                    getCountNum();
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logged-out users get events 1006 and 1007 with no request made, so subscribers are
        // notified without new counts being fetched.
        if (spManager.isLogin()) {
            // 获取会员等级
            getUserLevel();

            getCustomerNameByPhone();


            // Only the visible tab's count is refreshed here; tabs 1 to 3 fetch nothing.
            if (currentTabIndex == 0) {
                getShopCarNum();
            } else if (currentTabIndex == 4) {
                getCountNum(); //调用 “我的” tab 看 订单数量
            }

        } else {
            RxBus.get().send(1006);
            RxBus.get().send(1007);
        }

        // Each flag is used once: it triggers one switch and then flips back to false. The pay
        // check runs second, so if both flags are set the pay tab ends up showing.
        if (Constants.RX_H5_GO_GOODS_CODE) {
            switchTab(1);
            Constants.RX_H5_GO_GOODS_CODE = !Constants.RX_H5_GO_GOODS_CODE;
        }

        if (Constants.RX_H5_GO_PAY_CODE) {
            switchTab(2);
            Constants.RX_H5_GO_PAY_CODE = !Constants.RX_H5_GO_PAY_CODE;
        }
    }

    /**
     * 用户等级
     */
    private void getUserLevel() {
        Map<String, String> baseParams = HttpPackageParams.getUserInfoParams();

        XHttp.getInstance().post(this, HttpConfig.USER_LEVEL, baseParams, new HttpCallBack<UserLevelBean>() {

            @Override
            public void onSuccess(UserLevelBean data) {
                // Integer.parseInt throws NumberFormatException when memberLevelId is null or not
                // a decimal integer.
                spManager.saveUserLevel(Integer.parseInt(data.getMemberLevelId()));
            }

            @Override
            public void onFailed(int code, String message) {
                super.onFailed(code, message);
            }
        });
    }

    /**
     * 客户用户名
     */
    private void getCustomerNameByPhone() {
        String userPhone = MyApplication.spManager.getUserPhone();
        // No request is made without a stored phone. On success the response string is saved
        // exactly as received.
        if (StringUtils.isEmpty(userPhone)) {
            LogUtil.e("okhttp getCustomerNameByPhone 接口  phone = null");
            return;
        }

        Map<String, String> baseParams = HttpPackageParams.getCustomerNameByPhoneParams(userPhone);
        XHttp.getInstance().post(this, HttpConfig.SELECT_CUSTOMER_PHONE, baseParams, new HttpCallBack<String>() {

            @Override
            public void onSuccess(String data) {
                spManager.saveUserCustomer(data);
            }

            @Override
            public void onFailed(int code, String message) {
                super.onFailed(code, message);
            }
        }, false, false);
    }


    /**
     * Shares its name with switchTab(int) but only raises the pay flag; the tab actually changes
     * at the next onResume. Event 1010 is handled on the sending thread.
     */
    @Subscribe(code = 1010, threadMode = ThreadMode.CURRENT_THREAD)
    public void switchTab() {
        LogUtil.d("RX_JUMP_LIGHTNIGHTPAY_CODE 设置 switchTab  = 2");

        Constants.RX_H5_GO_PAY_CODE = true;
    }


    private void getShopCarNum() {
        HashMap<String, String> params = new HashMap<>();
        // Sends an empty parameter map. On success it stores purchase, defaulting to 0 when
        // absent, and sends event 1006. An empty or unparsable body changes nothing and sends no
        // event.
        XHttp.getInstance().post(mContext, HttpConfig.SHOP_COUNTGOODS, params, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String data) {
                if (TextUtils.isEmpty(data)) return;
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    Constants.STORE_PURCHASE = JSONUtils.getInt(jsonObject, "purchase", 0);
                    RxBus.get().send(1006);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailed(int code, String message) {
                super.onFailed(code, message);
            }
        }, false, false);
    }

    private void getCountNum() {
        HashMap<String, String> params = new HashMap<>();
        // Fills nine static counters from one response, each defaulting to 0 when missing, and
        // then sends 1007. An unparsable body throws when the JSONObject is built, so no counter
        // changes and no event is sent.
        XHttp.getInstance().post(mContext, HttpConfig.SHOP_COUNT, params, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String data) {
                if (TextUtils.isEmpty(data)) return;
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    Constants.STORE_PURCHASE = JSONUtils.getInt(jsonObject, "purchase", 0);
                    Constants.STORE_AUDIT = JSONUtils.getInt(jsonObject, "audit", 0);
                    Constants.STORE_COUPON = JSONUtils.getInt(jsonObject, "coupon", 0);
                    Constants.STORE_DELIVERED = JSONUtils.getInt(jsonObject, "delivered", 0);
                    Constants.STORE_GOODS = JSONUtils.getInt(jsonObject, "goods", 0);
                    Constants.STORE_NOTPAY = JSONUtils.getInt(jsonObject, "notPay", 0);
                    Constants.STORE_REFUND = JSONUtils.getInt(jsonObject, "refund", 0);
                    Constants.STORE_STORE = JSONUtils.getInt(jsonObject, "store", 0);
                    Constants.STORE_ORDERS = JSONUtils.getInt(jsonObject, "orders", 0);
                    RxBus.get().send(1007);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(int code, String message) {
                super.onFailed(code, message);
            }
        }, false);
    }

    /**
     * 到登入界面
     */
    private void toLogin() {
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
    }

    public void switchTab(int index) {
        LogUtil.d("currentTabIndex = " + currentTabIndex);
        LogUtil.d("switchTab = " + index);
        // Returns early when the index is already current, so the highlight reset, the fragment
        // swap and the status bar change run only on a real switch.
        if (currentTabIndex == index) return;
        currentTabIndex = index;
        ivTabOne.setSelected(false);
        ivTabTwo.setSelected(false);
        ivTabThree.setSelected(false);
        ivTabFour.setSelected(false);
        ivTabFive.setSelected(false);
        tvTabOne.setSelected(false);
        tvTabTwo.setSelected(false);
        tvTabThree.setSelected(false);
        tvTabFour.setSelected(false);
        tvTabFive.setSelected(false);

        FragmentUtils.showHide(index, fragmentList);

        switch (index) {
            case 0:
                setStatusBar("#F7F6F5");
                ivTabOne.setSelected(true);
                tvTabOne.setSelected(true);
                break;
            case 1:
                setStatusBar("#F7F6F5");
                ivTabTwo.setSelected(true);
                tvTabTwo.setSelected(true);
                break;
            case 2:
                setStatusBar("#F7F6F5");
                ivTabThree.setSelected(true);
                tvTabThree.setSelected(true);
                break;
            case 3:
                setStatusBar("#F7F6F5");
                ivTabFour.setSelected(true);
                tvTabFour.setSelected(true);
                break;

            case 4:
                // The Me tab uses its own status bar colour; the other four tabs share one.
                setStatusBar("#F8F8F9");
                ivTabFive.setSelected(true);
                tvTabFive.setSelected(true);
                break;
        }
    }

    private void checkVerision() {

        // Checks for an app update against HttpConfig.UPDATE, with CustomUpdateParser reading the
        // reply.
        XUpdate.newBuild(this)
                .updateUrl(HttpConfig.UPDATE)
                .updateParser(new CustomUpdateParser(this, 1))
                .update();
    }

    /**
     * Time of the last Back press that showed the exit toast. It starts at 0, so the first press
     * always exceeds the 2000 ms window and shows the toast.
     */
    private long firstTime = 0;   // 定义 long 第一次的时间。

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long secondTime = System.currentTimeMillis();     // 定义 long 第二次时间。

            // On the goods tab, goodsFragment gets Back first; if it returns true, this method
            // returns false and the exit timer is skipped. Otherwise two presses within 2000 ms
            // finish every activity through AppManager. Presses at 10000 and 11500 exit; presses
            // at 10000 and 12500 show the toast again.
            if (currentTabIndex != 1 ? true : !goodsFragment.onBackPressed()) {
                if (secondTime - firstTime > 2000) {
                    // 当 没有处理了退的后 这里进行退出处理
                    Toast.makeText(MyApplication.application, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                    firstTime = secondTime;    // 更新 时间差。
                    return true;
                } else {
                    AppManager.getAppManager().finishAllActivity();
                    return super.onKeyDown(keyCode, event);
                }
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }


    private void toWeb(String title, String url, boolean isShowTitle) {

        // Opens the web page screen with the title, the show-title flag and the url as extras.
        Intent intent = new Intent(this, NewWebPageActivity.class);
        intent.putExtra(NewWebPageActivity.TITLE_KEY, title);
        intent.putExtra(NewWebPageActivity.SHOW_TITLE, isShowTitle);
        intent.putExtra(NewWebPageActivity.URL_KEY, url);
        startActivity(intent);

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // A failure while removing fragments is reported rather than thrown, so the list and the
        // static instance are still cleared after it.
        try {
            FragmentUtils.removeAll(getSupportFragmentManager());
        } catch (Exception e) {
            e.printStackTrace();
            CrashReportUtil.getInstance().postException(e);
        }
        fragmentList.clear();
        mainActivity = null;
    }

    /**
     * The activity passed in must be a FragmentActivity, or the cast throws ClassCastException.
     */
    private static void showCouponDialog(Activity activity, String icon, String title, CollectOpenBean bean) {
        CouponDialogFragment.newInstance(icon, title, bean).show(((FragmentActivity) (activity)).getSupportFragmentManager(), "open_card_popu");
    }
}
