/*
 * Drives the device-side bridge handlers of HomeActivity and NewWebPageActivity from the page's
 * side. Each test calls Host.backend(), builds a screen, wraps its WebView in a Page and sends
 * handler calls with Page.call. The effects are checked through Robolectric shadows: started
 * intents, the clipboard, toasts, window flags, installed packages, dialog fragments and popup
 * windows. tearDown clears the static scan text on CaptureActivity and the device location on
 * AMapLocationClient, so one test's values do not reach the next.
 */
package com.solviza.www.car.owner.bridge;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import com.amap.api.location.AMapLocationClient;

import com.king.zxing.CaptureActivity;
import com.solviza.www.car.owner.Host;
import com.solviza.www.car.owner.Page;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.activity.EasyCaptureActivity;
import com.solviza.www.car.owner.appRefactor.HomeActivity;
import com.solviza.www.car.owner.appRefactor.NewWebPageActivity;
import com.solviza.www.car.owner.net.Urls;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BridgeDeviceTest {

    @After
    public void tearDown() {
        CaptureActivity.setScanText(null);
        AMapLocationClient.clearDeviceLocation();
    }

    @Test
    public void deviceHandlers() throws Exception {
        Host.backend();
        Application app = RuntimeEnvironment.getApplication();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The Page constructor runs onPageStarted and onPageFinished and then idles, so handler
        // calls can be sent straight away.
        Page page = new Page(home);

        // scanQRCode: camera granted -> the capture screen; its result goes to the page's scanResult
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // The camera permission was granted just above, so no permission dialog comes up and the
        // handler goes directly to starting the capture screen for a result.
        page.call("scanQRCode", null);
        Intent scan = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(EasyCaptureActivity.class.getName(), scan.getComponent().getClassName());
        // The scan text is set before the capture screen is built; the test expects that screen to
        // finish during setup, with this text as its result.
        CaptureActivity.setScanText("S0001-1");
        Activity capture = Robolectric.buildActivity(EasyCaptureActivity.class, scan).setup().get();
        Host.idle();
        assertTrue(capture.isFinishing());
        // receiveResult feeds the capture screen's result code and intent into home's
        // onActivityResult. The app then calls the page's scanResult handler, which
        // assertNativeCall reads from the last evaluated script.
        shadowOf(home).receiveResult(scan, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
        page.assertNativeCall("scanResult", "S0001-1");

        page.call("makePhoneCall", "4008000000");
        // getNextStartedActivity removes the intent from the shadow's queue, so each later check
        // sees only what the following call started.
        Intent dial = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4008000000", dial.getDataString());

        page.call("copyInformation", "VC0001");
        // response() only counts a reply whose responseId matches the latest callback id, so this
        // "success" belongs to this copy call.
        assertEquals("success", page.response());
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("VC0001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // An empty string gets no answer (response() is null) and a failure toast instead.
        page.call("copyInformation", "");
        assertNull(page.response());
        assertEquals("复制失败", ShadowToast.getTextOfLatestToast());

        page.call("showToast", "加油成功");
        assertEquals("加油成功", ShadowToast.getTextOfLatestToast());

        page.call("openSetting", null);
        Intent setting = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, setting.getAction());
        // The settings screen returns RESULT_CANCELED with null data, and the page is still
        // answered, with an empty string.
        shadowOf(home).receiveResult(setting, Activity.RESULT_CANCELED, null);
        assertEquals("", page.response());

        page.call("preventScreenshots", null);
        // The bit is masked out because the window carries other flags as well.
        assertTrue((home.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
        page.call("clearPreventScreenshots", null);
        assertEquals(0, home.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE);

        page.call("checkAppInstalled", "com.unionpay");
        // The answer is the string "0" before installPackage registers com.unionpay with the
        // shadow package manager, and "1" after it.
        assertEquals("0", page.response());
        PackageInfo unionPay = new PackageInfo();
        unionPay.packageName = "com.unionpay";
        shadowOf(app.getPackageManager()).installPackage(unionPay);
        page.call("checkAppInstalled", "com.unionpay");
        assertEquals("1", page.response());

        page.call("openAppMarket", "com.unionpay");
        assertEquals("market://details?id=com.unionpay", shadowOf(home).getNextStartedActivity().getDataString());
    }

    @Test
    public void refusedPermissionsLeadToSettings() throws Exception {
        Host.backend();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Page page = new Page(home);

        // scanQRCode without the camera: asked, refused for good -> the guide dialog -> app settings
        page.call("scanQRCode", null);
        // The camera was not granted in this test, so scanQRCode asks for it. answerPermissions
        // then denies every requested permission and dispatches that result to the screen.
        Page.answerPermissions(home, PackageManager.PERMISSION_DENIED);
        // The guide is a DialogFragment found by its tag, and its first text line names the
        // blocked camera permission.
        DialogFragment guide = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("permission_guide");
        View dialog = guide.getDialog().getWindow().getDecorView();
        assertTrue(Host.texts(dialog).get(0).startsWith("相机权限已被禁止"));
        // bt_setting opens the app-details settings screen with a package: URI built from this
        // app's own package name.
        dialog.findViewById(R.id.bt_setting).performClick();
        Intent settings = shadowOf(home).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + home.getPackageName(), settings.getDataString());

        // gainPermission refused -> the app's own prompt, whose 设置 opens the app settings
        page.call("gainPermission", null);
        // After a refused gainPermission, the prompt is looked for in the content view rather than
        // in a dialog fragment. Host.click returns true once it has clicked the view showing 设置.
        Page.answerPermissions(home, PackageManager.PERMISSION_DENIED);
        View content = home.findViewById(android.R.id.content);
        assertTrue(Host.texts(content).contains("缺少应用运行所需权限,点击设置打开权限"));
        assertTrue(Host.click(content, "设置"));
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(home).getNextStartedActivity().getAction());
    }

    @Test
    public void openMapAppOffersNavigationFromWhereTheDeviceIs() throws Exception {
        Host.backend();
        Application app = RuntimeEnvironment.getApplication();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Page page = new Page(home);
        JSONObject station = new JSONObject().put("list",
                new JSONObject().put("endLongitude", "121.4737").put("endLatitude", "31.2304").put("stationName", "示例石油人民路站"));

        // Location is neither granted nor switched on yet, so the handler only shows a toast.
        page.call("openMapApp", station);
        assertEquals("请开启定位功能", ShadowToast.getTextOfLatestToast());

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_HIGH_ACCURACY);
        // The device fix 31.2000, 121.4000 becomes the start point of the navigation.
        AMapLocationClient.setDeviceLocation(31.2000, 121.4000, "上海市", "上海市", "黄浦区", "人民路", null);
        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        shadowOf(app.getPackageManager()).installPackage(amap);
        page.call("openMapApp", station);
        View chooser = shadowOf(app).getLatestPopupWindow().getContentView();
        // The com.autonavi.minimap package is installed just above. The test then clicks
        // R.id.gaode in the latest popup window, which the second openMapApp call opened.
        chooser.findViewById(R.id.gaode).performClick();
        Intent navi = shadowOf(home).getNextStartedActivity();
        assertEquals("com.autonavi.minimap", navi.getPackage());
        // 31.2000 and 121.4000 come back formatted as 31.2 and 121.4. The destination strings
        // 31.2304 and 121.4737 pass through exactly as the page sent them.
        assertTrue(navi.getDataString(), navi.getDataString().contains("&slat=31.2&slon=121.4&sname="));
        assertTrue(navi.getDataString().contains("&dlat=31.2304&dlon=121.4737&dname="));
    }

    @Test
    public void webPageCallsAndCopiesThePdfLink() throws Exception {
        Host.backend();
        Application app = RuntimeEnvironment.getApplication();
        // NewWebPageActivity reads the page URL from the URL_KEY extra.
        Intent open = new Intent(app, NewWebPageActivity.class).putExtra(NewWebPageActivity.URL_KEY, Urls.H5_HOST + "invoice");
        NewWebPageActivity web = Robolectric.buildActivity(NewWebPageActivity.class, open).setup().get();
        Page page = new Page(web);

        // This screen's dial handler is called callPhone, where HomeActivity's is makePhoneCall,
        // and it starts a tel: URI.
        page.call("callPhone", "021-55550001");
        assertEquals("tel:021-55550001", shadowOf(web).getNextStartedActivity().getDataString());

        page.call("copyPdfUrl", new JSONObject().put("toast", "发票链接已复制").put("pdfUrl", "http://x/invoice.pdf"));
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("http://x/invoice.pdf", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("发票链接已复制", ShadowToast.getTextOfLatestToast());
        // With an empty pdfUrl the page's toast text is not used; a wait message is shown instead.
        page.call("copyPdfUrl", new JSONObject().put("toast", "发票链接已复制").put("pdfUrl", ""));
        assertEquals("暂时未生成请稍等几分钟", ShadowToast.getTextOfLatestToast());
    }
}
