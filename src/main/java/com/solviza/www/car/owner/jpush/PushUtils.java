/*
 * Static helpers that set up JPush, bind the push alias and route a tapped push to a screen.
 * parsePushMsg reads the "push_bundle" extra: a bundle whose "type" is "push_msg" goes straight to
 * switchPushType. Anything else goes to handleOpenClick, which pulls vendor-channel JSON from the
 * intent data or the "JMessageExtra" extra and passes on its nested map. switchPushType needs a
 * logged-in user; it picks a target class from EnumUtil or a fixed class, fills extras and starts
 * it in a new task, or switches the MainActivity tab through homeSwitchTab. All helpers share
 * MyApplication.spManager and MyApplication.application.
 */
package com.solviza.www.car.owner.jpush;

import android.androidlib.utils.LogUtil;
import android.androidlib.utils.StringUtils;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;

import com.android.framelib.gson.GsonUtil;
import com.android.framelib.util.AppManager;
import com.solviza.www.car.owner.MyApplication;
import com.solviza.www.car.owner.activity.MainActivity;
import com.solviza.www.car.owner.appRefactor.NewWebPageActivity;
import com.solviza.www.car.owner.net.HttpConfig;

import org.json.JSONException;
import org.json.JSONObject;

public class PushUtils {

    /**
     * Top-level keys of the vendor-channel JSON that handleOpenClick reads. The push's own
     * parameters sit inside the n_extras string.
     */
    private static final String KEY_TITLE = "n_title";
    private static final String KEY_CONTENT = "n_content";
    private static final String KEY_EXTRAS = "n_extras";
    private static final String KEY_MSGID = "msg_id";
    private static final String KEY_WHICH_PUSH_SDK = "rom_type"; // 厂商相关字段.

    /**
     * HomeCode and ShopCode double as push_type case labels in switchPushType. The values 0, 1, 2
     * and 4 also equal the tab numbers that the map branch passes to homeSwitchTab for urlRule 4,
     * 8, 5 and 7.
     */
    private static final int HomeCode = 0;
    private static final int ShopCode = 1;
    private static final int LightPayCode = 2;
    private static final int MineCode = 4;


    public static void initJPush(Application application) {

        // Without the stored "permit_agreement" flag, collection is turned off. Every switch here
        // runs before JPushInterface.init, so the SDK starts with them already set.
        if (!MyApplication.spManager.getBoolean("permit_agreement")) {// 隐私协议勾选
            JCollectionAuth.setAuth(application, false); // 禁止极光采集用户信息
        }
        JPushInterface.setDebugMode(false); // 关闭调试日志
        JPushInterface.setSmartPushEnable(application, false);
        JCollectionAuth.enableAutoWakeup(application, false);
        JPushInterface.init(application); // 初始化 JPush
    }


    /**
     * Binds the stored phone number as the alias under sequence 2201. The result comes back in
     * PushMessageReceiver.onAliasOperatorResult, which reissues the call on error 6002.
     */
    public static void setAlias() {
        JPushInterface.setAlias(MyApplication.application, 2201, MyApplication.spManager.getUserPhone());
        LogUtil.d("setAlias：：" + MyApplication.spManager.getUserPhone());
        LogUtil.d("RegistrationID：：" + JPushInterface.getRegistrationID(MyApplication.application));
    }


    /**
     * Removes the alias under the same sequence 2201 that is used for setting it.
     */
    public static void delAlias() {
        JPushInterface.deleteAlias(MyApplication.application, 2201);
    }

    public static String getRegistrationID() {
        return JPushInterface.getRegistrationID(MyApplication.application);
    }

    /**
     * 解析推送的消息
     */
    public static void parsePushMsg(Intent intent) {
        Bundle bundle = intent.getBundleExtra("push_bundle");
        Bundle hwBundle = intent.getBundleExtra("push_bundle_hw");
        //推送方式1原生sdk的解析
        if (bundle != null && "push_msg".equals(bundle.getString("type"))) {
            LogUtil.d("极光推送参数: " + bundle.toString());
            switchPushType(bundle.getInt("push_type"), bundle, null);
            LogUtil.d("launchParam exists, redirect to DetailActivity");
        } else if (bundle != null) {
            LogUtil.d("parsePushMsg bundle  = " + bundle);
            handleOpenClick(intent);
        } else {
            LogUtil.d("极光推送bundle为空");
            handleOpenClick(intent);
        }
    }


