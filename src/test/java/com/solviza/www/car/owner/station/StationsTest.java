/*
 * Drives the station screens with a faked device location set through
 * LocationClient.setDeviceLocation. The first test lists nearby stations with distances, searches,
 * opens and favourites one, hands the result back to the list, and picks a city whose data lands
 * in SPManager. The second shows that a first favourite for a user with no card opens a card at
 * that station's company and makes it the default. The third shows that the pump and the station
 * switch accept only a station within 500 m. The texts and layout helpers lay out the decor view
 * first, so RecyclerView rows exist before they are read.
 */
package com.solviza.www.car.owner.station;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.framelib.util.SPManager;
import com.baidu.location.LocationClient;
import com.solviza.www.car.owner.Host;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.activity.ChangeOliStationActivity;
import com.solviza.www.car.owner.activity.CollectionOilStationActivity;
import com.solviza.www.car.owner.activity.LocationActivity;
import com.solviza.www.car.owner.activity.MainActivity;
import com.solviza.www.car.owner.activity.SelectAccountActivity;
import com.solviza.www.car.owner.activity.StationInfoActivity;
import com.solviza.www.car.owner.bean.ColletStationBean;
import com.solviza.www.car.owner.bean.LocationBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import backend.BackendServer;
import backend.Store;

@RunWith(RobolectricTestRunner.class)
public class StationsTest {
    /**
     * One backend shared with Host, which the tests both seed and inspect through its store.
     */
    private final BackendServer backend = Host.backend();
    /**
     * Reads the preferences the app writes: the current station, location, recent cities and the
     * default-user flag.
     */
    private final SPManager sp = SPManager.instance(RuntimeEnvironment.getApplication());

    @After
    public void tearDown() {
        // Clears the faked location after each test, so no test inherits another's position.
        LocationClient.clearDeviceLocation();
    }

    @Test
    public void stationsAreListedSearchedOpenedFavouritedAndACityIsChosen() throws Exception {
        Host.login("13900001101");
        at(31.2304, 121.4737); // at 示例石油人民路站
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.settle(1000);
        main.findViewById(R.id.more_station).performClick();
        Intent listIntent = shadowOf(main).getNextStartedActivity();
        ChangeOliStationActivity change = Robolectric.buildActivity(ChangeOliStationActivity.class, listIntent).setup().get();
        RecyclerView list = change.findViewById(R.id.rv_station_list);
        // Three stations are expected. The one at the device location shows "0.0km" and another
        // shows "1.9km".
        Host.await(1000, () -> list.getAdapter().getItemCount() == 3);
        assertTrue(texts(change).containsAll(java.util.Arrays.asList("示例石油人民路站", "0.0km", "示例石油滨江站", "1.9km")));

        EditText search = change.findViewById(R.id.et_search);
        search.setText("滨江");
        // The search runs on IME_ACTION_SEARCH, not on text change, and leaves one matching
        // station.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Host.await(1000, () -> list.getAdapter().getItemCount() == 1);
        // Rows must be laid out first, because findViewHolderForAdapterPosition returns null for a
        // row that has not been bound.
        layout(change);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_oil_info).performClick();
        Intent infoIntent = shadowOf(change).getNextStartedActivity();
        StationInfoActivity info = Robolectric.buildActivity(StationInfoActivity.class, infoIntent).setup().get();
        Host.await(1000, () -> texts(info).contains("示例石油滨江站周末加油满200减10"));
        assertTrue(texts(info).contains("联系电话：021-5555002"));
        assertEquals(View.VISIBLE, info.findViewById(R.id.gift).getVisibility()); // no card at 示例石油 yet: a card-opening gift

        // The click goes to the label's parent row rather than to the label itself.
        TextView collect = ((View) info.findViewById(R.id.recyclerview)).findViewById(R.id.collect_tv);
        ((View) collect.getParent()).performClick();
        Host.await(1000, () -> "已收藏".contentEquals(collect.getText()));
        assertEquals("收藏油站成功", ShadowToast.getTextOfLatestToast());
        // Toasts are counted before settling so that a second success toast would show up as a
        // higher count.
        int toasts = ShadowToast.shownToastCount();
        Host.settle(1000); // the card-opening gift's answer lands too: the favourite is told once
        assertEquals(toasts, ShadowToast.shownToastCount());
        // The favourite is stored on the user's first card.
        synchronized (backend.store) {
            assertTrue(backend.store.cardsOf("13900001101").get(0).favoriteStations.contains("S0002"));
        }
        info.finish(); // the list learns the new favourite state
        // The finished info screen's result code and Intent are delivered to the list by hand.
        shadowOf(change).receiveResult(infoIntent, shadowOf(info).getResultCode(), shadowOf(info).getResultIntent());
        layout(change);
        assertTrue(texts(change).contains("已收藏"));

        main.findViewById(R.id.city).performClick();
        LocationActivity location = Robolectric.buildActivity(LocationActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        Host.settle(1000);
        EditText key = location.findViewById(R.id.et_key);
        key.setText("上海");
        key.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // The keyword search shows its matches in a PopupWindow, whose only text must be "上海市".
        Host.await(1000, () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Host.layout(popup.getContentView());
        assertEquals(java.util.Collections.singletonList("上海市"), Host.texts(popup.getContentView()));
        popup.dismiss();
        RecyclerView hot = location.findViewById(R.id.hot_recyclerview); // the common cities' page
        layout(location);
        // Tapping the first common city finishes the screen with RESULT_OK.
        hot.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.name).performClick();
        assertTrue(location.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(location).getResultCode());
        // The "select_city" extra carries JSON that includes orgCode 310100.
        assertTrue(shadowOf(location).getResultIntent().getStringExtra("select_city").contains("\"orgCode\":\"310100\""));
        assertEquals("上海", sp.getLocation(LocationBean.City.class).getShortname());
        // The chosen city also heads the recent-cities list, with id 310100.
        assertEquals("310100", sp.getCity(LocationBean.City.class).get(0).getId()); // recent cities
    }

