/*
 * Reads a string or int from a JSON object, or from text parsed into one, and falls back to the
 * caller's default whenever the input is null, unparsable, or has no non-null value for the key.
 * The String overloads parse first and then delegate to the JSONObject overloads, so both share
 * the same null rules.
 */
package android.androidlib.utils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 从 JSON 取值，取不到（不是 JSON、无此键、值为 null）时返回默认值
 */
public class JSONUtils {

    public static String getString(JSONObject json, String key, String defaultValue) {
        // isNull is true both for a missing key and for an explicit JSON null, so a JSON null
        // yields defaultValue instead of whatever optString would make of it.
        if (json == null || key == null || json.isNull(key)) {
            return defaultValue;
        }
        return json.optString(key, defaultValue);
    }

    public static String getString(String json, String key, String defaultValue) {
        JSONObject object = parse(json);
        return object == null ? defaultValue : getString(object, key, defaultValue);
    }

    public static int getInt(JSONObject json, String key, int defaultValue) {
        if (json == null || key == null || json.isNull(key)) {
            return defaultValue;
        }
        // optInt also falls back to defaultValue when the stored value cannot be read as a number.
        return json.optInt(key, defaultValue);
    }

    public static int getInt(String json, String key, int defaultValue) {
        JSONObject object = parse(json);
        return object == null ? defaultValue : getInt(object, key, defaultValue);
    }

    private static JSONObject parse(String json) {
        // Null or empty text is rejected before construction, so it produces neither an exception
        // nor a log line.
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            return new JSONObject(json);
        } catch (JSONException e) {
            // Malformed text, or valid JSON that is not an object (an array, for example), ends up
            // here. It is logged (only while DEBUG is true) and becomes null, so the public
            // overloads return their default.
            LogUtil.e("JSONUtils", "不是 JSON 对象: " + json);
            return null;
        }
    }
}
