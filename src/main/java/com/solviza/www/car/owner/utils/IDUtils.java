/*
 * Checks an ID number in three steps: the format by regex, the birth date in characters 6 to 13,
 * then the weighted check character.
 */
package com.solviza.www.car.owner.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 居民身份证号校验（GB 11643）
 */
public class IDUtils {

    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    /**
     * 18位：17位数字+校验位（数字或X），出生日期有效且不晚于今天，校验位符合加权规则
     */
    public static boolean isIDNumber(String id) {
        if (id == null || !id.matches("^\\d{17}[\\dXx]$")) {
            return false;
        }
        if (!isValidBirthday(id.substring(6, 14))) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * WEIGHTS[i];
        }
        // Each of the first 17 digits is multiplied by its weight and the results are summed, and
        // sum % 11 indexes CHECK_CODES. A sum of 100, for example, gives 1, so the last character
        // must be 0; a lowercase x is accepted.
        return Character.toUpperCase(id.charAt(17)) == CHECK_CODES[sum % 11];
    }

    private static boolean isValidBirthday(String yyyyMMdd) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        // Non-lenient parsing rejects a date such as 30 February instead of rolling it over.
        format.setLenient(false);
        try {
            Date date = format.parse(yyyyMMdd);
            return Integer.parseInt(yyyyMMdd.substring(0, 4)) >= 1900 && !date.after(new Date());
        } catch (ParseException e) {
            return false;
        }
    }
}
