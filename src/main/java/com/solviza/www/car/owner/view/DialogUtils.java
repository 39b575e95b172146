/*
 * Keeps at most one waiting dialog in a static field. Each show call first dismisses the previous
 * dialog, then inflates the loading layout and sets its optional tip text. It then shows the
 * dialog and stores it for hideWaitingDialog. showProgress rewrites the tip text of the view kept
 * by the two-argument showWaitingDialog.
 */
package com.solviza.www.car.owner.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.solviza.www.car.owner.R;

/**
 * 将各Dialog封装的地方.
 */
public class DialogUtils {

    private static CustomDialog mDialogWaiting;  // 全局变量, 只有一个

    static Handler mHandler = new Handler();

    /**
     * Set only by the two-argument showWaitingDialog; showProgress does nothing while it is null.
     */
    private static View view;

    /**
     * 显示等待对话框，显示前先隐藏已有的等待框，不可取消。
     *
     * @param context
     * @param message 等待情况下显示的文字
     * @return
     */
    public static Dialog showWaitingDialog(String message, Context context) {
        hideWaitingDialog();
        view = View.inflate(context, R.layout.loading_view, null);
        if (!TextUtils.isEmpty(message))
            ((TextView) view.findViewById(R.id.tvTip)).setText(message);
        mDialogWaiting = new CustomDialog(context, view, R.style.dialog);
        mDialogWaiting.show();
        mDialogWaiting.setCancelable(false);
        return mDialogWaiting;
    }

    /**
     * For "42" the tip reads the download-progress label followed by "42%".
     */
    public static void showProgress(String progress) {
        if (view != null) {
            TextView tvTip = view.findViewById(R.id.tvTip);
            tvTip.setText("下载进度: " + progress + "%");
            tvTip.setTextColor(Color.parseColor("#8E201E"));
        }
    }

    /**
     * 显示等待对话框，显示前先隐藏已有的等待框。
     *
     * @param context
     * @param message    等待情况下显示的文字
     * @param cancelable 是否可取消
     * @return
     */
    public static Dialog showWaitingDialog(String message, Context context, boolean cancelable) {
        hideWaitingDialog();
        // A local view, so showProgress does not reach this dialog's tip.
        View view = View.inflate(context, R.layout.loading_view, null);
        if (!TextUtils.isEmpty(message))
            ((TextView) view.findViewById(R.id.tvTip)).setText(message);
        mDialogWaiting = new CustomDialog(context, view, R.style.dialog);
        mDialogWaiting.show();
        mDialogWaiting.setCancelable(cancelable);
        return mDialogWaiting;
    }

    /**
     * 隐藏Waiting对话框
     */
    public static void hideWaitingDialog() {
        try {
            if (mDialogWaiting != null) {
                // If dismiss throws, the exception is only printed and the field keeps its old
                // dialog.
                mDialogWaiting.dismiss();
                mDialogWaiting = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
