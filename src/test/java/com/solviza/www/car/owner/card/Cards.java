package com.solviza.www.car.owner.card;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.framelib.util.SPManager;
import com.solviza.www.car.owner.bean.VipCardInfoBean;

import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import backend.Store;

/** Shared steps of the card tests: a logged-in member with an opened e-card, waiting, clicking by text. */
final class Cards {
    private Cards() {
    }

    /** The phone's session as LoginActivity stores it, with an opened e-card at T001. */
    static Store.Card login(BackendServer backend, String phone) {
        Store.Card card;
        synchronized (backend.store) {
            card = backend.store.addCard(phone, "T001");
            card.ecardOpened = true;
            backend.store.user(phone).token = "TK-" + phone;
        }
        SPManager sp = SPManager.instance(RuntimeEnvironment.getApplication());
        sp.setToken("TK-" + phone);
        sp.saveUserPhone(phone);
        return card;
    }

    /** The card as the wallet hands it on (vipCardInfoBean and ecardNo extras). */
    static Intent cardIntent(Store.Card card) {
        VipCardInfoBean bean = new VipCardInfoBean();
        bean.setEcardNo(card.ecardNo);
        bean.setTntCode(card.tntCode);
        bean.setUserId(card.userId);
        bean.setCompany("示例石油");
        return new Intent().putExtra("vipCardInfoBean", bean).putExtra("ecardNo", card.ecardNo);
    }

    static Store.EntityCard entityCard(BackendServer backend, String vcCardno, String cardNo, String password) {
        Store.EntityCard k = new Store.EntityCard();
        k.vcCardno = vcCardno;
        k.cardNo = cardNo;
        k.password = password;
        k.tntCode = "T001";
        k.ouName = "示例石油";
        k.balance = new BigDecimal("100.00");
        synchronized (backend.store) {
            backend.store.entityCards.put(vcCardno, k);
        }
        return k;
    }

    static void clickText(View root, String text) {
        View v = find(root, text);
        while (v != null && !v.isClickable()) {
            v = (View) v.getParent();
        }
        assertTrue("no " + text, v != null && v.performClick());
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Runs the main looper (and its clock, for layout passes) until the condition holds or 5 s pass. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            idle(20);
            Thread.sleep(20);
        }
        idle(20);
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
