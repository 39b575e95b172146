package com.solviza.www.car.owner;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.android.framelib.util.Constants;
import com.android.framelib.util.SPManager;
import com.solviza.www.car.owner.net.HttpPackageParams;
import com.solviza.www.car.owner.net.Urls;
import com.solviza.www.car.owner.utils.FloatingManager;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import backend.BackendServer;

/**
 * The host's part of a run: the backend stand-in on 127.0.0.1, with Urls pointed at it before
 * HttpConfig is first read. One server per Robolectric sandbox, since HttpConfig keeps the hosts
 * it was first built with.
 */
public final class Host {
    private static BackendServer backend;

    private Host() {
    }

    /**
     * Also points the app's class-level state (SPManager holders, FileProvider's roots, the H5
     * jump flags) at a fresh start: a device runs one application per process, a test JVM one per
     * test.
     */
    public static synchronized BackendServer backend() {
        setStatic(HttpPackageParams.class, "spm", SPManager.instance(MyApplication.getAppInstance()));
        setStatic(FloatingManager.class, "spManager", MyApplication.spManager);
        Constants.RX_H5_GO_PAY_CODE = false;
        Constants.RX_H5_GO_GOODS_CODE = false;
        try {
            // FileProvider caches the roots of the data dirs it first saw
            Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        if (backend == null) {
            try {
                backend = new BackendServer(0);
                backend.start();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            String[] hosts = backend.hosts();
            Urls.HOST = hosts[0];
            Urls.H5_HOST = hosts[1];
            Urls.GOODS_HOST = hosts[2];
        }
        return backend;
    }

    private static void setStatic(Class<?> type, String name, Object value) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Texts of the visible TextViews (buttons included) under a view, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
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
}
