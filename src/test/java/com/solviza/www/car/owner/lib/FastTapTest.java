package com.solviza.www.car.owner.lib;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.solviza.www.car.owner.activity.AboutActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** The screens drop a tap that comes within AppUtils.isFast's 150 ms of the one before. */
@RunWith(RobolectricTestRunner.class)
public class FastTapTest {

    @Test
    public void secondTapWithin150msIsDropped() throws Exception {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        int[] taps = {0};
        root.setOnTouchListener((v, e) -> {
            if (e.getAction() == MotionEvent.ACTION_DOWN) {
                taps[0]++;
            }
            return false;
        });
        MotionEvent down = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(),
                MotionEvent.ACTION_DOWN, 10, 10, 0);
        Thread.sleep(200);
        activity.dispatchTouchEvent(down);
        activity.dispatchTouchEvent(down);
        assertEquals(1, taps[0]);
        Thread.sleep(200);
        activity.dispatchTouchEvent(down);
        assertEquals(2, taps[0]);
    }
}
