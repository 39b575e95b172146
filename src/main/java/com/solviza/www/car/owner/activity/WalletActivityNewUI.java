/*
 * Shows the user's e-wallet cards in a list and sends taps on a card, or on areas inside it, to
 * the detail, bill, ticket, recharge, open-card or password screens. Each resume empties the list
 * and requests it again. The response builds a CardMoneyBean summary for each card and sets
 * cardState, and changeUI maps that state to either the open-card panel or the card list. The
 * loading indicator started in initViews is cleared when the request succeeds or fails. Opening a
 * card from either open button works only while the agreement checkbox is ticked.
 */
package com.solviza.www.car.owner.activity;

import android.androidlib.net.HttpCallBack;
import android.androidlib.net.XHttp;
import android.androidlib.utils.LogUtil;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.framelib.gson.GsonUtil;
import com.android.framelib.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.adapter.ECardAdapter;
import com.solviza.www.car.owner.base.BaseActivity;
import com.solviza.www.car.owner.bean.CardMoneyBean;
import com.solviza.www.car.owner.bean.VipCardInfoBean;
import com.solviza.www.car.owner.net.HttpConfig;
import com.solviza.www.car.owner.net.HttpPackageParams;
import com.solviza.www.car.owner.utils.RechargeOrderUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class WalletActivityNewUI extends BaseActivity implements View.OnClickListener {
    private RecyclerView recyclerviewCard;
    private LinearLayout llOpenCard;
    private CheckBox checkboxCheck;
    private TextView tvCheck;
    private TextView tvAgreement;
    private TextView tvOpenCard;
    private String type;
    private Intent intent;
    private int mPosition;
    private boolean isTouch;
    private TextView tvPhone;
    private NestedScrollView scrollviewListCard;
    private TextView tvOpenCardList;
    private ECardAdapter walletAdapter;
    /**
     * Card state: 1 means there are no cards or the request failed, so the open-card panel shows.
     * 2 means at least one card was returned, so the list shows. The starting value 3 matches
     * neither case in changeUI, so visibility stays as the layout sets it until the first response
     * arrives.
     */
    private int cardState = 3;
    /**
     * Cards in display order. Adapter positions index into this list. It is filled only in
     * onSuccess and emptied only in onResume.
     */
    private ArrayList<VipCardInfoBean> res = new ArrayList<>();
    private int postCount;

    public interface RxPostListener {
        void onFinish();
    }

    @Override
    public void initVariables() {
        // Holds the launching intent until an item click replaces it with a new intent for the
        // detail screen.
        intent = getIntent();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setTitle("电子钱包");
        recyclerviewCard = (RecyclerView) findViewById(R.id.recyclerview_card);
        recyclerviewCard.setLayoutManager(new LinearLayoutManager(this));
        llOpenCard = (LinearLayout) findViewById(R.id.ll_open_card);
        checkboxCheck = (CheckBox) findViewById(R.id.checkbox_check);
        tvCheck = (TextView) findViewById(R.id.tv_check);
        tvAgreement = (TextView) findViewById(R.id.tv_agreement);
        tvOpenCard = (TextView) findViewById(R.id.tv_open_card);
        tvPhone = (TextView) findViewById(R.id.tv_phone);
        scrollviewListCard = (NestedScrollView) findViewById(R.id.scrollview_list_card);
        tvOpenCardList = (TextView) findViewById(R.id.tv_open_card_list);

        checkboxCheck.setOnClickListener(this);
        tvCheck.setOnClickListener(this);
        tvAgreement.setOnClickListener(this);
        tvOpenCardList.setOnClickListener(this);

        walletAdapter = new ECardAdapter(R.layout.item_wallet_card, res);
        recyclerviewCard.setAdapter(walletAdapter);

        bindEmptyView(scrollviewListCard);
        // The indicator stays up until toggleRestore runs, either directly in onSuccess or through
        // changeUI after onFailed.
        toggleShowLoading(true, "加载数据中");
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The list is cleared and reloaded on every resume so balances changed on detail or
        // recharge screens show up on return. The adapter is notified of the emptied list here, and
        // rows return with the response's notifyDataSetChanged.
        res.clear();
        walletAdapter.notifyDataSetChanged();
        findAvaliableEcard();
    }

    private void findAvaliableEcard() {
        Map params = HttpPackageParams.getFindAvaliableEcardParms("");
        LogUtil.d("请求参数: " + GsonUtil.gsonString(params));
        // Both callbacks end in changeUI, so the screen leaves its starting state whether the
        // request succeeds or fails.
        XHttp.getInstance().post(getActivity(), HttpConfig.FIND_AVALIABLE_ECARD_INFO, params, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                toggleRestore();
                List<VipCardInfoBean> list = GsonUtil.jsonToList(result, VipCardInfoBean.class);
                // A null or empty list counts as having no cards and falls through to cardState 1.
                if (list != null && list.size() > 0) {
                    cardState = 2;
                    for (int i = 0; i < list.size(); i++) {
                        VipCardInfoBean vipCardInfoBean = list.get(i);
                        VipCardInfoBean.SavingCount savingCount = vipCardInfoBean.getMemberCountInfo().getSavingCount();
                        VipCardInfoBean.MemberCountInfo memberCountInfo = vipCardInfoBean.getMemberCountInfo();
                        CardMoneyBean cardMoneyBean;
                        // Without saving-account data the balance shows as "-", while the coupon
                        // and points counts still come from memberCountInfo. For example, with
                        // savingCount null, 3 coupons and 120 points, the result is
                        // CardMoneyBean("-", 3, 120).
                        if (savingCount == null) {
                            cardMoneyBean = new CardMoneyBean("-", memberCountInfo.getCouponsCount(), memberCountInfo.getIntegralCount());
                        } else {
                            cardMoneyBean = new CardMoneyBean(savingCount.getEcardBalance(), memberCountInfo.getCouponsCount(), memberCountInfo.getIntegralCount());
                        }
                        // Only ecardState "1" marks the card as having an e-card. Any other value
                        // makes the money and recharge taps open OpenSavingsCardActivity instead.
                        if (memberCountInfo.getEcardState().equals("1")) {
                            cardMoneyBean.setHasEcard(true);
                        } else {
                            cardMoneyBean.setHasEcard(false);
                        }
                        vipCardInfoBean.setCardMoneyBean(cardMoneyBean);
                        res.add(vipCardInfoBean);
                    }
                    // The adapter is notified once, after the whole response has been appended,
                    // instead of once per row.
                    walletAdapter.notifyDataSetChanged();
                    recyclerviewCard.setVisibility(View.VISIBLE);
                } else {
                    cardState = 1;
                }
                changeUI(cardState);

            }

            @Override
            public void onFailed(int code, String error) {
                super.onFailed(code, error);
                // A failed request is shown the same way as an empty result: the open-card panel.
                cardState = 1;
                changeUI(cardState);
            }
        }, true, false);
    }

    @Override
    public void doBusiness() {
        tvPhone.setText(spManager.getUserPhone());
        // The open button on the no-card panel gets its listener here. The list's open button is
        // wired in initViews, and both go through the same case in onClick.
        tvOpenCard.setOnClickListener(this);
        walletAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores clicks while res is empty, for example between the clear in onResume and
                // the reload.
                if (res.size() == 0) {
                    return;
                }
                VipCardInfoBean vipCardInfoBean = res.get(position);
                intent = new Intent();
                intent.putExtra("vipCardInfoBean", vipCardInfoBean);
                startActivity(intent, WalletActivityDetail.class);
            }
        });

        walletAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (res.size() == 0) {
                    return;
                }
                VipCardInfoBean vipCardInfoBean = res.get(position);
                CardMoneyBean cardMoneyBean = vipCardInfoBean.getCardMoneyBean();
                // Each child id inside a card row leads to its own screen. All of them carry data
                // from the tapped card.
                switch (view.getId()) {
                    case R.id.ll_ticket_top:
                        Intent ticketIntent = new Intent();
                        ticketIntent.putExtra("tnt_code", vipCardInfoBean.getTntCode());
                        startActivity(ticketIntent, TicketActivity.class);
                        break;
                    case R.id.ll_integration_top:
                        Intent integrationIntent = new Intent();
                        // type 0 here and type 1 under money_top tell BillActivity which view to
                        // show for the same card and money summary.
                        integrationIntent.putExtra("type", 0);
                        integrationIntent.putExtra("vipCardInfoBean", vipCardInfoBean);
                        integrationIntent.putExtra("cardMoney", cardMoneyBean);
                        startActivity(integrationIntent, BillActivity.class);
                        break;
                    case R.id.money_top:
                        // With an e-card the balance opens the bill list. Without one it opens the
                        // savings-card opening screen.
                        if (cardMoneyBean.isHasEcard()) {
                            Intent moneyIntent = new Intent();
                            moneyIntent.putExtra("type", 1);
                            moneyIntent.putExtra("vipCardInfoBean", vipCardInfoBean);
                            moneyIntent.putExtra("cardMoney", cardMoneyBean);
                            startActivity(moneyIntent, BillActivity.class);
                        } else {
                            Intent savingIntent = new Intent();
                            savingIntent.putExtra("vipCardInfoBean", vipCardInfoBean);
                            savingIntent.putExtra("ecardNo", vipCardInfoBean.getEcardNo());
                            startActivity(savingIntent, OpenSavingsCardActivity.class);
                        }
                        break;
                    case R.id.ll_recharge:
                        if (cardMoneyBean.isHasEcard()) {
                            // Recharge first asks RechargeOrderUtil for the card's verification
                            // status. Success opens RechargeActivity directly. On failure the
                            // returned status goes to RealNameConfirmActivity with isJumpRecharge
                            // set to true.
                            RechargeOrderUtil.getInstance().checkVerifyStatus(getActivity(), vipCardInfoBean.getEcardNo(), new RechargeOrderUtil.RechargeCheckVerifyCallback() {
                                @Override
                                public void success() {
                                    Intent rechargeIntent = new Intent();
                                    rechargeIntent.putExtra("vipCardInfoBean", vipCardInfoBean);
                                    rechargeIntent.putExtra("ecardNo", vipCardInfoBean.getEcardNo());
                                    startActivity(rechargeIntent, RechargeActivity.class);
                                }

                                @Override
                                public void onfailed(String status, String msg) {
                                    Intent rechargeIntent = new Intent();
                                    rechargeIntent.putExtra("vipCardInfoBean", vipCardInfoBean);
                                    rechargeIntent.putExtra("ecardNo", vipCardInfoBean.getEcardNo());
                                    rechargeIntent.putExtra("status", status);
                                    rechargeIntent.putExtra("isJumpRecharge", true);
                                    // This start goes through MainActivity.mainActivity, not
                                    // through this activity.
                                    MainActivity.mainActivity.startActivity(rechargeIntent, RealNameConfirmActivity.class);
                                }
                            });
                        } else {
                            Intent openCardIntent = new Intent();
                            openCardIntent.putExtra("vipCardInfoBean", vipCardInfoBean);
                            openCardIntent.putExtra("ecardNo", vipCardInfoBean.getEcardNo());
                            startActivity(openCardIntent, OpenSavingsCardActivity.class);
                        }
                        break;
                    case R.id.iv_change_pwd:
                        Intent pwdIntent = new Intent();
                        // The password screen receives the e-card number under the key cardNum.
                        pwdIntent.putExtra("cardNum", vipCardInfoBean.getEcardNo());
                        startActivity(pwdIntent, ResetPassWordActivity.class);
                        break;
                    default:
                        break;


                }
            }
        });


    }

    private void changeUI(int cardState) {
        LogUtil.d("当前类型: " + cardState);
        // Because the loading state is also cleared here, the failure path, which calls only
        // changeUI, still removes the indicator.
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
            // Values other than 1 and 2, such as the starting 3, leave both views unchanged.
            default:
                break;
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.checkbox_check:
                break;
            case R.id.tv_check:
                // The checkbox flips on its own click, so only taps on tv_check toggle it here.
                if (checkboxCheck.isChecked()) {
                    checkboxCheck.setChecked(false);
                } else {
                    checkboxCheck.setChecked(true);
                }
                break;
            case R.id.tv_open_card:
            // Both open buttons share one rule: an unticked agreement shows a centred toast, and
            // nothing is started.
            case R.id.tv_open_card_list:
                if (checkboxCheck.isChecked()) {
                    startActivity(CollectionOilStationActivity.class);
                } else {
                    ToastUtils.showCenter("请勾选协议");
                }
                break;
        }
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_wallet_new;
    }
}
