/*
 * Provides null-tolerant emptiness checks and a lenient conversion from string to double.
 */
package android.androidlib.utils;

/**
 * 字符串工具
 */
public class StringUtils {

    public static boolean isEmpty(CharSequence str) {
        // Only the length is checked, so a string of spaces counts as not empty, unlike
        // convertToDouble, which trims.
        return str == null || str.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence str) {
        return !isEmpty(str);
    }

    /**
     * 转为 double，空串或不是数字时返回 defaultValue
     */
    public static double convertToDouble(String value, double defaultValue) {
        if (value == null || value.trim().isEmpty()) {
            return defaultValue;
        }
        try {
            // Trimming lets " 3.5 " parse as 3.5; text such as "abc" throws NumberFormatException
            // and returns defaultValue.
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
