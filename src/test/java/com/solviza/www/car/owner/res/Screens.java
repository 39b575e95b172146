/*
 * Checks a screen's view tree for views a person could not use. problems() walks from the root
 * and, for each visible view with an app id that shows something, reports when it is 0 px, wholly
 * off the window, cut at the sides, covered at its centre, clickable yet drawing nothing, or
 * coloured too close to its background. Inside scroll views, lists, pagers and recyclers the
 * position checks are dropped. hit() finds the view a finger at a point lands on, which the
 * covered check uses.
 */
package com.solviza.www.car.owner.res;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/** Where a screen's views lie on a phone's window: the ones the code names that are 0 px, off the screen or covered. */
final class Screens {
    private Screens() {
    }

    static List<String> problems(View root) {
        List<String> out = new ArrayList<>();
        Rect window = new Rect();
        // The root view's visible rect is the window's extent; every view rect below is in screen
        // coordinates and is compared against it.
        root.getRootView().getGlobalVisibleRect(window);
        walk(root, root.getRootView(), window, false, out);
        return out;
    }

    private static void walk(View view, View top, Rect window, boolean scrolled, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only views whose id has 0x7f in the top byte (the app's own resource ids) are checked,
        // never direct RecyclerView items, and only views that show something.
        if (view.getId() >>> 24 == 0x7f && !(view.getParent() instanceof RecyclerView) && shows(view)) {
            String name = name(view);
            int[] at = new int[2];
            view.getLocationOnScreen(at);
            Rect r = new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
            // Inside a scrolling container, a view lying wholly left or right of the window is
            // skipped together with its subtree.
            if (scrolled && (r.left >= window.right || r.right <= window.left)) {
                return; // a page of a pager that is not shown
            }
            // Only the first of 0px, off, cut and under is reported, and inside scrolled
            // containers only 0px applies. cut allows 1 px of slack, so a right edge of 1081 in a
            // 1080 window passes.
            if (view.getWidth() == 0 || view.getHeight() == 0) {
                out.add(name + " 0px " + r.toShortString());
            } else if (!scrolled && !Rect.intersects(r, window)) {
                out.add(name + " off " + r.toShortString());
            } else if (!scrolled && (r.right > window.right + 1 || r.left < window.left - 1)) {
                out.add(name + " cut " + r.toShortString());
            } else if (!scrolled) {
                // The centre is hit-tested from the root; landing on the view itself, on one of
                // its children or on one of its parents is fine, and anything else is a view drawn
                // over it.
                View hit = hit(top, r.centerX(), r.centerY());
                if (hit != null && !within(hit, view) && !within(view, hit)) {
                    out.add(name + " under " + name(hit) + " " + r.toShortString());
                }
            }
            // blank and unreadable are checked in addition to any position result above.
            if (view.hasOnClickListeners() && !visible(view)) {
                out.add(name + " blank");
            }
            if (view instanceof TextView && ((TextView) view).length() > 0 && close(((TextView) view).getCurrentTextColor(), background(view))) {
                out.add(name + " unreadable");
            }
        }
        if (view instanceof ViewGroup) {
            // Once scrolled is true, it stays true for every descendant.
            boolean s = scrolled || view instanceof ScrollView || view instanceof NestedScrollView
                    || view instanceof HorizontalScrollView || view instanceof AbsListView || view instanceof RecyclerView
                    || view instanceof ViewPager;
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) {
                walk(g.getChildAt(i), top, window, s, out);
            }
        }
    }

    /** The colour behind a view: the middle of the nearest background of it or a parent (white when none). */
    private static int background(View v) {
        for (; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            Drawable d = v.getBackground();
            // Colour drawables report an intrinsic size of -1, so Math.max draws them into a 1 by
            // 1 bitmap; drawables with a 0 size are skipped. The middle pixel counts only when it
            // is mostly opaque (alpha above 128); otherwise the search moves up to the parent.
            if (d != null && d.getIntrinsicWidth() != 0 && d.getIntrinsicHeight() != 0) {
                Bitmap b = Bitmap.createBitmap(Math.max(1, d.getIntrinsicWidth()), Math.max(1, d.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
                d.setBounds(0, 0, b.getWidth(), b.getHeight());
                d.draw(new Canvas(b));
                int c = b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
                if (Color.alpha(c) > 128) {
                    return c;
                }
            }
        }
        return Color.WHITE;
    }

    private static boolean close(int a, int b) {
        // Colours count as too close when the sum of channel differences is under 120; alpha is
        // ignored. E.g. 0x999999 on white gives 102 × 3 = 306 and passes, while 0xDDDDDD on white
        // gives 34 × 3 = 102 and is flagged.
        return Math.abs(Color.red(a) - Color.red(b)) + Math.abs(Color.green(a) - Color.green(b)) + Math.abs(Color.blue(a) - Color.blue(b)) < 120;
    }

    /** A control the code listens to, a text, or a picture. */
    private static boolean shows(View v) {
        return v.hasOnClickListeners() || v instanceof CompoundButton || v instanceof EditText
                || v instanceof TextView && ((TextView) v).length() > 0
                || v instanceof ImageView && ((ImageView) v).getDrawable() != null;
    }

    /** Whether the view or one inside it draws something: a word, a picture or a background. */
    private static boolean visible(View v) {
        if (v.getVisibility() != View.VISIBLE) {
            return false;
        }
        // A hint counts as content, so an empty EditText with a hint is not blank.
        if (v.getBackground() != null || v instanceof TextView && (((TextView) v).length() > 0 || ((TextView) v).getHint() != null)
                || v instanceof ImageView && ((ImageView) v).getDrawable() != null) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (visible(((ViewGroup) v).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    static String name(View v) {
        // Ids that are not the app's own give an empty id part, e.g. LinearLayout#.
        String id = v.getId() >>> 24 == 0x7f ? v.getResources().getResourceEntryName(v.getId()) : "";
        return v.getClass().getSimpleName() + "#" + id;
    }

    private static boolean within(View inner, View outer) {
        // Walks from inner upward, inner itself included, until it meets outer or runs out of
        // parents.
        for (View v = inner; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == outer) {
                return true;
            }
        }
        return false;
    }

    /** The view a finger at (x, y) of the screen lands on: the last drawn visible one that holds the point. */
    static View hit(View view, int x, int y) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        // The bounds are half-open: a point on the right or bottom edge lies outside the view.
        if (x < at[0] || y < at[1] || x >= at[0] + view.getWidth() || y >= at[1] + view.getHeight()) {
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            // Children are tried last to first, since later children draw on top. A group answers
            // for itself only when no child holds the point and it is clickable, has a background,
            // or is a text or picture view; otherwise null lets its parent answer.
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                View h = hit(g.getChildAt(i), x, y);
                if (h != null) {
                    return h;
                }
            }
        }
        return view.isClickable() || view.getBackground() != null || view instanceof TextView
                || view instanceof ImageView ? view : null;
    }
}
