package com.solviza.www.car.owner;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solviza.www.car.owner.net.Urls;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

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

    public static synchronized BackendServer backend() {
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
