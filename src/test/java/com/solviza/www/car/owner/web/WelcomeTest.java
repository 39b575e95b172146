/*
 * Robolectric tests of the launch screen's consent flow. On a first launch WelcomeActivity shows
 * the agreement dialog, and its links open the agreement pages in NewWebPageActivity. Pressing
 * permit stores the permit_agreement flag, turns on JCollectionAuth, creates MyApplication.api,
 * closes the dialog and opens HomeActivity; refuse closes the dialog and the activity and stores
 * no consent. Once consent is stored, no dialog appears, and a countdown on the skip label opens
 * the next screen after one second of main-looper time. With a stored token and phone, skip leads
 * to SelectAccountActivity instead.
 */
package com.solviza.www.car.owner.web;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.android.framelib.base.IBaseFrameApplication;
import com.solviza.www.car.owner.Host;
import com.solviza.www.car.owner.MyApplication;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.activity.SelectAccountActivity;
import com.solviza.www.car.owner.activity.WelcomeActivity;
import com.solviza.www.car.owner.appRefactor.HomeActivity;
import com.solviza.www.car.owner.appRefactor.NewWebPageActivity;
import com.solviza.www.car.owner.net.HttpConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import cn.jiguang.api.utils.JCollectionAuth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WelcomeTest {

    @Test
    public void firstLaunchPermitStartsSdksAndOpensHome() {
        Host.backend();
        // api is cleared first, so the assertNotNull after permit shows that permit created it.
        MyApplication.api = null;
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        // the agreement links open the pages they name
        TextView content = dialog.findViewById(R.id.tv_content);
        // The dialog text holds exactly two clickable links; the second one opens the privacy
        // policy.
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        links[1].onClick(content);
        Intent privacy = shadowOf(welcome).getNextStartedActivity();
        assertEquals(NewWebPageActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals(HttpConfig.PRIVACY_POLICY, privacy.getStringExtra(NewWebPageActivity.URL_KEY));
        assertEquals("隐私政策", privacy.getStringExtra(NewWebPageActivity.TITLE_KEY));
        // The default passed is true, so this passes only if the intent sets SHOW_TITLE to false.
        assertFalse(privacy.getBooleanExtra(NewWebPageActivity.SHOW_TITLE, true));

        dialog.findViewById(R.id.permit).performClick();
        // This stored flag is what later launches check to skip the dialog, as
        // returningUserCountsDownToNextScreen sets it by hand.
        assertTrue(IBaseFrameApplication.spManager.getBoolean("permit_agreement"));
        assertTrue(JCollectionAuth.isAuth());
        assertNotNull(MyApplication.api);
        assertFalse(dialog.isShowing());
        assertTrue(welcome.isFinishing());
        assertEquals(HomeActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refuseAndSkipBeforeConsent() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // skip re-checks the agreement: nothing opens before consent
        welcome.findViewById(R.id.skip).performClick();
        assertNull(shadowOf(welcome).getNextStartedActivity());
        assertFalse(welcome.isFinishing());

        // Refusing ends the launch with nothing opened and consent still unset.
        dialog.findViewById(R.id.refuse).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(welcome.isFinishing());
        assertFalse(IBaseFrameApplication.spManager.getBoolean("permit_agreement"));
        assertNull(shadowOf(welcome).getNextStartedActivity());
    }

    @Test
    public void returningUserCountsDownToNextScreen() {
        // Consent is stored before the launch, so no agreement dialog is created.
        IBaseFrameApplication.spManager.put("permit_agreement", true);
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        // The label is the skip text followed by a single digit for the seconds left.
        assertTrue(((TextView) welcome.findViewById(R.id.skip)).getText().toString().matches("跳过\\d"));
        // Advancing the main looper by one second of virtual time is enough for the countdown to
        // finish and open home; no real time passes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(welcome.isFinishing());
        assertEquals(HomeActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());

        // a stored login with no default account picks the account first (skip takes the same path)
        IBaseFrameApplication.spManager.setToken("t-welcome");
        IBaseFrameApplication.spManager.saveUserPhone("13800138000");
        welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Clicking skip avoids waiting for the countdown; per the comment above, it leads to the
        // same screen.
        welcome.findViewById(R.id.skip).performClick();
        assertEquals(SelectAccountActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
    }
}
