/*
 * Three tests of the fuel and recharge order screens, each seeding the backend store under its
 * lock and logging in its own phone number first. The first test pages through finished fuel
 * orders, opens and cancels an unpaid one, finds it on the cancelled tab of a freshly opened
 * screen, then checks the invoice link and the finished detail. The second fills in and submits
 * the evaluation of a finished order. The third splits recharge records into finished and revoked
 * tabs. The helpers build store records, and layout gives a view a fixed size so its RecyclerView
 * rows exist as child views.
 */
package com.solviza.www.car.owner.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonParser;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solviza.www.car.owner.Host;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.activity.OrderSteamActivity;
import com.solviza.www.car.owner.activity.OrderSteamCancleDetailActivity;
import com.solviza.www.car.owner.activity.OrderSteamDetailActivity;
import com.solviza.www.car.owner.activity.OrderStoredMoneyActivity;
import com.solviza.www.car.owner.appRefactor.NewWebPageActivity;
import com.solviza.www.car.owner.net.HttpConfig;
import com.solviza.www.car.owner.mvp.view.lightpay.activity.OrderSteamFinishDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

import backend.BackendServer;
import backend.Store;

@RunWith(RobolectricTestRunner.class)
public class OrdersTest {

    @Test
    public void fuelOrderListsPagesCancelAndDetail() throws Exception {
        BackendServer backend = Host.backend();
        String phone = "13900001301";
        Store.Order unpaid;
        // Seeding is done under the store's lock so all records are added as one step.
        synchronized (backend.store) {
            // Twelve finished orders (status "7") with amounts "10.0" through "10.11", then one
            // unpaid order (status "2") of 88.00.
            for (int i = 0; i < 12; i++) {
                order(backend.store, phone, "7", "10." + i);
            }
            unpaid = order(backend.store, phone, "2", "88.00");
        }
        Host.login(phone);
        OrderSteamActivity activity = Robolectric.buildActivity(OrderSteamActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.container);
        View finished = pager.getChildAt(0);
        RecyclerView list = finished.findViewById(R.id.recyclerview);
        // The first load shows 10 of the 12 finished orders; loading more must bring in the last
        // 2.
        Host.await(5000, () -> list.getAdapter().getItemCount() == 10);
        ((SmartRefreshLayout) finished.findViewById(R.id.refreshLayout)).autoLoadMore();
        Host.await(5000, () -> list.getAdapter().getItemCount() == 12);
        assertEquals(12, list.getAdapter().getItemCount());

        // Page 2 of the pager is the unpaid tab, and its fragment is third in the fragment
        // manager.
        pager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        View unpaidPage = activity.getSupportFragmentManager().getFragments().get(2).getView();
        RecyclerView unpaidList = unpaidPage.findViewById(R.id.recyclerview);
        Host.await(5000, () -> unpaidList.getAdapter().getItemCount() == 1);
        // Laid out by hand so the row exists as child 0 and can be clicked.
        layout(unpaidList);
        unpaidList.getChildAt(0).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        // The unpaid row passes its status "2" to the detail, which must show the amount due and
        // the unpaid label.
        assertEquals("2", detail.getStringExtra("status"));
        OrderSteamDetailActivity unpaidDetail = Robolectric.buildActivity(OrderSteamDetailActivity.class, detail).setup().get();
        Host.await(5000, () -> Host.texts(unpaidDetail.getWindow().getDecorView()).contains("本订单需支付：¥88.00"));
        assertTrue(Host.texts(unpaidDetail.getWindow().getDecorView()).contains("待付款"));
        // Cancelling from the row changes the stored order's status from "2" to "6" and empties
        // the unpaid list.
        unpaidList.getChildAt(0).findViewById(R.id.cancel).performClick();
        Host.await(5000, () -> "撤销订单成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("6", unpaid.orderStatus);
        Host.await(5000, () -> unpaidList.getAdapter().getItemCount() == 0);
        assertEquals(0, unpaidList.getAdapter().getItemCount());

        // the cancelled tab loaded when the screen opened: the user opens the screen again
        OrderSteamActivity again = Robolectric.buildActivity(OrderSteamActivity.class).setup().get();
        ((ViewPager) again.findViewById(R.id.container)).setCurrentItem(1);
        // On the new screen the cancelled tab is fragment 1; its list must hold just the order
        // cancelled above.
        View cancelledPage = again.getSupportFragmentManager().getFragments().get(1).getView();
        RecyclerView cancelledList = cancelledPage.findViewById(R.id.recyclerview);
        Host.await(5000, () -> cancelledList.getAdapter().getItemCount() == 1);
        layout(cancelledList);
        assertTrue(Host.texts(cancelledList).contains("已取消"));
        assertTrue(Host.texts(cancelledList).contains("88.00"));
        cancelledList.getChildAt(0).performClick();
        Intent cancelled = shadowOf(again).getNextStartedActivity();
        // The cancelled row opens its detail with the store's order id.
        assertEquals(unpaid.orderId, cancelled.getStringExtra("orderId"));
        OrderSteamCancleDetailActivity cancelledDetail = Robolectric.buildActivity(OrderSteamCancleDetailActivity.class, cancelled).setup().get();
        Host.await(5000, () -> Host.texts(cancelledDetail.getWindow().getDecorView()).contains("¥88.00"));
        assertTrue(Host.texts(cancelledDetail.getWindow().getDecorView()).contains("已取消"));

        again.findViewById(R.id.open_bill).performClick();
        // The invoice link is the configured invoice address, "TK-" and the phone, with type=0 for
        // fuel orders.
        assertEquals(HttpConfig.INVOICE + "TK-" + phone + "&type=0",
                shadowOf(again).getNextStartedActivity().getStringExtra(NewWebPageActivity.URL_KEY));

        // Back on the first screen's finished list: its first row opens the finished-order detail
        // with an id made by order, so it starts with "O".
        layout(list);
        list.getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderSteamFinishDetailActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("orderId").startsWith("O"));
    }

