/*
 * Lets a car owner choose which payment method becomes the default for consumption payments,
 * opening that method first if needed. On every resume it fetches the member's pay modes from the
 * server and turns them into list rows. Tapping a row either sets an already opened mode as
 * default, or starts an opening flow. For WeChat the flow is plate binding, then an auth code,
 * then signing data from the backend, then WeChat signing. For Alipay it is backend signing info,
 * then Alipay signing. Any other mode goes to the stored-value card screen. A successful default
 * change refetches with isFinish true, which sends event 1009 on RxBus and closes the screen.
 */
package com.solviza.www.car.owner.activity;

import android.androidlib.net.HttpCallBack;
import android.androidlib.net.XHttp;
import android.androidlib.utils.LogUtil;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.framelib.gson.GsonUtil;
import com.android.framelib.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.adapter.LNPaySelectAdapter;
import com.solviza.www.car.owner.base.BaseActivity;
import com.solviza.www.car.owner.bean.LNPayTypeBean;
import com.solviza.www.car.owner.bean.OrderPaySelectAdapteBean;
import com.solviza.www.car.owner.bean.VipCardInfoBean;
import com.solviza.www.car.owner.bean.WXCarAuthData;
import com.solviza.www.car.owner.net.HttpConfig;
import com.solviza.www.car.owner.net.HttpPackageParams;
import com.solviza.www.car.owner.utils.AliPayUtil;
import com.solviza.www.car.owner.utils.rxutil.RxBus;
import com.solviza.www.car.owner.utils.wxpay.WXPayUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 车主
 * 开通消费支付方式
 */
public class OpenLNPaySelPayActivity extends BaseActivity implements View.OnClickListener {
    /**
     * cardNumber and tntCode are read once from intent extras and passed to every server request
     * on this screen.
     */
    private String cardNumber;
    private String tntCode;
    /**
     * These three fields hold the last tapped row's mode. The asynchronous signing callbacks read
     * them later, so they always act on the most recent tap.
     */
    private String payMode;
    private String payModeName;
    private String payModeId;
    /**
     * The "not now" option. Clicking it sets pay mode "10" as the default.
     */
    private TextView tv_not;
    private RecyclerView recyclerview;
    /**
     * This list is shared with the adapter and refilled in place by findMemberPayMode. Click
     * positions and adapter rows therefore index the same list.
     */
    private List<OrderPaySelectAdapteBean> orderPaySelectAdapteBeanList = new ArrayList<>();
    private LNPaySelectAdapter lnPaySelectAdapter;
    /**
     * Request code for the plate-binding screen. onActivityResult reacts only to this code.
     */
    private final int BIND_CARNUM_WX_CODE = 17;//微信绑定车牌号
    private final int BIND_CARNUM_ZFB_CODE = 34;//支付宝绑定车牌号
    /**
     * Defaults to 0 when the extra is absent. A value of 1 hides the "not now" option.
     */
    private int voluntaryPayStatus;
    private boolean isSel;

    @Override
    public int setLayoutId() {
        return R.layout.activity_lnpay_pay;
    }

