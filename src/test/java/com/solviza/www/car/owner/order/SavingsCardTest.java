/*
 * Tests opening a stored-value e-card through the UI against the in-process backend store. In the
 * first flow a wrong SMS code is refused, and then the real-name check refuses id "4401". The user
 * moves to offline verification, uploads front and back ID pictures and submits, which sets the
 * card's offlineStatus to 1. Reopening the opening screen then shows the pending-review notice.
 * The second flow refuses a missing code, then a wrong one, and finally opens the card with the
 * password passed in its Intent. find and all search the view tree depth first to reach the
 * picture chooser's ListView.
 */
package com.solviza.www.car.owner.order;

import static com.solviza.www.car.owner.order.WalletTest.fill;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;

import com.solviza.www.car.owner.Host;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.activity.OpenCardUseIdActivity;
import com.solviza.www.car.owner.activity.OpenSavingsCardActivity;
import com.solviza.www.car.owner.activity.RealNameConfirmActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Base64;

import backend.BackendServer;
import backend.Store;

@RunWith(RobolectricTestRunner.class)
public class SavingsCardTest {

    @Test
    public void wrongCodeAndIdRefusedThenOpenedOfflineWithIdPictures() throws Exception {
        BackendServer backend = Host.backend();
        String phone = "13900001402";
        Store.Card card;
        synchronized (backend.store) {
            card = backend.store.addCard(phone, "T001");
        }
        Host.login(phone);
        OpenSavingsCardActivity opening = Robolectric.buildActivity(OpenSavingsCardActivity.class,
                new Intent().putExtra("ecardNo", card.ecardNo)).setup().get();
        opening.findViewById(R.id.tv_registerCode).performClick();
        // Waits for the backend to store a code for this phone. The code is taken from the store,
        // not from any message.
        Host.await(5000, () -> backend.store.smsCode(phone) != null);
        String code = backend.store.smsCode(phone);
        fill(opening, R.id.et_name, "李四");
        fill(opening, R.id.et_id_card, "4401");
        fill(opening, R.id.et_password, "112233");
        fill(opening, R.id.et_confirm_password, "112233");
        // Any value other than the real code, so the first submit fails code verification.
        fill(opening, R.id.et_phone_code, code.equals("000000") ? "111111" : "000000");
        ((CheckBox) opening.findViewById(R.id.checkbox_check)).setChecked(true);
        opening.findViewById(R.id.tv_submit).performClick();
        Host.await(5000, () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());

        fill(opening, R.id.et_phone_code, code);
        opening.findViewById(R.id.tv_submit).performClick();
        View decor = opening.getWindow().getDecorView();
        // The refusal text is searched among all texts under the window's decor view, so it need
        // not sit in a view with a known id.
        Host.await(5000, () -> Host.texts(decor).contains("实名认证失败: 身份证号与姓名不匹配"));
        // A failed real-name check must leave the card unopened.
        assertFalse(card.ecardOpened);
        // Host.click reports whether a view with that text was found and clicked. The assertion
        // message names the missing button.
        assertTrue("no 线下认证", Host.click(decor, "线下认证"));
        Intent offline = shadowOf(opening).getNextStartedActivity();
        // The id number typed on the opening screen is handed on to the offline screen as
        // "idCard".
        assertEquals("4401", offline.getStringExtra("idCard"));

        OpenCardUseIdActivity upload = Robolectric.buildActivity(OpenCardUseIdActivity.class, offline).setup().get();
        File picture = File.createTempFile("idcard", ".png");
        // Fixed Base64 bytes are written to a temporary ".png" file. That file is returned as the
        // picked picture for both ID sides.
        Files.write(picture.toPath(), Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg=="));
        // Each side goes through the same steps: open its chooser, pick item 1 of the first
        // ListView in the window, answer the started picker Intent with the file's Uri, then wait
        // for the store's file count to grow.
        for (int side : new int[]{R.id.iv_id_card_front, R.id.iv_id_card_back}) {
            upload.findViewById(side).performClick();
            // find returns the first ListView in depth-first order, so another ListView placed
            // earlier in the window would be chosen instead.
            ListView sheet = find(upload.getWindow().getDecorView(), ListView.class);
            sheet.performItemClick(null, 1, 1); // 从相册选择
            Intent pick = shadowOf(upload).getNextStartedActivityForResult().intent;
            shadowOf(upload).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
            // The file count is taken before waiting, so each side has to add at least one file.
            // Using ">" instead of "== uploads + 1" also accepts extra files.
            int uploads = backend.store.files.size();
            Host.await(5000, () -> backend.store.files.size() > uploads);
        }
        // Submit must become enabled after both uploads, and the test waits for that before
        // clicking.
        Host.await(5000, () -> upload.findViewById(R.id.tv_submit).isEnabled());
        upload.findViewById(R.id.tv_submit).performClick();
        // The submission stores offlineStatus 1 and also saves the id number on the card.
        Host.await(5000, () -> card.offlineStatus == 1);
        assertEquals("4401", card.idCard);

        OpenSavingsCardActivity again = Robolectric.buildActivity(OpenSavingsCardActivity.class,
                new Intent().putExtra("ecardNo", card.ecardNo)).setup().get();
        // A fresh opening screen for the same card now shows the pending notice instead of the
        // form, and dismissing that notice finishes the screen.
        Host.await(5000, () -> Host.texts(again.getWindow().getDecorView()).contains("审核中请等待..."));
        assertTrue("no 我知道了", Host.click(again.getWindow().getDecorView(), "我知道了"));
        assertTrue(again.isFinishing());
    }

    @Test
    public void realNameConfirmRefusesWrongCodeThenVerifies() throws Exception {
        BackendServer backend = Host.backend();
        String phone = "13900001403";
        Store.Card card;
        synchronized (backend.store) {
            card = backend.store.addCard(phone, "T002");
        }
        Host.login(phone);
        // The password to set arrives in the Intent as "ecardPwd" and is never typed. The final
        // check expects it as the card's payPwd.
        RealNameConfirmActivity confirm = Robolectric.buildActivity(RealNameConfirmActivity.class,
                new Intent().putExtra("ecardNo", card.ecardNo).putExtra("ecardPwd", "654321")).setup().get();
        confirm.findViewById(R.id.tv_registerCode).performClick();
        Host.await(5000, () -> backend.store.smsCode(phone) != null);
        String code = backend.store.smsCode(phone);
        fill(confirm, R.id.et_name, "王五");
        fill(confirm, R.id.et_id_card, "11010119900307123X");
        confirm.findViewById(R.id.tv_submit).performClick();
        // No code has been typed and the box is not yet checked. The refusal is synchronous, since
        // the toast is read without waiting.
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        fill(confirm, R.id.et_phone_code, code.equals("000000") ? "111111" : "000000");
        ((CheckBox) confirm.findViewById(R.id.checkbox_check)).setChecked(true);
        confirm.findViewById(R.id.tv_submit).performClick();
        Host.await(5000, () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());

        fill(confirm, R.id.et_phone_code, code);
        confirm.findViewById(R.id.tv_submit).performClick();
        Host.await(5000, () -> confirm.isFinishing());
        assertEquals("认证成功", ShadowToast.getTextOfLatestToast());
        assertTrue(card.ecardOpened);
        // Verifying opens the card and stores the password that came in the Intent.
        assertEquals("654321", card.payPwd);
    }

    /**
     * Returns the first view of the given type in depth-first pre-order, root included. When none
     * exists, get(0) on the empty list throws IndexOutOfBoundsException.
     */
    static <T extends View> T find(View root, Class<T> type) {
        return all(root, type).get(0);
    }

    /**
     * Collects each view under root that is an instance of type, with parents before children and
     * children in index order. The walk recurses through ViewGroup children only.
     */
    private static <T extends View> java.util.List<T> all(View root, Class<T> type) {
        java.util.List<T> out = new java.util.ArrayList<>();
        if (type.isInstance(root)) {
            out.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(all(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return out;
    }
}