    /**
     * 根据推送类型跳转对应页面
     */
    private static void switchPushType(int push_type, Bundle bundle, JSONObject map) {
        // Nothing opens for a logged-out user; the push is dropped here, not kept for later.
        if (!MyApplication.spManager.isLogin()) {
            LogUtil.d("用户未登录");
            return;
        }
        LogUtil.d("跳转map = " + GsonUtil.gsonString(map) + "  push_type = " + push_type);
        try {
            // Each case either sets cls (and usually intent) or leaves cls null. Types 2, 4, 6 and
            // 7 look up PushClass entries that EnumUtil never fills. For them cls stays null and
            // the method returns at the null check without starting anything.
            Intent intent = null;
            Class<?> cls = null;
            switch (push_type) {
                case 7:
                    cls = (Class<?>) EnumUtil.getInstance().getMap().get(PushClass.PUSHTYPE7);
                    break;
                case 6:
                    cls = (Class<?>) EnumUtil.getInstance().getMap().get(PushClass.PUSHTYPE6);
                    break;
                case 5:
                    cls = (Class<?>) EnumUtil.getInstance().getMap().get(PushClass.PUSHTYPE5);
                    intent = new Intent(MyApplication.application, cls);
                    break;
                case 4:
                    cls = (Class<?>) EnumUtil.getInstance().getMap().get(PushClass.PUSHTYPE4);
                    break;
                case 3:
                    cls = (Class<?>) EnumUtil.getInstance().getMap().get(PushClass.PUSHTYPE3);
                    intent = new Intent(MyApplication.application, cls);
                    break;
                case 2:
                    cls = (Class<?>) EnumUtil.getInstance().getMap().get(PushClass.PUSHTYPE2);
                    break;
                // push_type 0 opens the web page at the given url with "?back=false" appended, so
                // "/home" becomes "/home?back=false". The url comes from the bundle when there is
                // one, otherwise from the map.
                case HomeCode:
                    intent = new Intent();
                    cls = NewWebPageActivity.class;
                    intent.setClass(MyApplication.application, cls);
                    if (bundle != null) {
                        intent.putExtra(NewWebPageActivity.URL_KEY, bundle.getString("url") + "?back=false");
                    } else {
                        intent.putExtra(NewWebPageActivity.URL_KEY, map.getString("url") + "?back=false");
                    }
                    break;
                case ShopCode:
                    intent = new Intent();
                    if (bundle != null) {
                        // Bundle branch, where urlRule selects the target. Rule 2 opens the
                        // PUSHTYPE1 order screen with orderId and the order detail URL. Rule 3
                        // opens that URL in the web page with switchType 1. Rule 9 opens the
                        // member center web page with the web token appended.
                        switch (bundle.getInt("urlRule")) {
                            case 1:
                                break;
                            case 2:
                                cls = (Class<?>) EnumUtil.getInstance().getMap().get(PushClass.PUSHTYPE1);
                                intent.putExtra("orderId", bundle.getString("orderId"));
                                intent.putExtra(NewWebPageActivity.URL_KEY, HttpConfig.GOODS_URL_ORDER_DETAIL + bundle.getString("orderId") + "?back=false");
                                break;
                            case 3:
                                cls = NewWebPageActivity.class;
                                intent.putExtra(NewWebPageActivity.URL_KEY, HttpConfig.GOODS_URL_ORDER_DETAIL + bundle.getString("orderId") + "?back=false");
                                intent.putExtra("switchType", 1);
                                break;
                            // Rules 4, 5, 7 and 8 switch the MainActivity tab in place, taking the
                            // tab number from the bundle's "switchType". Like rule 1 and any
                            // unlisted rule, they leave cls null, so no activity is started for
                            // them.
                            case 4: {
                                homeSwitchTab(bundle.getInt("switchType"));
                                break;
                            }
                            case 5: {
                                homeSwitchTab(bundle.getInt("switchType"));
                                break;
                            }
                            case 7: {
                                homeSwitchTab(bundle.getInt("switchType"));
                                break;
                            }
                            case 8: {
                                homeSwitchTab(bundle.getInt("switchType"));
                                break;
                            }
                            case 9: { //跳转会员中心
                                cls = (Class<?>) EnumUtil.getInstance().getMap().get(PushClass.PUSHTYPE_U9);
                                intent.putExtra(NewWebPageActivity.URL_KEY, HttpConfig.VIP_HOME + MyApplication.spManager.getWebToken());
                                break;
                            }
                            case 10: {//跳转券页面或券详情页
                                // size comes from the map when one is passed, otherwise from the
                                // bundle. A size of 1 opens TicketDetailActivity (PUSHTYPE_U11);
                                // any other size opens TicketActivity (PUSHTYPE_U10). For each
                                // field, a non-empty bundle value wins over the map value.
                                int size = map != null ? map.getInt("size") : bundle.getInt("size");
                                String couponCode_fallback = map != null ? map.getString("couponCode") : null;
                                String tntCode_fallback = map != null ? map.getString("tntCode") : null;
                                String tntName_fallback = map != null ? map.getString("tntName") : null;
                                if (size == 1) {
                                    cls = (Class<?>) EnumUtil.getInstance().getMap().get(PushClass.PUSHTYPE_U11);
                                } else {
                                    cls = (Class<?>) EnumUtil.getInstance().getMap().get(PushClass.PUSHTYPE_U10);
                                }

                                String couponCode = bundle != null && StringUtils.isNotEmpty(bundle.getString("couponCode")) ? bundle.getString("couponCode") : couponCode_fallback;
                                String tntCode = bundle != null && StringUtils.isNotEmpty(bundle.getString("tntCode")) ? bundle.getString("tntCode") : tntCode_fallback;
                                String tntName = bundle != null && StringUtils.isNotEmpty(bundle.getString("tntName")) ? bundle.getString("tntCode") : tntName_fallback;
                                intent.putExtra("couponCode", couponCode);
                                intent.putExtra("tnt_code", tntCode);
                                intent.putExtra("tntName", tntName);
                                break;
                            }
                        }
                        intent.setClass(MyApplication.application, cls);
                    } else {
                        LogUtil.d("bundle  = null");
                        // Map branch, reached from handleOpenClick, where each rule has a fixed
                        // tab number. Rule 1 and any unlisted rule open MainActivity through
                        // PUSHTYPE_U3. map.getInt and map.getString throw JSONException on a
                        // missing key, and the outer catch logs it.
                        switch (map.getInt("urlRule")) {
                            case 1:
                                cls = (Class<?>) EnumUtil.getInstance().getMap().get(PushClass.PUSHTYPE_U3);
                                break;
                            case 2:
                                cls = (Class<?>) EnumUtil.getInstance().getMap().get(PushClass.PUSHTYPE1);
                                intent.putExtra("orderId", map.getString("orderId"));
                                break;
                            case 3:
                                cls = NewWebPageActivity.class;
                                intent.putExtra("orderId", map.getString("orderId"));
                                intent.putExtra(NewWebPageActivity.URL_KEY, HttpConfig.GOODS_URL_ORDER_DETAIL + map.getString("orderId") + "?back=false");
                                break;
                            case 4: {
                                homeSwitchTab(0);
                                break;
                            }
                            case 5: {
                                homeSwitchTab(2);
                                break;
                            }
                            case 7: {
                                homeSwitchTab(4);
                                break;
                            }
                            case 8: {
                                homeSwitchTab(1);
                                break;
                            }
                            case 9: { //跳转会员中心
                                cls = (Class<?>) EnumUtil.getInstance().getMap().get(PushClass.PUSHTYPE_U9);
                                intent.putExtra(NewWebPageActivity.URL_KEY, HttpConfig.VIP_HOME + MyApplication.spManager.getWebToken());
                                break;
                            }
                            case 10: {//跳转券页面或券详情页
                                // bundle is always null here, so the fields fall back to the map
                                // values. For example, size 3 opens TicketActivity with the map's
                                // couponCode and tntCode.
                                int size = map.getInt("size");
                                String couponCode_fallback = map.getString("couponCode");
                                String tntCode_fallback = map.getString("tntCode");
                                String tntName_fallback = map.getString("tntName");
                                if (size == 1) {
                                    cls = (Class<?>) EnumUtil.getInstance().getMap().get(PushClass.PUSHTYPE_U11);
                                } else {
                                    cls = (Class<?>) EnumUtil.getInstance().getMap().get(PushClass.PUSHTYPE_U10);
                                }

                                String couponCode = bundle != null && StringUtils.isNotEmpty(bundle.getString("couponCode")) ? bundle.getString("couponCode") : couponCode_fallback;
                                String tntCode = bundle != null && StringUtils.isNotEmpty(bundle.getString("tntCode")) ? bundle.getString("tntCode") : tntCode_fallback;
                                String tntName = bundle != null && StringUtils.isNotEmpty(bundle.getString("tntName")) ? bundle.getString("tntCode") : tntName_fallback;
                                intent.putExtra("couponCode", couponCode);
                                intent.putExtra("tnt_code", tntCode);
                                intent.putExtra("tntName", tntName);
                                break;
                            }
                            default:
                                cls = (Class<?>) EnumUtil.getInstance().getMap().get(PushClass.PUSHTYPE_U3);
                                break;
                        }
                        intent.setClass(MyApplication.application, cls);
                    }
                    break;
            }
            if (cls == null)
                return;
            LogUtil.d("打开intent = " + intent.toString());
            // Starting an activity from the application context requires FLAG_ACTIVITY_NEW_TASK.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            MyApplication.getAppInstance().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e(e.getMessage());
        }
    }


