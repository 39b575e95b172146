/*
 * Hands out one shared WebView for the home screen and a new WebView on every other request. The
 * shared one is created around a MutableContextWrapper, so each later call can point it at the
 * calling Activity. It is also pulled out of its old parent before it is returned, which lets the
 * caller add it to a new layout.
 */
package com.solviza.www.car.owner.webview;

import android.app.Activity;
import android.content.Context;
import android.content.MutableContextWrapper;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;

/**
 * WebView 持有者：首页的 WebView 常驻复用（保留页面与历史），每次取用时换到当前页面的 Context 并脱离旧父布局；
 * 其他网页页面各取一个新的 WebView，由页面自己销毁。
 */
public class WebViewCacheHolder {

    private static WebView homeWebView;

    public static WebView getHomeWebView(Activity activity) {
        if (homeWebView == null) {
            homeWebView = new WebView(new MutableContextWrapper(activity));
        } else {
            ((MutableContextWrapper) homeWebView.getContext()).setBaseContext(activity);
            detach(homeWebView);
        }
        return homeWebView;
    }

    public static WebView acquireWebViewInternal(Context context) {
        return new WebView(context);
    }

    private static void detach(WebView webView) {
        ViewParent parent = webView.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(webView);
        }
    }
}
