/*
 * Shows a centered gift dialog with a description and a validity range, and reports a tap on the
 * collect button to an HttpCallBack. The text and the two timestamps come in through the
 * three-argument constructor and are bound to the views when createView runs initView. A caller
 * may also set a DialogInterface, which is told to dismiss whenever this dialog closes.
 */
package com.solviza.www.car.owner.fragment.dialogfragment;

import android.androidlib.net.HttpCallBack;
import android.androidlib.utils.TimeUtils;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.view.dialog.CenterDialog;

public class GiftDialogFragment extends CenterDialog implements View.OnClickListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";


    private int height;//dialog高度

    public Activity activity;
    private View inflate;
    public DialogInterface dialogInterface;
  private   HttpCallBack callBack;
    private TextView content;
    private TextView time;
    private TextView collect;

    private String contentStr;
    private long beginTime;
    private long endTime;


    public GiftDialogFragment() {
        // Required empty public constructor
    }

    /**
     * These values live only in fields, not in the arguments bundle. An instance made with the
     * no-arg constructor shows a null text and a range built from time 0.
     */
    public GiftDialogFragment(String contentStr, long beginTime, long endTime) {
        this.contentStr = contentStr;
        this.beginTime = beginTime;
        this.endTime = endTime;
    }

    public void setCallBack(HttpCallBack callBack){
        this.callBack = callBack;
    }





    public void setInterface(DialogInterface dialogInterface) {
        this.dialogInterface = dialogInterface;
    }

    /**
     * Every close, whether from the collect button or from cancelling, is passed to the listener
     * set through setInterface.
     */
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dialogInterface != null) {
            dialogInterface.dismiss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = this.getDialog();
        // Clearing the window background leaves the inflated layout's own drawing as the only
        // background shown.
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
        inflate = inflater.inflate(R.layout.dialog_fragment_gift, container);
        initView();
        return inflate;

    }

    private void initView() {
        content = inflate.findViewById(R.id.content);
        time = inflate.findViewById(R.id.time);
        collect = inflate.findViewById(R.id.collect);
        content.setText(contentStr);
        // Both ends use the pattern yyyy.MM.dd and are joined by a spaced dash, so the text reads
        // as yyyy.MM.dd - yyyy.MM.dd.
        time.setText(TimeUtils.millis2String(beginTime,"yyyy.MM.dd")+" - "+TimeUtils.millis2String(endTime,"yyyy.MM.dd"));
        collect.setOnClickListener(this);
        setCancelable(true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.collect:
                // Without a callback the tap does nothing. With one, the dialog closes first and
                // then onSuccess runs with null, because the tap carries no data.
                if(callBack!=null){
                    dismiss();
                    callBack.onSuccess(null);
                }
                break;
        }
    }
}
