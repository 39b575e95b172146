/*
 * A bottom dialog that lets the user pick one entry from a fixed list of 31 single-character
 * labels shown in a four-column grid, and hands the chosen CarProvinceBean to a SelectInterface.
 * createView reads the requested window height from the arguments. initView then builds the beans
 * with the first one pre-checked and attaches the adapter and click listeners. Tapping a cell
 * moves the single check mark to that cell. Confirm dismisses and reports the checked entry, while
 * cancel only dismisses.
 */
package com.solviza.www.car.owner.fragment.dialogfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.framelib.util.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.adapter.CarBrandAdapter;
import com.solviza.www.car.owner.bean.CarProvinceBean;
import com.solviza.www.car.owner.utils.SpaceItemDecoration;
import com.solviza.www.car.owner.view.dialog.BottomDialog;

import java.util.ArrayList;
import java.util.List;

public class CarNumFragment extends BottomDialog implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener {

    private static final String HEIGHT = "height";

    private View inflate;
    private RecyclerView recyclerview;
    private TextView cancel;
    private TextView confirm;
    /**
     * Window height in pixels as passed to newInstance; it stays 0 when the dialog has no
     * arguments.
     */
    private int height;
    private List<CarProvinceBean> data;
    /**
     * Receiver of the confirmed choice; confirm calls it without a null check, so set it before
     * the dialog can be confirmed.
     */
    private SelectInterface resultInterface;


    public static CarNumFragment newInstance(int height) {
        CarNumFragment fragment = new CarNumFragment();
        Bundle args = new Bundle();
        args.putInt(HEIGHT, height);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * 重写，确定位置
     */
    @Override
    public void onStart() {
        super.onStart();
        // A positive height fixes the window height; 0 or a negative value gives a full-height
        // window.
        if (height > 0) {
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);
        } else {
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        getDialog().getWindow().setBackgroundDrawable(null);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        if(getArguments()!=null){
            height=getArguments().getInt(HEIGHT);
        }

        inflate = inflater.inflate(R.layout.dialog_car_num_layout, container);
        initView();
        return inflate;
    }

    private void initView() {
        String[] carStr = {"京", "津", "沪", "渝", "冀", "豫", "云", "辽", "黑", "湘", "皖", "鲁", "新", "苏", "浙", "赣", "鄂"
                , "桂", "甘", "晋", "蒙", "陕", "吉", "闽", "贵", "粤", "青", "藏", "川", "宁", "琼"};
        data = new ArrayList<>();
        for (int i = 0; i < carStr.length; i++) {
            // Only the entry equal to the first label starts checked, so confirm has a result even
            // if the user taps nothing.
            data.add(new CarProvinceBean(carStr[i], carStr[i].equals("京")));
        }
        cancel = inflate.findViewById(R.id.cancel);
        confirm = inflate.findViewById(R.id.confirm);
        recyclerview = inflate.findViewById(R.id.recyclerview);
        // With four columns, the 31 labels fill seven full rows and a last row of three.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(),4);
        recyclerview.setLayoutManager(layoutManager);
        // The adapter renders the check state straight from these beans, so onItemClick changes
        // the beans and then refreshes the adapter.
        CarBrandAdapter adapter = new CarBrandAdapter(R.layout.car_num_item, data);
        SpaceItemDecoration itemDecoration = new SpaceItemDecoration(4, AppUtils.dip2px(getContext(),22), AppUtils.dip2px(getContext(),20), true, false, R.color.white);
        recyclerview.setAdapter(adapter);
        recyclerview.addItemDecoration(itemDecoration);
        adapter.setOnItemClickListener(this);
        cancel.setOnClickListener(this);
        confirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                //取消
                dismiss();
                break;
            case R.id.confirm:
                confirm();
                break;
        }
    }

    /**
     * The loop stops at the first checked bean. onItemClick keeps exactly one bean checked, so one
     * result is always sent.
     */
    private void confirm() {
        dismiss();
        for (CarProvinceBean bean : data) {
            if (bean.isChecked()){
                resultInterface.onResult(bean);
                break;
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        for (int i = 0; i < data.size(); i++) {
            // Rebuilds the check state for every entry rather than toggling. For example, tapping
            // position 5 unchecks the previous choice and leaves only index 5 checked.
            data.get(i).setChecked(position == i);
        }
        // A full refresh is needed because both the old cell and the new cell change appearance.
        adapter.notifyDataSetChanged();
    }

    public void setResultInterface(SelectInterface resultInterface) {
        this.resultInterface = resultInterface;
    }

    public interface SelectInterface {
        void onResult(CarProvinceBean data);
    }

}
