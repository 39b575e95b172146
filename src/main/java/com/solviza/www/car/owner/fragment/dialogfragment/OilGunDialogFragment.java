/*
 * Bottom sheet that lets the user pick an oil gun number from a three-column grid. createView
 * reads the wanted height from the arguments, and initView fills the field list with numbered
 * OilGunBean items and binds them to an OilGunBottomAdapter. onStart then sizes the window. A tap
 * marks only that item as selected, refreshes the grid, closes the dialog and passes the chosen
 * bean to OilGunDialogInterface. Every close, including cancel, is also forwarded to that
 * listener's dismiss.
 */
package com.solviza.www.car.owner.fragment.dialogfragment;

import android.androidlib.utils.LogUtil;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.adapter.OilGunBottomAdapter;
import com.solviza.www.car.owner.bean.OilGunBean;
import com.solviza.www.car.owner.view.dialog.BottomDialog;

import java.util.ArrayList;
import java.util.List;

public class OilGunDialogFragment extends BottomDialog {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private TextView tvCancel;
    private View inflate;
    private OilGunBottomAdapter oilGunBottomAdapter;
    private RecyclerView recyclerviewGunNumber;
    private int height;

    public Activity activity;


    public OilGunDialogInterface dialogInterface;

    /**
     * The height travels in the arguments bundle, so it survives recreation. A value of 0 or less
     * lets the dialog fill the screen.
     */
    public static OilGunDialogFragment newInstance(int height) {
        OilGunDialogFragment fragment = new OilGunDialogFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, height);
        fragment.setArguments(args);
        return fragment;
    }

    public OilGunDialogFragment() {
        // Required empty public constructor
    }


    public void setInterface(OilGunDialogInterface dialogInterface) {
        this.dialogInterface = dialogInterface;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // This runs for every close, so the listener's dismiss is called after a selection as well
        // as after cancel.
        if (dialogInterface != null) {
            dialogInterface.dismiss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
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

        inflate = inflater.inflate(R.layout.dialog_fragment_oil_gun, container);
        initView();
        return inflate;

    }

    /**
     * The adapter and the click handler share this list, so the selection flags set on a tap are
     * what the adapter shows after setNewData.
     */
    List<OilGunBean> list = new ArrayList<>();

    private void initView() {
        tvCancel = inflate.findViewById(R.id.tv_cancel);
        recyclerviewGunNumber = inflate.findViewById(R.id.recyclerview_gun_number);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        LogUtil.d("获取高度:" + height);
        // Java evaluates 12 + i before appending the empty string, so labels are sums, not joined
        // digits. For example, i = 0 gives 12 and i = 38 gives 50: 39 items, laid out by the
        // three-column grid in 13 rows.
        for (int i = 0; i < 39; i++) {
            OilGunBean oilGunBean = new OilGunBean(12 + i + "");
            list.add(oilGunBean);
        }
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        recyclerviewGunNumber.setLayoutManager(gridLayoutManager);
        oilGunBottomAdapter = new OilGunBottomAdapter(R.layout.item_oil_gun_bottom_layout, list);
        recyclerviewGunNumber.setAdapter(oilGunBottomAdapter);

        oilGunBottomAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                OilGunBean oilGunCode = list.get(position);
                // Clearing every other item leaves exactly one item selected, even when an earlier
                // pick was made in the same list.
                for (int i = 0; i < list.size(); i++) {
                    if (position == i) {
                        list.get(i).setSelect(true);
                    } else {
                        list.get(i).setSelect(false);
                    }

                }
                adapter.setNewData(list);
                // The bean was taken before the loop, so the callback receives the tapped item
                // with its selected flag now true.
                dismiss();
                if (dialogInterface != null) {

                    dialogInterface.onCallback(oilGunCode);

                }
            }
        });

    }

    public interface OilGunDialogInterface extends DialogInterface {
        void onCallback(OilGunBean oilGunCode);
    }
}
