/*
 * Runs a pay-code screen with four jobs: it shows a dynamic code as a barcode and a QR code, shows
 * the saved member card and its default payment mode, picks the nearest station, and polls for a
 * paid order. Two CountDownTimers drive the repeated work: one fetches a new code every 30 seconds
 * and one polls for an order every 2 seconds. runDymCodeTimer and runTimerOrder start them, and
 * cancle stops both, driven by lifecycle, visibility and request results. The current card and
 * station live in MyApplication.spManager and are shared with other screens. getDefaultCard saves
 * the card and then calls getDefaultPayMode, which also needs a saved station. A location result
 * from the presenter leads to the station list, whose first entry becomes the current station and
 * is sent to the parent as a fragment result and an RxBus event. The binding is null between
 * onDestroyView and the next onCreateView, so request callbacks check it before touching views.
 */
package com.solviza.www.car.owner.fragment;

import android.androidlib.mvp.inject.InjectPresenter;
import android.androidlib.net.HttpCallBack;
import android.androidlib.net.XHttp;
import android.androidlib.ui.view.alertview.AlertView;
import android.androidlib.ui.view.alertview.OnItemClickListener;
import android.androidlib.utils.JSONUtils;
import android.androidlib.utils.LogUtil;
import android.androidlib.utils.StringUtils;
import android.androidlib.utils.ThreadManager;
import android.androidlib.utils.TimeUtils;
import android.androidlib.utils.Utils;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.framelib.crash.CrashReportUtil;
import com.android.framelib.gson.GsonUtil;
import com.android.framelib.util.ToastUtils;
import com.baidu.location.BDLocation;
import com.google.zxing.BarcodeFormat;
import com.king.zxing.util.CodeUtils;
import com.solviza.www.car.owner.MyApplication;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.activity.ChangeCardInfoActivity;
import com.solviza.www.car.owner.activity.MainActivity;
import com.solviza.www.car.owner.activity.OpenLNPaySelPayActivity;
import com.solviza.www.car.owner.activity.OpenSavingsCardActivity;
import com.solviza.www.car.owner.base.BaseFragment;
import com.solviza.www.car.owner.bean.ColletStationBean;
import com.solviza.www.car.owner.bean.DefaultPayModeBean;
import com.solviza.www.car.owner.bean.VipCardInfoBean;
import com.solviza.www.car.owner.databinding.FragmentLightningPayHeaderLeftBinding;
import com.solviza.www.car.owner.fragment.dialogfragment.OrderPaySuccessFragment;
import com.solviza.www.car.owner.mvp.contract.ILightPayContract;
import com.solviza.www.car.owner.mvp.presenter.LightPayPresenter;
import com.solviza.www.car.owner.mvp.view.lightpay.activity.OrderSelectPayTypeActivity;
import com.solviza.www.car.owner.mvp.view.lightpay.activity.OrderSteamFinishDetailActivity;
import com.solviza.www.car.owner.net.HttpConfig;
import com.solviza.www.car.owner.net.HttpPackageParams;
import com.solviza.www.car.owner.utils.FloatingManager;
import com.solviza.www.car.owner.utils.rxutil.RxBus;
import com.solviza.www.car.owner.utils.rxutil.Subscribe;
import com.solviza.www.car.owner.utils.rxutil.ThreadMode;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LightningLeftFragment extends BaseFragment implements ILightPayContract.View, View.OnClickListener {
    /**
     * Set only by getInstance.
     */
    private String mTitle;
    /**
     * Both are looked up by id in initview, and tapping either one requests a fresh dynamic code.
     */
    private ImageView ivBarCode, ivQrCode;
    private TextView hintHuoDong;
    /**
     * Opens the card list screen with the cards loaded by findAvaliableEcard.
     */
    private LinearLayout llChangeCard;
    /**
     * Kept after onDestroyView so onCreateView can reuse the same view tree instead of inflating a
     * new one.
     */
    private View rootview;
    /**
     * Written on a pool thread in createBarCode and createQRCode, then read on the UI thread to
     * set the images.
     */
    private Bitmap barCodeBitmap, qrCodeBitmap;
    /**
     * timer fetches the dynamic code every 30 seconds and timer_order polls for a paid order every
     * 2 seconds. cancle sets both back to null, and runDymCodeTimer treats a non-null timer as
     * already running.
     */
    private CountDownTimer timer, timer_order;
    /**
     * Null after onDestroyView until onCreateView binds it again.
     */
    private FragmentLightningPayHeaderLeftBinding lightningPayHeaderLeftBinding;


    /**
     * Stores the title in a field rather than in the arguments bundle.
     */
    public static LightningLeftFragment getInstance(String title) {
        LightningLeftFragment sf = new LightningLeftFragment();
        sf.mTitle = title;
        return sf;
    }

    /**
     * Injected through the annotation. getLocation checks it for null, so a location request made
     * before injection is skipped.
     */
    @InjectPresenter
    LightPayPresenter lightPayPresenter;

    /**
     * Starts a location request as soon as the fragment is created. The result arrives in
     * getLocationSuccess or getLocationFail.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLocation();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the view inflated earlier and detaches it from its old parent, because a view can
        // have only one parent. The binding is nulled in onDestroyView while rootview is kept, so
        // it is bound again to the kept view here.
        if (rootview != null) {
            ViewGroup parent = (ViewGroup) rootview.getParent();
            if (parent != null) {
                parent.removeView(rootview);
            }
            lightningPayHeaderLeftBinding = FragmentLightningPayHeaderLeftBinding.bind(rootview);
        } else {
            lightningPayHeaderLeftBinding = FragmentLightningPayHeaderLeftBinding.inflate(inflater, container, false);
            rootview = lightningPayHeaderLeftBinding.getRoot();
        }
        return rootview;
    }

    /**
     * Runs initview each time a view is handed out, including a reused rootview, so the listeners
     * are set again on the kept views.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initview();
    }

    @Override
    protected View getViewBinding() {
        return super.getViewBinding();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Mixes findViewById on rootview with the binding. The listeners for the binding's views are
     * set only when the binding exists, but the two code images always get their listeners.
     */
    private void initview() {
        llChangeCard = rootview.findViewById(R.id.ll_change_card);
        ivBarCode = rootview.findViewById(R.id.iv_bar_code);
        ivQrCode = rootview.findViewById(R.id.iv_qr_code);
        hintHuoDong = rootview.findViewById(R.id.tv_hint_huo_dong);

        if (lightningPayHeaderLeftBinding != null) {
            //点击卡号 脱敏显示
            lightningPayHeaderLeftBinding.tvNumber.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Masks the card number field, not the dynamic code. Example: an 18-character
                    // number gives length 9, so the result keeps characters 0 to 5, then six
                    // asterisks, then characters 12 to 17.
                    String num = number;
                    // An empty or "0" number leaves the text as it is.
                    if (TextUtils.isEmpty(num) || "0".equals(num)) {
                        return;
                    }
                    int length = num.length() / 2;
                    String newNum = num.substring(0, length - 3) + "******" + num.substring(length + 3, num.length());

                    lightningPayHeaderLeftBinding.tvNumber.setText(newNum);
                }
            });
            //添加卡响应点击事件
            lightningPayHeaderLeftBinding.btAddCard.setOnClickListener(this);
            // All of these clicks go to onClick, which picks the action by view id.
            llChangeCard.setOnClickListener(this);
            lightningPayHeaderLeftBinding.llChangePayType.setOnClickListener(this);
            lightningPayHeaderLeftBinding.btOpenLightningPay.setOnClickListener(this);
        }
        ivQrCode.setOnClickListener(this);
        ivBarCode.setOnClickListener(this);
    }

    /**
     * 登录状态改变通知 重置卡号
     */
    @Subscribe(code = 1002, threadMode = ThreadMode.CURRENT_THREAD)
    public void freshLogin() {
        LogUtil.d("RX_LOGIN_CODE登录改变通知");
        number = "";
    }

    /**
     * Shows or hides the two activity hint views by comparing today's date string with a fixed end
     * date. Both strings use the same zero-padded year-month-day pattern, so their string order
     * matches their date order.
     */
    private void comparisonTime() {
        String format = "yyyy-MM-dd";
        String formatEnd = "2021-12-31";
        String dateNow = TimeUtils.millis2String(new Date().getTime(), format);

        int b = dateNow.compareTo(formatEnd);
        if (b == 1) {
            //现在时间大于比较时间
            hintHuoDong.setVisibility(View.GONE);
            lightningPayHeaderLeftBinding.tvHuoDong88.setVisibility(View.GONE);
        } else {
            hintHuoDong.setVisibility(View.VISIBLE);
            lightningPayHeaderLeftBinding.tvHuoDong88.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hiding the fragment with a hide or show transaction stops both timers. Showing it reloads
     * the default card and restarts both timers. The hidden flag is copied so that setMyPay and
     * onResume can check it.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.hidden = hidden;
        LogUtil.d("onHiddenChanged onHiddenChanged 调用");
        if (hidden) {
            cancle();
            LogUtil.d("子页面 当前onHiddenChanged  = " + hidden + " 闪电付主页面隐藏");
        } else {
            getDefaultCard();
            LogUtil.d("子页面 当前onHiddenChanged  = " + hidden + " 闪电付主页面显示");
            runDymCodeTimer();
            runTimerOrder();
        }
    }

    /**
     * Card number sent with dynamic code requests. getDymCode and runDymCodeTimer fill it from
     * getNumber.
     */
    private String number = "";
    /**
     * Cards from the last successful findAvaliableEcard reply, passed on to the card list screen.
     * Null until a reply arrives.
     */
    private List<VipCardInfoBean> vipCardInfoBeans;
    /**
     * Latest dynamic code from the server. When it is empty, createCode draws nothing and the old
     * images stay.
     */
    private String dymNumber = "";
    /**
     * Mirrors the last onHiddenChanged value, and starts as visible.
     */
    private boolean hidden = false;

    /**
     * 监听重选油站之后数据集的变化
     */
    public void setData(ColletStationBean stationBean) {
        if (stationBean != null) {
            findAvaliableEcard(stationBean.getTntcode());
        }
    }

    /**
     * Loads the cards for a tenant code and picks the last card flagged checked "1", or the first
     * card if none is flagged. Example: flags "0", "1", "1" select index 2. The pick is saved only
     * when no card is saved yet, so an existing choice is kept.
     */
    private void findAvaliableEcard(String tntCode) {
        Map map = HttpPackageParams.getFindAvaliableEcardParms(tntCode);
        XHttp.getInstance().post(activity, HttpConfig.FIND_AVALIABLE_ECARD, map, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                vipCardInfoBeans = GsonUtil.jsonToList(s, VipCardInfoBean.class);
                if (vipCardInfoBeans == null || vipCardInfoBeans.size() <= 0) {
                    LogUtil.d("获取用户可用的会员卡 设置步骤 01");
                    ToastUtils.showCenter("无会员卡");
                } else {
                    int index = 0;
                    for (int i = 0; i < vipCardInfoBeans.size(); i++) {
                        if ("1".equals(vipCardInfoBeans.get(i).getChecked()))
                            index = i;
                    }

                    VipCardInfoBean vipCardInfoBean = vipCardInfoBeans.get(index);
                    // Falls back to cardNumber, so getNumber and the requests built from ecardNo
                    // still get a number.
                    if (TextUtils.isEmpty(vipCardInfoBean.getEcardNo()))
                        vipCardInfoBean.setEcardNo(vipCardInfoBean.getCardNumber());

                    if (MyApplication.spManager.getCurrentCardInfo(VipCardInfoBean.class) == null) {
                        MyApplication.spManager.saveCardInfo(vipCardInfoBean);
                        LogUtil.d("存入卡数据");
                        updateActivityList();
                    }
                }
                // Set on every successful reply, including an empty card list.
                MyApplication.spManager.setIsFirstLoginLoad(true);
            }

            @Override
            public void onFailed(int statusCode, String msg) {
                super.onFailed(statusCode, msg);
                LogUtil.d("获取用户可用的会员卡 onFailed 设置步骤 01");
            }
        }, false, false);
    }

    /**
     * Lets the owner know that the saved card has changed. The calls shown here always pass
     * "success".
     */
    interface VipCardInfoBeanChangeListener {
        void onSuccess(String msg);
    }

    VipCardInfoBeanChangeListener vipCardInfoBeanChangeListener = null;

    /**
     * 更新activity列表数据集
     */
    private void updateActivityList() {
        // Does nothing until setVipCardInfoBeanChangeListener has been called.
        if (vipCardInfoBeanChangeListener != null) {
            vipCardInfoBeanChangeListener.onSuccess("success");
        }
    }


    /**
     * Posts with no parameters and, on a non-empty reply, saves the returned card, replacing any
     * saved one. It then notifies the listener, shows the company name and loads the pay mode. An
     * empty reply asks the user to pick a card. A failed request shows the open-payment panel and
     * the floating pay-type picker.
     */
    public void getDefaultCard() {
        Map<String, String> map = new HashMap<>();
        XHttp.getInstance().post(activity, HttpConfig.PAY_GET_DEFAULTCARD, map,
                new HttpCallBack<String>() {
                    @Override
                    public void onSuccess(String result) {
                        try {
                            if (!TextUtils.isEmpty(result)) {
                                LogUtil.d("获取默认会员卡成功");

                                VipCardInfoBean vipCardInfoBean = GsonUtil.GsonToBean(result, VipCardInfoBean.class);
                                if (TextUtils.isEmpty(vipCardInfoBean.getEcardNo()))
                                    vipCardInfoBean.setEcardNo(vipCardInfoBean.getCardNumber());
                                // 适应优惠标签型
                                if (vipCardInfoBean.getPaySuportOrgs() != null && vipCardInfoBean.getPaySuportOrgs().size() > 0) {
                                    // Stops at the first org that has a discount tip. Orgs before
                                    // it hide the hint views, so the hint ends up showing the
                                    // first tip, or hidden if no org has one. Example: tips "",
                                    // "X" end with "X" showing. With no orgs, visibility is left
                                    // as it was.
                                    for (int i = 0; i < vipCardInfoBean.getPaySuportOrgs().size(); i++) {
                                        if (lightningPayHeaderLeftBinding != null && lightningPayHeaderLeftBinding.tvHintHuoDong != null && lightningPayHeaderLeftBinding.ivHintHuoDong != null) {
                                            if (StringUtils.isNotEmpty(vipCardInfoBean.getPaySuportOrgs().get(i).getDiscountTip())) {
                                                lightningPayHeaderLeftBinding.tvHintHuoDong.setVisibility(View.VISIBLE);
                                                lightningPayHeaderLeftBinding.ivHintHuoDong.setVisibility(View.VISIBLE);
                                                lightningPayHeaderLeftBinding.tvHintHuoDong.setText(vipCardInfoBean.getPaySuportOrgs().get(i).getDiscountTip());
                                                break;
                                            } else {
                                                lightningPayHeaderLeftBinding.tvHintHuoDong.setVisibility(View.GONE);
                                                lightningPayHeaderLeftBinding.ivHintHuoDong.setVisibility(View.GONE);
                                            }
                                        }
                                    }
                                }


                                // Unlike findAvaliableEcard, this always replaces the saved card.
                                MyApplication.spManager.saveCardInfo(vipCardInfoBean);
                                LogUtil.d("存入卡数据");
                                updateActivityList();

                                // 切换名称
                                VipCardInfoBean cardInfo = MyApplication.spManager.getCurrentCardInfo(VipCardInfoBean.class);
                                if (cardInfo != null && lightningPayHeaderLeftBinding != null && lightningPayHeaderLeftBinding.tvCardName != null)
                                    lightningPayHeaderLeftBinding.tvCardName.setText("" + cardInfo.getCompany());
                                // The pay mode request depends on the card just saved and on the
                                // current station. Without a station, getDefaultPayMode returns
                                // early and the first station list reply requests it instead.
                                getDefaultPayMode();
                            } else {
                                ToastUtils.showCenter("请去会员卡列表选择会员卡");
                            }
                        } catch (Exception e) {
                            // Any parse or view error lands here, and the pay mode request is then
                            // skipped if it had not been reached yet.
                            ToastUtils.showCenter("默认支付方式异常,请去设置");
                            e.printStackTrace();
                            CrashReportUtil.getInstance().postException(e);
                            LogUtil.d("获取默认支付方式 error = " + e.getMessage());
                        }
                    }

                    @Override
                    public void onFailed(int statusCode, String msg) {
                        super.onFailed(statusCode, msg);
                        try {
                            if (lightningPayHeaderLeftBinding != null && lightningPayHeaderLeftBinding.llHasData != null)
                                lightningPayHeaderLeftBinding.llHasData.setVisibility(View.GONE);
                            if (lightningPayHeaderLeftBinding != null && lightningPayHeaderLeftBinding.llOpenLightningPay != null)
                                lightningPayHeaderLeftBinding.llOpenLightningPay.setVisibility(View.VISIBLE);
                            // The panels are still updated while the fragment is hidden, but the
                            // picker is shown only when it is visible.
                            if (isHidden()) return;
                            FloatingManager.getInstance().show("Floating_select_paytype", getParentFragmentManager());
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtils.showCenter("数据异常,请切换或退出重试");
                            CrashReportUtil.getInstance().postException(e);
                        }
                    }

                }, false, false);
    }

    /**
     * Returns the saved card's ecardNo, falling back to its cardNumber. Returns an empty string
     * when no card is saved or both fields are empty.
     */
    public String getNumber() {
        String cardNum = "";
        VipCardInfoBean vipCardInfoBean = MyApplication.spManager.getCurrentCardInfo(VipCardInfoBean.class);
        if (vipCardInfoBean != null) {
            cardNum = vipCardInfoBean.getEcardNo();
        } else {
            return "";
        }
        if (TextUtils.isEmpty(cardNum) && vipCardInfoBean!=null) {
            if (!TextUtils.isEmpty(vipCardInfoBean.getCardNumber()))
                cardNum = vipCardInfoBean.getCardNumber();
        }
        return cardNum;
    }

    /**
     * 获取默认的支付方式
     */
    public void getDefaultPayMode() {
        VipCardInfoBean vipCardInfoBean = MyApplication.spManager.getCurrentCardInfo(VipCardInfoBean.class);
        ColletStationBean stationBean = MyApplication.spManager.getCurrentStation(ColletStationBean.class);
        if (stationBean == null) return;
        Map map1 = HttpPackageParams.getDefPayTypeParams(getNumber(), vipCardInfoBean.getTntCode(),
                stationBean.getStationcode());
        LogUtil.d("请求参数: " + GsonUtil.gsonString(map1));
        XHttp.getInstance().post(activity, HttpConfig.PAY_GET_DEFAULT_PAY_MODE, map1, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                DefaultPayModeBean bean = GsonUtil.GsonToBean(result, DefaultPayModeBean.class);
                if (bean != null) {
                    try {
                        // Resets the shared fields before the switch, so the discount hint stays
                        // invisible unless the "06" branch has a tip.
                        lightningPayHeaderLeftBinding.ivPayContent.setVisibility(View.VISIBLE);
                        lightningPayHeaderLeftBinding.tvCardCompanyBottom.setText(bean.getPayModeName());
                        lightningPayHeaderLeftBinding.tvHuoDong88.setVisibility(View.INVISIBLE);
                        switch (bean.getPayMode()) {
                            // Each of the three listed codes calls setMyPay and sets its own icon.
                            // Only "04" shows the stored-card balance, and only "06" can show a
                            // discount tip.
                            case "04":
                                setMyPay();
                                lightningPayHeaderLeftBinding.ivPayMode.setBackgroundResource(R.mipmap.ic_pay_3);
                                lightningPayHeaderLeftBinding.tvEcardBalance.setText("  (余额：¥" + bean.getStoreCard().getEcardBalance() + ")");
                                break;
                            case "05":
                                setMyPay();
                                lightningPayHeaderLeftBinding.ivPayMode.setBackgroundResource(R.mipmap.ic_pay_2);
                                lightningPayHeaderLeftBinding.tvCardCompanyBottom.setText(bean.getPayModeName());
                                lightningPayHeaderLeftBinding.tvEcardBalance.setText("");
                                break;
                            case "06":
                                setMyPay();
                                lightningPayHeaderLeftBinding.ivPayMode.setBackgroundResource(R.mipmap.ic_pay_1);
                                lightningPayHeaderLeftBinding.tvCardCompanyBottom.setText(bean.getPayModeName());
                                lightningPayHeaderLeftBinding.tvEcardBalance.setText("");
                                if (StringUtils.isNotEmpty(bean.getDiscountTip())) {
                                    lightningPayHeaderLeftBinding.tvHuoDong88.setText(bean.getDiscountTip());
                                    lightningPayHeaderLeftBinding.tvHuoDong88.setVisibility(View.VISIBLE);
                                } else {
                                    lightningPayHeaderLeftBinding.tvHuoDong88.setVisibility(View.INVISIBLE);
                                }
                                break;
                            default:
                                // For any other code, a voluntaryPayStatus of 1 shows the prompt
                                // to enable password-free payment and hides the pay content icon.
                                // Any other status only shows a toast.
                                int voluntaryPayStatus = vipCardInfoBean.getVoluntaryPayStatus();
                                if (voluntaryPayStatus == 1) {
                                    // 先开通免密 设置未开通状态
                                    setMyPay();
                                    lightningPayHeaderLeftBinding.ivPayMode.setBackgroundResource(R.mipmap.ic_no_pay);
                                    lightningPayHeaderLeftBinding.tvCardCompanyBottom.setText("请开通免密支付");
                                    lightningPayHeaderLeftBinding.ivPayContent.setVisibility(View.GONE);
                                    lightningPayHeaderLeftBinding.tvEcardBalance.setText("");
                                } else {
                                    ToastUtils.showCenter("未设置默认支付方式");
                                }
                                break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        CrashReportUtil.getInstance().postException(e);
                    }
                }
            }

            // A failed request with voluntaryPayStatus 1 shows the same prompt as the default
            // branch. Otherwise it hides both card panels, shows the open-payment panel, clears
            // dymNumber, stops both timers and shows the floating picker when visible.
            @Override
            public void onFailed(int statusCode, String msg) {
                LogUtil.d("获取默认支付方式 = " + msg + " errorCode = " + statusCode);
                super.onFailed(statusCode, msg);
                try {
                    VipCardInfoBean vipCardInfoBean = MyApplication.spManager.getCurrentCardInfo(VipCardInfoBean.class);
                    int voluntaryPayStatus = vipCardInfoBean.getVoluntaryPayStatus();
                    LogUtil.d("voluntaryPayStatus  =  " + voluntaryPayStatus);
                    if (voluntaryPayStatus == 1) {
                        if (lightningPayHeaderLeftBinding != null) {
                            setMyPay();
                            lightningPayHeaderLeftBinding.ivPayMode.setBackgroundResource(R.mipmap.ic_no_pay);
                            lightningPayHeaderLeftBinding.tvCardCompanyBottom.setText("请开通免密支付");
                            lightningPayHeaderLeftBinding.ivPayContent.setVisibility(View.GONE);
                            lightningPayHeaderLeftBinding.tvEcardBalance.setText("");
                        } else {
                            ToastUtils.showCenter("数据异常请退出后重试");
                        }
                    } else {
                        if (lightningPayHeaderLeftBinding != null) {
                            lightningPayHeaderLeftBinding.llHasData.setVisibility(View.GONE);
                            lightningPayHeaderLeftBinding.llNoData.setVisibility(View.GONE);
                            lightningPayHeaderLeftBinding.llOpenLightningPay.setVisibility(View.VISIBLE);
                            dymNumber = "";
                        }
                        // Without a payment mode there is nothing to poll for, so both timers stop
                        // here until setMyPay or onHiddenChanged starts them again.
                        cancle();
                        if (isHidden()) return;
                        FloatingManager.getInstance().show("Floating_select_paytype", getParentFragmentManager());
                    }
                } catch (Exception e) {
                    ToastUtils.showCenter("数据异常请退出后重试");
                    CrashReportUtil.getInstance().postException(e);
                }

            }
        }, false, false);
    }

    /**
     * Shows the panel that has card data and hides the no-data and open-payment panels. It
     * restarts the timers unless the fragment is hidden. While timer is running, runDymCodeTimer
     * only fetches once when number is empty, and runTimerOrder restarts the order schedule from
     * zero.
     */
    public void setMyPay() {
        lightningPayHeaderLeftBinding.ivRightArr.setVisibility(View.VISIBLE);
        lightningPayHeaderLeftBinding.tvAddVipcard.setText("会员卡");
        if (MyApplication.spManager.getCurrentCardInfo(VipCardInfoBean.class) != null)
            lightningPayHeaderLeftBinding.tvCardName.setText(MyApplication.spManager.getCurrentCardInfo(VipCardInfoBean.class).getCompany());
        if (!hidden) {
            LogUtil.d("setViewState 中的 运行定时器");
            runDymCodeTimer();
            runTimerOrder();
        }
        lightningPayHeaderLeftBinding.llHasData.setVisibility(View.VISIBLE);
        lightningPayHeaderLeftBinding.llNoData.setVisibility(View.GONE);
        lightningPayHeaderLeftBinding.llOpenLightningPay.setVisibility(View.GONE);
    }

    /**
     * Works only when logged in. With a saved station and a visible fragment, it reloads the card,
     * and through getDefaultPayMode and setMyPay this restarts the timers that onPause stopped.
     * Without a station, it asks for a location, whose success loads the stations and the card.
     */
    @Override
    public void onResume() {
        super.onResume();
        LogUtil.d("onResume spm.isLogin()= " + MyApplication.spManager.isLogin());
        if (MyApplication.spManager.isLogin()) {
            ColletStationBean currentStation = MyApplication.spManager.getCurrentStation(ColletStationBean.class);
            if (currentStation != null) {
                LogUtil.d("spm.getCurrentStation()!=null");
                if (!hidden)
                    getDefaultCard();
            } else {
                LogUtil.d("获取附近油站");
                getLocation();
            }
        }
    }

    /**
     * Both codes come from the same dymNumber.
     */
    private void createCode() {
        if (!TextUtils.isEmpty(dymNumber)) {
            createBarCode(dymNumber);
            createQRCode(dymNumber);
        }
    }

    /**
     * Does nothing when the presenter has not been injected. The result comes back through
     * getLocationSuccess or getLocationFail.
     */
    private void getLocation() {
        LogUtil.d("获取定位信息 lightPayPresenter = " + lightPayPresenter);
        if (lightPayPresenter != null) {
            LogUtil.d("获取定位信息");
            lightPayPresenter.getLocation();
        }
    }

    /**
     * The alert has a single "retry" item at position 0, which requests the location again.
     */
    private void showSelectPayDialog(Activity activity) {
        final String[] items = {"重试"};
        new AlertView("", "定位失败", null, items, null, activity, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                if (position == 0) {
                    getLocation();
                }
            }
        }).setCancelable(true).show();
    }


    /*** 开启线程 创建条形码*/
    private void createBarCode(String contentBar) {
        if (ivBarCode == null) return;
        int codeHeight = ivBarCode.getLayoutParams().height;
        int codeWidth = ivBarCode.getLayoutParams().width;
        LogUtil.d("动态码 = " + dymNumber);

        ThreadManager.getDownloadPool().execute(() -> {
            barCodeBitmap = null;
            barCodeBitmap = CodeUtils.createBarCode(contentBar, BarcodeFormat.CODE_128, codeWidth, codeHeight, null, false);
            if (activity != null) {
                activity.runOnUiThread(() -> {
                    ivBarCode.setImageBitmap(barCodeBitmap);
                    // Reads the dynamic code field when the runnable runs, not contentBar, and
                    // masks it like the tap handler does. Example: a 20-character code keeps
                    // characters 0 to 6 and 13 to 19 around six asterisks.
                    String num = dymNumber;
                    if (TextUtils.isEmpty(num) || "0".equals(num)) {
                        return;
                    }
                    int length = num.length() / 2;
                    String newNum = num.substring(0, length - 3) + "******" + num.substring(length + 3, num.length());
                    if (lightningPayHeaderLeftBinding != null)
                        lightningPayHeaderLeftBinding.tvNumber.setText(newNum);
                });
            }
        });
    }

    /*** 开启线程 创建二维码*/
    private void createQRCode(String contentQr) {
        // The QR bitmap is always 540 pixels wide, whatever size the image view is.
        ThreadManager.getDownloadPool().execute(() -> {
            qrCodeBitmap = null;
            qrCodeBitmap = CodeUtils.createQRCode(contentQr, 540, null);
            if (activity != null) {
                activity.runOnUiThread(() -> {
                    try {
                        if (ivQrCode != null)
                            ivQrCode.setImageBitmap(qrCodeBitmap);
                    } catch (Exception e) {
                        e.printStackTrace();
                        CrashReportUtil.getInstance().postException(e);
                    }
                });
            }
        });
    }

    /**
     * The last payment success dialog shown by showOrderSuccessDialog.
     */
    OrderPaySuccessFragment orderPaySuccessFragment;


    /**
     * Stops both timers whenever the fragment leaves the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        LogUtil.d("onPause");
        cancle();
    }

    @Override
    public void onStop() {
        super.onStop();
        LogUtil.d("onStop");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        cancle();
    }


    /**
     * 周期获取动态码
     */
    public void runDymCodeTimer() {
        LogUtil.d("runTimer启动定时器开始");
        if (timer != null) {
            LogUtil.d("runDymCodeTimer 启动定时器 失败 timer != null 请求一次  number = " + number);
            if (TextUtils.isEmpty(number))
                getDymCode();
            return;
        }
        LogUtil.d("启动定时器 number = " + number);
        if (TextUtils.isEmpty(number)) {
            number = getNumber();
            LogUtil.d("启动定时器 number = " + number);
        }
        timer = new CountDownTimer(Long.MAX_VALUE, 1000 * 30) {

            public void onFinish() {
                //倒计时结束之后触发
                cancel();
            }

            public void onTick(long millisUntilFinished) {
                LogUtil.d("CountDownTimer定时器执行获取动态码" + millisUntilFinished);
                getDymCode();
            }
        }.start();
    }


    /**
     * 周期查询订单
     */
    public void runTimerOrder() {
        LogUtil.d("启动定时器订单查询");
        if (timer_order != null) {
            timer_order.cancel();
            timer_order.start();
            LogUtil.d("timer_order = " + timer_order + "  dymNumber = " + dymNumber);
            return;
        }
        timer_order = new CountDownTimer(Long.MAX_VALUE, 1000 * 2) {

            public void onFinish() {
                //倒计时结束之后触发
                timer_order.cancel();
            }

            public void onTick(long millisUntilFinished) {
                LogUtil.d("定时器查询订单 ");
                getOrderByUserId();
            }
        }.start();
    }


    /**
     * 获取动态二维码
     */
    private void getDymCode() {
        LogUtil.d("获取动态二维码 getDymCode 获取会员动态码");
        if (MyApplication.spManager.getCurrentCardInfo(VipCardInfoBean.class) == null) {
            getLocation();
            return;
        }
        LogUtil.d("卡信息卡号 = " + number);
        number = getNumber();
        Map map = HttpPackageParams.getetchUserDymCodeParms(number);
        LogUtil.d("请求参数: " + GsonUtil.gsonString(map));
        XHttp.getInstance().post(activity, HttpConfig.FETCH_USER_DYMCODE, map, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                // An empty or missing cardNum still clears dymNumber, but the images are redrawn
                // only for a non-empty code.
                String cardNum = JSONUtils.getString(s, "cardNum", "");
                dymNumber = cardNum;
                if (StringUtils.isNotEmpty(dymNumber))
                    createCode();
            }

            @Override
            public void onFailed(int statusCode, String msg) {
                super.onFailed(statusCode, msg);
            }
        },false);

    }

    /**
     * 显示支付成功弹框
     */
    private void showOrderSuccessDialog(String orderId, String orderStatus) {
        if (Utils.isDestroy(activity)) {
            ToastUtils.showCenter("支付成功");
            return;
        }
        orderPaySuccessFragment = new OrderPaySuccessFragment(new DialogInterface() {
            @Override
            public void dismiss() {
                if (!isHidden()) {
                    Intent intent = new Intent(activity, OrderSteamFinishDetailActivity.class);
                    intent.putExtra("orderId", orderId);
                    intent.putExtra("status", orderStatus);
                    activity.startActivity(intent);
                    LogUtil.d("跳转OrderSteamFinishDetailActivity页面");
                } else {
                    LogUtil.d("当前页面不可见");
                }
            }

            @Override
            public void cancel() {
            }
        });
        orderPaySuccessFragment.show(getParentFragmentManager(), "order");
    }

    /**
     * 轮询查询用户订单
     */
    private void getOrderByUserId() {

        VipCardInfoBean currentCardInfo = MyApplication.spManager.getCurrentCardInfo(VipCardInfoBean.class);
        LogUtil.d("currentCardInfo == " + currentCardInfo);
        if (currentCardInfo == null ||
                StringUtils.isEmpty(currentCardInfo.getUserId())) {
            LogUtil.d("取消  spm.getCurrentCardInfo  " + currentCardInfo + " currentCardInfo.getUserId() == null");
            if (timer_order != null) timer_order.cancel();
            return;
        }

        Map map = HttpPackageParams.getOrderByUserIdParms(currentCardInfo.getTntCode(), currentCardInfo.getUserId());
        XHttp.getInstance().post(getActivity(), HttpConfig.FINDPAID_ORDER_BY_USERID, map, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                String orderId = JSONUtils.getString(s, "orderId", "");
                String orderStatus = JSONUtils.getString(s, "orderStatus", "");
                String voluntaryFlag = JSONUtils.getString(s, "voluntaryFlag", "");
                // A reply means an order was found, so both timers stop before showing the result
                // and the same order is not handled again. The timers start again through
                // onHiddenChanged or setMyPay.
                cancle();
                Intent intent;

                try {
                    // A voluntaryFlag of "1" sends the user to pick a pay type for the order. Any
                    // other value shows the success dialog.
                    if ("1".equals(voluntaryFlag)) {
                        intent = new Intent(getContext(), OrderSelectPayTypeActivity.class);
                        intent.putExtra("orderId", orderId);
                        startActivity(intent);
                    } else {
                        showOrderSuccessDialog(orderId, orderStatus);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showCenter("支付成功");
                    CrashReportUtil.getInstance().postException(e);
                }
            }

            @Override
            public void onFailed(int statusCode, String msg) {
                super.onFailed(statusCode, msg);
            }
        }, false, false);
    }


    /**
     * Setting both fields to null makes the next runDymCodeTimer and runTimerOrder calls build new
     * timers.
     */
    public void cancle() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timer_order != null) {
            timer_order.cancel();
            timer_order = null;
        }
    }

    /**
     * 设置会员卡信息变化监听
     */
    public void setVipCardInfoBeanChangeListener(VipCardInfoBeanChangeListener listener) {
        this.vipCardInfoBeanChangeListener = listener;
    }

    /**
     * The two code images share one case that fetches a new code. The open-payment and change-card
     * actions start through the static MainActivity.mainActivity, while the others use this
     * fragment's activity.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_add_card:
                Intent intent = new Intent(activity, OpenSavingsCardActivity.class);
                intent.putExtra("vipCardInfoBean", (Serializable) MyApplication.spManager.getCurrentCardInfo(VipCardInfoBean.class));
                intent.putExtra("ecardNo", getNumber());
                activity.startActivity(intent);
                break;
            case R.id.iv_bar_code:
            case R.id.iv_qr_code:
                getDymCode();
                break;
            case R.id.bt_open_lightning_pay:
                VipCardInfoBean currentCardInfo = MyApplication.spManager.getCurrentCardInfo(VipCardInfoBean.class);
                if (currentCardInfo != null) {
                    Intent mintent = new Intent(activity, OpenLNPaySelPayActivity.class);
                    mintent.putExtra("cardNumber", getNumber());
                    mintent.putExtra("tntCode", currentCardInfo.getTntCode());
                    mintent.putExtra("voluntaryPayStatus", currentCardInfo.getVoluntaryPayStatus());
                    MainActivity.mainActivity.startActivity(mintent);
                } else {
                    ToastUtils.showCenter("暂未获取到默认会员卡,请去上面会员卡列表设置");
                }
                break;
            case R.id.ll_change_card:
                Bundle bundle = new Bundle();
                // This is null when findAvaliableEcard has not succeeded yet.
                bundle.putSerializable("vipCard", (Serializable) vipCardInfoBeans);
                MainActivity.mainActivity.startActivity(ChangeCardInfoActivity.class, bundle);
                break;
            case R.id.ll_change_pay_type:
                VipCardInfoBean currentCardInfo1 = MyApplication.spManager.getCurrentCardInfo(VipCardInfoBean.class);
                Intent intent1 = new Intent(activity, OpenLNPaySelPayActivity.class);
                // isSel true opens the same screen as the open-payment button, but in its
                // selection mode.
                intent1.putExtra("isSel", true);
                intent1.putExtra("cardNumber", getNumber());
                if ( currentCardInfo1!= null){
                    intent1.putExtra("tntCode", currentCardInfo1.getTntCode());
                    intent1.putExtra("voluntaryPayStatus", MyApplication.spManager.getCurrentCardInfo(VipCardInfoBean.class).getVoluntaryPayStatus());
                    activity.startActivity(intent1);
                } else {
                    ToastUtils.showCenter("数据异常,请重新登录");
                    return;
                }
                break;
        }
    }

    /**
     * Starts the station request, loads the default card and starts the code timer in parallel.
     * The station list comes back in getFastStationListSuccess.
     */
    @Override
    public void getLocationSuccess(BDLocation location) {
        String latitude = String.valueOf(location.getLatitude());
        String longitude = String.valueOf(location.getLongitude());
        LogUtil.d("获取附近油站  getLocationSuccess");
        lightPayPresenter.getFastStationList(latitude, longitude, "");
        getDefaultCard();
        runDymCodeTimer();
    }

    @Override
    public void getLocationFail() {
        ToastUtils.showCenter("定位获取失败");
    }

    /**
     * The first entry in the list becomes the current station. firstStation is read before the
     * station is saved, because getDefaultPayMode returned early while no station existed, so only
     * the first save starts the timers and requests the pay mode.
     */
    @Override
    public void getFastStationListSuccess(List<ColletStationBean> list) {
        if (list.size() > 0) {
            ColletStationBean mStationBean = list.get(0);

            boolean firstStation = MyApplication.spManager.getCurrentStation(ColletStationBean.class) == null;
            if (firstStation) {
                runDymCodeTimer();
                runTimerOrder();
            }
            MyApplication.spManager.saveCurrentStation(mStationBean);
            if (firstStation && MyApplication.spManager.getCurrentCardInfo(VipCardInfoBean.class) != null)
                getDefaultPayMode();
            // The station is saved even without a station code, but it is shown and sent on only
            // when it has one. The same JSON goes to the parent under the
            // "fragment_station_change" result key and out as RxBus code 1001.
            if (!TextUtils.isEmpty(mStationBean.getStationcode())) {
                try {
                    lightningPayHeaderLeftBinding.tvCardCompany.setText(mStationBean.getStationname());
                    Bundle result = new Bundle();
                    result.putString("bundleKey", GsonUtil.gsonString(mStationBean));
                    getParentFragmentManager().setFragmentResult("fragment_station_change", result);
                    RxBus.get().send(1001, GsonUtil.gsonString(mStationBean));
                } catch (Exception e) {
                    LogUtil.e(e.getMessage());
                    e.printStackTrace();
                    CrashReportUtil.getInstance().postException(e);
                }
            }
        } else {
            ToastUtils.showCenter("附近油站获取失败");
        }
    }

    /**
     * Only the binding is dropped here. rootview stays for reuse, and the timers were already
     * stopped in onPause.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogUtil.d("onDestroyView");
        lightningPayHeaderLeftBinding = null;
    }
}
