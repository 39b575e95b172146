/*
 * Shows the goods web page in a WebView and bridges it to native screens through a
 * WVJBWebViewClient. The layout is inflated once and reused whenever the view is created again.
 * initView configures the WebView and registers named handlers that page script calls to get the
 * web token or org code, open the wallet, detail, cart or other pages, or start login. On becoming
 * visible, getUrlData fetches the page URL from the settings-config endpoint and loads it, falling
 * back to HttpConfig.GOODS_URL_LIST. isLoadUrl records that this first load happened, so later
 * shows only ask the page to refresh its cart.
 */
package com.solviza.www.car.owner.fragment;

import android.androidlib.net.HttpCallBack;
import android.androidlib.net.XHttp;
import android.androidlib.ui.view.viewstatus.VaryViewHelperController;
import android.androidlib.utils.LogUtil;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.android.framelib.crash.CrashReportUtil;
import com.android.framelib.util.AppManager;
import com.android.framelib.util.ToastUtils;
import com.solviza.www.car.owner.MyApplication;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.activity.LoginActivity;
import com.solviza.www.car.owner.activity.MainActivity;
import com.solviza.www.car.owner.activity.WalletActivity;
import com.solviza.www.car.owner.appRefactor.NewWebPageActivity;
import com.solviza.www.car.owner.base.BaseFragment;
import com.solviza.www.car.owner.bean.LocationBean;
import com.solviza.www.car.owner.net.HttpConfig;
import com.solviza.www.car.owner.net.HttpPackageParams;
import com.solviza.www.car.owner.utils.AndroidBug5497Workaround;
import com.solviza.www.car.owner.utils.rxutil.Subscribe;
import com.solviza.www.car.owner.utils.rxutil.ThreadMode;
import com.solviza.www.car.owner.webview.WVJBWebViewClient;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商品正常页面
 *
 */
