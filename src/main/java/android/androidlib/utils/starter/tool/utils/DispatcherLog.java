/*
 * Static switch that sends dispatcher messages to the Android log under the tag "task" only while
 * debug is on.
 */
package android.androidlib.utils.starter.tool.utils;

import android.util.Log;

public class DispatcherLog {

    private static boolean sDebug = true;

    /**
     * for log
     */
    public static void i(String msg) {
        // Debug starts as true, so logging stays on until setDebug(false) is called.
        if (!sDebug) {
            return;
        }
        Log.i("task", msg);
    }

    public static boolean isDebug() {
        return sDebug;
    }

    public static void setDebug(boolean debug) {
        sDebug = debug;
    }
}
