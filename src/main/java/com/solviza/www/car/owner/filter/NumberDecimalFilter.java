/*
 * Filters typed text so that it stays an unsigned decimal with at most digits places after the
 * point (2 unless setDigits changes it). It runs after DigitsKeyListener's own character filter.
 */
package com.solviza.www.car.owner.filter;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.DigitsKeyListener;

public class NumberDecimalFilter extends DigitsKeyListener {

    private int digits = 2;

    public NumberDecimalFilter() {
        super(false, true);
    }

    public NumberDecimalFilter setDigits(int digits) {
        this.digits = digits;
        return this;
    }

    // source:新键入的内容
    // dest:编辑框原有的内容
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart,
        int dend) {

        CharSequence out = super.filter(source, start, end, dest, dstart, dend);
        int destLenth = 0;
        // if changed, replace the source
        if (out != null) {
            source = out;
            start = 0;
            end = out.length();
        }

        // A length of zero means a deletion, or nothing left after the base filter, and is let
        // through unchanged.
        int len = end - start;
        if (len == 0) {
            return source;
        }

        if (source.toString().equals(".") && dstart == 0) {
            return "0.";
        }

        if (!source.toString().equals(".") && dest.toString().equals("0")) {
            return "";
        }

        // When a point lies before the cursor, every character after it in dest is counted. With
        // digits 2, adding one digit to "3.1" gives 3-2+1 = 2 and passes, while adding one to
        // "3.15" gives 3 and is rejected.
        destLenth = dest.length();
        // 判断光标前原有字符中点符号的位置
        for (int i = 0; i < dstart; i++) {
            // 输入框原有字符中已经包含点符号
            if (dest.charAt(i) == '.') {
                // 已经倒计算好位置 比原有字符的记数加1
                return (destLenth - (i + 1)) + len <= digits
                ? new SpannableStringBuilder(source, start, end)
                : "";
            }
        }
        // 原有字符中不包含点符号时 计数新键入的内容中是否包含点符号
        for (int i = start; i < end; i++) {
            if (source.charAt(i) == '.') {
                // Pasting ".5" into "1234" at position 2 counts the 2 characters after the cursor
                // plus 1 after the point: 3 > 2, so it is rejected.
                if ((destLenth - dend) + (end - (i + 1)) > digits) { // i+1是为了重新计数
                    return "";
                } else {
                    break; // 找到小数点就退出for循环
                }
            }
        }

        return new SpannableStringBuilder(source, start, end);
    }
}