public class GoodsFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Inflated layout cached across onCreateView calls, so the same WebView and its loaded page
     * survive the fragment's view being recreated.
     */
    private View rootview;
    private WebView mWebview;
    /**
     * URL to load: doBusiness sets the default list URL, a non-empty server response in getUrlData
     * replaces it, and clearData empties it.
     */
    private String goodsUrl;
    private MyWebChromeClient myWebChromeClient;
    private WebSettings settings;
    /**
     * Bridge client used both to register handlers the page can call and to call handlers in the
     * page through callHandler.
     */
    private WVJBWebViewClient webViewClient;
    private LocationBean.City selectCity;
    /**
     * Request code for the login screen, matched in onActivityResult.
     */
    private final int LOGIN_CODE = 1024;
    private LinearLayoutCompat ll_group;
    /**
     * True once getUrlData has loaded a URL from a successful response; onHiddenChanged uses it to
     * choose between refreshing the cart and fetching the URL again. onCreateView, refresh and
     * clearData reset it.
     */
    private boolean isLoadUrl = false;
    /**
     * Stays null when the layout has no ll_group view; the error-view calls in the client are
     * mostly wrapped in try/catch.
     */
    private VaryViewHelperController mVaryViewHelperController = null;
    /**
     * Response callback from the page's most recent login request, answered with the web token
     * once login returns RESULT_OK.
     */
    private WVJBWebViewClient.WVJBResponseCallback loginCallback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view can have only one parent, so a reused root is detached from its old container
        // before being returned. Portrait lock and the 5497 workaround run only on the first
        // inflation.
        if (rootview != null) {
            ViewGroup parent = (ViewGroup) rootview.getParent();
            if (parent != null) {
                parent.removeView(rootview);
            }
        } else {
            rootview = inflater.inflate(R.layout.fragment_goods, container, false);
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            AndroidBug5497Workaround.assistActivity(activity);
        }
        // Cleared on every view creation so the next time the fragment is shown it fetches and
        // loads the URL again.
        isLoadUrl = false;
        return rootview;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs on every onViewCreated, even with a reused root, so the WebView gets a new bridge
        // client and a fresh set of handlers each time.
        initView();
        doBusiness();
    }

    public GoodsFragment() {
    }

    public static GoodsFragment newInstance() {
        GoodsFragment homeFragment = new GoodsFragment();
        return homeFragment;
    }

    /**
     * Reloads whatever page the WebView currently shows, not goodsUrl, and clears isLoadUrl;
     * initView must have run first so mWebview is set.
     */
    public void refresh() {
        LogUtil.d("刷新网页currentOrgcode");
        isLoadUrl = false;
        mWebview.reload();
    }

    private void initView() {
        mWebview = (WebView) rootview.findViewById(R.id.webview);
        ll_group = (LinearLayoutCompat) rootview.findViewById(R.id.ll_group);
        settings = mWebview.getSettings();
        // 隐藏横向滚动条
        mWebview.setHorizontalScrollBarEnabled(false);
        // 隐藏纵向滚动条
        mWebview.setVerticalScrollBarEnabled(false);

        settings.setJavaScriptEnabled(true);
        //设置默认的编码
        settings.setDefaultTextEncodingName("UTF-8");
        //设置是否支持viewport属性，默认值 false 页面通过`<meta name="viewport" ... />`自适应手机屏幕
        settings.setUseWideViewPort(true);
        //是否使用 overview mode加载页面，默认false 当页面宽度大于WebView宽度时，缩小使页面宽度等于WebView宽度
        settings.setLoadWithOverviewMode(false);
        //设置是否显示WebView的缩放工具
        settings.setDisplayZoomControls(false);


        // The client must exist before registerHandler, which registers every handler on this
        // field.
        webViewClient = new MyWebViewClient(mWebview);
        registerHandler();
        myWebChromeClient = new MyWebChromeClient();
        mWebview.setWebChromeClient(new MyWebChromeClient());
        mWebview.setWebViewClient(webViewClient);

        // 启用DOM存储
        settings.setDomStorageEnabled(true);

        // Appends a fixed marker to the default user agent so every request from this WebView
        // carries it.
        settings.setUserAgentString(settings.getUserAgentString() + "vihicleOwner");

        // setMixedContentMode exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //混合内容只允许加载图片等被动内容
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        if (ll_group != null) {
            mVaryViewHelperController = new VaryViewHelperController(ll_group);
        }
    }

    /**
     * Only resets goodsUrl to the default list URL; nothing is loaded here.
     */
    public void doBusiness() {
        goodsUrl = HttpConfig.GOODS_URL_LIST;
    }

    /**
     * Runs on event code 1002 in the posting thread: restores the default URL and reloads the
     * current page with isLoadUrl cleared.
     */
    @Subscribe(code = 1002, threadMode = ThreadMode.CURRENT_THREAD)
    public void freshLogin() {
        LogUtil.d("刷新登录");
        doBusiness();
        refresh();
    }

    /**
     * 点击响应事件
     *
     * @param view
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            default:
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Acts only when the fragment becomes visible; hiding it does nothing beyond super.
        if (!hidden) {
            LogUtil.d("onHiddenChanged 调用  refreshCart  isLoadUrl = " + isLoadUrl + "  hidden = " + hidden);
            if (isLoadUrl) {
                refreshCart();
            } else {
                getUrlData();
            }
        }
    }

    private void refreshCart() {
        // Invokes the page's refreshCart handler with an empty payload; the reply is only logged.
        webViewClient.callHandler("refreshCart", "", new WVJBWebViewClient.WVJBResponseCallback() {
            @Override
            public void callback(Object data) {
                LogUtil.d("刷新购物车" + data);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.d("onResume 调用  refreshCart");
        // Runs on every resume, whether or not a URL has been loaded yet.
        refreshCart();
    }

    private void getUrlData() {
        Map<String, String> params = HttpPackageParams.getShopSettingConfigPara();
        // Uses the activity AppManager reports as current, falling back to the static
        // MainActivity.mainActivity if that lookup throws.
        Activity activity2 = null;
        try {
            activity2 = AppManager.getAppManager().currentActivity();
        } catch (Exception e) {
            e.printStackTrace();
            activity2 = MainActivity.mainActivity;
        }
        XHttp.getInstance().post(activity2, HttpConfig.SETTING_CONFIG, params, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String jsonObject) {
                LogUtil.d("jsonObject =" + jsonObject);
                // An empty response keeps the previous goodsUrl; for example, after doBusiness an
                // empty body loads GOODS_URL_LIST.
                if (!TextUtils.isEmpty(jsonObject)) {
                    goodsUrl = jsonObject;
                }
                LogUtil.d("goodsUrl = " + goodsUrl);
                // Set only on success, so a show after a failed request fetches the URL again.
                isLoadUrl = true;
                mWebview.loadUrl(goodsUrl);
            }

            @Override
            public void onFailed(int errorCode, String errorMassage) {
                super.onFailed(errorCode, errorMassage);
                // On failure the current goodsUrl is loaded anyway and isLoadUrl stays false.
                mWebview.loadUrl(goodsUrl);
            }
        });
    }

    private void registerHandler() {
        // 注册登录信息
        webViewClient.registerHandler("getUser", new WVJBWebViewClient.WVJBHandler() {
            @Override
            public void request(Object data, WVJBWebViewClient.WVJBResponseCallback callback) {
                LogUtil.d("获取用户信息");
                // Replies to the page with the stored web token.
                callback.callback(MyApplication.spManager.getWebToken());
            }
        });

        // 唤醒电子卡
        webViewClient.registerHandler("chooseCard", new WVJBWebViewClient.WVJBHandler() {
            @Override
            public void request(Object data, WVJBWebViewClient.WVJBResponseCallback callback) {
                LogUtil.d("调出电子钱包");
                // Ignores the payload and sends no reply; the wallet screen is started through
                // MainActivity.
                MainActivity.mainActivity.startActivity(WalletActivity.class);

            }
        });

        // 商品详情
        webViewClient.registerHandler("goodsDetail", new WVJBWebViewClient.WVJBHandler() {
            @Override
            public void request(Object data, WVJBWebViewClient.WVJBResponseCallback callback) {
                LogUtil.d("商品详情");
                // The payload is cast to String. For goodsId "42" the page opened is
                // GOODS_URL_INFO + "/42?menu=false", with the native title bar hidden because
                // state is false.
                String goodsId = (String) data;
                toWeb("", HttpConfig.GOODS_URL_INFO + "/" + goodsId + "?menu=false", false);
            }
        });

        // 跳转一般的网页
        webViewClient.registerHandler("openNewPage", new WVJBWebViewClient.WVJBHandler() {
            @Override
            public void request(Object data, WVJBWebViewClient.WVJBResponseCallback callback) {
                String url = (String) data;
                LogUtil.d("openNewPage = " + url);
                // The payload is treated as a path appended to GOODS_URL, shown with a title bar.
                toWeb("新开网页", HttpConfig.GOODS_URL + url);
            }
        });

        // 加载线上商城
        webViewClient.registerHandler("openShoppingMall", new WVJBWebViewClient.WVJBHandler() {
            @Override
            public void request(Object data, WVJBWebViewClient.WVJBResponseCallback callback) {
                String url = (String) data;
                LogUtil.d("openShoppingMall = " + url);
                // The payload is opened as a complete URL, unchanged.
                toWeb("新开网页", url);
            }
        });

        // 跳转购物车
        webViewClient.registerHandler("openCart", new WVJBWebViewClient.WVJBHandler() {
            @Override
            public void request(Object data, WVJBWebViewClient.WVJBResponseCallback callback) {
                String url = (String) data;
                LogUtil.d("跳转购物车url = " + url);
                // For a payload "/cart" the opened URL is GOODS_URL + "/cart?menu=false&token="
                // followed by the stored web token.
                toWeb("购物车", HttpConfig.GOODS_URL + (url + "?menu=false&token=" + MyApplication.spManager.getWebToken()));
            }
        });


        // 支付
        webViewClient.registerHandler("pay", new WVJBWebViewClient.WVJBHandler() {
            @Override
            public void request(Object data, WVJBWebViewClient.WVJBResponseCallback callback) {
                // Only logs the payload; no reply is sent.
                LogUtil.d("pay = " + data);
            }
        });

        //传送orgcode
        webViewClient.registerHandler("getOrgCode", new WVJBWebViewClient.WVJBHandler() {
            @Override
            public void request(Object data, WVJBWebViewClient.WVJBResponseCallback callback) {
                LogUtil.d("getOrgCode = " + data);
                String currentOrgcode = MyApplication.spManager.getCurrentOrgcode();
                LogUtil.d("商品 currentOrgcode = " + currentOrgcode);
                // Replies with the org code currently stored in spManager.
                callback.callback(currentOrgcode);
            }
        });

        //注册登录
        webViewClient.registerHandler("login", new WVJBWebViewClient.WVJBHandler() {
            @Override
            public void request(Object data, WVJBWebViewClient.WVJBResponseCallback callback) {
                // Only the latest callback is kept; a second login request before the result
                // arrives replaces the first.
                loginCallback = callback;
                Intent intent = new Intent(getContext(), LoginActivity.class);
                startActivityForResult(intent, LOGIN_CODE);
            }
        });


        LogUtil.d("当前orgcode = " + MyApplication.spManager.getCurrentOrgcode());
    }

    private void toWeb(String title, String url) {
        // Two-argument form always shows the native title bar.
        toWeb(title, url, true);
    }

    private void toWeb(String title, String url, boolean state) {
        // A null or empty URL opens nothing.
        if (url == null || url.isEmpty()) {
            return;
        }
        Intent intent2 = new Intent(getContext(), NewWebPageActivity.class);
        intent2.putExtra(NewWebPageActivity.TITLE_KEY, title);
        intent2.putExtra(NewWebPageActivity.SHOW_TITLE, state);
        intent2.putExtra(NewWebPageActivity.URL_KEY, url);
        startActivity(intent2);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the login request answers the page; a cancelled login leaves the
        // stored callback unanswered. The callback is not cleared after use.
        if (requestCode == LOGIN_CODE && resultCode == Activity.RESULT_OK) {
            if (loginCallback != null) {
                LogUtil.d("onActivityResult = " + loginCallback);
                loginCallback.callback(MyApplication.spManager.getWebToken());
            }
        }


    }

    private class MyWebChromeClient extends WebChromeClient {


        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // Progress 99 already counts as loaded, so the message may be logged more than once
            // per page.
            if (newProgress >= 99) {
                LogUtil.d("网页加载完成：" + view.getUrl());
            }
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            String message = consoleMessage.message();
            LogUtil.d("WebView", message + " -- From line " + consoleMessage.lineNumber() + " of " + consoleMessage.sourceId());
            // Returning true marks each console message as handled after it is logged.
            return true;
        }
    }

    class MyWebViewClient extends WVJBWebViewClient {

        public MyWebViewClient(WebView webView) {
            // The handler given to the superclass turns the payload into a string and passes it to
            // handle.
            super(webView, new WVJBHandler() {
                @Override
                public void request(Object data, WVJBResponseCallback callback) {
                    String json = data.toString();
                    handle(json, callback);
                }
            });
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            LogUtil.d("拦截网页goodsFragment：" + url);
            // Each intercepted navigation shows the WebView and restores the controller's content
            // view, undoing an earlier error state; any exception from restore is caught. The
            // loading decision stays with the superclass.
            mWebview.setVisibility(View.VISIBLE);
            try {
                mVaryViewHelperController.restore();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // From API 23 this overload only runs super; the request-based overload below shows
            // the error view there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            } else {
                try {
                    LogUtil.d("webView --- onReceivedError" + errorCode + "----" + description + "-----" + failingUrl);
                    // Hides the WebView and shows an error view whose button switches to a loading
                    // state and reloads the client's webView.
                    mWebview.setVisibility(View.GONE);
                    mVaryViewHelperController.showEmpty(R.mipmap.icon_web_error_bg, "当前页面发生错误\n请点击刷新", "刷新", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mVaryViewHelperController.showLoading(R.mipmap.icon_web_error_bg, "加载中...");
                            webView.reload();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    // If the error view cannot be shown, a toast reports the error instead.
                    ToastUtils.showCenter("当前页面发生错误,请重新进入");
                }


            }
        }

        @TargetApi(23)
        @Override
        public void onReceivedError(WebView view, WebResourceRequest req, WebResourceError rerr) {
            super.onReceivedError(view, req, rerr);
            // 在这里更新UI，显示网络异常对应的异常View
            //判断是否是主页面访问错误
            if (req.isForMainFrame()) {
                LogUtil.d("webView --- onReceivedError");
                mVaryViewHelperController.showEmpty(R.mipmap.icon_web_error_bg, "当前页面发生错误\n请点击刷新", "刷新", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mVaryViewHelperController.showLoading(R.mipmap.icon_web_error_bg, "加载中...");
                        webView.reload();
                    }
                });
            }
        }
    }

    /**
     * Runs on event code 1008: asks the page to clear its storage, clears the WebView cache
     * including disk files, and resets isLoadUrl and goodsUrl so the next show fetches the URL
     * again.
     */
    @Subscribe(code = 1008, threadMode = ThreadMode.CURRENT_THREAD)
    public void clearData() {
        LogUtil.d("清空缓存");
        webViewClient.callHandler("clearStorage", "", new WVJBWebViewClient.WVJBResponseCallback() {
            @Override
            public void callback(Object data) {
                LogUtil.e(data);
            }
        });
        try {
            LogUtil.d("clearData");
            if (mWebview != null) {
                LogUtil.d("mWebview clearCache");
                mWebview.clearCache(true);
                isLoadUrl = false;
            }
        } catch (Exception e) {
            LogUtil.d("e " + e.getMessage());
            e.printStackTrace();
            CrashReportUtil.getInstance().postException(e);
        }
        // Emptied even when mWebview is null or clearing the cache threw.
        goodsUrl = "";
    }

    /**
     * 处理js发过来的数据
     */
    private void handle(String data, WVJBWebViewClient.WVJBResponseCallback callback) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            String actionName = jsonObject.optString("type");
            // Replies with the same fixed string whatever the type field holds; malformed JSON
            // goes to the catch and the callback is never called.
            callback.callback("测试数据");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public boolean onBackPressed() {
        // Returns true when the WebView consumed the back press by going back in its history,
        // false when the caller should handle it.
        if (mWebview.canGoBack()) {
            mWebview.goBack();// 返回前一个页面
            return true;
        }
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            LogUtil.d("onDestroy");
            if (mWebview != null) {
                mWebview.clearCache(true);
            }
        } catch (Exception e) {
            LogUtil.d("onDestroy Exception " + e.getMessage());
            e.printStackTrace();
            CrashReportUtil.getInstance().postException(e);
        }
        // Besides clearing the cache, destroying the fragment finishes its host activity through
        // AppManager and drops the inherited activity reference.
        AppManager.getAppManager().finishActivity(getActivity());
        activity = null;
    }
}
