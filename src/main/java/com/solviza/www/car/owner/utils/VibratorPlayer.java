/*
 * Wraps the system Vibrator to play or cancel a simple two-step vibration pattern.
 */
package com.solviza.www.car.owner.utils;

import android.content.Context;
import android.os.Vibrator;

public class VibratorPlayer {
    private Vibrator vibrator;

    public VibratorPlayer(Context context) {
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
    }

    /**
     * The pattern is off time then on time; repeat index 0 loops it until stop(), while -1 plays
     * it once.
     */
    public void play(long milliseconds1, long milliseconds2, boolean repeat) {
        long pattern[] = {milliseconds1, milliseconds2};
        vibrator.vibrate(pattern, repeat ? 0 : -1);
    }

    public void stop() {
        vibrator.cancel();
    }
}
