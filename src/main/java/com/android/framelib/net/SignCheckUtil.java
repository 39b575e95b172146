/*
 * Signs requests whose path ends with an entry in the whitelist. signParams copies the parameters,
 * adds a random noncestr and a millisecond timestamp, then computes sign over all of them. sign
 * sorts keys with a TreeMap, drops empty values and any existing sign, appends key=<key>, and
 * hex-encodes the MD5 digest in uppercase. copyToStringValueMap turns object values into strings
 * so they can be signed.
 */
package com.android.framelib.net;

import android.text.TextUtils;

import com.android.framelib.gson.GsonUtil;
import com.android.framelib.util.Constants;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

/**
 * 接口签名: 白名单内的接口加 noncestr, timestamp 与 sign
 * sign = MD5(按 key 排序的非空参数 k=v&amp;...&amp;key=签名公钥) 大写
 */
public class SignCheckUtil {
    /**
     * A shared list guarded by synchronizing on itself in both setUrls and checkMatchUrl.
     */
    private static final List<String> urls = new ArrayList<>();

    /**
     * 设置需签名的接口白名单 (接口路径)
     */
    public static void setUrls(List<String> list) {
        synchronized (urls) {
            // Replaces the whole whitelist; null leaves it empty.
            urls.clear();
            if (list != null) {
                urls.addAll(list);
            }
        }
    }

    public static boolean checkMatchUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        // The query string is dropped before matching, so "/api/user/info?id=1" matches the entry
        // "user/info" by suffix, while "/api/user/info2" does not.
        int query = url.indexOf('?');
        String path = query >= 0 ? url.substring(0, query) : url;
        synchronized (urls) {
            for (String api : urls) {
                if (!TextUtils.isEmpty(api) && path.endsWith(api)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 返回新 Map: 原参数 + noncestr + timestamp + sign
     */
    public static Map<String, String> signParams(Map<String, String> params) {
        Map<String, String> map = new HashMap<>();
        if (params != null) {
            map.putAll(params);
        }
        // Any caller-supplied sign is removed and replaced by the new one.
        map.remove("sign");
        map.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
        map.put("timestamp", String.valueOf(System.currentTimeMillis()));
        // noncestr and timestamp are put in before signing, so the sign covers them.
        map.put("sign", sign(map, Constants.SIGN_KEY_PUBLIC));
        return map;
    }

    public static String sign(Map<String, String> params, String key) {
        StringBuilder sb = new StringBuilder();
        // TreeMap sorts keys in natural String order, with uppercase before lowercase. For example
        // {b=2, a=1, c=""} with key K builds "a=1&b=2&key=K".
        for (Map.Entry<String, String> entry : new TreeMap<>(params).entrySet()) {
            if (!"sign".equals(entry.getKey()) && !TextUtils.isEmpty(entry.getValue())) {
                sb.append(entry.getKey()).append('=').append(entry.getValue()).append('&');
            }
        }
        // Always appended last, even when no parameter qualifies, which gives just "key=K".
        sb.append("key=").append(key);
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(sb.toString().getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // %02X gives two uppercase hex digits per byte, 32 characters in total.
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * 值转成字符串 (对象与数组转 json)
     */
    public static Map<String, String> copyToStringValueMap(Map<String, Object> map) {
        Map<String, String> result = new HashMap<>();
        if (map == null) {
            return result;
        }
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            Object value = entry.getValue();
            if (value == null) {
                continue;
            }
            // Strings, numbers and booleans go through String.valueOf, so a Long 5 becomes "5" and
            // a Double 1.5 becomes "1.5". Maps, lists and other objects become Gson JSON text.
            // Null values are dropped, so they never reach the signed string.
            result.put(entry.getKey(), value instanceof String || value instanceof Number || value instanceof Boolean
                    ? String.valueOf(value) : GsonUtil.gsonString(value));
        }
        return result;
    }
}
