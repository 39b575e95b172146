/*
 * Keeps the app's session and preferences in the SharedPreferences file named by
 * Constants.sp_name. It holds the login token and flag, the phone, member level and customer, the
 * current card, station and org code, the located and history cities, and a few flags. Objects are
 * saved as Gson JSON strings and read back by class through getBean, or through a parameterized
 * list type for city lists. Login rests on two keys: isLogin needs both the flag and a non-empty
 * token, so getWebToken and getUserLoginPhone return "" when either is missing. Writes use apply,
 * so they are asynchronous.
 */
package com.android.framelib.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用 SP 存储 (文件 Constants.sp_name): 登录状态、用户信息、当前站点/会员卡、定位城市及各类开关
 */
public class SPManager {
    private static final String KEY_TOKEN = "token";
    private static final String KEY_LOGIN = "isLogin";
    private static final String KEY_USER_PHONE = "userinfo_phone";
    /**
     * Prefix only: the phone number is appended, so each phone keeps its own default-account
     * choice.
     */
    private static final String KEY_SELECT_DEFAULT_USER = "select_default_user_";
    private static final String KEY_CARD_INFO = "current_card_info";
    private static final String KEY_CARD_STATE = "current_card_state";
    private static final String KEY_STATION = "current_station";
    private static final String KEY_ORGCODE = "current_orgcode";
    private static final String KEY_LOCATION = "location_city";
    private static final String KEY_CITY = "history_city";
    private static final String KEY_FIRST_OPEN = "first_open_app";
    private static final String KEY_USER_LEVEL = "user_level";
    private static final String KEY_USER_CUSTOMER = "user_customer";
    private static final String KEY_PIC_URL = "pic_url";
    private static final String KEY_FIRST_LOGIN_LOAD = "first_login_load";

    /**
     * Single cached instance, replaced when instance() gets a context whose application context
     * differs from the one stored.
     */
    private static SPManager spManager;
    private final Context context;
    private final SharedPreferences sp;
    private final Gson gson = new Gson();

    private SPManager(Context context) {
        this.context = context;
        sp = context.getSharedPreferences(Constants.sp_name, Context.MODE_PRIVATE);
    }

    public static synchronized SPManager instance(Context context) {
        // Prefers the application context, so the cached instance is tied to the application and
        // not to the caller; it falls back to the given context when getApplicationContext returns
        // null.
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (spManager == null || spManager.context != app) {
            spManager = new SPManager(app);
        }
        return spManager;
    }

