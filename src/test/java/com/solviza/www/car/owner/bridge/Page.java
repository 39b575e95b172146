package com.solviza.www.car.owner.bridge;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The H5 page's side of the bridge (WVJBWebViewClient's protocol) in a screen's WebView: the page
 * finishes loading, then sends {handlerName, data, callbackId} through WVJBInterface.send and reads
 * what the app hands back through WebViewJavascriptBridge._handleMessageFromNative.
 */
final class Page {
    final WebView webView;
    private int ids;

    Page(Activity activity) {
        webView = find(activity.getWindow().getDecorView());
        shadowOf(webView).getWebViewClient().onPageFinished(webView, webView.getUrl());
        idle();
    }

    /** bridge.callHandler(handler, data, callback) */
    void call(String handler, Object data) throws Exception {
        JSONObject message = new JSONObject().put("handlerName", handler).put("callbackId", "cb_" + (++ids));
        if (data != null) {
            message.put("data", data);
        }
        Object js = shadowOf(webView).getJavascriptInterface("WVJBInterface");
        Method send = js.getClass().getDeclaredMethod("send", String.class);
        send.setAccessible(true);
        send.invoke(js, message.toString());
        idle();
    }

    /** The last message the app sent into the page. */
    JSONObject lastMessage() throws JSONException {
        String script = shadowOf(webView).getLastEvaluatedJavascript();
        if (script == null || !script.startsWith("WebViewJavascriptBridge._handleMessageFromNative(")) {
            return null;
        }
        String quoted = script.substring(script.indexOf('(') + 1, script.lastIndexOf(')'));
        return new JSONObject((String) new JSONTokener(quoted).nextValue());
    }

    /** The answer to the last call (its callback's data); null when the app has not answered it. */
    Object response() {
        JSONObject m;
        try {
            m = lastMessage();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        if (m == null || !("cb_" + ids).equals(m.optString("responseId"))) {
            return null;
        }
        return m.opt("responseData");
    }

    boolean lastMessageIs(String handler) {
        try {
            JSONObject m = lastMessage();
            return m != null && handler.equals(m.optString("handlerName"));
        } catch (JSONException e) {
            return false;
        }
    }

    /** A handler the app calls in the page, with its data. */
    void assertNativeCall(String handler, Object data) throws Exception {
        JSONObject m = lastMessage();
        assertEquals(handler, m == null ? null : m.optString("handlerName"));
        assertEquals(data, m.opt("data"));
    }

    /** The user answers the permission dialog the screen opened last (as the system hands it back). */
    static void answerPermissions(Activity activity, int result) {
        idle();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, result);
        if (result == PackageManager.PERMISSION_GRANTED) {
            shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        }
        Intent answer = new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results);
        ReflectionHelpers.callInstanceMethod(Activity.class, activity, "dispatchRequestPermissionsResult",
                ClassParameter.from(int.class, request.requestCode), ClassParameter.from(Intent.class, answer));
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (requests run on OkHttp threads). */
    static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            idle();
            Thread.sleep(20);
        }
        idle();
    }

    /** Clicks the view showing this text (a button, or a row of a list) under root. */
    static boolean click(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            for (View v = root; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.hasOnClickListeners()) {
                    return v.performClick();
                }
            }
        }
        if (root instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) root;
            for (int i = 0; i < list.getCount(); i++) {
                if (text.equals(String.valueOf(list.getItemAtPosition(i)))) {
                    return list.performItemClick(null, i, i);
                }
            }
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (click(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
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
