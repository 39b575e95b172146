/*
 * Dialog fragment docked at the bottom of the screen at full width.
 */
package com.solviza.www.car.owner.view.dialog;

import android.view.Gravity;
import android.view.ViewGroup;

/**
 * 底部弹出的对话框
 */
public abstract class BottomDialog extends GravityDialog {

    public BottomDialog() {
        super(Gravity.BOTTOM, ViewGroup.LayoutParams.MATCH_PARENT);
    }
}
