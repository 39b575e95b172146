/*
 * Formats epoch milliseconds and converts date strings between patterns. Each call creates a fresh
 * SimpleDateFormat using the default locale and time zone.
 */
package android.androidlib.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式化
 */
public class TimeUtils {
    private static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * 当前时间，yyyy-MM-dd HH:mm:ss
     */
    public static String getNowString() {
        return millis2String(System.currentTimeMillis(), DEFAULT_PATTERN);
    }

    public static String millis2String(long millis, String pattern) {
        // A new formatter per call avoids sharing SimpleDateFormat across threads, since that
        // class is not thread-safe.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /**
     * 把 time 从 fromPattern 转为 toPattern；解析不了时原样返回（null 返回 ""）
     */
    public static String DateFormat(String time, String fromPattern, String toPattern) {
        if (time == null) {
            return "";
        }
        try {
            // parse(String) reads from the start of the text and ignores trailing characters after
            // a match, so extra text after the pattern still parses.
            Date date = new SimpleDateFormat(fromPattern, Locale.getDefault()).parse(time);
            return new SimpleDateFormat(toPattern, Locale.getDefault()).format(date);
        } catch (ParseException e) {
            // Text that cannot be parsed comes back unchanged, so the caller gets the raw input
            // rather than an exception or an empty string.
            return time;
        }
    }
}
