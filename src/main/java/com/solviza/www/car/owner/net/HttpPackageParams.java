/*
 * Builds the key-value parameter maps and request beans that the app sends to its HTTP endpoints.
 * Most builders just put their arguments into a new HashMap under the field names the server
 * expects, and a few also read the stored current station, card or phone through the shared static
 * SPManager. The capsulateParams overloads run the outgoing step: they URL-encode every key and
 * value with encodeParams, then sign the encoded map with addSignParams. The three-argument
 * overload can also AES-encrypt a JSON body with a random key and wrap that key with the server's
 * RSA public key. Encoding must come before signing, because the signature is computed over the
 * encoded values.
 */
package com.solviza.www.car.owner.net;

import android.androidlib.utils.LogUtil;
import android.androidlib.utils.StringUtils;
import android.androidlib.utils.TimeUtils;
import android.net.Uri;
import android.text.TextUtils;

import com.android.framelib.gson.GsonUtil;
import com.android.framelib.util.AppUtils;
import com.android.framelib.util.Base64Utils;
import com.android.framelib.util.Constants;
import com.android.framelib.util.SPManager;
import com.solviza.www.car.owner.MyApplication;
import com.solviza.www.car.owner.bean.AddEvaluateBean;
import com.solviza.www.car.owner.bean.CalculateDiscountBean;
import com.solviza.www.car.owner.bean.ColletStationBean;
import com.solviza.www.car.owner.bean.OilListBean;
import com.solviza.www.car.owner.bean.OrderSubmit;
import com.solviza.www.car.owner.bean.VipCardInfoBean;
import com.solviza.www.car.owner.utils.AESUtils;
import com.solviza.www.car.owner.utils.RSAUtil;
import com.solviza.www.car.owner.utils.XMathUtil;

