/*
 * Converts dp to pixels with the system density, adding 0.5 before truncating to round; 3dp at
 * density 1.5 gives 5.
 */
package android.androidlib.utils;

import android.content.res.Resources;

/**
 * 单位换算
 */
public class ConvertUtils {

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
