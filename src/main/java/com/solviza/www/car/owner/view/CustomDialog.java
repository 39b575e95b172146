/*
 * Dialog with the given theme whose content is the given view, set in the constructor.
 */
package com.solviza.www.car.owner.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

/**
 * 以给定 View 为内容、给定主题的对话框
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context, View view, int theme) {
        super(context, theme);
        setContentView(view);
    }
}
