/*
 * Logs a member in with an SMS code and then picks one of two accounts, checking the backend's
 * log, the stored session and the screen that opens next. The agreement is refused first, then a
 * wrong code, then the real code succeeds. The chosen account becomes the default card on the
 * backend.
 */
package com.solviza.www.car.owner.main;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.solviza.www.car.owner.Host;
import com.solviza.www.car.owner.MyApplication;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.activity.CollectionOilStationActivity;
import com.solviza.www.car.owner.activity.LoginActivity;
import com.solviza.www.car.owner.activity.SelectAccountActivity;
import com.solviza.www.car.owner.utils.EnvConfigUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Test
    public void logsInWithSmsCodeAndPicksAccount() throws Exception {
        BackendServer backend = Host.backend();
        String phone = "13800138000";
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The switch is asserted to land on the test environment before any request is sent.
        login.findViewById(R.id.tv_change_env).performClick();
        assertEquals(EnvConfigUtil.ENV_TEST, EnvConfigUtil.getEnv());
        // Any earlier code is removed, so the wait below is met only by the code this click
        // requests.
        backend.store.smsCodes.remove(phone);
        ((EditText) login.findViewById(R.id.et_name)).setText(phone);
        login.findViewById(R.id.tv_registerCode).performClick();
        Host.await(30000, () -> backend.store.smsCode(phone) != null);
        String code = backend.store.smsCode(phone);

        ((EditText) login.findViewById(R.id.et_pwd)).setText(code);
        login.findViewById(R.id.tv_login).performClick();
        // The code is right, but the agreement is not ticked yet.
        assertEquals("请勾选协议", ShadowToast.getTextOfLatestToast());

        login.findViewById(R.id.tv_check).performClick();
        ((EditText) login.findViewById(R.id.et_pwd)).setText("000000".equals(code) ? "111111" : "000000");
        login.findViewById(R.id.tv_login).performClick();
        Host.await(30000, () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));

        ((EditText) login.findViewById(R.id.et_pwd)).setText(code);
        login.findViewById(R.id.tv_login).performClick();
        Host.await(30000, login::isFinishing);
        assertTrue(MyApplication.spManager.isLogin());
        // The session holds the same token the backend gave this phone's user.
        assertEquals(backend.store.users.get(phone).token, MyApplication.spManager.getToken());
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(SelectAccountActivity.class.getName(), next.getComponent().getClassName());

        SelectAccountActivity select = Robolectric.buildActivity(SelectAccountActivity.class, next).setup().get();
        RecyclerView rv = select.findViewById(R.id.rv_account_list);
        // Waits both for the backend to log the accounts request and for the adapter to hold both
        // accounts.
        Host.await(30000, () -> backend.store.log.contains("api/finduseraccounts") && rv.getAdapter().getItemCount() == 2);
        assertTrue(Host.texts(select.getWindow().getDecorView()).containsAll(Arrays.asList("示例石油", "城东能源")));
        // Without a measure and layout the RecyclerView creates no child views, so getChildAt(1)
        // would be null; this test has no tall-screen qualifier.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        rv.getChildAt(1).performClick();
        select.findViewById(R.id.tv_next).performClick();
        Host.await(30000, select::isFinishing);
        // The second account's card, tenant T002, is now the user's default card.
        assertEquals("T002", backend.store.card(backend.store.users.get(phone).defaultCard).tntCode);
        Intent after = shadowOf(select).getNextStartedActivity();
        assertEquals(CollectionOilStationActivity.class.getName(), after.getComponent().getClassName());
        // The account choice then starts the station screen with type 2.
        assertEquals(2, after.getIntExtra("type", -1));
    }
}