import java.security.PublicKey;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HttpPackageParams {
    /**
     * Shared store that the builders read for the current station, the current user's phone and
     * the server public key. It is created once, when the class is loaded, from the application
     * instance, so the application must already exist before this class is first used.
     */
    private static SPManager spm = SPManager.instance(MyApplication.getAppInstance());

    /**
     * Returns a new map that holds only the fixed sys_sysname entry. getCommonMapList uses it as
     * its starting map, so every map built there carries this entry unless a caller's key
     * overwrites it.
     */
    public static Map<String, String> getPublicParams2() {
        Map<String, String> map = new HashMap<>();

        map.put("sys_sysname", "android");
        return map;
    }

    /**
     * Wraps a business JSON string into the signed envelope. The result holds bizid, channel,
     * isencrypt, serverkey and jsondata. It holds encryptkey whenever the plain branch runs or the
     * RSA wrap succeeds. Every entry is URL-encoded before the sign entry is added.
     */
    public static Map<String, String> capsulateParams(String isEncrypt, String bizid, String jsondata) {
        // The server public key is read before any branch runs, because it is needed both to wrap
        // the AES key and as the serverkey entry. It may be null or empty.
        String serverkey = AppUtils.getServerPublicKey(spm);
        Map<String, String> newParams = new HashMap<>();
        newParams.put("bizid", bizid);
        newParams.put("channel", Constants.FromName);
        // isEncrypt must not be null here, because equals is called on it. Only the exact string
        // "1" selects the encrypted branch. Any other value, such as "0" or "true", sends the JSON
        // as it is.
        if (isEncrypt.equals("1")) {
            // A new random AES key is made on every call. The JSON body is encrypted with that
            // key, and the server can read it only through the RSA-wrapped copy of the key added
            // below.
            String encryptkey = AppUtils.getRandomAesKey();
            newParams.put("jsondata", AESUtils.encode(jsondata, encryptkey));
            // When no server key is stored, the body is still AES-encrypted, but no encryptkey
            // entry is added at all.
            if (serverkey != null && !TextUtils.isEmpty(serverkey)) {
                try {
                    PublicKey pubKey = RSAUtil.loadPublicKey(serverkey);
                    // The AES key's bytes are encrypted with the server RSA public key and then
                    // Base64-encoded, so the binary result can travel as a text parameter.
                    newParams.put("encryptkey", Base64Utils.encode(RSAUtil.encryptData(encryptkey.getBytes(), pubKey)));
                } catch (Exception e) {
                    // If loading the key or encrypting fails, the exception is only printed. The
                    // map then goes out without an encryptkey entry, and the caller gets no error.
                    e.printStackTrace();
                }
            }
        } else {
            // The plain branch sends an empty encryptkey, so the entry is always present in this
            // case and jsondata is the raw JSON string.
            newParams.put("encryptkey", "");
            newParams.put("jsondata", jsondata);
        }
        newParams.put("isencrypt", isEncrypt);
        // serverkey is put even when it is null. encodeParams then keeps that null value as it is
        // instead of encoding it.
        newParams.put("serverkey", serverkey);
        //编码加签过程
        return addSignParams(encodeParams(newParams));
    }


    /**
     * 封装参数
     *
     * @return
     */
    public static Map<String, String> capsulateParams(Map<String, String> params) {
        LogUtil.d("加密前 params = " + GsonUtil.gsonString(params));
        // Always encodes and signs, with no encryption flag. The map that comes back is a new map,
        // because encodeParams copies its input.
        return addSignParams(encodeParams(params));
    }

    public static Map<String, String> capsulateParams(String isEncrypt, Map<String, String> params) {
        LogUtil.d("加密前 params = " + GsonUtil.gsonString(params));
        // The constant-first comparison makes a null isEncrypt take the unsigned path instead of
        // throwing.
        if ("1".equals(isEncrypt)) {
            return addSignParams(encodeParams(params));
        }
        // Any value other than "1" returns the caller's own map unchanged. It is not URL-encoded
        // and gets no sign entry.
        return params;
    }


    /**
     * Copies the map into a new HashMap and passes every key and value through Uri.encode. For
     * example, a value "a b&c" becomes "a%20b%26c". The input map is left unmodified.
     */
    public static Map<String, String> encodeParams(Map<String, String> params) {

        Map<String, String> newParams = new HashMap<>();

        for (String key : params.keySet()) {
            String value = params.get(key);
            // Null values are kept as null under the encoded key, because Uri.encode is only
            // applied to non-null values.
            if (value != null) {
                newParams.put(Uri.encode(key), Uri.encode(value));
            } else {
                newParams.put(Uri.encode(key), value);
            }
        }
        return newParams;
    }

    /**
     * Computes a signature over the map as given and stores it in that same map under "sign". It
     * mutates and returns the argument, so the caller's map gains the entry.
     */
    public static Map<String, String> addSignParams(Map<String, String> params) {
        // This variant signs with a literal key string, while addSignParamsNew and addSign use
        // Constants.SIGN_KEY_PUBLIC. The server has to check the signature with the matching key.
        String sign = AppUtils.getSafetySign(params, "YOUR_SIGN_KEY");
        // When getSafetySign returns null, the map is returned with no sign entry instead of
        // failing.
        if (sign != null) {
            // The sign entry is added only after the signature is computed, so it is not part of
            // its own input. It is URL-encoded to match the other values, which encodeParams has
            // already encoded.
            params.put("sign", Uri.encode(sign));
        }
        LogUtil.d(" 加密后的数据: " + params);
        return params;
    }

    public static Map<String, String> addSignParamsNew(Map<String, String> params) {
        // Works like addSignParams but signs with Constants.SIGN_KEY_PUBLIC. It does not encode
        // the other entries first, so callers who need encoding must run encodeParams before it.
        String sign = AppUtils.getSafetySign(params, Constants.SIGN_KEY_PUBLIC);
        if (sign != null) {
            params.put("sign", Uri.encode(sign));
        }
        LogUtil.d(" 加密后的数据: " + params);
        return params;
    }


    /**
     * 封装参数
     *
     * @return
     */
    public static Map<String, String> addSign(Map<String, String> params) {
        // Does the same as addSignParamsNew, with the same key, the same null-sign handling and
        // the same in-place mutation of the argument.
        String sign = AppUtils.getSafetySign(params, Constants.SIGN_KEY_PUBLIC);
        if (sign != null) {
            params.put("sign", Uri.encode(sign));
        }
        LogUtil.d(" 加密后的数据: " + params);
        return params;
    }


    /**
     * This builder and the plain builders below each return a new mutable HashMap holding their
     * arguments as given, nulls included. None of them encodes or signs, except
     * getSendMessageParams and getetchUserDymCodeParms.
     */
    public static Map<String, String> getCardDetailActivityListParams(String cardNumber, String tntCode) {

        Map<String, String> map = new HashMap<>();
        map.put("cardNumber", cardNumber);
        map.put("tntCode", tntCode);
        return map;
    }


    /**
     * 查询开通进度
     */
    public static Map<String, String> getOpenFlagParams(String cardNumber, String tntCode) {

        Map<String, String> map = new HashMap<>();
        map.put("cardNumber", cardNumber);
        // stationCode comes from the stored current station, not from an argument. If no station
        // is stored, the key is left out instead of being sent as null.
        ColletStationBean currentStation = spm.getCurrentStation(ColletStationBean.class);
        if (currentStation != null) {
            map.put("stationCode", currentStation.getStationcode());
        }
        map.put("tntCode", tntCode);
        return map;
    }


    /**
     * 车牌支付开通
     *
     * @return
     */
    public static Map<String, String> getPlateNumberPayOpenFlagParams(String tntCode) {

        Map<String, String> map = new HashMap<>();
        map.put("tntCode", tntCode);
        return map;
    }

    /**
     * 获取通用参数
     */
    public static Map<String, String> getCommonMapList(String[] keys, String[] values) {
        // Starts from the public params map, so sys_sysname is always present unless a key in keys
        // replaces it.
        Map<String, String> commonParams = HttpPackageParams.getPublicParams2();

        // A null array counts as length 0. Passing both arrays as null therefore returns just the
        // public params.
        int keysLen = keys == null ? 0 : keys.length;
        int valsLen = values == null ? 0 : values.length;

        // Keys and values are paired by index, so their lengths must match. For example, keys
        // {"a","b"} with values {"1"} gives 2 against 1 and throws IllegalArgumentException before
        // anything is added.
        if (keysLen != valsLen) {
            throw new IllegalArgumentException("check your Params key or value length!");
        }

        // A later duplicate key overwrites an earlier one. For example, keys {"k","k"} with values
        // {"1","2"} leaves k=2.
        for (int i = 0; i < keysLen; i++) {
            commonParams.put(keys[i], values[i]);
        }

        return commonParams;
    }

    /**
     * 验证码登录
     *
     * @return
     */
    public static Map<String, String> getLoginParams(String phone, String dymnamicCode) {

        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("code", dymnamicCode);
        return map;
    }

    public static Map<String, String> getFindUserAccountsParams(String phone) {
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        return map;
    }

    /**
     * 获取商品热卖
     *
     * @return
     */
    public static Map<String, String> getGoodsHot(String orgCode) {
        Map<String, String> map = new HashMap<>();
        map.put("orgCode", orgCode);
        return map;
    }

    /**
     * 获取访问频次
     *
     * @param latitude
     * @param longitude
     * @param size
     * @param page
     * @param stationName
     * @return
     */
    public static Map<String, String> getvisitfreqStationsParams(String latitude, String longitude, int size, int page,
                                                                 String stationName) {
        Map<String, String> map = new HashMap<>();
        LogUtil.d("经纬度: latitude = " + latitude + "  longitude = " + longitude);
        map.put("latitude", latitude);
        map.put("longitude", longitude);
        // The phone is read from storage, not passed in, so the result depends on the stored login
        // phone.
        map.put("phone", spm.getUserPhone());
        // Paging ints are sent as decimal strings. For example, size 20 becomes "20".
        map.put("size", String.valueOf(size));
        map.put("page", String.valueOf(page));
        map.put("stationName", stationName);
        return map;
    }

    /**
     * 获取orgcode
     *
     * @param searchText
     * @return
     */
    public static Map<String, String> getOrgCodeParams(String searchText) {
        Map<String, String> map = new HashMap<>();
        map.put("searchText", searchText);
        return map;
    }

    public static Map<String, String> getAddFavoriteStationParams(String stationCode) {
        Map<String, String> map = new HashMap<>();
        map.put("stationCode", stationCode);
        return map;
    }

    // 新的收藏的去
    public static Map<String, String> getAddFavoriteStationParamsNew(String stationCode, String flag) {
        Map<String, String> map = new HashMap<>();
        map.put("stationCode", stationCode);
        map.put("flag", flag);
        return map;
    }

    public static Map<String, String> getAddFavoriteStationParamsDefo(String stationCode, String stationName) {
        Map<String, String> map = new HashMap<>();
        map.put("stationCode", stationCode);
        map.put("stationName", stationName);
        return map;
    }

    public static Map<String, String> getFindGiftsFavoriteParams(String stationcode) {
        Map<String, String> map = new HashMap<>();
        map.put("stationcode", stationcode);
        return map;
    }

    public static Map<String, String> getSetDefaultCardParams(String ecardNo) {
        Map<String, String> map = new HashMap<>();
        map.put("ecardNo", ecardNo);
        return map;
    }

    public static Map<String, String> getFavoriteStationParams(String ecardNo) {
        Map<String, String> map = new HashMap<>();
        map.put("ecardNo", ecardNo);
        return map;
    }

    public static Map<String, String> getCustomerNameByPhoneParams(String phone) {
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        return map;
    }

    /**
     * Returns an empty map. The request takes no business fields.
     */
    public static Map<String, String> getUserInfoParams() {
        Map<String, String> map = new HashMap<>();

        return map;
    }

    public static Map<String, String> getUserRight() {
        Map<String, String> map = new HashMap<>();

        return map;
    }

    public static Map<String, String> getCarSave(String brandType, String carNo, String oilType, String id, boolean
            status, String plateType, String source) {
        Map<String, String> map = new HashMap<>();
        map.put("brandType", brandType);
        map.put("carNo", carNo);
        map.put("id", id);
        map.put("oilType", oilType);
        // Concatenating the boolean with an empty string sends the literal text "true" or "false".
        map.put("status", status + "");
        map.put("source", source);
        map.put("plateType", plateType);
        return map;
    }

    public static Map<String, String> getOpenPlateNumberParams(String carNumber, String tradeCode, String platePayCmpCode,
                                                               String tntCode) {
        Map<String, String> map = new HashMap<>();
        // The map keys differ from the parameter names: carNumber goes under carNum, tradeCode
        // under payId and platePayCmpCode under payMode.
        map.put("carNum", carNumber);
        // 交易卡号
        map.put("payId", tradeCode);
        //缴费平台公司编号
        map.put("payMode", platePayCmpCode);
        map.put("tntCode", tntCode);
        return map;
    }

    public static Map<String, String> getSysCode(String itemIndex, String sysCode) {
        Map<String, String> map = new HashMap<>();
        map.put("itemIndex", itemIndex);
        map.put("sysCode", sysCode);
        return map;
    }

    public static Map<String, String> getCarDelete(String carId) {
        Map<String, String> map = new HashMap<>();
        map.put("id", carId);
        return map;
    }

    /**
     * Returns a new empty map, so a caller may add entries without affecting other requests.
     */
    public static Map<String, String> getBlankParams() {
        return new HashMap<String, String>();
    }

    public static Map<String, String> getCommonParams() {
        Map<String, String> map = new HashMap<>();
        return map;
    }


    public static Map<String, String> getFeedbackDetailParams(int serviceid) {
        Map<String, String> map = new HashMap<>();
        map.put("serviceid", serviceid + "");
        return map;
    }

    public static Map<String, String> getOrderListParams(String orderStatus, int isAfterSale, int pageSize) {

        Map<String, String> map = new HashMap<>();
        map.put("orderStatus", orderStatus);
        // The extra status entry is added only when orderStatus is exactly "0". Any other status
        // sends orderStatus alone.
        if ("0".equals(orderStatus)) {
            map.put("status", orderStatus);
        }
        // pageNum is taken from the isAfterSale argument as it stands, and pageSize from pageSize.
        map.put("pageNum", isAfterSale + "");
        map.put("pageSize", pageSize + "");
        return map;
    }

    public static Map<String, String> getCancelOrderParams(String orderId, String userId) {
        Map<String, String> map = new HashMap<>();

        map.put("orderId", orderId);
        map.put("userId", userId);
        return map;
    }

    public static Map<String, String> getOrderDetail(String orderId) {
        Map<String, String> map = new HashMap<>();

        map.put("orderId", orderId);
        return map;
    }

    /**
     * 开通实体卡来提交申请
     *
     * @param cardNum
     * @param idCardNo
     * @param nickname
     * @param frontUrl
     * @param backUrl
     * @return
     */
    public static Map<String, String> getOpenSavingCardOfflinePara(String cardNum, String idCardNo, String nickname, String frontUrl, String backUrl) {
        Map<String, String> map = new HashMap<>();
        map.put("ecardCardNo", cardNum);
        map.put("idCard", idCardNo);
        map.put("realname", nickname);
        map.put("frontIdcardUrl", frontUrl);
        map.put("backIdcardUrl", backUrl);
        return map;
    }

    public static Map<String, String> getFetchOrderGift(String orderId) {
        Map<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        return map;
    }
    //通过cardKey查询vipcardinfo
    public static Map<String, String> getCardInfoByKey(String cardKey) {
        Map<String, String> map = new HashMap<>();
        map.put("cardKey", cardKey);
        return map;
    }

    public static Map<String, String> getFindBestSellers(String storeId) {
        Map<String, String> map = new HashMap<>();
        map.put("storeId", storeId);
        return map;
    }

    public static Map<String, String> getPayModelListParams(String tntCode, String site, String payModelFlag) {
        Map<String, String> map = new HashMap<>();

        map.put("tntCode", tntCode);
        map.put("scene", site);
        map.put("company", payModelFlag);

        return map;
    }


    public static Map<String, String> getTicketListParams(String tntCode, int discount_coupon, int page, int rows) {
        Map<String, String> map = new HashMap<>();

        map.put("tntCode", tntCode);
        map.put("state", discount_coupon + "");
        map.put("page", page + "");
        map.put("rows", rows + "");

        return map;
    }

    public static Map<String, String> getEcardBillListParams(String tntCode, String dataCreate, int page, int rows) {
        Map<String, String> map = new HashMap<>();
        map.put("ecardCardNo", tntCode);
        // The value "3" is sent as an empty type, and any other value passes through. For example,
        // dataCreate "3" gives type "" and "1" gives type "1". The card number is sent under
        // ecardCardNo from the tntCode argument.
        if (!"3".equals(dataCreate)) {
            map.put("type", dataCreate);
        } else {
            map.put("type", "");
        }
        map.put("pageNum", page + "");
        map.put("pageSize", rows + "");

        return map;
    }

    public static Map<String, String> getSavingBillListParams(String tntCode, String dataCreate, int page, int rows) {
        Map<String, String> map = new HashMap<>();
        map.put("ecardCardNo", tntCode);
        map.put("tradeType", dataCreate);
        map.put("pageNum", page + "");
        map.put("pageSize", rows + "");

        return map;
    }

    public static Map<String, String> getEditHeadImgParams(String headImgUrl) {
        Map<String, String> map = new HashMap<>();
        map.put("headImageUrl", headImgUrl);

        return map;
    }

    public static Map<String, String> getpageQuestionFormParams() {
        Map<String, String> map = new HashMap<>();

        return map;
    }

    public static Map<String, String> getStationListarams() {
        Map<String, String> map = new HashMap<>();
        return map;
    }

    public static Map<String, String> getReportListParams(String orderId, String stationCode, int pageNum, int rows) {
        Map<String, String> map = new HashMap<>();
        map.put("formId", orderId);
        map.put("stationCode", stationCode);
        map.put("pageNum", pageNum + "");
        map.put("pageSize", rows + "");
        return map;
    }

    public static Map<String, String> getDrillParams(String stationCode, int orderId) {
        Map<String, String> map = new HashMap<>();
        map.put("stationCode", stationCode);
        map.put("id", orderId + "");
        return map;
    }

    public static Map<String, String> getVersionInfoParams(int versioncode) {
        Map<String, String> map = new HashMap<>();
        map.put("appTag", "2");
        map.put("appType", "0");
        map.put("versionCode", String.valueOf(versioncode));
        return map;
    }

    /**
     * 获取短信验证码
     *
     * @param phone
     * @param scene
     * @return
     */
    public static Map<String, String> getSendMessageParams(String phone, String scene) {
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("scene", scene);

        // Unlike most builders here, this one returns a map that is already URL-encoded and
        // signed, so it must not be passed to capsulateParams again.
        return capsulateParams("1", map);
    }

    public static Map<String, String> getFavoriteStationParams(int page, int rows, String latitude, String longitude, String stationname) {
        Map<String, String> map = new HashMap<>();
        map.put("page", page + "");
        map.put("rows", rows + "");
        map.put("latitude", latitude);
        map.put("longitude", longitude);
        map.put("stationName", stationname);

        return map;
    }

    public static Map<String, String> getEntityCardBillParams(String ecardno, String tradeNo, String month) {
        Map<String, String> params = new HashMap<>();

        params.put("cardNo", ecardno + "");
        params.put("tradeTypeNo", tradeNo + "");
        params.put("month", month);

        return params;
    }

    /**
     * 获取城市
     *
     * @param searchText
     * @return
     */
    public static Map<String, String> getSearchCityParams(String searchText) {
        Map<String, String> map = new HashMap<>();

        map.put("searchText", searchText);
        return map;
    }

    public static Map<String, String> getStationDetailParams(String orgCode) {
        Map<String, String> map = new HashMap<>();
        map.put("stationCode", orgCode);

        return map;
    }

    /**
     * 获取司机下单返利
     *
     * @param stationCode
     * @return
     */
    public static Map<String, String> getDriverPromoParams(String stationCode) {
        Map<String, String> map = new HashMap<>();
        map.put("stationCode", stationCode);
        return map;
    }

    public static Map<String, String> getConponStationParam(String stationCode) {
        Map<String, String> map = new HashMap<>();
        map.put("stationNo", stationCode);
        // Paging and state are fixed values rather than arguments, so the request always asks for
        // the first page of up to 100 rows.
        map.put("page", "1");
        map.put("rows", "100");
        map.put("state", "3");
        return map;
    }

    /**
     * This and the builders below declare a raw Map return type, so callers get an unchecked Map
     * even though its contents are strings.
     */
    public static Map getOilOrderDataParms(String tntcode, String cardNo) {
        Map<String, String> map = new HashMap<>();
        map.put("station", tntcode);
        map.put("gunNum", cardNo);
        return map;
    }

    public static Map getOilInfoDataParms(String stationCode, String cardNum) {
        Map<String, String> map = new HashMap<>();
        map.put("oilGun", cardNum);
        map.put("stationCode", stationCode);
        return map;
    }

    public static Map getFindAvaliableEcardParms(String tenantId) {
        Map<String, String> map = new HashMap<>();
        map.put("tntCode", tenantId);
        return map;
    }

    public static Map getPayZzSuportStatusParms(String tntCode, String stationCode, String cardNumber) {
        Map<String, String> map = new HashMap<>();
        map.put("tntCode", tntCode);
        map.put("stationCode", stationCode);

        // The cardNumber argument is sent under memberTntCode.
        map.put("memberTntCode", cardNumber);
        return map;
    }

    public static Map getFindAvaliableEcardParms() {
        Map<String, String> map = new HashMap<>();
        return map;
    }

    public static Map getOpenECardParms(String ecardCardNo, String ecardPwd, String idCard, String realname, String smsCode) {
        Map<String, String> map = new HashMap<>();
        map.put("ecardCardNo", ecardCardNo);
        map.put("ecardPwd", ecardPwd);
        map.put("idCard", idCard);
        map.put("realname", realname);
        map.put("smsCode", smsCode);
        return map;
    }

    public static Map getOpenCardParms(String ecardCardNo, String ecardPwd, String idCard, String realname, String smsCode,
                                       String username) {
        Map<String, String> map = new HashMap<>();
        map.put("ecardCardNo", ecardCardNo);
        map.put("ecardPwd", ecardPwd);
        map.put("idCard", idCard);
        map.put("realname", realname);
        map.put("smsCode", smsCode);
        map.put("phone", username);
        return map;
    }

    public static Map getSelectOpenCardParms(String cardNumber) {
        Map<String, String> map = new HashMap<>();
        map.put("cardNum", cardNumber);
        return map;
    }

    public static Map getCheckVerifyStatusParms(String cardNum) {
        Map<String, String> map = new HashMap<>();
        map.put("ecardCardNo", cardNum);
        return map;
    }

    public static Map getOpenEntityCardParms(String vcCardno, String vcCardNumber, String phone) {
        Map<String, String> map = new HashMap<>();
        map.put("vcCardno", vcCardno);
        // The vcCardNumber argument is sent under the key password.
        map.put("password", vcCardNumber);
        map.put("phone", phone);
        return map;
    }

    public static Map getCheckVcCardPreconditionsParms(String vcCardNo, String vcCardNumber) {
        Map<String, String> map = new HashMap<>();
        map.put("vcCardno", vcCardNo);
        map.put("password", vcCardNumber);
        return map;

    }


    public static Map getCardNumParms(String cardNum) {
        Map<String, String> map = new HashMap<>();
        map.put("cardNum", cardNum);
        return map;
    }

    public static Map getCheckSavingCardPwdParms(String idCard, String smsCode) {
        Map<String, String> map = new HashMap<>();
        // The idCard argument fills ecardCardNo, and smsCode fills oldPwd. The server sees only
        // the key names, not the parameter names.
        map.put("ecardCardNo", idCard);
        map.put("oldPwd", smsCode);
        return map;
    }


    public static Map getUpdateCardPwdParms(String idCard, String smsCode, String etEntityCardNum) {
        Map<String, String> map = new HashMap<>();
        map.put("ecardCardNo", idCard);
        map.put("oldPwd", smsCode);
        map.put("pwd", etEntityCardNum);
        return map;

    }

    public static Map getForgetCardPwdParms(String entityNum, String dymCode, String password) {
        Map<String, String> map = new HashMap<>();
        map.put("ecardCardNo", entityNum);
        map.put("smsCode", dymCode);
        map.put("pwd", password);
        return map;

    }

    public static Map getetchUserDymCodeParms(String tntCode) {
        Map<String, String> map = new HashMap<>();
        map.put("cardNo", tntCode);
        // Returns an encoded and signed map through capsulateParams(Map), not a plain one.
        return capsulateParams(map);
    }

    public static Map checkSmsCode(String phoneKey) {
        Map<String, String> map = new HashMap<>();
        map.put("code", phoneKey);

        return map;
    }

    public static Map getOrderByUserIdParms(String tntCode, String userNumber) {
        Map<String, String> map = new HashMap<>();
        map.put("orderStatus", "7");
        map.put("pageNum", "1");
        map.put("pageSize", "1");
        map.put("tenantId", tntCode);
        map.put("userId", userNumber);
        return map;
    }

    public static Map getBannerParams(String orgCode, String orgCode1) {
        Map<String, String> map = new HashMap<>();
        map.put("itemCode", orgCode);
        map.put("orgCode", orgCode1);
        return map;

    }

    public static Map getLimitRecharge(String tntCode, String tntCode1) {
        Map<String, String> map = new HashMap<>();
        map.put("cardNo", tntCode);
        map.put("tntCode", tntCode1);
        return map;
    }

    public static Map getHomeAdvertisingParmams(String itemCode, String orgCode) {
        Map<String, String> map = new HashMap<>();
        map.put("itemCode", itemCode);
        map.put("orgCode", orgCode);
        return map;

    }

    public static Map getRebateAmountParams(String cardNum, String changeCardBalance) {
        Map<String, String> map = new HashMap<>();
        map.put("cardNo", cardNum);
        map.put("amount", changeCardBalance);
        return map;

    }

    public static Map getCardRebateAmountParams(String cardnumber, String changeCardMoney) {
        Map<String, String> map = new HashMap<>();
        map.put("cardNo", cardnumber);
        map.put("flag", changeCardMoney);
        return map;

    }


    public static Map getOrderPayTypeParams(String sysCode) {
        Map<String, String> map = new HashMap<>();
        map.put("sysCode", sysCode);
        return map;

    }

    public static Map getTopUpGiftParams(String cardNo, String amount, String userId, String tntCode) {
        Map<String, String> map = new HashMap<>();
        map.put("cardNo", cardNo);
        map.put("reAmount", amount);
        map.put("tntCode", tntCode);
        map.put("userId", userId);
        return map;
    }


    public static Map findMemberPayModeParams(String ecardNo, String stationCode, String tntCode) {
        Map<String, String> params = new HashMap<>();

        params.put("cardNumber", ecardNo);
        params.put("scene", stationCode);
        // stationCode is taken from the stored current station, and scene comes from the
        // stationCode argument. With no stored station, stationCode is left out.
        ColletStationBean currentStation = spm.getCurrentStation(ColletStationBean.class);
        if (currentStation != null) {
            params.put("stationCode", currentStation.getStationcode());
        }
        params.put("tntCode", tntCode);

        return params;
    }

    public static Map findOpeningProgressParams(String ecardNo, String tntCode) {
        Map<String, String> params = new HashMap<>();

        params.put("cardNumber", ecardNo);
        params.put("tntCode", tntCode);

        return params;
    }


    public static Map getDefPayTypeParams(String ecardNo, String tntCode, String stationCode) {
        Map<String, String> params = new HashMap<>();

        params.put("cardNumber", ecardNo);
        params.put("tntCode", tntCode);
        params.put("stationCode", stationCode);

        return params;

    }

    public static Map setDefaultPayModeParams(String ecardNo, String payMode, String tntCode, String payModelName, String payModelId) {
        Map<String, String> params = new HashMap<>();

        params.put("cardNumber", ecardNo);
        params.put("payMode", payMode);
        params.put("tntCode", tntCode);
        params.put("payModeId", payModelId);
        params.put("payModeName", payModelName);
        return params;
    }

    public static Map setDefaultCardParams(String ecardNo, String flag, String payModelName, String tntCode, String userId) {
        Map<String, String> params = new HashMap<>();

        params.put("cardNumber", ecardNo);
        params.put("company", flag);
        params.put("name", payModelName);
        params.put("tntCode", tntCode);
        params.put("userId", userId);
        // The app's version name is attached as edition on every call, without the caller passing
        // it.
        params.put("edition", AppUtils.getAppVersionName());
        return params;
    }

    /**
     * WX 支付相关
     */
    public static Map queryPaystatuswechatParams(String ecardNo, String wxCode, String tntCode, String stationCode) {
        Map<String, String> params = new HashMap<>();

        params.put("cardNumber", ecardNo);
        // An explicit stationCode takes precedence. A null or empty argument falls back to the
        // stored current station, and if none is stored the key is left out.
        if (StringUtils.isNotEmpty(stationCode)) {
            params.put("stationCode", stationCode);
        } else {
            ColletStationBean currentStation = spm.getCurrentStation(ColletStationBean.class);
            if (currentStation != null) {
                params.put("stationCode", currentStation.getStationcode());
            }
        }
        params.put("wxCode", wxCode);
        params.put("tntCode", tntCode);
        return params;
    }

    /**
     * 得到服务类型
     *
     * @return
     */
    public static Map<String, String> getShopSettingConfigPara() {
        Map<String, String> map = new HashMap<>();
        map.put("configType", "shop_ip_name");
        return map;
    }

    /**
     * alipay 支付相关
     */
    public static Map queryPayInfoAliParams(String ecardNo, String tntCode, String stationCode) {

        Map<String, String> params = new HashMap<>();

        params.put("cardNumber", ecardNo);
        // Same precedence as the WeChat builder: the argument wins, then the stored station, and
        // otherwise no stationCode is sent.
        if (StringUtils.isNotEmpty(stationCode)) {
            params.put("stationCode", stationCode);
        } else {
            ColletStationBean currentStation = spm.getCurrentStation(ColletStationBean.class);
            if (currentStation != null) {
                params.put("stationCode", currentStation.getStationcode());
            }
        }
        params.put("tntCode", tntCode);
        return params;
    }

    public static Map saveMobileDetailParams(String jgRegId) {
        Map<String, String> params = new HashMap<>();

        // appType and mobileOs are fixed values. Only jgRegId comes from the caller.
        params.put("appType", "1");

        params.put("mobileOs", "2");
        params.put("jgRegId", jgRegId);
        return params;
    }


    public static Map getpayOrderByPayTypeParams(String orderId, String payType, String userId) {
        Map<String, String> params = new HashMap<>();

        params.put("orderId", orderId);// 订单号

        params.put("payType", payType);
        params.put("userId", userId);
        return params;
    }

    public static Map saveExectionParams(String stackString) {
        Map<String, String> params = new HashMap<>();
        // Builds a crash-report message whose only variable field is full_message, which carries
        // the stack text passed in. Every other field is constant.
        params.put("short_message", "carOnwer_crash_info [RELEASE]");// 简短记录

        params.put("full_message", stackString);// 详情
        params.put("host", "example.org");// 主机名

        params.put("facility", "facility");// 服务

        params.put("_foo", "bar");// 自定义参数，规则：下划线开头参数名

        params.put("tags", "carOnwer");
        return params;
    }

    public static Map freePayUnwindParams(String payModel, String ecardNo, String tntCode, String payModelId) {
        Map<String, String> params = new HashMap<>();
        params.put("tntCode", tntCode);
        params.put("cardNumber", ecardNo);
        params.put("payMode", payModel);
        params.put("payModeId", payModelId);
        return params;
    }

    /**
     * 获取优惠券 详情
     */
    public static Map<String, String> getTicketDetailParams(String couponCode) {
        Map<String, String> params = new HashMap<>();

        params.put("couponCode", couponCode);
        return params;
    }

    public static Map getIsSuportUsePointParams(String stationCode) {
        Map<String, String> params = new HashMap<>();

        params.put("stationCode", stationCode);
        return params;
    }

    /**
     * 优惠计算请求参数
     *
     * @param payType
     * @param flowNo
     * @param oilGoodsEntities
     * @return
     */
    public static CalculateDiscountBean getCalculaterParameter(String payType, String flowNo, List<OilListBean>
            oilGoodsEntities) {
        // Turns cart items into one discount-calculation request: one detail per item, a running
        // total of the item money, plus the current station and card. The list must not be null.
        // An empty list gives no details and a total of "0".
        CalculateDiscountBean calculateDiscountBean = new CalculateDiscountBean();

        List<CalculateDiscountBean.DetailsBean> details = new ArrayList<>();
        String totalAmount = "0";
        CalculateDiscountBean.DetailsBean detailsBean;
        for (int i = 0; i < oilGoodsEntities.size(); i++) {
            OilListBean oilGoodsEntity = oilGoodsEntities.get(i);
            String goodsType = oilGoodsEntity.getGoodsType();
            detailsBean = new CalculateDiscountBean.DetailsBean();
            // Only goodsType exactly "oil" takes this branch. Any other type, null included, is
            // treated as non-oil.
            if ("oil".equals(goodsType)) {
                if (!TextUtils.isEmpty(oilGoodsEntity.getTradeno())) {
                    // Each oil item with a non-empty trade number overwrites flowNum, so when
                    // several oil items carry one, the last item's number is kept.
                    calculateDiscountBean.setFlowNum(oilGoodsEntity.getTradeno());
                }

                if (oilGoodsEntity != null) {
                    // The oil item code joins three category levels with underscores. For example,
                    // categories "10", "20" and "30" give "10_20_30".
                    detailsBean.setItemCode(oilGoodsEntity.getBigCategory() + "_" + oilGoodsEntity.getMidCategory()
                            + "_" + oilGoodsEntity.getMinCategory());
                }
            }
            // 非油品类
            else {
                if (oilGoodsEntity != null) {
                    // Non-oil items use their category id directly as the item code.
                    detailsBean.setItemCode(oilGoodsEntity.getCategoryId());
                }
            }
            detailsBean.setItemId(oilGoodsEntity.getOilid());
            detailsBean.setItemName(oilGoodsEntity.getOilname());
            detailsBean.setItemPrice(oilGoodsEntity.getPrice());
            detailsBean.setItemType(oilGoodsEntity.getGoodsType());
            detailsBean.setItemSpec(oilGoodsEntity.getOiltype());
            detailsBean.setSaleAmount(oilGoodsEntity.getMoney());
            detailsBean.setOilGun(oilGoodsEntity.getOilGun());
            detailsBean.setItemUnit(oilGoodsEntity.getItemUnit());
            detailsBean.setItemQuantity(oilGoodsEntity.getAmount());
            // Each item's money is folded into a string total with XMathUtil.add, starting from
            // "0". The same money also fills that item's saleAmount.
            totalAmount = XMathUtil.add(totalAmount, oilGoodsEntity.getMoney());
            details.add(detailsBean);
        }
        calculateDiscountBean.setDetails(details);
        // couponId is set only for a non-empty flowNo argument. Otherwise it keeps the bean's
        // default.
        if (!TextUtils.isEmpty(flowNo)) {
            calculateDiscountBean.setCouponId(flowNo);
        }
        calculateDiscountBean.setPayType(payType);
        // A current station must be stored, because its tenant code, station code and name are
        // read with no null check.
        ColletStationBean currentStation = MyApplication.spManager.getCurrentStation(ColletStationBean.class);
        calculateDiscountBean.setTenantId(currentStation.getTntcode());
        calculateDiscountBean.setCardType(Constants.cardType); // 会员卡类型

        calculateDiscountBean.setStationCode(currentStation.getStationcode());
        calculateDiscountBean.setStationName(currentStation.getStationname());
        calculateDiscountBean.setTotalAmount(totalAmount);
        // The member card comes from getCardNumber, so it falls back to the card number when no
        // e-card number is stored.
        calculateDiscountBean.setMemberCard(getCardNumber());// 会员卡号
        // A current card must also be stored, because its user id is read directly.
        calculateDiscountBean.setUserId(MyApplication.spManager.getCurrentCardInfo(VipCardInfoBean.class).getUserId());
        calculateDiscountBean.setSrcCode(Constants.srcCode);
        calculateDiscountBean.setSrcType(Constants.srcType);
        LogUtil.d("calculateDiscountBean = " + GsonUtil.gsonString(calculateDiscountBean));
        return calculateDiscountBean;
    }

    /**
     * Returns the stored card's ecardNo. If that is null or empty, it returns the stored card's
     * cardNumber instead. The card info is read again for the fallback, and a stored card must
     * exist.
     */
    public static String getCardNumber() {
        String ecardNo = MyApplication.spManager.getCurrentCardInfo(VipCardInfoBean.class).getEcardNo();
        ecardNo = TextUtils.isEmpty(ecardNo) ? MyApplication.spManager.getCurrentCardInfo(VipCardInfoBean.class).getCardNumber() : ecardNo;
        return ecardNo;
    }


    public static OrderSubmit getOrderConfirmParameter(String payType, OrderSubmit submit, String point, List<OrderSubmit.PayInfoBean> ecard) {
        // Builds the order-confirm request from an earlier submit, the chosen pay type, a points
        // amount and the pay lines.
        OrderSubmit confirmOrder = new OrderSubmit();
        confirmOrder.setCardType(Constants.cardType);
        confirmOrder.setCouponId(submit.getCouponId());
        List<OrderSubmit.DetailsBean> details = submit.getDetails();

        // The creation time is stamped on the incoming submit object, not on confirmOrder.
        submit.setCreateTime(TimeUtils.getNowString());
        // 货品 详情
        for (int i = 0; i < details.size(); i++) {
            // Each detail is rebuilt so that only the listed item fields are carried over, plus
            // the stored phone as creator, operator and updater.
            if (submit != null) {
                OrderSubmit.DetailsBean bean = details.get(i);
                OrderSubmit.DetailsBean detailsBean = new OrderSubmit.DetailsBean();
                detailsBean.setItemCode(bean.getItemCode());
                detailsBean.setItemId(bean.getItemId());
                detailsBean.setItemName(bean.getItemName());
                detailsBean.setItemPrice(bean.getItemPrice());
                detailsBean.setItemType(bean.getItemType());
                detailsBean.setItemSpec(bean.getItemSpec());
                detailsBean.setOilGun(bean.getOilGun());
                detailsBean.setSaleAmount(bean.getSaleAmount());
                detailsBean.setItemUnit(bean.getItemUnit());
                detailsBean.setItemQuantity(bean.getItemQuantity());
                // The phone is read from storage once for each item and used for all three audit
                // fields.
                String userPhone = spm.getUserPhone();
                detailsBean.setCreateBy(userPhone);
                detailsBean.setOperatorId(userPhone);
                detailsBean.setUpdateBy(userPhone);

                // The rebuilt bean replaces the entry inside submit's own details list, so the
                // caller's submit is modified as well.
                details.set(i, detailsBean);
            }
        }
        // confirmOrder receives that same list object, so submit and confirmOrder share one
        // details list.
        confirmOrder.setDetails(details);
        VipCardInfoBean currentCardInfo = MyApplication.spManager.getCurrentCardInfo(VipCardInfoBean.class);

        confirmOrder.setUserId(currentCardInfo.getUserId());
        // The device id and type come from the app and constants, not from submit.
        confirmOrder.setDeviceId(AppUtils.getUUID());
        confirmOrder.setDeviceType(Constants.deviceType);
        if (!TextUtils.isEmpty(submit.getFlowNum())) {
            confirmOrder.setFlowNum(submit.getFlowNum());
        }
        confirmOrder.setMemberCard(submit.getMemberCard());

        confirmOrder.setNewCalculateOrder(true);
        confirmOrder.setOrderId(submit.getOrderId());
        confirmOrder.setPayType(payType);
        confirmOrder.setRealAmount(submit.getRealAmount());
        confirmOrder.setSrcCode(Constants.srcCode);
        confirmOrder.setSrcType(Constants.srcType);
        confirmOrder.setUserId(currentCardInfo.getUserId());
        // A current station must be stored, because its fields are read without a null check.
        ColletStationBean currentStation = spm.getCurrentStation(ColletStationBean.class);
        confirmOrder.setStationCode(currentStation.getStationcode());
        confirmOrder.setStationName(currentStation.getStationname());
        confirmOrder.setTenantId(currentStation.getTntcode());
        confirmOrder.setTotalAmount(submit.getTotalAmount());
        confirmOrder.setTransChannel(Constants.transChannel);

        List<OrderSubmit.PayInfoBean> pays = new ArrayList<>();
        // The caller's pay beans are modified in place, getting a time, an adjusted amount, the
        // pay type and the channel, and are then gathered into a new list.
        for (OrderSubmit.PayInfoBean payInfoBean : ecard) {
            payInfoBean.setCreateTime(TimeUtils.getNowString());
            // A positive point is subtracted in full from each pay line's realAmount and
            // payAmount. For example, point "5" turns a 100 payAmount into the result of
            // XMathUtil.subtract(100, 5). An empty point, or one that is 0 or less, leaves the
            // amounts unchanged, and a non-numeric point makes parseDouble throw.
            if (!TextUtils.isEmpty(point) && Double.parseDouble(point) > 0) {
                payInfoBean.setRealAmount(XMathUtil.subtract(payInfoBean.getRealAmount(), point));
                payInfoBean.setPayAmount(XMathUtil.subtract(payInfoBean.getPayAmount(), point));
            }
            payInfoBean.setPayType(payType);
            payInfoBean.setTransChannel(Constants.transChannel);
            pays.add(payInfoBean);
        }
        confirmOrder.setPoint(point);
        // pointUse is "1" only for a non-empty point greater than 0, the same test that drives the
        // subtraction, and "0" otherwise.
        confirmOrder.setPointUse(!TextUtils.isEmpty(point) && Double.parseDouble(point) > 0 ? "1" : "0");
        confirmOrder.setPays(pays);
        return confirmOrder;
    }

    /**
     * Serializes the map to a JSON string with Gson and logs it before returning.
     */
    public static String getJsonData(Map<String, String> param) {
        String jsonData = GsonUtil.gsonString(param);
        LogUtil.d("获取业务json数据===" + jsonData);
        return jsonData;
    }

    public static Map<String, String> getUserPhone() {
        // The only entry is the phone stored in the shared store, not one passed in.
        Map<String, String> map = new HashMap<>();
        map.put("phone", spm.getUserPhone());
        return map;
    }

    /**
     * Serializes the evaluation bean to a JSON string with Gson. Unlike getJsonData, it does not
     * log the result.
     */
    public static String addEvaluateData(AddEvaluateBean addEvaluateBean) {
        String jsonData = GsonUtil.gsonString(addEvaluateBean);
        return jsonData;
    }

}
