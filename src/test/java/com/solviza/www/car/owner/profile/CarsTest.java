/*
 * Takes a car through add, edit and delete across the account, car manager and add-car screens,
 * checking both the toasts and the backend store's car records. The helpers work through the app's
 * own controls: type() presses keys on the plate keyboard, and pick() with dialogOf() opens a
 * picker dialog and taps an entry in its window. served() counts requests in the server's log, so
 * the test can wait until the pickers' lists have arrived.
 */
package com.solviza.www.car.owner.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.solviza.www.car.owner.Host;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.activity.AccountSetting;
import com.solviza.www.car.owner.activity.AddCarActivity;
import com.solviza.www.car.owner.activity.CarManagerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import backend.BackendServer;
import backend.Store;

@RunWith(RobolectricTestRunner.class)
public class CarsTest {
    /**
     * One phone for the whole class; car() only matches cars of this phone.
     */
    private static final String PHONE = "13900002001";

    @Test
    public void carAddedEditedDeleted() throws Exception {
        BackendServer backend = Host.login(PHONE);
        AccountSetting account = Robolectric.buildActivity(AccountSetting.class).setup().get();
        // Waiting for the car count confirms that the account screen's answer has landed before
        // the edit control is used.
        Host.await(5000, () -> Host.texts(account.getWindow().getDecorView()).contains("共0辆"));
        account.findViewById(R.id.car_edit).performClick();
        ActivityController<CarManagerActivity> managerController = Robolectric.buildActivity(CarManagerActivity.class, next(account)).setup();
        CarManagerActivity manager = managerController.get();
        Host.await(5000, () -> manager.findViewById(R.id.no_data).getVisibility() == View.VISIBLE);

        // add: no plate is refused, then a typed plate with its oil is saved as the default car
        manager.findViewById(R.id.add).performClick();
        // The count is taken before the add screen starts, so the wait below sees exactly the two
        // list requests this screen makes, e.g. with 6 already served the wait ends at 8.
        int codes = served(backend, "api/sys/code");
        AddCarActivity add = Robolectric.buildActivity(AddCarActivity.class, next(manager)).setup().get();
        Host.await(5000, () -> served(backend, "api/sys/code") == codes + 2); // the pickers' lists
        add.findViewById(R.id.save).performClick();
        assertEquals("请填写车牌号", ShadowToast.getTextOfLatestToast());
        type(add, "沪A12345");
        pick(add, R.id.steam_type, "95#");
        add.findViewById(R.id.save).performClick();
        Host.await(5000, add::isFinishing);
        assertEquals("添加车辆成功", ShadowToast.getTextOfLatestToast());
        Store.Car car = car(backend, "沪A12345");
        assertEquals("95#", car.oilType);
        assertTrue(car.status);

        // edit the listed car's brand
        managerController.pause().resume();
        Host.await(5000, () -> Host.texts(manager.getWindow().getDecorView()).contains("沪A12345"));
        tap(manager.getWindow().getDecorView(), "沪A12345");
        // The edit Intent is kept, because the delete step builds another add-car screen from the
        // same Intent.
        Intent edit = next(manager);
        AddCarActivity update = Robolectric.buildActivity(AddCarActivity.class, edit).setup().get();
        // A second add-car screen makes two more code requests, hence codes + 4.
        Host.await(5000, () -> served(backend, "api/sys/code") == codes + 4);
        pick(update, R.id.brand, "丰田");
        update.findViewById(R.id.save).performClick();
        Host.await(5000, update::isFinishing);
        assertEquals("更新车辆成功", ShadowToast.getTextOfLatestToast());
        assertEquals("丰田", car(backend, "沪A12345").brandType);

        // delete it
        AddCarActivity delete = Robolectric.buildActivity(AddCarActivity.class, edit).setup().get();
        tap(dialogOf(delete.findViewById(R.id.delete)), "删除");
        Host.await(5000, delete::isFinishing);
        assertNull(car(backend, "沪A12345"));
        managerController.pause().resume();
        Host.await(5000, () -> manager.findViewById(R.id.no_data).getVisibility() == View.VISIBLE);
    }

    /** Types the plate on the plate keyboard that a tap on the first cell opens. */
    static void type(Activity activity, String plate) {
        ViewGroup input = activity.findViewById(R.id.input_view);
        input.getChildAt(0).performClick();
        ViewGroup content = activity.findViewById(android.R.id.content);
        for (int i = 0; i < plate.length(); i++) {
            // Each key is looked up by its one-character label in the last child of the content
            // frame, where the keyboard sits; a missing key fails the test at performClick.
            View key = Host.find(content.getChildAt(content.getChildCount() - 1), plate.substring(i, i + 1));
            key.performClick();
        }
    }

    /** Opens the picker behind the view and taps the entry with that text. */
    static void pick(Activity activity, int viewId, String entry) throws InterruptedException {
        tap(dialogOf(activity.findViewById(viewId)), entry);
        // Runs the callbacks posted by the picker's tap before the caller reads the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the view and returns the window of the dialog it opens. */
    static View dialogOf(View view) throws InterruptedException {
        // The earlier dialog is remembered so that the wait ends only on a new dialog that is
        // showing, not on the previous picker.
        Dialog before = ShadowDialog.getLatestDialog();
        view.performClick();
        Host.await(5000, () -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Taps the row or button that shows the text, as a finger on it does, once it is shown. */
    static void tap(View root, String text) throws InterruptedException {
        // click() is retried for up to 5 s, so rows that load later are still found.
        Host.await(5000, () -> Host.click(root, text));
    }

    private static Store.Car car(BackendServer backend, String carNo) {
        // Read under the store's lock; returns null once the car is gone, which the delete step
        // relies on.
        synchronized (backend.store) {
            for (Store.Car c : backend.store.cars) {
                if (c.phone.equals(PHONE) && c.carNo.equals(carNo)) {
                    return c;
                }
            }
        }
        return null;
    }

    /** How many requests the backend stand-in has served on the path. */
    static int served(BackendServer backend, String path) {
        synchronized (backend.store) {
            // Counts exact matches of the path string in the store's log.
            return Collections.frequency(backend.store.log, path);
        }
    }

    static Intent next(Activity activity) {
        // getNextStartedActivity removes the Intent it returns, so each start can be taken only
        // once.
        return shadowOf(activity).getNextStartedActivity();
    }
}
