/*
 * Exercises the payment bridge handlers from the page's side. The Alipay SDK's PayTask and
 * OpenAuthTask return results set with setTestResult, and tearDown resets them to null after each
 * test. WeChat answers are delivered with Host.weChatAnswers into WXPayEntryActivity, which
 * forwards them to WXPayUtil. The page gets pay outcomes as the strings "0" or "1". Card state for
 * password-free pay is checked in the Store that Host.login returns.
 */
package com.solviza.www.car.owner.bridge;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.alipay.sdk.app.OpenAuthTask;
import com.alipay.sdk.app.PayTask;
import com.solviza.www.car.owner.Host;
import com.solviza.www.car.owner.Page;
import com.solviza.www.car.owner.activity.OpenLNPayCarActivity;
import com.solviza.www.car.owner.appRefactor.AliUnionPayCallbackActivity;
import com.solviza.www.car.owner.appRefactor.HomeActivity;
import com.solviza.www.car.owner.appRefactor.NewWebPageActivity;
import com.solviza.www.car.owner.net.Urls;
import com.solviza.www.car.owner.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BridgePayTest {

    @After
    public void tearDown() {
        PayTask.setTestResult(null, null, null);
        OpenAuthTask.setTestResult(null, null, null);
    }

    @Test
    public void payAnswersThePageWithTheSdksResult() throws Exception {
        Host.backend();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Page page = new Page(home);

        page.call("pay", new JSONObject().put("type", "23"));
        // Without payInfo the handler shows a toast and never answers, so response() stays null.
        assertEquals("支付中心未返回支付信息", ShadowToast.getTextOfLatestToast());
        assertNull(page.response());

        JSONObject alipay = new JSONObject().put("type", "23")
                .put("payInfo", new JSONObject().put("prePay", "app_id=2021000000000000&biz_content=%7B%7D&sign=x"));
        page.call("pay", alipay);
        Host.await(10000, () -> page.response() != null);
        // With no test result set, the payment answers "0". After PayTask.setTestResult("9000",
        // ...), the same call answers "1".
        assertEquals("0", page.response());
        PayTask.setTestResult("9000", "支付成功", "{}");
        page.call("pay", alipay);
        Host.await(10000, () -> page.response() != null);
        assertEquals("1", page.response());

        // WeChat is not on the device: the app says so; WeChat's answer, cancelled, comes back
        // through the pay entry screen to the page
        page.call("pay", new JSONObject().put("type", "18")
                .put("payInfo", new JSONObject().put("prePay", "{\"prepayid\":\"wx0001\",\"noncestr\":\"n\",\"sign\":\"s\"}")));
        // Type "18" goes the WeChat way. With no WeChat app installed, a toast is shown and no
        // answer is given yet.
        assertEquals("手机中没有安装微信客户端!", ShadowToast.getTextOfLatestToast());
        assertNull(page.response());
        PayResp cancelled = new PayResp();
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        cancelled.prepayId = "wx0001";
        // weChatAnswers opens WXPayEntryActivity with the cancelled PayResp. Its onResp passes
        // errCode and prepayId to WXPayUtil and finishes, and the page is then answered "0".
        assertTrue(Host.weChatAnswers(WXPayEntryActivity.class, cancelled).isFinishing());
        Host.await(10000, () -> page.response() != null);
        assertEquals("0", page.response());
    }

    @Test
    public void passwordFreePayRegistration() throws Exception {
        String phone = "13977700701";
        Store store = Host.login(phone).store;
        // The card is added under the logged-in phone and the T001 code, so the app's requests
        // find it in the store.
        Store.Card card = store.addCard(phone, "T001");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Page page = new Page(home);
        JSONObject auth = new JSONObject().put("cardNumber", card.ecardNo).put("tntCode", "T001").put("payModeId", "P06");

        page.call("registerWexPayAuth", auth);
        Intent wx = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(OpenLNPayCarActivity.class.getName(), wx.getComponent().getClassName());
        assertEquals(card.ecardNo, wx.getStringExtra("cardNumber"));
        // The screen is handed payMode "05", not the page's payModeId "P06".
        assertEquals("05", wx.getStringExtra("payMode"));
        // RESULT_OK with null data is enough for the app to call registerWexPayAuthSuccess in the
        // page.
        shadowOf(home).receiveResult(wx, Activity.RESULT_OK, null);
        page.assertNativeCall("registerWexPayAuthSuccess", null);

        // Alipay signing: the stand-in answers cancelled, nothing is opened
        page.call("registerAilPayAuth", auth);
        // The cancellation arrives after the call returns, so the test waits on the toast text.
        // The card's defaultPayMode stays "".
        Host.await(10000, () -> "签约失败用户取消".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("签约失败用户取消", ShadowToast.getTextOfLatestToast());
        assertEquals("", card.defaultPayMode);

        Bundle signed = new Bundle();
        signed.putString("alipay_user_agreement_page_sign_response", "{\"code\":\"10000\"}");
        // The bundle carries the signing response under alipay_user_agreement_page_sign_response,
        // and the app acts on it only with this result set.
        OpenAuthTask.setTestResult(9000, "签约成功", signed);
        page.call("registerAilPayAuth", auth);
        // Both the store update and the page callback happen later, so the wait covers both:
        // defaultPayMode becomes "06" and payModes maps "06" to "1".
        Host.await(10000, () -> "06".equals(card.defaultPayMode) && page.lastMessageIs("registerAilPayAuthSuccess"));
        assertEquals("1", card.payModes.get("06"));
        page.assertNativeCall("registerAilPayAuthSuccess", null);
    }

    @Test
    public void webPageUnionPaysComeBackToThePage() throws Exception {
        Host.backend();
        Application app = RuntimeEnvironment.getApplication();
        Intent open = new Intent(app, NewWebPageActivity.class).putExtra(NewWebPageActivity.URL_KEY, Urls.H5_HOST + "pay");
        ActivityController<NewWebPageActivity> controller = Robolectric.buildActivity(NewWebPageActivity.class, open).setup();
        NewWebPageActivity web = controller.get();
        Page page = new Page(web);
        JSONObject payData = new JSONObject().put("tn", "TN0001");

        page.call("openAliUnionMIniPay", payData);
        assertEquals("您尚未安装支付宝", ShadowToast.getTextOfLatestToast());
        // Without the Alipay package the page still gets aliUnionMIniPayResult, with errCode "-1"
        // and the same text as the toast.
        page.assertNativeCall("aliUnionMIniPayResult", "{\"errCode\":\"-1\",\"errStr\":\"您尚未安装支付宝\"}");

        PackageInfo alipay = new PackageInfo();
        alipay.packageName = "com.eg.android.AlipayGphone";
        shadowOf(app.getPackageManager()).installPackage(alipay);
        page.call("openAliUnionMIniPay", payData);
        Intent back = shadowOf(web).getNextStartedActivity();
        assertEquals("sinochemcarowner", back.getScheme());
        // The started intent uses the sinochemcarowner scheme, which the manifest resolves to
        // AliUnionPayCallbackActivity.
        assertEquals(AliUnionPayCallbackActivity.class.getName(),
                app.getPackageManager().resolveActivity(back, 0).activityInfo.name);
        // The web screen is paused while the callback screen runs and resumed afterwards. After an
        // idle, the page has received aliUnionMIniPayResult with errCode "1000".
        controller.pause();
        assertTrue(Robolectric.buildActivity(AliUnionPayCallbackActivity.class, back).setup().get().isFinishing());
        controller.resume();
        Host.idle();
        // The handler's data is a JSON text string, so it is parsed again.
        JSONObject result = new JSONObject((String) page.lastMessage().get("data"));
        assertEquals("aliUnionMIniPayResult", page.lastMessage().getString("handlerName"));
        assertEquals("1000", result.getString("errCode"));
        assertEquals("用户取消支付", result.getString("errStr"));

        page.call("openUnionPay", "TN0002");
        // openUnionPay sends back unionPayResult "cancel" without the test delivering any result.
        page.assertNativeCall("unionPayResult", "cancel");
    }
}
