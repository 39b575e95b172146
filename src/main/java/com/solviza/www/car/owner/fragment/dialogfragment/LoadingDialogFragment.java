/*
 * Centered loading dialog that only inflates its layout. It has no buttons, listeners or
 * callbacks, so closing it is up to whoever shows it.
 */
package com.solviza.www.car.owner.fragment.dialogfragment;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.bean.OrderSubmit;
import com.solviza.www.car.owner.view.PasswordInputView;
import com.solviza.www.car.owner.view.dialog.CenterDialog;

public class LoadingDialogFragment extends CenterDialog {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private TextView tvForgetPwd;
    private View inflate;
    private TextView tvCancel;
    private int height;//dialog高度

    private CenterDialog dialog;

    public Activity activity;

    private PasswordInputView passwordInputview;
    OrderSubmit orderSubmit;
    private String beginPwd;

    @Override
    public void onStart() {
        super.onStart();
        dialog = this;
        // The width fills the screen. The height comes from the param1 argument in pixels when it
        // is positive; otherwise -2 (WRAP_CONTENT) fits the layout.
        if (height > 0) {
            this.getDialog().getWindow().setLayout(-1, height);
        } else {
            this.getDialog().getWindow().setLayout(-1, -2);
        }

        Dialog dialog = this.getDialog();
        // Clearing the window background leaves the layout's own background as the only one drawn.
        dialog.getWindow().setBackgroundDrawable(null);
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        if (getArguments() != null) {
            height = getArguments().getInt(ARG_PARAM1);

        }
        inflate = inflater.inflate(R.layout.dialog_logding_fragment, container);
        initView();
        return inflate;

    }

    /**
     * Left empty, so nothing in the layout is looked up or bound.
     */
    private void initView() {
    }
}
