/*
 * Holds the app's shared static values: SharedPreferences names, request and event codes, payment
 * mode and channel codes, WeChat and Alipay identifiers, update-check settings and signing keys.
 * Callers read these fields directly, since nothing is computed apart from ApkFilePath.
 * ApkFilePath is built once, when the class loads, from the external storage directory plus a
 * Download folder. Several fields are static but not final, such as itemUnit, deviceType, the
 * order counts and the H5 flags, so any code can reassign them at runtime and every later reader
 * in the process sees the new value.
 */
package com.android.framelib.util;

import android.os.Environment;

import java.io.File;

/**
 * 常量配置
 *
 */
public class Constants {
    // 保存在手机里面的文件夹名
    public static final String fileDir = "zhygj";
    // 应用SP
    public static final String sp_name = "stationCarAppSP";
    // SP拍照头像
    public static final String sp_camear = "commom_file";
    public static final String serverPublicKey = "serverpublickey";

    //首页站点变更
    public static final String fragment_station_change = "fragment_station_change";
    public static final String vipCardInfoBean_change = "vipCardInfoBean_change";

    /**
     * 浮框间
     * */
    public static final String floating_login = "Floating_login";
    public static final String floating_open_card = "Floating_open_card";
    public static final String floating_no_open_card = "Floating_no_open_card";
    public static final String floating_car_number = "Floating_car_number";
    public static final String floating_select_paytype = "Floating_select_paytype";
    public static final String floating_collection_oil = "Floating_collection_oil";

    // 是否加油
    public static final String PAY_OIL = "oil";
    public static final String PAY_NOOIL = "NOil";
    /**
     * oil and nooil repeat the values of PAY_OIL and PAY_NOOIL, so a check against either pair
     * matches the same strings.
     */
    public static final String oil = "oil";
    public static final String nooil = "NOil";

    /**
     * The pay mode codes are Strings, so compare them with equals; "1" == input can be false even
     * when the text matches.
     */
    public static final String PAY_MODE_ZZF = "1";

    public static final String PAY_MODE_ZDF = "2";

    public static final String PAY_MODE_CZ = "3";

    public static final int SYS_SETTING = 10010;
    // app_id 微信appid
    public static final String APP_ID = "WX_APP_ID_PLACEHOLDER";

    public static final String MINI_NAME = "MINI_PROGRAM_ID_PLACEHOLDER";

    public static final String MINI_NAME_CAR = "MINI_PROGRAM_CAR_ID_PLACEHOLDER"; //车牌小程序

    /**
     * The two action strings differ, so one WeChat pay result can be told apart from the other by
     * its action.
     */
    public static final String WXPAY_SUCCESS_ACTION = "wx_paysuccess";
    public static final String WXPAY_FAIL_ACTION = "wx_payfail";

    /**
     * Not final, so this unit text can be replaced at runtime for all later readers.
     */
    public static String itemUnit = "升";

    public static String deviceType = "13";

    public static final String WX_APP_SCOPE = "snsapi_userinfo";
    public static final String WX_APP_STATE = "wechat_sdk_demo_test";

    //---------------------------------------------------
    public static String transChannel = "00"; // 默认交易渠道号
    /**
     * These codes are mutable statics with defaults, so any assignment changes the value sent
     * everywhere afterwards until the process restarts.
     */
    public static String srcCode = "05";// 来源编码
    public static String InvoiceStatusNO = "0"; // 发票状态：0:不可开票
    // 订单生成充值卡类型
    public static String cardType = "4";

    /**
     * userType "10" and userEntityType "20" are separate codes and must not be swapped.
     */
    public static String userType = "10";
    public static String userEntityType="20";

    //用户来源
    public static String srcType = "25";


    public static String FromName = "android";
    //订单状态 总数
    public static int STORE_AUDIT = 0;
    /**
     * The counts start at zero on each process start and live only in memory, so code that updates
     * them must rewrite them after a restart.
     */
    public static int STORE_COUPON = 0;
    public static int STORE_DELIVERED = 0;
    public static int STORE_GOODS = 0;
    public static int STORE_NOTPAY = 0;
    public static int STORE_REFUND = 0;
    public static int STORE_STORE = 0;
    public static int STORE_PURCHASE = 0;
    public static int STORE_ORDERS = 0;

    // H5跳转标记
    public static boolean RX_H5_GO_GOODS_CODE = false;
    /**
     * Both flags default to false and stay set until some code clears them, because they are
     * shared static state.
     */
    public static boolean RX_H5_GO_PAY_CODE = false;
    //--------------------------------------------------------