    @Test
    public void finishedOrderTakesEvaluation() throws Exception {
        BackendServer backend = Host.backend();
        String phone = "13900001302";
        Store.Order done;
        synchronized (backend.store) {
            // One finished order of 75.00 whose evaluation is still open.
            done = order(backend.store, phone, "7", "75.00");
        }
        Host.login(phone);
        OrderSteamFinishDetailActivity activity = Robolectric.buildActivity(OrderSteamFinishDetailActivity.class,
                new Intent().putExtra("orderId", done.orderId).putExtra("isShow", false)).setup().get();
        View form = activity.findViewById(R.id.ll_bottom);
        RecyclerView questions = activity.findViewById(R.id.bottom_recycleview);
        // With isShow false the evaluation form must show, holding two questions.
        Host.await(5000, () -> form.getVisibility() == View.VISIBLE && questions.getAdapter().getItemCount() == 2);
        assertTrue(Host.texts(activity.findViewById(R.id.ns_scrollview)).contains("电子储值卡"));

        activity.findViewById(R.id.submit).performClick();
        // Without a rating, submitting is refused with a toast and nothing is stored on the order.
        assertEquals("请选择评分", ShadowToast.getTextOfLatestToast());
        assertFalse(done.evaluated);

        ((RatingBar) activity.findViewById(R.id.rating_bar)).setRating(4);
        ((EditText) activity.findViewById(R.id.et_content)).setText("加油很快");
        layout(questions);
        questions.getChildAt(1).findViewById(R.id.tv_answer_two).performClick(); // "否" on the yes/no question
        activity.findViewById(R.id.submit).performClick();
        // Once the backend takes the evaluation, the done view shows; the stored values are the 4
        // stars as "4" and the "否" answer as "1".
        Host.await(5000, () -> activity.findViewById(R.id.ll_bottom_over).getVisibility() == View.VISIBLE);
        assertEquals("4", done.evaluation.get("starcom"));
        assertEquals("1", done.evaluation.get("answerTwo"));
        assertEquals("留言: 加油很快", ((TextView) activity.findViewById(R.id.tv_remark)).getText().toString());
        assertEquals(4f, ((RatingBar) activity.findViewById(R.id.rating_bar)).getRating(), 0f);
        // Laid out again so the rows rebound after submitting are child views that Host.texts can
        // read.
        layout(questions);
        assertTrue(Host.texts(questions).contains("否"));
    }

