/*
 * Checks how XHttp hands the backend's answers to an HttpCallBack: each callback method appends a
 * line to the shared events list, and await blocks until enough lines exist. The first test covers
 * a plain failing code, -1000 on the JSON path, and an expired login. The second covers a
 * server-key change that asks for the request again, and the third covers a request with no
 * network. JUnit builds a new instance for each test, so events starts empty each time.
 */
package com.solviza.www.car.owner.main;

import android.androidlib.net.HttpCallBack;
import android.androidlib.net.XHttp;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.android.framelib.util.AppUtils;
import com.solviza.www.car.owner.Host;
import com.solviza.www.car.owner.MyApplication;
import com.solviza.www.car.owner.activity.LoginActivity;
import com.solviza.www.car.owner.net.HttpConfig;
import com.solviza.www.car.owner.net.HttpPackageParams;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import backend.BackendServer;
import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The business codes of AndroidFrameNetEngine's answers, as the stand-in sends them. */
@RunWith(RobolectricTestRunner.class)
public class NetEngineTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<String> events = new ArrayList<>();

    @Test
    public void codesReachTheCallbackAsRouted() throws Exception {
        BackendServer backend = Host.backend();
        // The user gets a known token and the app stores it, so the requests below are sent as
        // that logged-in user.
        Store.User user = backend.store.user("13900000020");
        user.token = "TK13900000020";
        MyApplication.spManager.setToken(user.token);

        // other codes: toast, then both onFailed forms
        XHttp.getInstance().post(app, HttpConfig.PAY_SET_DEFAULTCARD, Collections.singletonMap("cardNumber", "NOCARD"),
                stringCallBack(), false, true);
        // A single failure is awaited as two events, since both onFailed forms are called.
        await(2);
        // The two forms get different codes for one answer: one receives 1003, the other -1.
        assertEquals("[1003 会员卡不存在, -1 会员卡不存在]", events.toString());
        assertEquals("会员卡不存在", ShadowToast.getTextOfLatestToast());

        // -1000 on the JSON path: onFailed with the code, no toast
        events.clear();
        // Counting toasts first lets the test show that this answer adds none.
        int toasts = ShadowToast.shownToastCount();
        // This callback overrides only the String-code onFailed, and that is the one the -1000
        // answer reaches.
        XHttp.getInstance().post(app, HttpConfig.PAY_GET_DEFAULTCARD, null, new HttpCallBack<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) {
                events.add("success");
            }

            @Override
            public void onFailed(String code, String msg) {
                events.add(code + " " + msg);
            }
        }, false, true);
        await(1);
        assertEquals("[-1000 未设置默认卡]", events.toString());
        assertEquals(toasts, ShadowToast.shownToastCount());

        // L1000: login flag cleared, login screen started, the callback is not told
        events.clear();
        // An expired token makes the backend answer L1000.
        MyApplication.spManager.setToken("TKexpired");
        XHttp.getInstance().post(app, HttpConfig.USER_LEVEL, HttpPackageParams.getUserInfoParams(), stringCallBack(), false, true);
        // A one-slot array holds the intent, since the lambda cannot assign a local variable.
        Intent[] next = new Intent[1];
        // The login screen is started from the application, so the application's shadow is polled
        // for it.
        Host.await(30000, () -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(LoginActivity.class.getName(), next[0].getComponent().getClassName());
        assertFalse(MyApplication.spManager.isLogin());
        assertTrue(events.isEmpty());
    }

    @Test
    public void serverKeyChangeAsksToRequestAgain() throws Exception {
        BackendServer backend = Host.backend();
        // A key that differs from the backend's makes the first request answer with a key change.
        AppUtils.saveServerPublicKey(MyApplication.spManager, "stale");
        // requestAgain posts the same request again with this callback, and heldKey() is read
        // anew, so the second post carries the updated key.
        XHttp.getInstance().post(app, HttpConfig.UPDATE, heldKey(), new HttpCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                events.add("success");
            }

            @Override
            public void onFailed(int code, String msg) {
                events.add(code + " " + msg);
            }

            @Override
            public void requestAgain() {
                events.add("again");
                XHttp.getInstance().post(app, HttpConfig.UPDATE, heldKey(), this, false, true);
            }
        }, false, true);
        await(2);
        // The order shows that the retry came before the success, not in place of it.
        assertEquals("[again, success]", events.toString());
        assertEquals("服务端秘钥已更新", ShadowToast.getTextOfLatestToast());
        // The app now stores the backend's current key.
        assertEquals(backend.store.serverKey(), AppUtils.getServerPublicKey(MyApplication.spManager));

        // the answer names the key the app already holds: asking again would not help
        events.clear();
        // No serverkey is sent, so the backend's answer names the key the app already holds.
        Map<String, String> noKey = Collections.singletonMap("isencrypt", "1");
        XHttp.getInstance().post(app, HttpConfig.UPDATE, noKey, stringCallBack(), false, true);
        await(1);
        assertEquals("[-1 缺少服务端秘钥]", events.toString());
    }

    @Test
    public void anOfflineRequestFailsAtOnce() {
        // With no active network the request is refused before anything is sent.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        XHttp.getInstance().get(app, HttpConfig.UPDATE, null, stringCallBack(), false);
        // Nothing is awaited: the failure reaches the callback inside the get call itself.
        assertEquals("[-1 网络不可用,请检查网络设置]", events.toString());
        assertEquals("网络不可用,请检查网络设置", ShadowToast.getTextOfLatestToast());
    }

    /** The server key the app holds, as HttpPackageParams.capsulateParams sends it. */
    private static Map<String, String> heldKey() {
        return Collections.singletonMap("serverkey", AppUtils.getServerPublicKey(MyApplication.spManager));
    }

    /**
     * Records every callback as a line in events: "success", "again", or the code and message of
     * either onFailed form.
     */
    private HttpCallBack<String> stringCallBack() {
        return new HttpCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                events.add("success");
            }

            @Override
            public void onFailed(int code, String msg) {
                events.add(code + " " + msg);
            }

            @Override
            public void onFailed(String code, String msg) {
                events.add(code + " " + msg);
            }

            @Override
            public void requestAgain() {
                events.add("again");
            }
        };
    }

    private void await(int count) throws InterruptedException {
        // Waits until at least count events exist, so extra events do not stop the wait; the
        // asserted lists catch them.
        Host.await(30000, () -> events.size() >= count);
    }
}
