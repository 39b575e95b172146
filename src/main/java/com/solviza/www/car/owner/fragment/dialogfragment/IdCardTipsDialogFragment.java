/*
 * Centered tips dialog whose state code and message are passed in the arguments bundle by
 * newInstance and read back when the view is created.
 */
package com.solviza.www.car.owner.fragment.dialogfragment;

import android.androidlib.utils.LogUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.databinding.DialogFragmentIdCardTipsBinding;
import com.solviza.www.car.owner.view.dialog.CenterDialog;

public class IdCardTipsDialogFragment extends CenterDialog {

    private static final String ARG_PARAM1 = "state";
    private static final String ARG_PARAM2 = "msg";

    DialogFragmentIdCardTipsBinding binding;

    private int state;
    private String msg;



    @Nullable
    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        // Fragment arguments survive recreation, so reading them here keeps state and msg after a
        // restore. A missing state key reads as 0 and a missing msg as null.
        if (getArguments() != null) {
            state = getArguments().getInt(ARG_PARAM1);
            msg = getArguments().getString(ARG_PARAM2);
            LogUtil.d("传递过来的 = " + state + "  msg = " + msg);
        }
        View view = inflater.inflate(R.layout.dialog_fragment_id_card_tips, container, false);

        binding = DialogFragmentIdCardTipsBinding.inflate(inflater, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        LogUtil.d("onViewCreated");
    }

    /**
     * This is the only shown way to supply state and msg. A plain no-arg construction leaves the
     * fields at 0 and null.
     */
    public static IdCardTipsDialogFragment newInstance(int state, String msg) {
        IdCardTipsDialogFragment fragment = new IdCardTipsDialogFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, state);
        args.putString(ARG_PARAM2, msg);
        fragment.setArguments(args);
        return fragment;
    }

}
