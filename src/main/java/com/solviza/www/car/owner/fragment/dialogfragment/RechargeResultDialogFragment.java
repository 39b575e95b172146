/*
 * Shows a centered dialog with a recharge's company, card number and amount, all read as strings
 * from the arguments written by newInstance. The fragment is its own click listener, and onClick
 * dismisses the dialog for both the text and the image close controls. Each dismissal is forwarded
 * to the DialogInterface set through setInterface, if there is one.
 */
package com.solviza.www.car.owner.fragment.dialogfragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.view.dialog.CenterDialog;

public class RechargeResultDialogFragment extends CenterDialog implements View.OnClickListener {

    public DialogInterface dialogInterface;
    private View inflate;
    public Activity activity;
    private TextView tvCompany;
    private TextView tvCardNumber;
    private TextView tvMoney;
    private TextView tvClose;
    private ImageView ivClose;

    public static RechargeResultDialogFragment newInstance(String company, String cardNo, String money) {
        RechargeResultDialogFragment fragment = new RechargeResultDialogFragment();
        Bundle args = new Bundle();
        args.putString("company", company);
        args.putString("cardNo", cardNo);
        args.putString("money", money);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        inflate = inflater.inflate(R.layout.dialog_fragment_recharge_result_layout, container);
        initView();
        return inflate;
    }

    private void initView() {
        // getArguments is read with no null check, so this dialog must come from newInstance.
        String company = getArguments().getString("company");
        String cardNo = getArguments().getString("cardNo");
        String money = getArguments().getString("money");

        tvCompany = inflate.findViewById(R.id.tv_company);
        tvCardNumber = inflate.findViewById(R.id.tv_card_number);
        tvMoney = inflate.findViewById(R.id.tv_money);
        tvClose = inflate.findViewById(R.id.tv_close);
        ivClose = inflate.findViewById(R.id.iv_close);

        // Both close controls share this fragment's onClick, which tells them apart by view id.
        tvClose.setOnClickListener(this);
        ivClose.setOnClickListener(this);

        tvCompany.setText(company);
        tvCardNumber.setText(cardNo);
        // The amount is shown as given, with a yen sign and a space in front. For example, money
        // "50.00" displays as "¥ 50.00", with no formatting or rounding.
        tvMoney.setText("¥ " + money);

    }


    public void setInterface(DialogInterface dialogInterface) {
        this.dialogInterface = dialogInterface;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // The callback is told of every close, whether it comes from a close control or from
        // dismissing the dialog by other means.
        if (dialogInterface != null) {
            dialogInterface.dismiss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setBackgroundDrawable(null);
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_close:
            case R.id.iv_close:
                dismiss();
                break;
        }
    }
}
