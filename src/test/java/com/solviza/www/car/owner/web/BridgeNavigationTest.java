/*
 * Drives the web page bridge of the car owner app through Robolectric, as a page's script would,
 * and checks which screen or page each handler opens and what answer goes back to the page. Each
 * test first prepares the backend with Host, builds a real activity, wraps it in a Page and then
 * calls handlers by name with a JSON object, a string or null. Started intents are taken from the
 * activity's shadow in the order the handlers fired them, so every call is checked before the next
 * one starts another screen. Results of started screens are fed back by hand through
 * receiveResult.
 */
package com.solviza.www.car.owner.web;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.solviza.www.car.owner.Host;
import com.solviza.www.car.owner.MyApplication;
import com.solviza.www.car.owner.Page;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.activity.ChangeCardInfoActivity;
import com.solviza.www.car.owner.activity.ForgetPassWordActivity;
import com.solviza.www.car.owner.activity.RechargeScrapingCardForWebActivity;
import com.solviza.www.car.owner.activity.SelectCarPayTypeActivity;
import com.solviza.www.car.owner.appRefactor.HomeActivity;
import com.solviza.www.car.owner.appRefactor.InputActivity;
import com.solviza.www.car.owner.appRefactor.NewWebPageActivity;
import com.solviza.www.car.owner.net.HttpConfig;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;
import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BridgeNavigationTest {

    @Test
    public void homeOpensPagesAndScreens() throws Exception {
        String phone = "13900000321";
        // The card is added under the store's lock because the backend's store is also reached
        // from outside this test's thread.
        BackendServer backend = Host.login(phone);
        Store.Card card;
        synchronized (backend.store) {
            card = backend.store.addCard(phone, "T001");
        }
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Page web = new Page(home);

        // The handler gets a title and an address and should start a NewWebPageActivity with the
        // title bar shown.
        web.call("openNewWebView", new JSONObject().put("title", "搜索").put("url", HttpConfig.SEARCH));
        assertPage(shadowOf(home).getNextStartedActivity(), "搜索", HttpConfig.SEARCH, true);
        // an outside address opens too, but its page gets no answer from the bridge: the token stays in the app
        web.call("openNewWebView", new JSONObject().put("title", "外站").put("url", "https://other.example/page"));
        // The page is built from the intent the home screen just started, so the bridge under test
        // is the one of the outside page itself.
        Page outside = new Page(Robolectric.buildActivity(NewWebPageActivity.class, shadowOf(home).getNextStartedActivity()).setup().get());
        outside.call("getUser", null);
        // A null response means the bridge sent nothing back to the outside page.
        assertNull(outside.response());
        web.call("openNewPage", "list");
        assertPage(shadowOf(home).getNextStartedActivity(), "新开网页", HttpConfig.GOODS_URL + "list", true);
        web.call("openCart", "cart");
        // The expected cart address adds the fixed menu flag and a token made of "TK-" followed by
        // the logged-in phone.
        assertPage(shadowOf(home).getNextStartedActivity(), "购物车", HttpConfig.GOODS_URL + "cart?menu=false&token=TK-" + phone, true);
        web.call("setUrl", null);
        // setUrl asks for an address on an input screen started for a result, and 10010 is the
        // request code it must use.
        ShadowActivity.IntentForResult input = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(InputActivity.class.getName(), input.intent.getComponent().getClassName());
        assertEquals(10010, input.requestCode);
        Activity typing = Robolectric.buildActivity(InputActivity.class, input.intent).setup().get();
        ((EditText) typing.findViewById(R.id.et_input)).setText(HttpConfig.ABOUT);
        typing.findViewById(R.id.bt_sure).performClick();
        // The typed address goes back to home with the input screen's own result code and data,
        // just as the framework would deliver it.
        shadowOf(home).receiveResult(input.intent, shadowOf(typing).getResultCode(), shadowOf(typing).getResultIntent());
        // The web view loads exactly the typed text.
        assertEquals(HttpConfig.ABOUT, shadowOf(web.webView).getLastLoadedUrl());
        // The reload count is read first, so the check holds however many reloads setup already
        // caused.
        int reloads = shadowOf(web.webView).getReloadInvocations();
        web.call("refreshPage", null);
        assertEquals(reloads + 1, shadowOf(web.webView).getReloadInvocations());

        // plate-number pay: the screen lists the pay modes of the card the page names
        web.call("openCarNumberPayList", new JSONObject().put("ecardNo", card.ecardNo).put("tntcode", "T001"));
        Intent payList = shadowOf(home).getNextStartedActivity();
        assertEquals(card.ecardNo, payList.getStringExtra("ecardNo"));
        SelectCarPayTypeActivity select = Robolectric.buildActivity(SelectCarPayTypeActivity.class, payList).setup().get();
        RecyclerView rv = select.findViewById(R.id.recyclerview);
        // The pay-mode list is not filled at once, so the test polls until it holds at least one
        // entry.
        Host.await(10000, () -> rv.getAdapter().getItemCount() > 0);

        // back goes back in the page's history, then leaves; close and finish leave
        shadowOf(web.webView).setCanGoBack(true);
        web.call("back", null);
        assertFalse(home.isFinishing());
        shadowOf(web.webView).setCanGoBack(false);
        for (String handler : new String[]{"back", "close", "finish"}) {
            // Each handler gets a new home screen, since a screen that is already finishing could
            // not show the next handler's effect.
            HomeActivity screen = Robolectric.buildActivity(HomeActivity.class).setup().get();
            new Page(screen).call(handler, null);
            // The handler name is the assert message, so a failure names the handler that did not
            // close its screen.
            assertTrue(handler, screen.isFinishing());
        }
    }

    @Test
    public void privacyContractAnswersTheUsersChoice() throws Exception {
        Host.backend();
        Page web = new Page(Robolectric.buildActivity(HomeActivity.class).setup().get());
        web.call("openPrivacyContract", null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.refuse).performClick();
        assertFalse(dialog.isShowing());
        // Refusing closes the dialog, answers false to the page and leaves the agreement flag
        // unset.
        assertEquals(false, web.response());
        assertFalse(MyApplication.spManager.getBoolean("permit_agreement"));

        // The permissions are granted before the second call, so the permit path runs with all of
        // them already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        web.call("openPrivacyContract", null);
        ShadowDialog.getLatestDialog().findViewById(R.id.permit).performClick();
        // Pending work is run before the checks, because the saved flag and the answer true only
        // appear after it.
        Host.idle();
        assertTrue(MyApplication.spManager.getBoolean("permit_agreement"));
        assertEquals(true, web.response());
    }

    @Test
    public void pageOpensGoodsCardsRechargeServiceAndGoesHome() throws Exception {
        BackendServer backend = Host.login("13900000322");
        synchronized (backend.store) {
            backend.store.addCard("13900000322", "T001");
        }
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Page homeWeb = new Page(home);
        // The page opens on the goods list with its title bar shown, so hideTitleBar has a visible
        // bar to hide.
        Intent intent = new Intent().putExtra(NewWebPageActivity.URL_KEY, HttpConfig.GOODS_URL_LIST)
                .putExtra(NewWebPageActivity.SHOW_TITLE, true);
        NewWebPageActivity page = Robolectric.buildActivity(NewWebPageActivity.class, intent).setup().get();
        Page web = new Page(page);

        web.call("goodsDetail", "G100");
        // A goods detail page is expected with an empty title and the goods id in the path,
        // followed by menu=false.
        assertPage(shadowOf(page).getNextStartedActivity(), "", HttpConfig.GOODS_URL_INFO + "/G100?menu=false", true);
        web.call("hideTitleBar", null);
        assertEquals(View.GONE, page.findViewById(R.id.rl_title).getVisibility());

        web.call("chooseCard", null);
        Intent choose = shadowOf(page).getNextStartedActivity();
        assertEquals(ChangeCardInfoActivity.class.getName(), choose.getComponent().getClassName());
        Activity cards = Robolectric.buildActivity(ChangeCardInfoActivity.class, choose).setup().get();
        assertTrue(Host.texts(cards.getWindow().getDecorView()).contains("选择积分"));
        // the chosen card reaches the page through RxBus
        RecyclerView cardList = cards.findViewById(R.id.rv_card_list);
        Host.await(5000, () -> cardList.getAdapter().getItemCount() > 0);
        // The list is laid out by hand, because findViewHolderForAdapterPosition only finds
        // holders for rows that have been laid out.
        Host.layout(cards.getWindow().getDecorView());
        cardList.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(web.lastMessageIs("cardInfo"));

        web.call("forgetPassword", "ET0010000322");
        Intent forget = shadowOf(page).getNextStartedActivity();
        assertEquals(ForgetPassWordActivity.class.getName(), forget.getComponent().getClassName());
        // The card number the page passes reaches the password screen as the cardNum extra.
        assertEquals("ET0010000322", forget.getStringExtra("cardNum"));

        // recharge by scratch-card key: the page hears "success" only after a recharge
        web.call("jumpRechargePage", new JSONObject().put("storePassword", "KEY2024000001"));
        ShadowActivity.IntentForResult recharge = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(RechargeScrapingCardForWebActivity.class.getName(), recharge.intent.getComponent().getClassName());
        assertEquals("KEY2024000001", recharge.intent.getStringExtra("storePassword"));
        // A cancelled recharge must leave the page without an answer.
        shadowOf(page).receiveResult(recharge.intent, Activity.RESULT_CANCELED, null);
        assertNull(web.response());
        shadowOf(page).receiveResult(recharge.intent, Activity.RESULT_OK, null);
        assertEquals("success", web.response());

        // customer service: the feedback page of the user's level, signed for the user's phone
        web.call("openCustomerService", new JSONObject().put("product_title", "92#").put("customer_name", "张三"));
        Intent service = shadowOf(page).getNextStartedActivity();
        String url = service.getStringExtra(NewWebPageActivity.URL_KEY);
        assertTrue(url, url.startsWith(HttpConfig.GOODS_FEEDBACK_HOST + "nonce="));
        // The URL is built from the page's fields, percent-encoded, so "92#" shows up as 92%23 and
        // the customer name as its UTF-8 escapes. web_token carries the phone, and the URL ends
        // with product_send=true.
        assertTrue(url, url.contains("web_token=13900000322") && url.contains("&product_title=92%23")
                && url.contains("&c_tags=%E5%BC%A0%E4%B8%89")
                && url.endsWith("&product_send=true"));
        // Level 3 sends publish feedback to the VIP host instead of the goods feedback host.
        MyApplication.spManager.saveUserLevel(3);
        web.call("openPublishFeedback", new JSONObject().put("order_id", "O1").put("order_items_count", 2));
        url = shadowOf(page).getNextStartedActivity().getStringExtra(NewWebPageActivity.URL_KEY);
        assertTrue(url, url.startsWith(HttpConfig.VIP_FEEDBACK_HOST + "nonce=") && url.contains("订单id=O1"));

        // backHome hands the page's data to the home page and closes the pages above home
        web.call("backHome", "loginSuccess");
        // The calling page closes, but home stays open and gets the data as the handler name of
        // its last message.
        assertTrue(page.isFinishing());
        assertFalse(home.isFinishing());
        assertEquals("loginSuccess", homeWeb.lastMessage().getString("handlerName"));
    }

    private static void assertPage(Intent intent, String title, String url, boolean showTitle) {
        assertEquals(NewWebPageActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(title, intent.getStringExtra(NewWebPageActivity.TITLE_KEY));
        assertEquals(url, intent.getStringExtra(NewWebPageActivity.URL_KEY));
        // The default is the opposite of the expected value, so a missing extra fails the check
        // and is not read as a match.
        assertEquals(showTitle, intent.getBooleanExtra(NewWebPageActivity.SHOW_TITLE, !showTitle));
    }
}
