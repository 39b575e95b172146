/*
 * Shows a centered dialog, built with view binding, that has two controls. tvJump passes the host
 * activity to PushNotifilyUtil.gotoSet and then dismisses, while ivCancle only dismisses. onCreate
 * applies the CenterFragmentDialog_Push style. It also sets a transparent background on the host
 * activity's window.
 */
package com.solviza.www.car.owner.fragment.dialogfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.databinding.DialogFragmentPushPermissionBinding;
import com.solviza.www.car.owner.jpush.PushNotifilyUtil;
import com.solviza.www.car.owner.view.dialog.CenterDialog;

import java.util.Map;

public class PushPermissionDialogFragment extends CenterDialog {

    private static final String ARG_PARAM1 = "KeyTag";

    String keyTag;
    private Map<String, Integer> resMap;
    private DialogFragmentPushPermissionBinding dialogFragmentPushPermissionBinding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This changes the background of the activity's window rather than the dialog's.
        // getActivity is non-null here because onCreate runs only after the fragment is attached.
        getActivity().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // setStyle takes effect only when called before the dialog is created, which is why it
        // sits in onCreate.
        setStyle(STYLE_NORMAL, R.style.CenterFragmentDialog_Push);
        initData();
    }


    public static PushPermissionDialogFragment newInstance() {
        PushPermissionDialogFragment fragment = new PushPermissionDialogFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {

        // newInstance puts nothing under ARG_PARAM1, so keyTag stays null unless a caller adds
        // that key itself.
        if (getArguments() != null) {
            keyTag = getArguments().getString(ARG_PARAM1);
        }

        // Inflating with attachToParent set to false returns the binding's own root, which
        // createView hands back as the dialog content.
        dialogFragmentPushPermissionBinding = DialogFragmentPushPermissionBinding.inflate(inflater, container, false);

        dialogFragmentPushPermissionBinding.tvJump.setOnClickListener(view -> {
            // gotoSet is called before dismiss, while getActivity still returns the attached
            // activity.
            PushNotifilyUtil.gotoSet(getActivity());
            dismiss();
        });

        dialogFragmentPushPermissionBinding.ivCancle.setOnClickListener(view -> {
            dismiss();
        });
        return dialogFragmentPushPermissionBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    private void initData() {
    }
}