    /**
     * Dispatches on the runtime type. Boolean, Integer, Long and Float use their typed setters,
     * and null or a String is stored as a string. Anything else, such as a Double or a bean, is
     * written as its Gson JSON text: a Double 1.5 is stored as the string "1.5" and cannot be read
     * back with a typed getter.
     */
    public void put(String key, Object value) {
        SharedPreferences.Editor editor = sp.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value == null || value instanceof String) {
            editor.putString(key, (String) value);
        } else {
            editor.putString(key, gson.toJson(value));
        }
        // apply writes in the background and returns no result, unlike the commit used in
        // MMKVUtils.
        editor.apply();
    }

    public boolean getBoolean(String key) {
        return sp.getBoolean(key, false);
    }

    public int getInt(String key) {
        return getInt(key, 0);
    }

    public int getInt(String key, int defValue) {
        return sp.getInt(key, defValue);
    }

    public String getString(String key) {
        // A missing key reads as "" rather than null.
        return sp.getString(key, "");
    }

    public void deleteKey(String key) {
        sp.edit().remove(key).apply();
    }

    /**
     * Returns null when the value is missing or empty, and also when the JSON cannot be parsed
     * into clazz, so every caller must handle null.
     */
    private <T> T getBean(String key, Class<T> clazz) {
        String json = sp.getString(key, null);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return gson.fromJson(json, clazz);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // ---------- 登录 ----------

    /**
     * 保存令牌; 非空令牌即为已登录
     */
    public void setToken(String token) {
        // Both keys are written in one edit, so the flag is true exactly when the stored token is
        // non-empty; passing null or "" leaves the user logged out.
        sp.edit().putString(KEY_TOKEN, token).putBoolean(KEY_LOGIN, !TextUtils.isEmpty(token)).apply();
    }

    public String getToken() {
        return sp.getString(KEY_TOKEN, "");
    }

    /**
     * 给 H5 页面的令牌: 未登录时为空
     */
    public String getWebToken() {
        return isLogin() ? getToken() : "";
    }

    public void setLogin(boolean login) {
        // Changes only the flag; isLogin still requires a non-empty token, so setLogin(true)
        // without a token does not log in.
        put(KEY_LOGIN, login);
    }

    public boolean isLogin() {
        return sp.getBoolean(KEY_LOGIN, false) && !TextUtils.isEmpty(getToken());
    }

    public void saveUserPhone(String phone) {
        put(KEY_USER_PHONE, phone);
    }

    public String getUserPhone() {
        return sp.getString(KEY_USER_PHONE, "");
    }

    /**
     * 当前登录用户的手机号, 未登录为空
     */
    public String getUserLoginPhone() {
        return isLogin() ? getUserPhone() : "";
    }

    /**
     * 该手机号是否已选定默认会员账户
     */
    public void saveSelectDefaultUser(String phone, boolean select) {
        put(KEY_SELECT_DEFAULT_USER + phone, select);
    }

    public boolean getSelectDefaultUser(String phone) {
        return sp.getBoolean(KEY_SELECT_DEFAULT_USER + phone, false);
    }

    /**
     * 退出登录: 清除令牌、手机号及该用户的会员信息
     */
    public void clearUserInfo() {
        // Removes only these session keys in one edit. The station, org code, cities, first-open
        // value, picture path and per-phone default-account flags stay.
        sp.edit().remove(KEY_TOKEN).remove(KEY_LOGIN).remove(KEY_USER_PHONE).remove(KEY_USER_LEVEL)
                .remove(KEY_USER_CUSTOMER).remove(KEY_CARD_INFO).remove(KEY_CARD_STATE)
                .remove(KEY_FIRST_LOGIN_LOAD).apply();
    }

    public void saveUserLevel(int level) {
        put(KEY_USER_LEVEL, level);
    }

    public int getUserLevel() {
        // Reads as 0 when no level has been saved.
        return sp.getInt(KEY_USER_LEVEL, 0);
    }

    public void saveUserCustomer(String customer) {
        put(KEY_USER_CUSTOMER, customer);
    }

    public String getUserCustomer() {
        return sp.getString(KEY_USER_CUSTOMER, "");
    }

    public void setIsFirstLoginLoad(boolean load) {
        put(KEY_FIRST_LOGIN_LOAD, load);
    }

    public boolean isFirstLoginLoad() {
        return sp.getBoolean(KEY_FIRST_LOGIN_LOAD, false);
    }

    // ---------- 会员卡 / 站点 ----------

    public void saveCardInfo(Object cardInfo) {
        // The object is converted to JSON here, so put receives a String and stores it as is; a
        // null card removes the key.
        put(KEY_CARD_INFO, cardInfo == null ? null : gson.toJson(cardInfo));
    }

    public <T> T getCurrentCardInfo(Class<T> clazz) {
        return getBean(KEY_CARD_INFO, clazz);
    }

    public void saveCurrentCardState(int state) {
        put(KEY_CARD_STATE, state);
    }

    public void saveCurrentStation(Object station) {
        put(KEY_STATION, station == null ? null : gson.toJson(station));
    }

    public <T> T getCurrentStation(Class<T> clazz) {
        return getBean(KEY_STATION, clazz);
    }

    public void saveCurrentOrgcode(String orgCode) {
        put(KEY_ORGCODE, orgCode);
    }

    public String getCurrentOrgcode() {
        return sp.getString(KEY_ORGCODE, "");
    }

    // ---------- 城市 ----------

    public void saveLocation(Object city) {
        put(KEY_LOCATION, city == null ? null : gson.toJson(city));
    }

    public <T> T getLocation(Class<T> clazz) {
        return getBean(KEY_LOCATION, clazz);
    }

    /**
     * 历史城市列表
     */
    public void saveCity(List<?> cities) {
        put(KEY_CITY, cities == null ? null : gson.toJson(cities));
    }

    /**
     * Uses a TypeToken for ArrayList of clazz, so Gson builds elements of clazz and not generic
     * maps. Returns null when nothing is saved or when parsing fails.
     */
    public <T> ArrayList<T> getCity(Class<T> clazz) {
        String json = sp.getString(KEY_CITY, null);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return gson.fromJson(json, TypeToken.getParameterized(ArrayList.class, clazz).getType());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // ---------- 其他 ----------

    public void setFirstOpenApp(String value) {
        put(KEY_FIRST_OPEN, value);
    }

    /**
     * 拍照图片的本地路径
     */
    public void setPicUrl(String picUrl) {
        put(KEY_PIC_URL, picUrl);
    }

    public String getPicUrl() {
        return sp.getString(KEY_PIC_URL, "");
    }
}
