/*
 * Adds, subtracts and multiplies decimal numbers held as strings, treating null or empty input as
 * zero, and returns plain-notation strings with no rounding.
 */
package com.solviza.www.car.owner.utils;

import android.text.TextUtils;

import java.math.BigDecimal;

/**
 * 金额等十进制字符串的精确运算（BigDecimal），空串按 0 计
 */
public class XMathUtil {

    public static String add(String v1, String v2) {
        // toPlainString avoids exponent notation, so "0.00001" plus "0" yields "0.00001", not
        // "1E-5".
        return decimal(v1).add(decimal(v2)).toPlainString();
    }

    public static String subtract(String v1, String v2) {
        return decimal(v1).subtract(decimal(v2)).toPlainString();
    }

    public static String multiply(String v1, String v2) {
        return decimal(v1).multiply(decimal(v2)).toPlainString();
    }

    private static BigDecimal decimal(String v) {
        // Only null or empty strings count as zero. Text is trimmed before parsing, so text that
        // is not a number, including text made only of spaces, throws NumberFormatException.
        return TextUtils.isEmpty(v) ? BigDecimal.ZERO : new BigDecimal(v.trim());
    }
}
