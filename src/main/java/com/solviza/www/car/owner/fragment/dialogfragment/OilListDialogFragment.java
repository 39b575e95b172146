/*
 * Bottom sheet showing a caller-supplied list of OilListBean items in one vertical column. The
 * caller passes a height through newInstance and the items through setOilList. initView binds that
 * list to an OilListBottomAdapter, and onStart sizes the window. Tapping a row hands its
 * OilListBean to OilListDialogInterface and then closes the dialog. Every close, including cancel,
 * is also forwarded to the listener's dismiss.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.adapter.OilListBottomAdapter;
import com.solviza.www.car.owner.bean.OilListBean;
import com.solviza.www.car.owner.view.dialog.BottomDialog;

import java.util.ArrayList;
import java.util.List;

public class OilListDialogFragment extends BottomDialog {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private TextView tvCancel;
    private View inflate;
    private OilListBottomAdapter oilListBottomAdapter;
    private RecyclerView recyclerviewGunList;
    private int height;

    public Activity activity;


    public OilListDialogInterface dialogInterface;

    /**
     * A height of 0 or less makes onStart fill the screen, since -1 is MATCH_PARENT.
     */
    public static final OilListDialogFragment newInstance(int height) {
        OilListDialogFragment fragment = new OilListDialogFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, height);
        fragment.setArguments(args);
        return fragment;
    }

    public OilListDialogFragment() {
        // Required empty public constructor
    }


    public void setInterface(OilListDialogInterface dialogInterface) {
        this.dialogInterface = dialogInterface;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // This runs after every close, so when a row is tapped the listener sees dismiss after its
        // onCallback.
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
        inflate = inflater.inflate(R.layout.dialog_fragment_oil_list, container);
        initView();
        return inflate;

    }

    /**
     * Starts empty, so without setOilList the sheet shows no rows.
     */
    List<OilListBean> list = new ArrayList<>();

    private void initView() {
        tvCancel = inflate.findViewById(R.id.tv_cancel);
        recyclerviewGunList = inflate.findViewById(R.id.recyclerview_oil_list);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        LogUtil.d("获取高度:" + height);
        recyclerviewGunList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter keeps the list instance that is current at this moment, while the click
        // handler reads the field when tapped. Both agree only when setOilList is called before
        // the view is created.
        oilListBottomAdapter = new OilListBottomAdapter(R.layout.item_oil_list_bottom_layout, list);
        recyclerviewGunList.setAdapter(oilListBottomAdapter);

        oilListBottomAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is read before dismiss so the callback gets the tapped item. No
                // selection flag changes, so setNewData only re-binds the same list.
                OilListBean oilListBean = list.get(position);
                if (dialogInterface != null) {
                    dialogInterface.onCallback(oilListBean);
                }
                dismiss();
                adapter.setNewData(list);
            }
        });

    }

    /**
     * This swaps the field reference and copies no items. Call it before the dialog is shown so
     * that initView hands this list to the adapter.
     */
    public void setOilList(List<OilListBean> oilList) {
        this.list = oilList;
    }

    public interface OilListDialogInterface extends DialogInterface {
        void onCallback(OilListBean oilListBean);
    }
}
