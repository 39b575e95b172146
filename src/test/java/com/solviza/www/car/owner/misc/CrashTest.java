package com.solviza.www.car.owner.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.solviza.www.car.owner.Host;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.activity.CrashDialogActivity;
import com.solviza.www.car.owner.utils.crash.CrashHandler;
import com.solviza.www.car.owner.utils.crash.CrashReportIntentService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class CrashTest {

    @Test
    public void uncaughtExceptionSendsTheReportAndShowsTheCrashScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BackendServer backend = Host.backend();
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashHandler); // installed by the application
        // a device has one application per process; this JVM makes one per test, so the handler is
        // made again for this test's application, as MyApplication does
        java.lang.reflect.Field instance = CrashHandler.class.getDeclaredField("instance");
        // The static instance is cleared, so getInstance builds a handler bound to this test's
        // application.
        instance.setAccessible(true);
        instance.set(null, null);
        CrashHandler.getInstance().init();
        Thread worker = new Thread(() -> {
            throw new IllegalStateException("测试崩溃");
        });
        worker.start();
        // join makes sure the handler has finished before anything is checked.
        worker.join();
        // the crashed process is ended; the crash screen comes up in a new one
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));

        Intent report = shadowOf(app).getNextStartedService();
        assertEquals(CrashReportIntentService.class.getName(), report.getComponent().getClassName());
        // The report is started with push type 1.
        assertEquals(1, report.getIntExtra(CrashReportIntentService.PUSH_TYPE, -1));
        String info = report.getStringExtra(CrashReportIntentService.CRASH_INFO);
        // The report carries the version code and the exception with its message.
        assertTrue(info.contains("versionCode:1") && info.contains("java.lang.IllegalStateException: 测试崩溃"));
        // the service posts the report to the log server, here the stand-in
        Robolectric.buildService(CrashReportIntentService.class, report).create().startCommand(0, 1);
        // The service posts the report asynchronously.
        Host.await(10_000, () -> !backend.store.crashReports.isEmpty());
        assertEquals(info, backend.store.crashReports.get(0).get("full_message"));

        Intent crashScreen = shadowOf(app).getNextStartedActivity();
        assertEquals(CrashDialogActivity.class.getName(), crashScreen.getComponent().getClassName());
        // the clock is not advanced: the countdown's end would exit the process
        CrashDialogActivity dialog = Robolectric.buildActivity(CrashDialogActivity.class, crashScreen).setup().get();
        // This runs posted work without moving the clock, so the countdown text is drawn but never
        // reaches its end.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((TextView) dialog.findViewById(R.id.dialog_text)).getText().toString().endsWith("秒后程序退出！"));
    }
}
