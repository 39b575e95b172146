package com.solviza.www.car.owner;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.lang.reflect.Method;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The H5 page's side of the bridge (WVJBWebViewClient's protocol) in a screen's WebView: the page
 * finishes loading, then sends {handlerName, data, callbackId} through WVJBInterface.send and reads
 * what the app hands back through WebViewJavascriptBridge._handleMessageFromNative.
 */
public final class Page {
    public final WebView webView;
    /**
     * Counts calls; response() matches only the latest id, "cb_" + ids.
     */
    private int ids;

    /** The page in the screen's WebView has loaded (the bridge script is in, queued messages go out). */
    public Page(Activity activity) {
        webView = webView(activity);
        String url = shadowOf(webView).getLastLoadedUrl();
        // Both callbacks in the order a WebView gives them; onPageFinished injects the bridge and
        // flushes queued messages.
        shadowOf(webView).getWebViewClient().onPageStarted(webView, url, null);
        shadowOf(webView).getWebViewClient().onPageFinished(webView, url);
        // Runs anything posted while flushing.
        Host.idle();
    }

    public static WebView webView(Activity activity) {
        return find(activity.getWindow().getDecorView());
    }

    /** bridge.callHandler(handler, data, callback) */
    public void call(String handler, Object data) throws Exception {
        // Always carries a callbackId so the app's response callback answers the page.
        JSONObject message = new JSONObject().put("handlerName", handler).put("callbackId", "cb_" + (++ids));
        if (data != null) {
            message.put("data", data);
        }
        send(message);
    }

    /** A message from the page's script to the app (WVJBInterface.send). */
    public void send(JSONObject message) throws Exception {
        Object js = shadowOf(webView).getJavascriptInterface("WVJBInterface");
        // The interface class is private, so its send method is reached by reflection.
        Method send = js.getClass().getDeclaredMethod("send", String.class);
        send.setAccessible(true);
        send.invoke(js, message.toString());
        // Runs work the handlers posted to the main looper.
        Host.idle();
    }

    /** The last message the app sent into the page, or null. */
    public JSONObject lastMessage() throws JSONException {
        String script = shadowOf(webView).getLastEvaluatedJavascript();
        // Only the last evaluated script is visible; an earlier message is lost once another
        // script runs.
        if (script == null || !script.startsWith("WebViewJavascriptBridge._handleMessageFromNative(")) {
            return null;
        }
        // The argument is a quoted JSON string: nextValue unquotes it, then the text is parsed.
        String quoted = script.substring(script.indexOf('(') + 1, script.lastIndexOf(')'));
        return new JSONObject((String) new JSONTokener(quoted).nextValue());
    }

    /** The answer to the last call (its callback's data); null when the app has not answered it. */
    public Object response() {
        JSONObject m;
        try {
            m = lastMessage();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        // Null when the last message is a native call, or answers an earlier call.
        if (m == null || !("cb_" + ids).equals(m.optString("responseId"))) {
            return null;
        }
        return m.opt("responseData");
    }

    public boolean lastMessageIs(String handler) {
        try {
            JSONObject m = lastMessage();
            return m != null && handler.equals(m.optString("handlerName"));
        } catch (JSONException e) {
            return false;
        }
    }

    /** A handler the app calls in the page, with its data. */
    public void assertNativeCall(String handler, Object data) throws Exception {
        JSONObject m = lastMessage();
        assertEquals(handler, m == null ? null : m.optString("handlerName"));
        assertEquals(data, m.opt("data"));
    }

    /** The user answers the permission dialog the screen opened last (as the system hands it back). */
    public static void answerPermissions(Activity activity, int result) {
        Host.idle();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Every requested permission gets the same result.
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, result);
        if (result == PackageManager.PERMISSION_GRANTED) {
            // Granted permissions are also recorded, so later permission checks agree with the
            // answer.
            shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        }
        // The extras the framework reads when it dispatches a permission result.
        Intent answer = new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results);
        ReflectionHelpers.callInstanceMethod(Activity.class, activity, "dispatchRequestPermissionsResult",
                ClassParameter.from(int.class, request.requestCode), ClassParameter.from(Intent.class, answer));
        Host.idle();
    }

    /**
     * Depth-first; returns the first WebView found.
     */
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
