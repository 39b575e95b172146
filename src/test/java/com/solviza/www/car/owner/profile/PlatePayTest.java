/*
 * Covers plate-number payment through the UI against the backend store. The first test opens plate
 * pay for a card from the pay-type list and makes the stored-value card the pay mode. It then
 * cancels the contract from the pay-type manager and checks that the card loses mode "04" from
 * both of its maps. The second test lets a new user pick a card and bind a car, and stops where
 * signing needs an app that the device lacks. Each started Intent is taken with CarsTest.next and
 * used to build the next activity by hand.
 */
package com.solviza.www.car.owner.profile;

import static com.solviza.www.car.owner.profile.CarsTest.next;
import static com.solviza.www.car.owner.profile.CarsTest.tap;
import static com.solviza.www.car.owner.profile.CarsTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.solviza.www.car.owner.Host;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.activity.LNPayTypeDescActivity;
import com.solviza.www.car.owner.activity.OpenCarPayAddCarActivity;
import com.solviza.www.car.owner.activity.OpenLNPayCarActivity;
import com.solviza.www.car.owner.activity.OpenLNPayContractDetailsActivity;
import com.solviza.www.car.owner.activity.OpenLNPaySelPayActivity;
import com.solviza.www.car.owner.activity.OpenLNPayVIPCardActivity;
import com.solviza.www.car.owner.activity.PayTypeManagerActivity;
import com.solviza.www.car.owner.activity.SelectCarPayTypeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import backend.BackendServer;
import backend.Store;

@RunWith(RobolectricTestRunner.class)
public class PlatePayTest {

    @Test
    public void platePayOpenedShownAndUnbound() throws Exception {
        String phone = "13900001901";
        BackendServer backend = Host.login(phone);
        Store.Card card;
        synchronized (backend.store) {
            card = backend.store.addCard(phone, "T001");
            card.ecardOpened = true;
        }
        // the page's openCarNumberPayList opens the plate pay list of the card
        ActivityController<SelectCarPayTypeActivity> listController = Robolectric.buildActivity(SelectCarPayTypeActivity.class,
                new Intent().putExtra("ecardNo", card.ecardNo).putExtra("tntcode", "T001")).setup();
        // The controller is kept so the list can be paused and resumed later, and its reload can
        // show the new state.
        SelectCarPayTypeActivity list = listController.get();
        View screen = list.getWindow().getDecorView();
        Host.await(5000, () -> Host.texts(screen).containsAll(Arrays.asList("电子卡车牌付", "去开通")));
        tap(screen, "电子卡车牌付");
        Intent open = next(list);
        assertEquals(OpenCarPayAddCarActivity.class.getName(), open.getComponent().getClassName());
        // Plate pay is pay mode "04". The same key is checked in plateCars, defaultPayMode and
        // payModes below.
        assertEquals("04", open.getStringExtra("payMode"));

        OpenCarPayAddCarActivity add = Robolectric.buildActivity(OpenCarPayAddCarActivity.class, open).setup().get();
        add.findViewById(R.id.save).performClick();
        // An empty plate is refused at once, with no request and no wait.
        assertEquals("请填写车牌号", ShadowToast.getTextOfLatestToast());
        type(add, "浙A88888");
        add.findViewById(R.id.save).performClick();
        Host.await(5000, add::isFinishing);
        assertEquals("开通车牌付成功", ShadowToast.getTextOfLatestToast());
        // The saved plate lands in the card's plateCars under key "04".
        assertEquals("浙A88888", card.plateCars.get("04"));
        // Pausing and resuming makes the list reload, so it now reports the opened state.
        listController.pause().resume();
        Host.await(5000, () -> Host.texts(screen).contains("已开通"));

        // the stored-value card becomes the card's pay mode
        OpenLNPaySelPayActivity sel = Robolectric.buildActivity(OpenLNPaySelPayActivity.class,
                new Intent().putExtra("cardNumber", card.ecardNo).putExtra("tntCode", "T001")).setup().get();
        // Choosing the stored-value card finishes the screen once the backend has answered.
        tap(sel.getWindow().getDecorView(), "储值卡支付");
        Host.await(5000, sel::isFinishing);
        // The stored-value choice sets the card's default pay mode to "04".
        assertEquals("04", card.defaultPayMode);

        // the pay-type manager lists it; its contract is unbound
        PayTypeManagerActivity manager = Robolectric.buildActivity(PayTypeManagerActivity.class).setup().get();
        tap(manager.getWindow().getDecorView(), "储值卡支付");
        Intent details = next(manager);
        // The manager passes openStatus 10 for this opened mode. The default of 0 would make the
        // assertion fail if the extra were missing.
        assertEquals(10, details.getIntExtra("openStatus", 0));
        OpenLNPayContractDetailsActivity contract = Robolectric.buildActivity(OpenLNPayContractDetailsActivity.class, details).setup().get();
        assertTrue(Host.texts(contract.getWindow().getDecorView()).containsAll(Arrays.asList("储值卡支付", "已开通")));
        contract.findViewById(R.id.tv_cancle_contract).performClick();
        // Confirms the dialog raised by the cancel click. Both the pay mode and its plate must
        // then be removed from the card.
        tap(contract.getWindow().getDecorView(), "确定");
        Host.await(5000, contract::isFinishing);
        assertFalse(card.payModes.containsKey("04"));
        assertFalse(card.plateCars.containsKey("04"));

        manager.findViewById(R.id.tv_pay_desc).performClick();
        assertEquals(LNPayTypeDescActivity.class.getName(), next(manager).getComponent().getClassName());
    }

    @Test
    public void cardChosenAndCarBoundBeforeWeChatSigning() throws Exception {
        String phone = "13900001902";
        BackendServer backend = Host.login(phone);
        Store.Card card;
        synchronized (backend.store) {
            card = backend.store.addCard(phone, "T002");
        }
        OpenLNPayVIPCardActivity cards = Robolectric.buildActivity(OpenLNPayVIPCardActivity.class).setup().get();
        Host.await(5000, () -> Host.texts(cards.getWindow().getDecorView()).contains("城东能源"));
        cards.findViewById(R.id.tv_lnp_next).performClick();
        // The next screen starts only after a backend answer, so the test waits until an Intent is
        // queued before taking it.
        Host.await(5000, () -> shadowOf(cards).peekNextStartedActivity() != null);
        Intent bind = next(cards);
        // Moving on with the card also stores it as the user's defaultCard.
        assertEquals(card.ecardNo, backend.store.user(phone).defaultCard);
        assertEquals(card.ecardNo, bind.getStringExtra("cardNumber"));

        OpenLNPayCarActivity car = Robolectric.buildActivity(OpenLNPayCarActivity.class, bind).setup().get();
        // The default-car block turns GONE for a user with no car. The typed plate is then the
        // only source.
        Host.await(5000, () -> car.findViewById(R.id.ll_default_carNo).getVisibility() == View.GONE);
        type(car, "苏E12345");
        car.findViewById(R.id.save).performClick();
        // the car is bound; WeChat signing then needs the WeChat app, which this device lacks
        Host.await(5000, () -> "手机中没有安装微信客户端!".equals(ShadowToast.getTextOfLatestToast()));
        Store.Car bound = backend.store.cars.stream().filter(c -> c.phone.equals(phone)).findFirst().get();
        // The bound car is stored with source "1", and its plate matches the one typed.
        assertEquals(Arrays.asList("苏E12345", "1"), Arrays.asList(bound.carNo, bound.source));
        // The failed signing step leaves the car screen open.
        assertFalse(car.isFinishing());
    }
}
