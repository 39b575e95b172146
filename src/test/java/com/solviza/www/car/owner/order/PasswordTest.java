/*
 * Drives the forgotten payment-password flow against the in-process backend from Host.backend(). A
 * card with an opened e-card and a known payPwd is seeded first. The reset screen then passes its
 * card number to the forget screen. There a code sent by the backend is first mistyped and then
 * entered correctly before a new password is set. Every check on the result reads the same
 * Store.Card object, so the flow passes only if the screens' requests write through to that shared
 * store.
 */
package com.solviza.www.car.owner.order;

import static com.solviza.www.car.owner.order.WalletTest.fill;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.solviza.www.car.owner.Host;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.activity.ForgetPassWordActivity;
import com.solviza.www.car.owner.activity.ResetPassWordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import backend.Store;

@RunWith(RobolectricTestRunner.class)
public class PasswordTest {

    @Test
    public void forgottenPasswordResetBySmsCode() throws Exception {
        BackendServer backend = Host.backend();
        String phone = "13900001404";
        Store.Card card;
        // Seeding happens while holding the store's monitor, the same lock taken around other
        // direct store access in these tests.
        synchronized (backend.store) {
            card = backend.store.addCard(phone, "T001");
            card.ecardOpened = true;
            card.payPwd = "123123";
        }
        Host.login(phone);
        ResetPassWordActivity reset = Robolectric.buildActivity(ResetPassWordActivity.class,
                new Intent().putExtra("cardNum", card.ecardNo)).setup().get();
        reset.findViewById(R.id.tv_forget_pwd).performClick();
        // Under Robolectric the click only records the started Intent, and the test builds the
        // next screen from it, so the card number has to travel as the "cardNum" extra.
        Intent next = shadowOf(reset).getNextStartedActivity();
        assertEquals(card.ecardNo, next.getStringExtra("cardNum"));
        ForgetPassWordActivity forget = Robolectric.buildActivity(ForgetPassWordActivity.class, next).setup().get();
        forget.findViewById(R.id.tv_registerCode).performClick();
        // Polls for up to 5000 ms until the backend has recorded a code for this phone. The real
        // code is then read back from the store.
        Host.await(5000, () -> backend.store.smsCode(phone) != null);
        String code = backend.store.smsCode(phone);
        // Yields a code that is certain to be wrong: "000000" unless the real code is "000000", in
        // which case "111111".
        fill(forget, R.id.et_code, code.equals("000000") ? "111111" : "000000");
        forget.findViewById(R.id.tv_submit).performClick();
        Host.await(5000, () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());

        fill(forget, R.id.et_code, code);
        forget.findViewById(R.id.tv_submit).performClick();
        // The phone-verification block turning GONE is the sign that the code was accepted and the
        // password fields are now the active step.
        Host.await(5000, () -> forget.findViewById(R.id.ll_change_pwd_phone).getVisibility() == View.GONE);
        fill(forget, R.id.password_inputview, "778899");
        // "778890" does not match "778899", and tv_tips_pwd is checked right after the click with
        // no wait, so this mismatch must be caught without any request.
        fill(forget, R.id.confirm_password_inputview, "778890");
        forget.findViewById(R.id.tv_submit).performClick();
        assertEquals(View.VISIBLE, forget.findViewById(R.id.tv_tips_pwd).getVisibility());
        fill(forget, R.id.confirm_password_inputview, "778899");
        forget.findViewById(R.id.tv_submit).performClick();
        // Success is observed on the seeded card itself: within 5000 ms its payPwd must become the
        // new value.
        Host.await(5000, () -> "778899".equals(card.payPwd));
        assertEquals("修改密码成功", ShadowToast.getTextOfLatestToast());
        assertTrue(forget.isFinishing());
        // Success also finishes the reset screen that started the flow, not only the forget
        // screen.
        assertTrue(reset.isFinishing());
    }
}
