/*
 * Shows a centered dialog that plays a success animation and closes itself when the animation
 * finishes. createView inflates the layout and starts the animation at once with loadSuccess. The
 * animation listener calls dismiss, and onDismiss then tells the DialogInterface given to the
 * constructor, if there is one. The window wraps its content unless the arguments hold a positive
 * height under ARG_PARAM1.
 */
package com.solviza.www.car.owner.fragment.dialogfragment;

import android.androidlib.utils.LogUtil;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentTransaction;

import com.android.framelib.crash.CrashReportUtil;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.view.dialog.CenterDialog;
import com.solviza.www.car.owner.view.loading.CustomStatusView;

public class OrderPaySuccessFragment extends CenterDialog {
    private static final String ARG_PARAM1 = "param1";
    private View inflate;
    private int height;
    private DialogInterface dialogInterface;
    private CustomStatusView customStatusView;


    /**
     * The DialogInterface passed here is told only of dismissal. With the no-argument constructor
     * it stays null, so onDismiss does nothing extra.
     */
    public OrderPaySuccessFragment(DialogInterface dialogInterface) {
        this.dialogInterface = dialogInterface;
    }

    public OrderPaySuccessFragment() {
    }

    @Override
    public void onStart() {
        super.onStart();
        // With a missing or non-positive height, the window wraps the content in both directions,
        // so the dialog is just large enough for its layout.
        if (height > 0) {
            getDialog().getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, height);
        } else {
            getDialog().getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }

        getDialog().getWindow().setBackgroundDrawable(null);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        if (getArguments() != null) {
            height = getArguments().getInt(ARG_PARAM1);
        }
        inflate = inflater.inflate(R.layout.dialog_fragment_order_pay_success, container);
        initView();

        return inflate;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    private void initView() {
        // Any failure while finding or starting the status view is printed and sent to the crash
        // reporter instead of propagating, so createView still returns the inflated layout.
        try {
            customStatusView = inflate.findViewById(R.id.customStatusView);
            customStatusView.setAnimationListener(new CustomStatusView.AnimationListener() {
                @Override
                public void onFinish() {
                    // The animation end arrives later from the view, so dismiss is wrapped here.
                    // Any exception it throws is reported and logged rather than escaping the
                    // listener.
                    try {
                        dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                        CrashReportUtil.getInstance().postException(e);
                        LogUtil.e("异常" + e.getMessage());
                    }
                }
            });
            // The animation starts as soon as the view is created, and its end is the only path in
            // this class that closes the dialog.
            customStatusView.loadSuccess();
        } catch (Exception e) {
            e.printStackTrace();
            CrashReportUtil.getInstance().postException(e);
        }
    }

    @Override
    public int show(FragmentTransaction transaction, String tag) {
        return super.show(transaction, tag);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dialogInterface != null) {
            dialogInterface.dismiss();
        }
    }
}
