/*
 * Connects a WebView page and native code through JSON messages that travel in both directions.
 * The constructor turns on JavaScript and exposes a JsInterface object under INTERFACE_NAME. A
 * page message enters through send and moves to the main thread. flushMessage then either
 * completes a pending native callback found by responseId, or passes a request to a named or
 * default handler along with a reply callback. Native calls build a message in callHandler and
 * hand it to queueMessage, which holds messages in startupMessageQueue until onPageFinished
 * injects BRIDGE_JS. After that, dispatchMessage evaluates each message on the main thread.
 */
package com.solviza.www.car.owner.webview;

import android.androidlib.utils.LogUtil;
import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.solviza.www.car.owner.net.Urls;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * H5 与原生的桥（WebViewJavascriptBridge 协议）。
 * 页面 -> 原生：页面调用 WVJBInterface.send(json)，json 为 {handlerName, data, callbackId}（调用原生处理器）
 * 或 {responseId, responseData}（回应原生的 callHandler）；按 handlerName 分发给 registerHandler 注册的处理器，
 * 无 handlerName 的（页面 send）交给构造时的默认处理器，未注册的名字只记日志；处理器通过 callback 回应，
 * 带 callbackId 时回传页面。只处理应用自己页面（Urls 配置的域名下）发来的消息，其它页面的消息丢弃。
 * 原生 -> 页面：callHandler 组成同样格式的消息，经 WebViewJavascriptBridge._handleMessageFromNative 送入页面；
 * 页面加载完成（onPageFinished 注入桥脚本）前的消息先排队，注入后依次发送。
 */
public class WVJBWebViewClient extends WebViewClient {

    private static final String TAG = "WVJBWebViewClient";
    /**
     * BRIDGE_JS calls this name, so it must match the name given to addJavascriptInterface in the
     * constructor.
     */
    public static final String INTERFACE_NAME = "WVJBInterface";

    /**
     * 注入页面的桥脚本：提供 window.WebViewJavascriptBridge（registerHandler / callHandler / send），
     * 并派发 WebViewJavascriptBridgeReady 事件
     */
    private static final String BRIDGE_JS = "(function(){if(window.WebViewJavascriptBridge){return;}"
            + "var handlers={},callbacks={},uid=1;"
            + "function doSend(m,cb){if(cb){var id='cb_'+(uid++)+'_'+new Date().getTime();callbacks[id]=cb;m.callbackId=id;}"
            + INTERFACE_NAME + ".send(JSON.stringify(m));}"
            + "var bridge={registerHandler:function(n,h){handlers[n]=h;},"
            + "callHandler:function(n,d,cb){if(typeof d=='function'){cb=d;d=null;}doSend({handlerName:n,data:d},cb);},"
            + "send:function(d,cb){doSend({data:d},cb);},"
            + "_handleMessageFromNative:function(s){var m=JSON.parse(s);"
            + "if(m.responseId){var c=callbacks[m.responseId];if(c){c(m.responseData);delete callbacks[m.responseId];}return;}"
            + "var r=m.callbackId?function(d){doSend({responseId:m.callbackId,responseData:d});}:function(){};"
            + "var h=m.handlerName?handlers[m.handlerName]:bridge._messageHandler;if(h){h(m.data,r);}}};"
            + "window.WebViewJavascriptBridge=bridge;"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');e.bridge=bridge;document.dispatchEvent(e);})();";

