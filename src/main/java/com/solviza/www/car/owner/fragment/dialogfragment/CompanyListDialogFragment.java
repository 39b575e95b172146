/*
 * A bottom sheet that lists CompanyBean entries for a single choice. The caller supplies the list
 * with setCompanyList and a CompanyListDialogInterface with setInterface, then shows the dialog.
 * createView reads the window height from the arguments, and initView binds the list to a
 * CompanyListBottomAdapter. Tapping a row marks only that bean as selected, reports it through
 * onCallback and dismisses; the cancel text only dismisses. Because the callback interface extends
 * DialogInterface, the same object also receives dismiss() from onDismiss on every close.
 */
package com.solviza.www.car.owner.fragment.dialogfragment;

import android.androidlib.utils.LogUtil;
import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.adapter.CompanyListBottomAdapter;
import com.solviza.www.car.owner.bean.CompanyBean;
import com.solviza.www.car.owner.view.dialog.BottomDialog;

import java.util.ArrayList;
import java.util.List;

public class CompanyListDialogFragment extends BottomDialog {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private TextView tvCancel;
    private RecyclerView recyclerviewGunList;
    public CompanyListDialogInterface dialogInterface;
    /**
     * The adapter is built around whatever list this field holds when initView runs.
     */
    List<CompanyBean> list = new ArrayList<>();
    private CompanyListBottomAdapter companyListBottomAdapter;
    public Activity activity;

    private int height;

    private View inflate;

    public static final CompanyListDialogFragment newInstance(int height) {
        CompanyListDialogFragment fragment = new CompanyListDialogFragment();
        Bundle arguments = new Bundle();
        // The height is stored under ARG_PARAM1, and createView reads it back from that key.
        arguments.putInt(ARG_PARAM1, height);

        fragment.setArguments(arguments);
        return fragment;
    }

    public void setInterface(CompanyListDialogInterface dialogInterface) {
        this.dialogInterface = dialogInterface;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dialogInterface != null) {
            dialogInterface.dismiss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // A positive height sets the window height in pixels; 0, which is what missing arguments
        // give, means a full-height window.
        if (height > 0) {
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);
        } else {
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        getDialog().getWindow().setBackgroundDrawable(null);
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        if (getArguments() != null) {
            height = getArguments().getInt(ARG_PARAM1);
        }
        inflate = inflater.inflate(R.layout.dialog_fragment_company_list, container);
        initView();
        return inflate;
    }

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
        companyListBottomAdapter = new CompanyListBottomAdapter(R.layout.item_company_list_bottom_layout, list);
        recyclerviewGunList.setAdapter(companyListBottomAdapter);
        companyListBottomAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The selection flags live on the beans themselves, so they stay set in the list
                // the caller passed to setCompanyList.
                CompanyBean companyBean = list.get(position);
                for (CompanyBean bean : list) {
                    bean.setSelect(false);
                }
                // For example, with three rows and position 1 tapped, rows 0 and 2 end unselected
                // and only row 1 is selected.
                list.get(position).setSelect(true);
                if (dialogInterface != null) {
                    // Called before dismiss, so the listener has the chosen bean before its own
                    // dismiss() notification arrives through onDismiss.
                    dialogInterface.onCallback(companyBean);
                }
                dismiss();
                // Refreshes the rows with the updated flags; it runs after dismiss, on the same
                // list object.
                adapter.setNewData(list);
            }
        });
    }

    /**
     * Replaces the list reference, so call it before the dialog's view is created: the adapter
     * keeps the list it was given in initView, and this method does not update the adapter.
     */
    public void setCompanyList(List<CompanyBean> list) {
        this.list = list;
    }

    /**
     * Because it extends DialogInterface, implementers also supply dismiss(), which onDismiss
     * calls on every close.
     */
    public interface CompanyListDialogInterface extends DialogInterface {
        void onCallback(CompanyBean companyBean);
    }
}
