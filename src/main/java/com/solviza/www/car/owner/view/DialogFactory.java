/*
 * Builds, shows and returns an AlertDialog whose window shows the given layout on a transparent
 * background, as wide as the display, wrap-content high, centred and closed by a touch outside.
 */
package com.solviza.www.car.owner.view;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;

import com.solviza.www.car.owner.R;

public class DialogFactory {

    public static AlertDialog showDialog(Context context, int layout) {
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        // The window is configured only after show(), once the dialog has set up its window.
        dialog.show();
        Window window = dialog.getWindow();
        window.getDecorView().setBackgroundColor(context.getResources().getColor(R.color.transparent));
        window.setContentView(layout);
        window.setLayout(window.getContext().getResources().getDisplayMetrics().widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

}
