/*
 * Does addition, subtraction and division through BigDecimal. The double overloads use
 * BigDecimal.valueOf, which works from the shortest decimal text of each double, so add(0.1, 0.2)
 * gives 0.3 rather than 0.30000000000000004. The String overloads keep the operands' scale and
 * throw on text that is not a number.
 */
package android.androidlib.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 用 BigDecimal 做的精确加减除；字符串版本保留小数位数（"0" + "5.00" = "5.00"）
 */
public class MathExtendUtils {
    private static final int DIV_SCALE = 10;

    public static double add(double v1, double v2) {
        return BigDecimal.valueOf(v1).add(BigDecimal.valueOf(v2)).doubleValue();
    }

    public static String add(String v1, String v2) {
        return new BigDecimal(v1).add(new BigDecimal(v2)).toString();
    }

    public static double subtract(double v1, double v2) {
        return BigDecimal.valueOf(v1).subtract(BigDecimal.valueOf(v2)).doubleValue();
    }

    public static String subtract(String v1, String v2) {
        return new BigDecimal(v1).subtract(new BigDecimal(v2)).toString();
    }

    /**
     * v1 / v2，保留 10 位小数；除数为 0 时返回 0
     */
    public static double divide(double v1, double v2) {
        return divide(BigDecimal.valueOf(v1), BigDecimal.valueOf(v2));
    }

    public static double divide(String v1, String v2) {
        return divide(new BigDecimal(v1), new BigDecimal(v2));
    }

    /**
     * Both public divide overloads end here. A zero divisor, including "0.00", returns 0 instead
     * of throwing; otherwise the quotient is rounded half-up to 10 decimals before conversion, so
     * 1/3 gives 0.3333333333.
     */
    private static double divide(BigDecimal v1, BigDecimal v2) {
        if (v2.signum() == 0) {
            return 0;
        }
        return v1.divide(v2, DIV_SCALE, RoundingMode.HALF_UP).doubleValue();
    }
}
