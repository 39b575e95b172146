/*
 * Robolectric tests of MainActivity against the backend from Host. A located member sees the home,
 * member and pay tabs filled from backend data. With no location fix the default city still shows
 * goods, and a favourite reloads the stations. A logged-out user who taps the pay tab is sent to
 * login. Each test seeds preferences, permissions and the device location before building the
 * activity, then polls the decor view's texts with Host.await.
 */
package com.solviza.www.car.owner.main;

import android.Manifest;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.jiguang.api.utils.JCollectionAuth;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.TextureMapView;
import com.solviza.www.car.owner.Host;
import com.solviza.www.car.owner.MyApplication;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.activity.LoginActivity;
import com.solviza.www.car.owner.activity.MainActivity;
import com.solviza.www.car.owner.fragment.dialogfragment.AdvertisingDialogFragment;
import com.solviza.www.car.owner.fragment.dialogfragment.PushPermissionDialogFragment;
import com.solviza.www.car.owner.jpush.PushUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

import backend.BackendServer;
import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @After
    public void tearDown() {
        // The device location is static state on LocationClient. Clearing it keeps a fix set by
        // one test out of the next.
        LocationClient.clearDeviceLocation();
    }

    @Test
    public void tabsShowTheBackendData() throws Exception {
        String phone = "13900000010";
        BackendServer backend = Host.login(phone);
        Store.User user = backend.store.user(phone);
        // Making this card the default is what lets the member tab show "卡号:" followed by this
        // card number later.
        user.defaultCard = backend.store.addCard(phone, "T001").ecardNo;
        // These preference flags are written before MainActivity is built, so its first start
        // already sees them.
        MyApplication.spManager.put("permit_agreement", true);
        MyApplication.spManager.put("location_permission", true);
        MyApplication.spManager.put("Floating_collection_oil", true); // seen before: the advert is shown
        Application app = RuntimeEnvironment.getApplication();
        JCollectionAuth.setAuth(app, true); // the consent WelcomeActivity records
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, "android.permission.ACCESS_LOCATION_EXTRA_COMMANDS");
        // With notifications off, the push permission dialog is expected at once after setup, as
        // the next assertion checks.
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        // The home tab is expected to show "上海", this address's street, and the station 示例石油人民路站.
        LocationClient.setDeviceLocation(31.2304, 121.4737, "上海市", "上海市", "黄浦区", "人民路", "上海市黄浦区人民路");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View screen = main.getWindow().getDecorView();
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("push") instanceof PushPermissionDialogFragment);
        Host.await(30000, () -> main.getSupportFragmentManager().findFragmentByTag("open_card_popu") instanceof AdvertisingDialogFragment);
        // Waits up to 30 s for three things: the station name on screen, user level 1 stored
        // locally, and a push registration id recorded on the backend user.
        Host.await(30000, () -> Host.texts(screen).contains("示例石油人民路站") && MyApplication.spManager.getUserLevel() == 1
                && user.jgRegId != null && !user.jgRegId.isEmpty());
        assertTrue(Host.texts(screen).containsAll(Arrays.asList("上海", "我的权益", "人民路 18 号")));
        // a device's first frame: the home tab's lists bind their rows once the answers have landed
        Host.await(30000, () -> {
            // Layout is forced on each poll because the RecyclerView rows only bind after a
            // measure and layout pass.
            Host.layout(screen);
            return Host.texts(screen).contains("精选商品1");
        });
        // The id the backend stored must be exactly the one the push library reports on the
        // device.
        assertEquals(PushUtils.getRegistrationID(), user.jgRegId);

        main.findViewById(R.id.ll_tab_five).performClick();
        // Tab five is the member tab: it shows the level name and the default card number set
        // above.
        Host.await(30000, () -> Host.texts(screen).contains("白银会员") && Host.texts(screen).contains("卡号:" + user.defaultCard));
        assertTrue(main.findViewById(R.id.iv_tab_five).isSelected());
        main.findViewById(R.id.ll_tab_three).performClick();
        Host.await(30000, () -> Host.texts(screen).containsAll(Arrays.asList("示例石油", "示例石油人民路站")));
        assertTrue(main.findViewById(R.id.iv_tab_three).isSelected());
    }

    @Test
    public void withoutALocationTheDefaultCityShowsGoodsAndAFavouriteRedrawsItsStations() throws Exception {
        String phone = "13800138000"; // holds cards at both tenants
        BackendServer backend = Host.login(phone);
        MyApplication.spManager.put("permit_agreement", true);
        MyApplication.spManager.put("location_permission", true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, "android.permission.ACCESS_LOCATION_EXTRA_COMMANDS");
        // No setDeviceLocation call here, so the screen falls back to the default city, 北京.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get(); // the device has no fix
        View screen = main.getWindow().getDecorView();
        Host.await(30000, () -> {
            Host.layout(screen);
            return Host.texts(screen).containsAll(Arrays.asList("北京", "精选商品1")) && main.findViewById(R.id.map) != null
                    && !((TextureMapView) main.findViewById(R.id.map)).getMap().getMarkers().isEmpty();
        });
        BaiduMap map = ((TextureMapView) main.findViewById(R.id.map)).getMap();
        // Counts earlier station-list requests so the favourite tap can be shown to cause exactly
        // one more.
        int loads = Collections.frequency(backend.store.log, "api/visitfreqstations");
        main.findViewById(R.id.collect_iv).performClick();
        Host.await(30000, () -> Collections.frequency(backend.store.log, "api/visitfreqstations") == loads + 1
                && !map.getMarkers().isEmpty() && Host.texts(screen).contains("已收藏"));
    }

    @Test
    public void loggedOutUserIsSentToLoginForLightningPay() throws Exception {
        // A backend with no login makes the session logged out.
        Host.backend();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ll_tab_three).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The pay tab stays unselected because the tap starts LoginActivity instead of switching
        // tabs.
        assertFalse(main.findViewById(R.id.iv_tab_three).isSelected());
    }
}
