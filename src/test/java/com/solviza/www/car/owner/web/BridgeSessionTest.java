/*
 * Robolectric tests of the JavaScript bridge handlers that a web page reaches through Page: the
 * app version, writing, reading and clearing the login session, the org code, and a login whose
 * result is answered back to the page. Page.call sends a handler name with optional JSON data, and
 * Page.response gives what the handler answered. The asserts show that an empty answer ("") and no
 * answer (null) are told apart. Each test first gets the backend from Host.backend() and then
 * drives a HomeActivity or NewWebPageActivity that Robolectric has built and set up. The login
 * test needs its steps in order: the page starts LoginActivity for a result, the test completes
 * that login, and then it hands the result back with receiveResult.
 */
package com.solviza.www.car.owner.web;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import com.solviza.www.car.owner.Host;
import com.solviza.www.car.owner.MyApplication;
import com.solviza.www.car.owner.Page;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.activity.LoginActivity;
import com.solviza.www.car.owner.appRefactor.HomeActivity;
import com.solviza.www.car.owner.appRefactor.NewWebPageActivity;
import com.solviza.www.car.owner.jpush.PushUtils;
import com.solviza.www.car.owner.net.HttpConfig;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import backend.BackendServer;
import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BridgeSessionTest {

    @Test
    public void pageReadsAndWritesTheSession() throws Exception {
        BackendServer backend = Host.backend();
        Store.User user;
        // The store is locked while the user is created and given its token, because the backend's
        // handlers read and write the same store objects while they serve requests.
        synchronized (backend.store) {
            user = backend.store.user("13900000311");
            user.token = "tok-web-311";
        }
        Application app = RuntimeEnvironment.getApplication();
        Page web = new Page(Robolectric.buildActivity(HomeActivity.class).setup().get());

        web.call("getAppVersion", null);
        assertEquals(app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName, web.response());
        web.call("getUser", null);
        // Before setUserInfo there is no session, so getUser answers the empty string, not null.
        assertEquals("", web.response());

        // Besides storing the phone, this leads the app to send its push registration ID to
        // api/push/savemobiledetail. The backend stores that ID on the user whose token the
        // request carries, which is the tok-web-311 user set up above.
        web.call("setUserInfo", new JSONObject().put("token", "tok-web-311").put("mobile", "13900000311"));
        assertEquals("13900000311", MyApplication.spManager.getUserLoginPhone());
        // The registration reaches the backend asynchronously, so the test polls until jgRegId is
        // set rather than asserting at once.
        Host.await(10000, () -> user.jgRegId != null);
        assertEquals(PushUtils.getRegistrationID(), user.jgRegId);
        web.call("getUser", null);
        assertEquals("tok-web-311", web.response());

        String orgCode = backend.store.stations.get(0).orgCode;
        // getOrgCode answers what is saved in the preferences, so the test saves the first
        // station's code and expects that same code back.
        MyApplication.spManager.saveCurrentOrgcode(orgCode);
        web.call("getOrgCode", null);
        assertEquals(orgCode, web.response());

        web.call("clearUserInfo", null);
        assertEquals("", MyApplication.spManager.getUserPhone());
        web.call("getUser", null);
        assertEquals("", web.response());

        // a handler the app does not have gets no answer
        web.call("getUserInfo", null);
        // null here, unlike the "" answers above, shows that no reply was sent at all.
        assertNull(web.response());
    }

    @Test
    public void loginFromPageAnswersWithTheNewToken() throws Exception {
        BackendServer backend = Host.backend();
        String phone = "13900000312";
        NewWebPageActivity page = Robolectric.buildActivity(NewWebPageActivity.class,
                new Intent().putExtra(NewWebPageActivity.URL_KEY, HttpConfig.GOODS_URL_ORDER_LIST)).setup().get();
        Page web = new Page(page);

        web.call("login", null);
        // The login handler does not answer at once; it starts LoginActivity for a result.
        ShadowActivity.IntentForResult started = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), started.intent.getComponent().getClassName());
        // A cancelled login must leave the page without an answer.
        shadowOf(page).receiveResult(started.intent, LoginActivity.RESULT_CANCELED, null);
        assertNull(web.response());

        web.call("login", null);
        started = shadowOf(page).getNextStartedActivityForResult();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, started.intent).setup().get();
        ((EditText) login.findViewById(R.id.et_name)).setText(phone);
        // Requesting the code makes api/sendsmsencpy store a six-digit code for the phone, which
        // the test reads straight from the store.
        login.findViewById(R.id.tv_registerCode).performClick();
        Host.await(10000, () -> backend.store.smsCode(phone) != null);
        ((EditText) login.findViewById(R.id.et_pwd)).setText(backend.store.smsCode(phone));
        login.findViewById(R.id.tv_check).performClick();
        login.findViewById(R.id.tv_login).performClick();
        // Waits until LoginActivity finishes, which it does only after the backend has answered
        // api/login.
        Host.await(10000, login::isFinishing);
        // LoginActivity's own result code and data are passed back to the page, as the framework
        // would do.
        shadowOf(page).receiveResult(started.intent, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        // api/login makes a new "TK" token on each login, so matching the stored token shows that
        // the page got the token from this login.
        assertEquals(backend.store.users.get(phone).token, web.response());
    }
}
