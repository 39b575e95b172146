/*
 * Builds signed query strings for a web customer-service page, converts between query strings and
 * maps, and opens the page. getServiceParam produces nonce, timestamp and web_token plus a SHA
 * signature computed by shaEncode. getServicePushUrl appends that string to one of four hosts
 * chosen by pushType. The map helpers URL-encode values through toURLEncoded, and toWeb launches
 * NewWebPageActivity with the finished URL.
 */
package com.solviza.www.car.owner.utils;

import android.androidlib.utils.LogUtil;
import android.androidlib.utils.StringUtils;
import android.app.Activity;
import android.content.Intent;

import com.android.framelib.util.ToastUtils;
import com.solviza.www.car.owner.MyApplication;
import com.solviza.www.car.owner.appRefactor.NewWebPageActivity;
import com.solviza.www.car.owner.net.HttpConfig;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class ServiceFeedbackUtils {


    /**
     * "SHA" is SHA-1 in the JDK, giving 20 bytes and thus a 40-character lowercase hex string.
     * Returns "" if the algorithm is unavailable.
     */
    public static String shaEncode(String inStr) throws Exception {
        MessageDigest sha;
        try {
            sha = MessageDigest.getInstance("SHA");
        } catch (Exception e) {
            System.out.println(e.toString());
            e.printStackTrace();
            return "";
        }

        byte[] byteArray = inStr.getBytes("UTF-8");
        byte[] md5Bytes = sha.digest(byteArray);
        StringBuffer hexValue = new StringBuffer();

        for (int i = 0; i < md5Bytes.length; i++) {
            // Masking with 0xff turns the signed byte into 0–255. Values under 16 get a leading
            // zero, so byte 0x0a becomes "0a" and not "a".
            int val = (md5Bytes[i]) & 0xff;
            if (val < 16) {
                hexValue.append("0");
            }
            hexValue.append(Integer.toHexString(val));
        }
        return hexValue.toString();

    }

    /**
     * Keys and values are both encoded, a space becoming '+'. The result always ends in "&", or in
     * "?" for an empty map; for example "/a" with {k:"a b"} gives "/a?k=a+b&".
     */
    public String initUriPathParams(String path, Map<String, String> params) throws UnsupportedEncodingException {
        StringBuilder sb = new StringBuilder();
        sb.append(path);
        sb.append("?");
        Set<Map.Entry<String, String>> entrySet = params.entrySet();
        for (Map.Entry<String, String> entry : entrySet) {
            String key = entry.getKey();
            String value = entry.getValue();
            sb.append(String.format(Locale.ROOT, "%s=%s&", URLEncoder.encode(key, "UTF-8"),
                    URLEncoder.encode(value, "UTF-8")));
        }
        return sb.toString();
    }


    public static String getServiceParam() {
        String params_str = "";
        try {
            // Nonce and timestamp come from two separate clock reads, so they may be equal or
            // differ by a millisecond.
            String nonce_str = System.currentTimeMillis() + "";
            String timestamp_str = System.currentTimeMillis() + "";
            String web_token_str = MyApplication.spManager.getUserPhone();
            // The last '&' segment is included only so it is covered by the signature; it is
            // removed below.
            params_str = "nonce=" + nonce_str + "&timestamp=" + timestamp_str + "&web_token=" + web_token_str + "&" +
                    "YOUR_SERVICE_SECRET";

            String sign_str = shaEncode(params_str);//sha1加密
            LogUtil.d("sign_str :" + sign_str);
            // lastIndexOf('&') cuts off that last segment and puts the uppercased signature in its
            // place. For example "nonce=5&timestamp=5&web_token=p&K" becomes
            // "nonce=5&timestamp=5&web_token=p&signature=<HEX>".
            params_str = params_str.substring(0, params_str.lastIndexOf('&')) + "&signature=" + sign_str.toUpperCase();//转成大写
            LogUtil.d("param_str :" + params_str);


        } catch (Exception e) {
            e.printStackTrace();
        }

        return params_str;

    }

    public static String getServicePushUrl(int pushType) {

        String urlBasePush = "";

        String odc_param = getServiceParam();

        // An empty parameter string only triggers a toast; the URL is still built from it.
        if (StringUtils.isEmpty(odc_param)) {
            ToastUtils.showCenter("客服参数错误");
        }

        // Types 2 and 3 also add the encoded customer as c_tags. Types 1 and 4 use the parameter
        // string alone, and any other pushType returns "".
        switch (pushType) {
            case 1:
                urlBasePush = HttpConfig.SERVICE_FEEDBACK_HOST + odc_param;
                break;
            case 2:
                urlBasePush = HttpConfig.GOODS_FEEDBACK_HOST + odc_param + "&c_tags=" +
                        toURLEncoded(MyApplication.spManager.getUserCustomer());

                break;
            case 3:
                urlBasePush = HttpConfig.ORDER_FEEDBACK_HOST + odc_param + "&c_tags=" +
                        toURLEncoded(MyApplication.spManager.getUserCustomer());

                break;
            case 4:
                urlBasePush = HttpConfig.VIP_FEEDBACK_HOST + odc_param;
                break;


        }
        return urlBasePush;
    }

    //截取链接中的参数
    public static Map<String, Object> getUrlParams(String param) {

        // Splits on '&' and then '='. Only pieces with exactly one key and one non-empty value are
        // kept, so "a", "a=" and "a=b=c" are dropped. Values are not URL-decoded, and a repeated
        // key keeps its last value.
        Map<String, Object> map = new HashMap<String, Object>(0);
        if (org.apache.commons.lang3.StringUtils.isBlank(param)) {
            return map;
        }
        String[] params = param.split("&");
        for (int i = 0; i < params.length; i++) {
            String[] p = params[i].split("=");
            if (p.length == 2) {
                map.put(p[0], p[1]);
            }
        }
        return map;
    }

    public static String getUrlParamsByMap(Map<String, Object> map) {
        if (map == null) {
            return "";
        }
        StringBuffer sb = new StringBuffer();
        for (Map.Entry<String, Object> entry : map.entrySet()) {

            // Three keys are renamed for the service page. Values are encoded and keys are written
            // as they are.
            if (((String) entry.getKey()).equals("customer_name")) {
                sb.append("c_tags" + "=" + toURLEncoded((entry.getValue() + "")));
            } else if (((String) entry.getKey()).equals("product_price")) {
                sb.append("product_价格" + "=" + toURLEncoded((entry.getValue() + "")));
            } else if (((String) entry.getKey()).equals("product_sale_price")) {
                sb.append("product_促销价" + "=" + toURLEncoded((entry.getValue() + "")));
            } else {
                sb.append((String) entry.getKey() + "=" + toURLEncoded((entry.getValue() + "")));
            }
            sb.append("&");

        }
        String s = sb.toString();
        // Removes the final separator; an empty map yields "".
        if (s.endsWith("&")) {
            s = org.apache.commons.lang3.StringUtils.substringBeforeLast(s, "&");
        }
        return s;
    }

    public static String getUrlParamsByMap_product(Map<String, Object> map) {
        if (map == null) {
            return "";
        }
        StringBuffer sb = new StringBuffer();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            // Every key gets the "product_" prefix; values are encoded as in getUrlParamsByMap.
            sb.append("product_" + (String) entry.getKey() + "=" + toURLEncoded((entry.getValue() + "")));
            sb.append("&");
        }
        String s = sb.toString();
        if (s.endsWith("&")) {
            s = org.apache.commons.lang3.StringUtils.substringBeforeLast(s, "&");
        }
        return s;

    }


    public static String toURLEncoded(String paramString) {
        // Null or empty input returns "", and so does an encoding exception below.
        if (paramString == null || paramString.equals("")) {
            LogUtil.d("LUO", "toURLEncoded error:" + paramString);
            return "";
        }

        try {
            // Bytes taken in the platform's default charset are re-read as UTF-8 before encoding.
            String str = new String(paramString.getBytes(), "UTF-8");
            str = URLEncoder.encode(str, "UTF-8");
            return str;
        } catch (Exception localException) {
            LogUtil.d("LUO", "toURLEncoded error:" + paramString);
        }

        return "";
    }


    public static void toWeb(Activity activity, String url) {
        WeakReference<Activity> activityWeakReference = new WeakReference<>(activity);
        // The weak reference is read straight away, so the activity passed in must be non-null.
        Intent intent = new Intent(activityWeakReference.get(), NewWebPageActivity.class);
        intent.putExtra(NewWebPageActivity.TITLE_KEY, "客服服务");
        intent.putExtra(NewWebPageActivity.URL_KEY, url);
        intent.putExtra(NewWebPageActivity.SHOW_TITLE, false);
        activityWeakReference.get().startActivity(intent);
    }
}
