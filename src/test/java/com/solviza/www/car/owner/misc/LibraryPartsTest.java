/*
 * Checks three library pieces in one test. First, MVP wiring: a screen's presenter field, read by
 * reflection, has the right model and view, and the view's context is cleared when the screen is
 * destroyed. Second, starter tasks: the test itself plays the order the tasks declare, running the
 * main-thread task through the main looper before handing its dependent to that task's executor,
 * whose callback releases a latch. Last, the test screen is opened and must stay open.
 */
package com.solviza.www.car.owner.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.androidlib.mvp.base.BasePresenter;
import android.androidlib.utils.starter.tool.task.MainTask;
import android.androidlib.utils.starter.tool.task.Task;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.solviza.www.car.owner.Host;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.activity.TestActivity;
import com.solviza.www.car.owner.mvp.contract.IOrderSteamFinishDetailContract;
import com.solviza.www.car.owner.mvp.model.OrderSteamFinishDetailModel;
import com.solviza.www.car.owner.mvp.view.lightpay.activity.OrderSteamFinishDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class LibraryPartsTest {

    @Test
    public void mvpScreenGetsItsPresenterAndModelStarterRunsTasksTestScreenOpens() throws Exception {
        // The returned backend is discarded; only the call is needed here.
        Host.backend();
        // MVP: the screen's @InjectPresenter field is filled, bound to the screen, and let go when it closes
        ActivityController<OrderSteamFinishDetailActivity> controller = Robolectric.buildActivity(OrderSteamFinishDetailActivity.class,
                new Intent().putExtra("orderId", "NO-SUCH-ORDER")).setup();
        OrderSteamFinishDetailActivity screen = controller.get();
        // The private field is looked up by name, so renaming it breaks this test.
        Field field = OrderSteamFinishDetailActivity.class.getDeclaredField("orderSteamFinishDetailPresenter");
        field.setAccessible(true);
        BasePresenter<?, ?> presenter = (BasePresenter<?, ?>) field.get(screen);
        assertTrue(presenter.getModel() instanceof OrderSteamFinishDetailModel);
        assertTrue(presenter.getView() instanceof IOrderSteamFinishDetailContract.View);
        assertSame(screen, presenter.getView().getContext());
        controller.destroy();
        // After destroy the view's context is null.
        assertNull(presenter.getView().getContext()); // answers arriving later no longer reach the screen

        // starter: a main-thread task, then the task that depends on it on its own pool, which calls back
        List<String> ran = Collections.synchronizedList(new ArrayList<>());
        MainTask first = new MainTask() {
            @Override
            public void run() {
                ran.add("first on main " + (Looper.myLooper() == Looper.getMainLooper()));
            }
        };
        Task second = new Task() {
            @Override
            public List<Class<? extends Task>> dependsOn() {
                // Names the first task's anonymous class as its one dependency.
                return Collections.singletonList(first.getClass());
            }

            @Override
            public void run() {
                ran.add("second on main " + (Looper.myLooper() == Looper.getMainLooper()));
                // mTaskCallBack is the latch countdown set below; without this call the await
                // times out.
                mTaskCallBack.call();
            }
        };
        CountDownLatch called = new CountDownLatch(1);
        second.setTaskCallBack(called::countDown);
        assertTrue(first.runOnMainThread() && !second.runOnMainThread() && second.dependsOn().contains(first.getClass()));
        new Handler(Looper.getMainLooper()).post(first::run);
        // Idling the main looper runs the posted first task to its end before the second task is
        // handed to its executor.
        shadowOf(Looper.getMainLooper()).idle();
        second.runOn().execute(second::run);
        assertTrue(called.await(5, TimeUnit.SECONDS));
        // Checks both the order of the two runs and that only the first ran on the main thread.
        assertEquals(java.util.Arrays.asList("first on main true", "second on main false"), ran);

        TestActivity test = Robolectric.buildActivity(TestActivity.class).setup().get();
        assertTrue(test.findViewById(R.id.ll_tab_one) != null && !test.isFinishing());
    }
}
