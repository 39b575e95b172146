/*
 * A centred dialog for editing a whole-number quantity. It starts from the value given to
 * newInstance, lets the user type the number or step it with plus and minus icons, and on confirm
 * reports it to an INumberInterface. Every click first parses the field and treats empty or
 * non-numeric text as 0, so the step buttons always start from a valid int. Confirm and cancel
 * both dismiss. Every dismissal is passed on to the DialogInterface set through setInterface.
 */
package com.solviza.www.car.owner.fragment.dialogfragment;

import android.androidlib.utils.StringUtils;
import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.listener.INumberInterface;
import com.solviza.www.car.owner.view.dialog.CenterDialog;

public class CommodityImportNumberDialogFragment extends CenterDialog implements View.OnClickListener {

    public Activity activity;
    public DialogInterface dialogInterface;

    private EditText etImport;
    /**
     * Starting quantity; only used to fill the field, after which the text in the field is the
     * source of truth.
     */
    private int num;
    private INumberInterface mNumberInterface;
    private View inflate;

    public static CommodityImportNumberDialogFragment newInstance(int num) {
        CommodityImportNumberDialogFragment fragment = new CommodityImportNumberDialogFragment();
        Bundle args = new Bundle();
        args.putInt("num", num);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * 重写，确定位置
     */
    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setBackgroundDrawable(null);
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        inflate = inflater.inflate(R.layout.dialog_commodity_import_number, container);
        initView();
        return inflate;
    }

    private void initView() {
        // Arguments are read without a null check, so instances must come from newInstance.
        num = getArguments().getInt("num");

        ImageView ivSubNum = inflate.findViewById(R.id.iv_sub_num);
        etImport = inflate.findViewById(R.id.ed_good_number);
        ImageView ivAddNum = inflate.findViewById(R.id.iv_add_num);
        Button btnConfirm = inflate.findViewById(R.id.btn_confirm);
        Button btnCancel = inflate.findViewById(R.id.btn_cancel);

        // Shows the starting value, e.g. newInstance(3) puts "3" in the field.
        etImport.setText(String.valueOf(num));

        ivSubNum.setOnClickListener(this);
        ivAddNum.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // 输入框为空时按 0 计
        String text = etImport.getText().toString().trim();
        // The number is parsed before the switch; text that is not a valid int is also counted as 0.
        int s;
        try {
            // For example, "12" gives 12 and "" gives 0, while "1.5" or "abc" throw and fall back
            // to 0 below.
            s = StringUtils.isNotEmpty(text) ? Integer.parseInt(text) : 0;
        } catch (NumberFormatException e) {
            s = 0;
        }
        switch (v.getId()) {
            case R.id.btn_cancel:
                //取消
                dismiss();
                break;
            case R.id.btn_confirm:
                // With an empty or invalid field, confirm closes without calling the listener.
                if (etImport != null && StringUtils.isNotEmpty(etImport.getText().toString().trim())) {
                    try {
                        // Parses the field again instead of reusing s, so an invalid entry never
                        // reaches the listener as 0.
                        int w = Integer.parseInt(etImport.getText().toString().trim());
                        if (mNumberInterface != null) {
                            mNumberInterface.setNumber(w);
                        }
                    } catch (NumberFormatException ignored) {
                    }
                }
                dismiss();
                break;
            case R.id.iv_add_num:
                // Pre-increment writes the new value: "4" becomes "5", and an empty or invalid
                // field becomes "1".
                etImport.setText(String.valueOf(++s));
                break;
            case R.id.iv_sub_num:
                // The minus icon does nothing at 0, so stepping down from an empty or invalid
                // field leaves its text unchanged.
                if (s == 0) {
                    return;
                }
                etImport.setText(String.valueOf(--s));
                break;
        }
    }

    /**
     * Without a listener, confirm still closes the dialog but the entered number is dropped.
     */
    public void setNumInterface(INumberInterface mNumberInterface) {
        this.mNumberInterface = mNumberInterface;
    }

    public void setInterface(DialogInterface dialogInterface) {
        this.dialogInterface = dialogInterface;
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs on every dismissal, including right after confirm has passed the number to
        // setNumber.
        if (dialogInterface != null) {
            dialogInterface.dismiss();
        }
    }

}
