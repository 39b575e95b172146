/*
 * Hosts the app's main screen: one WebView taken from WebViewCacheHolder, with H5 page calls
 * bridged to native features through named handlers registered on a WVJBWebViewClient subclass.
 * onCreate runs initView (attach the WebView, fill the pay-code table, log the return intent),
 * then setWebView (settings, clients, handler registration), then doBusiness (load the home URL,
 * push prompt, update check). Several handlers start another activity with a request code and keep
 * the page's callback in a field; onActivityResult dispatches on that code and answers through the
 * saved callback or through callHandler. Location requests go through getData to the map provider
 * factory and reach the page as JSON maps carrying a code field. Push extras delivered through
 * onNewIntent are forwarded to the page on the next onResume.
 */
package com.solviza.www.car.owner.appRefactor;

import android.androidlib.net.HttpCallBack;
import android.androidlib.net.XHttp;
import android.androidlib.ui.view.alertview.AlertView;
import android.androidlib.ui.view.alertview.OnItemClickListener;
import android.androidlib.ui.view.viewstatus.VaryViewHelperController;
import android.androidlib.utils.BitmapUtils;
import android.androidlib.utils.JSONUtils;
import android.androidlib.utils.LogUtil;
import android.androidlib.utils.StringUtils;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.ConsoleMessage;
import android.webkit.DownloadListener;
import android.webkit.GeolocationPermissions;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.android.framelib.base.IBaseFrameApplication;
import com.android.framelib.crash.CrashReportUtil;
import com.android.framelib.gson.GsonUtil;
import com.android.framelib.util.AppManager;
import com.android.framelib.util.AppUtils;
import com.android.framelib.util.ToastUtils;
import com.android.framelib.view.LoadingFragment;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.king.zxing.util.LogUtils;
import com.solviza.www.car.owner.MyApplication;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.activity.EasyCaptureActivity;
import com.solviza.www.car.owner.activity.OpenLNPayCarActivity;
import com.solviza.www.car.owner.activity.SelectCarPayTypeActivity;
import com.solviza.www.car.owner.appRefactor.interfaces.ChooseMediaListener;
import com.solviza.www.car.owner.appRefactor.utils.ALiPayBusiness;
import com.solviza.www.car.owner.appRefactor.utils.ImageUpload;
import com.solviza.www.car.owner.bean.UploadImageResBean;
import com.solviza.www.car.owner.bean.WXPayData;
import com.solviza.www.car.owner.bean.WebLocationBean;
import com.solviza.www.car.owner.bean.WebPayInfoBean;
import com.solviza.www.car.owner.bean.WebShareBean;
import com.solviza.www.car.owner.fragment.dialogfragment.PermissionDetailDialog;
import com.solviza.www.car.owner.fragment.dialogfragment.PushPermissionDialogFragment;
import com.solviza.www.car.owner.jpush.PushNotifilyUtil;
import com.solviza.www.car.owner.jpush.PushUtils;
import com.solviza.www.car.owner.listener.ICloseWindow;
import com.solviza.www.car.owner.net.HttpConfig;
import com.solviza.www.car.owner.net.HttpPackageParams;
import com.solviza.www.car.owner.utils.AliPayUtil;
import com.solviza.www.car.owner.utils.CallUtil;
import com.solviza.www.car.owner.utils.CustomUpdateParser;
import com.solviza.www.car.owner.utils.NavigationUtil;
import com.solviza.www.car.owner.utils.PermissionCheckUtils;
import com.solviza.www.car.owner.utils.PermissionUtils;
import com.solviza.www.car.owner.utils.PhotoUtil;
import com.solviza.www.car.owner.utils.map.api.ILocationCallback;
import com.solviza.www.car.owner.utils.map.api.UnifiedLocationResult;
import com.solviza.www.car.owner.utils.map.factory.MapProviderFactory;
import com.solviza.www.car.owner.utils.wxpay.WXPayUtil;
import com.solviza.www.car.owner.utils.wxpay.WxShareUtils;
import com.solviza.www.car.owner.view.dialog.PrivacyPolicyDialog;
import com.solviza.www.car.owner.webview.WVJBWebViewClient;
import com.solviza.www.car.owner.webview.WebViewCacheHolder;
import com.tencent.bugly.crashreport.CrashReport;
import com.xuexiang.xupdate.XUpdate;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements RegisterAliPayAuthListener so that ALiPayBusiness, given this activity in
 * queryPayInfoAli, can report the outcome of the registerAilPayAuth flow back here.
 */
