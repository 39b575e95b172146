package com.solviza.www.car.owner.web;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.json.JSONObject;
import org.json.JSONTokener;

import java.lang.reflect.Method;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The H5 page's part of the bridge (WVJBWebViewClient's protocol): the page finishes loading, sends
 * {handlerName, data, callbackId} through WVJBInterface.send as its JS does, and reads the messages
 * the app hands to WebViewJavascriptBridge._handleMessageFromNative.
 */
final class H5 {
    private static int calls;

    private H5() {
    }

    static WebView webView(Activity activity) {
        return find(activity.getWindow().getDecorView());
    }

    /** The page in the screen's WebView has loaded (the bridge script is in, queued messages go out). */
    static WebView loaded(Activity activity) {
        WebView web = webView(activity);
        String url = shadowOf(web).getLastLoadedUrl();
        shadowOf(web).getWebViewClient().onPageStarted(web, url, null);
        shadowOf(web).getWebViewClient().onPageFinished(web, url);
        idle();
        return web;
    }

    /** bridge.callHandler(handler, data, callback) from the page. */
    static void call(WebView web, String handler, Object data) throws Exception {
        JSONObject message = new JSONObject().put("handlerName", handler).put("callbackId", "cb_" + (++calls));
        if (data != null) {
            message.put("data", data);
        }
        Object js = shadowOf(web).getJavascriptInterface("WVJBInterface");
        Method send = js.getClass().getDeclaredMethod("send", String.class);
        send.setAccessible(true);
        send.invoke(js, message.toString());
        idle();
    }

    /** The last message the app sent into the page, or null. */
    static JSONObject lastMessage(WebView web) throws Exception {
        String script = shadowOf(web).getLastEvaluatedJavascript();
        if (script == null || !script.startsWith("WebViewJavascriptBridge._handleMessageFromNative(")) {
            return null;
        }
        String quoted = script.substring(script.indexOf('(') + 1, script.lastIndexOf(')'));
        return new JSONObject((String) new JSONTokener(quoted).nextValue());
    }

    /** The app's answer to the page's last call; null when there is none (yet). */
    static Object answer(WebView web) throws Exception {
        JSONObject m = lastMessage(web);
        return m != null && ("cb_" + calls).equals(m.optString("responseId")) ? m.opt("responseData") : null;
    }

    /** Runs the main looper until the condition holds (requests run on OkHttp threads). */
    static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            idle();
            Thread.sleep(20);
        }
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static WebView find(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView w = find(((ViewGroup) view).getChildAt(i));
                if (w != null) {
                    return w;
                }
            }
        }
        return null;
    }
}
