/*
 * Lists the user's electronic wallet cards and loads each card's coupon count, points and balance
 * when needed. onResume clears the list and requests the available cards. A non-empty result fills
 * the adapter with one card entry per card, each holding a single child set to "-" placeholders;
 * it then expands the last card and loads that card's figures through RxZip. An empty or failed
 * result shows the open-card panel instead. RxZip runs three requests and zips them into one
 * CardMoneyBean, which updateAdapter writes into the card's child. A "-" value marks a figure as
 * not yet loaded, and a "-" balance also decides which page the recharge and balance clicks open.
 */
package com.solviza.www.car.owner.activity;

import android.androidlib.net.HttpCallBack;
import android.androidlib.net.XHttp;
import android.androidlib.utils.LogUtil;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.framelib.gson.GsonUtil;
import com.android.framelib.view.LoadingFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.adapter.ExpandableItemAdapter;
import com.solviza.www.car.owner.base.BaseActivity;
import com.solviza.www.car.owner.bean.CardMoneyBean;
import com.solviza.www.car.owner.bean.ElectronicCardBean;
import com.solviza.www.car.owner.bean.H5CardInfoBean;
import com.solviza.www.car.owner.bean.VipCardInfoBean;
import com.solviza.www.car.owner.net.HttpConfig;
import com.solviza.www.car.owner.net.HttpPackageParams;
import com.solviza.www.car.owner.utils.rxutil.RxBus;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function3;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 电子钱包主界面
 */

public class WalletActivity extends BaseActivity implements View.OnClickListener {

    private TextView tvOpenCard;


    private RecyclerView recyclerviewCard;
    private Intent intent;
    private String type;
    private ExpandableItemAdapter walletAdapter;
    private LinearLayout llOpenCard;
    private CheckBox checkboxCheck;
    private TextView tvCheck;
    private TextView tvAgreement;
    private TextView tvPhone;

    /**
     * This is the backing list given to the adapter. onResume empties it and the card request
     * appends to it, so the adapter's data and this list are the same rows.
     */
    private ArrayList<MultiItemEntity> res = new ArrayList<>();
    /**
     * The value 1 means no cards, so the open-card panel is shown. The value 2 means cards are
     * listed. The starting value 3 is a case that changeUI leaves unchanged.
     */
    private int cardState = 3;
    private NestedScrollView scrollviewListCard;
    private TextView tvOpenCardList;


    @Override
    public void initVariables() {
        intent = getIntent();
        type = intent.getStringExtra("type");

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setTitle("电子钱包");

        recyclerviewCard = findViewById(R.id.recyclerview_card);
        recyclerviewCard.setLayoutManager(new LinearLayoutManager(this));

        llOpenCard = findViewById(R.id.ll_open_card);

        checkboxCheck = findViewById(R.id.checkbox_check);
        tvCheck = findViewById(R.id.tv_check);
        tvAgreement = findViewById(R.id.tv_agreement);

        tvOpenCard = findViewById(R.id.tv_open_card);

        tvPhone = findViewById(R.id.tv_phone);

        scrollviewListCard = findViewById(R.id.scrollview_list_card);

        tvOpenCardList = findViewById(R.id.tv_open_card_list);

        checkboxCheck.setOnClickListener(this);
        tvCheck.setOnClickListener(this);
        tvAgreement.setOnClickListener(this);

        tvOpenCardList.setOnClickListener(this);

        walletAdapter = new ExpandableItemAdapter(res);
        walletAdapter.setType(type);
        recyclerviewCard.setAdapter(walletAdapter);

        bindEmptyView(scrollviewListCard);
        // The loading state stays on until the card request answers. toggleRestore in the success
        // callback, or changeUI on failure, clears it.
        toggleShowLoading(true, "加载数据中");

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing before each request keeps cards from being listed twice when the screen is
        // resumed. It also drops the figures already loaded, so each card starts again from "-"
        // and RxZip will fetch them again.
        res.clear();
        findAvaliableEcard();
    }

