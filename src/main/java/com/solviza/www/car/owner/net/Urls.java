package com.solviza.www.car.owner.net;

/**
 * 域名配置, 默认正式环境; 启动时按当前环境重设 (WelcomeActivity.initHostConfig)
 */
public class Urls {
    // 接口域名
    public static String HOST = "https://api.example/api/account/";
    // H5 页面域名
    public static String H5_HOST = "https://shop.example/";
    // 商城域名
    public static String GOODS_HOST = "https://api.example/";
    // 崩溃日志服务地址 (CrashReportIntentService)
    public static String LOG_HOST = "http://graylog.example:12202/gelf";
}
