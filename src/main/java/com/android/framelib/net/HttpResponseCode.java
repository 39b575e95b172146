/*
 * Maps business code strings from the envelope to known outcomes and their messages. getByValue
 * returns the matching constant, or null for codes not listed.
 */
package com.android.framelib.net;

/**
 * 接口业务码
 */
public enum HttpResponseCode {
    SUCCESS("0", "成功"),
    LOGOUT("L1000", "登录已失效,请重新登录"),
    NO_TOAST("-1000", ""),
    SERVER_KEY_CHANGED("3000", "服务端秘钥已更新"),
    SERVER_KEY_ERROR("3001", "服务端秘钥错误");

    private final String value;
    private final String message;

    HttpResponseCode(String value, String message) {
        this.value = value;
        this.message = message;
    }

    public String getValue() {
        return value;
    }

    public String getMessage() {
        return message;
    }

    public static HttpResponseCode getByValue(String value) {
        for (HttpResponseCode code : values()) {
            // The comparison starts from the constant's value, so a null argument returns null
            // instead of throwing.
            if (code.value.equals(value)) {
                return code;
            }
        }
        return null;
    }
}
