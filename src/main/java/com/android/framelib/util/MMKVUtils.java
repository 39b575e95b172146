/*
 * Provides a key-value store with an MMKV-style interface, backed by the SharedPreferences file
 * "mmkv_default". One shared instance is built lazily from the application instance and is rebuilt
 * when that instance changes. Every write goes through commit, so it is synchronous and returns
 * whether it succeeded.
 */
package com.android.framelib.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.framelib.base.IBaseFrameApplication;

/**
 * 键值存储. MMKV 需要本地库, 这里由 SharedPreferences (文件 "mmkv_default") 承载, 接口同 MMKV 的用法
 */
public class MMKVUtils {
    private static MMKVUtils defaultHolder;
    private final Context context;
    private final SharedPreferences sp;

    private MMKVUtils(Context context) {
        this.context = context;
        sp = context.getSharedPreferences("mmkv_default", Context.MODE_PRIVATE);
    }

    public static synchronized MMKVUtils defaultHolder() {
        Context app = IBaseFrameApplication.getAppInstance();
        // Compares by reference, so a different application object replaces the cached holder
        // instead of reusing a store bound to the old context.
        if (defaultHolder == null || defaultHolder.context != app) {
            defaultHolder = new MMKVUtils(app);
        }
        return defaultHolder;
    }

    /**
     * 存储本身 (allKeys 等)
     */
    public MMKVUtils getMMKV() {
        return this;
    }

    public String[] allKeys() {
        // Returns a snapshot array of the stored keys; an empty store gives an empty array.
        return sp.getAll().keySet().toArray(new String[0]);
    }

    public boolean encode(String key, boolean value) {
        return sp.edit().putBoolean(key, value).commit();
    }

    public boolean encode(String key, String value) {
        return sp.edit().putString(key, value).commit();
    }

    public boolean decodeBool(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public String decodeString(String key) {
        // A missing key yields null here, while SPManager defaults strings to "".
        return sp.getString(key, null);
    }

    public boolean removeValueForKey(String key) {
        return sp.edit().remove(key).commit();
    }

    public boolean removeValuesForKeys(String[] keys) {
        SharedPreferences.Editor editor = sp.edit();
        for (String key : keys) {
            editor.remove(key);
        }
        // All removals share one editor, so they are committed together in a single write.
        return editor.commit();
    }
}
