/*
 * Holds an upload response envelope with result kept as a raw Object, so it can carry whatever
 * object or array is built from the result field.
 */
package com.android.framelib.net;

/**
 * 上传接口返回报文, result 为对象或数组
 */
public class UploadResponseDataBean {
    private String code;
    private String msg;
    private Object result;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Object getResult() {
        return result;
    }
}
