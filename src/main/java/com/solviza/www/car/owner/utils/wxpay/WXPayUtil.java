/*
 * Sends payment, login and mini-program launch requests through the WeChat SDK and routes the
 * payment result to one stored callback. Every request method first saves its WXPayCallback in the
 * static mCallback, replacing any earlier one, so only the latest caller can be notified. The
 * instance methods create and register MyApplication.api on first use and stop with a toast when
 * WeChat is not installed. onResp dispatches a returned error code to the stored callback and then
 * clears it.
 */
package com.solviza.www.car.owner.utils.wxpay;

import android.androidlib.utils.LogUtil;
import android.androidlib.utils.ThreadManager;
import android.widget.Toast;

import com.solviza.www.car.owner.MyApplication;
import com.solviza.www.car.owner.bean.WXPayData;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.ref.WeakReference;

public class WXPayUtil {
    private static WXPayCallback mCallback;
    private static WXPayUtil instance;

    /**
     * Lazily creates the single instance; the second null check inside the lock stops two threads
     * that both saw null from each creating one.
     */
    public static WXPayUtil getInstance() {
        if (instance == null) {
            synchronized (WXPayUtil.class) {
                if (instance == null) {
                    instance = new WXPayUtil();
                }
            }
        }
        return instance;
    }


    private static  WeakReference<WXPayCallback> weakReference;

    /**
     * Builds a PayReq from fixed literal fields on a pool thread and sends it without creating
     * MyApplication.api, so api must already exist.
     */
    public static void WexPay(WXPayCallback callback) {
        weakReference=new WeakReference<>(callback);
        mCallback=weakReference.get();
        ThreadManager.getNormalPool().execute(new Runnable() {
            @Override
            public void run() {
                PayReq request = new PayReq();
                request.appId = "YOUR_WECHAT_APP_ID";//appid
                request.partnerId = "YOUR_MERCHANT_ID";//商户号
                request.prepayId = "YOUR_PREPAY_ID";//预支付码
                request.packageValue = "Sign=WXPay";
                request.nonceStr= "YOUR_NONCE_STR";//随机码
                request.timeStamp= "1602293534";//时间戳
                request.sign= "YOUR_SIGN";//签名
                MyApplication.api.sendReq(request);
            }
        });
    }

    public void WexPay(WXPayData wxPayData,WXPayCallback wxPayCallback) {
        weakReference=new WeakReference<>(wxPayCallback);
        mCallback=weakReference.get();
        // Lazy setup of the shared API object; once set, later calls skip registration and the
        // toast.
        if (MyApplication.api == null) {
            //创建一个IWXAPI类（第二个参数为空）
            MyApplication.api = WXAPIFactory.createWXAPI(MyApplication.application, null);
            //验证该app是否正常注册到微信中
            MyApplication.api.registerApp("YOUR_WECHAT_APP_ID");
            Toast.makeText(MyApplication.application, "将该app注册到微信", Toast.LENGTH_SHORT).show();
        }
        PayReq request = new PayReq();
        // The callback is already stored here, so it stays set even though nothing is sent when
        // WeChat is missing.
        if (!MyApplication.api.isWXAppInstalled()) {
            Toast.makeText(MyApplication.application, "手机中没有安装微信客户端!", Toast.LENGTH_SHORT).show();
            return;
        }
        // With null data nothing is sent and no callback fires.
        if (wxPayData!=null){
            request.appId = "YOUR_WECHAT_APP_ID";//appid
            request.nonceStr = wxPayData.getNonceStr();//随机字符串
            request.packageValue = wxPayData.getPackagee();//扩展字段
            request.partnerId =  wxPayData.getPartnerid();//商户号
            request.prepayId =  wxPayData.getPrepayid();//预支付码
            // Concatenating an empty string turns whatever getTimeStamp returns into the String
            // field PayReq needs.
            request.timeStamp = wxPayData.getTimeStamp()+"";//时间戳
            request.sign = wxPayData.getSign();//签名
            LogUtil.d("服务器的签名是："+wxPayData.getSign());
            MyApplication.api.sendReq(request);
        }
    }

    public void registerWexAuth(WXPayCallback wxPayCallback) {
        weakReference=new WeakReference<>(wxPayCallback);
        mCallback=weakReference.get();
        if (MyApplication.api == null) {
            //创建一个IWXAPI类（第二个参数为空）
            MyApplication.api = WXAPIFactory.createWXAPI(MyApplication.application, null);
            //验证该app是否正常注册到微信中
            MyApplication.api.registerApp("YOUR_WECHAT_APP_ID");
            Toast.makeText(MyApplication.application, "将该app注册到微信", Toast.LENGTH_SHORT).show();
        }
        if (!MyApplication.api.isWXAppInstalled()) {
            Toast.makeText(MyApplication.application, "手机中没有安装微信客户端!", Toast.LENGTH_SHORT).show();
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        // Asks for authorization with the snsapi_userinfo scope; no payment happens, yet the
        // stored pay callback is still replaced.
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        MyApplication.api.sendReq(req);
    }

    public void carOwnerWex(String url,WXPayCallback wxPayCallback){
        weakReference=new WeakReference<>(wxPayCallback);
        mCallback=weakReference.get();
        if (MyApplication.api == null) {
            MyApplication.api = WXAPIFactory.createWXAPI(MyApplication.application, null);
            MyApplication.api.registerApp("YOUR_WECHAT_APP_ID");
            Toast.makeText(MyApplication.application,"将该app注册到微信", Toast.LENGTH_SHORT).show();
        }
        if (!MyApplication.api.isWXAppInstalled()) {
            Toast.makeText(MyApplication.application, "手机中没有安装微信客户端!", Toast.LENGTH_SHORT).show();
            return;
        }
        // Opens the release build of the mini program, with url used as the page path inside it.
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
        req.path = url;                      // 拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        MyApplication.api.sendReq(req);
    }

    /**
     * 支付回调响应
     * 错误码    描述
     * 0       成功	展示成功页面
     * -1      错误	可能的原因：签名错误、未注册APPID、项目设置APPID不正确、注册的APPID与设置的不匹配、其他异常等
     * -2      用户取消	无需处理。发生场景：用户不支付了，点击取消，返回APP
     *
     * @param errCode
     */
    public void onResp(int errCode,String payId) {
        LogUtil.d("支付回调响应 mCallback = " + mCallback);
        if (null==mCallback){
            LogUtil.d("mCallback = " +"null");
            return;
        }
        // Example: errCode 0 calls onSuccess(payId), -1 calls onFailed(-1), -2 calls onCancel; any
        // other code calls nothing, but the callback is still cleared below.
        if (errCode == 0) {
            mCallback.onSuccess(payId);
        } else if (errCode == -1) {
            mCallback.onFailed(errCode);
        } else if (errCode == -2) {
            mCallback.onCancel();
        }
        // Clearing here means a second response finds null and is only logged.
        mCallback = null;
    }

    public interface WXPayCallback {
        void onSuccess(String payId);

        void onCancel();

        void onFailed(int errCode);
    }
}
