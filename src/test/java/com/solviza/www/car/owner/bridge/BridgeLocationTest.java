/*
 * Checks the location bridge handlers on HomeActivity. The device fix is set with
 * AMapLocationClient.setDeviceLocation and the location mode through Settings.Secure, and the page
 * reads each answer as a JSON string. Without permission the default location is 北京 with
 * isPermission "0". A refused request answers code "300", and a granted one answers "200" with the
 * fix's fields. With the location mode off the reply is JSON null plus a toast. With no fix set
 * the answer is code "400" plus a toast. tearDown clears the device location.
 */
package com.solviza.www.car.owner.bridge;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;
import android.provider.Settings;

import com.amap.api.location.AMapLocationClient;
import com.solviza.www.car.owner.Host;
import com.solviza.www.car.owner.Page;
import com.solviza.www.car.owner.appRefactor.HomeActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BridgeLocationTest {

    @After
    public void tearDown() {
        AMapLocationClient.clearDeviceLocation();
    }

    @Test
    public void pageGetsTheLocationTheDeviceReports() throws Exception {
        Host.backend();
        Application app = RuntimeEnvironment.getApplication();
        // The location mode and the fix are set before the screen is built, so they are already in
        // place at the first call.
        Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_HIGH_ACCURACY);
        AMapLocationClient.setDeviceLocation(31.2304, 121.4737, "上海市", "上海市", "黄浦区", "人民路", "人民路 18 号");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Page page = new Page(home);

        // no location permission: the default city
        page.call("getDefaultAppLocation", null);
        // The answer is a JSON text string, so it is parsed a second time into an object.
        JSONObject def = new JSONObject((String) page.response());
        assertEquals("北京", def.getString("city"));
        assertEquals("0", def.getString("isPermission"));

        // getAppLocation asks for it; refused -> 300
        page.call("getAppLocation", null);
        Page.answerPermissions(home, PackageManager.PERMISSION_DENIED);
        // A refusal is answered as soon as the permission result is dispatched, so no wait is
        // needed here.
        assertEquals("300", new JSONObject((String) page.response()).getString("code"));

        // allowed -> the device's fix
        page.call("getAppLocation", null);
        Page.answerPermissions(home, PackageManager.PERMISSION_GRANTED);
        // A granted request is answered only after the location client reports, so the test waits
        // with Host.await until response() is non-null.
        Host.await(10000, () -> page.response() != null);
        JSONObject here = new JSONObject((String) page.response());
        assertEquals("200", here.getString("code"));
        assertEquals("1", here.getString("isPermission"));
        // With a delta of 1e-9, the latitude must match 31.2304 to nine decimal places.
        assertEquals(31.2304, here.getDouble("latitude"), 1e-9);
        assertEquals(121.4737, here.getDouble("longitude"), 1e-9);
        assertEquals("上海市", here.getString("city"));
        assertEquals("黄浦区", here.getString("district"));
        assertEquals("人民路", here.getString("street"));

        // with location allowed, the default location is the device's too
        page.call("getDefaultAppLocation", null);
        Host.await(10000, () -> page.response() != null);
        // Now that permission is granted, getDefaultAppLocation returns the device's fix too, here
        // 黄浦区, instead of the default city.
        assertEquals("黄浦区", new JSONObject((String) page.response()).getString("district"));
    }

    @Test
    public void locationOffOrNoFix() throws Exception {
        Host.backend();
        Application app = RuntimeEnvironment.getApplication();
        // The permissions are granted but the location mode is off, so only the system switch
        // blocks the request.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_OFF);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Page page = new Page(home);

        page.call("getAppLocation", null);
        // The reply's responseData is JSON null, so opt returns JSONObject.NULL rather than Java
        // null, and response() hands that through.
        assertEquals(JSONObject.NULL, page.response());
        assertEquals("请开启定位功能", ShadowToast.getTextOfLatestToast());

        Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_HIGH_ACCURACY);
        page.call("getAppLocation", null);
        Host.await(10000, () -> page.response() != null);
        // No setDeviceLocation was called in this test, so the client has no fix. The answer is
        // "400", and the toast carries the client's error text.
        assertEquals("400", new JSONObject((String) page.response()).getString("code"));
        assertEquals("定位获取失败no location available(12)", ShadowToast.getTextOfLatestToast());
    }
}
