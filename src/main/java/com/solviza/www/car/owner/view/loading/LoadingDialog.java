/*
 * Shows a square, semi-transparent loading dialog with an optional message, and can keep the
 * dialog open when Back is pressed. The constructors store the message and cancel flag, and
 * onCreate applies them when it builds the window. Dismissal checks the owning activity with
 * isUseable first, so dismiss does nothing once that activity is finishing, restricted or
 * destroyed.
 */
package com.solviza.www.car.owner.view.loading;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.TextView;

import com.solviza.www.car.owner.R;

public class LoadingDialog extends Dialog {

    private final static String TAG = "LoadingDialog";
    private TextView tv_loading;
    private String mMessage;
    private boolean mCancelable;
    private Activity mActivity;

    public LoadingDialog(Context context, String message) {
        this(context, R.style.LoadingDialog, message, true);
    }

    public LoadingDialog(Context context, String message, boolean cancelable) {
        this(context, R.style.LoadingDialog, message, cancelable);
    }

    public LoadingDialog(Context context, int themeResId, String message, boolean cancelable) {
        super(context, themeResId);
        // The context must be an Activity, or this cast throws a ClassCastException.
        mActivity = (Activity) context;
        mMessage = message;
        mCancelable = cancelable;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, "onCreate: ");
        initView();
    }

    private void initView() {
        setContentView(R.layout.dialog_loading);
        int SW = this.getWindow().getWindowManager().getDefaultDisplay().getWidth();
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        params.alpha = 0.8f;
        // The window is square and a fifth of the display width; a 1080-pixel-wide display gives
        // 216 by 216.
        params.width = SW / 5;
        params.height = params.width;
        this.getWindow().setAttributes(params);
        setCancelable(mCancelable);
        tv_loading = (TextView) findViewById(R.id.tv_loading);
        // mMessage must not be null here; an empty message leaves the layout's own text in place.
        if (!mMessage.isEmpty())
            tv_loading.setText(mMessage);
    }

    public void setMessage(String message) {
        mMessage = message;
        // Before onCreate the view does not exist yet; initView applies the stored message later
        if (!mMessage.isEmpty() && tv_loading != null)
            tv_loading.setText(mMessage);
    }

    @Override
    public void dismiss() {
        if (isUseable(mActivity) && isShowing()) {
            super.dismiss();
        }
    }

    public static boolean isUseable(Activity activity) {
        if (activity == null || activity.isFinishing() || activity.isRestricted()) {
            return false;
        }
        // If the destroyed check throws, the error is printed and the method falls through to
        // return true.
        try {
            return !activity.isDestroyed();
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Error e) {
            e.printStackTrace();
        }
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes Back so a non-cancelable dialog stays open; other keys get the
        // default handling.
        if (KeyEvent.KEYCODE_BACK == keyCode && !mCancelable) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
