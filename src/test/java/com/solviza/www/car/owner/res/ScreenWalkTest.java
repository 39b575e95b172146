/*
 * Walks the app from its first launch to the main tabs by dispatching touch events at each
 * control's centre. After each screen settles, it asks Screens.problems for controls that are
 * zero-sized, off screen, cut, covered, blank or unreadable, and expects none. Between screens,
 * open() takes the Intent the last screen started and builds that activity. The device location
 * set during the test is cleared afterwards.
 */
package com.solviza.www.car.owner.res;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.location.LocationClient;
import com.solviza.www.car.owner.Host;
import com.solviza.www.car.owner.MyApplication;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.activity.CollectionOilStationActivity;
import com.solviza.www.car.owner.activity.MainActivity;
import com.solviza.www.car.owner.activity.SelectAccountActivity;
import com.solviza.www.car.owner.activity.WelcomeActivity;
import com.solviza.www.car.owner.appRefactor.HomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app on a phone of 360 by 740 dp, followed by touch from its start: each screen's controls
 * and texts that the code uses have a size, lie on the screen and are the first thing a finger
 * at their middle lands on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class ScreenWalkTest {

    @After
    public void tearDown() {
        // Undoes the test's setDeviceLocation call so it does not reach the next test.
        LocationClient.clearDeviceLocation();
    }

    @Test
    public void everyScreenFromTheStartIsUsableByTouch() throws Exception {
        // Started before any screen, so Urls point at the server.
        Host.backend();
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // The agreement dialog shows on first start; accepting it must dismiss it and start the
        // home screen.
        Dialog agreement = ShadowDialog.getLatestDialog();
        check(agreement.getWindow().getDecorView());
        touch(agreement.findViewById(R.id.permit));
        assertFalse(agreement.isShowing());
        check(open(welcome, HomeActivity.class).getWindow().getDecorView());

        // a returning user signed in on a phone whose accounts have no default card yet
        Host.login("13800138000");
        Application app = RuntimeEnvironment.getApplication();
        // Location access is granted both to the system and in the app's own preference, and a
        // fixed location is set, before the welcome screen is built again.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS);
        MyApplication.spManager.put("location_permission", true);
        LocationClient.setDeviceLocation(31.2304, 121.4737, "上海市", "上海市", "黄浦区", "人民路", "上海市黄浦区人民路");
        welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        check(welcome.getWindow().getDecorView());
        touch(welcome.findViewById(R.id.skip));
        SelectAccountActivity select = open(welcome, SelectAccountActivity.class);
        // Waits up to 30 s for the account list's answer before checking the screen.
        View screen = checkedOnceShown(select, "城东能源");
        touch(Host.find(screen, "城东能源"));
        touch(select.findViewById(R.id.tv_next));
        Host.await(30000, select::isFinishing);

        CollectionOilStationActivity stations = open(select, CollectionOilStationActivity.class);
        View list = checkedOnceShown(stations, "示例石油人民路站");
        touch(Host.find(list, "收藏"));
        // peekNextStartedActivity leaves the Intent in place, so open() can still take it below.
        Host.await(30000, () -> shadowOf(stations).peekNextStartedActivity() != null);

        MainActivity main = open(stations, MainActivity.class);
        View tabs = main.getWindow().getDecorView();
        Host.await(30000, () -> Host.texts(tabs).contains("示例石油人民路站"));
        // Tab one comes last, so every other tab is touched first and the walk ends on the first
        // tab; each touched tab's first child must then be selected.
        for (int tab : new int[]{R.id.ll_tab_two, R.id.ll_tab_three, R.id.ll_tab_four, R.id.ll_tab_five, R.id.ll_tab_one}) {
            // 300 ms of looper rounds lets the previous tab's requests land before the screen is
            // checked.
            Host.settle(300);
            check(tabs);
            touch(main.findViewById(tab));
            assertTrue(((ViewGroup) main.findViewById(tab)).getChildAt(0).isSelected());
        }
    }

    /** The screen that the last one started, as the system opens it. */
    private static <T extends Activity> T open(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, next).setup().get();
        Host.idle();
        return activity;
    }

    /** The screen's window, checked once it shows the text (its answer has landed) and has settled. */
    private static View checkedOnceShown(Activity activity, String text) throws InterruptedException {
        View screen = activity.getWindow().getDecorView();
        Host.await(30000, () -> Host.texts(screen).contains(text));
        Host.settle(300);
        check(screen);
        return screen;
    }

    private static void check(View screen) {
        List<String> problems = Screens.problems(screen);
        assertEquals(new ArrayList<String>(), problems);
    }

    /**
     * A finger down and up at the middle of the view, as the window hands it on; at a finger's
     * pace, since the screens drop a tap that comes within 150 ms of the last.
     */
    private static void touch(View view) throws InterruptedException {
        Thread.sleep(200);
        // A hidden or 0-sized view could not take a finger, so it fails here with its name.
        assertTrue(Screens.name(view) + " is not shown", view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Window coordinates match what dispatching on the root view expects, e.g. a 200 by 100
        // view at (40, 600) is touched at (140, 650).
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long time = SystemClock.uptimeMillis();
        View window = view.getRootView();
        window.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event comes 80 ms after the down, at the same point, so it reads as a tap on the
        // same view.
        window.dispatchTouchEvent(MotionEvent.obtain(time, time + 80, MotionEvent.ACTION_UP, x, y, 0));
        // Runs the click that the view's touch handling posts to the looper.
        Host.idle();
    }
}
