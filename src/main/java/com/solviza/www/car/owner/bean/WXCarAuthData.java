/*
 * The class has no accessors, so only reflective serialization reads its private fields, and each
 * field name is used verbatim as a key.
 */
package com.solviza.www.car.owner.bean;

/**
 * 微信车主服务签约参数, 原样序列化为小程序 extraData
 */
public class WXCarAuthData {
    private String appid;
    private String sub_appid;
    private String mch_id;
    private String sub_mch_id;
    private String nonce_str;
    private String sign_type;
    private String sign;
    private String trade_scene;
    private String openid;
    private String sub_openid;
    private String plate_number;
}
