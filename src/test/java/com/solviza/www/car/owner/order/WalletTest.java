/*
 * Drives the card wallet end to end against the backend server. The first test opens an unopened
 * card through the opening form, sees it listed with its balance, opens its details and changes
 * its pay password. The second test checks the expandable card list and the choice of a default
 * card. Each test seeds cards in the server's store under its lock, logs in with a phone used by
 * no other test, and checks both the screen texts and the store's records.
 */
package com.solviza.www.car.owner.order;

import static com.solviza.www.car.owner.order.OrdersTest.layout;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.solviza.www.car.owner.Host;
import com.solviza.www.car.owner.R;
import com.android.framelib.util.SPManager;
import com.solviza.www.car.owner.activity.ChangeCardInfoActivity;
import com.solviza.www.car.owner.activity.OpenSavingsCardActivity;
import com.solviza.www.car.owner.activity.RechargeActivity;
import com.solviza.www.car.owner.activity.ResetPassWordActivity;
import com.solviza.www.car.owner.activity.WalletActivity;
import com.solviza.www.car.owner.activity.WalletActivityDetail;
import com.solviza.www.car.owner.activity.WalletActivityNewUI;
import com.solviza.www.car.owner.bean.VipCardInfoBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import backend.Store;

@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    @Test
    public void cardOpenedShownInWalletAndPasswordChanged() throws Exception {
        BackendServer backend = Host.backend();
        // A phone of its own, since the server and its store outlive a single test in the sandbox.
        String phone = "13900001401";
        Store.Card card;
        // Seeding holds the store's monitor, the same lock Host.login takes.
        synchronized (backend.store) {
            card = backend.store.addCard(phone, "T001");
        }
        Host.login(phone);
        WalletActivityNewUI wallet = Robolectric.buildActivity(WalletActivityNewUI.class).setup().get();
        RecyclerView cards = wallet.findViewById(R.id.recyclerview_card);
        // The adapter fills only after the card request answers, so the count is awaited first;
        // layout is needed because RecyclerView creates row views only when it is laid out.
        Host.await(5000, () -> cards.getAdapter().getItemCount() == 1);
        layout(cards);
        assertTrue(Host.texts(cards).containsAll(java.util.Arrays.asList("示例石油", "卡号:" + card.ecardNo, "开卡")));

        // On an unopened card, money_top starts the opening screen with the card number as the
        // ecardNo extra.
        cards.getChildAt(0).findViewById(R.id.money_top).performClick();
        Intent open = shadowOf(wallet).getNextStartedActivity();
        assertEquals(card.ecardNo, open.getStringExtra("ecardNo"));
        OpenSavingsCardActivity opening = Robolectric.buildActivity(OpenSavingsCardActivity.class, open).setup().get();
        // The code is requested first and then awaited in the store, because the code field can
        // only be filled with what the server generated.
        opening.findViewById(R.id.tv_registerCode).performClick();
        Host.await(5000, () -> backend.store.smsCode(phone) != null);
        fill(opening, R.id.et_name, "张三");
        fill(opening, R.id.et_id_card, "110101199003071234");
        fill(opening, R.id.et_password, "246810");
        fill(opening, R.id.et_confirm_password, "246810");
        fill(opening, R.id.et_phone_code, backend.store.smsCode(phone));
        ((CheckBox) opening.findViewById(R.id.checkbox_check)).setChecked(true);
        opening.findViewById(R.id.tv_submit).performClick();
        // Two waits: the store sets ecardOpened when it serves the request, and the screen
        // finishes only after its answer lands, which the toast and the RechargeActivity check
        // below depend on.
        Host.await(5000, () -> card.ecardOpened);
        Host.await(5000, () -> opening.isFinishing());
        assertEquals("开卡成功", ShadowToast.getTextOfLatestToast());
        assertEquals(RechargeActivity.class.getName(), shadowOf(opening).getNextStartedActivity().getComponent().getClassName());
        assertEquals("246810", card.payPwd);

        // A fresh wallet screen reads the cards again and now shows the opened card's recharge
        // action and a 0.00 balance.
        WalletActivityNewUI again = Robolectric.buildActivity(WalletActivityNewUI.class).setup().get();
        RecyclerView shown = again.findViewById(R.id.recyclerview_card);
        Host.await(5000, () -> shown.getAdapter().getItemCount() == 1);
        layout(shown);
        assertTrue(Host.texts(shown).containsAll(java.util.Arrays.asList("充值", "0.00")));
        // For an opened card, tapping the row itself, not money_top, starts the detail screen.
        shown.getChildAt(0).performClick();
        WalletActivityDetail detail = Robolectric.buildActivity(WalletActivityDetail.class,
                shadowOf(again).getNextStartedActivity()).setup().get();
        assertTrue(Host.texts(detail.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("示例石油", "卡号:" + card.ecardNo)));

        detail.findViewById(R.id.iv_change_pwd).performClick();
        ResetPassWordActivity reset = Robolectric.buildActivity(ResetPassWordActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        // The same input view takes three entries: the current password, then, once the screen
        // shows its set-password step, the new password twice.
        fill(reset, R.id.password_inputview, "246810");
        Host.await(5000, () -> Host.texts(reset.getWindow().getDecorView()).contains("设置支付密码"));
        fill(reset, R.id.password_inputview, "135790");
        fill(reset, R.id.password_inputview, "135790");
        // the store changes before its answer reaches the app, so the app's word is awaited
        Host.await(5000, () -> "修改密码成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("135790", card.payPwd);
    }

    @Test
    public void cardListsExpandCountsAndChooseDefaultCard() throws Exception {
        BackendServer backend = Host.backend();
        String phone = "13900001405";
        Store.Card first;
        Store.Card second;
        // The first card is opened, with a balance and points, and the second is left unopened, so
        // the list shows both kinds of row.
        synchronized (backend.store) {
            first = backend.store.addCard(phone, "T001");
            first.ecardOpened = true;
            first.balance = new java.math.BigDecimal("88.00");
            first.points = 12;
            second = backend.store.addCard(phone, "T002");
        }
        Host.login(phone);
        // the list wallet: the last card is expanded with its counts, a tap expands another
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        RecyclerView list = wallet.findViewById(R.id.recyclerview_card);
        // The second card's row is expected to show the opening action and a dash.
        Host.await(5000, () -> Host.texts(list).contains("开卡"));
        layout(list);
        assertTrue(Host.texts(list).containsAll(java.util.Arrays.asList("城东能源", "卡号:" + second.ecardNo, "开卡", "-")));
        list.getChildAt(0).findViewById(R.id.card_top_container).performClick();
        // Layout is rerun inside the condition because expanding changes the rows, and texts()
        // only sees row views that have been laid out.
        Host.await(5000, () -> { layout(list); return Host.texts(list).contains("88.00"); });
        assertTrue(Host.texts(list).containsAll(java.util.Arrays.asList("示例石油", "88.00", "充值", "1")));

        ChangeCardInfoActivity choose = Robolectric.buildActivity(ChangeCardInfoActivity.class).setup().get();
        RecyclerView cards = choose.findViewById(R.id.rv_card_list);
        Host.await(5000, () -> cards.getAdapter().getItemCount() == 2);
        layout(cards);
        // The assertions below expect child 1 to be the second card; tapping it makes that card
        // the default and closes the screen.
        cards.getChildAt(1).performClick();
        Host.await(5000, choose::isFinishing);
        // The choice is checked in three places: the server's user record, the card saved in
        // SPManager, and the per-phone flag.
        assertEquals(second.ecardNo, backend.store.user(phone).defaultCard);
        SPManager sp = SPManager.instance(RuntimeEnvironment.getApplication());
        assertEquals(second.ecardNo, sp.getCurrentCardInfo(VipCardInfoBean.class).getEcardNo());
        assertTrue(sp.getSelectDefaultUser(phone));
    }

    /**
     * setText fires the EditText's text watchers but sends no key events.
     */
    static void fill(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
