// Stand-in for the parkingwang vehicle keyboard: com.parkingwang.keyboard.PopupKeyboard, a plate
// keyboard shown at the bottom of the activity when a cell of its InputView is tapped.
package com.parkingwang.keyboard;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.parkingwang.keyboard.view.InputView;

import java.util.List;

public class PopupKeyboard {
    private static final int KEYS_PER_ROW = 10;
    private final Context mContext;
    private final KeyboardEngine mEngine = new KeyboardEngine();
    private final LinearLayout mKeyboardView;
    private InputView mInputView;
    private KeyboardInputController mController;

    public PopupKeyboard(Context context) {
        mContext = context;
        mKeyboardView = new LinearLayout(context);
        mKeyboardView.setOrientation(LinearLayout.VERTICAL);
        mKeyboardView.setBackgroundColor(0xFFD2D5DB);
        mKeyboardView.setClickable(true);
    }

    /** Binds the keyboard to inputView: tapping a cell shows it over activity. */
    public void attach(InputView inputView, Activity activity) {
        mInputView = inputView;
        mController = new KeyboardInputController(inputView);
        inputView.setOnCellClickListener(v -> show(activity));
        mController.addOnInputChangedListener(new OnInputChangedListener() {
            @Override
            public void onChanged(String number, boolean isCompleted) {
                buildKeys();
            }

            @Override
            public void onCompleted(String number, boolean isAutoCompleted) {
            }
        });
    }

    public KeyboardEngine getKeyboardEngine() {
        return mEngine;
    }

    public KeyboardInputController getController() {
        return mController;
    }

    public void show(Activity activity) {
        buildKeys();
        if (mKeyboardView.getParent() == null) {
            ViewGroup content = activity.findViewById(android.R.id.content);
            content.addView(mKeyboardView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
    }

    public void dismiss(Activity activity) {
        if (mKeyboardView.getParent() != null) {
            ((ViewGroup) mKeyboardView.getParent()).removeView(mKeyboardView);
        }
    }

    public boolean isShown() {
        return mKeyboardView.getParent() != null;
    }

    /** Lays out the keys for the selected cell, then delete and (unless hidden) OK. */
    private void buildKeys() {
        mKeyboardView.removeAllViews();
        List<String> keys = mEngine.keysFor(mInputView.getSelectedIndex(), mInputView.getLength());
        LinearLayout row = null;
        for (int i = 0; i < keys.size(); i++) {
            if (i % KEYS_PER_ROW == 0) {
                row = addRow();
            }
            final String key = keys.get(i);
            addKey(row, key, 1).setOnClickListener(v -> mController.input(key));
        }
        row = addRow();
        addKey(row, "删除", 2).setOnClickListener(v -> mController.delete());
        if (!mEngine.isHideOKKey()) {
            addKey(row, "确定", 2).setOnClickListener(v -> mController.notifyCompleted(false));
        }
    }

    private LinearLayout addRow() {
        LinearLayout row = new LinearLayout(mContext);
        mKeyboardView.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return row;
    }

    private TextView addKey(LinearLayout row, String text, float weight) {
        TextView key = new TextView(mContext);
        int pad = (int) (10 * mContext.getResources().getDisplayMetrics().density);
        key.setPadding(0, pad, 0, pad);
        key.setGravity(Gravity.CENTER);
        key.setText(text);
        key.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        key.setTextColor(0xFF1A1A1A);
        key.setBackgroundColor(0xFFFFFFFF);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, weight);
        lp.setMargins(2, 2, 2, 2);
        row.addView(key, lp);
        return key;
    }
}
