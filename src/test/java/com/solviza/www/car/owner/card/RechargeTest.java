/*
 * Covers the e-card recharge screen against the shared backend store: picking a tier fills the
 * amount and later shows its gift, and an order left unpaid is paid by asking again after the
 * backend marks it paid. Submits are checked in turn: the agreement, then an empty amount, then
 * the 50 and 5000 limits, with no order placed. The gift-card pay mode leads to a scratch-card
 * screen that moves the whole 100.00 from the scratch card onto the e-card. A web-page entry does
 * the same from a password extra alone.
 */
package com.solviza.www.car.owner.card;

import static com.solviza.www.car.owner.card.Cards.cardIntent;
import static com.solviza.www.car.owner.card.Cards.entityCard;
import static com.solviza.www.car.owner.card.Cards.idle;
import static com.solviza.www.car.owner.card.Cards.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.solviza.www.car.owner.Host;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.activity.RechargeActivity;
import com.solviza.www.car.owner.activity.RechargeScrapingCardActivity;
import com.solviza.www.car.owner.activity.RechargeScrapingCardForWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.time.Duration;
import java.util.Arrays;

import backend.BackendServer;
import backend.Store;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class RechargeTest {

    @Test
    public void rechargeOnlineWithinRules() throws Exception {
        BackendServer backend = Host.backend();
        Store.Card card = login(backend, "13900001501");
        // cardIntent supplies the vipCardInfoBean and ecardNo extras the screen loads its rules
        // for.
        RechargeActivity activity = Robolectric.buildActivity(RechargeActivity.class, cardIntent(card)).setup().get();
        View screen = activity.getWindow().getDecorView();
        // The minimum note, the gift-card pay mode and the tiers each load on their own, so the
        // test waits for all three.
        Host.await(5000, Duration.ofMillis(20), () -> Host.texts(screen).contains("最低起充金额50元!") && Host.texts(screen).contains("礼品卡充值")
                && Host.texts(screen).contains("200"));
        assertTrue(Host.texts(screen).containsAll(Arrays.asList("100", "200", "500", "1000", "微信支付", "支付宝支付")));

        // a tier fills the amount; its gift is asked for half a second later
        ((RecyclerView) activity.findViewById(R.id.rv_recharge_rule)).getChildAt(1).performClick();
        // The tier at index 1 is the 200 one, and clicking it writes 200 into the amount field at
        // once.
        assertEquals("200", ((TextView) activity.findViewById(R.id.et_recharge_money)).getText().toString());
        // 600 ms passes the half-second delay, so the gift request has been sent by the time the
        // wait begins.
        idle(600);
        // The gift text has four leading spaces, and contains compares whole strings, so they must
        // match exactly.
        Host.await(5000, Duration.ofMillis(20), () -> Host.texts(screen).contains("    5.00"));
        assertTrue(Host.texts(screen).contains("    5.00"));

        // Alipay: the pay stand-in answers cancelled, the order stays unpaid
        ((RecyclerView) activity.findViewById(R.id.recyclerview)).getChildAt(1).performClick();
        activity.findViewById(R.id.checkbox_check).performClick();
        activity.findViewById(R.id.tv_submit).performClick();
        Host.await(5000, Duration.ofMillis(20), () -> Host.texts(screen).contains("继续查询结果"));
        // "用户取消" shows the payment answer was a cancel, yet the screen still offers to query the
        // order.
        assertTrue(Host.texts(screen).contains("用户取消"));
        Store.Recharge order = backend.store.recharges.get(backend.store.recharges.size() - 1);
        assertEquals(card.ecardNo, order.cardNo);
        // The order keeps status "1", so it is unpaid, and its amount is the 200 without the gift.
        assertEquals("1", order.status);
        assertEquals(0, order.amount.compareTo(new BigDecimal("200")));

        // the provider's notice arrives, the user asks again: paid, the card holds the money and the gift
        backend.payRecharge(order.orderId);
        assertTrue("no 继续查询结果", Host.click(screen, "继续查询结果"));
        Host.await(5000, Duration.ofMillis(20), () -> Host.texts(screen).contains("充值成功"));
        assertTrue("no 确定", Host.click(screen, "确定"));
        // Confirming success finishes the screen.
        assertTrue(activity.isFinishing());
        // 205 is the 200 paid plus the 5 gift.
        assertEquals(0, card.balance.compareTo(new BigDecimal("205")));
    }

    @Test
    public void amountsOutsideTheRulesAreRefused() throws Exception {
        BackendServer backend = Host.backend();
        Store.Card card = login(backend, "13900001502");
        RechargeActivity activity = Robolectric.buildActivity(RechargeActivity.class, cardIntent(card)).setup().get();
        Host.await(5000, Duration.ofMillis(20), () -> Host.texts(activity.getWindow().getDecorView()).contains("支付宝支付"));
        TextView money = activity.findViewById(R.id.et_recharge_money);
        View submit = activity.findViewById(R.id.tv_submit);
        submit.performClick();
        // The agreement is checked first: with nothing chosen and with a pay mode picked, submit
        // still gives this toast.
        assertEquals("请勾选协议", ShadowToast.getTextOfLatestToast());
        ((RecyclerView) activity.findViewById(R.id.recyclerview)).getChildAt(1).performClick();
        submit.performClick();
        assertEquals("请勾选协议", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.checkbox_check).performClick();
        // performClick toggles the checkbox, and this confirms it is now ticked.
        assertTrue(((CheckBox) activity.findViewById(R.id.checkbox_check)).isChecked());
        submit.performClick();
        // An empty amount is refused only after the agreement is ticked.
        assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast());
        // The order count is kept so the end can show that refused amounts placed no order.
        int orders = backend.store.recharges.size();
        // Each case sits one cent past a limit: 49.99 under the 50 minimum, 5000.01 over the 5000
        // maximum, each with its own toast.
        for (String[] c : new String[][]{{"49.99", "最低起充金额50元"}, {"5000.01", "单笔最高充值5000元"}}) {
            money.setText(c[0]);
            submit.performClick();
            Host.await(5000, Duration.ofMillis(20), () -> c[1].equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(c[1], ShadowToast.getTextOfLatestToast());
        }
        assertEquals(orders, backend.store.recharges.size());
    }

    @Test
    public void scratchCardRechargesTheCard() throws Exception {
        BackendServer backend = Host.backend();
        Store.Card card = login(backend, "13900001503");
        // The scratch card's password is the 16-character key typed below, and its balance is the
        // 100.00 from Cards.entityCard.
        Store.EntityCard scratch = entityCard(backend, "SC1503", "66661503", "KEY2024150300001");
        RechargeActivity recharge = Robolectric.buildActivity(RechargeActivity.class, cardIntent(card)).setup().get();
        Host.await(5000, Duration.ofMillis(20), () -> Host.texts(recharge.getWindow().getDecorView()).contains("礼品卡充值"));
        ((RecyclerView) recharge.findViewById(R.id.recyclerview)).getChildAt(2).performClick();
        recharge.findViewById(R.id.tv_submit).performClick();
        Intent next = shadowOf(recharge).getNextStartedActivity();
        assertEquals(RechargeScrapingCardActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(card.ecardNo, next.getStringExtra("cardNo"));
        assertEquals("T001", next.getStringExtra("tenantId"));

        RechargeScrapingCardActivity activity = Robolectric.buildActivity(RechargeScrapingCardActivity.class, next).setup().get();
        ((TextView) activity.findViewById(R.id.et_password)).setText("KEY2024150300001"); // 16 characters: looked up at once
        // The scratch card's number shows once the key has been looked up.
        Host.await(5000, Duration.ofMillis(20), () -> Host.texts(activity.getWindow().getDecorView()).contains("66661503"));
        activity.findViewById(R.id.tv_recharge).performClick();
        // The result dialog is a fragment tagged "recharge", and it appears only after the
        // recharge request returns.
        Host.await(5000, Duration.ofMillis(20), () -> activity.getSupportFragmentManager().findFragmentByTag("recharge") != null);
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("recharge");
        assertTrue(Host.texts(dialog.getDialog().getWindow().getDecorView())
                .containsAll(Arrays.asList("示例石油", card.ecardNo, "¥ 100.00")));
        assertEquals(0, card.balance.compareTo(new BigDecimal("100")));
        // The whole 100 moved: the e-card holds 100 and the scratch card holds zero.
        assertEquals(0, scratch.balance.signum());
        dialog.getDialog().findViewById(R.id.tv_close).performClick();
        // Runs the tasks now due on the main looper, so the finish that closing the dialog queued
        // takes effect.
        idle(0);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void scratchCardFromTheWebPage() throws Exception {
        BackendServer backend = Host.backend();
        Store.Card card = login(backend, "13900001504");
        entityCard(backend, "SC1504", "66661504", "KEY2024150400001");
        // what the page's jumpRechargePage hands over
        Intent intent = new Intent().putExtra("storePassword", "KEY2024150400001");
        // Only the password extra is given, yet the screen shows the logged-in member's e-card
        // number, which the wait below checks.
        RechargeScrapingCardForWebActivity activity =
                Robolectric.buildActivity(RechargeScrapingCardForWebActivity.class, intent).setup().get();
        Host.await(5000, Duration.ofMillis(20), () -> Host.texts(activity.getWindow().getDecorView()).contains(card.ecardNo));
        activity.findViewById(R.id.tv_recharge).performClick();
        Host.await(5000, Duration.ofMillis(20), () -> activity.getSupportFragmentManager().findFragmentByTag("recharge") != null);
        // RESULT_OK is set by the time the result dialog is found.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(0, card.balance.compareTo(new BigDecimal("100")));
    }
}
