/*
 * Shows a centered dialog with a message and one button. The message comes from the arguments
 * written by newInstance. Pressing the button dismisses the dialog first and then calls the
 * listener given through setOnClickListener, passing the button as the clicked view. Any close
 * also calls dismiss on the callback set with setInterface, if there is one.
 */
package com.solviza.www.car.owner.fragment.dialogfragment;

import android.androidlib.utils.StringUtils;
import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.view.dialog.CenterDialog;

public class PermissionGuideSettingDialog extends CenterDialog {

    public Activity activity;

    private View inflate;
    public DialogClickInterface dialogInterface;

    public static PermissionGuideSettingDialog newInstance(String content) {
        PermissionGuideSettingDialog fragment = new PermissionGuideSettingDialog();
        Bundle args = new Bundle();
        args.putString("content", content);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        inflate = inflater.inflate(R.layout.dialog_fragment_permission_guide_setting_layout, container);
        initView();
        return inflate;
    }

    private void initView() {
        // getArguments is read with no null check, so the dialog must be created through
        // newInstance.
        String content = getArguments().getString("content");
        TextView tvContent = inflate.findViewById(R.id.tv_content);
        Button btSetting = inflate.findViewById(R.id.bt_setting);

        // A null or empty content string is shown as blank text.
        tvContent.setText(StringUtils.isNotEmpty(content) ? content : "");

        btSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing before the listener runs means the dialog is already closing when the
                // caller acts. With no listener set, the button only closes the dialog.
                dismiss();
                if (onClickListener != null) {
                    onClickListener.onClick(v);
                }
            }
        });

    }

    public interface DialogClickInterface extends DialogInterface {
        void onSuccess(String data);

        void onFailed(String data);
    }

    public void setInterface(DialogClickInterface dialogInterface) {
        this.dialogInterface = dialogInterface;
    }

    /**
     * This listener is optional. While it is null, the button just dismisses.
     */
    public View.OnClickListener onClickListener;

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dialogInterface != null) {
            dialogInterface.dismiss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setBackgroundDrawable(null);
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }
}