    @Test
    public void rechargeOrdersFinishedAndRevoked() throws Exception {
        BackendServer backend = Host.backend();
        String phone = "13900001303";
        synchronized (backend.store) {
            // One card with two recharges, status "0" for finished and "1" for revoked, so each
            // tab gets one row.
            Store.Card card = backend.store.addCard(phone, "T001");
            recharge(backend.store, card, "300", "0");
            recharge(backend.store, card, "150", "1");
        }
        Host.login(phone);
        OrderStoredMoneyActivity activity = Robolectric.buildActivity(OrderStoredMoneyActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.container);
        // Both fragments' views exist right after setup, so both lists can be read before the
        // second tab is shown.
        RecyclerView finished = activity.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recyclerview);
        RecyclerView revoked = activity.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.recyclerview);
        Host.await(5000, () -> finished.getAdapter().getItemCount() == 1 && revoked.getAdapter().getItemCount() == 1);
        layout(finished);
        // The amount 300 is shown as "300.0" on the row.
        assertTrue(Host.texts(finished).containsAll(java.util.Arrays.asList("已完成", "300.0", "未开票")));
        pager.setCurrentItem(1);
        layout(revoked);
        assertTrue(Host.texts(revoked).containsAll(java.util.Arrays.asList("已撤销", "150.0")));

        activity.findViewById(R.id.open_bill).performClick();
        // For recharge orders the invoice link ends with type=1 instead of type=0.
        assertEquals(HttpConfig.INVOICE + "TK-" + phone + "&type=1",
                shadowOf(activity).getNextStartedActivity().getStringExtra(NewWebPageActivity.URL_KEY));
    }

    /**
     * Builds a recharge on the card's number and phone, with an order id of "R" plus the store's
     * next number.
     */
    private static void recharge(Store st, Store.Card card, String amount, String status) {
        Store.Recharge r = new Store.Recharge();
        r.orderId = "R" + st.next();
        r.cardNo = card.ecardNo;
        r.phone = card.phone;
        r.amount = new BigDecimal(amount);
        r.status = status;
        r.createTime = "2024-05-02 09:00:00";
        st.recharges.add(r);
    }

    /**
     * Builds an order with an id of "O" plus the store's next number. payType is "04" only for
     * status "7" and empty otherwise. Its one 92# detail line uses the same amount as the total,
     * and the stored object is returned so tests can check its later changes.
     */
    static Store.Order order(Store st, String phone, String status, String amount) {
        Store.Order o = new Store.Order();
        o.orderId = "O" + st.next();
        o.phone = phone;
        o.userId = "U" + phone;
        o.stationCode = "S0001";
        o.stationName = "示例石油人民路站";
        o.tntCode = "T001";
        o.totalAmount = new BigDecimal(amount);
        o.orderStatus = status;
        o.payType = "7".equals(status) ? "04" : "";
        o.createTime = "2024-05-01 10:00:00";
        o.details = JsonParser.parseString("[{\"itemName\":\"92#\",\"itemQuantity\":\"2\",\"itemUnit\":\"升\",\"itemType\":\"oil\","
                + "\"itemPrice\":\"7.50\",\"saleAmount\":\"" + amount + "\",\"oilGun\":\"1\"}]");
        st.orders.add(o);
        return o;
    }

    /**
     * Measures exactly 1080 by 1920 and lays the view out at that size, so a RecyclerView creates
     * its visible rows as child views.
     */
    static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
    }
}
