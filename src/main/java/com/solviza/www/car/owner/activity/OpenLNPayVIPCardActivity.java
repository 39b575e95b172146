/*
 * Lets the user choose which member card to use for quick pay and registers it as the default card
 * before moving to the next step. Each time the screen resumes, the card list is rebuilt from the
 * server. Each card gets a balance, coupon and points summary and a flag saying whether its
 * electronic wallet is active. Tapping a child view of a card row copies that card's identifying
 * fields into activity fields. The next button sends those fields to the default-card endpoint,
 * using the first card when none was picked, and an event with code 1009 closes the screen.
 */
package com.solviza.www.car.owner.activity;

import android.androidlib.net.HttpCallBack;
import android.androidlib.net.XHttp;
import android.androidlib.utils.LogUtil;
import android.androidlib.utils.StringUtils;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.framelib.gson.GsonUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.adapter.LNPECardAdapter;
import com.solviza.www.car.owner.base.BaseActivity;
import com.solviza.www.car.owner.bean.CardMoneyBean;
import com.solviza.www.car.owner.bean.ElectronicCardBean;
import com.solviza.www.car.owner.bean.VipCardInfoBean;
import com.solviza.www.car.owner.net.HttpConfig;
import com.solviza.www.car.owner.net.HttpPackageParams;
import com.solviza.www.car.owner.utils.rxutil.Subscribe;
import com.solviza.www.car.owner.utils.rxutil.ThreadMode;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function3;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class OpenLNPayVIPCardActivity extends BaseActivity implements View.OnClickListener {

    private TextView tv_lnp_next;
    private RecyclerView recyclerviewCard;
    private LNPECardAdapter walletAdapter;
    /**
     * Starts at 3. It becomes 2 when the server returns at least one card, and 1 when it returns
     * none or the request fails.
     */
    private int cardState = 3;
    /**
     * This field and the five below hold the chosen card's values. They are filled by a card row
     * tap or by the first-card fallback in onClick, and read by setDefaultCard.
     */
    private boolean isHasEcard;
    private String cardNumber;
    private String tntCode;
    private String company;
    private String name;
    private String userId;
    /**
     * The same list instance is handed to the adapter. Clearing or adding here, followed by
     * notifyDataSetChanged, is what changes the rows on screen.
     */
    private ArrayList<VipCardInfoBean> res = new ArrayList<>();
    private int mPosition;
    private boolean isTouch;
    private int postCount;

    @Override
    public void initViews(Bundle savedInstanceState) {
        setTitle("开通闪电付");
        tv_lnp_next = (TextView) findViewById(R.id.tv_lnp_next);
        tv_lnp_next.setOnClickListener(this);

        recyclerviewCard = (RecyclerView) findViewById(R.id.recyclerview_card);
        recyclerviewCard.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is bound to res itself, not a copy, so later edits to res show up without
        // setting new data.
        walletAdapter = new LNPECardAdapter(R.layout.item_lnp_wallet_card, res);
        recyclerviewCard.setAdapter(walletAdapter);
    }

    @Override
    public void initVariables() {

    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_open_lnpay_vipcard;
    }

    /**
     * The list is rebuilt on every resume, so cards changed on another screen appear when the user
     * returns. The chosen-card fields are not cleared here, so a card picked before leaving stays
     * the one the next button sends.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The adapter is not notified at this point. The emptied list only reaches the screen once
        // a successful response calls notifyDataSetChanged.
        res.clear();
        findAvaliableEcard();
    }

    /**
     * Fetches the user's cards and turns each into a VipCardInfoBean with an attached
     * CardMoneyBean, appending them to res in server order.
     */
    private void findAvaliableEcard() {
        Map cardParms = HttpPackageParams.getFindAvaliableEcardParms("");
        LogUtil.d("请求参数: " + GsonUtil.gsonString(cardParms));
        XHttp.getInstance().post(OpenLNPayVIPCardActivity.this, HttpConfig.FIND_AVALIABLE_ECARD_INFO, cardParms, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                List<VipCardInfoBean> vipCardInfoBeans = GsonUtil.jsonToList(result, VipCardInfoBean.class);
                if (vipCardInfoBeans != null && vipCardInfoBeans.size() > 0) {//已开通会员
                    cardState = 2;
                    for (int i = 0; i < vipCardInfoBeans.size(); i++) {
                        VipCardInfoBean vipCardInfoBean = vipCardInfoBeans.get(i);
                        // getMemberCountInfo is dereferenced before any null check, so every
                        // returned card must carry member count info.
                        VipCardInfoBean.SavingCount savingCount = vipCardInfoBean.getMemberCountInfo().getSavingCount();
                        VipCardInfoBean.MemberCountInfo memberCountInfo = vipCardInfoBean.getMemberCountInfo();
                        CardMoneyBean cardMoneyBean;
                        // With no saving count the balance column shows "-" instead of a number,
                        // while the coupon and points counts still come from memberCountInfo.
                        if (savingCount == null) {
                            cardMoneyBean = new CardMoneyBean("-", memberCountInfo.getCouponsCount(), memberCountInfo.getIntegralCount());
                        } else {
                            cardMoneyBean = new CardMoneyBean(savingCount.getEcardBalance(), memberCountInfo.getCouponsCount(), memberCountInfo.getIntegralCount());
                        }
                        //卡状态不为开通状态时，钱包显示待激活
                        String ecardState = memberCountInfo.getEcardState();
                        if (ecardState.equals("1")) {
                            cardMoneyBean.setHasEcard(true);
                        } else {
                            cardMoneyBean.setHasEcard(false);
                        }
                        vipCardInfoBean.setCardMoneyBean(cardMoneyBean);
                        res.add(vipCardInfoBean);
                    }
                    // Only a single card is pre-checked. With two or more, none is checked until
                    // the user taps one, and the next button then falls back to res.get(0).
                    if (res.size() == 1) {
                        res.get(0).setSelect(true);
                    }
                    walletAdapter.notifyDataSetChanged();
                    recyclerviewCard.setVisibility(View.VISIBLE);
                } else {
                    // An empty or unparsable response leaves the list hidden, because
                    // setVisibility(VISIBLE) is only reached in the non-empty branch.
                    cardState = 1;
                }
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                super.onFailed(errCode, errMsg);
                cardState = 1;
            }
        }, true, false);
    }

    /**
     * Registers the row listeners. The plain row click does nothing; only clicks on a row's child
     * views change the chosen card.
     */
    @Override
    public void doBusiness() {

        walletAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });

        walletAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The card's fields are copied before the switch, so a click on any child view,
                // not only the checkbox, changes the card the next button will send.
                VipCardInfoBean vipCardInfoBean = res.get(position);
                CardMoneyBean cardMoneyBean = vipCardInfoBean.getCardMoneyBean();
                isHasEcard = cardMoneyBean.isHasEcard();
                cardNumber = vipCardInfoBean.getEcardNo();
                tntCode = vipCardInfoBean.getTntCode();
                company = vipCardInfoBean.getCompany();
                name = vipCardInfoBean.getName();
                userId = vipCardInfoBean.getUserId();
                switch (view.getId()) {
                    case R.id.checkbox_check:
                        // Clearing every flag first keeps at most one card checked. For example,
                        // with three cards and the second tapped, the flags end as false, true,
                        // false.
                        for (int i = 0; i < res.size(); i++) {
                            res.get(i).setSelect(false);
                        }
                        vipCardInfoBean.setSelect(true);
                        walletAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });
    }

    /**
     * Refreshes one card's summary by running the coupon, points and balance requests on the io
     * scheduler and merging their answers. It calls rxPostListener.onFinish once postCount reaches
     * the size of res, that is, after one call per listed card has delivered.
     */
    private void RxZip(VipCardInfoBean vipCardInfoBean, WalletActivityNewUI.RxPostListener rxPostListener) {
        // The same parameter map, keyed by the card's electronic card number, is shared by all
        // three requests.
        Map cardParms = HttpPackageParams.getCardNumParms(vipCardInfoBean.getEcardNo());
        //合并请求
        Observable<String> couponObservable = Observable.create(new ObservableOnSubscribe<String>() {

            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                XHttp.getInstance().post(getActivity(), HttpConfig.MEMBER_COUPONS_COUNT, cardParms, new HttpCallBack<String>() {
                    @Override
                    public void onSuccess(String result) {
                        emitter.onNext(result);
                        emitter.onComplete();
                    }

                    @Override
                    public void onFailed(int errCode, String errMsg) {
                        super.onFailed(errCode, errMsg);
                        // On failure the stream still emits "-" and completes, so zip can still
                        // combine the other two answers and the summary shows a dash.
                        emitter.onNext("-");
                        emitter.onComplete();
                    }
                }, false, true);
            }
        }).subscribeOn(Schedulers.io());
        Observable<String> integralObservable = Observable.create(new ObservableOnSubscribe<String>() {

            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                XHttp.getInstance().post(getActivity(), HttpConfig.MEMBER_INTEGRAL_COUNT, cardParms, new HttpCallBack<String>() {
                    @Override
                    public void onSuccess(String result) {
                        emitter.onNext(result);
                        emitter.onComplete();
                    }

                    @Override
                    public void onFailed(int errCode, String errMsg) {
                        super.onFailed(errCode, errMsg);
                        emitter.onNext("-");
                        emitter.onComplete();
                    }
                }, false, true);
            }
        }).subscribeOn(Schedulers.io());
        Observable<String> moneyeObservable = Observable.create(new ObservableOnSubscribe<String>() {

            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                XHttp.getInstance().post(getActivity(), HttpConfig.FIND_MEMBER_SAVING_COUNT, cardParms, new HttpCallBack<String>() {
                    @Override
                    public void onSuccess(String result) {
                        // The balance stream emits only when the parsed bean is non-null and its
                        // balance is non-empty. Zip produces a result only after all three streams
                        // have each emitted once.
                        ElectronicCardBean electronicCard = GsonUtil.GsonToBean(result, ElectronicCardBean.class);
                        if (electronicCard != null) {
                            //请求成功，代表卡状态正常时
                            if (!TextUtils.isEmpty(electronicCard.getEcardBalance())) {
                                emitter.onNext(electronicCard.getEcardBalance());
                                emitter.onComplete();
                            }
                        }
                    }

                    @Override
                    public void onFailed(int errCode, String errMsg) {
                        super.onFailed(errCode, errMsg);
                        emitter.onNext("-");
                        emitter.onComplete();
                    }
                }, false, false);
            }
        }).subscribeOn(Schedulers.io());

        // Zip pairs the first value of each stream. Each stream completes after one value, so at
        // most one CardMoneyBean results per call.
        Observable.zip(couponObservable, integralObservable, moneyeObservable, new io.reactivex.functions.Function3<String, String, String, CardMoneyBean>() {
            @Override
            public CardMoneyBean apply(String coupon, String point, String money) throws Exception {
                LogUtil.d("优惠券 = " + coupon);
                LogUtil.d("积分 = " + point);
                LogUtil.d("电子余额 = " + money);
                CardMoneyBean cardMoneyBean = new CardMoneyBean();
                cardMoneyBean.setCoupon(coupon);
                cardMoneyBean.setPoint(point);
                cardMoneyBean.setMoney(money);
                return cardMoneyBean;
            }
        })
                .subscribe(new Consumer<CardMoneyBean>() {

                    @Override
                    protected void finalize() throws Throwable {
                        LogUtil.d("finalize");
                        super.finalize();
                    }

                    @Override
                    public void accept(CardMoneyBean cardMoneyBean) throws Exception {
                        LogUtil.d("cardMoneyBean1 = " + GsonUtil.gsonString(cardMoneyBean));
                        // "-" can only come from the failure branch of the balance request, so a
                        // dash money value marks the card as having no usable wallet.
                        if ("-".equals(cardMoneyBean.getMoney())) {
                            cardMoneyBean.setHasEcard(false);
                        } else {
                            cardMoneyBean.setHasEcard(true);
                        }
                        vipCardInfoBean.setCardMoneyBean(cardMoneyBean);
                        postCount++;
                        // The counter is compared with the current size of res, so onFinish fires
                        // on the call that makes postCount equal the list length. For example,
                        // with three cards it fires on the third delivered summary.
                        if (postCount == res.size()) {
                            if (rxPostListener != null) {
                                rxPostListener.onFinish();
                            }
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_lnp_next:
                // When no card has been touched, the first card is used; while the list holds no
                // card, the tap does nothing.
                if (StringUtils.isEmpty(cardNumber)) {
                    if (res.isEmpty()) {
                        break;
                    }
                    VipCardInfoBean vipCardInfoBean = res.get(0);
                    CardMoneyBean cardMoneyBean = vipCardInfoBean.getCardMoneyBean();
                    isHasEcard = cardMoneyBean.isHasEcard();
                    cardNumber = vipCardInfoBean.getEcardNo();
                    tntCode = vipCardInfoBean.getTntCode();
                    company = vipCardInfoBean.getCompany();
                    name = vipCardInfoBean.getName();
                    userId = vipCardInfoBean.getUserId();
                }
                setDefaultCard();
                break;
        }

    }

    /**
     * The annotation registers this method for event code 1009, delivered on the posting thread.
     * Receiving it finishes this screen.
     */
    @Subscribe(code = 1009, threadMode = ThreadMode.CURRENT_THREAD)
    public void closed() {
        finish();
    }

    /**
     * 设置默认卡
     */
    public void setDefaultCard() {

        // Company, name and user id go only to the server. The next screen receives just the
        // wallet flag, card number and tenant code.
        Map mapParms = HttpPackageParams.setDefaultCardParams(cardNumber, company, name, tntCode, userId);

        XHttp.getInstance().post(this, HttpConfig.PAY_SET_DEFAULTCARD, mapParms, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                LogUtil.d(result);
                // The next screen is opened only after the server accepts the default card. On
                // failure the user stays here and only the base callback's handling runs.
                Intent intent = new Intent();
                intent.putExtra("isHasEcard", isHasEcard);
                intent.putExtra("cardNumber", cardNumber);
                intent.putExtra("tntCode", tntCode);
                startActivity(intent, OpenLNPayCarActivity.class);
            }

            @Override
            public void onFailed(String errCode, String errMsg) {
                super.onFailed(errCode, errMsg);
            }
        }, false);
    }

}
