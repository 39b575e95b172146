/*
 * Reads the outer response envelope into a ResponseDataBean and treats the presence of "code" as
 * the sign of a valid envelope.
 */
package com.android.framelib.net;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 解析接口外层报文
 */
public class HttpParseData {

    /**
     * 不是 json 或没有 code 时返回 null
     */
    public static ResponseDataBean parseBasicData(String response) {
        try {
            JSONObject object = new JSONObject(response);
            if (!object.has("code")) {
                return null;
            }
            ResponseDataBean bean = new ResponseDataBean();
            bean.code = object.optString("code");
            bean.msg = object.optString("msg");
            // optString returns "" for a missing field and turns a nested object or array under
            // result into its JSON text, so it can be parsed later.
            bean.result = object.optString("result");
            return bean;
        } catch (JSONException | NullPointerException e) {
            return null;
        }
    }
}
