/*
 * Tests paying for fuel from MainActivity's pay tab against the Host backend. The cases cover an
 * amount typed for a gun, a sale picked from a pump, orders the pump creates from the member's
 * code, and the password dialog across a screen rebuild. member seeds a card. at picks a station
 * by setting the device location. payScreen, gun and password drive the screens. Reads and writes
 * of backend.store are made while holding its lock. tearDown clears the location.
 */
package com.solviza.www.car.owner.station;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.location.LocationClient;
import com.google.gson.JsonParser;
import com.solviza.www.car.owner.Host;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.activity.MainActivity;
import com.solviza.www.car.owner.activity.OrderConfirmActivity;
import com.solviza.www.car.owner.bean.OilListBean;
import com.solviza.www.car.owner.mvp.view.lightpay.activity.OrderSelectPayTypeActivity;
import com.solviza.www.car.owner.mvp.view.lightpay.activity.OrderSteamFinishDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.time.Duration;
import java.util.Map;

import backend.BackendServer;
import backend.Store;

@RunWith(RobolectricTestRunner.class)
public class PumpPayTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own backend from this field.
     */
    private final BackendServer backend = Host.backend();

    @After
    public void tearDown() {
        LocationClient.clearDeviceLocation();
    }

    @Test
    public void anAmountOnAGunBecomesAnOrderPaidWithTheCardPassword() throws Exception {
        Store.Card card = member("13900001201");
        Intent next = amountOnTheFirstGun("150");
        OilListBean line = (OilListBean) next.getSerializableExtra("bean");
        assertEquals("150", line.getMoney());
        assertEquals("01", line.getGunno());

        OrderConfirmActivity confirm = Robolectric.buildActivity(OrderConfirmActivity.class, next).setup().get();
        TextView real = confirm.findViewById(R.id.tv_real_money);
        // 150 at 7.50 per litre is 20.00 litres.
        Host.await(1000, () -> "20.00升".contentEquals(((TextView) confirm.findViewById(R.id.tv_amount)).getText()));
        assertEquals("¥ 150.0", real.getText().toString());
        // Picking the first coupon, 满100减5, brings 150.0 down to 145.0.
        confirm.findViewById(R.id.ll_coupon_list).performClick(); // the new member's 满100减5
        Host.settle(1000);
        Dialog coupons = ShadowDialog.getLatestDialog();
        Host.layout(coupons.getWindow().getDecorView());
        ((RecyclerView) coupons.findViewById(R.id.recyclerview_coupon)).findViewHolderForAdapterPosition(0).itemView.performClick();
        coupons.findViewById(R.id.tv_ok).performClick();
        Host.await(1000, () -> "¥ 145.0".contentEquals(real.getText()));
        assertEquals("-¥ 5.00", ((TextView) confirm.findViewById(R.id.tv_coupon)).getText().toString());

        // The first pay type is the stored-value card, so submitting opens the password dialog.
        confirm.findViewById(R.id.tv_submit).performClick(); // stored-value card, the first pay type
        password("123456");
        Host.await(1000, confirm::isFinishing);
        Store.Order order = lastOrder();
        assertEquals("7", order.orderStatus);
        assertEquals(0, new BigDecimal("150.00").compareTo(order.totalAmount));
        // The order keeps its total of 150.00, while the card pays only the discounted amount:
        // 300.00 - 145.00 = 155.00.
        assertEquals(0, new BigDecimal("155.00").compareTo(card.balance));
        Intent detail = shadowOf(confirm).getNextStartedActivity();
        assertEquals(OrderSteamFinishDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(order.orderId, detail.getStringExtra("orderId"));
    }

    @Test
    public void aPumpSaleRefusesAWrongPasswordAndStaysOpenWhenThirdPartyPayIsNotDone() throws Exception {
        Store.Card card = member("13900001202");
        Map<String, Object> sale;
        synchronized (backend.store) {
            sale = backend.store.pumpSale("S0001", "1", "12.00"); // 90.00 to pay
        }
        at(31.2304, 121.4737); // at 示例石油人民路站, where the pumps' sales are paid
        MainActivity main = payScreen();
        gun(main, 0);
        Host.await(1000, () -> ShadowDialog.getLatestDialog() != null);
        Dialog sales = ShadowDialog.getLatestDialog();
        Host.layout(sales.getWindow().getDecorView());
        // Picking the 90.00 sale must copy that amount into the amount field.
        assertTrue("90.00", Host.click(sales.getWindow().getDecorView(), "90.00"));
        Host.settle(1000);
        assertEquals("90.00", ((EditText) main.findViewById(R.id.et_money)).getText().toString());
        main.findViewById(R.id.tv_confirm_pay).performClick();
        OrderConfirmActivity confirm = Robolectric.buildActivity(OrderConfirmActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        Host.await(1000, () -> "¥ 90.0".contentEquals(((TextView) confirm.findViewById(R.id.tv_real_money)).getText()));
        Host.settle(1000);
        // The order count before submitting, used to prove that a wrong password creates no order.
        int orders = backend.store.orders.size();

        confirm.findViewById(R.id.tv_submit).performClick();
        password("654321");
        assertEquals("支付密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals(orders, backend.store.orders.size());
        // After the wrong password the balance is still the seeded 300.00.
        assertEquals(0, new BigDecimal("300.00").compareTo(card.balance));

        Host.layout(confirm.getWindow().getDecorView());
        // Switching to the third-party option; its cancelled answer leads to the "是否支付完成" prompt.
        assertTrue("支付宝支付", Host.click(confirm.getWindow().getDecorView(), "支付宝支付"));
        Host.settle(1000);
        confirm.findViewById(R.id.tv_submit).performClick(); // the Alipay stand-in answers: cancelled
        Host.await(1000, () -> Host.texts(confirm.getWindow().getDecorView()).contains("是否支付完成"));
        // While the order is open the sale has status "1"; answering 未完成 sets the order to "6",
        // returns the sale to "0", and leaves the balance untouched.
        assertEquals("1", sale.get("status")); // the order holds the sale
        assertTrue("未完成", Host.click(confirm.getWindow().getDecorView(), "未完成"));
        Host.await(1000, confirm::isFinishing);
        assertEquals("6", lastOrder().orderStatus);
        assertEquals("0", sale.get("status"));
        assertEquals(0, new BigDecimal("300.00").compareTo(card.balance));
    }

    @Test
    public void ordersThePumpMakesFromTheCodeArePaidOrShown() throws Exception {
        Store.Card card = member("13900001203");
        at(31.2304, 121.4737);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        Host.settle(1000);
        main.findViewById(R.id.ll_tab_three).performClick();
        Host.settle(1000);
        // A status "2" order stands for pump pay that did not go through. After the looper
        // advances 2 s, the pay screen is expected to open pay-type selection for it.
        Store.Order pending = pumpOrder(card, "2", "05", "120.00"); // password-free pay did not go through
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Host.settle(1000);
        Intent choose = shadowOf(main).getNextStartedActivity();
        assertEquals(OrderSelectPayTypeActivity.class.getName(), choose.getComponent().getClassName());
        assertEquals(pending.orderId, choose.getStringExtra("orderId"));
        OrderSelectPayTypeActivity select = Robolectric.buildActivity(OrderSelectPayTypeActivity.class, choose).setup().get();
        Host.await(1000, () -> "¥120.00".contentEquals(((TextView) select.findViewById(R.id.tv_pay_money)).getText()));
        select.findViewById(R.id.tv_submit).performClick();
        // Submitting before a pay type is chosen only shows this toast.
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());
        Host.layout(select.getWindow().getDecorView());
        ((RecyclerView) select.findViewById(R.id.recyclerview_paytype)).findViewHolderForAdapterPosition(0).itemView.performClick();
        select.findViewById(R.id.tv_submit).performClick();
        Host.await(1000, select::isFinishing);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertEquals("7", pending.orderStatus);
        // 300.00 - 120.00 = 180.00.
        assertEquals(0, new BigDecimal("180.00").compareTo(card.balance));

        Store.Order paid = pumpOrder(card, "7", "04", "80.00"); // paid at the pump
        // Pausing and resuming brings the pay screen back to the front. The looper is then
        // advanced 2 s and 3 s, with settling in between, until the status "7" order shows its
        // success dialog and detail screen.
        controller.pause().resume(); // back on the pay screen
        Host.settle(1000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Host.settle(1000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Host.settle(1000);
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.findViewById(R.id.customStatusView) != null)); // 支付成功
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(OrderSteamFinishDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(paid.orderId, detail.getStringExtra("orderId"));
        assertEquals("7", detail.getStringExtra("status"));
    }

    @Test
    public void thePasswordDialogClosesWhenTheSystemRebuildsTheScreen() throws Exception {
        member("13900001204");
        ActivityController<OrderConfirmActivity> confirm = Robolectric.buildActivity(OrderConfirmActivity.class, amountOnTheFirstGun("150")).setup();
        Host.await(1000, () -> "¥ 150.0".contentEquals(((TextView) confirm.get().findViewById(R.id.tv_real_money)).getText()));
        confirm.get().findViewById(R.id.tv_submit).performClick();
        Host.settle(1000);
        assertNotNull(confirm.get().getSupportFragmentManager().findFragmentByTag("pwd"));
        // recreate rebuilds the activity as a rotation would; the "pwd" dialog fragment must be
        // gone afterwards.
        confirm.recreate(); // the phone turns: the order stays on the screen, the dialog that had it closes
        Host.settle(1000);
        assertNull(confirm.get().getSupportFragmentManager().findFragmentByTag("pwd"));
    }

    /** A logged-in member with an opened stored-value card (300.00, password 123456) as default card. */
    private Store.Card member(String phone) {
        Store.Card card;
        Host.login(phone);
        // Every change is made while holding the store's lock, as the other store accesses in this
        // class are.
        synchronized (backend.store) {
            card = backend.store.addCard(phone, "T001");
            card.ecardOpened = true;
            card.payPwd = "123456";
            card.balance = new BigDecimal("300.00");
            backend.store.user(phone).defaultCard = card.ecardNo;
        }
        return card;
    }

    /** An order the pump made from the member's code. */
    private Store.Order pumpOrder(Store.Card card, String status, String payType, String amount) {
        Store.Order o = new Store.Order();
        synchronized (backend.store) {
            // store.next gives each order a fresh id.
            o.orderId = "O" + backend.store.next();
            o.phone = card.phone;
            o.userId = card.userId;
            o.ecardNo = card.ecardNo;
            o.tntCode = card.tntCode;
            o.stationCode = "S0001";
            o.stationName = "示例石油人民路站";
            o.totalAmount = new BigDecimal(amount);
            o.orderStatus = status;
            o.payType = payType;
            o.createTime = "2024-05-01 10:00:00";
            // One oil line whose saleAmount equals the order total.
            o.details = JsonParser.parseString("[{\"itemType\":\"oil\",\"itemName\":\"92#\",\"itemPrice\":\"7.50\",\"oilGun\":\"1\","
                    + "\"itemQuantity\":\"10.00\",\"saleAmount\":\"" + amount + "\"}]");
            backend.store.orders.add(o);
        }
        return o;
    }

    private MainActivity payScreen() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Settling before and after the tab click lets the startup requests and the pay tab's own
        // requests finish.
        Host.settle(1000);
        main.findViewById(R.id.ll_tab_three).performClick();
        Host.settle(1000);
        return main;
    }

    /** At 示例石油滨江站, where the amount is typed: the amount on gun 01 (92#), confirmed; the order screen it opens. */
    private Intent amountOnTheFirstGun(String amount) throws InterruptedException {
        at(31.2400, 121.4900);
        MainActivity main = payScreen();
        gun(main, 0);
        // Typing waits until the gun's fuel and price are shown, so the amount is entered against
        // a loaded gun.
        Host.await(1000, () -> "92#油 7.50元/升".contentEquals(((TextView) main.findViewById(R.id.tv_oil_info2)).getText()));
        ((EditText) main.findViewById(R.id.et_money)).setText(amount);
        main.findViewById(R.id.tv_confirm_pay).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    private static void gun(MainActivity main, int position) {
        // Layout comes first because findViewHolderForAdapterPosition returns null for rows that
        // are not yet bound.
        Host.layout(main.getWindow().getDecorView());
        ((RecyclerView) main.findViewById(R.id.recyclerview_gun)).findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static void password(String digits) throws InterruptedException {
        Host.settle(1000);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.password_inputview)).setText(digits);
        Host.settle(1000);
    }

    private Store.Order lastOrder() {
        synchronized (backend.store) {
            // The order added most recently, which is last in the list.
            return backend.store.orders.get(backend.store.orders.size() - 1);
        }
    }

    private static void at(double lat, double lng) {
        // Only the coordinates change between calls; the city and district are always the same.
        LocationClient.setDeviceLocation(lat, lng, "上海市", "上海市", "黄浦区", "", "上海市黄浦区");
    }
}