    private void findAvaliableEcard() {
        Map<String, String> findAvaliableEcardParms = HttpPackageParams.getFindAvaliableEcardParms("");
        LogUtil.d("请求参数: " + GsonUtil.gsonString(findAvaliableEcardParms));
        XHttp.getInstance().post(getActivity(), HttpConfig.FIND_AVALIABLE_ECARD,
                findAvaliableEcardParms, new HttpCallBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        toggleRestore();
                        List<VipCardInfoBean> vipCardInfoBeans = GsonUtil.jsonToList(s, VipCardInfoBean.class);
                        if (vipCardInfoBeans != null && vipCardInfoBeans.size() > 0) {
                            cardState = 2;
                            for (int i = 0; i < vipCardInfoBeans.size(); i++) {
                                VipCardInfoBean vipCardInfoBean = vipCardInfoBeans.get(i);
                                // Each card gets exactly one child, with "-" for coupons, points
                                // and balance. The getSubItem(0) calls below rely on this single
                                // child, and RxZip reads the "-" point as "not loaded yet".
                                vipCardInfoBean.addSubItem(new CardMoneyBean("-", "-", "-"));
                                res.add(vipCardInfoBean);
                            }
                            //默认展开有卡的子布局
                            recyclerviewCard.setVisibility(View.VISIBLE);
                            // Only the last card is loaded and expanded up front. No card is
                            // expanded yet at this point, so its position is size − 1. For
                            // example, three cards give position 2 for both RxZip and expand.
                            // RxZip reads the card before expand inserts the child row.
                            RxZip(vipCardInfoBeans.size() - 1, vipCardInfoBeans.get(vipCardInfoBeans.size() - 1).getEcardNo());
                            walletAdapter.expand(res.size() - 1);
                        } else {
                            cardState = 1;
                        }

                        // With cards, the list is shown and the open-card panel is hidden. With
                        // none, the reverse happens.
                        changeUI(cardState);


                        walletAdapter.notifyDataSetChanged();

                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        super.onFailed(code, msg);
                        // A failed request is shown the same way as an empty card list: the
                        // open-card panel appears.
                        cardState = 1;
                        changeUI(cardState);
                    }
                }, true, false);


    }

    /**
     * 更新数据
     *
     * @param position 位置下标
     * @param point    积分
     * @param coupon   优惠券
     * @param money    电子余额
     */
    private void updateAdapter(int position, String point, String coupon, String money, boolean hasEcard) {
        // The position may point at a card row or at its expanded child row. Looking it up through
        // getParentPosition finds the owning card either way, and then its single child is updated
        // in place.
        List<MultiItemEntity> data = walletAdapter.getData();
        MultiItemEntity cardInfo = data.get(position);
        int parentPosition = walletAdapter.getParentPosition(cardInfo);
        VipCardInfoBean vipCardInfoBean = (VipCardInfoBean) data.get(parentPosition);
        CardMoneyBean subItem = vipCardInfoBean.getSubItem(0);
        // Empty values keep the text already shown. The "-" values that RxZip uses as fallbacks
        // are not empty, so they do overwrite. hasEcard, in contrast, is always replaced.
        if (!TextUtils.isEmpty(money)) {
            subItem.setMoney(money);
        }
        if (!TextUtils.isEmpty(coupon)) {
            subItem.setCoupon(coupon);
        }
        if (!TextUtils.isEmpty(point)) {
            subItem.setPoint(point);
        }
        subItem.setHasEcard(hasEcard);

        walletAdapter.notifyDataSetChanged();
    }


    @Override
    public void doBusiness() {

        // Shows the phone number stored for the logged-in user.
        tvPhone.setText(spManager.getUserPhone());

        tvOpenCard.setOnClickListener(this);

        walletAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });

        walletAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<MultiItemEntity> data = adapter.getData();
                // Ignores a click whose position lies past the end of the current data.
                if (data == null || position > data.size() - 1) {
                    return;
                }
                // Resolves the clicked row, whether it is a card row or its child row, to its card
                // and that card's figures. Every case below uses these two objects.
                VipCardInfoBean vipCardInfoBean = (VipCardInfoBean) data.get(adapter.getParentPosition(data.get(position)));
                CardMoneyBean subItem = vipCardInfoBean.getSubItem(0);
                Intent intentActivity;
                switch (view.getId()) {
                    // Opens the bill page with type 0 for points. The balance case below opens the
                    // same page with type 1.
                    case R.id.integration_top://积分
                        intentActivity = new Intent();
                        intentActivity.putExtra("type", 0);
                        intentActivity.putExtra("vipCardInfoBean", vipCardInfoBean);
                        intentActivity.putExtra("cardMoney", subItem);
                        startActivity(intentActivity, BillActivity.class);

                        break;
                    case R.id.tv_car_use:
                    case R.id.ll_card_use:
                        // Publishes the card number, points, balance and card name as JSON on
                        // RxBus code 1005, then closes this screen. If the figures have not
                        // loaded, "-" is sent in their place.
                        H5CardInfoBean h5CardInfoBean = new H5CardInfoBean();
                        h5CardInfoBean.seteCardNo(vipCardInfoBean.getEcardNo());
                        h5CardInfoBean.setTotalPoint(subItem.getPoint());
                        h5CardInfoBean.setLeftMoney(subItem.getMoney());
                        h5CardInfoBean.setCardName(vipCardInfoBean.getCompany());
                        RxBus.get().send(1005, GsonUtil.gsonString(h5CardInfoBean));

                        finish();

                        break;
                    case R.id.ll_recharge:
                        // hasEcard is set by updateAdapter from the loaded balance. Any balance
                        // other than "-" leads to recharge; otherwise the page for opening a
                        // stored-value card is shown.
                        if (subItem.isHasEcard()) {
                            intentActivity = new Intent();
                            intentActivity.putExtra("vipCardInfoBean", vipCardInfoBean);
                            intentActivity.putExtra("ecardNo", vipCardInfoBean.getEcardNo());
                            startActivity(intentActivity, RechargeActivity.class);
                            return;
                        }
                        intentActivity = new Intent();
                        intentActivity.putExtra("vipCardInfoBean", vipCardInfoBean);
                        intentActivity.putExtra("ecardNo", vipCardInfoBean.getEcardNo());
                        startActivity(intentActivity, OpenSavingsCardActivity.class);

                        break;
                    case R.id.money_top://余额
                        // A "-" balance means it was not loaded or no stored-value card exists, so
                        // the open-card page is shown instead of the balance bill.
                        if ("-".equals(subItem.getMoney())) {
                            intentActivity = new Intent();
                            intentActivity.putExtra("vipCardInfoBean", vipCardInfoBean);
                            intentActivity.putExtra("ecardNo", vipCardInfoBean.getEcardNo());
                            startActivity(intentActivity, OpenSavingsCardActivity.class);
                        } else {
                            intentActivity = new Intent();
                            intentActivity.putExtra("type", 1);
                            intentActivity.putExtra("vipCardInfoBean", vipCardInfoBean);
                            intentActivity.putExtra("cardMoney", subItem);
                            startActivity(intentActivity, BillActivity.class);
                        }

                        break;
                    case R.id.ticket_top://优惠券
                        intentActivity = new Intent();
                        // The coupon list is scoped by the card's tenant code.
                        intentActivity.putExtra("tnt_code", vipCardInfoBean.getTntCode());
                        startActivity(intentActivity, TicketActivity.class);

                        break;
                    case R.id.card_top_container://点击布局
                        // Expanding first asks RxZip for the card's figures. RxZip sends requests
                        // only if the points are still "-", so a card opened again after loading
                        // does not fetch again.
                        if (vipCardInfoBean.isExpanded()) {
                            adapter.collapse(position);
                        } else {
                            RxZip(position, vipCardInfoBean.getEcardNo());
                            adapter.expand(position);
                        }
                        break;

                    case R.id.ll_change_pwd:
                        intentActivity = new Intent();
                        intentActivity.putExtra("cardNum", vipCardInfoBean.getEcardNo());
                        startActivity(intentActivity, ResetPassWordActivity.class);
                        break;
                }

            }
        });


    }

    private void changeUI(int cardState) {
        LogUtil.d("当前类型: " + cardState);
        // The loading state is cleared for every state, including 3, which changes no visibility.
        toggleRestore();
        switch (cardState) {
            case 1:
                llOpenCard.setVisibility(View.VISIBLE);
                scrollviewListCard.setVisibility(View.GONE);
                break;
            case 2:
                llOpenCard.setVisibility(View.GONE);
                scrollviewListCard.setVisibility(View.VISIBLE);
                break;
            case 3:
                break;
        }
    }

    /**
     * Takes the row position and card number, finds the card that owns the row, and reads its
     * single child to decide whether loading is needed. The request parameters are built before
     * the check below but are used only if the figures are still "-".
     */
    private void RxZip(int position, String ecardNo) {
        List<MultiItemEntity> data = walletAdapter.getData();
        MultiItemEntity cardInfo = data.get(position);
        int parentPosition = walletAdapter.getParentPosition(cardInfo);
        VipCardInfoBean vipCardInfoBean = (VipCardInfoBean) data.get(parentPosition);
        CardMoneyBean subItem = vipCardInfoBean.getSubItem(0);
        String point = subItem.getPoint();
        Map<String, String> cardNumParms = HttpPackageParams.getCardNumParms(ecardNo);

        // 已加载过数据的卡不再重复请求
        if (!"-".equals(point)) return;
        // Each request is wrapped in an Observable that emits exactly one value and then
        // completes: the server result on success, or "-" on failure. That way zip always receives
        // all three values and always produces a result. Each one subscribes on the io scheduler.
        Observable<String> couponsCountObservable = Observable.create((ObservableOnSubscribe<String>) emitter -> {
            XHttp.getInstance().post(getActivity(), HttpConfig.MEMBER_COUPONS_COUNT, cardNumParms
                    , new HttpCallBack<String>() {
                        @Override
                        public void onSuccess(String result) {
                            emitter.onNext(result);
                            emitter.onComplete();
                        }

                        @Override
                        public void onFailed(int code, String msg) {
                            super.onFailed(code, msg);
                            emitter.onNext("-");
                            emitter.onComplete();
                        }
                    }, false, true);
        }).subscribeOn(Schedulers.io());

        Observable<String> membrIntegratCountObservable = Observable.create((ObservableOnSubscribe<String>) emitter -> {
            XHttp.getInstance().post(getActivity(), HttpConfig.MEMBER_INTEGRAL_COUNT, cardNumParms
                    , new HttpCallBack<String>() {
                        @Override
                        public void onSuccess(String result) {
                            emitter.onNext(result);
                            emitter.onComplete();
                        }

                        @Override
                        public void onFailed(int code, String msg) {
                            super.onFailed(code, msg);
                            emitter.onNext("-");
                            emitter.onComplete();
                        }
                    }, false, true);
        }).subscribeOn(Schedulers.io());

        Observable<String> findMemberSavingCountObservabel = Observable.create((ObservableOnSubscribe<String>) emitter -> {
            XHttp.getInstance().post(getActivity(), HttpConfig.FIND_MEMBER_SAVING_COUNT, cardNumParms
                    , new HttpCallBack<String>() {
                        @Override
                        public void onSuccess(String result) {
                            // The balance response is parsed into a bean. A missing bean or an
                            // empty balance becomes "-", which later marks the card as having no
                            // stored-value card.
                            ElectronicCardBean electronicCardBean = GsonUtil.GsonToBean(result, ElectronicCardBean.class);
                            if (electronicCardBean == null || TextUtils.isEmpty(electronicCardBean.getEcardBalance())) {
                                emitter.onNext("-");
                                emitter.onComplete();
                                return;
                            }
                            emitter.onNext(electronicCardBean.getEcardBalance());
                            emitter.onComplete();
                        }

                        @Override
                        public void onFailed(int code, String msg) {
                            super.onFailed(code, msg);
                            emitter.onNext("-");
                            emitter.onComplete();
                        }
                    }, false, false);
        }).subscribeOn(Schedulers.io());

        // The loading dialog is shown before the three requests start, and accept dismisses it
        // once the zipped result arrives.
        LoadingFragment.showLodingDialog(this);
        // zip waits until all three have emitted. The arguments arrive in the same order as the
        // Observables: coupon count, points, then balance. They are copied into a new
        // CardMoneyBean.
        Observable.zip(couponsCountObservable, membrIntegratCountObservable, findMemberSavingCountObservabel,
                (Function3<String, String, String, CardMoneyBean>) (coupsonCount, integralCount, savingCount) -> {
                    //location 1 couponCount   2 integralCount  3 savingCount
                    LogUtil.d("优惠券 = " + coupsonCount);
                    LogUtil.d("积分 = " + integralCount);
                    LogUtil.d("电子余额 = " + savingCount);
                    CardMoneyBean cardMoneyBean = new CardMoneyBean();
                    cardMoneyBean.setCoupon(coupsonCount);
                    cardMoneyBean.setPoint(integralCount);
                    cardMoneyBean.setMoney(savingCount);
                    return cardMoneyBean;
                }).subscribe(new Consumer<CardMoneyBean>() {
            @Override
            public void accept(CardMoneyBean cardMoneyBean) throws Exception {
                LogUtil.d("cardMoneyBean1 = " + GsonUtil.gsonString(cardMoneyBean));
                LoadingFragment.dismiss();
                // hasEcard is derived only from the balance. For example, a balance of "12.50"
                // gives true, while "-" from a failed or empty balance gives false.
                if ("-".equals(cardMoneyBean.getMoney())) {
                    cardMoneyBean.setHasEcard(false);
                } else {
                    cardMoneyBean.setHasEcard(true);
                }
                // The card's position is looked up again because the list may have changed while
                // the requests ran. Rows may have been expanded or collapsed, or the list cleared
                // by onResume. If the card is no longer in the list, indexOf returns −1 and the
                // update is skipped.
                int currentPosition = walletAdapter.getData().indexOf(vipCardInfoBean);
                if (currentPosition >= 0) {
                    updateAdapter(currentPosition, cardMoneyBean.getPoint(), cardMoneyBean.getCoupon(), cardMoneyBean.getMoney(), cardMoneyBean.isHasEcard());
                }
            }

            @Override
            protected void finalize() throws Throwable {
                LogUtil.d("finalize");
                LoadingFragment.dismiss();
                super.finalize();
            }
        });
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.checkbox_check:
                // The checkbox toggles itself before this is called.
                break;
            case R.id.tv_check:
                // Flips the checkbox state on each click of its label.
                if (checkboxCheck.isChecked()) {
                    checkboxCheck.setChecked(false);
                } else {
                    checkboxCheck.setChecked(true);
                }
                break;
            // Both open-card buttons, in the empty panel and under the card list, lead to the same
            // station page.
            case R.id.tv_open_card:
            case R.id.tv_open_card_list:
                startActivity(CollectionOilStationActivity.class);
                break;
        }

    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_wallet;
    }

}
