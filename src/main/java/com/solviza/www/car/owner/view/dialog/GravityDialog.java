/*
 * Base for dialog fragments that have no title and a transparent window background and are docked
 * at a fixed gravity with a fixed width. Subclasses supply the content view through createView.
 * Gravity and width are given by the subclass constructor and applied to the dialog window in
 * onStart.
 */
package com.solviza.www.car.owner.view.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * 弹框 Fragment 的共同部分：无标题、透明背景，内容由 createView 提供，窗口停靠在 gravity 处
 */
abstract class GravityDialog extends DialogFragment {

    private final int gravity;
    /**
     * A window width such as MATCH_PARENT or WRAP_CONTENT; the window height is left unchanged.
     */
    private final int width;

    GravityDialog(int gravity, int width) {
        this.gravity = gravity;
        this.width = width;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be set in onCreate, before the dialog is created, for the no-title style to take
        // effect.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Delegates to createView, so subclasses provide only the content view.
        return createView(inflater, container);
    }

    protected abstract View createView(LayoutInflater inflater, ViewGroup container);

    @Override
    public void onStart() {
        super.onStart();
        // The dialog and its window exist only once the dialog has been created, so this is done
        // in onStart and skipped when either is missing.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            // A transparent window background lets the content's own background and rounded
            // corners show instead of the default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = gravity;
            params.width = width;
            window.setAttributes(params);
        }
    }
}
