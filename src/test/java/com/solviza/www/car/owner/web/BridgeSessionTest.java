package com.solviza.www.car.owner.web;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;

import com.solviza.www.car.owner.Host;
import com.solviza.www.car.owner.MyApplication;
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
        synchronized (backend.store) {
            user = backend.store.user("13900000311");
            user.token = "tok-web-311";
        }
        Application app = RuntimeEnvironment.getApplication();
        WebView web = H5.loaded(Robolectric.buildActivity(HomeActivity.class).setup().get());

        H5.call(web, "getAppVersion", null);
        assertEquals(app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName, H5.answer(web));
        H5.call(web, "getUser", null);
        assertEquals("", H5.answer(web));

        H5.call(web, "setUserInfo", new JSONObject().put("token", "tok-web-311").put("mobile", "13900000311"));
        assertEquals("13900000311", MyApplication.spManager.getUserLoginPhone());
        H5.await(() -> user.jgRegId != null);
        assertEquals(PushUtils.getRegistrationID(), user.jgRegId);
        H5.call(web, "getUser", null);
        assertEquals("tok-web-311", H5.answer(web));

        String orgCode = backend.store.stations.get(0).orgCode;
        MyApplication.spManager.saveCurrentOrgcode(orgCode);
        H5.call(web, "getOrgCode", null);
        assertEquals(orgCode, H5.answer(web));

        H5.call(web, "clearUserInfo", null);
        assertEquals("", MyApplication.spManager.getUserPhone());
        H5.call(web, "getUser", null);
        assertEquals("", H5.answer(web));

        // a handler the app does not have gets no answer
        H5.call(web, "getUserInfo", null);
        assertNull(H5.answer(web));
    }

    @Test
    public void loginFromPageAnswersWithTheNewToken() throws Exception {
        BackendServer backend = Host.backend();
        String phone = "13900000312";
        NewWebPageActivity page = Robolectric.buildActivity(NewWebPageActivity.class,
                new Intent().putExtra(NewWebPageActivity.URL_KEY, HttpConfig.GOODS_URL_ORDER_LIST)).setup().get();
        WebView web = H5.loaded(page);

        H5.call(web, "login", null);
        ShadowActivity.IntentForResult started = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), started.intent.getComponent().getClassName());
        shadowOf(page).receiveResult(started.intent, LoginActivity.RESULT_CANCELED, null);
        assertNull(H5.answer(web));

        H5.call(web, "login", null);
        started = shadowOf(page).getNextStartedActivityForResult();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, started.intent).setup().get();
        ((EditText) login.findViewById(R.id.et_name)).setText(phone);
        login.findViewById(R.id.tv_registerCode).performClick();
        H5.await(() -> backend.store.smsCode(phone) != null);
        ((EditText) login.findViewById(R.id.et_pwd)).setText(backend.store.smsCode(phone));
        login.findViewById(R.id.tv_check).performClick();
        login.findViewById(R.id.tv_login).performClick();
        H5.await(login::isFinishing);
        shadowOf(page).receiveResult(started.intent, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        assertEquals(backend.store.users.get(phone).token, H5.answer(web));
    }
}
