// Stand-in for the parkingwang vehicle keyboard: com.parkingwang.keyboard.view.InputView, a row of
// plate-number cells (7, or 8 for a new-energy plate); a tapped cell becomes the one typed into.
package com.parkingwang.keyboard.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class InputView extends LinearLayout {
    private String[] mCells = new String[7];
    private int mSelected;
    private OnClickListener mCellListener;

    public InputView(Context context) {
        this(context, null);
    }

    public InputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        set("", 7);
    }

    /** The characters typed so far, in order. */
    public String getNumber() {
        StringBuilder number = new StringBuilder();
        for (String cell : mCells) {
            if (cell != null) {
                number.append(cell);
            }
        }
        return number.toString();
    }

    public int getLength() {
        return mCells.length;
    }

    /** True when every cell holds a character. */
    public boolean isCompleted() {
        for (String cell : mCells) {
            if (cell == null) {
                return false;
            }
        }
        return true;
    }

    public String getCell(int index) {
        return mCells[index];
    }

    /** Puts value (null to clear) into cell index. */
    public void setCell(int index, String value) {
        mCells[index] = value;
        select(mSelected);
    }

    public int getSelectedIndex() {
        return mSelected;
    }

    /** Tells listener when a cell is tapped (the keyboard then shows). */
    public void setOnCellClickListener(OnClickListener listener) {
        mCellListener = listener;
    }

    /** Shows number in length cells (extra characters dropped) and selects the first empty cell. */
    public void set(String number, int length) {
        mCells = new String[length];
        for (int i = 0; i < length && i < number.length(); i++) {
            mCells[i] = number.substring(i, i + 1);
        }
        removeAllViews();
        for (int i = 0; i < length; i++) {
            TextView cell = new TextView(getContext());
            cell.setGravity(Gravity.CENTER);
            cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            cell.setTextColor(0xFF1A1A1A);
            final int index = i;
            cell.setOnClickListener(v -> {
                select(index);
                if (mCellListener != null) {
                    mCellListener.onClick(this);
                }
            });
            LayoutParams lp = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
            lp.leftMargin = lp.rightMargin = (int) (2 * getResources().getDisplayMetrics().density);
            addView(cell, lp);
        }
        select(Math.min(number.length(), length - 1));
    }

    public void select(int index) {
        mSelected = index;
        for (int i = 0; i < getChildCount(); i++) {
            TextView cell = (TextView) getChildAt(i);
            cell.setText(mCells[i] == null ? "" : mCells[i]);
            GradientDrawable border = new GradientDrawable();
            border.setStroke((int) getResources().getDisplayMetrics().density, i == index ? 0xFF1F7CF7 : 0xFFCCCCCC);
            border.setCornerRadius(4 * getResources().getDisplayMetrics().density);
            cell.setBackground(border);
        }
    }
}
