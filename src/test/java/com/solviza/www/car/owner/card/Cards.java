package com.solviza.www.car.owner.card;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.solviza.www.car.owner.Host;
import com.solviza.www.car.owner.bean.VipCardInfoBean;

import java.math.BigDecimal;
import java.time.Duration;

import backend.BackendServer;
import backend.Store;

/** Shared steps of the card tests: a logged-in member with an opened e-card, the card's extras, the clock. */
final class Cards {
    private Cards() {
    }

    /** The phone's session as LoginActivity stores it, with an opened e-card at T001. */
    static Store.Card login(BackendServer backend, String phone) {
        Host.login(phone);
        Store.Card card;
        // The backend serves requests from another thread, so store edits hold its lock.
        synchronized (backend.store) {
            card = backend.store.addCard(phone, "T001");
            // Marked opened so the card screens treat the e-card as active.
            card.ecardOpened = true;
        }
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

    /**
     * A physical card worth 100.00 at T001, stored under vcCardno, the number the user types in.
     */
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

    /**
     * Advances the main looper's clock, running posts delayed by up to millis.
     */
    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
