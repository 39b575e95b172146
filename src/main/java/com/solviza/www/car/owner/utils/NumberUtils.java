/*
 * Going through String.valueOf keeps the decimal form, so 2.675 rounds to 2.68; NaN or infinity
 * throws NumberFormatException.
 */
package com.solviza.www.car.owner.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class NumberUtils {

    /**
     * 保留两位小数（四舍五入），如 12.5 -> "12.50"
     */
    public static String double2StringDecimals2(double value) {
        return new BigDecimal(String.valueOf(value)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
