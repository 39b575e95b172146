/*
 * Converts between objects and JSON with one shared Gson instance. The helpers fail differently:
 * GsonToBean and jsonToList return null, JsonToList returns a possibly partial list, and toMap
 * returns an empty map. Exceptions are printed and swallowed, never thrown.
 */
package com.android.framelib.gson;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Gson 工具: 对象与 json 互转
 */
public class GsonUtil {
    // 数字转 Long/Double (1 不会变成 1.0), 这样 new JSONObject(toMap(json)) 能装下它们
    private static final Gson gson = new Gson().newBuilder()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
            .create();

    private GsonUtil() {
    }

    /**
     * 对象转 json
     */
    public static String gsonString(Object object) {
        return gson.toJson(object);
    }

    /**
     * json 转对象, 空或格式错误返回 null
     */
    public static <T> T GsonToBean(String json, Class<T> cls) {
        try {
            // A null or empty string makes Gson return null without an exception; malformed text
            // or a type mismatch throws and also becomes null.
            return gson.fromJson(json, cls);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * json 数组转 List, 空或格式错误返回 null
     */
    public static <T> List<T> jsonToList(String json, Class<T> cls) {
        try {
            // TypeToken.getParameterized builds List<cls> at runtime, so the elements become cls
            // instances instead of generic maps.
            return gson.fromJson(json, TypeToken.getParameterized(List.class, cls).getType());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * json 数组逐个元素转对象, 空或格式错误返回空 List
     */
    public static <T> List<T> JsonToList(String json, Class<T> cls) {
        List<T> list = new ArrayList<>();
        try {
            // Valid JSON that is not an array, such as an object, leaves the list empty. Null
            // input throws and is caught the same way.
            JsonElement element = JsonParser.parseString(json);
            if (element.isJsonArray()) {
                JsonArray array = element.getAsJsonArray();
                for (JsonElement item : array) {
                    // A failing element throws out of the loop, and items converted before it stay
                    // in the returned list; three elements with a bad second one give a list of
                    // one.
                    list.add(gson.fromJson(item, cls));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * json 对象转 HashMap, 空返回空 Map
     */
    public static Map<String, Object> toMap(String json) {
        Map<String, Object> map = null;
        try {
            // Numbers follow the LONG_OR_DOUBLE policy, so {"a":1,"b":1.5} gives 1L and 1.5, and
            // nested objects become maps.
            map = gson.fromJson(json, new TypeToken<HashMap<String, Object>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Null comes from null or empty input as well as from parse failures, so callers never
        // receive null.
        return map == null ? new HashMap<>() : map;
    }
}
