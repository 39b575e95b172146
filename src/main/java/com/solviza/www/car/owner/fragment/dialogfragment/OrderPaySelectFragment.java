/*
 * Shows a bottom sheet that lists payment options from a list the caller supplies, and reports the
 * index of the tapped row through a callback. newInstance stores a height in the arguments.
 * createView reads that height and onStart applies it to the window. setList must be called before
 * the views are built, because initView hands the current list to the adapter only once. Tapping a
 * row calls onCallback with its position and then dismisses, while Cancel only dismisses. Every
 * dismissal is passed on to the callback's dismiss.
 */
package com.solviza.www.car.owner.fragment.dialogfragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.adapter.OrderPaySelectBottomAdapter;
import com.solviza.www.car.owner.bean.OrderPaySelectAdapteBean;
import com.solviza.www.car.owner.view.dialog.BottomDialog;

import java.util.ArrayList;
import java.util.List;

public class OrderPaySelectFragment extends BottomDialog {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";


    public Activity activity;
    List<OrderPaySelectAdapteBean> list = new ArrayList<>();
    private View inflate;
    private int height;

    private TextView tvCancel;
    private RecyclerView recyclerviewCoupon;
    private OrderPaySelectBottomAdapter orderPaySelectBottomAdapter;

    /**
     * The value stored under ARG_PARAM1 is the window height in pixels. For example,
     * newInstance(600) gives a full-width sheet 600 pixels tall, while newInstance(0) makes
     * onStart fill the whole window.
     */
    public static OrderPaySelectFragment newInstance(int param1) {
        OrderPaySelectFragment fragment = new OrderPaySelectFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    public void setInterface(OrderPaySelectDialogInterface dialogInterface) {
        this.dialogInterface = dialogInterface;
    }

    /**
     * Extending DialogInterface lets one object receive both the selection and the close. A row
     * tap therefore produces onCallback first and then dismiss.
     */
    public interface OrderPaySelectDialogInterface extends DialogInterface {
        void onCallback(int position);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // dialogInterface is used in the item click without a null check, so setInterface
        // must be called before the sheet is shown.
        if (dialogInterface != null) {
            dialogInterface.dismiss();
        }
    }

    public OrderPaySelectDialogInterface dialogInterface;

    @Override
    public void onStart() {
        super.onStart();
        // A positive height from the arguments fixes the window height. Zero or a negative value
        // makes the window fill the screen in both directions.
        if (height > 0) {
            getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, height);
        } else {
            getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
        // Clearing the window background leaves only the inflated layout's own background visible.
        getDialog().getWindow().setBackgroundDrawable(null);
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        // Arguments are absent only when the fragment was made without newInstance; height then
        // stays 0 and onStart uses the full screen.
        if (getArguments() != null) {
            height = getArguments().getInt(ARG_PARAM1);
        }
        inflate = inflater.inflate(R.layout.dialog_fragment_order_pay_select, container);
        initView();

        return inflate;
    }


    /**
     * Stores the reference as given. It must be set before createView, since the adapter keeps
     * whatever list is held at that moment and nothing later rebinds it.
     */
    public void setList(List<OrderPaySelectAdapteBean> list) {
        this.list = list;
    }

    private void initView() {
        tvCancel = inflate.findViewById(R.id.tv_cancel);
        recyclerviewCoupon = inflate.findViewById(R.id.recyclerview_coupon);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        recyclerviewCoupon.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter shares the list object, so a reported position points into the very list the
        // caller supplied.
        orderPaySelectBottomAdapter = new OrderPaySelectBottomAdapter(R.layout.fragment_order_pay_select_item_layout, list);
        recyclerviewCoupon.setAdapter(orderPaySelectBottomAdapter);
        orderPaySelectBottomAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                dialogInterface.onCallback(position);
                // The callback runs before dismiss, so the caller has the chosen index before the
                // dismissal notice arrives.
                dismiss();
            }
        });
    }
}
