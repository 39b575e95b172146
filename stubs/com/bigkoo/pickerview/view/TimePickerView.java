// Stand-in for Android-PickerView: com.bigkoo.pickerview.view.TimePickerView, a panel at the
// bottom of the decor view with a wheel per chosen field, kept inside the allowed range; confirm
// hands the chosen date to the OnTimeSelectListener.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] UNITS = {"年", "月", "日", "时", "分", "秒"};

    private final TimePickerBuilder mOptions;
    private final ViewGroup mDecorView;
    private final FrameLayout mRoot;
    private final NumberPicker[] mWheels = new NumberPicker[6];
    private final Calendar mStart, mEnd;

    public TimePickerView(TimePickerBuilder options) {
        mOptions = options;
        mDecorView = options.decorView != null ? options.decorView
                : (ViewGroup) ((Activity) options.context).findViewById(android.R.id.content);
        // With no range set, the start here is 100 years before now and the end 100 years after,
        // whereas the real library's default range runs from 1900 to 2100.
        mStart = options.startDate != null ? options.startDate : yearsFromNow(-100);
        mEnd = options.endDate != null ? options.endDate : yearsFromNow(100);

        mRoot = new FrameLayout(options.context);
        mRoot.setBackgroundColor(0x60000000);
        mRoot.setClickable(true);
        mRoot.setOnClickListener(v -> {
            if (mOptions.outSideCancelable) {
                dismiss();
            }
        });
        LinearLayout panel = new LinearLayout(options.context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(options.bgColor);
        panel.setClickable(true);
        mRoot.addView(panel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        LinearLayout titleBar = new LinearLayout(options.context);
        titleBar.setBackgroundColor(options.titleBgColor);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = button(options.cancelText, options.cancelColor);
        cancel.setOnClickListener(v -> dismiss());
        TextView title = button(options.titleText, options.titleColor);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, options.titleSize);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setGravity(Gravity.CENTER);
        TextView submit = button(options.submitText, options.submitColor);
        submit.setOnClickListener(v -> {
            options.listener.onTimeSelect(selected().getTime(), v);
            dismiss();
        });
        titleBar.addView(cancel);
        titleBar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        titleBar.addView(submit);
        panel.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout wheels = new LinearLayout(options.context);
        wheels.setGravity(Gravity.CENTER);
        Calendar date = options.date != null ? options.date : Calendar.getInstance();
        for (int i = 0; i < 6; i++) {
            if (options.type.length <= i || !options.type[i]) {
                continue;
            }
            final String unit = UNITS[i];
            NumberPicker wheel = new NumberPicker(options.context);
            wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            wheel.setFormatter(value -> value + unit);
            wheel.setMinValue(0);
            wheel.setMaxValue(Integer.MAX_VALUE - 1);
            wheel.setValue(i == 1 ? date.get(Calendar.MONTH) + 1 : date.get(FIELDS[i]));
            wheel.setOnValueChangedListener((picker, oldVal, newVal) -> updateRanges());
            mWheels[i] = wheel;
            wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        panel.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        updateRanges();
    }

    private static Calendar yearsFromNow(int years) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, years);
        return calendar;
    }

    private TextView button(String text, int color) {
        TextView view = new TextView(mOptions.context);
        int pad = (int) (12 * mOptions.context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        return view;
    }

    /** Value of wheel i, or that field of the preset date when the wheel is not shown. */
    private int value(int i) {
        if (mWheels[i] != null) {
            return mWheels[i].getValue();
        }
        Calendar date = mOptions.date != null ? mOptions.date : Calendar.getInstance();
        return i == 1 ? date.get(Calendar.MONTH) + 1 : date.get(FIELDS[i]);
    }

    private static int part(Calendar calendar, int i) {
        return i == 1 ? calendar.get(Calendar.MONTH) + 1 : calendar.get(FIELDS[i]);
    }

    /** Narrows each wheel to the values allowed by the range given the wheels before it. */
    private void updateRanges() {
        boolean atStart = true, atEnd = true;
        for (int i = 0; i < 6; i++) {
            int min = i == 0 ? 0 : i == 1 || i == 2 ? 1 : 0;
            int max = i == 0 ? 9999 : i == 1 ? 12 : i == 2 ? daysInMonth(value(0), value(1)) : i == 3 ? 23 : 59;
            if (atStart) {
                min = Math.max(min, part(mStart, i));
            }
            if (atEnd) {
                max = Math.min(max, part(mEnd, i));
            }
            int current = Math.max(min, Math.min(max, value(i)));
            NumberPicker wheel = mWheels[i];
            if (wheel != null) {
                wheel.setMinValue(Math.min(min, max));
                wheel.setMaxValue(max);
                wheel.setValue(current);
                wheel.setWrapSelectorWheel(mOptions.cyclic);
            }
            atStart &= current == part(mStart, i);
            atEnd &= current == part(mEnd, i);
        }
    }

    private static int daysInMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private Calendar selected() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(value(0), value(1) - 1, Math.min(value(2), daysInMonth(value(0), value(1))), value(3), value(4), value(5));
        return calendar;
    }

    /**
     * The panel is added at once with no slide-in animation, whereas the real picker animates it
     * in from the bottom.
     */
    public void show() {
        if (mRoot.getParent() == null) {
            mDecorView.addView(mRoot, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * The panel is removed at once, whereas the real picker first plays a slide-out animation and
     * removes the view when it ends.
     */
    public void dismiss() {
        if (mRoot.getParent() != null) {
            mDecorView.removeView(mRoot);
        }
    }

    public boolean isShowing() {
        return mRoot.getParent() != null;
    }
}
