/*
 * Formats the current time in the device's default time zone, using a new SimpleDateFormat on each
 * call.
 */
package com.solviza.www.car.owner.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MyTime {

    /**
     * 当前时间 yyyy-MM-dd HH:mm:ss
     */
    public static String getTime_() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }
}
