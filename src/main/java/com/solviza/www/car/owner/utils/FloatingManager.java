/*
 * Shows a FloatingDialogFragment at most once per tag, keeping a per-tag boolean in SPManager that
 * records whether that tag's dialog has already been shown. show reads the flag, shows the dialog
 * only while it is false, then stores true. Any exception is logged and reported rather than
 * thrown.
 */
package com.solviza.www.car.owner.utils;

import android.androidlib.utils.LogUtil;

import androidx.fragment.app.FragmentManager;

import com.android.framelib.crash.CrashReportUtil;
import com.android.framelib.util.SPManager;
import com.solviza.www.car.owner.MyApplication;
import com.solviza.www.car.owner.fragment.dialogfragment.FloatingDialogFragment;

public class FloatingManager {

    private static FloatingManager INSTANCE;

    private FloatingManager() {

    }

    public static FloatingManager getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new FloatingManager();
        }
        return INSTANCE;
    }

    /**
     * Read once when the class loads, so MyApplication.spManager must already be set by then; a
     * later reassignment is not seen here.
     */
    static SPManager spManager = MyApplication.spManager;

    public void show(String tag, FragmentManager fm){
        try {
            boolean f = isNeverShowed(tag);
            LogUtil.d("是否展示过 " + tag + " = " + f);
            if (!f) {
                FloatingDialogFragment.newInstance(tag).show(fm, tag);
                setNeverShowed(tag, true);
            }
        } catch (Exception e) {
            LogUtil.e("FloatingDialogFragment = " + e.getMessage());
            e.printStackTrace();
            CrashReportUtil.getInstance().postException(e);
        }
    }

    public boolean isNeverShowed(String tag) {
        return spManager.getBoolean(tag);
    }

    public void setNeverShowed(String tag, Boolean is) {
      spManager.put(tag, is);
    }
}
