/*
 * Shows a dialog at the top of the screen with a permission title and explanation taken from its
 * arguments. newInstance stores both strings in the Bundle, and initView reads them back when the
 * view is created. The dialog must therefore be built through newInstance. Each close of the
 * dialog is passed on to the dismiss of the callback set with setInterface, when one is set.
 */
package com.solviza.www.car.owner.fragment.dialogfragment;

import android.androidlib.utils.StringUtils;
import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.view.dialog.TopDialog;

public class PermissionDetailDialog extends TopDialog {

    public Activity activity;

    private View inflate;
    public DialogClickInterface dialogInterface;

    public static PermissionDetailDialog newInstance(String permissionTitle, String permissionContent) {
        PermissionDetailDialog fragment = new PermissionDetailDialog();
        Bundle args = new Bundle();
        args.putString("permissionTitle", permissionTitle);
        args.putString("permissionContent", permissionContent);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        inflate = inflater.inflate(R.layout.dialog_fragment_permission_layout, container);
        initView();
        return inflate;
    }

    private void initView() {
        // getArguments is read with no null check here, which is why creation through newInstance
        // is required.
        String permissionTitle = getArguments().getString("permissionTitle");
        String permissionContent = getArguments().getString("permissionContent");
        TextView tvPermissionTitle = inflate.findViewById(R.id.tv_permissionTitle);
        TextView tvPermissionContent = inflate.findViewById(R.id.tv_permissionContent);
        // StringUtils.isNotEmpty maps a null or empty value to an empty string. For example, a
        // null permissionContent leaves the content line blank rather than failing.
        tvPermissionTitle.setText(StringUtils.isNotEmpty(permissionTitle) ? permissionTitle : "");
        tvPermissionContent.setText(StringUtils.isNotEmpty(permissionContent) ? permissionContent : "");
    }

    public interface DialogClickInterface extends DialogInterface {
        void onSuccess(String data);

        void onFailed(String data);
    }

    public void setInterface(DialogClickInterface dialogInterface) {
        this.dialogInterface = dialogInterface;
    }

    /**
     * Forwards every dismissal, whatever caused it, to the registered callback.
     */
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
        // Removing the window background lets the layout's own shape show without a default frame
        // behind it.
        getDialog().getWindow().setBackgroundDrawable(null);
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }
}
