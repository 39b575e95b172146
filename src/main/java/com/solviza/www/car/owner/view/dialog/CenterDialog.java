/*
 * Dialog fragment centred on screen at its content's width.
 */
package com.solviza.www.car.owner.view.dialog;

import android.view.Gravity;
import android.view.ViewGroup;

/**
 * 居中弹出的对话框
 */
public abstract class CenterDialog extends GravityDialog {

    public CenterDialog() {
        super(Gravity.CENTER, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
