/*
 * One-off hint overlay whose image is chosen by a tag passed to newInstance. onCreate applies the
 * platform's base theme and builds the table from tag to image. createView reads the tag and
 * inflates the binding, and onStart sets the image and makes a tap on it dismiss the dialog. On
 * any dismissal, true is stored under the tag through the application's SpManager.
 */
package com.solviza.www.car.owner.fragment.dialogfragment;

import android.androidlib.utils.LogUtil;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.android.framelib.crash.CrashReportUtil;
import com.solviza.www.car.owner.MyApplication;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.databinding.DialogFragmentFloatingBinding;
import com.solviza.www.car.owner.view.dialog.CenterDialog;

import java.util.HashMap;
import java.util.Map;

/**
 *
 * 未登录 未开通会员卡 让使用支付 油卡 悬浮弹一次
 */
public class FloatingDialogFragment extends CenterDialog {

    private static final String ARG_PARAM1 = "KeyTag";

    private DialogFragmentFloatingBinding dialogFragmentFloatingBinding;

    private Bitmap bitmapFromResource;
    String keyTag;

    private Map<String, Integer> resMap;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Swaps the dialog's style for the platform base Theme with STYLE_NORMAL. It must run in
        // onCreate, before the dialog is built.
        setStyle(STYLE_NORMAL, android.R.style.Theme);
        initData();
    }

    private void initData() {
        // Keys must equal the tag given to newInstance, because onStart looks the image up here by
        // that tag.
        resMap = new HashMap<>();
        resMap.put("Floating_no_open_card", R.mipmap.floating_no_open_card);
        resMap.put("Floating_open_card", R.mipmap.floating_open_card);
        resMap.put("Floating_login", R.mipmap.floating_login);
        resMap.put("Floating_collection_oil", R.mipmap.floating_collection_oil);
        resMap.put("Floating_select_paytype", R.mipmap.floating_select_paytype);
        resMap.put("Floating_car_number", R.mipmap.floating_car_number);
    }

    public static FloatingDialogFragment newInstance(String KeyTag) {
        FloatingDialogFragment fragment = new FloatingDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, KeyTag);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        if (getArguments() != null) {
            keyTag = getArguments().getString(ARG_PARAM1);
        }
        dialogFragmentFloatingBinding = DialogFragmentFloatingBinding.inflate(inflater, container, false);
        return dialogFragmentFloatingBinding.getRoot();
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        // Written before super.onDismiss, so the flag is stored on every dismissal, whether from a
        // tap or another path.
        setNeverShowed(keyTag, true);
        super.onDismiss(dialog);
    }

    /**
     * Unboxes isShow and stores the value under key.
     */
    public void setNeverShowed(String key, Boolean isShow) {
        MyApplication.getAppInstance().getSpManager().put(key, isShow.booleanValue());
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            // resMap.get returns null for a tag not in the table, and unboxing that null throws.
            // The outer catch then logs and reports the exception, leaving the image and the tap
            // listener unset.
            dialogFragmentFloatingBinding.ivFloating.setBackgroundResource(resMap.get(keyTag));
            dialogFragmentFloatingBinding.ivFloating.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // A failure while dismissing is logged and reported instead of escaping
                        // the click handler.
                        dismiss();
                    } catch (Exception exception) {
                        LogUtil.e("dismiss = " + exception.getMessage());
                        CrashReportUtil.getInstance().postException(exception);
                    }
                }
            });

        } catch (Exception exception) {
            exception.printStackTrace();
            LogUtil.e(exception.getMessage());
            CrashReportUtil.getInstance().postException(exception);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The bitmap is recycled only when one is held, and the reference is then cleared.
        if (bitmapFromResource != null) {
            bitmapFromResource.recycle();
            bitmapFromResource = null;
        }
    }
}