    protected WebView webView;
    private final WVJBHandler messageHandler;
    private final Map<String, WVJBHandler> messageHandlers = new HashMap<>();
    /**
     * Keyed by the "java_cb_" ids from callHandler. An entry leaves only when a page message with
     * that responseId arrives, so a callback the page never answers stays in the map.
     */
    private final Map<String, WVJBResponseCallback> responseCallbacks = new HashMap<>();
    /**
     * Non-null until the first onPageFinished and null from then on, so every later message is
     * dispatched at once; later page loads never restore it.
     */
    private List<String> startupMessageQueue = new ArrayList<>();
    /**
     * Pre-incremented, so the first callback id is "java_cb_1", the next "java_cb_2", and so on.
     */
    private long uniqueId = 0;
    /**
     * evaluateJavascript must be called on the main thread, and the page handling in flushMessage
     * runs there too; this handler posts work from other threads onto it.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public interface WVJBResponseCallback {
        void callback(Object data);
    }

    public interface WVJBHandler {
        void request(Object data, WVJBResponseCallback callback);
    }

    public WVJBWebViewClient(WebView webView) {
        this(webView, null);
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public WVJBWebViewClient(WebView webView, WVJBHandler messageHandler) {
        this.webView = webView;
        this.messageHandler = messageHandler;
        // Both the injected bridge script and the page's own calls need JavaScript. The interface
        // is added here, before any page loads, so send is reachable as soon as the script runs.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new JsInterface(), INTERFACE_NAME);
    }

    public void registerHandler(String handlerName, WVJBHandler handler) {
        // A null name or handler is ignored without a log. Registering a name a second time
        // replaces the earlier handler.
        if (handlerName != null && handler != null) {
            messageHandlers.put(handlerName, handler);
        }
    }

    public void callHandler(String handlerName) {
        callHandler(handlerName, null, null);
    }

    public void callHandler(String handlerName, WVJBResponseCallback responseCallback) {
        callHandler(handlerName, null, responseCallback);
    }

    public void callHandler(String handlerName, Object data, WVJBResponseCallback responseCallback) {
        try {
            JSONObject message = new JSONObject();
            message.put("handlerName", handlerName);
            if (data != null) {
                // JSONObject.wrap turns maps, collections, arrays and boxed primitives into JSON
                // values. With null data the key is left out, so the page handler receives
                // undefined.
                message.put("data", JSONObject.wrap(data));
            }
            if (responseCallback != null) {
                // The callback is stored before the message is queued, so a page reply can never
                // arrive ahead of its entry.
                String callbackId = "java_cb_" + (++uniqueId);
                responseCallbacks.put(callbackId, responseCallback);
                message.put("callbackId", callbackId);
            }
            queueMessage(message);
        } catch (JSONException e) {
            LogUtil.e(TAG, "callHandler " + handlerName + " : " + e.getMessage());
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // The script returns early when window.WebViewJavascriptBridge already exists, so running
        // it on every finished page does not replace the page's registered handlers.
        view.evaluateJavascript(BRIDGE_JS, null);
        if (startupMessageQueue != null) {
            List<String> queue = startupMessageQueue;
            // Clearing the field before the loop means any message queued while the loop runs goes
            // straight to dispatchMessage rather than into a list that is no longer read.
            startupMessageQueue = null;
            for (String message : queue) {
                dispatchMessage(message);
            }
        }
    }

    private void queueMessage(JSONObject message) {
        String json = message.toString();
        if (startupMessageQueue != null) {
            startupMessageQueue.add(json);
        } else {
            dispatchMessage(json);
        }
    }

    private void dispatchMessage(final String json) {
        // JSONObject.quote turns the JSON text into an escaped JavaScript string literal, which
        // _handleMessageFromNative then passes to JSON.parse.
        final String script = "WebViewJavascriptBridge._handleMessageFromNative(" + JSONObject.quote(json) + ");";
        if (Looper.myLooper() == Looper.getMainLooper()) {
            webView.evaluateJavascript(script, null);
        } else {
            mainHandler.post(() -> webView.evaluateJavascript(script, null));
        }
    }

    /**
     * 处理页面发来的一条消息（主线程）
     */
    private void flushMessage(String json) {
        String page = webView.getUrl();
        // A null URL, or one that starts with neither Urls.H5_HOST nor Urls.GOODS_HOST, drops the
        // message, including any response to a pending native callback.
        if (page == null || !(page.startsWith(Urls.H5_HOST) || page.startsWith(Urls.GOODS_HOST))) {
            LogUtil.e(TAG, "非本应用页面的桥消息不处理: " + page);
            return;
        }
        JSONObject message;
        try {
            message = new JSONObject(json);
        } catch (JSONException e) {
            LogUtil.e(TAG, "无法解析的桥消息: " + json);
            return;
        }
        // remove makes each callback fire at most once. A responseId with no matching entry is
        // ignored.
        if (message.has("responseId")) {
            WVJBResponseCallback callback = responseCallbacks.remove(message.optString("responseId"));
            if (callback != null) {
                callback.callback(value(message, "responseData"));
            }
            return;
        }
        // With no callbackId the reply callback below does nothing, so a handler may call it
        // freely whether or not the page wants an answer.
        final String callbackId = message.optString("callbackId", null);
        WVJBResponseCallback responseCallback = new WVJBResponseCallback() {
            @Override
            public void callback(Object data) {
                if (callbackId == null) {
                    return;
                }
                try {
                    JSONObject response = new JSONObject();
                    response.put("responseId", callbackId);
                    // A null reply is sent as JSON null, so the page callback receives null rather
                    // than undefined.
                    response.put("responseData", data == null ? JSONObject.NULL : JSONObject.wrap(data));
                    // Replies go through queueMessage as well, so one made before the first page
                    // finish waits in the startup queue.
                    queueMessage(response);
                } catch (JSONException e) {
                    LogUtil.e(TAG, "response " + callbackId + " : " + e.getMessage());
                }
            }
        };
        String handlerName = message.optString("handlerName", null);
        // With no handlerName the default handler is used; it is null after the one-argument
        // constructor, and then the message is only logged.
        WVJBHandler handler = handlerName == null ? messageHandler : messageHandlers.get(handlerName);
        if (handler == null) {
            LogUtil.e(TAG, "没有处理器: " + handlerName);
            return;
        }
        handler.request(value(message, "data"), responseCallback);
    }

    private static Object value(JSONObject message, String key) {
        // opt returns null for a missing key, and JSONObject.NULL is mapped to null as well, so
        // handlers see Java null in both cases.
        Object v = message.opt(key);
        return v == JSONObject.NULL ? null : v;
    }

    /**
     * 页面调用的 JS 接口（在 WebView 的 JS 线程回调，转到主线程处理）
     */
    private class JsInterface {
        @JavascriptInterface
        public void send(final String json) {
            LogUtil.d(TAG, "H5 -> native: " + json);
            // Methods marked @JavascriptInterface are called on a WebView background thread, so
            // the message is posted to the main thread, where the maps and handlers are used.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                flushMessage(json);
            } else {
                mainHandler.post(() -> flushMessage(json));
            }
        }
    }
}
