/*
 * A generic bottom list dialog with a title. Callers fill it with setData, show it, and receive
 * the tapped item through a ResultInterface. createView reads the height and title from the
 * arguments, and initView binds a CarPopuAdapter to the mData list, which this class keeps for its
 * whole life. Tapping any row dismisses the dialog and passes that row's item on; tapping the
 * close icon only dismisses.
 */
package com.solviza.www.car.owner.fragment.dialogfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.adapter.CarPopuAdapter;
import com.solviza.www.car.owner.view.dialog.BottomDialog;

import java.util.ArrayList;
import java.util.List;

public class CarPopuFragment<T> extends BottomDialog implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener {

    private static final String HEIGHT = "height";
    private static final String TITLE = "title";

    private View inflate;
    private int height;
    private String titleStr;

    private ResultInterface resultInterface;
    private CarPopuAdapter adapter;
    /**
     * The adapter is built on this same list object, so setData changes its contents in place
     * rather than replacing the reference.
     */
    private List<T> mData = new ArrayList<>();

    public static CarPopuFragment newInstance(int height, String title) {
        CarPopuFragment fragment = new CarPopuFragment();
        Bundle args = new Bundle();
        args.putInt(HEIGHT, height);
        args.putString(TITLE, title);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 重写，确定位置
     */
    @Override
    public void onStart() {
        super.onStart();
        // A positive height fixes the window height in pixels; 0, which is also what missing
        // arguments give, means a full-height window.
        if (height > 0) {
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);
        } else {
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        getDialog().getWindow().setBackgroundDrawable(null);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        if (getArguments() != null) {
            height = getArguments().getInt(HEIGHT);
            titleStr = getArguments().getString(TITLE);
        }
        inflate = inflater.inflate(R.layout.dialog_car_popu_layout, container);
        initView();
        return inflate;
    }

    private void initView() {
        RecyclerView recyclerview = inflate.findViewById(R.id.recyclerview);
        ImageView close = inflate.findViewById(R.id.close);
        TextView title = inflate.findViewById(R.id.title);
        // The title may be null when no arguments were set, and then the text view is left empty.
        title.setText(titleStr);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recyclerview.setLayoutManager(manager);
        adapter = new CarPopuAdapter<T>(R.layout.dialog_car_popu, mData);
        recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        close.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the close icon is registered with this listener, so every click handled here closes
        // the dialog.
        dismiss();
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        dismiss();
        // Without a ResultInterface the dialog still closes, but the tapped item goes nowhere.
        if (resultInterface != null) {
            // The position from the adapter indexes mData directly, because the adapter displays
            // that same list.
            resultInterface.onResult(mData.get(position));
        }
    }


    public void setResultInterface(ResultInterface resultInterface) {
        this.resultInterface = resultInterface;
    }

    public interface ResultInterface<T> {
        void onResult(T data);
    }

    /**
     * Call this before showing the dialog: it copies the items into mData but does not notify the
     * adapter.
     */
    public void setData(List<T> data) {
        mData.clear();
        mData.addAll(data);
    }
}
