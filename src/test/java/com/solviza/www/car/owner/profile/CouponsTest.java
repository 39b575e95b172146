/*
 * Checks the coupon screens against the backend store. In the first test, seeded coupons with
 * different states and companies must land on the right TicketActivity tab. Switching company
 * reloads the lists, and tapping a coupon opens its detail with the seeded values. The second test
 * collects a station from its gift dialog, which opens a card, and checks the shown card number,
 * points and new-member coupon. coupon() builds the seeded coupons.
 */
package com.solviza.www.car.owner.profile;

import static com.solviza.www.car.owner.profile.CarsTest.dialogOf;
import static com.solviza.www.car.owner.profile.CarsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.solviza.www.car.owner.Host;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.activity.StationInfoActivity;
import com.solviza.www.car.owner.activity.TicketActivity;
import com.solviza.www.car.owner.activity.TicketDetailActivity;
import com.solviza.www.car.owner.bean.ColletStationBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import backend.BackendServer;
import backend.Store;

@RunWith(RobolectricTestRunner.class)
public class CouponsTest {

    @Test
    public void couponListsByStateAndDetail() throws Exception {
        String phone = "13900001801";
        BackendServer backend = Host.login(phone);
        synchronized (backend.store) {
            backend.store.addCard(phone, "T001"); // brings its new-member coupon (unused)
            // Its state "5" places it on the second tab.
            coupon(backend.store, phone, "洗车券", "5");
            // Has state "3" and an end date 86400000 ms (24 h) in the past. The test expects it on
            // the third tab.
            coupon(backend.store, phone, "过期券", "3").couEndDate = System.currentTimeMillis() - 86400000L;
            // Moving it to company T002 means it appears only after switching company.
            coupon(backend.store, phone, "城东加油券", "3").tntCode = "T002";
        }

        TicketActivity activity = Robolectric.buildActivity(TicketActivity.class,
                new Intent().putExtra(TicketActivity.TNT_CODE_KEY, "T001")).setup().get();
        View screen = activity.getWindow().getDecorView();
        // The first tab must show the current company's name and the unused new-member coupon that
        // addCard created. The state "5" coupon must be absent.
        Host.await(5000, () -> Host.texts(screen).contains("示例石油") && Host.texts(screen).contains("新会员满100减5元"));
        assertFalse(Host.texts(screen).contains("洗车券"));
        TabLayout tabs = activity.findViewById(R.id.tab);
        // Tab 1 lists the state "5" coupon and tab 2 the expired state "3" one. Each check also
        // proves that the other tab's coupon is gone.
        tabs.getTabAt(1).select();
        Host.await(5000, () -> Host.texts(screen).contains("洗车券"));
        assertFalse(Host.texts(screen).contains("新会员满100减5元"));
        tabs.getTabAt(2).select();
        Host.await(5000, () -> Host.texts(screen).contains("过期券"));
        assertFalse(Host.texts(screen).contains("洗车券"));

        // another company: the lists reload with its coupons
        View companies = dialogOf(activity.findViewById(R.id.tv_change_company));
        // The company chooser also lists the company currently in use.
        assertTrue(Host.texts(companies).contains("示例石油"));
        tap(companies, "城东能源");
        // After choosing the other company, tab 0 is selected again, so the wait looks for that
        // company's unused coupon.
        tabs.getTabAt(0).select();
        Host.await(5000, () -> Host.texts(screen).contains("城东加油券"));
        assertTrue(Host.texts(screen).contains("城东能源"));

        // the coupon's detail
        tap(screen, "城东加油券");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TicketDetailActivity.class.getName(), next.getComponent().getClassName());
        TicketDetailActivity detail = Robolectric.buildActivity(TicketDetailActivity.class, next).setup().get();
        List<String> texts = Host.texts(detail.getWindow().getDecorView());
        // The face value "10" and the use note come from coupon(). Passing the text list as the
        // message shows everything found when one entry is missing.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("城东加油券", "10", "券 类 型 ：加油", "全场通用")));
    }

    @Test
    public void stationGiftOpensCardWithItsCoupons() throws Exception {
        String phone = "13900001802";
        BackendServer backend = Host.login(phone);
        ColletStationBean station = new ColletStationBean();
        station.setStationcode("S0003");
        station.setStationname("城东能源东环站");
        station.setFavostatus("2"); // not a member there yet: collecting opens a card
        StationInfoActivity info = Robolectric.buildActivity(StationInfoActivity.class,
                new Intent().putExtra(StationInfoActivity.STATION_KEY, station)).setup().get();
        // The gift entry becomes visible only once the station screen's data has loaded.
        Host.await(5000, () -> info.findViewById(R.id.gift).getVisibility() == View.VISIBLE);
        View gift = dialogOf(info.findViewById(R.id.gift));
        assertTrue(Host.texts(gift).contains("收藏城东能源东环站开卡即送5元券"));
        View opened = dialogOf(gift.findViewById(R.id.collect));
        // The card number is read from the store after the collect click, so it is the card that
        // collecting just opened.
        assertTrue(Host.texts(opened).toString(), Host.texts(opened).containsAll(
                Arrays.asList("您已收藏成功", "卡号：" + backend.store.cardsOf(phone).get(0).ecardNo, "奖励：100.0积分", "新会员满100减5元")));
        assertEquals("收藏油站成功", ShadowToast.getTextOfLatestToast());
        opened.findViewById(R.id.tv_ok).performClick();
        // Idling the main looper runs the queued dismiss before the latest dialog is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Adds a coupon for the phone under company T001 with face value 10, a code made unique by
     * st.next(), and validity from 24 h before now to 24 h after. It mutates st.coupons directly
     * and is called only while the test holds the store's lock.
     */
    private static Store.Coupon coupon(Store st, String phone, String title, String state) {
        Store.Coupon k = new Store.Coupon();
        k.couCode = "C" + st.next();
        k.tntCode = "T001";
        k.phone = phone;
        k.typeTitle = title;
        k.faceValue = "10";
        k.state = state;
        k.useDeclare = "全场通用";
        k.couStartDate = System.currentTimeMillis() - 86400000L;
        k.couEndDate = System.currentTimeMillis() + 86400000L;
        st.coupons.add(k);
        return k;
    }
}
