/*
 * Bottom sheet offering to open a card or to cancel. newInstance stores the wanted height in the
 * arguments bundle, createView reads it back and makes the dialog ignore outside taps, and onStart
 * applies the size. Cancel tells the optional NoCardDialogInterface to cancel and then closes the
 * dialog. The open-card button starts CollectionOilStationActivity and leaves the dialog open.
 */
package com.solviza.www.car.owner.fragment.dialogfragment;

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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.activity.CollectionOilStationActivity;
import com.solviza.www.car.owner.view.dialog.BottomDialog;

public class NoCardDialogFragment extends BottomDialog {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private TextView tvOpenCard;
    private View inflate;
    private TextView tvCancel;

    private RecyclerView recyclerviewGunList;
    private int height;//dialog高度

    public Activity activity;

    public NoCardDialogInterface dialogInterface;

    /**
     * The height is in pixels; 0 or a negative value makes onStart fill the screen in both
     * directions.
     */
    public static final NoCardDialogFragment newInstance(int height) {
        NoCardDialogFragment fragment = new NoCardDialogFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, height);
        fragment.setArguments(args);
        return fragment;
    }

    public NoCardDialogFragment() {
    }


    public void setInterface(NoCardDialogInterface dialogInterface) {
        this.dialogInterface = dialogInterface;
    }

    /**
     * Unlike the oil gun and oil list dialogs, this one does not forward a close to the listener.
     * Only the cancel button reaches it.
     */
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);

    }

    @Override
    public void onStart() {
        super.onStart();
        // Both branches fill the width. Without a positive height the dialog also fills the full
        // height, since -1 is MATCH_PARENT.
        if (height > 0) {
            this.getDialog().getWindow().setLayout(-1, height);
        } else {
            this.getDialog().getWindow().setLayout(-1, -1);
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
        // An outside tap does not close the dialog, so the buttons are the visible way out.
        getDialog().setCanceledOnTouchOutside(false);
        inflate = inflater.inflate(R.layout.dialog_fragment_no_card,  container);
        initView();
        return inflate;

    }

    private void initView() {
        tvCancel = inflate.findViewById(R.id.tv_cancel);
        tvOpenCard = inflate.findViewById(R.id.tv_open_card);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogInterface != null) {
                    // The listener hears cancel before dismiss runs, while the dialog is still
                    // showing.
                    dialogInterface.cancel();
                }
                dismiss();
            }
        });
        tvOpenCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), CollectionOilStationActivity.class);
                // The dialog is not dismissed here, so it is still open when the user comes back
                // from the started activity.
                getActivity().startActivity(intent);
            }
        });
        LogUtil.d("获取高度:" + height);

    }


    public interface NoCardDialogInterface extends DialogInterface {
        void onCallback();


    }
}
