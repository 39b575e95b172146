/*
 * Walks an entity card from the empty list through binding, recharge and its bill, all against the
 * shared backend store. The first test binds a card whose holder is verified, reopens the list,
 * recharges a tier with a gift, marks the order paid on the backend, and reads the card's bill
 * tabs. The second test binds an unverified card: a wrong password is refused, then the right one
 * leads to real-name confirmation, which stores the ID number and binds the phone. Each screen is
 * built from the intent the one before it started.
 */
package com.solviza.www.car.owner.card;

import static com.solviza.www.car.owner.card.Cards.entityCard;
import static com.solviza.www.car.owner.card.Cards.idle;
import static com.solviza.www.car.owner.card.Cards.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solviza.www.car.owner.Host;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.activity.BillDetailsActivity;
import com.solviza.www.car.owner.activity.EntityCardActivity;
import com.solviza.www.car.owner.activity.EntityCardRechargeActivity;
import com.solviza.www.car.owner.activity.OpenEntityCardActivity;
import com.solviza.www.car.owner.activity.RealNameConfirmActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.time.Duration;
import java.util.Arrays;

import backend.BackendServer;
import backend.Store;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class EntityCardTest {

    @Test
    public void entityCardAddedRechargedAndBilled() throws Exception {
        BackendServer backend = Host.backend();
        String phone = "13900001601";
        login(backend, phone);
        // Cards.entityCard gives the card a 100.00 balance, which the recharge screen later
        // receives as its "amount" extra.
        Store.EntityCard entity = entityCard(backend, "VC1601", "88881601", "654321");
        entity.idCard = "110101199001011234"; // its holder is verified already

        // The controller is kept, not just its activity, so the list can be paused and resumed
        // later to show the bound card.
        ActivityController<EntityCardActivity> list = Robolectric.buildActivity(EntityCardActivity.class).setup();
        // The no-data view shows once the list has loaded and found no card for this phone.
        Host.await(5000, Duration.ofMillis(20), () -> list.get().findViewById(R.id.no_data).getVisibility() == View.VISIBLE);
        list.get().findViewById(R.id.tv_open_card).performClick();
        // getNextStartedActivity removes the intent from the shadow's queue, so later peeks see
        // only screens started after this one.
        Intent next = shadowOf(list.get()).getNextStartedActivity();
        assertEquals(OpenEntityCardActivity.class.getName(), next.getComponent().getClassName());

        OpenEntityCardActivity open = Robolectric.buildActivity(OpenEntityCardActivity.class, next).setup().get();
        open.findViewById(R.id.tv_submit).performClick();
        // This toast is read right after the click with no wait: empty fields are refused on the
        // click itself.
        assertEquals("请把数据填写完整", ShadowToast.getTextOfLatestToast());
        ((TextView) open.findViewById(R.id.et_id_card)).setText("VC1601");
        ((TextView) open.findViewById(R.id.et_password)).setText("654321");
        // Advances the main looper's clock by 1500 ms before the second submit, so any work the
        // screen posted with a delay has run.
        idle(1500);
        open.findViewById(R.id.tv_submit).performClick();
        Host.await(5000, Duration.ofMillis(20), open::isFinishing);
        assertEquals("开卡成功", ShadowToast.getTextOfLatestToast());
        // The card's phone is set on the backend when binding succeeds, so this proves the card
        // now belongs to the member.
        assertEquals(phone, entity.phone);

        // back on the list: the card is there; its recharge area opens the recharge screen
        list.pause().resume();
        Host.await(5000, Duration.ofMillis(20), () -> Host.texts(list.get().getWindow().getDecorView()).contains("卡号：88881601"));
        RecyclerView cards = list.get().findViewById(R.id.recyclerview);
        cards.getChildAt(0).findViewById(R.id.ll_recharge).performClick();
        // peek leaves the intent queued until the click's start is seen; the get on the next line
        // then takes it.
        Host.await(5000, Duration.ofMillis(20), () -> shadowOf(list.get()).peekNextStartedActivity() != null);
        next = shadowOf(list.get()).getNextStartedActivity();
        assertEquals(EntityCardRechargeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("88881601", next.getStringExtra("carNo"));
        assertEquals("100.00", next.getStringExtra("amount"));

        EntityCardRechargeActivity recharge = Robolectric.buildActivity(EntityCardRechargeActivity.class, next).setup().get();
        View screen = recharge.getWindow().getDecorView();
        Host.await(5000, Duration.ofMillis(20), () -> Host.texts(screen).containsAll(Arrays.asList("返5元", "支付宝支付", "最低起充金额50元!")));
        ((RecyclerView) recharge.findViewById(R.id.rv_recharge_cards)).getChildAt(1).performClick();
        idle(300);
        Host.await(5000, Duration.ofMillis(20), () -> Host.texts(screen).contains("赠送金额:5.00"));
        assertTrue(Host.texts(screen).toString(), Host.texts(screen).contains("赠送金额:5.00"));
        ((RecyclerView) recharge.findViewById(R.id.recyclerview)).getChildAt(1).performClick();
        recharge.findViewById(R.id.tv_submit).performClick();
        // The agreement box is unticked, so submit is refused before any order exists.
        assertEquals("请勾选协议", ShadowToast.getTextOfLatestToast());
        recharge.findViewById(R.id.entity_checkbox_check).performClick();
        recharge.findViewById(R.id.tv_submit).performClick();
        // "继续查询结果" shows once an order exists but is not yet paid.
        Host.await(5000, Duration.ofMillis(20), () -> Host.texts(screen).contains("继续查询结果"));
        // The newest recharge is the last one in the list, and it is the order this screen placed.
        Store.Recharge order = backend.store.recharges.get(backend.store.recharges.size() - 1);
        assertEquals("88881601", order.cardNo);
        // Marking the order paid on the backend stands for the payment notice; the next query then
        // finds it paid.
        backend.payRecharge(order.orderId);
        assertTrue("no 继续查询结果", Host.click(screen, "继续查询结果"));
        Host.await(5000, Duration.ofMillis(20), () -> Host.texts(screen).contains("充值成功"));
        assertTrue("no 确定", Host.click(screen, "确定"));
        // 305 is the starting 100 plus the 200 tier plus the 5 gift; compareTo ignores scale, so
        // "305" matches "305.00".
        assertEquals(0, entity.balance.compareTo(new BigDecimal("305")));

        // the card's bill: the recharge under all and recharge, nothing under consume
        recharge.findViewById(R.id.tv_bill_details).performClick();
        next = shadowOf(recharge).getNextStartedActivity();
        assertEquals(BillDetailsActivity.class.getName(), next.getComponent().getClassName());
        BillDetailsActivity bill = Robolectric.buildActivity(BillDetailsActivity.class, next).setup().get();
        View billScreen = bill.getWindow().getDecorView();
        // This screen prints one decimal place, and its recharge total is 200.0 without the 5
        // gift.
        Host.await(5000, Duration.ofMillis(20), () -> Host.texts(billScreen).contains("充值：¥200.0"));
        assertTrue(Host.texts(billScreen).toString(), Host.texts(billScreen).containsAll(Arrays.asList("消费：¥0.0", "充值", "200.0")));
        assertTrue("no 消费", Host.click(billScreen, "消费"));
        Host.await(5000, Duration.ofMillis(20), () -> Host.texts(billScreen).contains("总计：¥0.0"));
        // The consume tab totals 0.0, since the card has only the recharge.
        assertTrue(Host.texts(billScreen).toString(), Host.texts(billScreen).contains("总计：¥0.0"));
    }

    @Test
    public void unverifiedCardIsAddedAfterRealName() throws Exception {
        BackendServer backend = Host.backend();
        String phone = "13900001602";
        login(backend, phone);
        // Unlike the first test, no ID number is set, so the backend treats the holder as
        // unverified.
        Store.EntityCard entity = entityCard(backend, "VC1602", "88881602", "654321");
        OpenEntityCardActivity open = Robolectric.buildActivity(OpenEntityCardActivity.class).setup().get();
        ((TextView) open.findViewById(R.id.et_id_card)).setText("VC1602");
        ((TextView) open.findViewById(R.id.et_password)).setText("000000");
        open.findViewById(R.id.tv_submit).performClick();
        // The refusal comes back from the backend, so the test waits for the toast rather than
        // reading it at once.
        Host.await(5000, Duration.ofMillis(20), () -> "卡号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("卡号或密码错误", ShadowToast.getTextOfLatestToast());
        ((TextView) open.findViewById(R.id.et_password)).setText("654321");
        open.findViewById(R.id.tv_submit).performClick();
        Host.await(5000, Duration.ofMillis(20), () -> shadowOf(open).peekNextStartedActivity() != null);
        Intent next = shadowOf(open).getNextStartedActivity();
        assertEquals(RealNameConfirmActivity.class.getName(), next.getComponent().getClassName());
        // Type 1 and the carried password let the real-name screen finish binding this card once
        // it is confirmed.
        assertEquals(1, next.getIntExtra("type", 0));
        assertEquals("654321", next.getStringExtra("ecardPwd"));

        RealNameConfirmActivity realName = Robolectric.buildActivity(RealNameConfirmActivity.class, next).setup().get();
        realName.findViewById(R.id.tv_registerCode).performClick();
        // The code exists only after the request reaches the backend, and the form reads it back
        // from the store.
        Host.await(5000, Duration.ofMillis(20), () -> backend.store.smsCode(phone) != null);
        ((TextView) realName.findViewById(R.id.et_name)).setText("张三");
        ((TextView) realName.findViewById(R.id.et_id_card)).setText("110101199001011234");
        ((TextView) realName.findViewById(R.id.et_phone_code)).setText(backend.store.smsCode(phone));
        // tv_check ticks the agreement, which submit requires.
        realName.findViewById(R.id.tv_check).performClick();
        realName.findViewById(R.id.tv_submit).performClick();
        // Binding ends on the backend, so the test waits for the card's phone to change before it
        // checks the stored ID.
        Host.await(5000, Duration.ofMillis(20), () -> phone.equals(entity.phone));
        assertEquals("110101199001011234", entity.idCard);
        assertEquals(phone, entity.phone);
    }
}
