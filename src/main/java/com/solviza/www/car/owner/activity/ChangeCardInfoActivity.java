/*
 * Lists the user's cards fetched from the server and lets the user pick one, with the action
 * chosen by the "type" intent extra. With type 1, the tapped card's number, points, money and
 * company are packed into an H5CardInfoBean and published as JSON on RxBus code 1005, then the
 * screen closes. With any other type, the card is stored locally and a request makes it the
 * default card; the screen closes only when that request succeeds. A failed card-list request also
 * closes the screen.
 */
package com.solviza.www.car.owner.activity;

import android.androidlib.net.HttpCallBack;
import android.androidlib.net.XHttp;
import android.androidlib.utils.LogUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.framelib.gson.GsonUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solviza.www.car.owner.MyApplication;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.adapter.ChangeCardInfoAdapter;
import com.solviza.www.car.owner.base.BaseActivity;
import com.solviza.www.car.owner.bean.CardMoneyBean;
import com.solviza.www.car.owner.bean.H5CardInfoBean;
import com.solviza.www.car.owner.bean.VipCardInfoBean;
import com.solviza.www.car.owner.net.HttpConfig;
import com.solviza.www.car.owner.net.HttpPackageParams;
import com.solviza.www.car.owner.utils.rxutil.RxBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ChangeCardInfoActivity extends BaseActivity implements View.OnClickListener {

    private RecyclerView rvCardList;
    private TextView tvNext;
    private EditText etSearch;
    private String strLatitude;
    private String strLongitude;
    private List<VipCardInfoBean> list = new ArrayList<>();
    private ChangeCardInfoAdapter cardInfoAdapter;
    private int page = 1;
    private int size = 10;
    /**
     * Set from the "type" extra: 1 selects points mode, and every other value, including the
     * missing-extra default 0, selects default-card mode.
     */
    private int type = 0;

    private int postCount;

    @Override
    public void initVariables() {
        type = getIntent().getIntExtra("type", 0);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        if (type == 1) {
            setTitle("选择积分");
        } else {
            setTitle("会员卡");
        }
        rvCardList = findViewById(R.id.rv_card_list);
        cardInfoAdapter = new ChangeCardInfoAdapter(R.layout.item_lightning_select_cardinfo_layout, list);
        rvCardList.setLayoutManager(new LinearLayoutManager(this));
        rvCardList.setAdapter(cardInfoAdapter);

        etSearch = findViewById(R.id.et_search);

    }


    @Override
    public void doBusiness() {


        cardInfoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        if (type == 1) {
                            H5CardInfoBean cardInfo = new H5CardInfoBean();
                            // Reads the CardMoneyBean that findAvaliableEcard attached to each
                            // card, so this branch relies on rows that were filled in by that
                            // request's success callback.
                            VipCardInfoBean vipCardInfoBean = list.get(position);
                            cardInfo.seteCardNo(vipCardInfoBean.getEcardNo());
                            cardInfo.setTotalPoint(vipCardInfoBean.getCardMoneyBean().getPoint());
                            cardInfo.setLeftMoney(vipCardInfoBean.getCardMoneyBean().getMoney());
                            cardInfo.setCardName(vipCardInfoBean.getCompany());
                            RxBus.get().send(1005,GsonUtil.gsonString(cardInfo));// 刷新用户积分
                            finish();
                }else{
                    VipCardInfoBean vipCardInfoBean = list.get(position);
                    // Cards with no e-card number fall back to their card number, so saveCardInfo
                    // and the default-card request below both receive a number; the fallback is
                    // written into the list item itself.
                    if(TextUtils.isEmpty(vipCardInfoBean.getEcardNo())){
                        vipCardInfoBean.setEcardNo(vipCardInfoBean.getCardNumber());
                    }
                    // Stored before the server call, so the local selection changes even if
                    // setDefaultCard then fails.
                    MyApplication.spManager.saveCardInfo(vipCardInfoBean);
                    setDefaultCard(vipCardInfoBean);
                }


            }
        });


        // The list stays empty, with no rows to tap, until this request's success callback fills
        // it.
        findAvaliableEcard();


    }

    private void findAvaliableEcard() {
        Map<String, String> parms = HttpPackageParams.getFindAvaliableEcardParms("");
        LogUtil.d("请求参数: " + GsonUtil.gsonString(parms));
        XHttp.getInstance().post(this, HttpConfig.FIND_AVALIABLE_ECARD_INFO, parms, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String result) {

                List<VipCardInfoBean> vipCardInfoBeans = GsonUtil.jsonToList(result, VipCardInfoBean.class);
                // A null or empty result returns before the list or adapter is touched, which
                // leaves an empty list on screen.
                if (vipCardInfoBeans == null || vipCardInfoBeans.size() <= 0) return;
                list.addAll(vipCardInfoBeans);

                // Walks the whole list, not just the new items, and derives a CardMoneyBean for
                // each card from its member count info.
                for (VipCardInfoBean cardInfoBean : list) {

                    CardMoneyBean cardMoneyBean;
                    VipCardInfoBean.SavingCount savingCount = cardInfoBean.getMemberCountInfo().getSavingCount();
                    VipCardInfoBean.MemberCountInfo memberCountInfo = cardInfoBean.getMemberCountInfo();
                    // With no saving-count block the balance shows as "-"; for example, a card
                    // whose savingCount is null gets ("-", couponsCount, integralCount).
                    if(savingCount == null){
                        cardMoneyBean = new CardMoneyBean("-",memberCountInfo.getCouponsCount(),memberCountInfo.getIntegralCount());
                    }else{
                        cardMoneyBean = new CardMoneyBean(savingCount.getEcardBalance(),memberCountInfo.getCouponsCount(),memberCountInfo.getIntegralCount());
                    }

                    // Only an ecardState of exactly "1" marks the card as having an e-card; any
                    // other value, such as "0", sets false.
                    if(memberCountInfo.getEcardState().equals("1")){
                        cardMoneyBean.setHasEcard(true);
                    }else{
                        cardMoneyBean.setHasEcard(false);
                    }


                    cardInfoBean.setCardMoneyBean(cardMoneyBean);
                }
                // Called after the loop so rows render with their CardMoneyBean already set.
                cardInfoAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(int code, String msg) {
                super.onFailed(code, msg);
                // A failed list request closes the screen instead of showing an empty list.
                finish();
            }
        });
    }


    /**
     * 设置电子卡为默认
     */
    public void setDefaultCard(VipCardInfoBean vipCardInfoBean) {

        // Uses the e-card number, which the click handler may have replaced with the card number.
        Map<String, String> parms = HttpPackageParams.setDefaultCardParams(
                vipCardInfoBean.getEcardNo(),
                vipCardInfoBean.getCompany(),
                vipCardInfoBean.getName(),
                vipCardInfoBean.getTntCode(),
                vipCardInfoBean.getUserId());
        XHttp.getInstance().post(this, HttpConfig.PAY_SET_DEFAULTCARD, parms, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                // Records against the current user's phone that a default has been selected, then
                // closes the screen; only success closes it.
                spManager.saveSelectDefaultUser(spManager.getUserPhone(), true);
                finish();
            }


            @Override
            public void onFailed(String code, String msg) {
                // On failure only the base handling runs and the screen stays open, so the user
                // can pick again.
                super.onFailed(code, msg);
            }
        });
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_change_cardinfo;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }





    public interface PostListener{
        void onFinish();
    }
}