    @Test
    public void aFirstFavouriteOpensTheCardAndMakesItTheDefault() throws Exception {
        String phone = "13900001102";
        Host.login(phone);
        at(31.2304, 121.4737);
        // The location permissions are granted before SelectAccountActivity starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS);
        SelectAccountActivity select = Robolectric.buildActivity(SelectAccountActivity.class).setup().get();
        Host.settle(1000);
        select.findViewById(R.id.tv_next).performClick(); // no card yet: open one
        Intent next = shadowOf(select).getNextStartedActivity();
        // With no card, the next screen is started with type 0. The default of -1 would fail the
        // assertion if the extra were missing.
        assertEquals(0, next.getIntExtra("type", -1));
        CollectionOilStationActivity collection = Robolectric.buildActivity(CollectionOilStationActivity.class, next).setup().get();
        RecyclerView list = collection.findViewById(R.id.rv_station_list);
        Host.await(1000, () -> list.getAdapter().getItemCount() == 3);
        layout(collection);
        list.findViewHolderForAdapterPosition(2).itemView.performClick(); // 城东能源东环站, the farthest
        Host.await(1000, () -> ShadowDialog.getLatestDialog() != null);
        Host.settle(1000);
        // The favourite opens a card at company T002, records S0003 on it and makes it the user's
        // defaultCard.
        synchronized (backend.store) {
            Store.Card card = backend.store.cardsOf(phone).get(0);
            assertEquals("T002", card.tntCode);
            assertTrue(card.favoriteStations.contains("S0003"));
            assertEquals(card.ecardNo, backend.store.user(phone).defaultCard);
        }
        // The app also records locally, per phone, that a default was selected.
        assertTrue(sp.getSelectDefaultUser(phone));
        assertTrue(Host.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("您已开通城东能源会员卡"));
    }

    @Test
    public void onlyAStationWithin500mServesThePumpPay() throws Exception {
        Host.login("13900001103");
        synchronized (backend.store) {
            Store.Card card = backend.store.addCard("13900001103", "T001");
            // Setting defaultCard directly makes the main screen treat this user as having a
            // default card.
            backend.store.user("13900001103").defaultCard = card.ecardNo;
        }
        // Latitude differs by 31.2394 − 31.2304 = 0.009°, at about 111 km per degree roughly 1000
        // m, which is why the distance check allows 900 to 1100.
        at(31.2394, 121.4737); // about 1 km north of 示例石油人民路站, the nearest
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.settle(1000);
        main.findViewById(R.id.ll_tab_three).performClick();
        // Opening the third tab stores the nearest station in SPManager, and the test waits for
        // that before reading it.
        Host.await(1000, () -> sp.getCurrentStation(ColletStationBean.class) != null);
        layout(main);
        ColletStationBean nearest = sp.getCurrentStation(ColletStationBean.class);
        assertEquals("S0001", nearest.getStationcode());
        assertTrue(nearest.getDistance() > 900 && nearest.getDistance() < 1100); // metres
        RecyclerView guns = main.findViewById(R.id.recyclerview_gun);
        guns.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The first gun row is refused because the station is more than 500 m away.
        assertEquals("当前位置距离油站大于500米", ShadowToast.getTextOfLatestToast());

        main.findViewById(R.id.ll_change_oil_station).performClick();
        Intent changeIntent = shadowOf(main).getNextStartedActivity();
        ChangeOliStationActivity change = Robolectric.buildActivity(ChangeOliStationActivity.class, changeIntent).setup().get();
        RecyclerView list = change.findViewById(R.id.rv_station_list);
        Host.await(1000, () -> list.getAdapter().getItemCount() == 3);
        layout(change);
        // Row 0 is the nearest station, still about 1 km away. Choosing it is refused and the list
        // stays open.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_station).performClick();
        assertEquals("油站距离当前位置需小于500米", ShadowToast.getTextOfLatestToast());
        assertFalse(change.isFinishing());

        at(31.2400, 121.4900); // now at 示例石油滨江站
        // The same Intent is rebuilt after moving, so the new list computes distances from the new
        // position, and S0002 is then in row 0 within range.
        ChangeOliStationActivity again = Robolectric.buildActivity(ChangeOliStationActivity.class, changeIntent).setup().get();
        RecyclerView list2 = again.findViewById(R.id.rv_station_list);
        Host.await(1000, () -> list2.getAdapter().getItemCount() == 3);
        layout(again);
        list2.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_station).performClick();
        assertTrue(again.isFinishing());
        assertEquals("S0002", sp.getCurrentStation(ColletStationBean.class).getStationcode());
        // The main screen's station name changes without the main activity being rebuilt.
        assertEquals("示例石油滨江站", ((TextView) main.findViewById(R.id.tv_station_name)).getText().toString());
    }

    /**
     * Every faked position shares the same city and district strings. Only the coordinates vary.
     */
    private static void at(double lat, double lng) {
        LocationClient.setDeviceLocation(lat, lng, "上海市", "上海市", "黄浦区", "", "上海市黄浦区");
    }

    /**
     * Lays out the window before reading, so the texts include rows bound since the last layout.
     */
    private static java.util.List<String> texts(Activity activity) {
        layout(activity);
        return Host.texts(activity.getWindow().getDecorView());
    }

    private static void layout(Activity activity) {
        Host.layout(activity.getWindow().getDecorView());
    }
}