public class HomeActivity extends AppCompatActivity
        implements ALiPayBusiness.RegisterAliPayAuthListener, Serializable {

    private static WXPayUtil.WXPayCallback mCallback;
    private static WeakReference<WXPayUtil.WXPayCallback> weakReference;
    /**
     * Request code for OpenLNPayCarActivity, started by the registerWexPayAuth handler.
     * onActivityResult matches on it and calls callH5WXPayResult only when the result is
     * RESULT_OK.
     */
    private final int BIND_CARNUM_WX_CODE = 17;
    private MyWebChromeClient myWebChromeClient;
    private WebView homeWebView;
    /**
     * Log tag used by onActivityResult, onNewIntent and parsePushMessage; onResume logs under the
     * same text written out directly.
     */
    private String TAG = "--homeActivity--";
    private LinearLayout rlGroup;
    /**
     * Starts as HttpConfig.HOME_URL and is loaded by doBusiness. The setUrl flow replaces it with
     * the URL typed into InputActivity (request 10010, result 100020) and loads it at once; the
     * new value lasts only for this activity instance.
     */
    private String homeUrl = HttpConfig.HOME_URL;
    private boolean isWeb = false;
    /**
     * Built in setWebView only when rl_group was found. The error, loading and restore calls in
     * MyWebViewClient use it without a null check, so the layout must contain rl_group before any
     * page event fires.
     */
    private VaryViewHelperController mVaryViewHelperController;
    /**
     * Guards the navigation popup. The openMapApp handler resets it to false for each valid
     * destination, and the first location result sets it to true, so further location results for
     * the same request are ignored.
     */
    private boolean hasShownMapPopup = false;
    private ValueCallback<Uri[]> mUploadMessage;
    /**
     * Callback from the latest chooseMedia call. chooseMediaListener.onUploadSuccess and upload()
     * send the uploaded file URL through it; each new chooseMedia call overwrites it, so only the
     * most recent caller gets an answer.
     */
    private WVJBWebViewClient.WVJBResponseCallback uploadCallback;
    /**
     * Saved by the openSetting handler and answered with an empty string when request 10010
     * returns with any result code other than 100020.
     */
    private WVJBWebViewClient.WVJBResponseCallback openSettingCallBack;


    //支付返回的状态码
    HashMap<String, String> payResultCode = new HashMap<>();

    /**
     * Created in setWebView before registerHandler, which registers the bridge handlers on it.
     * callLogin, parsePushMessage and the callH5 helpers also go through it, so none of them may
     * run before setWebView.
     */
    private MyWebViewClient webViewClient;
    private WVJBWebViewClient.WVJBResponseCallback locationCallBack;
    //回调结果
    //0000   支付请求发送成功。商户订单是否成功支付应该以商户后台收到支付结果。
    //1000   用户取消支付
    //1001   参数错误
    //1002   网络连接错误
    //1003   支付客户端未安装
    //2001   订单处理中，支付结果未知(有可能已经支付成功)，请通过后台接口查询订单状态
    //2002   订单号重复
    //2003   订单支付失败
    //9999   其他支付错误

    @Override
    public void onRegisterSuccess() {
        // Called by ALiPayBusiness after a successful registration; the page learns of it through
        // its registerAilPayAuthSuccess handler, not through the callback of the original
        // registerAilPayAuth call.
        callH5ALiPayResult();
    }

    /**
     * Nothing is sent to the page here, so when registration fails the page gets no notice from
     * this activity.
     */
    @Override
    public void onRegisterFailed() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_activity_web);
        // Registering with AppManager lets the double back press in onKeyDown close this activity
        // through finishAllActivity.
        AppManager.getAppManager().addActivity(this);
        // The order matters: setWebView reads homeWebView and rlGroup, which initView sets, and
        // doBusiness loads the URL, so the clients and handlers must already be attached when it
        // runs.
        initView();
        setWebView();
        doBusiness();
    }

    /**
     * Answered with "success" when request 1026 returns RESULT_OK, provided a value has been
     * stored here.
     */
    private WVJBWebViewClient.WVJBResponseCallback refreshCallback;

    private void initView() {
        rlGroup = findViewById(R.id.rl_group);
        // The WebView comes from WebViewCacheHolder instead of the layout and is added to rl_group
        // in code; removeAllViews first clears the container so the WebView becomes its only
        // child.
        homeWebView = WebViewCacheHolder.getHomeWebView(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        rlGroup.removeAllViews();
        Button b = new Button(this);
        b.setText("测试");
        rlGroup.addView(homeWebView, params);
        b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.openAppMarket(HomeActivity.this, "com.unionpay");
            }
        });

        // Must run before showMsg, because showMsg calls getResultMsg, which reads the table
        // filled here.
        initPayResultCode();

        // On first launch this logs the result carried by the launching intent's data URI;
        // onResume calls it again for later intents.
        showMsg();
    }

    //支付宝
    private void initPayResultCode() {
        // Keys are the four-digit return codes as text. getResultMsg trims its input before the
        // lookup, so a code with spaces around it still matches one of these keys.
        payResultCode.put("0000", "支付请求发送成功。商户订单是否成功支付应该以商户后台收到支付结果。");
        payResultCode.put("1000", "用户取消支付");
        payResultCode.put("1001", "参数错误");
        payResultCode.put("1002", "网络连接错误");
        payResultCode.put("1003", "支付客户端未安装");
        payResultCode.put("2001", "订单处理中，支付结果未知(有可能已经支付成功)，请通过后台接口查询订单状态");
        payResultCode.put("2002", "订单号重复");
        payResultCode.put("2003", "订单支付失败");
        payResultCode.put("9999", "其他支付错误");
    }

    //支付宝
    private String getResultMsg(String code) {
        // Trims only non-empty codes. For example, " 1000 " becomes "1000" and returns the
        // user-cancel message, while null or "abc" finds no entry and falls back to the "status
        // does not exist" text below.
        if (!TextUtils.isEmpty(code)) {
            code = code.trim();
        }
        String result = payResultCode.get(code);
        if (TextUtils.isEmpty(result)) {
            result = "状态不存在";
        }
        return result;
    }

    //支付宝
    private void showMsg() {
        // When the intent has no data URI, uri is null and the NullPointerException from toString
        // lands in the catch below, which only logs it.
        if (getIntent() != null) {
            try {
                Uri uri = getIntent().getData();
                String str = uri.toString();
                // Reads errCode and errStr from the query string; for a URI ending in
                // ?errCode=2003&errStr=x the log line shows the order-payment-failed message. The
                // result is only logged, never shown to the user.
                String errCode = uri.getQueryParameter("errCode");
                String errStr = uri.getQueryParameter("errStr");
                String msg = "支付结果 ===》 errCode = " + errCode
                        + " ------ errStr = " + errStr
                        + "\n 支付状态 ---> " + getResultMsg(errCode);
                LogUtil.d("支付宝回掉 111   url   ---" + str + ",    str   ------   " + msg);
            } catch (Exception e) {
                e.getStackTrace();
                LogUtil.d("支付宝回掉  222 ---" + e.getMessage());
            }
        } else {
            LogUtil.d("支付宝回掉  333 ----  内容为空的");
        }
    }

    private void setWebView() {

        // Configures the WebView obtained in initView; it must run after initView and before
        // doBusiness loads any URL.
        WebSettings webSettings = homeWebView.getSettings();

        homeWebView.setHorizontalScrollBarEnabled(false);//水平不显示
        homeWebView.setVerticalScrollBarEnabled(false); //垂直不显示

        // Lets the WebView take focus from touch so input fields in the page can receive the
        // keyboard.
        homeWebView.requestFocusFromTouch();//支持获取手势焦
        homeWebView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        homeWebView.setScrollbarFadingEnabled(false);//拖到底部出现滚动条  false不出现

        // The client must exist before registerHandler runs, since each registration is made on
        // this object.
        webViewClient = new MyWebViewClient(homeWebView);
        registerHandler();
        // The chrome client gets an ICloseWindow whose closeActivty finishes this activity.
        myWebChromeClient = new MyWebChromeClient(this, new ICloseWindow() {
            @Override
            public void closeActivty() {
                finish();
            }
        });
        homeWebView.setWebChromeClient(myWebChromeClient);
        // Both clients are attached here, before doBusiness calls loadUrl, so bridge calls and
        // page errors from the first load are handled.
        homeWebView.setWebViewClient(webViewClient);
        //打开js支持-
        webSettings.setJavaScriptEnabled(true);

        //调整字号
        webSettings.setTextZoom(100);

        //允许开启定位
        webSettings.setGeolocationEnabled(true);

        //允许访问文件
        webSettings.setAllowFileAccess(true);

        //在HTML的标签里设置获取焦点
        webSettings.setNeedInitialFocus(true);

        webSettings.supportMultipleWindows();
        //支持自动打开窗口，
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        //设置编码格式
        webSettings.setDefaultTextEncodingName("UTF-8");

        // 加载进来后webview自适应屏幕大小
        webSettings.setUseWideViewPort(true);

        //隐藏缩放工具
        webSettings.setDisplayZoomControls(false);
        // SINGLE_COLUMN asks the WebView to lay content out in one column that fits the screen
        // width.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //webview开启支持缩放
        webSettings.setSupportZoom(true);
        //启用内置缩放装置
        webSettings.setBuiltInZoomControls(true);
        //加载多大界面的自适应
        webSettings.setLoadWithOverviewMode(true);
        //如果页面中有图片，webview会自动下载显示
        webSettings.setLoadsImagesAutomatically(true);

        // Compatibility mode lets an https page load some http subresources, such as images,
        // instead of blocking all of them.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        //特定浏览器
        LogUtils.d("ua = " + webSettings.getUserAgentString() + "vihicleOwner?version=" + AppUtils.getAppVersionName());
        // The suffix is joined to the default user agent with no separator, giving "<default
        // UA>vihicleOwner?version=<versionName>", which lets the page tell that it runs inside
        // this app and which version.
        webSettings.setUserAgentString(webSettings.getUserAgentString() + "vihicleOwner?version=" + AppUtils.getAppVersionName());

        // "cache/" is appended directly to the cache directory's absolute path, with no separator
        // between them.
        String appCacheDir = getApplication().getCacheDir().getAbsolutePath() + "cache/";
        //设置定位数据库路径
        LogUtil.d(TAG, "==缓存地址：" + appCacheDir);
        webSettings.setGeolocationDatabasePath(appCacheDir);

        // DOM storage and the database API give H5 code localStorage and related storage inside
        // this WebView.
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);

        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);

        // Download requests from the page arrive here and are ignored, so no file is fetched.
        homeWebView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            }
        });
        // The controller wraps rl_group so that error and loading views can take the WebView's
        // place and later be restored.
        if (rlGroup != null) {
            mVaryViewHelperController = new VaryViewHelperController(rlGroup);
        }
    }

    //加载首页
    public void doBusiness() {
        // The home URL loads first; the push prompt and update check run after loadUrl returns,
        // while the page loads.
        LogUtil.d("首页地址：" + homeUrl);
        homeWebView.loadUrl(homeUrl);

        //推送权限检测
        try {
            // Wrapped so that a failure in the push check is reported through CrashReportUtil and
            // does not stop the update check that follows.
            pushPermissionCheck();
        } catch (Exception e) {
            e.printStackTrace();
            CrashReportUtil.getInstance().postException(e);
        }
        //检查app更新
        checkVerision();
    }

    //推送权限检测，未开启通知时每5次提示一次
    private void pushPermissionCheck() {
        // The counter increases only while notifications are off. Starting at 0, the call with 0
        // shows the dialog and stores 1; calls with 1 to 4 show nothing; the call with 5 shows it
        // again. While notifications are on the counter stays unchanged.
        int pushNumber = IBaseFrameApplication.spManager.getInt("pushNumber", 0);
        boolean notificationEnabled = PushNotifilyUtil.isNotificationEnabled(HomeActivity.this);
        if (notificationEnabled) {
            LogUtil.d("isNotificationEnabled = true");
        } else {
            LogUtil.d("isNotificationEnabled = false");
            LogUtil.d("pushNumber = " + pushNumber);
            int i = pushNumber % 5;
            LogUtil.d("pushNumber % 5 = " + i);
            if (i == 0) {
                PushPermissionDialogFragment.newInstance().show(getSupportFragmentManager(), "push");
            }
            pushNumber++;
            IBaseFrameApplication.spManager.put("pushNumber", pushNumber);
        }
    }

    /**
     * Opens NewWebPageActivity with the title, URL and title-bar flag as extras; the two-argument
     * overload passes true for the flag.
     */
    private void toWeb(String title, String url, boolean isShowTip) {
        LogUtil.d("toWeb", url);
        Intent intent = new Intent(this, NewWebPageActivity.class);
        intent.putExtra(NewWebPageActivity.TITLE_KEY, title);
        intent.putExtra(NewWebPageActivity.URL_KEY, url);
        intent.putExtra(NewWebPageActivity.SHOW_TITLE, isShowTip);
        startActivity(intent);
    }

    /**
     * Public entry point for other code to pass a string into the page through
     * WVJBWebViewClient.callHandler, without a handler name.
     */
    public void callLogin(String data) {
        Log.d("--回调首页--", "---data= " + data);
        webViewClient.callHandler(data);
    }

    /**
     * 定位权限提示框
     */
    private void getLocalPermission() {
        // Shows the reasons for needing location; only dismissing the dialog stores
        // location_permission as true, while the other callbacks do nothing.
        PermissionDetailDialog permissionDetailDialog = PermissionDetailDialog.newInstance("位置权限使用说明：", "用于向您推荐离您最近的油站，快速实现便捷加油");
        permissionDetailDialog.show(getSupportFragmentManager(), "permission");
        permissionDetailDialog.setInterface(new PermissionDetailDialog.DialogClickInterface() {
            @Override
            public void cancel() {

            }

            @Override
            public void dismiss() {
                MyApplication.spManager.put("location_permission", true);
            }

            @Override
            public void onSuccess(String str) {

            }

            @Override
            public void onFailed(String str) {

            }
        });
    }

    private void registerHandler() {

        // Each string is the handler name the page calls. A handler answers the page only by
        // calling callback; several below never call it, so the page must not wait for a reply
        // from them.
        webViewClient.registerHandler("getAppVersion",
                new WVJBWebViewClient.WVJBHandler() {
                    @Override
                    public void request(Object data, final WVJBWebViewClient.WVJBResponseCallback callback) {
                        String appVersionName = AppUtils.getAppVersionName();
                        LogUtil.e("---getAppVersion:" + appVersionName);
                        callback.callback(appVersionName);
                    }
                });

        // Replies with the web token held in spManager.
        webViewClient.registerHandler("getUser",
                new WVJBWebViewClient.WVJBHandler() {
                    @Override
                    public void request(Object data, final WVJBWebViewClient.WVJBResponseCallback callback) {

                        LogUtil.d("获取用户信息");
                        callback.callback(IBaseFrameApplication.spManager.getWebToken());
                    }
                });


        // Expects a JSON object with title and url; optString returns an empty string for a
        // missing key, and malformed JSON is caught and only printed, so no page opens in that
        // case.
        webViewClient.registerHandler("openNewWebView",
                new WVJBWebViewClient.WVJBHandler() {
                    @Override
                    public void request(Object data, final WVJBWebViewClient.WVJBResponseCallback callback) {
                        LogUtil.e("---openNewWebView---" + data.toString());
                        try {
                            JSONObject object = new JSONObject(String.valueOf(data));
                            String title = object.optString("title");
                            String url = object.optString("url");
                            toWeb(title, url);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });

        // data must be a String, which is appended to GOODS_URL; the page title is fixed.
        webViewClient.registerHandler("openNewPage",
                new WVJBWebViewClient.WVJBHandler() {
                    @Override
                    public void request(Object data, final WVJBWebViewClient.WVJBResponseCallback callback) {
                        LogUtil.d("openNewPage = " + data.toString());
                        toWeb("新开网页", HttpConfig.GOODS_URL + (String) data);
                    }
                });

        // For data "cart" the URL becomes GOODS_URL + "cart?menu=false&token=<web token>", so the
        // path from the page must not already carry a query string.
        webViewClient.registerHandler("openCart",
                new WVJBWebViewClient.WVJBHandler() {
                    @Override
                    public void request(Object data, final WVJBWebViewClient.WVJBResponseCallback callback) {
                        String url = (String) data;
                        LogUtil.d("跳转购物车url = " + url);
                        toWeb("购物车", HttpConfig.GOODS_URL + url + "?menu=false&token=" + MyApplication.spManager.getWebToken());
                    }
                });

        // Both setUrl and openSetting use request code 10010, and onActivityResult tells them
        // apart only by result code 100020. If InputActivity returns any other result, the
        // openSetting branch runs and answers a pending openSetting callback, if one is stored.
        webViewClient.registerHandler("setUrl",
                new WVJBWebViewClient.WVJBHandler() {
                    @Override
                    public void request(Object data, final WVJBWebViewClient.WVJBResponseCallback callback) {
                        startActivityForResult(new Intent(HomeActivity.this, InputActivity.class), 10010);
                    }
                });
        // finish and close both end this activity directly, while back goes through onBackPressed
        // and first steps back in the WebView history.
        webViewClient.registerHandler("finish",
                new WVJBWebViewClient.WVJBHandler() {
                    @Override
                    public void request(Object data, final WVJBWebViewClient.WVJBResponseCallback callback) {
                        LogUtil.d("H5回调：" + data);
                        finish();
                    }
                });

        // With camera permission the scanner opens under request 1025 at once; otherwise
        // checkCameraPermissions asks first and opens it on grant. The scan result reaches the
        // page through callH5scanResult, not through this callback.
        webViewClient.registerHandler("scanQRCode",
                new WVJBWebViewClient.WVJBHandler() {
                    @Override
                    public void request(Object data, final WVJBWebViewClient.WVJBResponseCallback callback) {
                        boolean cameraGrated = XXPermissions.isGranted(HomeActivity.this, "android.permission.CAMERA");
                        if (cameraGrated) {
                            //相机权限已经开启
                            //跳转到扫描页面
                            Intent intent = new Intent(HomeActivity.this, EasyCaptureActivity.class);

                            startActivityForResult(intent, 1025);

                        } else {
                            //提示去开启相机权限
                            checkCameraPermissions();
                        }

                    }
                });

        webViewClient.registerHandler("makePhoneCall",
                new WVJBWebViewClient.WVJBHandler() {
                    @Override
                    public void request(Object data, final WVJBWebViewClient.WVJBResponseCallback callback) {
                        // String.valueOf turns the data into the number text passed to
                        // CallUtil.callPhoneToBoard.
                        CallUtil.callPhoneToBoard(HomeActivity.this, String.valueOf(data));
                    }
                });
        webViewClient.registerHandler("close",
                new WVJBWebViewClient.WVJBHandler() {
                    @Override
                    public void request(Object data, final WVJBWebViewClient.WVJBResponseCallback callback) {
                        LogUtil.d("close 调用");
                        finish();
                    }
                });

        webViewClient.registerHandler("back",
                new WVJBWebViewClient.WVJBHandler() {
                    @Override
                    public void request(Object data, final WVJBWebViewClient.WVJBResponseCallback callback) {
                        // Steps back in the WebView history if possible, otherwise finishes the
                        // activity.
                        onBackPressed();
                    }
                });

        webViewClient.registerHandler("refreshPage",
                new WVJBWebViewClient.WVJBHandler() {
                    @Override
                    public void request(Object data, final WVJBWebViewClient.WVJBResponseCallback callback) {
                        LogUtil.d("refreshPage" + data);
                        // Reloads whatever page is current, which is not necessarily homeUrl.
                        homeWebView.reload();
                    }
                });

        webViewClient.registerHandler("showToast",
                new WVJBWebViewClient.WVJBHandler() {
                    @Override
                    public void request(Object data, final WVJBWebViewClient.WVJBResponseCallback callback) {
                        LogUtil.d("showToast" + data);
                        // String.valueOf shows "null" for a null payload instead of failing.
                        ToastUtils.showCenter(String.valueOf(data));
                    }
                });

        webViewClient.registerHandler("copyInformation",
                new WVJBWebViewClient.WVJBHandler() {
                    @Override
                    public void request(Object data, final WVJBWebViewClient.WVJBResponseCallback callback) {
                        // Replies "success" only after a copy; for an empty string a toast is
                        // shown and no reply is sent. A null payload becomes the text "null"
                        // through String.valueOf and is copied.
                        LogUtil.d("copyInformation = " + data);
                        if (copyClipboard(String.valueOf(data))) {
                            callback.callback("success");
                        }

                    }
                });

        // Expects JSON matching WebShareBean. Type 3 goes to shareMinProgram and any other type to
        // shareWeb with the type passed through. With an image path the share waits for Glide to
        // load the bitmap; without one it runs at once with a null thumbnail.
        webViewClient.registerHandler("share",
                new WVJBWebViewClient.WVJBHandler() {
                    @Override
                    public void request(Object data, final WVJBWebViewClient.WVJBResponseCallback callback) {
                        LogUtil.d("调用分享");
                        String strdata = String.valueOf(data);
                        LogUtil.d("分享" + strdata);
                        WebShareBean webShareBean = GsonUtil.GsonToBean(strdata, WebShareBean.class);
                        LogUtil.d("分享webShareBean" + GsonUtil.gsonString(webShareBean));

                        if (webShareBean.getImgPath() != null && !TextUtils.isEmpty(webShareBean.getImgPath())) {
                            // The Glide load is asynchronous; the share starts only in
                            // onResourceReady, so if the image cannot be loaded no share happens.
                            Glide.with(HomeActivity.this)
                                    .asBitmap()//强制Glide返回一个Bitmap对象
                                    .load(webShareBean.getImgPath())
                                    .into(new SimpleTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                            // Shrinks the loaded bitmap into the thumbnail used
                                            // for the share message.
                                            Bitmap thumb = BitmapUtils.createBitmapThumbnail(resource, false);
                                            // 类型3为微信小程序
                                            if (3 == webShareBean.getType()) {
                                                WxShareUtils.shareMinProgram(HomeActivity.this, webShareBean, thumb);
                                            } else {
                                                WxShareUtils.shareWeb(HomeActivity.this, "YOUR_WX_APP_ID",
                                                        webShareBean.getUrl(),
                                                        webShareBean.getTitle(),
                                                        webShareBean.getSubTitle(),
                                                        thumb, webShareBean.getType());
                                            }
                                        }
                                    });
                        } else {
                            if (3 == webShareBean.getType()) {
                                WxShareUtils.shareMinProgram(HomeActivity.this, webShareBean, null);
                            } else {
                                WxShareUtils.shareWeb(HomeActivity.this, "YOUR_WX_APP_ID",
                                        webShareBean.getUrl(),
                                        webShareBean.getTitle(),
                                        webShareBean.getSubTitle(),
                                        null,
                                        webShareBean.getType());
                            }
                        }
                    }
                });

        // Expects JSON matching WebPayInfoBean. Type "18" parses prePay into WXPayData for
        // WXPayUtil; type "23" passes the prePay string to AliPayUtil. The page receives "1" on
        // success and "0" on failure or cancel; any other type gets no reply.
        webViewClient.registerHandler("pay",
                new WVJBWebViewClient.WVJBHandler() {
                    @Override
                    public void request(Object data, final WVJBWebViewClient.WVJBResponseCallback callback) {
                        LogUtil.d("data = " + data);
                        WebPayInfoBean dataBean = GsonUtil.GsonToBean(data.toString(), WebPayInfoBean.class);
                        // Derives prePay without failing when payInfo is absent, so the check
                        // below can show the missing-payment-info toast instead.
                        String prePay = dataBean.getPayInfo() != null ? dataBean.getPayInfo().getPrePay() : null;

                        if (dataBean.getPayInfo() != null && prePay != null) {
                            if (dataBean.getType().equals("18")) {

                                WXPayData wxPayData = GsonUtil.GsonToBean(prePay, WXPayData.class);
                                WXPayUtil.getInstance().WexPay(wxPayData, new WXPayUtil.WXPayCallback() {
                                    @Override
                                    public void onSuccess(String message) {
                                        callback.callback("1");
                                    }

                                    @Override
                                    public void onFailed(int errorCode) {
                                        callback.callback("0");
                                    }

                                    @Override
                                    public void onCancel() {
                                        callback.callback("0");
                                    }
                                });

                            } else if (dataBean.getType().equals("23")) {

                                AliPayUtil.getInstance().pay(HomeActivity.this, prePay, new AliPayUtil.AliPayCallback() {
                                    @Override
                                    public void onSuccess(String message) {
                                        callback.callback("1");
                                    }

                                    @Override
                                    public void onFailed(String message, String reason) {
                                        callback.callback("0");
                                    }
                                });
                            }
                        } else {
                            // Only a toast appears here; the page gets no reply for this case.
                            ToastUtils.showCenter("支付中心未返回支付信息");
                        }
                    }
                });

        webViewClient.registerHandler("getOrgCode",
                new WVJBWebViewClient.WVJBHandler() {
                    @Override
                    public void request(Object data, final WVJBWebViewClient.WVJBResponseCallback callback) {
                        LogUtil.d("data = " + data);
                        // Replies with the org code currently stored in spManager.
                        String currentOrgcode = IBaseFrameApplication.spManager.getCurrentOrgcode();
                        LogUtil.d("商品 currentOrgcode = " + currentOrgcode);
                        callback.callback(currentOrgcode);
                    }
                });

        // 打开地图
        webViewClient.registerHandler("openMapApp",
                new WVJBWebViewClient.WVJBHandler() {
                    // Expects data with a "list" field holding JSON for WebLocationBean. It
                    // returns silently when data is null, list is empty, the bean cannot be built,
                    // or either end coordinate is empty, so the page gets no reply in those cases.
                    @Override
                    public void request(Object data, final WVJBWebViewClient.WVJBResponseCallback callback) {
                        LogUtil.d("打开地图 openMapApp js 调用 = " + data);

                        if (data == null) {
                            return;
                        }
                        String s = JSONUtils.getString(data.toString(), "list", null);
                        if (TextUtils.isEmpty(s)) {
                            return;
                        }

                        WebLocationBean dataBean = GsonUtil.GsonToBean(s, WebLocationBean.class);

                        if (dataBean == null
                                || TextUtils.isEmpty(dataBean.getEndLongitude())
                                || TextUtils.isEmpty(dataBean.getEndLatitude())) {
                            return;
                        }

                        // 新的地址解析，重置弹窗标记
                        hasShownMapPopup = false;

                        try {
                            // Needs both location permissions and system location turned on.
                            // Coordinates that are not numbers make parseDouble throw, and the
                            // catch below only prints the error.
                            if (isLocationEnabled()) {
                                openMapApp(
                                        Double.parseDouble(dataBean.getEndLongitude()),
                                        Double.parseDouble(dataBean.getEndLatitude()),
                                        dataBean.getStationName());
                            } else {
                                ToastUtils.showCenter("请开启定位功能");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

        // 权限
        webViewClient.registerHandler("gainPermission",
                new WVJBWebViewClient.WVJBHandler() {
                    // Asks for storage and location permissions together; a denial shows the
                    // dialog that links to app settings. The page receives no reply either way.
                    @Override
                    public void request(Object data, final WVJBWebViewClient.WVJBResponseCallback callback) {
                        LogUtil.d("获取权限  gainPermission js 调用 = " + data);

                        try {
                            getPermissions();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

        webViewClient.registerHandler("getAppLocation",
                new WVJBWebViewClient.WVJBHandler() {
                    // Replies with JSON whose code is 200 with the position, 300 if permission is
                    // denied, or 400 if locating fails, or with null when system location is off.
                    @Override
                    public void request(Object data, final WVJBWebViewClient.WVJBResponseCallback callback) {
                        LogUtil.d("getAppLocation js 调用 = " + data);

                        try {
                            hasLocationPermission(callback);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

        webViewClient.registerHandler("getDefaultAppLocation",
                new WVJBWebViewClient.WVJBHandler() {
                    // Unlike getAppLocation, this never prompts for permission: without it the
                    // page receives a fixed default location marked isPermission "0".
                    @Override
                    public void request(Object data, final WVJBWebViewClient.WVJBResponseCallback callback) {
                        LogUtil.d("getAppLocation js 调用 = " + data);

                        try {
                            getDefaultAppLocation(callback);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

        webViewClient.registerHandler("openSetting",
                new WVJBWebViewClient.WVJBHandler() {
                    // Keeps the callback so that the return from the settings page (request 10010)
                    // can answer it with an empty string.
                    @Override
                    public void request(Object data, final WVJBWebViewClient.WVJBResponseCallback callback) {
                        LogUtil.d("openSetting js 调用 = 打开应用详情" + data);

                        openSettingCallBack = callback;
                        AppUtils.openAppInfoDetailSysPage(HomeActivity.this, 10010);
                    }
                });

        webViewClient.registerHandler("checkVersion",
                new WVJBWebViewClient.WVJBHandler() {
                    // Only logs; the real update check runs once from doBusiness, and the page
                    // gets no reply.
                    @Override
                    public void request(Object data, final WVJBWebViewClient.WVJBResponseCallback callback) {
                        LogUtil.d("gainPermission js 调用 = 检查更新" + data);
                    }
                });

        webViewClient.registerHandler("registerWexPayAuth",
                new WVJBWebViewClient.WVJBHandler() {
                    // Reads cardNumber, tntCode and payModeId from the JSON and fixes payMode to
                    // "05". Success reaches the page later through registerWexPayAuthSuccess,
                    // after request 17 returns RESULT_OK, not through this callback.
                    @Override
                    public void request(Object data, final WVJBWebViewClient.WVJBResponseCallback callback) {
                        LogUtil.d("registerWexPayAuth" + data);
                        String cardNumber = JSONUtils.getString(data.toString(), "cardNumber", null);
                        String tntCode = JSONUtils.getString(data.toString(), "tntCode", null);
                        String payModeId = JSONUtils.getString(data.toString(), "payModeId", null);
                        Intent intent = new Intent(HomeActivity.this, OpenLNPayCarActivity.class);
                        intent.putExtra("cardNumber", cardNumber);
                        intent.putExtra("tntCode", tntCode);
                        intent.putExtra("payMode", "05");
                        intent.putExtra("payModeId", payModeId);
                        startActivityForResult(intent, BIND_CARNUM_WX_CODE);
                    }
                });

        webViewClient.registerHandler("registerAilPayAuth",
                new WVJBWebViewClient.WVJBHandler() {
                    // Builds ALiPayBusiness with mode "06" and passes this activity as listener,
                    // so the outcome comes back through onRegisterSuccess or onRegisterFailed.
                    @Override
                    public void request(Object data, final WVJBWebViewClient.WVJBResponseCallback callback) {
                        LogUtil.d("registerAilPayAuth js 调用 =支付宝免密开通" + data);
                        try {
                            String cardNumber = JSONUtils.getString(data.toString(), "cardNumber", null);
                            String tntCode = JSONUtils.getString(data.toString(), "tntCode", null);
                            String payModeId = JSONUtils.getString(data.toString(), "payModeId", null);
                            new ALiPayBusiness(HomeActivity.this,
                                    cardNumber,
                                    "06",
                                    tntCode,
                                    "支付宝免密支付",
                                    payModeId).queryPayInfoAli(HomeActivity.this);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

        // 用户信息
        webViewClient.registerHandler("setUserInfo",
                new WVJBWebViewClient.WVJBHandler() {
                    // Stores the token and mobile number from the JSON first, then sets the push
                    // alias and sends the push registration ID to the server through
                    // saveMobileDetail.
                    @Override
                    public void request(Object data, final WVJBWebViewClient.WVJBResponseCallback callback) {
                        LogUtil.d("--setUserInfo");
                        try {

                            String tocken = JSONUtils.getString(data.toString(), "token", null);
                            String phone = JSONUtils.getString(data.toString(), "mobile", null);

                            IBaseFrameApplication.spManager.setToken(tocken);
                            IBaseFrameApplication.spManager.saveUserPhone(phone);

                            PushUtils.setAlias();
                            saveMobileDetail(PushUtils.getRegistrationID());

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

        webViewClient.registerHandler("clearUserInfo",
                new WVJBWebViewClient.WVJBHandler() {
                    // Removes the push alias and deletes the token and userinfo_phone keys; any
                    // failure is caught and printed.
                    @Override
                    public void request(Object data, final WVJBWebViewClient.WVJBResponseCallback callback) {
                        LogUtil.d("--clearUserInfo " + data);
                        try {

                            PushUtils.delAlias();
                            IBaseFrameApplication.spManager.deleteKey("token");
                            IBaseFrameApplication.spManager.deleteKey("userinfo_phone");

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

        // 打开车卡支付
        webViewClient.registerHandler("openCarNumberPayList",
                new WVJBWebViewClient.WVJBHandler() {
                    // This handler reads lowercase "tntcode", unlike the "tntCode" key read by the
                    // pay-auth handlers, so the page must send keys in exactly this case.
                    @Override
                    public void request(Object data, final WVJBWebViewClient.WVJBResponseCallback callback) {
                        LogUtil.d("--openCarNumberPayList " + data);
                        String ecardNo = JSONUtils.getString(data.toString(), "ecardNo", null);
                        String tntcode = JSONUtils.getString(data.toString(), "tntcode", null);
                        Intent intent = new Intent(HomeActivity.this, SelectCarPayTypeActivity.class);
                        intent.putExtra("ecardNo", ecardNo);
                        intent.putExtra("tntcode", tntcode);
                        startActivity(intent);
                    }
                });

        webViewClient.registerHandler("chooseMedia", new WVJBWebViewClient.WVJBHandler() {

            // Stores the callback for the upload result. onActivityResult treats request code 0 as
            // a gallery pick and 1 as a camera shot, passes both to ImageUpload, and
            // chooseMediaListener forwards the uploaded URL.
            @Override
            public void request(Object data, WVJBWebViewClient.WVJBResponseCallback callback) {
                uploadCallback = callback;
                LogUtil.d("--chooseMedia " + data);
                // PhotoUtil.photoUtil is a shared static instance created on first use with this
                // activity; recomposeHeaderIcon replaces it.
                if (PhotoUtil.photoUtil == null) {
                    PhotoUtil.photoUtil = new PhotoUtil(HomeActivity.this);
                }
                PhotoUtil.photoUtil.showBottomDialog();
            }
        });

        webViewClient.registerHandler("openPrivacyContract", new WVJBWebViewClient.WVJBHandler() {
            @Override
            public void request(Object data, WVJBWebViewClient.WVJBResponseCallback callback) {
                LogUtil.d("--openPrivacyContract-- " + data);
                PrivacyPolicyDialog.showDialog(HomeActivity.this, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        callback.callback(false);
                    }
                }, new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        IBaseFrameApplication.spManager.put("permit_agreement", true);
                        PermissionUtils.allPermissions(HomeActivity.this, new PermissionUtils.PermissionCallback() {
                            @Override
                            public void hasPermission(List<String> granted, boolean all) {
                                callback.callback(true);
                            }

                            @Override
                            public void noPermission(List<String> denied, boolean never) {
                                callback.callback(true);
                            }
                        });
                    }
                });
            }
        });

        webViewClient.registerHandler("preventScreenshots", new WVJBWebViewClient.WVJBHandler() {
            @Override
            public void request(Object data, WVJBWebViewClient.WVJBResponseCallback callback) {
                LogUtil.d("--preventScreenshots--   --------------- ");
                // FLAG_SECURE keeps the window out of screenshots and screen recordings; it stays
                // set until clearPreventScreenshots clears it.
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                        WindowManager.LayoutParams.FLAG_SECURE);
            }
        });

        webViewClient.registerHandler("clearPreventScreenshots", new WVJBWebViewClient.WVJBHandler() {
            @Override
            public void request(Object data, WVJBWebViewClient.WVJBResponseCallback callback) {
                LogUtil.d("--ClearPreventScreenshots--   --------------- ");
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
            }
        });

        webViewClient.registerHandler("checkAppInstalled", new WVJBWebViewClient.WVJBHandler() {
            @Override
            public void request(Object data, WVJBWebViewClient.WVJBResponseCallback callback) {
                // data is a package name; the reply is "1" if that app is installed and "0"
                // otherwise.
                LogUtil.d("openMiniProgram   获取app是否有安装 ->" + data.toString());
                if (AppUtils.isAvilible(HomeActivity.this, data.toString())) {
                    callback.callback("1");
                } else {
                    callback.callback("0");
                }
            }
        });

        webViewClient.registerHandler("openAppMarket", new WVJBWebViewClient.WVJBHandler() {
            @Override
            public void request(Object data, WVJBWebViewClient.WVJBResponseCallback callback) {
                LogUtil.d("openMiniProgram   打开应用市场去下载安装 ->" + data.toString());
                // data is the package name of the app whose market page opens.
                AppUtils.openAppMarket(HomeActivity.this, data.toString());
            }
        });
    }

    private void toWeb(String title, String url) {
        // Convenience overload that always shows the title bar.
        toWeb(title, url, true);
    }

    /**
     * 是否有定位权限且系统定位已开启
     */
    public boolean isLocationEnabled() {
        int locationMode = 0;
        // XXPermissions.isGranted with several permissions checks them all, so both fine and
        // coarse location must be granted. A missing LOCATION_MODE setting counts as off, and any
        // mode other than LOCATION_MODE_OFF counts as on.
        if (!XXPermissions.isGranted(getApplicationContext(), "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")) {
            return false;
        }
        try {
            locationMode = Settings.Secure.getInt(getContentResolver(), Settings.Secure.LOCATION_MODE);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
            return false;
        }
        return locationMode != Settings.Secure.LOCATION_MODE_OFF;
    }

    public boolean locationEnabled() {
        // Same system-setting check as isLocationEnabled but without the permission test;
        // getLocation uses it after permission has already been settled.
        int locationMode = 0;
        try {
            locationMode = Settings.Secure.getInt(getContentResolver(), Settings.Secure.LOCATION_MODE);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
            return false;
        }
        return locationMode != Settings.Secure.LOCATION_MODE_OFF;
    }

    /**
     * 无定位权限时返回默认位置
     */
    private void getDefaultAppLocation(WVJBWebViewClient.WVJBResponseCallback callback) {
        // With permission this behaves like getAppLocation and returns the real position; without
        // it the page gets the fixed map below with code 200 and isPermission "0".
        if (XXPermissions.isGranted(getApplicationContext(), "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")) {
            getLocation(callback);
        } else {
            HashMap<String, String> locationData = new HashMap<>();
            locationData.put("longitude", "116.405285");
            locationData.put("latitude", "39.904989");
            locationData.put("province", "北京");
            locationData.put("city", "北京");
            locationData.put("district", "默认城市：北京");
            locationData.put("street", "天安门");
            locationData.put("isPermission", "0");
            locationData.put("code", "200");
            String json = GsonUtil.gsonString(locationData);
            LogUtil.d("getLocationData js 调用 返回： " + json);
            callback.callback(json);
        }
    }

    /**
     * 开始定位
     */
    public void hasLocationPermission(WVJBWebViewClient.WVJBResponseCallback callback) {
        // Location is fetched at once when both permissions are held; otherwise
        // PermissionCheckUtils asks, and the callback is answered from onGranted or onDenied.
        if (XXPermissions.isGranted(getApplicationContext(), "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")) {
            getLocation(callback);
        } else {
            PermissionCheckUtils.requestLocationPermissions(HomeActivity.this, new PermissionCheckUtils.OnGrantedListener() {
                @Override
                public void onGranted() {
                    getLocation(callback);
                }

                @Override
                public void onDenied() {
                    PermissionCheckUtils.OnGrantedListener.super.onDenied();
                    LogUtil.d("getAppLocation 未授权");
                    // A denial replies with code 300 and no position fields.
                    HashMap<String, String> locationData = new HashMap<>();
                    locationData.put("code", "300");
                    String json = GsonUtil.gsonString(locationData);
                    LogUtil.d("getAppLocation js 调用 返回： " + json);
                    callback.callback(json);
                }
            });
        }

    }

    /**
     * When system location is off, a toast is shown and the page receives null instead of a JSON
     * string.
     */
    private void getLocation(WVJBWebViewClient.WVJBResponseCallback callback) {
        if (locationEnabled()) {
            getData(new getLocationLinstener() {
                @Override
                public void getLocationData(double longitude, double latitude, String province, String city, String district, String street) {
                    // Every value goes in as a string, so longitude 116.4 reaches the page as
                    // "116.4"; code 200 and isPermission "1" mark a real fix.
                    HashMap<String, String> locationData = new HashMap<>();
                    locationData.put("longitude", String.valueOf(longitude));
                    locationData.put("latitude", String.valueOf(latitude));
                    locationData.put("province", province);
                    locationData.put("city", city);
                    locationData.put("district", district);
                    locationData.put("street", street);
                    locationData.put("code", "200");
                    locationData.put("isPermission", "1");
                    String json = GsonUtil.gsonString(locationData);
                    LogUtil.d("getAppLocation js 调用 返回： " + json);
                    callback.callback(json);
                }

                @Override
                public void onFailed() {
                    // A failed fix replies with code 400 and empty coordinates; isPermission stays
                    // "1" because this path is reached only with permission granted.
                    HashMap<String, String> locationData = new HashMap<>();
                    locationData.put("longitude", "");
                    locationData.put("latitude", "");
                    locationData.put("province", "");
                    locationData.put("code", "400");
                    locationData.put("isPermission", "1");
                    String json = GsonUtil.gsonString(locationData);
                    LogUtil.d("getAppLocation js 调用 返回： " + json);
                    callback.callback(json);
                }
            });
        } else {
            ToastUtils.showCenter("请开启定位功能");
            callback.callback(null);
        }
    }

    /**
     * 保存用户手机详情信息
     */
    public void saveMobileDetail(String registration) {
        // Sends the push registration ID to the server; the response is only logged.
        Map<String, Object> params = HttpPackageParams.saveMobileDetailParams(registration);
        XHttp.getInstance().post(this, HttpConfig.PUSH_SAVEMOBILEDETAIL, params, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String data) {
                LogUtil.d(data);
            }

            @Override
            public void onFailed(String code, String msg) {
                super.onFailed(code, msg);
            }
        }, false, false);
    }

    /**
     * openMapApp
     *
     * @param longitude   终点经度
     * @param latitude    终点纬度
     * @param stationName 名字
     */
    private void openMapApp(double longitude, double latitude, String stationName) {
        // The current position is the route start and the method arguments are the destination.
        // NavigationUtil.showPopu takes latitude before longitude for both points.
        getData(new getLocationLinstener() {
            @Override
            public void getLocationData(double longitude2, double latitude2, String province, String city, String district, String street) {
                // Shows the popup at most once per openMapApp request; later results are logged
                // and dropped until the handler resets the flag.
                if (hasShownMapPopup) {
                    LogUtil.d("openMapApp 已弹出过导航弹窗，本次忽略");
                    return;
                }
                hasShownMapPopup = true;
                NavigationUtil.INSTANCE.showPopu(HomeActivity.this, homeWebView, rlGroup, latitude2, longitude2, latitude, longitude, stationName);
            }

            @Override
            public void onFailed() {
                // The default onFailed does nothing; getData has already shown the failure toast.
                getLocationLinstener.super.onFailed();
            }
        });
    }

    /**
     * 获取经纬度
     */
    private void getData(final getLocationLinstener linstener) {
        // Asks the provider from MapProviderFactory for one position and passes longitude before
        // latitude, in the order getLocationLinstener declares.
        MapProviderFactory.getLocationProvider().requestLocation(new ILocationCallback() {
            @Override
            public void onSuccess(UnifiedLocationResult result) {
                double latitude = result.getLatitude();
                double longitude = result.getLongitude();

                LogUtil.d("webview 手机定位反参 经度 = " + longitude + "，纬度 = " + latitude);

                if (linstener != null) {
                    linstener.getLocationData(longitude, latitude, result.getProvince(), result.getCity(), result.getDistrict(), result.getStreet());
                }
            }

            @Override
            public void onFail(String errorMsg) {
                // The provider's error text is appended to the toast before the listener is told
                // of the failure.
                ToastUtils.showCenter("定位获取失败" + errorMsg);
                if (linstener != null) {
                    linstener.onFailed();
                }
            }
        });
    }

    /**
     * Callback pair used by getData. onFailed has an empty default so callers that ignore failures
     * need not implement it.
     */
    private interface getLocationLinstener {
        void getLocationData(double longitude, double latitude, String province, String city, String district, String street);

        /**
         * 失败的通知
         */
        default void onFailed() {

        }
    }

    /**
     * 定制一个WebViewClient对象，希望加载的网页的链接由自己的应用程序处理，而不是调用其他浏览器
     */

    class MyWebViewClient extends WVJBWebViewClient {

        /**
         * Set by main-frame errors and cleared in onPageStarted; onPageFinished checks it so a
         * failed load does not unhide the WebView or remove the error view.
         */
        private boolean mainFrameFailed = false;

        /**
         * Calls from the page with no registered handler name reach this default handler, which
         * passes them to handle.
         */
        public MyWebViewClient(WebView webView) {
            // 未注册处理器的js调用进入这里
            super(webView, new WVJBWebViewClient.WVJBHandler() {
                @Override
                public void request(Object data, WVJBWebViewClient.WVJBResponseCallback callback) {
                    LogUtil.d("---homeWebView --- MyWebViewClient");
                    String strdata = data.toString();
                    handle(strdata, callback);
                }
            });
        }

        @Override
        public void onPageCommitVisible(WebView view, String url) {
            super.onPageCommitVisible(view, url);
            LogUtil.d("---homeWebView -onPageCommitVisible");
        }

        /**
         * 加载错误的时候会回调这个函数
         * 23及以上直接返回，由另一个重载处理
         */
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // From API 23 on the WebResourceRequest overload handles errors, so this older form
            // returns at once there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                return;
            }

            LogUtil.d("---homeWebView -加载失败 -- onReceivedError1" + errorCode + "----" + description + "-----" + failingUrl);

            // Below API 23 every error reported here is treated as a main-frame failure: the
            // WebView is hidden and the error view offers a refresh button that shows a loading
            // state and reloads.
            mainFrameFailed = true;
            homeWebView.setVisibility(View.GONE);
            mVaryViewHelperController.showEmpty(R.mipmap.icon_web_error_bg, "当前页面发生错误\n请点击刷新", "刷新", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mVaryViewHelperController.showLoading(R.mipmap.icon_web_error_bg, "加载中...");
                    webView.reload();
                }
            });
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // Only main-frame failures switch to the error view; failed images or scripts are
            // ignored. Unlike the older overload, this one does not hide the WebView.
            super.onReceivedError(view, request, error);

            // 判断该资源请求是否是主页面的错误
            if (request.isForMainFrame()) {
                LogUtil.d("---homeWebView -加载失败-- onReceivedError2");
                mainFrameFailed = true;
                mVaryViewHelperController.showEmpty(R.mipmap.icon_web_error_bg, "当前页面发生错误\n请点击刷新", "刷新", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mVaryViewHelperController.showLoading(R.mipmap.icon_web_error_bg, "加载中...");
                        webView.reload();
                    }
                });
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

            LogUtil.d("---homeWebView --- onPageStarted：" + url);
            // Cleared at each start so a successful reload after an error can restore the WebView
            // in onPageFinished.
            mainFrameFailed = false;

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Closes any loading overlay whether or not the page failed.
            LoadingFragment.dismiss();

            LogUtil.d("---homeWebView --- onPageFinished：" + url);
            if (!mainFrameFailed) {
                homeWebView.setVisibility(View.VISIBLE);
                try {
                    // restore puts the WebView back in place of any error or loading view;
                    // exceptions from it are only printed.
                    mVaryViewHelperController.restore();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            LogUtil.d("---拦截网页 shouldOverrideUrlLoading--：" + url);
            // Any navigation the page makes shows the WebView again and removes an overlay before
            // the bridge client decides how to handle the URL.
            homeWebView.setVisibility(View.VISIBLE);
            try {
                mVaryViewHelperController.restore();
            } catch (Exception e) {
                e.printStackTrace();
            }


            return super.shouldOverrideUrlLoading(view, url);
        }

    }

    /**
     * H5调native发生某些交互
     */

    private class MyWebChromeClient extends WebChromeClient {
        /**
         * Holds the activity used to start the file chooser, so the result comes back through
         * HomeActivity.onActivityResult.
         */
        private Activity mContext;
        ICloseWindow closeWindow;
        /**
         * Pending callback from the single-URI openFileChooser forms; onActivityResult answers it
         * and clears it.
         */
        private ValueCallback<Uri> uploadMessage;
        /**
         * Pending callback from onShowFileChooser; it is answered and cleared in onActivityResult
         * or onActivityResultAboveL.
         */
        private ValueCallback<Uri[]> uploadMessageAboveL;
        /**
         * Request code for the chooser; onActivityResult in HomeActivity has no branch for 10000,
         * so the result falls to its final else and is forwarded here.
         */
        private final static int FILE_CHOOSER_RESULT_CODE = 10000;

        public MyWebChromeClient(Activity mContext, ICloseWindow closeWindow) {
            this.mContext = mContext;
            this.closeWindow = closeWindow;
        }

        /**
         * These overloads are not overrides; older WebView versions call them by name, and they
         * store a single-URI callback before opening the chooser.
         */
        public void openFileChooser(ValueCallback<Uri> valueCallback) {
            uploadMessage = valueCallback;
            openImageChooserActivity();
        }

        public void openFileChooser(ValueCallback valueCallback, String acceptType) {
            uploadMessage = valueCallback;
            openImageChooserActivity();
        }

        public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
            uploadMessage = valueCallback;
            openImageChooserActivity();
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
            uploadMessageAboveL = filePathCallback;
            openImageChooserActivity();
            return true;
        }

        // 输出H5控制台日志
        @Override
        public void onConsoleMessage(String message, int lineNumber, String sourceID) {
            // Older entry for page console output; the ConsoleMessage overload below logs the same
            // text through LogUtil.
            Log.e("h5端的log", String.format("%s -- From line %s of %s", message, lineNumber, sourceID));
        }

        private void openImageChooserActivity() {
            Intent i = createFileItent();
            // Wraps the picker in a chooser so the user picks the app; the page's accept types are
            // not used.
            mContext.startActivityForResult(Intent.createChooser(i, "Image Chooser"), FILE_CHOOSER_RESULT_CODE);
        }

        private Intent createFileItent() {
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType("*/*");
            return i;
        }

        /**
         * 由Activity的onActivityResult转发，回传文件选择结果
         */
        public void onActivityResult(int requestCode, final int resultCode, Intent intent) {
            if (requestCode == FILE_CHOOSER_RESULT_CODE) {
                // Returns early when no callback is pending, for example after a duplicate result.
                if (null == uploadMessage && null == uploadMessageAboveL) return;
                // A null intent, as after a cancel, answers each pending callback with null and
                // clears it, so the WebView can open the chooser again.
                if (intent == null) {
                    if (uploadMessage != null) {
                        uploadMessage.onReceiveValue(null);
                        uploadMessage = null;
                    }
                    if (uploadMessageAboveL != null) {
                        uploadMessageAboveL.onReceiveValue(null);
                        uploadMessageAboveL = null;
                    }
                    return;
                }
                // The Uri[] callback takes precedence; the single-URI callback is answered only
                // when no array callback is pending.
                if (uploadMessageAboveL != null) {
                    onActivityResultAboveL(requestCode, resultCode, intent);
                } else if (uploadMessage != null && intent != null) {
                    if (resultCode == RESULT_OK) {
                        Uri result = intent.getData();
                        Log.e("xxx", "5.0-result=" + result);
                        uploadMessage.onReceiveValue(result);
                        uploadMessage = null;
                    }
                }
            }
        }

        private void onActivityResultAboveL(int requestCode, int resultCode, Intent intent) {
            Log.e("xxx", "5.0+ 返回了");
            // Returns without answering when called with another request code or when no array
            // callback is pending.
            if (requestCode != FILE_CHOOSER_RESULT_CODE || uploadMessageAboveL == null)
                return;
            Uri[] results = null;
            // Any result other than RESULT_OK leaves results null, which the WebView treats as a
            // cancel.
            if (resultCode == Activity.RESULT_OK) {
                if (intent != null) {
                    String dataString = intent.getDataString();
                    ClipData clipData = intent.getClipData();
                    // Multiple selections arrive as ClipData, one URI per item; when the data
                    // string is also set, the single data URI below replaces the array.
                    if (clipData != null) {
                        results = new Uri[clipData.getItemCount()];
                        for (int i = 0; i < clipData.getItemCount(); i++) {
                            ClipData.Item item = clipData.getItemAt(i);
                            results[i] = item.getUri();
                        }
                    }
                    if (dataString != null)
                        results = new Uri[]{Uri.parse(dataString)};
                }
            }
            // The callback is cleared after answering because the WebView accepts one answer per
            // request.
            uploadMessageAboveL.onReceiveValue(results);
            uploadMessageAboveL = null;
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            // Shows an allow or deny dialog for the page's origin; passing true as the last
            // argument of invoke makes the WebView remember the choice for that origin.
            AlertDialog.Builder builder = new AlertDialog.Builder(HomeActivity.this);
            builder.setTitle("位置信息");
            builder.setMessage(origin + "允许获取您的地理位置信息吗？")
                    .setCancelable(true)
                    .setPositiveButton("允许", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            //地理位置授权
                            callback.invoke(origin, true, true);
                        }
                    })
                    .setNegativeButton("不允许", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            //地理位置禁止授权
                            callback.invoke(origin, false, true);
                        }
                    });
            AlertDialog alert = builder.create();
            alert.show();
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            //腾讯bugly
            CrashReport.setJavascriptMonitor(view, true);
            LogUtil.d("----加载进度 newProgress----  " + newProgress + " url = " + view.getUrl());
            super.onProgressChanged(view, newProgress);
            // Dismisses the loading overlay at 99 percent or more, so it can close before
            // onPageFinished fires.
            if (newProgress >= 99) {
                try {
                    LoadingFragment.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtil.d("----加载异常---");
                }
            }

        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            LogUtil.d("---HomeWebView--", consoleMessage.message() + " -- From line "
                    + consoleMessage.lineNumber() + " of " + consoleMessage.sourceId());
            // Returning true marks the message as handled after it is logged.
            return true;
        }

        @Override
        public void onCloseWindow(WebView window) {
        }
    }

    /**
     * 处理JS调用过程
     */
    private void handle(String data, final WVJBWebViewClient.WVJBResponseCallback callback) {
        // Reads the type field but does not use it, and replies with a fixed text for any valid
        // JSON object; data that is not a JSON object is caught and gets no reply.
        try {
            JSONObject jsonObject = new JSONObject(data);
            jsonObject.optString("type");
            callback.callback("测试数据");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 通知H5微信免密开通完成
     */
    private void callH5WXPayResult() {
        // Calls the page's registerWexPayAuthSuccess handler with no data; its reply is only
        // logged.
        webViewClient.callHandler("registerWexPayAuthSuccess",
                new WVJBWebViewClient.WVJBResponseCallback() {
                    @Override
                    public void callback(Object data) {
                        LogUtil.d("调用H5 registerWexPayAuthSuccess方法回调:" + data);
                    }
                });
    }

    /**
     * 通知H5支付宝免密开通完成
     */
    private void callH5ALiPayResult() {
        // Calls the page's registerAilPayAuthSuccess handler with no data; its reply is only
        // logged.
        webViewClient.callHandler("registerAilPayAuthSuccess",
                new WVJBWebViewClient.WVJBResponseCallback() {
                    @Override
                    public void callback(Object data) {
                        LogUtil.d("调用H5 registerAilPayAuthSuccess方法回调:" + data);
                    }
                });
    }

    /**
     * 将扫码结果回传H5
     */
    private void callH5scanResult(String result) {
        // Sends the scanned text, which is null if the scanner returned no intent, to the page's
        // scanResult handler.
        webViewClient.callHandler("scanResult", result,
                new WVJBWebViewClient.WVJBResponseCallback() {
                    @Override
                    public void callback(Object data) {
                        LogUtil.d("调用H5  scanResult方法回调   " + data);
                    }
                });
    }

    private void getPermissions() {
        // Asks for storage and location permissions together. onGranted does nothing, and a denial
        // opens the settings prompt.
        String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_LOCATION_EXTRA_COMMANDS"};
        XXPermissions.with(this)
                .permission(permissions)
                .request(new OnPermissionCallback() {


                    @Override
                    public void onGranted(List<String> permissions, boolean all) {

                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        OnPermissionCallback.super.onDenied(permissions, never);
                        showPermissionDialog(HomeActivity.this);
                    }
                });

    }

    private void showPermissionDialog(Context context) {

        // The prompt cannot be dismissed by touching outside it; position 0 is taken as the
        // settings button, which opens this app's details page in system settings.
        new AlertView("", "缺少应用运行所需权限,点击设置打开权限", "取消", new String[]{"设置"},
                null,
                context, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                if (position == 0) {
                    Intent intent = new Intent();
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                    intent.setData(uri);
                    startActivity(intent);
                }
            }
        }).setCancelable(false).show();

    }

    /**
     * 重组头像
     */
    private void recomposeHeaderIcon() {
        // Replaces the shared PhotoUtil with a new one bound to this activity before showing the
        // picker dialog.
        PhotoUtil.photoUtil = new PhotoUtil(HomeActivity.this);
        PhotoUtil.photoUtil.showBottomDialog();
    }

    /**
     * 检测应用更新
     */
    private void checkVerision() {
        // Checks HttpConfig.UPDATE and lets CustomUpdateParser read the reply; XUpdate decides
        // whether an update prompt is shown.
        XUpdate.newBuild(this)
                .updateUrl(HttpConfig.UPDATE)
                .updateParser(new CustomUpdateParser(this, 1))
                .update();
    }

    private void checkCameraPermissions() {
        // Only the granted case is handled here; a denial takes the default behaviour of
        // OnGrantedListener.
        PermissionCheckUtils.checkCameraPermissions(this, new PermissionCheckUtils.OnGrantedListener() {
            @Override
            public void onGranted() {
                //跳转到扫描页面
                Intent intent = new Intent(HomeActivity.this, EasyCaptureActivity.class);
                startActivityForResult(intent, 1025);
            }
        });
    }

    /**
     * 复制
     */
    private boolean copyClipboard(String message) {
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // An empty message is not copied and returns false, and copyInformation then sends no
        // reply.
        if (!TextUtils.isEmpty(message)) {
            // 将文本内容放到系统剪贴板里。
            cm.setPrimaryClip(ClipData.newPlainText("Label", message));
            return true;
        } else {
            ToastUtils.showCenter("复制失败");
            return false;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The first matching branch wins, so the order below decides which flow handles a shared
        // request code such as 10010.
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.d("onActivityResult===" + requestCode + "-----" + resultCode + "-----" + data);

        // 图库
        if (requestCode == 0) {
            // -1 is the value of RESULT_OK; a cancelled gallery pick does nothing, and the page's
            // chooseMedia call gets no reply.
            if (resultCode == -1) {
                ImageUpload.selectPictureResult(this, data, chooseMediaListener);
            }
        } else if (1 == requestCode) {  //相机回调
            if (resultCode == RESULT_OK) {
                LogUtil.d("RESULT_OK  = -1");
                ImageUpload.cameraResult(this, chooseMediaListener);
            }
        } else if (requestCode == 0) {
            if (mUploadMessage == null) {
                return;
            }
            mUploadMessage.onReceiveValue(null);
            mUploadMessage = null;
        } else if (requestCode == 1025 && resultCode == -1) {
            //获取扫描结果
            String result = parseScanResult(data);
            // Forwards the scanned text only for RESULT_OK; a cancelled scan sends nothing to the
            // page.
            callH5scanResult(result);
        } else if (requestCode == 1026 && resultCode == RESULT_OK) {
            if (refreshCallback != null) {
                refreshCallback.callback("success");
            }
        } else if (BIND_CARNUM_WX_CODE == requestCode) {
            Log.d(TAG, "onActivityResult: 微信免密开通返回");
            // Only RESULT_OK tells the page that registration finished; any other result is only
            // logged.
            if (resultCode == RESULT_OK) {
                callH5WXPayResult();
            }
        } else if (requestCode == 10010 && resultCode == 100020) {
            // setUrl：加载 InputActivity 输入的网址
            if (data != null && data.hasExtra("url")) {
                // The new URL replaces homeUrl only when the result carries a url extra; otherwise
                // nothing loads.
                homeUrl = data.getStringExtra("url");
                homeWebView.loadUrl(homeUrl);
            }
        } else if (requestCode == 10010) {
            Log.d(TAG, "onActivityResult: 系统设置-应用回调返回");
            // Answers the openSetting call once the user comes back from the settings page,
            // whatever was changed there.
            if (openSettingCallBack != null) {
                openSettingCallBack.callback("");
            }
        } else {
            // Codes not matched above, including the file chooser's 10000, go to the chrome
            // client.
            myWebChromeClient.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Only upload success is passed on; progress and failure are ignored, so on failure the page's
     * chooseMedia call gets no reply.
     */
    ChooseMediaListener chooseMediaListener = new ChooseMediaListener() {
        @Override
        public void progress(int progef) {

        }

        @Override
        public void onUploadSuccess(String uploadURL) {
            if (uploadCallback != null) {
                uploadCallback.callback(uploadURL);
            }
        }

        @Override
        public void onUploadFailed(int res, String error) {
        }
    };

    /**
     * 获取扫码结果
     */
    public static String parseScanResult(Intent data) {
        // Reads the SCAN_RESULT extra; a null intent gives null.
        if (data != null) {
            String result = data.getStringExtra("SCAN_RESULT");
            LogUtil.d("scan_result: " + result);
            return result;
        } else {
            return null;
        }
    }

    /**
     * Uploads the file at realPath as the file field. Success replies with the file URL through
     * uploadCallback, so chooseMedia must have stored a callback first. Failure only shows a toast
     * and logs.
     */
    private void upload(String realPath) {
        Map<String, String> param = new HashMap<>();
        param.put("file", realPath);
        String uploadUrl = HttpConfig.UPLOAD;
        XHttp.getInstance().uploading(this, uploadUrl, param, null, new HttpCallBack<UploadImageResBean>() {
            @Override
            public void onSuccess(UploadImageResBean data) {
                LogUtil.d("上传成功 = " + data);
                ToastUtils.showCenter("上传成功");
                uploadCallback.callback(data.getFileUrl());
            }

            @Override
            public void onFailed(int errorCode, String msg) {
                super.onFailed(errorCode, msg);
                ToastUtils.showCenter("上传失败");
                LogUtil.d("上传失败 error= " + msg + "    errorCode = " + errorCode);
            }

            @Override
            public void progress(int p) {
                super.progress(p);
                LogUtil.d("当前进度 = " + p);
            }
        }, true);
    }

    //退出时的时间
    private long firstTime = 0;


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through the WebView history. At its start, a first press records the
        // time and shows a toast; a second press within 2000 ms closes every activity through
        // AppManager. For example, presses at 10,000 ms and 11,500 ms exit, while 10,000 ms and
        // 12,500 ms only show the toast again.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (homeWebView.canGoBack()) {
                homeWebView.goBack();//返回上一页面
                return true;
            } else {
                long secondTime = System.currentTimeMillis();
                if (secondTime - firstTime > 2000) {
                    Toast.makeText(MyApplication.application, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                    firstTime = secondTime;
                    return true;
                } else {
                    AppManager.getAppManager().finishAllActivity();
                }
            }
        }
        // Reached for keys other than back and after finishAllActivity on the second back press.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {

        // Used by the page's back handler: steps back in the WebView history or finishes this
        // activity only, unlike the double press in onKeyDown.
        if (homeWebView.canGoBack()) {
            homeWebView.goBack();
        } else {
            finish();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the WebView from this activity's layout, leaving rl_group empty.
        rlGroup.removeAllViews();
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so that parsePushMessage and showMsg in the following onResume
        // read it instead of the one that launched the activity.
        setIntent(intent);
        Log.d(TAG, "-====--onNewIntent: ");
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d("--homeActivity--", "onResume: ");
        // Runs on every resume; a push payload is resent each time until the page replies and the
        // intent is cleared.
        parsePushMessage(getIntent());

        showMsg();
    }

    private void parsePushMessage(Intent intent) {
        if (intent == null) {
            return;
        }
        Bundle bundleExtra = intent.getExtras();
        if (bundleExtra == null) {
            return;
        }
        Log.d(TAG, "消息推送--parsePushMessage  bundleExtra: " + bundleExtra.toString());
        // The payload is a JSON string under the param extra; an empty value ends processing here,
        // and invalid JSON is caught below.
        String params = bundleExtra.getString("param");
        Log.d(TAG, "消息推送--parsePushMessage: " + params);
        if (StringUtils.isEmpty(params)) {
            return;
        }

        try {
            JSONObject jsonObject = new JSONObject(params);
            // 回调H5
            webViewClient.callHandler("setPushMessageParams", jsonObject, new WVJBWebViewClient.WVJBResponseCallback() {
                @Override
                public void callback(Object data) {
                    Log.d(TAG, "消息推送调用js 成功data: " + data);
                    // getExtras returns a copy, so removing param from it does not change the
                    // intent; setIntent(null) is what stops the next onResume from sending the
                    // payload again, after which getIntent returns null and showMsg logs the empty
                    // case.
                    bundleExtra.remove("param");
                    setIntent(null);
                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        }


    }
}
