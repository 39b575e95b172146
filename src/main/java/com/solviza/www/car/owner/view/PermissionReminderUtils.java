/*
 * Shows a rounded white card with a bold title and body text near the top of an activity, for
 * example while a permission is being requested. One static PopupWindow is shared, so each show
 * first closes any earlier card, and dismiss closes whichever card is current.
 */
package com.solviza.www.car.owner.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * 申请权限时在页面顶部显示用途说明（标题 + 内容），权限结果返回后 dismiss
 */
public class PermissionReminderUtils {

    /**
     * Holds the last card created by show, or null after dismiss; the static field keeps it alive
     * between calls.
     */
    private static PopupWindow popupWindow;

    public static void show(Activity activity, String title, String content) {
        // Any earlier card is closed first, so at most one card is tracked at a time, even if the
        // new activity turns out to be invalid.
        dismiss();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // 16 dp as pixels: it sets the inner padding, half of it sets the corner radius, and twice
        // it sets the offset from the top, so density 3 gives 48 px padding, 24 px radius and 96
        // px offset.
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(padding / 2f);
        layout.setBackground(background);
        TextView titleView = new TextView(activity);
        titleView.setText(title);
        titleView.setTextColor(Color.parseColor("#333333"));
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        TextView contentView = new TextView(activity);
        contentView.setText(content);
        contentView.setTextColor(Color.parseColor("#666666"));
        layout.addView(titleView);
        layout.addView(contentView);
        popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View root = activity.getWindow().getDecorView();
        // Showing is posted to the decor view so it happens after the activity window is ready.
        // The check makes sure a dismiss or a newer show that ran before this post cancels it, and
        // that a finishing activity gets no popup.
        root.post(() -> {
            if (popupWindow != null && popupWindow.getContentView() == layout && !activity.isFinishing()) {
                popupWindow.showAtLocation(root, Gravity.TOP, 0, padding * 2);
            }
        });
    }

    public static void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }
}
