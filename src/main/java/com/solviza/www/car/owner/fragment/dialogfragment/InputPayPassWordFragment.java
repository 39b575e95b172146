/*
 * Collects a stored-value card payment password and has the server check it. When the password
 * view reports a completed entry, checkPwd posts the order's member card number and the typed
 * password to the card-password check endpoint. It then hands the outcome to the
 * InputPayDialogInterface listener, and a failure also shows a toast. The forgot-password link
 * opens ForgetPassWordActivity for the same card, and cancel just closes the dialog. The order
 * must come through the one-argument constructor, and setActivity must be called before the
 * forgot-password link is used.
 */
package com.solviza.www.car.owner.fragment.dialogfragment;

import android.androidlib.net.HttpCallBack;
import android.androidlib.net.XHttp;
import android.androidlib.utils.LogUtil;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.android.framelib.util.ToastUtils;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.activity.ForgetPassWordActivity;
import com.solviza.www.car.owner.bean.OrderSubmit;
import com.solviza.www.car.owner.net.HttpConfig;
import com.solviza.www.car.owner.net.HttpPackageParams;
import com.solviza.www.car.owner.view.PasswordInputView;
import com.solviza.www.car.owner.view.dialog.CenterDialog;

import java.util.Map;

/**
 * 输入储值卡支付密码并校验的弹窗
 */
public class InputPayPassWordFragment extends CenterDialog {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private TextView tvForgetPwd;
    private View inflate;
    private TextView tvCancel;
    private int height;//dialog高度

    private CenterDialog dialog;

    public Activity activity;

    public InputPayDialogInterface dialogInterface;
    private PasswordInputView passwordInputview;
    OrderSubmit orderSubmit;
    private String beginPwd;
    private TextView tv_forget_pwd;

    /**
     * The order data exists only on the instance built here. When the system recreates the
     * fragment it uses the no-arg constructor, and the dialog, having no order, closes itself.
     */
    public InputPayPassWordFragment(OrderSubmit orderSubmit) {
        this.orderSubmit = orderSubmit;
    }

    public InputPayPassWordFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Style 0 is STYLE_NORMAL, so only the theme changes, to pwdFragmentDialog.
        setStyle(0, R.style.pwdFragmentDialog);
        if (orderSubmit == null) {
            // The state-loss variant avoids the exception that a plain dismiss throws once the
            // fragment's state has been saved.
            dismissAllowingStateLoss();
        }
    }

    public void setInterface(InputPayDialogInterface dialogInterface) {
        this.dialogInterface = dialogInterface;
    }

    @Override
    public void onStart() {
        super.onStart();
        dialog = this;
        // The width always fills the screen. A positive param1 argument sets the height in pixels;
        // otherwise -2 (WRAP_CONTENT) sizes the dialog to its layout. With no arguments, height
        // stays 0 and wrap is used.
        if (height > 0) {
            this.getDialog().getWindow().setLayout(-1, height);
        } else {
            this.getDialog().getWindow().setLayout(-1, -2);
        }

        Dialog dialog = this.getDialog();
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
        inflate = inflater.inflate(R.layout.dialog_fragment_ordersure_input_pwd, container);
        initView();
        return inflate;

    }

    private void initView() {
        tvCancel = inflate.findViewById(R.id.tv_cancel);
        tv_forget_pwd = inflate.findViewById(R.id.tv_forget_pwd);
        tv_forget_pwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The card number goes along as the cardNum extra. The tap relies on orderSubmit
                // and on the activity set through setActivity, because the intent's class is
                // resolved against that activity.
                intent.putExtra("cardNum", orderSubmit.getMemberCard());
                intent.setClass(activity, ForgetPassWordActivity.class);
                InputPayPassWordFragment.this.startActivity(intent);
            }
        });
        passwordInputview = inflate.findViewById(R.id.password_inputview);
        passwordInputview.setFocusable(true);
        passwordInputview.setFocusableInTouchMode(true);
        // Focus goes to the password view as soon as the layout is built, so typing reaches it
        // without a tap.
        passwordInputview.requestFocus();
        passwordInputview.setInputListener(new PasswordInputView.InputListener() {
            @Override
            public void onInputCompleted(String cs) {
                // Each completed entry starts a new server check, so entering the password again
                // after a failure sends another request.
                beginPwd = cs;
                checkPwd();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


    }

    private void checkPwd() {
        Map pwdParms = HttpPackageParams.getCheckSavingCardPwdParms(
                orderSubmit.getMemberCard(),
                beginPwd
        );
        // Neither branch closes the dialog; what follows a success or a failure is left to the
        // listener.
        XHttp.getInstance().post(getActivity(), HttpConfig.CHECK_SAVING_CARDPWD, pwdParms, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                LogUtil.d("调用");
                if (dialogInterface != null) {
                    LogUtil.d("dialogInterface调用");
                    dialogInterface.onSuccess(result);
                }

            }

            @Override
            public void onFailed(String code, String msg) {
                super.onFailed(code, msg);
                LogUtil.d("onFailed 调用" + msg + " dialogInterface = " + dialogInterface);
                if (dialogInterface != null) {
                    dialogInterface.onFailed(msg);
                }
                // The toast shows the server message whether or not a listener is set.
                ToastUtils.showShort(msg);

            }
        });
    }


    /**
     * Because this extends DialogInterface, implementers must also supply cancel and dismiss,
     * though only onSuccess and onFailed are called here.
     */
    public interface InputPayDialogInterface extends DialogInterface {
        void onSuccess(String data);

        void onFailed(String msg);
    }
}
