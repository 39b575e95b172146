/*
 * Shows a countdown message for two seconds and then terminates the app process.
 */
package com.solviza.www.car.owner.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.solviza.www.car.owner.R;

public class CrashDialogActivity extends Activity {

    private TextView dialog_text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_carash_dialog_null);
        dialog_text = (TextView) findViewById(R.id.dialog_text);
        // Runs for 2000 ms and ticks every 1000 ms. Each tick shows whole seconds remaining by
        // integer division, so 1500 ms displays as 1.
        CountDownTimer timer = new CountDownTimer(2000, 1000) {
            public void onTick(long millisUntilFinished) {
                dialog_text.setText((millisUntilFinished / 1000) + " 秒后程序退出！");
            }

            public void onFinish() {
                exit();
            }
        }.start();
    }
    /**
     * Ends the process outright rather than finishing this activity.
     */
    private void exit() {
        System.exit(0);
        android.os.Process.killProcess(android.os.Process.myPid());
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