    /**
     * 使用厂商通道的点击消息处理
     */
    private static void handleOpenClick(Intent intent) {
        // Vendor-channel clicks carry the payload either as the intent's data URI string or, when
        // that is empty, as the "JMessageExtra" extra. With neither, the click is ignored.
        String data;
        //先从intent的data中获取厂商通道附带的信息
        if (intent.getData() != null)
            data = intent.getData().toString();
        else
            data = null;
        LogUtil.d("厂商通道data = " + data);
        //data为空时从extras中获取
        if (TextUtils.isEmpty(data) && intent.getExtras() != null) {
            data = intent.getExtras().getString("JMessageExtra");
        }
        LogUtil.d("msg content is " + data);
        if (TextUtils.isEmpty(data)) {
            return;
        }

        try {
            LogUtil.d("走厂商通道，用户点击打开了通知");
            // The payload is nested three times as JSON strings: n_extras holds an object whose
            // "param" string holds an object with an int "type" and a string "map". For example,
            // type 1 with a map of urlRule 2 and an orderId opens the PUSHTYPE1 order screen with
            // that orderId. A missing n_extras gives optString's empty string, which fails to
            // parse, so the catch only logs.
            JSONObject extrasJson = new JSONObject(data);
            String msgId = extrasJson.optString(KEY_MSGID);
            int rom_type = extrasJson.optInt(KEY_WHICH_PUSH_SDK);
            String title = extrasJson.optString(KEY_TITLE);
            String content = extrasJson.optString(KEY_CONTENT);
            String extStr = extrasJson.optString(KEY_EXTRAS);
            JSONObject ext = new JSONObject(extStr);
            JSONObject paramJson = new JSONObject(ext.getString("param"));
            int type = paramJson.getInt("type");
            JSONObject map = new JSONObject(paramJson.getString("map"));
            LogUtil.d("map = " + GsonUtil.gsonString(map));
            LogUtil.d("map = " + map.toString());
            switchPushType(type, null, map);
        } catch (JSONException e) {
            LogUtil.e("parse notification error");
        }
    }


    /**
     * Acts only when the activity that AppManager reports as current has a local class name
     * containing "MainActivity". Otherwise the tab request is dropped.
     */
    private static void homeSwitchTab(int tabType) {
        Activity activity = AppManager.getAppManager().currentActivity();
        LogUtil.d("首页切换" + activity.toString() + "  " + activity.getLocalClassName().toString());
        if (activity.getLocalClassName().contains("MainActivity")) {
            LogUtil.d("是MainActivity");
            MainActivity mainActivity = (MainActivity) activity;
            mainActivity.switchTab(tabType);
        }
    }


}
