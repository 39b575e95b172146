/*
 * Robolectric tests of the two WebView screens: HomeActivity, which loads the H5 home page, and
 * NewWebPageActivity, which loads the URL given in its intent. Each test fakes a failed main-frame
 * load by calling the installed WebViewClient's onReceivedError with the request and error built
 * by the two helpers at the end. It then checks that the error view appears and that its button
 * triggers one reload. Both tests also check the back key, which steps back in page history while
 * the WebView can go back and otherwise leaves the screen. The home WebView outlives its activity
 * and is handed to the next HomeActivity, while the new-page WebView is destroyed together with
 * its activity.
 */
package com.solviza.www.car.owner.web;

import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.solviza.www.car.owner.Host;
import com.solviza.www.car.owner.Page;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.appRefactor.HomeActivity;
import com.solviza.www.car.owner.appRefactor.NewWebPageActivity;
import com.solviza.www.car.owner.net.HttpConfig;
import com.solviza.www.car.owner.webview.WVJBWebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WebHomeTest {
    /**
     * One ACTION_DOWN event serves for every press; onKeyDown is called directly, so no key-up
     * event is needed.
     */
    private static final KeyEvent BACK = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);

    @Test
    public void homeLoadsFromStandInShowsErrorRetriesAndGoesBack() {
        // The home URL is built on the backend's second host, as the loaded-URL assert below
        // checks.
        String h5Host = Host.backend().hosts()[1];
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        WebView web = Page.webView(home);
        assertSame(home.findViewById(R.id.rl_group), web.getParent());
        assertEquals(h5Host + "home", shadowOf(web).getLastLoadedUrl());
        // The rest of the test calls this client's callbacks directly in place of real page loads.
        assertTrue(shadowOf(web).getWebViewClient() instanceof WVJBWebViewClient);

        // a main-frame load error swaps in the error view; its button shows loading and reloads
        WebViewClient client = shadowOf(web).getWebViewClient();
        // The fake request is marked as main-frame, which is the kind of failure that replaces the
        // whole page with the error view.
        client.onReceivedError(web, request(HttpConfig.HOME_URL), error());
        View root = home.findViewById(android.R.id.content);
        assertTrue(Host.texts(root).contains("当前页面发生错误\n请点击刷新"));
        // The reload count is read before the click, so the check counts only the reload that this
        // click causes.
        int reloads = shadowOf(web).getReloadInvocations();
        root.findViewById(android.androidlib.R.id.bt_empty).performClick();
        assertEquals(reloads + 1, shadowOf(web).getReloadInvocations());
        // After the click, only the loading text is left in the content view; the error message is
        // gone.
        assertEquals(Collections.singletonList("加载中..."), Host.texts(root));
        // the reload that loads brings the WebView back
        client.onPageStarted(web, h5Host + "home", null);
        client.onPageFinished(web, h5Host + "home");
        assertSame(web.getParent(), home.findViewById(R.id.rl_group));
        assertEquals(View.VISIBLE, web.getVisibility());
        // so does the next page the WebView opens
        client.shouldOverrideUrlLoading(web, HttpConfig.SEARCH);
        assertSame(web.getParent(), home.findViewById(R.id.rl_group));

        // the back key: page history first, then a second press within 2 s leaves
        shadowOf(web).setCanGoBack(true);
        int backs = shadowOf(web).getGoBackInvocations();
        home.onKeyDown(KeyEvent.KEYCODE_BACK, BACK);
        assertEquals(backs + 1, shadowOf(web).getGoBackInvocations());
        shadowOf(web).setCanGoBack(false);
        // With no history, the first press shows the exit toast without finishing. The next press,
        // made right away with no clock advanced and so well inside the 2 s window, finishes the
        // activity.
        home.onKeyDown(KeyEvent.KEYCODE_BACK, BACK);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        home.onKeyDown(KeyEvent.KEYCODE_BACK, BACK);
        assertTrue(home.isFinishing());

        // the home WebView is kept and handed to the next home screen
        controller.destroy();
        HomeActivity again = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The new HomeActivity gets the very same WebView object, not a fresh one.
        assertSame(web, Page.webView(again));
    }

    @Test
    public void newPageLoadsItsUrlShowsErrorAndGoesBack() {
        // Called only for the setup it does; the returned server is not used here.
        Host.backend();
        // SHOW_TITLE true is what makes the title bar rl_title visible, as checked below.
        Intent intent = new Intent().putExtra(NewWebPageActivity.URL_KEY, HttpConfig.PRIVACY_USER)
                .putExtra(NewWebPageActivity.TITLE_KEY, "用户服务协议").putExtra(NewWebPageActivity.SHOW_TITLE, true);
        ActivityController<NewWebPageActivity> controller = Robolectric.buildActivity(NewWebPageActivity.class, intent).setup();
        NewWebPageActivity page = controller.get();
        WebView web = Page.webView(page);
        assertEquals(HttpConfig.PRIVACY_USER, shadowOf(web).getLastLoadedUrl());
        assertEquals(View.VISIBLE, page.findViewById(R.id.rl_title).getVisibility());

        shadowOf(web).getWebViewClient().onReceivedError(web, request(HttpConfig.PRIVACY_USER), error());
        // On this screen the error view sits inside sw_refresh and offers a refresh text instead
        // of the home screen's message.
        View status = page.findViewById(R.id.sw_refresh);
        assertTrue(Host.texts(status).contains("刷新"));
        int reloads = shadowOf(web).getReloadInvocations();
        status.findViewById(android.androidlib.R.id.bt_empty).performClick();
        assertEquals(reloads + 1, shadowOf(web).getReloadInvocations());

        shadowOf(web).setCanGoBack(true);
        page.findViewById(R.id.back).performClick();
        // Exactly one goBack, because this WebView is new and has not gone back before.
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertFalse(page.isFinishing());
        shadowOf(web).setCanGoBack(false);
        // Unlike the home screen, this screen has no press-twice rule: one back press with no
        // history finishes it.
        page.onKeyDown(KeyEvent.KEYCODE_BACK, BACK);
        assertTrue(page.isFinishing());
        controller.destroy();
        // Destroying the activity destroys its WebView, whereas the home WebView is kept.
        assertTrue(shadowOf(web).wasDestroyCalled());
    }

    /**
     * A minimal main-frame GET for url, with no gesture, no redirect and no headers, used to call
     * onReceivedError as a real failed page load would.
     */
    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() {
                return Uri.parse(url);
            }

            public boolean isForMainFrame() {
                return true;
            }

            public boolean isRedirect() {
                return false;
            }

            public boolean hasGesture() {
                return false;
            }

            public String getMethod() {
                return "GET";
            }

            public Map<String, String> getRequestHeaders() {
                return Collections.emptyMap();
            }
        };
    }

    /**
     * A host-lookup failure with the matching net error text, the kind of error a load gives when
     * the device is offline.
     */
    private static WebResourceError error() {
        return new WebResourceError() {
            public int getErrorCode() {
                return WebViewClient.ERROR_HOST_LOOKUP;
            }

            public CharSequence getDescription() {
                return "net::ERR_NAME_NOT_RESOLVED";
            }
        };
    }
}
