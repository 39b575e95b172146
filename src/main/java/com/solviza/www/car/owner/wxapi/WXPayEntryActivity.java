package com.solviza.www.car.owner.wxapi;

/**
 * 微信支付结果回调页: 微信按固定类名打开, 处理同 WXEntryActivity
 */
public class WXPayEntryActivity extends WXEntryActivity {
}
