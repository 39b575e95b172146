/*
 * Shared test helpers for the Robolectric tests. backend() starts one BackendServer per sandbox
 * and resets the app's static state on every call. login() writes a token both into the server's
 * store and into SPManager. The view helpers walk a view tree to find, click or list visible
 * texts. The await and settle family runs the main looper in 20 ms wall-clock rounds, so answers
 * arriving on other threads get their callbacks run. A test must call backend() or login() before
 * any screen reads Urls.
 */
package com.solviza.www.car.owner;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.android.framelib.util.Constants;
import com.android.framelib.util.SPManager;
import com.solviza.www.car.owner.net.HttpPackageParams;
import com.solviza.www.car.owner.net.Urls;
import com.solviza.www.car.owner.utils.FloatingManager;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of a run: the backend stand-in on 127.0.0.1, with Urls pointed at it before
 * HttpConfig is first read. One server per Robolectric sandbox, since HttpConfig keeps the hosts
 * it was first built with.
 */
public final class Host {
    /**
     * Set by the first backend() call and reused after that, so every test in the sandbox shares
     * one server and its store.
     */
    private static BackendServer backend;

    private Host() {
    }

    /**
     * Also points the app's class-level state (SPManager holders, FileProvider's roots, the H5
     * jump flags) at a fresh start: a device runs one application per process, a test JVM one per
     * test.
     */
    public static synchronized BackendServer backend() {
        // Rebinds the static SPManager holders to this test's application, so they read the same
        // preferences that login() writes.
        setStatic(HttpPackageParams.class, "spm", SPManager.instance(MyApplication.getAppInstance()));
        setStatic(FloatingManager.class, "spManager", MyApplication.spManager);
        // Both flags go back to false on every call, so a flag raised by an earlier test does not
        // carry into this one.
        Constants.RX_H5_GO_PAY_CODE = false;
        Constants.RX_H5_GO_GOODS_CODE = false;
        try {
            // FileProvider caches the roots of the data dirs it first saw
            Field roots = FileProvider.class.getDeclaredField("sCache");
            // The field is private and static, hence setAccessible and get(null); clearing the map
            // makes the next FileProvider lookup rebuild its roots from this test's data dirs.
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // Only the first call starts the server and rewrites Urls; the resets above run on every
        // call, so each test can call backend() at its start.
        if (backend == null) {
            try {
                // Port 0 lets the OS pick a free port; the chosen addresses come back through
                // hosts().
                backend = new BackendServer(0);
                backend.start();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            // hosts() is read in a fixed order, with indexes 0 to 3 going to HOST, H5_HOST,
            // GOODS_HOST and LOG_HOST, so the array needs at least four entries.
            String[] hosts = backend.hosts();
            Urls.HOST = hosts[0];
            Urls.H5_HOST = hosts[1];
            Urls.GOODS_HOST = hosts[2];
            Urls.LOG_HOST = hosts[3];
        }
        return backend;
    }

    /**
     * WeChat's part, the WeChat app being absent here: answers the app's entry screen as WeChat
     * does, through the SDK's own message channel, and runs the screen that it opens.
     */
    public static <T extends Activity> T weChatAnswers(Class<T> entry, BaseResp resp) {
        Context app = RuntimeEnvironment.getApplication();
        Bundle answer = new Bundle();
        // The response's fields are written into the bundle first, then the token key is added to
        // the same bundle.
        resp.toBundle(answer);
        answer.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = entry.getName();
        args.content = "weixin://sendresp";
        args.bundle = answer;
        // A false result from send fails the test here, before the later lookup of the started
        // activity can return null.
        assertTrue(MMessageActV2.send(app, args));
        // The SDK delivers by starting the entry activity; Robolectric only records that start, so
        // the recorded Intent is built into the activity here and taken through setup (create,
        // start, resume).
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(entry, opened).setup().get();
    }

    /**
     * Writes a private static field by reflection; a missing field becomes an
     * IllegalStateException.
     */
    private static void setStatic(Class<?> type, String name, Object value) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Clicks the view showing this text (a button, or a row of a list) under root, as a finger on it does. */
    public static boolean click(View root, String text) {
        // A hidden view stops the search for its whole subtree, so text inside a gone row or
        // dialog is never clicked.
        if (root.getVisibility() != View.VISIBLE) {
            return false;
        }
        // contentEquals compares against the CharSequence itself, so spans on the text do not stop
        // a match.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            // Climbs from the matching TextView through its parents and clicks the first one that
            // reacts. A row of an AdapterView gets an item click at its position, e.g.
            // performItemClick(row, 3, 0). A view with its own listener, or a RecyclerView item,
            // gets performClick. If none reacts, the search carries on among the siblings.
            for (View v = root; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.getParent() instanceof AdapterView) {
                    AdapterView<?> list = (AdapterView<?>) v.getParent();
                    return list.performItemClick(v, list.getPositionForView(v), 0);
                }
                if (v.hasOnClickListeners() || v.getParent() instanceof RecyclerView) {
                    return v.performClick();
                }
            }
        }
        // Rows that are not laid out are matched on String.valueOf of the adapter item; the click
        // is then sent with no view, using the position as both position and id.
        if (root instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) root;
            for (int i = 0; i < list.getCount(); i++) {
                if (text.equals(String.valueOf(list.getItemAtPosition(i)))) {
                    return list.performItemClick(null, i, i);
                }
            }
        }
        // Depth-first over the children in order, so when a text appears twice, the first one in
        // child order is clicked.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (click(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The visible TextView (a button, or a row's word) under a view that shows this text, or null. */
    public static View find(View view, String text) {
        // Unlike click(), a hidden parent does not stop this search: only the match itself must be
        // VISIBLE, and the text must be exactly equal.
        if (view.getVisibility() == View.VISIBLE && view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Texts of the visible TextViews (buttons included) under a view, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // Returns before visiting the children, so nothing inside a hidden group is listed; empty
        // texts are left out, and the order is depth-first, parent before children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** A logged-in session as LoginActivity stores it: the phone's token in the backend store and in SPManager. */
    public static BackendServer login(String phone) {
        BackendServer server = backend();
        // The store is changed under its own monitor, the same lock the tests take when they read
        // it.
        synchronized (server.store) {
            // The token is TK- plus the phone, and the same string goes to SPManager below, so the
            // app's token and the store's token for this user are equal.
            server.store.user(phone).token = "TK-" + phone;
        }
        SPManager sp = SPManager.instance(RuntimeEnvironment.getApplication());
        sp.setToken("TK-" + phone);
        sp.saveUserPhone(phone);
        return server;
    }

    /** Runs the main looper until the condition holds; fails when it has not within millis. */
    public static void await(long millis, BooleanSupplier condition) throws InterruptedException {
        await(millis, Duration.ZERO, condition);
    }

    /** As await(millis, condition), moving the looper's clock on by tick each round (tasks posted with a delay). */
    public static void await(long millis, Duration tick, BooleanSupplier condition) throws InterruptedException {
        assertTrue("timed out", until(millis, tick, condition));
    }

    /**
     * Runs the main looper, 20 ms of wall time apart (requests run on OkHttp threads), until the
     * condition holds or millis pass, then once more; whether the condition held.
     */
    private static boolean until(long millis, Duration tick, BooleanSupplier condition) throws InterruptedException {
        // The condition is checked before each round, so a condition that already holds returns
        // after a single idle. The last idle runs the callbacks posted during the final round. The
        // result is the last checked value, not a recheck after that idle; with 5000 ms that
        // allows at most about 250 rounds.
        long end = System.currentTimeMillis() + millis;
        boolean held;
        while (!(held = condition.getAsBoolean()) && System.currentTimeMillis() < end) {
            idle(tick);
            Thread.sleep(20);
        }
        idle(tick);
        return held;
    }

    /** Runs the main looper for millis of wall time, 20 ms apart (answers on their way land). */
    public static void settle(long millis) throws InterruptedException {
        // A condition that never holds makes until() run for the whole duration, and its false
        // result is ignored.
        until(millis, Duration.ZERO, () -> false);
    }

    /** Measures and lays out a screen's views 1080 px wide, as tall as they need (at most 4000 px). */
    public static void layout(View root) {
        // AT_MOST lets wrap_content views take their natural height up to 4000; layout then uses
        // the measured height, e.g. a list measuring 2600 px is laid out at (0, 0, 1080, 2600).
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 1080, root.getMeasuredHeight());
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void idle(Duration tick) {
        // ZERO runs only tasks already due; a non-zero tick moves the looper's clock forward, so
        // tasks posted with a delay inside that span run too.
        if (tick.isZero()) {
            idle();
        } else {
            shadowOf(Looper.getMainLooper()).idleFor(tick);
        }
    }
}
