package com.android.framelib.net;

/**
 * 接口返回的外层报文: code ("0" 成功), msg, result
 */
public class ResponseDataBean {
    public String code;
    public String msg;
    /**
     * Raw result text. parseBasicData sets "" when it is absent.
     */
    public String result;
}