    @Override
    public void initVariables() {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Missing string extras come back as null and are still sent in requests.
        cardNumber = getIntent().getStringExtra("cardNumber");
        tntCode = getIntent().getStringExtra("tntCode");
        voluntaryPayStatus = getIntent().getIntExtra("voluntaryPayStatus", 0);
        isSel = getIntent().getBooleanExtra("isSel", false);
        setTitle("切换支付方式");
        recyclerview = findViewById(R.id.recyclerview);
        tv_not = findViewById(R.id.tv_not);
        tv_not.setOnClickListener(this);
        // The "not now" option is hidden when voluntaryPayStatus is 1 or when isSel is true.
        if (voluntaryPayStatus == 1 || isSel) {
            tv_not.setVisibility(View.GONE);
        }
        lnPaySelectAdapter = new LNPaySelectAdapter(R.layout.lnp_sel_pay_type, orderPaySelectAdapteBeanList);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(lnPaySelectAdapter);
        lnPaySelectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Guards against taps that arrive before the first fetch has filled the list.
                if (orderPaySelectAdapteBeanList.size() > 0) {
                    LNPayTypeBean tempData = orderPaySelectAdapteBeanList.get(position).getLnPayTypeBean();
                    // The mode fields are overwritten before the usability check, so tapping an
                    // unusable row still replaces the previous selection.
                    payMode = tempData.getPayMode();
                    payModeName = tempData.getPayModeName();
                    payModeId = tempData.getPayModeId();
                    // An unusable row ("N") only shows the server's message and stops there.
                    if (tempData.getIsUsable().equals("N")) {//不可用
                        ToastUtils.showCenter(tempData.getMsg());
                        return;
                    }
                    // An open flag of "Y" means the mode is already opened, so it is set as
                    // default with no signing step.
                    if (tempData.getOpenFlag().equals("Y")) {//已开通绑定
                        setDefaultPayMode(cardNumber, payMode, tntCode, payModeName, payModeId);
                    } else {//去开通
                        // Routing uses the display name. The WeChat check runs first, then Alipay,
                        // and any other name takes the stored-value card path.
                        if ((orderPaySelectAdapteBeanList.get(position)).getPayTypeName().contains("微信")) {
                            startActivityForResult(new Intent(OpenLNPaySelPayActivity.this,
                                    OpenLNPayCarActivity.class), BIND_CARNUM_WX_CODE);//绑定车牌号
                        } else if ((orderPaySelectAdapteBeanList.get(position)).getPayTypeName().contains("支付宝")) {
                            queryPayInfoAli(cardNumber, tntCode);
                        } else {
                            Intent intent = new Intent();
                            // The current card info from spManager is passed both as the whole
                            // bean and as its ecardNo.
                            intent.putExtra("vipCardInfoBean", (Serializable) spManager.getCurrentCardInfo(VipCardInfoBean.class));
                            intent.putExtra("ecardNo", spManager.getCurrentCardInfo(VipCardInfoBean.class).getEcardNo());
                            startActivity(intent, OpenSavingsCardActivity.class);//转储值卡开通流程
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.d(requestCode + "-----" + resultCode + "-----" + data);
        // Only a RESULT_OK from the plate-binding screen continues to WeChat authorization. A
        // cancel or any other request code does nothing here.
        if (BIND_CARNUM_WX_CODE == requestCode && RESULT_OK == resultCode) {
            registerWexAuth();//绑定成功 进行微信授权
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list is refreshed on every resume, including when returning from the binding or
        // card-opening screens. The refresh uses an empty last code and does not close the screen.
        findMemberPayMode(cardNumber, "", tntCode, false);
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_not:
                // payModeId here is whatever the last tapped row set, or null if no row was
                // tapped.
                setDefaultPayMode(cardNumber, "10", tntCode, "暂不开通", payModeId);
                break;
        }
    }

    /**
     * 查询会员开启的支付方式
     *
     * @param cardNumber 车主卡号
     */
    private void findMemberPayMode(String cardNumber, String lastPayModeCode, String tntCode, boolean isFinish) {
        Map<String, String> jsonList = HttpPackageParams.findMemberPayModeParams(cardNumber, lastPayModeCode, tntCode);
        XHttp.getInstance().post(this, HttpConfig.PAY_FIND_MEMBERPAYMODE, jsonList, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String data) {
                LogUtil.d(data);
                // With isFinish true, the response body is ignored. The code broadcasts 1009 and
                // closes instead of redrawing the list.
                if (isFinish) {
                    RxBus.get().send(1009);
                    finish();
                } else {
                    List<LNPayTypeBean> jsonList = GsonUtil.jsonToList(data, LNPayTypeBean.class);
                    // An empty response leaves the previously shown rows unchanged.
                    if (jsonList.size() > 0) {
                        orderPaySelectAdapteBeanList.clear();
                        for (LNPayTypeBean mData : jsonList) {
                            OrderPaySelectAdapteBean item = null;
                            // Each name is matched by substring. For example, a name containing
                            // "微信" becomes a WeChat row with ic_pay_2 and flag false. Only the
                            // stored-value card row gets flag true, and names matching none of the
                            // three are skipped.
                            if (mData.getPayModeName().contains("微信")) {
                                //微信
                                item = new OrderPaySelectAdapteBean(
                                        mData.getPayModeName(),
                                        "在线支付",
                                        "仅支持已安装微信客户端的用户使用",
                                        R.mipmap.ic_pay_2,
                                        false, mData.getDiscountTip());
                            } else if (mData.getPayModeName().contains("支付宝")) {
                                //支付宝
                                item = new OrderPaySelectAdapteBean(
                                        mData.getPayModeName(),
                                        "在线支付",
                                        "仅支持已安装支付宝客户端的用户使用",
                                        R.mipmap.ic_pay_1,
                                        false, mData.getDiscountTip());
                            } else if (mData.getPayModeName().contains("储值卡")) {
                                //储值卡
                                item = new OrderPaySelectAdapteBean(
                                        mData.getPayModeName(),
                                        "在线支付",
                                        "",
                                        R.mipmap.ic_pay_3,
                                        true, mData.getDiscountTip());
                            }
                            // 未知的支付方式不展示
                            if (item == null) {
                                continue;
                            }
                            // The server bean is attached so the click handler can read openFlag,
                            // isUsable and the mode ids from the row.
                            item.setLnPayTypeBean(mData);
                            orderPaySelectAdapteBeanList.add(item);
                        }
                        // The same list instance is handed back to the adapter after being
                        // refilled.
                        lnPaySelectAdapter.setNewData(orderPaySelectAdapteBeanList);
                    }
                }
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
                // A failed fetch only defers to the base callback, so the list keeps its old rows.
                super.onFailed(errorCode, errorMsg);
            }
        });
    }

    /**
     * 微信自动支付签约
     */
    public void registerWexCarOwner(String signParam) {
        LogUtil.d("微信签约 registerWexCarOwner");
        // signParam is the mini-program path built in queryPaystatuswechat.
        WXPayUtil.getInstance().carOwnerWex(signParam,
                new WXPayUtil.WXPayCallback() {
                    @Override
                    public void onSuccess(String data) {
                        LogUtil.d("微信签约 成功 data = " + data);
                        ToastUtils.showCenter("开通成功");
                        // After WeChat signing succeeds, the mode from the last tap becomes the
                        // default. That request then closes the screen.
                        setDefaultPayMode(cardNumber, payMode, tntCode, payModeName, payModeId);
                    }

                    @Override
                    public void onFailed(int errorCode) {
                        // Failure and cancel only show a toast, and the screen stays open.
                        ToastUtils.showCenter("开通失败");
                    }

                    @Override
                    public void onCancel() {
                        ToastUtils.showCenter("取消开通");
                    }
                });
    }

    /**
     * 支付宝自动支付签约
     */
    public void registerAliCarOwner(String data) {
        // data is the backend response from queryPayInfoAli, passed through unchanged.
        AliPayUtil.registerALiAuth(this, new AliPayUtil.AliPayCallback() {
            @Override
            public void onSuccess(String result) {
                LogUtil.d("支付宝签约onSuccess " + result);
                // Alipay success skips any toast and goes straight to setting the default.
                setDefaultPayMode(cardNumber, payMode, tntCode, payModeName, payModeId);
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
                // An Alipay failure is only logged, so the user sees no message.
                LogUtil.d("onFailed errorCode = " + errorCode + ",errorMsg = " + errorMsg);
            }
        }, data);

    }

    /**
     * 微信授权
     */
    public void registerWexAuth() {
        LogUtil.d("微信授权 获取授权码 registerWexAuth ");
        // Obtains a WeChat authorization code, which the backend needs to produce the signing
        // data.
        WXPayUtil.getInstance().registerWexAuth(new WXPayUtil.WXPayCallback() {
            @Override
            public void onSuccess(String code) {
                LogUtil.d("微信授权 onSuccess code：" + code);
                // The auth code goes to the backend together with the card number and tenant code.
                queryPaystatuswechat(cardNumber, code, tntCode);//授权成功 查询后台获取签约信息
            }

            @Override
            public void onFailed(int errorCode) {
                // Authorization failure and cancel are only logged, and the flow stops.
                LogUtil.d("微信授权onFailed  errorCode：" + errorCode);
            }

            @Override
            public void onCancel() {
                LogUtil.d("微信授权 onCancel ");
            }
        });
    }

    /**
     * 设置默认支付方式
     */
    public void setDefaultPayMode(String cardNumber, String payMode, String tntCode, String payModeName, String payModeId) {
        LogUtil.d("设置默认支付方式");
        // Used both for already opened modes and at the end of each signing flow, always with the
        // same five values.
        Map<String, String> jsonList = HttpPackageParams.setDefaultPayModeParams(cardNumber, payMode, tntCode, payModeName, payModeId);
        XHttp.getInstance().post(this, HttpConfig.PAY_SET_DEFAULTPAYMODE, jsonList, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String data) {
                LogUtil.d(data);
                // On success, refetches with isFinish true. That call sends 1009 and finishes the
                // activity.
                findMemberPayMode(cardNumber, "", tntCode, true);
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
                super.onFailed(errorCode, errorMsg);
                // On failure, the list is reloaded and the screen stays open so the user can pick
                // again.
                findMemberPayMode(cardNumber, "", tntCode, false);
            }
        }, true);
    }

    /**
     * 授权成功 查询后台获取签约信息
     */
    public void queryPaystatuswechat(String cardNumber, String wechatAuthCode, String tntCode) {
        Map<String, String> jsonList = HttpPackageParams.queryPaystatuswechatParams(cardNumber, wechatAuthCode, tntCode, null);
        XHttp.getInstance().post(this, HttpConfig.PAY_QUERY_PAYSTATUSWECHAT, jsonList, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String data) {
                LogUtil.d("后台获取微信授权签约数据 = " + data);
                // The response is parsed into WXCarAuthData and serialized back to JSON, so only
                // fields that bean maps are kept.
                WXCarAuthData wxCarAuthData = GsonUtil.GsonToBean(data, WXCarAuthData.class);
                String gsonData = GsonUtil.gsonString(wxCarAuthData);
                // The JSON is appended directly after "extraData=". For example, {"k":"v"} gives
                // /pages/route/index?extraData={"k":"v"}.
                String extrData = "/pages/route/index?extraData=" + gsonData;
                LogUtil.d(extrData);
                registerWexCarOwner(extrData);
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
                // A failure stops the WeChat flow after authorization, with only the base
                // callback's handling.
                super.onFailed(errorCode, errorMsg);
            }
        }, true);
    }

    /**
     * 查询支付宝签约信息
     */
    public void queryPayInfoAli(String cardNumber, String tntCode) {
        // Queries the Alipay signing info for this card and tenant. The response feeds
        // registerAliCarOwner.
        Map<String, String> jsonList = HttpPackageParams.queryPayInfoAliParams(cardNumber, tntCode, null);
        XHttp.getInstance().post(this, HttpConfig.PAY_QUERYPAYINFOALI, jsonList, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String data) {
                LogUtil.d(data);
                registerAliCarOwner(data);
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
                // If this request fails, Alipay signing never starts.
                super.onFailed(errorCode, errorMsg);
            }
        }, true);
    }
}
