/*
 * Hosts an H5 page in a WebView and gives it native features through named handlers on a
 * WVJBWebViewClient bridge. onCreate reads the URL from intent extras or a deep-link URI,
 * configures the WebView, registers the handlers and loads the page. toWeb opens further pages as
 * new instances of this activity, and onNewIntent reloads an existing one. Handlers that launch
 * another screen keep the page's response callback in a field, and onActivityResult routes each
 * request code back to that callback or calls into the page. RxBus events and a static pending
 * payment result, read in onResume, push more data into the page.
 */
package com.solviza.www.car.owner.appRefactor;

import android.Manifest;
import android.androidlib.net.HttpCallBack;
import android.androidlib.net.XHttp;
import android.androidlib.ui.view.viewstatus.VaryViewHelperController;
import android.androidlib.utils.BitmapUtils;
import android.androidlib.utils.JSONUtils;
import android.androidlib.utils.LogUtil;
import android.androidlib.utils.StringUtils;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.ConsoleMessage;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.DownloadListener;
import android.webkit.GeolocationPermissions;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.framelib.gson.GsonUtil;
import com.android.framelib.util.AppManager;
import com.android.framelib.util.AppUtils;
import com.android.framelib.util.Constants;
import com.android.framelib.util.ToastUtils;
import com.android.framelib.view.LoadingFragment;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.chinaums.pppay.unify.UnifyPayRequest;
import com.hjq.permissions.XXPermissions;
import com.king.zxing.util.LogUtils;
import com.solviza.www.car.owner.MyApplication;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.activity.ChangeCardInfoActivity;
import com.solviza.www.car.owner.activity.EasyCaptureActivity;
import com.solviza.www.car.owner.activity.ForgetPassWordActivity;
import com.solviza.www.car.owner.activity.LoginActivity;
import com.solviza.www.car.owner.activity.RechargeScrapingCardForWebActivity;
import com.solviza.www.car.owner.appRefactor.interfaces.ChooseMediaListener;
import com.solviza.www.car.owner.appRefactor.utils.ImageUpload;
import com.solviza.www.car.owner.bean.UploadImageResBean;
import com.solviza.www.car.owner.bean.WXPayData;
import com.solviza.www.car.owner.bean.WebLocationBean;
import com.solviza.www.car.owner.bean.WebPayInfoBean;
import com.solviza.www.car.owner.bean.WebShareBean;
import com.solviza.www.car.owner.jpush.PushUtils;
import com.solviza.www.car.owner.listener.ICloseWindow;
import com.solviza.www.car.owner.net.HttpConfig;
import com.solviza.www.car.owner.net.HttpPackageParams;
import com.solviza.www.car.owner.utils.ActivityUtils;
import com.solviza.www.car.owner.utils.AliPayUtil;
import com.solviza.www.car.owner.utils.CallUtil;
import com.solviza.www.car.owner.utils.NavigationUtil;
import com.solviza.www.car.owner.utils.PermissionCheckUtils;
import com.solviza.www.car.owner.utils.PhotoUtil;
import com.solviza.www.car.owner.utils.ServiceFeedbackUtils;
import com.solviza.www.car.owner.utils.StatusBarUtil;
import com.solviza.www.car.owner.utils.map.api.ILocationCallback;
import com.solviza.www.car.owner.utils.map.api.UnifiedLocationResult;
import com.solviza.www.car.owner.utils.map.factory.MapProviderFactory;
import com.solviza.www.car.owner.utils.rxutil.RxBus;
import com.solviza.www.car.owner.utils.rxutil.Subscribe;
import com.solviza.www.car.owner.utils.rxutil.ThreadMode;
import com.solviza.www.car.owner.utils.wxpay.WXPayUtil;
import com.solviza.www.car.owner.utils.wxpay.WxShareUtils;
import com.solviza.www.car.owner.webview.WVJBWebViewClient;
import com.solviza.www.car.owner.webview.WebViewCacheHolder;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.unionpay.UPPayAssistEx;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class NewWebPageActivity extends AppCompatActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, AndroidToJs.OnGetTitleListener {

    /**
     * Intent extra keys. toWeb writes them, and initVariables and handleNewIntent read them, so
     * any caller that opens this page must use these same keys.
     */
    public static String URL_KEY = "url";
    public static String TITLE_KEY = "title";
    public static String SHOW_TITLE = "show_title";
    private boolean isWeb = false;
    /**
     * The WebView is taken from WebViewCacheHolder in initViews, not inflated from the layout, and
     * it is torn down in onDestroy.
     */
    private WebView mWebview;
    private WebSettings settings;
    private String url;
    private TextView titleTv;
    private ImageView back;
    private ImageView close;
    private String title;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * The bridge client. Every registerHandler and every callHandler into the page goes through
     * it, so it must exist before registerHandler runs and before any RxBus event or payment
     * result is forwarded.
     */
    private MyWebViewClient webViewClient;
    private MyWebChromeClient myWebChromeClient;
    /**
     * Stays null unless initViews finds rl_group. The error callbacks in MyWebViewClient draw the
     * error and loading states over rl_group through it.
     */
    private VaryViewHelperController mVaryViewHelperController = null;
    private boolean showTitle;
    private RelativeLayout titleContainer;
    /**
     * Holds the page's callback from the "login" handler until LoginActivity returns with request
     * code 1024. A second login request before then replaces the first callback.
     */
    private WVJBWebViewClient.WVJBResponseCallback loginCallback;
    /**
     * Holds the callback from "jumpRechargePage". It gets "success" only when request code 0x402
     * comes back with RESULT_OK; other outcomes never answer it.
     */
    private WVJBWebViewClient.WVJBResponseCallback refreshCallback;

    private RelativeLayout rl_group;
    private JSONObject jsonObject;
    private Intent intent;
    private String id;
    private String type;
    private String stationCode;
    private ValueCallback<Uri[]> mUploadMessage;
    private final static int FILECHOOSER_RESULTCODE = 33;

    private String actionType;
    /**
     * Holds the callback from "uploadImg". chooseMediaListener and upload answer it with the
     * uploaded file URL, and each new upload request overwrites it.
     */
    private WVJBWebViewClient.WVJBResponseCallback uploadCallback;

    /**
     * An immutable pair of error code and message. It carries one payment result from
     * cacheAliUnionPayResult to the next onResume of this activity.
     */
    private static class PendingAliUnionPayResult {
        private final String errCode;
        private final String errStr;

        private PendingAliUnionPayResult(String errCode, String errStr) {
            this.errCode = errCode;
            this.errStr = errStr;
        }
    }

    /**
     * Static, so a result cached while no instance is resumed still waits for the next onResume.
     * It is read and written only inside the two synchronized static methods, which both lock on
     * the class.
     */
    private static PendingAliUnionPayResult pendingAliUnionPayResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar is styled before setContentView: white background, then light mode,
        // through StatusBarUtil.
        setStatusBar("#ffffff");
        setContentView(R.layout.new_page_web);
        AppManager.getAppManager().addActivity(this);
        // initVariables must run before initViews, because initViews reads showTitle to set the
        // title bar's visibility. doBusiness comes last, because it needs the WebView that
        // initViews created.
        initVariables();
        initViews(savedInstanceState);
        doBusiness();
        // Registration enables the @Subscribe methods callH5UseCard (code 1005) and clearData
        // (code 1008). onDestroy unregisters them.
        RxBus.get().register(this);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this newest intent instead of the one that
        // created the activity.
        setIntent(intent);
        handleNewIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A payment result cached while the payment app was in front is delivered here, once the
        // page is visible again.
        consumePendingAliUnionPayResult();
    }

    /**
     * Takes the pending result and clears it in one step. When two resumes follow each other, only
     * the first one forwards the result.
     */
    private void consumePendingAliUnionPayResult() {
        PendingAliUnionPayResult result = consumeAliUnionPayResult();
        if (result == null) {
            return;
        }
        notifyAliUnionPayResult(result.errCode, result.errStr);
    }

    /**
     * Packs the code and message into a JSON object, for example {"errCode":"-1","errStr":"..."},
     * and sends it to the page's aliUnionMIniPayResult handler. If webViewClient is still null,
     * nothing is sent.
     */
    private void notifyAliUnionPayResult(String errCode, String errStr) {
        if (webViewClient == null) {
            return;
        }
        String resultMsg = "支付结果 ===》 errCode = " + errCode + " ------ errStr = " + errStr;
        LogUtil.d("支付宝回调广播 ------ " + resultMsg);
        Map<String, String> data = new HashMap<>();
        data.put("errCode", errCode);
        data.put("errStr", errStr);
        String resultGson = GsonUtil.gsonString(data);
        webViewClient.callHandler("aliUnionMIniPayResult", resultGson, new WVJBWebViewClient.WVJBResponseCallback() {
            @Override
            public void callback(Object data) {
                LogUtil.d("调用H5 aliUnionMIniPayResult 回调: " + data);
            }
        });
    }

    /**
     * Stores the result for the next onResume. A second call before it is consumed replaces the
     * first, so only the latest result reaches the page.
     */
    public static synchronized void cacheAliUnionPayResult(String errCode, String errStr) {
        pendingAliUnionPayResult = new PendingAliUnionPayResult(errCode, errStr);
    }

    /**
     * Read-and-clear under the class lock, so a cached result is handed out at most once, even if
     * several callers race.
     */
    private static synchronized PendingAliUnionPayResult consumeAliUnionPayResult() {
        PendingAliUnionPayResult result = pendingAliUnionPayResult;
        pendingAliUnionPayResult = null;
        return result;
    }

    /**
     * Reads url, title and showTitle from the extras. If the intent carries a URI, its type query
     * parameter can replace url with a server address built from id, url or stationCode.
     */
    public void initVariables() {
        intent = getIntent();
        url = intent.getStringExtra(URL_KEY);
        title = intent.getStringExtra(TITLE_KEY);
        showTitle = intent.getBooleanExtra(SHOW_TITLE, false);
        String weiUrl = url;
        LogUtil.d("NewPage加载web的url weburl = " + weiUrl);
        Uri data = intent.getData();
        if (data != null) {
            LogUtil.d("data = " + data.toString());
            String pageUrl = data.getQueryParameter("url");
            id = data.getQueryParameter("id");
            type = data.getQueryParameter("type");
            stationCode = data.getQueryParameter("stationCode");
            LogUtil.d("id = " + id);
            LogUtil.d("type = " + type);
            // A null type becomes "", and any type other than "1", "2" or "3" leaves the extra's
            // url unchanged. For example, a URI with type=1&id=42 gives GOODS_URL_INFO + "/42".
            switch (type == null ? "" : type) {
                case "1":
                    // Type "1" rewrites the URL only when id is present; with an empty id the
                    // extra's url is kept.
                    if (!TextUtils.isEmpty(id)) {
                        LogUtil.d("跳转web 实际跳转 = " + HttpConfig.GOODS_URL_INFO + "?id=" + id);
                        url = HttpConfig.GOODS_URL_INFO + "/" + id;
                    }
                    break;
                case "2":
                    LogUtil.d("跳转web 实际跳转 = " + HttpConfig.GOODS_URL + pageUrl);
                    url = HttpConfig.GOODS_URL + pageUrl;
                    break;
                case "3":
                    LogUtil.d("跳转web 实际跳转 = " + HttpConfig.ACTIVITYDETAILS + "?stationCode=" + stationCode + "&id=" + id);
                    url = HttpConfig.ACTIVITYDETAILS + "?stationCode=" + stationCode + "&id=" + id;
                    break;
            }
        }

    }

    /**
     * Lays the window's content under a translucent status bar. It adds the translucent-status
     * flag and turns off system-window fitting on the first child of the content frame.
     */
    public static void setTranslucent(Activity activity) {
        Window window = activity.getWindow();
        //设置透明状态栏,这样才能让 ContentView 向上
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        ViewGroup mContentView = (ViewGroup) activity.findViewById(android.R.id.content);

        //设置的是 ContentView 的第一个子 View,而不是 ContentView 本身
        ViewGroup mChildView = (ViewGroup) mContentView.getChildAt(0);
        mChildView.setFitsSystemWindows(false);
        mChildView.setClipToPadding(true);
    }


    /**
     * The color string must be a form that Color.parseColor accepts, such as "#ffffff"; otherwise
     * parseColor throws IllegalArgumentException.
     */
    protected void setStatusBar(String color) {
        StatusBarUtil.setColor(this, Color.parseColor(color), 0);
        StatusBarUtil.setLightMode(this);
    }


    /**
     * Builds and configures the WebView, wires the bridge and chrome clients, and hooks up the
     * back, close and pull-to-refresh controls. It relies on showTitle having already been set by
     * initVariables.
     */
    public void initViews(Bundle savedInstanceState) {
        titleContainer = findViewById(R.id.rl_title);
        // The WebView comes from WebViewCacheHolder and is then placed in rl_group. onDestroy
        // detaches it from its parent again before destroying it.
        mWebview = WebViewCacheHolder.acquireWebViewInternal(this);
        titleTv = findViewById(R.id.title_name);
        back = findViewById(R.id.back);
        rl_group = findViewById(R.id.rl_group);
        close = findViewById(R.id.close);
        swipeRefreshLayout = findViewById(R.id.sw_refresh);
        // The WebView fills rl_group in both directions.
        LinearLayout.LayoutParams mParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        //添加至RelativeLayout布局 默认0,0 左上角布局
        rl_group.addView(mWebview, mParam);

        titleTv.setText("");
        // The title text starts empty. It is filled later by onGetJsTitle, by handleNewIntent, or
        // by the c_tags parameter in onPageFinished.
        titleContainer.setVisibility(showTitle ? View.VISIBLE : View.GONE);
        mWebview.requestFocusFromTouch();
        mWebview.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        mWebview.setScrollbarFadingEnabled(false);
        settings = mWebview.getSettings();
        settings.setGeolocationEnabled(true);//开启地理定位
        settings.setAllowFileAccess(true); // 设置允许访问文件数据
        // JavaScript must be on for the bridge handlers, the injected jsTitle.getTitle call and
        // the page's own scripts to run.
        settings.setJavaScriptEnabled(true);
        mWebview.setHorizontalScrollBarEnabled(false);
        mWebview.setVerticalScrollBarEnabled(false);
        settings.setNeedInitialFocus(true);
        settings.supportMultipleWindows();
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        /**设置编码格式*/
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setUseWideViewPort(true);

        //缩放控件
        settings.setDisplayZoomControls(false);

        // The client has to exist before registerHandler, which registers every handler on it. It
        // is installed on the WebView only afterwards, with setWebViewClient.
        webViewClient = new MyWebViewClient(mWebview);
        //注册对JS方法的处理
        registerHandler();
        // The chrome client gets a close callback that finishes this activity.
        myWebChromeClient = new MyWebChromeClient(this, new ICloseWindow() {
            @Override
            public void closeActivty() {
                finish();
            }
        });
        // Exposes AndroidToJs to page scripts under the name "jsTitle". onProgressChanged later
        // runs jsTitle.getTitle(document.title) through it, and this activity is passed in as the
        // listener for onGetJsTitle.
        mWebview.addJavascriptInterface(new AndroidToJs(this), "jsTitle");
        mWebview.setWebChromeClient(myWebChromeClient);
        mWebview.setWebViewClient(webViewClient);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDomStorageEnabled(true);
        // With compatibility mode, an HTTPS page may still load some insecure HTTP subresources,
        // as the WebView decides, instead of having all of them blocked.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        LogUtils.d("ua = " + settings.getUserAgentString() + "vihicleOwner?version=" + AppUtils.getAppVersionName());
        // Appends "vihicleOwner?version=" plus the app's version name to the default user agent,
        // so every request from this WebView carries the app version.
        settings.setUserAgentString(settings.getUserAgentString() + "vihicleOwner?version=" + AppUtils.getAppVersionName());
        back.setOnClickListener(this);
        close.setOnClickListener(this);
        //下载链接交给外部应用打开
        mWebview.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // Download links are handed to any app that handles ACTION_VIEW for the URL. If
                // none exists, the ActivityNotFoundException is caught and only printed, so the
                // download does nothing.
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });
        // Pull-to-refresh calls onRefresh on this activity.
        swipeRefreshLayout.setOnRefreshListener(this);
        // The controller is only built when rl_group exists. The error handlers in MyWebViewClient
        // use it without checking for null.
        if (rl_group != null) {
            mVaryViewHelperController = new VaryViewHelperController(rl_group);
        }
    }

    /**
     * Registers one named handler per native feature the page can call. Handlers that start
     * another activity store their callback in a field and answer later from onActivityResult; the
     * rest answer right away or not at all.
     */
    private void registerHandler() {
        webViewClient.registerHandler("finish", new WVJBWebViewClient.WVJBHandler() {
            @Override
            public void request(Object data, WVJBWebViewClient.WVJBResponseCallback callback) {
                LogUtil.d("H5回调：" + data);
                // Closes the page on request. The payload is only logged, and the callback is
                // never answered.
                finish();
            }
        });
        //扫码,结果通过H5的scanResult方法回传
        webViewClient.registerHandler("scanQRCode", new WVJBWebViewClient.WVJBHandler() {
            @Override
            public void request(Object data, WVJBWebViewClient.WVJBResponseCallback callback) {
                // The scanner starts only when camera and both storage permissions are all
                // granted; otherwise checkCameraPermissions asks for them and starts it after they
                // are granted. The scan text comes back through request code 0x401 and is sent to
                // the page's scanResult handler.
                if (XXPermissions.isGranted(NewWebPageActivity.this,
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    startActivityForResult(new Intent(NewWebPageActivity.this, EasyCaptureActivity.class), 0x401);
                } else {
                    checkCameraPermissions();
                }
            }
        });

        //复制pdf链接
        webViewClient.registerHandler("copyPdfUrl", new WVJBWebViewClient.WVJBHandler() {
            @Override
            public void request(Object data, WVJBWebViewClient.WVJBResponseCallback callback) {
                // The payload is JSON with pdfUrl and toast keys, which copyPdf reads.
                LogUtil.d("获取pdfurl = " + data);
                copyPdf(String.valueOf(data));
            }
        });

        //拨打电话
        webViewClient.registerHandler("callPhone", new WVJBWebViewClient.WVJBHandler() {
            @Override
            public void request(Object data, WVJBWebViewClient.WVJBResponseCallback callback) {
                // The payload's string form is passed as the phone number.
                CallUtil.callPhoneToBoard(NewWebPageActivity.this, String.valueOf(data));
            }
        });
        // The payload is cast to String and appended to GOODS_URL to open a new titled page. A
        // payload that is not a String throws on the cast, and the exception is only printed.
        webViewClient.registerHandler("openNewPage", new WVJBWebViewClient.WVJBHandler() {
            @Override
            public void request(Object data, WVJBWebViewClient.WVJBResponseCallback callback) {
                LogUtil.e("---openNewPage" + data.toString());
                try {
                    toWeb("新开网页", HttpConfig.GOODS_URL + (String) data, true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        webViewClient.registerHandler("openNewWebView", new WVJBWebViewClient.WVJBHandler() {
            @Override
            public void request(Object data, WVJBWebViewClient.WVJBResponseCallback callback) {
                LogUtil.e("---" + data.toString());
                try {
                    // Expects JSON with title and url. A missing key gives "" from optString, and
                    // invalid JSON is only printed, so no page opens.
                    JSONObject jsonObject = new JSONObject(String.valueOf(data));
                    String webTitle = jsonObject.optString("title");
                    String webUrl = jsonObject.optString("url");
                    toWeb(webTitle, webUrl, true);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });

        //打开购物车
        webViewClient.registerHandler("openCart", new WVJBWebViewClient.WVJBHandler() {
            @Override
            public void request(Object data, WVJBWebViewClient.WVJBResponseCallback callback) {
                // The payload is a path under GOODS_URL. The cart page gets menu=false and the
                // saved web token as query parameters.
                String url = (String) data;
                LogUtil.d("跳转购物车url = " + url);
                toWeb("购物车", HttpConfig.GOODS_URL + url + "?menu=false&token=" + MyApplication.spManager.getWebToken(),
                        true);
            }
        });

        //跳转商品详情
        webViewClient.registerHandler("goodsDetail", new WVJBWebViewClient.WVJBHandler() {
            @Override
            public void request(Object data, WVJBWebViewClient.WVJBResponseCallback callback) {
                LogUtil.d("商品详情");
                // The payload is a goods id, placed as a path segment: GOODS_URL_INFO + "/" + id +
                // "?menu=false".
                toWeb("", HttpConfig.GOODS_URL_INFO + "/" + (String) data + "?menu=false",
                        true);

            }
        });
        //隐藏标题
        webViewClient.registerHandler("hideTitleBar", new WVJBWebViewClient.WVJBHandler() {
            @Override
            public void request(Object data, WVJBWebViewClient.WVJBResponseCallback callback) {
                // Hides the title bar only. It stays hidden until handleNewIntent sets its
                // visibility again.
                titleContainer.setVisibility(View.GONE);
            }
        });
        //商品设置APP用户信息
        webViewClient.registerHandler("setUserInfo", new WVJBWebViewClient.WVJBHandler() {
            @Override
            public void request(Object data, WVJBWebViewClient.WVJBResponseCallback callback) {
                // Saves token and mobile from the payload, then refreshes the push alias and sends
                // the push registration ID to the server through saveMobileDetail. Any failure
                // along the way is caught and printed.
                LogUtil.d("--setUserInfo " + data);
                try {
                    String token = JSONUtils.getString(data.toString(), "token", null);
                    String userName = JSONUtils.getString(data.toString(), "mobile", null);
                    MyApplication.spManager.setToken(token);
                    MyApplication.spManager.saveUserPhone(userName);
                    PushUtils.setAlias();
                    saveMobileDetail(PushUtils.getRegistrationID());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        //商品获取APP用户信息
        webViewClient.registerHandler("getUser", new WVJBWebViewClient.WVJBHandler() {
            @Override
            public void request(Object data, WVJBWebViewClient.WVJBResponseCallback callback) {
                LogUtil.d("获取用户信息 = " + MyApplication.spManager.getWebToken());
                // Answers at once with the stored web token, which login and openCart also use.
                callback.callback(MyApplication.spManager.getWebToken());
            }
        });

        //清除用户信息
        webViewClient.registerHandler("clearUserInfo", new WVJBWebViewClient.WVJBHandler() {
            @Override
            public void request(Object data, WVJBWebViewClient.WVJBResponseCallback callback) {
                LogUtil.d("--clearUserInfo " + data);
                try {
                    // The push alias is removed before the stored token and phone keys are
                    // deleted. A failure in any step is only printed, so the remaining steps are
                    // skipped.
                    PushUtils.delAlias();
                    MyApplication.spManager.deleteKey("token");
                    MyApplication.spManager.deleteKey("userinfo_phone");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        //调出card卡包信息
        webViewClient.registerHandler("chooseCard", new WVJBWebViewClient.WVJBHandler() {
            @Override
            public void request(Object data, WVJBWebViewClient.WVJBResponseCallback callback) {
                LogUtil.d("调出电子钱包");
                Intent intent = new Intent();

                // Starts ChangeCardInfoActivity with type 1. The chosen card comes back later as
                // an RxBus event with code 1005, which callH5UseCard forwards to the page.
                intent.putExtra("type", 1);
                startActivity(intent, ChangeCardInfoActivity.class);
            }
        });

        //登录
        webViewClient.registerHandler("login", new WVJBWebViewClient.WVJBHandler() {
            @Override
            public void request(Object data, WVJBWebViewClient.WVJBResponseCallback callback) {
                // The callback is kept until LoginActivity returns with request code 1024. On
                // RESULT_OK, onActivityResult answers it with the new web token and shows a
                // loading dialog for about one second.
                loginCallback = callback;
                Intent intent = new Intent(NewWebPageActivity.this, LoginActivity.class);
                startActivityForResult(intent, 1024);
            }
        });

        //上传图片
        webViewClient.registerHandler("uploadImg", new WVJBWebViewClient.WVJBHandler() {
            @Override
            public void request(Object data, WVJBWebViewClient.WVJBResponseCallback callback) {
                LogUtil.d("上传图片");
                // Shows the photo source dialog. Picked or captured images returning with request
                // code 0 or 1 are handed to ImageUpload, whose success result reaches this
                // callback through chooseMediaListener.
                uploadCallback = callback;
                recomposeHeaderIcon();
            }
        });
        //关闭当前web界面
        webViewClient.registerHandler("close", new WVJBWebViewClient.WVJBHandler() {
            @Override
            public void request(Object data, WVJBWebViewClient.WVJBResponseCallback callback) {
                LogUtil.d("close 调用");
                // "close" always finishes the activity. "back" first steps back through the
                // WebView history, as onBackPressed does.
                finish();
            }
        });

        webViewClient.registerHandler("back", new WVJBWebViewClient.WVJBHandler() {
            @Override
            public void request(Object data, WVJBWebViewClient.WVJBResponseCallback callback) {
                onBackPressed();
            }
        });
        webViewClient.registerHandler("backHome", new WVJBWebViewClient.WVJBHandler() {
            @Override
            public void request(Object data, WVJBWebViewClient.WVJBResponseCallback callback) {
                Log.d("--js调用--", "backHome: ");
                // If the payload is non-null and HomeActivity is in AppManager's stack, its
                // callLogin gets the payload's string form. The app then returns to the first
                // activity in the stack either way.
                if (data != null) {
                    final HomeActivity homeActivity = (HomeActivity) AppManager.getAppManager().findActivity(HomeActivity.class);
                    Log.d("--js调用--", "findActivity: activity=" + homeActivity);
                    if (null != homeActivity) {
                        homeActivity.callLogin(data.toString());
                    }
                }
                AppManager.getAppManager().backToFirstActivity();
            }
        });


        //客服
        webViewClient.registerHandler("openCustomerService", new WVJBWebViewClient.WVJBHandler() {
            @Override
            public void request(Object data, WVJBWebViewClient.WVJBResponseCallback callback) {
                // Turns the JSON payload into a map and then into a query string with
                // ServiceFeedbackUtils. If the service code from getServiceParam is empty, it
                // shows a toast and opens nothing.
                String json = String.valueOf(data);
                LogUtil.d("调用打开商品客服留言列表 json = " + json);
                HashMap<String, Object> hashMap = (HashMap<String, Object>) GsonUtil.toMap(json);
                LogUtil.d("======hashMap======= " + hashMap);
                String strGet = ServiceFeedbackUtils.getUrlParamsByMap(hashMap);
                LogUtil.d("======strGet======= " + strGet);
                String ptCode = ServiceFeedbackUtils.getServiceParam();
                if (StringUtils.isEmpty(ptCode)) {
                    ToastUtils.showCenter("客服参数错误");
                    return;
                }
                //openCustomerService产品客服
                //openPublishFeedback  订单客服
                if (MyApplication.spManager.getUserLevel() >= 3) {
                    // Users at level 3 or above get the VIP feedback host, and everyone else the
                    // goods feedback host. Both URLs are host + ptCode + "&" + query +
                    // "&product_send=true".
                    toWeb("客服服务", HttpConfig.VIP_FEEDBACK_HOST + ptCode + "&" + strGet
                            + "&product_send=true", false);
                } else {
                    toWeb("客服服务", HttpConfig.GOODS_FEEDBACK_HOST + ptCode + "&" + strGet
                            + "&product_send=true", false);
                }


            }
        });

        //openPublishFeedback  订单留言
        webViewClient.registerHandler("openPublishFeedback", new WVJBWebViewClient.WVJBHandler() {
            @Override
            public void request(Object data, WVJBWebViewClient.WVJBResponseCallback callback) {
                String json = String.valueOf(data);
                LogUtil.d("调用打开商品订单客服服务 json = " + json);
                // Builds the query by hand from the order fields, with each value passed through
                // toURLEncoded. The item count and price share one pair, for example count 2 and
                // price 10 give product_共2件商品=合计￥10, so the count sits in the parameter name.
                String strGet = "product_title=" + ServiceFeedbackUtils.toURLEncoded(JSONUtils.getString(json, "order_status", "")) + "&product_"
                        + "image=" + ServiceFeedbackUtils.toURLEncoded(JSONUtils.getString(json, "order_image", "")) + "&product_"
                        + "共" + ServiceFeedbackUtils.toURLEncoded(JSONUtils.getInt(json, "order_items_count", 0)+"")
                        + "件商品=合计￥" + ServiceFeedbackUtils.toURLEncoded(JSONUtils.getString(json, "order_price", "")) + "&product_"
                        + "订单id=" + ServiceFeedbackUtils.toURLEncoded(JSONUtils.getString(json, "order_id", "")) + "&c_tags="
                        + ServiceFeedbackUtils.toURLEncoded(JSONUtils.getString(json, "customer_name", ""));
                LogUtil.d("======strGet======= " + strGet);
                String ptCode = ServiceFeedbackUtils.getServiceParam();
                if (StringUtils.isEmpty(ptCode)) {
                    ToastUtils.showCenter("客服参数错误");
                    return;
                }
                // The same level-3 split as openCustomerService, except that lower levels get the
                // order feedback host.
                if (MyApplication.spManager.getUserLevel() >= 3) {
                    toWeb("客服服务", HttpConfig.VIP_FEEDBACK_HOST + ptCode + "&" + strGet
                            + "&product_send=true", false);
                } else {
                    toWeb("客服服务", HttpConfig.ORDER_FEEDBACK_HOST + ptCode + "&" + strGet
                            + "&product_send=true", false);
                }

            }
        });

        webViewClient.registerHandler("showToast", new WVJBWebViewClient.WVJBHandler() {
            @Override
            public void request(Object data, WVJBWebViewClient.WVJBResponseCallback callback) {
                LogUtil.d("showToast" + data);
                // Shows the payload's string form as a centered toast. A null payload shows the
                // text "null".
                ToastUtils.showCenter(String.valueOf(data));
            }
        });


        //复制
        webViewClient.registerHandler("copyInformation", new WVJBWebViewClient.WVJBHandler() {
            @Override
            public void request(Object data, WVJBWebViewClient.WVJBResponseCallback callback) {
                LogUtil.d("copyInformation = " + data);
                // "success" is sent only when the text was non-empty and copied. An empty payload
                // shows a failure toast, and the callback is never answered.
                if (copyClipboard(String.valueOf(data))) {
                    callback.callback("success");
                }
            }
        });


        //电子钱包-跳转充值
        webViewClient.registerHandler("jumpRechargePage", new WVJBWebViewClient.WVJBHandler() {
            @Override
            public void request(Object data, WVJBWebViewClient.WVJBResponseCallback callback) {
                // The callback is kept for request code 0x402. storePassword is read from the map
                // and must be a String, or the cast throws.
                refreshCallback = callback;
                LogUtil.d("showToast " + data);
                String json = String.valueOf(data);
                HashMap<String, Object> hashMap = (HashMap<String, Object>) GsonUtil.toMap(json);
                String storePassword = (String) hashMap.get("storePassword");
                String strGet = ServiceFeedbackUtils.toURLEncoded(JSONUtils.getString(json, "storePassword", ""));
                Intent intent = new Intent(NewWebPageActivity.this, RechargeScrapingCardForWebActivity.class);
                intent.putExtra("storePassword", storePassword);
                startActivityForResult(intent, 0x402);
            }
        });

        //分享
        webViewClient.registerHandler("share", new WVJBWebViewClient.WVJBHandler() {
            @Override
            public void request(Object data, WVJBWebViewClient.WVJBResponseCallback callback) {
                LogUtil.d("调用分享");
                String json = String.valueOf(data);
                LogUtil.d("分享" + json);
                // With an image path, Glide first loads it as a bitmap and shrinks it to a
                // thumbnail before sharing. Without one, the share goes out with a null bitmap, so
                // no thumbnail is attached.
                WebShareBean webShareBean = GsonUtil.GsonToBean(json, WebShareBean.class);
                LogUtil.d("分享webShareBean" + GsonUtil.gsonString(webShareBean));
                if (webShareBean.getImgPath() != null && !TextUtils.isEmpty(webShareBean.getImgPath())) {
                    Glide.with(NewWebPageActivity.this).asBitmap().load(webShareBean.getImgPath()).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            Bitmap bitmap = BitmapUtils.createBitmapThumbnail(resource, false);
                            // 类型 3 为小程序分享
                            if (3 == webShareBean.getType()) {
                                // Type 3 is shared as a mini program. Every other type is passed
                                // to shareWeb along with the type value.
                                WxShareUtils.shareMinProgram(NewWebPageActivity.this, webShareBean, bitmap);
                            } else {
                                WxShareUtils.shareWeb(NewWebPageActivity.this, "YOUR_WX_APP_ID", webShareBean.getUrl(),
                                        webShareBean.getTitle(), webShareBean.getSubTitle(), bitmap, webShareBean.getType());
                            }
                        }
                    });
                } else if (3 == webShareBean.getType()) {
                    WxShareUtils.shareMinProgram(NewWebPageActivity.this, webShareBean, null);
                } else {
                    WxShareUtils.shareWeb(NewWebPageActivity.this, "YOUR_WX_APP_ID", webShareBean.getUrl(),
                            webShareBean.getTitle(), webShareBean.getSubTitle(), null, webShareBean.getType());
                }

            }
        });

        //调起支付
        /**
         * 支付宝，微信支付
         */
        webViewClient.registerHandler("pay", new WVJBWebViewClient.WVJBHandler() {
            @Override
            public void request(Object data, WVJBWebViewClient.WVJBResponseCallback callback) {
                LogUtil.d("data = " + data);
                // The callback gets "1" on success and "0" on failure or cancel. When payInfo or
                // prePay is missing, it only shows a toast and never answers.
                WebPayInfoBean webPayInfoBean = GsonUtil.GsonToBean(data.toString(), WebPayInfoBean.class);
                String prePay = webPayInfoBean.getPayInfo() != null ? webPayInfoBean.getPayInfo().getPrePay() : null;
                if (webPayInfoBean.getPayInfo() != null && prePay != null) {
                    // Type "18" parses prePay as WXPayData for WXPayUtil. Type "23" hands the raw
                    // prePay string to AliPayUtil. Any other type starts no payment and never
                    // answers the callback.
                    if (webPayInfoBean.getType().equals("18")) {
                        WXPayData wxPayData = GsonUtil.GsonToBean(prePay, WXPayData.class);
                        WXPayUtil.getInstance().WexPay(wxPayData, new WXPayUtil.WXPayCallback() {

                            @Override
                            public void onSuccess(String message) {
                                callback.callback("1");
                            }

                            @Override
                            public void onFailed(int code) {
                                callback.callback("0");
                            }

                            @Override
                            public void onCancel() {
                                callback.callback("0");
                            }
                        });
                    } else if (webPayInfoBean.getType().equals("23")) {
                        AliPayUtil.getInstance().pay(NewWebPageActivity.this, prePay, new AliPayUtil.AliPayCallback() {
                            @Override
                            public void onSuccess(String msg) {
                                callback.callback("1");
                            }

                            @Override
                            public void onFailed(String errCode, String errMsg) {
                                callback.callback("0");
                            }
                        });
                    }
                } else {
                    ToastUtils.showCenter("支付中心未返回支付信息");
                }
            }
        });

        //忘记密码
        webViewClient.registerHandler("forgetPassword", new WVJBWebViewClient.WVJBHandler() {
            @Override
            public void request(Object data, WVJBWebViewClient.WVJBResponseCallback callback) {
                LogUtil.e("---" + data.toString());
                // The payload's string form is passed to ForgetPassWordActivity as the cardNum
                // extra.
                Intent intent = new Intent(NewWebPageActivity.this, ForgetPassWordActivity.class);
                intent.putExtra("cardNum", data.toString());
                startActivity(intent);

            }
        });

        webViewClient.registerHandler("goGoodsList", new WVJBWebViewClient.WVJBHandler() {
            @Override
            public void request(Object data, WVJBWebViewClient.WVJBResponseCallback callback) {
                // Sets a shared static flag before closing, so code that reads
                // Constants.RX_H5_GO_GOODS_CODE afterwards sees that the page asked to go to the
                // goods list.
                Constants.RX_H5_GO_GOODS_CODE = true;
                finish();
            }
        });
        //商服获取当前商户号
        webViewClient.registerHandler("getOrgCode", new WVJBWebViewClient.WVJBHandler() {
            @Override
            public void request(Object data, WVJBWebViewClient.WVJBResponseCallback callback) {
                LogUtil.d("data = " + data);
                // Answers with the stored current org code.
                String orgCode = MyApplication.spManager.getCurrentOrgcode();
                LogUtil.d("商品 currentOrgcode = " + orgCode);
                callback.callback(orgCode);
            }
        });

        //商服根据标题设置状态栏样式
        webViewClient.registerHandler("setTitleText", new WVJBWebViewClient.WVJBHandler() {
            @Override
            public void request(Object data, WVJBWebViewClient.WVJBResponseCallback callback) {
                LogUtil.d("setTitleText = " + (String) data);
                // Only the exact title "会员权益" gives dark mode with a dark bar color. Any other
                // value, including null, restores the white bar and light mode set in onCreate.
                if ("会员权益".equals(data)) {
                    StatusBarUtil.setDarkMode(NewWebPageActivity.this);
                    StatusBarUtil.setColor(NewWebPageActivity.this, Color.parseColor("#091e3f"), 0);
                } else {
                    StatusBarUtil.setColor(NewWebPageActivity.this, Color.parseColor("#ffffff"), 0);
                    StatusBarUtil.setLightMode(NewWebPageActivity.this);
                }
            }
        });

        //H5获取定位、打开地图导航
        webViewClient.registerHandler("openMapApp", new WVJBWebViewClient.WVJBHandler() {
            @Override
            public void request(Object data, WVJBWebViewClient.WVJBResponseCallback callback) {
                LogUtil.d("NewWebPageActivity打开地图 openMapApp js 调用 = " + data);
                // The payload needs a "list" field holding JSON with end longitude and latitude. A
                // missing field, bad JSON or either coordinate empty makes it return silently,
                // without answering the callback.
                if (data == null) return;
                String json = JSONUtils.getString(data.toString(), "list", null);
                if (TextUtils.isEmpty(json)) return;
                WebLocationBean webLocationBean = GsonUtil.GsonToBean(json, WebLocationBean.class);
                if (webLocationBean == null) return;
                if (TextUtils.isEmpty(webLocationBean.getEndLongitude())
                        || TextUtils.isEmpty(webLocationBean.getEndLatitude())) return;
                // Clearing the flag here lets each new request show the navigation popup once,
                // even if an earlier request already showed one.
                hasShownMapPopup = false;
                try {
                    // Location permission and system location mode must both be on. Coordinates
                    // that are not numbers throw from parseDouble, and the exception is caught and
                    // printed.
                    if (isLocationEnabled()) {
                        openMapApp(Double.parseDouble(webLocationBean.getEndLongitude()),
                                Double.parseDouble(webLocationBean.getEndLatitude()),
                                webLocationBean.getStationName());
                    } else {
                        ToastUtils.showCenter("请开启定位功能");
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });

        webViewClient.registerHandler("getDefaultAppLocation", new WVJBWebViewClient.WVJBHandler() {
            @Override
            public void request(Object data, WVJBWebViewClient.WVJBResponseCallback callback) {
                LogUtil.d("getAppLocation js 调用 = " + data);
                try {
                    // Unlike getAppLocation, this never asks for permission. Without it, the page
                    // gets a fixed default location.
                    getDefaultAppLocation(callback);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        //获取当前位置：经度、纬度、省、市、区、街道
        webViewClient.registerHandler("getAppLocation", new WVJBWebViewClient.WVJBHandler() {
            @Override
            public void request(Object data, WVJBWebViewClient.WVJBResponseCallback callback) {
                LogUtil.d("getAppLocation js 调用 = " + data);
                try {
                    // Asks for location permission if needed, then answers with the current
                    // location or a "code":"300" denial.
                    hasLocationPermission(callback);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        webViewClient.registerHandler("openAliUnionMIniPay", new WVJBWebViewClient.WVJBHandler() {
            @Override
            public void request(Object data, WVJBWebViewClient.WVJBResponseCallback callback) {
                // Only checks that the Alipay package is installed. If it is missing, the page is
                // told at once through aliUnionMIniPayResult with errCode "-1".
                ActivityUtils.printTopActivity();
                PackageManager pm = getPackageManager();
                try {
                    PackageInfo pi = pm.getPackageInfo("com.eg.android.AlipayGphone", 0);
                    LogUtil.d("已安装支付宝: " + pi.versionName);
                } catch (PackageManager.NameNotFoundException e) {
                    ToastUtils.showCenter("您尚未安装支付宝");
                    notifyAliUnionPayResult("-1", "您尚未安装支付宝");
                    return;
                }
                LogUtil.d("openAliUnionMIniPay" + data);
                UnifyPayRequest request = new UnifyPayRequest();
                // Adds an appScheme field to the page's JSON before sending the request. If the
                // payload is not valid JSON, it is sent unchanged. The payment result is not
                // answered on this callback; it reaches the page through aliUnionMIniPayResult
                // once cacheAliUnionPayResult has been called and this activity resumes.
                request.payChannel = "03";
                String payData = data.toString();
                try {
                    JSONObject json = new JSONObject(payData);
                    json.put("appScheme", "sinochemcarowner");
                    payData = json.toString();
                } catch (JSONException e) {
                    LogUtil.e("openAliUnionMIniPay json: " + e.getMessage());
                }
                request.payData = payData;
                UnifyPayPlugin payPlugin = UnifyPayPlugin.getInstance(NewWebPageActivity.this);
                payPlugin.sendPayRequest(request);
            }
        });

        // 唤起银联支付
        webViewClient.registerHandler("openUnionPay", new WVJBWebViewClient.WVJBHandler() {

            @Override
            public void request(Object data, WVJBWebViewClient.WVJBResponseCallback callback) {
                // The payload is the transaction number passed to UPPayAssistEx. The result comes
                // back in onActivityResult as a pay_result extra, which is forwarded to the page's
                // unionPayResult handler.
                LogUtil.d("openUnionPay   云闪付 tn ->" + data.toString());
                // 传入交易流水号 tn，mode 为 "00"
                UPPayAssistEx.startPay(NewWebPageActivity.this, null, null,
                        data.toString(), "00");
            }
        });

        // 打开外部微信小程序，失败时回调 fail
        webViewClient.registerHandler("openMiniProgram", new WVJBWebViewClient.WVJBHandler() {
            @Override
            public void request(Object data, WVJBWebViewClient.WVJBResponseCallback callback) {
                LogUtil.d("openMiniProgram   打开外部小程序 ->" + data.toString());
                // The callback gets "success" or "fail" from openExternalMiniProgram.
                openExternalMiniProgram(data, callback);
            }
        });

        // 判断当前手机上 是否有安装该app 包名传值判断是否有安装
//        0  没有安装  1 安装了
        webViewClient.registerHandler("checkAppInstalled", new WVJBWebViewClient.WVJBHandler() {
            @Override
            public void request(Object data, WVJBWebViewClient.WVJBResponseCallback callback) {
                LogUtil.d("openMiniProgram   获取app是否有安装 ->" + data.toString());
                // Answers "1" when the package named by the payload is installed, and "0"
                // otherwise.
                if (AppUtils.isAvilible(NewWebPageActivity.this, data.toString())) {
                    callback.callback("1");
                } else {
                    callback.callback("0");
                }
            }
        });

        // 打开应用市场去下载安装
        webViewClient.registerHandler("openAppMarket", new WVJBWebViewClient.WVJBHandler() {
            @Override
            public void request(Object data, WVJBWebViewClient.WVJBResponseCallback callback) {
                LogUtil.d("openMiniProgram   打开应用市场去下载安装 ->" + data.toString());
                // The payload's string form is passed to AppUtils.openAppMarket as the package to
                // find.
                AppUtils.openAppMarket(NewWebPageActivity.this, data.toString());
            }
        });
    }

    /**
     * Opens a WeChat mini program described by JSON with userName, path and a type field. The
     * callback always gets exactly one of "success" or "fail", and failures also show a toast.
     */
    private void openExternalMiniProgram(Object data, WVJBWebViewClient.WVJBResponseCallback callback) {
        try {
            // The WeChat API object is created and registered lazily and stored in
            // MyApplication.api, so later callers reuse the same instance.
            if (MyApplication.api == null) {
                MyApplication.api = WXAPIFactory.createWXAPI(MyApplication.application, null);
                MyApplication.api.registerApp("YOUR_WX_APP_ID");
            }
            // Without WeChat installed, the request is never built, and the page gets "fail".
            if (!MyApplication.api.isWXAppInstalled()) {
                ToastUtils.showCenter("手机中没有安装微信客户端!");
                if (callback != null) {
                    callback.callback("fail");
                }
                return;
            }

            JSONObject payJson = new JSONObject(String.valueOf(data));
            String userName = payJson.optString("userName");
            String path = payJson.optString("path");
            // Accepts the type key as either miniProgramType or miniprogramType, checked in that
            // order, and defaults to 0. For example, {"userName":"u","miniprogramType":2} gives
            // type 2.
            int miniProgramType = payJson.optInt("miniProgramType",
                    payJson.optInt("miniprogramType", 0));

            if (TextUtils.isEmpty(userName)) {
                ToastUtils.showCenter("小程序参数缺失");
                if (callback != null) {
                    callback.callback("fail");
                }
                return;
            }

            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = userName;
            req.path = path;
            req.miniprogramType = miniProgramType;
            // sendReq's boolean result decides the reply: true gives "success", false gives
            // "fail".
            boolean result = MyApplication.api.sendReq(req);
            LogUtil.d("openMiniProgram   打开外部小程序 result ->" + result + ", userName=" + userName
                    + ", path=" + path + ", miniProgramType=" + miniProgramType);
            if (callback != null) {
                callback.callback(result ? "success" : "fail");
            }
        } catch (Exception e) {
            // Invalid JSON or any other exception ends here with a toast and "fail".
            LogUtil.d("openMiniProgram error -> " + e.getMessage());
            ToastUtils.showCenter("打开小程序失败");
            if (callback != null) {
                callback.callback("fail");
            }
        }
    }

    /**
     * 检查定位权限
     * 200 表示授权
     * 300 表示未授权
     */
    public void hasLocationPermission(WVJBWebViewClient.WVJBResponseCallback callback) {

        // With both location permissions granted, it goes straight to getLocation. Otherwise it
        // asks through PermissionCheckUtils and answers {"code":"300"} if the user denies. The
        // callback is answered on both paths.
        if (XXPermissions.isGranted(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            getLocation(callback);
        } else {

            PermissionCheckUtils.requestLocationPermissions(this, new PermissionCheckUtils.OnGrantedListener() {
                @Override
                public void onGranted() {
                    getLocation(callback);
                }

                @Override
                public void onDenied() {
                    // The interface's default onDenied runs first, then the page gets the 300
                    // code.
                    PermissionCheckUtils.OnGrantedListener.super.onDenied();
                    LogUtil.d("getAppLocation 未授权");
                    Map<String, String> data = new HashMap<>();
                    data.put("code", "300");
                    String json = GsonUtil.gsonString(data);
                    LogUtil.d("getAppLocation js 调用 返回： " + json);
                    callback.callback(json);
                }
            });

        }
    }

    /**
     * Posts the push channel ID to the save-mobile-detail endpoint. Success is only logged, and
     * failure goes to the base callback's handling.
     */
    public void saveMobileDetail(String channelId) {
        Map<String, String> param = HttpPackageParams.saveMobileDetailParams(channelId);
        XHttp.getInstance().post(this, HttpConfig.PUSH_SAVEMOBILEDETAIL, param, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String obj) {
                LogUtil.d(obj);
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
                super.onFailed(errorCode, errorMsg);
            }
        }, false, false);
    }


    /**
     * 获取默认地点信息,未授权定位时返回默认城市
     */
    private void getDefaultAppLocation(WVJBWebViewClient.WVJBResponseCallback callback) {
        // Without location permission, the page gets a fixed Beijing location with isPermission
        // "0" but code "200". The page must read isPermission, not code, to tell the default apart
        // from a real position.
        if (XXPermissions.isGranted(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            getLocation(callback);
        } else {
            Map<String, String> data = new HashMap<>();
            data.put("longitude", "116.405285");
            data.put("latitude", "39.904989");
            data.put("province", "北京");
            data.put("city", "北京");
            data.put("district", "默认城市：北京");
            data.put("street", "天安门");
            data.put("isPermission", "0");
            data.put("code", "200");
            String json = GsonUtil.gsonString(data);
            LogUtil.d("getLocationData js 调用 返回： " + json);
            callback.callback(json);
        }
    }

    /**
     * True when the system location mode is anything other than off (0). If the setting is
     * missing, it logs the exception and returns false.
     */
    public boolean locationEnabled() {
        boolean locationMode = false;
        try {
            locationMode = Settings.Secure.getInt(getContentResolver(), Settings.Secure.LOCATION_MODE) != 0;
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        return locationMode;
    }

    /**
     * Answers the callback exactly once: code 200 with the position on success, code 400 with
     * empty coordinates when the provider fails, or null when location is switched off.
     */
    private void getLocation(WVJBWebViewClient.WVJBResponseCallback callback) {
        if (locationEnabled()) {
            getData(new getLocationLinstener() {
                @Override
                public void getLocationData(double longitude, double latitude, String province, String city, String district, String street) {
                    Map<String, String> data = new HashMap<>();
                    data.put("longitude", String.valueOf(longitude));
                    data.put("latitude", String.valueOf(latitude));
                    data.put("province", province);
                    data.put("city", city);
                    data.put("district", district);
                    data.put("street", street);
                    data.put("code", "200");
                    data.put("isPermission", "1");
                    String json = GsonUtil.gsonString(data);
                    LogUtil.d("getAppLocation js 调用 返回： " + json);
                    callback.callback(json);
                }

                @Override
                public void onFailed() {
                    Map<String, String> data = new HashMap<>();
                    data.put("longitude", "");
                    data.put("latitude", "");
                    data.put("province", "");
                    data.put("code", "400");
                    data.put("isPermission", "1");
                    String json = GsonUtil.gsonString(data);
                    LogUtil.d("getAppLocation js 调用 返回： " + json);
                    callback.callback(json);
                }
            });
        } else {
            ToastUtils.showCenter("请开启定位功能");
            // The page gets a null result here, not a JSON code, when system location is off.
            callback.callback(null);
        }
    }

    /**
     * Asks the map provider from MapProviderFactory for one location. On success the listener gets
     * longitude before latitude; a failure shows a toast with the provider's error text before the
     * listener's onFailed.
     */
    private void getData(getLocationLinstener linstener) {
        MapProviderFactory.getLocationProvider().requestLocation(new ILocationCallback() {
            @Override
            public void onSuccess(UnifiedLocationResult location) {
                double lat = location.getLatitude();
                double longs = location.getLongitude();
                LogUtil.d("webview 手机定位反参 经度 = " + longs + "，纬度 = " + lat);
                if (linstener != null) {
                    linstener.getLocationData(longs, lat, location.getProvince(), location.getCity(),
                            location.getDistrict(), location.getStreet());
                }
            }

            @Override
            public void onFail(String errorInfo) {
                ToastUtils.showCenter("定位获取失败" + errorInfo);
                if (linstener != null) {
                    linstener.onFailed();
                }
            }
        });
    }

    /**
     * Gets the current position, then shows the navigation popup from there to the given end
     * point. When the location request fails, only the toast from getData appears.
     */
    private void openMapApp(double endLongitude, double endLatitude, String stationName) {
        getData(new getLocationLinstener() {
            @Override
            public void getLocationData(double longitudeCurrent, double latitudeCurrent, String province, String city, String district, String street) {
                // hasShownMapPopup limits each openMapApp request to one popup; the bridge handler
                // resets the flag before every request.
                if (hasShownMapPopup) {
                    LogUtil.d("NewWebPageActivity openMapApp 已弹出过导航弹窗，本次忽略");
                    return;
                }
                hasShownMapPopup = true;
                NavigationUtil.INSTANCE.showPopu(NewWebPageActivity.this, mWebview, rl_group,
                        latitudeCurrent, longitudeCurrent, endLatitude, endLongitude, stationName);
            }

            @Override
            public void onFailed() {
                // The interface's default onFailed does nothing.
                getLocationLinstener.super.onFailed();
            }
        });
    }

    /**
     * Like locationEnabled, but it also needs both location permissions; without them it returns
     * false without reading the setting.
     */
    public boolean isLocationEnabled() {
        boolean isLocationEnabled = false;
        if (XXPermissions.isGranted(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            try {
                isLocationEnabled = Settings.Secure.getInt(getContentResolver(), Settings.Secure.LOCATION_MODE) != 0;
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
            }
        }
        return isLocationEnabled;
    }

    /**
     * Set after the navigation popup is shown and cleared by the openMapApp handler, so each
     * request gets one popup at most.
     */
    private boolean hasShownMapPopup = false;

    /**
     * Location listener used by getData. onFailed has an empty default, so callers that ignore
     * failure need only implement getLocationData.
     */
    private interface getLocationLinstener {
        void getLocationData(double Longitude, double Latitude, String province, String city, String district, String street);

        default void onFailed() {

        }
    }

    /**
     * Starts the scanner with request code 0x401 once PermissionCheckUtils reports the camera
     * permissions granted. Denial has no handler here, so the page gets no scan result.
     */
    private void checkCameraPermissions() {
        PermissionCheckUtils.checkCameraPermissions(this, new PermissionCheckUtils.OnGrantedListener() {
            @Override
            public void onGranted() {
                startActivityForResult(new Intent(NewWebPageActivity.this, EasyCaptureActivity.class), 0x401);
            }
        });

    }

    /**
     * Replaces the shared static PhotoUtil instance with one bound to this activity, then shows
     * its photo source dialog.
     */
    private void recomposeHeaderIcon() {
        PhotoUtil.photoUtil = new PhotoUtil(NewWebPageActivity.this);
        PhotoUtil.photoUtil.showBottomDialog();
    }

    /**
     * Only a successful upload answers the page, with the file URL; failures and progress are
     * ignored, so after a failed upload the page's callback is never answered.
     */
    ChooseMediaListener chooseMediaListener = new ChooseMediaListener() {
        @Override
        public void onUploadSuccess(String url) {
            if (uploadCallback != null)
                uploadCallback.callback(url);
        }

        @Override
        public void onUploadFailed(int errorCode, String msg) {

        }

        @Override
        public void progress(int progress) {

        }
    };

    /**
     * Sends an existing intent, extras included, to the given class.
     */
    public void startActivity(Intent intent, Class<?> cls) {
        intent.setClass(this, cls);
        startActivity(intent);
    }

    public void startActivity(Class<?> cls) {
        // Uses a null bundle, so the intent carries no extras.
        startActivity(cls, null);
    }


    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }


    /**
     * RxBus subscriber for event code 1005, run on the posting thread. It forwards the card data
     * string to the page's cardInfo handler and only logs the reply.
     */
    @Subscribe(code = 1005, threadMode = ThreadMode.CURRENT_THREAD)
    public void callH5UseCard(String cardData) {
        LogUtil.d("调用H5  cardInfo方法发送数据  " + cardData);
        webViewClient.callHandler("cardInfo", cardData, new WVJBWebViewClient.WVJBResponseCallback() {
            @Override
            public void callback(Object data) {
                LogUtil.d("调用H5  cardInfo方法回调   " + data);
            }
        });
    }

    /**
     * Sends the scan text to the page's scanResult handler; the page's reply is only logged.
     */
    private void callH5scanResult(String scanResult) {
        webViewClient.callHandler("scanResult", scanResult, new WVJBWebViewClient.WVJBResponseCallback() {
            @Override
            public void callback(Object data) {
                LogUtil.d("调用H5  scanResult方法回调   " + data);
            }
        });
    }


    /**
     * 复制文本
     *
     * @param data
     */
    private boolean copyClipboard(String data) {
        // Copies non-empty text to the clipboard and returns true. Empty or null text shows a
        // failure toast and returns false.
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        if (!TextUtils.isEmpty(data)) {
            cmb.setPrimaryClip(ClipData.newPlainText("Label", data));
            return true;
        }
        ToastUtils.showCenter("复制失败");
        return false;
    }

    /**
     * Reads pdfUrl and toast from the JSON. The toast is shown only after the URL is copied; an
     * empty URL shows a please-wait message instead.
     */
    private void copyPdf(String json) {
        HashMap<String, Object> hashMap = (HashMap<String, Object>) GsonUtil.toMap(json);
        String toast = (String) hashMap.get("toast");
        String pdfUrl = (String) hashMap.get("pdfUrl");
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        if (!TextUtils.isEmpty(pdfUrl)) {
            cmb.setPrimaryClip(ClipData.newPlainText("Label", pdfUrl));
            ToastUtils.showCenter(toast);
        } else {
            ToastUtils.showCenter("暂时未生成请稍等几分钟");
        }
    }

    /**
     * Opens the URL in a new NewWebPageActivity with the given title and title-bar visibility.
     * Whether a new instance or onNewIntent on an existing one receives it depends on the
     * activity's launch mode.
     */
    private void toWeb(String title, String url, boolean isShowTitle) {
        LogUtil.d("toWeb", url);
        Intent intent = new Intent(NewWebPageActivity.this, NewWebPageActivity.class);
        intent.putExtra(TITLE_KEY, title);
        intent.putExtra(URL_KEY, url);
        intent.putExtra(SHOW_TITLE, isShowTitle);
        startActivity(intent);
    }

    /**
     * Loads the URL from an intent delivered to this running instance. An intent without a url
     * extra is ignored, and the current page stays as it is.
     */
    private void handleNewIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        String newUrl = intent.getStringExtra(URL_KEY);
        if (TextUtils.isEmpty(newUrl)) {
            return;
        }
        String newTitle = intent.getStringExtra(TITLE_KEY);
        // Without a show_title extra, the current showTitle value is kept.
        boolean newShowTitle = intent.getBooleanExtra(SHOW_TITLE, showTitle);
        url = newUrl;
        title = newTitle;
        showTitle = newShowTitle;
        if (titleContainer != null) {
            titleContainer.setVisibility(showTitle ? View.VISIBLE : View.GONE);
        }
        if (titleTv != null) {
            titleTv.setText(TextUtils.isEmpty(title) ? "" : title);
        }
        if (mWebview != null) {
            mWebview.loadUrl(url);
        }
    }


    /**
     * Loads whatever url initVariables settled on.
     */
    public void doBusiness() {
        LogUtil.d("网页地址：" + url);
        mWebview.loadUrl(url);
    }

    @Override
    public void onClick(View v) {
        // The back button steps through WebView history first, and the close button finishes the
        // activity at once.
        int viewId = v.getId();
        if (viewId == R.id.back) {
            onBackPressed();
        } else if (viewId == R.id.close) {
            finish();
        }
    }


    @Override
    public void onRefresh() {
        if (mWebview != null) {
            // The spinner is stopped before reloading, so it does not stay on while the page
            // reloads.
            swipeRefreshLayout.setRefreshing(false);
            mWebview.reload();
        }
    }


    @Override
    public void onGetJsTitle(String jsTitle) {
        LogUtil.d("jsTitle======" , jsTitle);
        LogUtil.d("jsTitle======StringUtils.isNotEmpty(jsTitle) = " , StringUtils.isNotEmpty(jsTitle)+"");
        // Titles shorter than two characters are ignored. When this is reached from a JavaScript
        // interface call it runs off the main thread, so the view update is posted with
        // runOnUiThread.
        if (StringUtils.isNotEmpty(jsTitle)&& jsTitle.length()>1) {
            LogUtil.d("jsTitle======设置title" , jsTitle);
            runOnUiThread(() -> {
                        titleTv.setVisibility(View.VISIBLE);
                        if (StringUtils.isNotEmpty(jsTitle)) {
                            titleTv.setText(jsTitle);
                        }

                    }
            );
        }
    }

    /**
     * Collects name=value pairs that follow "?" or "&", keeping their order. For example,
     * "p?a=1&b=2" gives {a=1, b=2}, and a later duplicate name overwrites the earlier value.
     */
    private Map<String, String> getUrlPramNameAndValue(String url) {
        Pattern p = Pattern.compile("(\\?|&+)(.+?)=([^&]*)");
        Matcher m = p.matcher(url);
        Map<String, String> map = new LinkedHashMap<>();
        while (m.find()) {
            map.put(m.group(2), m.group(3));
        }
        return map;
    }


    /**
     * Routes page file pickers to a system chooser, prompts for geolocation, and uses the load
     * progress to dismiss the loading dialog and read the page title.
     */
    private class MyWebChromeClient extends WebChromeClient {
        private Activity mContext;
        private ValueCallback<Uri> uploadMessage;
        private ValueCallback<Uri[]> uploadMessageAboveL;
        /**
         * Request code for the file chooser. The activity's onActivityResult forwards unmatched
         * request codes here.
         */
        private final static int FILE_CHOOSER_RESULT_CODE = 10000;
        ICloseWindow closeWindow;

        public MyWebChromeClient(Activity activity, ICloseWindow closeWindow) {
            this.mContext = activity;
            this.closeWindow = closeWindow;
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg) {
            uploadMessage = uploadMsg;
            openImageChooserActivity();
        }

        public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
            uploadMessage = uploadMsg;
            openImageChooserActivity();
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            uploadMessage = uploadMsg;
            openImageChooserActivity();
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            uploadMessageAboveL = filePathCallback;
            openImageChooserActivity();
            return true;
        }

        @Override
        public void onConsoleMessage(String message, int lineNumber, String sourceID) {
            Log.e("h5端的log", String.format("%s -- From line %s of %s", message, lineNumber, sourceID));
        }

        /**
         * Any file type can be picked, inside a chooser titled "Image Chooser", and the result
         * comes back with request code 10000.
         */
        private void openImageChooserActivity() {
            Intent i = createFileItent();
            mContext.startActivityForResult(Intent.createChooser(i,
                    "Image Chooser"), FILE_CHOOSER_RESULT_CODE);
        }

        private Intent createFileItent() {
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType("*/*");
            return i;
        }

        /**
         * Finishes whichever chooser callback is pending. The WebView waits for onReceiveValue, so
         * a cancelled pick with a null intent sends null to both callbacks.
         */
        public void onActivityResult(int requestCode, int resultCode, Intent intent) {
            if (requestCode == FILE_CHOOSER_RESULT_CODE) {
                if (null == uploadMessage && null == uploadMessageAboveL)
                    return;
                // A null intent means nothing was returned, so both pending callbacks get null and
                // are cleared.
                if (intent == null) {
                    if (null != uploadMessage) {
                        uploadMessage.onReceiveValue(null);
                        uploadMessage = null;
                    }
                    if (null != uploadMessageAboveL) {
                        uploadMessageAboveL.onReceiveValue(null);
                        uploadMessageAboveL = null;
                    }
                    return;
                }
                // The multi-Uri callback, from onShowFileChooser, wins when both are pending.
                if (uploadMessageAboveL != null) {
                    onActivityResultAboveL(requestCode, resultCode, intent);
                } else if (uploadMessage != null) {
                    if (intent != null && resultCode == RESULT_OK) {
                        Uri result = intent.getData();
                        Log.e("xxx", "5.0-result=" + result);
                        uploadMessage.onReceiveValue(result);
                        uploadMessage = null;
                    }
                }
            }
        }

        /**
         * Gathers the picked URIs from ClipData, then lets a non-null data string replace them
         * with a single URI. A result other than RESULT_OK sends null, and the callback is cleared
         * either way.
         */
        private void onActivityResultAboveL(int requestCode, int resultCode, Intent intent) {
            Log.e("xxx", "5.0+ 返回了");

            if (requestCode != FILE_CHOOSER_RESULT_CODE || uploadMessageAboveL == null)
                return;
            Uri[] results = null;
            if (resultCode == RESULT_OK && intent != null) {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                // For example, two files picked through ClipData with no data string give a
                // two-element array.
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
            uploadMessageAboveL.onReceiveValue(results);
            uploadMessageAboveL = null;
        }


        /**
         * H5地理位置
         *
         * @param origin
         * @param callback
         */
        @Override
        public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
            // Asks the user before the page reads the location. The third argument to invoke,
            // true, makes the WebView remember the answer for that origin.
            AlertDialog.Builder builder = new AlertDialog.Builder(NewWebPageActivity.this);
            builder.setTitle("位置信息");
            builder.setMessage(origin + "允许获取您的地理位置信息吗？")
                    .setCancelable(true)
                    .setPositiveButton("允许", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            callback.invoke(origin, true, true);
                        }
                    }).setNegativeButton("不允许", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    callback.invoke(origin, false, true);
                }
            });
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        }


        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Bugly's JavaScript monitor is attached on every progress update.
            CrashReport.setJavascriptMonitor(view, true);
            super.onProgressChanged(view, newProgress);
            try {
                // At 99 or more the page counts as loaded: the loading dialog is dismissed, and
                // document.title is passed through the jsTitle interface to onGetJsTitle.
                if (newProgress >= 99) {
                    LogUtil.d("加载进度 newProgress  " + newProgress + " url = " + view.getUrl());
                    LoadingFragment.dismiss();
                    LogUtil.d("网页加载完成：" + view.getUrl());
                    view.loadUrl("javascript:jsTitle.getTitle(document.title);");
                }
            } catch (Exception e) {
                e.printStackTrace();
                LogUtil.d("加载异常");
            }
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            LogUtil.d("WebView", consoleMessage.message() + " -- From line " + consoleMessage.lineNumber() + " of " + consoleMessage.sourceId());
            // Returning true marks the console message as handled after it is logged here.
            return true;
        }

        /**
         * 该回调用于有js弹出网页时
         *
         * @param view
         */
        @Override
        public void onCloseWindow(WebView view) {

        }
    }

    /**
     * Opens the URL in a browser chosen by the user, and does nothing when no app resolves the
     * view intent.
     */
    public static void openBrowser(Context context, String url) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            LogUtil.d("browserApp = " + intent.resolveActivity(context.getPackageManager()).getClassName());
            context.startActivity(Intent.createChooser(intent, "请选择浏览器"));
        }
    }

    /**
     * Bridge client that adds error screens, deferred image loading, title extraction from the
     * URL, and overlay reset on navigation.
     */
    class MyWebViewClient extends WVJBWebViewClient {

        public MyWebViewClient(WebView webView) {

            // The handler given to the base class forwards the message's string form to handle.
            super(webView, new WVJBHandler() {

                @Override
                public void request(Object data, WVJBResponseCallback callback) {
                    LogUtil.d("webView --- MyWebViewClient");
                    String json = data.toString();
                    handle(json, callback);
                }
            });
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, final String description, final String failingUrl) {
            // On Android 6.0 and above this overload returns at once, so errors are handled by the
            // WebResourceRequest overload instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                return;
            }
            LogUtil.d("webView --- onReceivedError" + errorCode + "----" + description + "-----" + failingUrl);
            // Hides the WebView and shows the error view; its refresh button shows a loading state
            // and reloads the page.
            mWebview.setVisibility(View.GONE);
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
            super.onReceivedError(view, request, error);
            // Only main-frame failures show the error view; failures of subresources such as
            // images or scripts are ignored.
            if (request.isForMainFrame()) {
                LogUtil.d("webView --- onReceivedError");
                mVaryViewHelperController.showEmpty(R.mipmap.icon_web_error_bg, "当前页面发生错误\n" +
                        "请点击刷新", "刷新", new View.OnClickListener() {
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
            // Network images are blocked while the page loads and unblocked in onPageFinished, so
            // the page structure loads before its images.
            webView.getSettings().setBlockNetworkImage(true);//暂不加载网络图片
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            LogUtil.d("--webView --- " + "onPageFinished:" + url);

            String title = view.getTitle();
            LogUtil.d("--webView --- " + "onPageFinished: title="+title);
            // A title found in the URL's query parameters is URL-decoded as UTF-8 and shown in the
            // title bar.
            Map<String, String> urlPramNameAndValue = getUrlPramNameAndValue(url);
            String title2 = urlPramNameAndValue.get("&c_tags");
            if(StringUtils.isNotEmpty(title2)){

                try {
                    String decodedUrl = URLDecoder.decode(title2, "UTF-8");
                    LogUtil.d("Decoded URL: " + decodedUrl);
                    runOnUiThread(() -> {
                        titleTv.setVisibility(View.VISIBLE);
                        if (StringUtils.isNotEmpty(decodedUrl)) {
                            titleTv.setText(decodedUrl);
                        }

                } );


                } catch (UnsupportedEncodingException e) {
                    System.out.println("Error decoding URL: " + e.getMessage());
                }

                LogUtil.d("title====",title2);
            }
            // Unblocks network images that were blocked in onPageStarted.
            webView.getSettings().setBlockNetworkImage(false);//恢复加载网络图片
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            LogUtil.d("webView --- " + "拦截网页shouldOverrideUrlLoading：" + url);
            // Each intercepted navigation makes the WebView visible again, clears the error view,
            // and stops the refresh spinner before the base class decides whether to override the
            // load.
            mWebview.setVisibility(View.VISIBLE);
            try {
                mVaryViewHelperController.restore();
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            } catch (Exception e) {
                LogUtil.d("拦截网页shouldOverrideUrlLoading = " + e.getMessage());
                e.printStackTrace();

            }
            return super.shouldOverrideUrlLoading(view, url);
        }

    }


    /**
     * Same behavior as the default handler passed to MyWebViewClient: it forwards the payload's
     * string form to handle.
     */
    class MyWVJBHandler implements WVJBWebViewClient.WVJBHandler {

        @Override
        public void request(Object data, WVJBWebViewClient.WVJBResponseCallback callback) {
            String json = data.toString();
            handle(json, callback);
        }
    }

    /**
     * Returns the value of the first "&"-separated piece after "?" that contains key. For example,
     * "a?x=1&y=2" with key "y" gives "2"; with no match it returns "". With no "?", the whole path
     * is searched.
     */
    public static String getParam(String path, String key) {
        String value = "";
        String str = path.substring(path.indexOf("?") + 1);
        String[] result = str.split("&");
        for (String s : result) {
            if (s.contains(key)) {
                value = s.replace(key + "=", "");
                break;
            }
        }
        return value;
    }

    /**
     * Any result with a non-empty pay_result extra is treated as a UnionPay outcome and returns
     * early, whatever the request code. Otherwise the request code picks the target: 0 and 1 go to
     * image upload, 1024 to login, 0x401 to scan, 0x402 to recharge, and anything else to the file
     * chooser.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.d(requestCode + "-----" + resultCode + "-----" + data);


        // Only success, fail and cancel, in any letter case, reach the page's unionPayResult
        // handler. Other values are dropped but still end the method.
        if (data != null && data.getExtras() != null) {
            String result = data.getExtras().getString("pay_result");
            if (!TextUtils.isEmpty(result)) {
                if ("success".equalsIgnoreCase(result)) {
                    callH5unionPayResult("success");
                    // 结果result为“success”代表支付成功。商户应使用该返回结果向用户展示支付成功的结果，但不应以此作为最终支付结果，最终支付结果以商户服务器收到的支付通知或商户服务端主动查询的支付结果为准。
                } else if ("fail".equalsIgnoreCase(result)) {
                    callH5unionPayResult("fail");
                    // 结果result为“fail”代表支付失败。商户应使用该返回结果向用户展示支付失败的结果。
                } else if ("cancel".equalsIgnoreCase(result)) {
                    callH5unionPayResult("cancel");
                    // 结果result为cancel代表用户取消支付。商户应使用该返回结果向用户展示用户取消支付的结果。
                }
                return;
            }
        }

        // An image picked from the gallery goes to ImageUpload only when the result is RESULT_OK.
        if (requestCode == 0) {
            if (resultCode == RESULT_OK)
                ImageUpload.selectPictureResult(this, data, chooseMediaListener);
        } else {
            if (1 == requestCode) {
                if (resultCode == RESULT_OK) {
                    LogUtil.d("RESULT_OK  = " + RESULT_OK);
                    ImageUpload.cameraResult(this, chooseMediaListener);
                }
            } else if (requestCode == 1024 && resultCode == -1) {
                // RESULT_OK is -1, so a completed login answers the stored callback with the new
                // web token. The loading dialog shown next is dismissed by loading about a second
                // later.
                if (loginCallback != null) {
                    loginCallback.callback(MyApplication.spManager.getWebToken());
                    LoadingFragment.showLodingDialog(this);
                    loading();
                }
            } else {
                if (requestCode == 0) {
                    if (mUploadMessage == null) return;
                    mUploadMessage.onReceiveValue(null);
                    mUploadMessage = null;
                } else if (requestCode == 0x401) {
                    // The scan text is read from the SCAN_RESULT extra and sent to the page.
                    if (resultCode == RESULT_OK) {
                        callH5scanResult(parseScanResult(data));
                    }
                } else if (requestCode == 0x402) {
                    if (resultCode == RESULT_OK) {
                        if (refreshCallback != null) {
                            refreshCallback.callback("success");
                        }
                    }
                } else {
                    // Leftover codes, including the chooser's 10000, go to MyWebChromeClient,
                    // which ignores any code other than its own.
                    myWebChromeClient.onActivityResult(requestCode, resultCode, data);
                }
            }
        }
    }

    /**
     * Sends the UnionPay outcome string to the page's unionPayResult handler, and only logs the
     * reply.
     */
    private void callH5unionPayResult(String result) {
        webViewClient.callHandler("unionPayResult", result, new WVJBWebViewClient.WVJBResponseCallback() {
            @Override
            public void callback(Object data) {
                LogUtil.d("调用H5  scanResult方法回调   " + data);
            }
        });
    }


    /**
     * 取出扫码结果
     *
     * @param data
     * @return
     */
    public static String parseScanResult(Intent data) {
        // Returns the SCAN_RESULT string extra, or null when no intent came back.
        if (data != null) {
            return data.getStringExtra("SCAN_RESULT");
        }
        return null;
    }


    /**
     * Any payload that parses as a JSON object is answered with a fixed string. A payload that
     * does not parse gets no answer.
     */
    private void handle(String json, WVJBWebViewClient.WVJBResponseCallback callback) {
        try {
            JSONObject object = new JSONObject(json);
            String methodName = object.optString("type");
            callback.callback("测试数据");

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Steps back through WebView history first, and finishes only when there is none.
        if (mWebview.canGoBack()) {
            mWebview.goBack();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mWebview != null) {
            // The WebView is detached from its parent before it is stopped, cleared and destroyed.
            ViewParent parent = mWebview.getParent();
            if ((parent) != null) {
                ((ViewGroup) parent).removeView(mWebview);
            }
            mWebview.stopLoading();
            mWebview.removeAllViews();
            // CookieManager is shared by every WebView in the process, so this clears cookies for
            // all WebViews in the app, not only this one.
            CookieSyncManager.createInstance(this);
            CookieManager.getInstance().removeAllCookie();
            mWebview.clearCache(true);
            mWebview.clearHistory();
            mWebview.clearFormData();
            mWebview.destroy();
        }
        // Unregisters the RxBus subscribers that onCreate registered.
        RxBus.get().unRegister(this);
    }

    /**
     * RxBus subscriber for event code 1008. It asks the page to clear its storage through the
     * clearStorage handler, then clears the WebView cache without waiting for the reply.
     */
    @Subscribe(code = 1008, threadMode = ThreadMode.CURRENT_THREAD)
    private void clearData() {
        webViewClient.callHandler("clearStorage", "", new WVJBWebViewClient.WVJBResponseCallback() {
            @Override
            public void callback(Object data) {
                LogUtil.e(data);
            }

        });

        if (mWebview != null) {
            //清除缓存
            mWebview.clearCache(true);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes back in WebView history and consumes the event when it can. Otherwise
        // AppManager's finishActivity runs before the default key handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mWebview.canGoBack()) {
                mWebview.goBack();
                return true;
            } else {
                AppManager.getAppManager().finishActivity();
                return super.onKeyDown(keyCode, event);

            }
        } else {
            return super.onKeyDown(keyCode, event);
        }

    }

    private void loading() {
        // Dismisses the loading dialog about one second after a login: the timer runs on an IO
        // thread and completes on the main thread, where onComplete does the dismissal.
        Observable.timer(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Long aLong) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        LoadingFragment.dismiss();
                    }
                });
    }


    /**
     * Uploads the file at path to the upload endpoint. On success it shows a toast and answers
     * uploadCallback with the file URL; on failure it only shows a toast and logs.
     */
    private void upload(String path) {
        Map<String, String> params = new HashMap<>();
        params.put("file", path);
        String url = HttpConfig.UPLOAD;
        XHttp.getInstance().uploading(this, url, params, null, new HttpCallBack<UploadImageResBean>() {
            @Override
            public void onSuccess(UploadImageResBean imageResBean) {
                LogUtil.d("上传成功 = " + imageResBean);
                ToastUtils.showCenter("上传成功");
                uploadCallback.callback(imageResBean.getFileUrl());
            }

            @Override
            public void onFailed(int errorCode, String error) {
                super.onFailed(errorCode, error);
                ToastUtils.showCenter("上传失败");
                LogUtil.d("上传失败 error= " + error + "    errorCode = " + errorCode);
            }

            @Override
            public void progress(int progress) {
                super.progress(progress);
                LogUtil.d("当前进度 = " + progress);
            }
        }, true);

    }

}
