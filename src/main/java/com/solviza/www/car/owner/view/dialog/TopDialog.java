/*
 * Dialog fragment docked at the top of the screen at full width.
 */
package com.solviza.www.car.owner.view.dialog;

import android.view.Gravity;
import android.view.ViewGroup;

/**
 * 顶部弹出的对话框
 */
public abstract class TopDialog extends GravityDialog {

    public TopDialog() {
        super(Gravity.TOP, ViewGroup.LayoutParams.MATCH_PARENT);
    }
}
