/*
 * Shows and hides loading spinner dialogs over a FragmentActivity and tracks every shown dialog in
 * a static stack. Each public call is routed to the main thread, so the stack is changed on that
 * thread. showLodingDialog pushes a new dialog, dismiss pops and closes the newest one, and
 * allDismiss closes them all. A dialog destroyed any other way removes itself in onDestroy, which
 * keeps the stack in step with the screen.
 */
package com.android.framelib.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 网络请求等的加载框 (透明背景上的进度圈). 每次 showLodingDialog 显示一个, dismiss 关闭最后一个, allDismiss 全部关闭
 */
public class LoadingFragment {
    /**
     * Dialogs currently shown, with the newest last.
     */
    private static final List<LoadingDialog> showing = new ArrayList<>();

    public static void showLodingDialog(final Context context) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                if (!(context instanceof FragmentActivity)) {
                    return;
                }
                FragmentActivity activity = (FragmentActivity) context;
                FragmentManager fm = activity.getSupportFragmentManager();
                // A finishing or destroyed activity, or one whose state is already saved, cannot
                // take a fragment transaction, so no dialog is shown; show() after the state is
                // saved would throw IllegalStateException.
                if (activity.isFinishing() || activity.isDestroyed() || fm.isStateSaved()) {
                    return;
                }
                LoadingDialog dialog = new LoadingDialog();
                dialog.show(fm, "LoadingFragment");
                showing.add(dialog);
            }
        });
    }

    public static void dismiss() {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                if (!showing.isEmpty()) {
                    // dismissAllowingStateLoss lets the close go through even after the activity
                    // saved its state; with an empty stack this call does nothing.
                    showing.remove(showing.size() - 1).dismissAllowingStateLoss();
                }
            }
        });
    }

    public static void allDismiss() {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                // Walks a copy, so removals made through onDestroy cannot disturb the loop.
                for (LoadingDialog dialog : new ArrayList<>(showing)) {
                    dialog.dismissAllowingStateLoss();
                }
                showing.clear();
            }
        });
    }

    private static void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }

    /**
     * 加载框本身
     */
    public static class LoadingDialog extends DialogFragment {

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            // The whole content is a plain ProgressBar created in code, with no layout file.
            return new ProgressBar(inflater.getContext());
        }

        @Override
        public void onStart() {
            super.onStart();
            if (getDialog() != null && getDialog().getWindow() != null) {
                getDialog().setCanceledOnTouchOutside(false);
                // The transparent window background leaves only the spinner visible, and touches
                // outside the dialog do not cancel it.
                getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            // Drops this dialog from the stack however it was closed; removing a dialog that is
            // already gone does nothing.
            showing.remove(this);
        }
    }
}