    public static final String DEFAULT_PAY_MODE_CAR = "04";
    // 默认支付方式－微信
    public static final String DEFAULT_PAY_MODE_WX = "05";
    // 默认支付方式－支付宝
    public static final String DEFAULT_PAY_MODE_ZFB = "06";
    // 默认支付类型（乐加油卡）
    public static final String DEFAULT_PAY_TYPE_LPK = "81";
    // 默认支付方式（无卡支付）
    public static final String DEFAULT_PAY_MODE_LPK = "08";
    // 支付宝h5支付跳转标识
    public static final String ALISCHEME = "www.car.owner.alipay";
    // 登陆
    public static final int LOGIN_CODE = 1024;
    /**
     * Request code 51 and result code 68 form a pair, and both differ from LOGIN_CODE 1024,
     * SCAN_CODE 1025 and REFRESH_CODE 1026, so results can be told apart in one handler.
     */
    public static final int ACTIVITYRESULT_CHANGEOLI_REQUEST_CODE = 51;
    public static final int ACTIVITYRESULT_CHANGEOLI_RESULT_CODE = 68;

    public static final int REFRESH_CODE = 1026;
    // 首页扫码
    public static final int SCAN_CODE = 1025;

    public static final int MAX_STATION = 500;

    //余额
    public static final String way_cz_dian = "04";
    //微信
    public static final String way_wx = "18";

    /**
     * The mini program WeChat code "17" differs from the app WeChat code "18", so the two routes
     * stay distinct.
     */
    public static final String way_mini_wx = "17";

    //无密支付
    public static final String way_no_pwd_wx = "19";

    //积分
    public static final String way_jifen = "03";

    //支付宝
    public static final String way_zfb = "23";
    //无密支付
    public static final String way_no_pwd_ZFB = "24";
    //现金
    public static final String way_xj = "00";

    // 列表更新站点
    public static final int RX_NOTIFY_STATION_CHANGE = 1001;

    // 收藏站点
    public static final int RX_COLLECT_STATION_CODE = 1004;

    /**
     * The RX codes 1001 to 1010 are all distinct, and a new code must not reuse one of them or two
     * events would be handled alike.
     */
    public static final int RX_H5_CLEAN_USERINFO_CODE = 1008;

    public static final int RX_LNP_CLOSED_CODE = 1009;

    // 登陆 RX 码
    public static final int RX_LOGIN_CODE = 1002;
    // 地址定位成功RX 码
    public static final int RX_LOCATION_SUCCESS_CODE = 1003;
    // H5页面使用卡券RX 码
    public static final int RX_H5_USE_CARD_CODE = 1005;
    // 商家商品购物车
    public static final int RX_UPDATE_STORE_SHOPCAR_NUM_CODE = 1006;
    // 商家商品更新
    public static final int RX_UPDATE_STORE_NUM_CODE = 1007;

    //扫一扫码靓车
    public static final int RX_JUMP_LIGHTNIGHTPAY_CODE = 1010;

    //点击后台推送跳转到消息中心
    public static final String EXTRA_BUNDLE = "push_bundle";
    /**
     * A separate key from EXTRA_BUNDLE lets both bundles ride in one Intent without one replacing
     * the other.
     */
    public static final String EXTRA_BUNDLE_HW = "push_bundle_hw";
    public static final int TYPE_BIND_ALIAS = 2201;

    //蒲公英key和API_KEY
    public static final String PGYER_API_KEY = "PGYER_API_KEY";
    public static final String PGYER_APP_KEY = "PGYER_APP_KEY";
    /**
     * The update check is made against this HTTPS endpoint using the two keys above.
     */
    public static final String PGYER_APP_CHECK_URL = "https://www.pgyer.com/apiv2/app/check";

    //蒲公英下载升级包路径
    public static final String ApkFilePath = Environment.getExternalStorageDirectory().toString() + File.separator + "Download" + File.separator;
    //调取支付宝成功后，返回码为9000时代表支付宝支付宝支付成功，6001代表支付宝支付取消
    public static final String ALIPAY_SUCCESS = "9000";
    /**
     * Alipay returns its status as text, so compare these values with equals, for example
     * "9000".equals(status).
     */
    public static final  String  ALIPAY_CANCLE = "6001";
    /********************************************************************************/
    // 签名请求密钥
    public static final String SIGN_KEY_REQUEST = "SIGN_KEY_PLACEHOLDER";
    public static final String SIGN_KEY_REQUEST2 = "SIGN_KEY_REQUEST2_PLACEHOLDER";
    // 签名返回密钥
    public static String BASE64_SECRET = "BASE64_SECRET_PLACEHOLDER";
    /**
     * The request and response keys are final, whereas BASE64_SECRET and SIGN_KEY_PUBLIC can be
     * reassigned at runtime.
     */
    public static final String SIGN_KEY_RESPONSE = "SIGN_KEY_PLACEHOLDER";
    // 签名公钥
    public static String SIGN_KEY_PUBLIC = "MCwjHNVOFnGNjfpAPQKWGGISOtUwXUSPYFhRCdDiQ6zBOjT2wFF1sLgLOrPPNM==";
}
