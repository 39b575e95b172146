/*
 * Seeds one member's e-card with a balance, totals and two bills directly in the backend store,
 * then opens the bill screen twice from one intent. With "type" 1 it checks the saving bill: the
 * header, both rows, and that the "使用" tab's page holds only the payment. With "type" 0 it checks
 * the points bill, where the 50.00 payment shows as +50.00 points.
 */
package com.solviza.www.car.owner.card;

import static com.solviza.www.car.owner.card.Cards.cardIntent;
import static com.solviza.www.car.owner.card.Cards.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.solviza.www.car.owner.Host;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.activity.BillActivity;
import com.solviza.www.car.owner.bean.CardMoneyBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.math.BigDecimal;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import backend.BackendServer;
import backend.Store;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class BillsTest {

    @Test
    public void savingAndPointsBills() throws Exception {
        BackendServer backend = Host.backend();
        Store.Card card = login(backend, "13900001701");
        // The store is locked, as Cards.login also locks it, so the seeded fields and bills change
        // together under the backend's lock.
        synchronized (backend.store) {
            // The numbers agree with each other: 200.00 recharged plus 5.00 given, minus 50.00
            // spent, leaves 155.00.
            card.balance = new BigDecimal("155.00");
            card.rechargeTotal = new BigDecimal("200.00");
            card.rebateTotal = new BigDecimal("5.00");
            bill(backend.store, card, "1", "200.00", "5.00", "23");
            bill(backend.store, card, "2", "-50.00", "0", "04");
        }
        // the saving bill, as the wallet's balance opens it
        Intent intent = cardIntent(card).putExtra("type", 1).putExtra("cardMoney", new CardMoneyBean("155.00", "1", "0"));
        BillActivity activity = Robolectric.buildActivity(BillActivity.class, intent).setup().get();
        View screen = activity.getWindow().getDecorView();
        // Both bill rows load after the screen opens, so the test waits for both amounts before it
        // reads every text.
        Host.await(5000, Duration.ofMillis(20), () -> Host.texts(screen).contains("-50.00") && Host.texts(screen).contains("200.00"));
        List<String> texts = Host.texts(screen);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("账单", "卡号:" + card.ecardNo, "155.00", "200.00", "5.00",
                "支付宝充值", "+200.00", "赠送 +5.00", "储值卡支付", "-50.00")));
        assertTrue("no 使用", Host.click(screen, "使用"));
        // FragmentPagerAdapter tags each page "android:switcher:<pager id>:<item id>", and the
        // item id is the position by default, so this names the page at position 2.
        String usedTab = "android:switcher:" + R.id.container + ":2";
        Host.await(5000, Duration.ofMillis(20), () -> page(activity, usedTab).contains("-50.00"));
        // The exact list shows that the page holds only the type "2" bill, as label, time, amount.
        assertEquals(Arrays.asList("储值卡支付", "2024-05-02 10:00:00", "-50.00"), page(activity, usedTab));

        // the points bill: the payment earned a point a yuan
        intent.putExtra("type", 0);
        BillActivity points = Robolectric.buildActivity(BillActivity.class, intent).setup().get();
        Host.await(5000, Duration.ofMillis(20), () -> Host.texts(points.getWindow().getDecorView()).contains("+50.00"));
        assertTrue(Host.texts(points.getWindow().getDecorView()).containsAll(Arrays.asList("会员积分", "加油消费", "+50.00")));
    }

    /**
     * Returns an empty list while the page is not attached or has no view yet, so the await
     * conditions can poll it from the start.
     */
    private static List<String> page(BillActivity activity, String tag) {
        Fragment page = activity.getSupportFragmentManager().findFragmentByTag(tag);
        return page == null || page.getView() == null ? Collections.emptyList() : Host.texts(page.getView());
    }

    /**
     * Builds one bill for the card and adds it to the store, so callers hold the store lock, as
     * the test does.
     */
    private static void bill(Store st, Store.Card card, String type, String amount, String rebate, String payMode) {
        Store.Bill b = new Store.Bill();
        b.ecardNo = card.ecardNo;
        b.tradeType = type;
        b.tradeAmount = amount;
        b.tradeAmountRebate = rebate;
        b.payMode = payMode;
        // The type string is appended to the time, so type "2" gives the time the used-page
        // assertion expects.
        b.tradeTime = "2024-05-0" + type + " 10:00:00";
        b.shopname = "示例石油人民路站";
        st.bills.add(b);
    }
}
