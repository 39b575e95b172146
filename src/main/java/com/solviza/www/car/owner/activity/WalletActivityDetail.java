/*
 * Shows the detail page of one member card and routes its actions. The card bean comes from the
 * launching intent, and doBusiness fills the header with company, card number, points, coupons and
 * balance. It then starts two independent requests: one fetches a dynamic code that is drawn as a
 * CODE_128 barcode on a worker thread and shown masked on the UI thread, and the other fills the
 * card's activity list. doBusiness relies on the bean read in initVariables and the views found in
 * initViews. Clicks on the header and list items open password reset, bills, recharge, real-name,
 * open-card, ticket, plate-payment or web pages.
 */
package com.solviza.www.car.owner.activity;

import android.androidlib.net.HttpCallBack;
import android.androidlib.net.XHttp;
import android.androidlib.ui.view.alertview.AlertView;
import android.androidlib.ui.view.alertview.OnItemClickListener;
import android.androidlib.utils.JSONUtils;
import android.androidlib.utils.LogUtil;
import android.androidlib.utils.ThreadManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.framelib.gson.GsonUtil;
import com.android.framelib.util.AppUtils;
import com.google.zxing.BarcodeFormat;
import com.king.zxing.util.CodeUtils;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.adapter.CommonCardDetailAdapter;
import com.solviza.www.car.owner.appRefactor.NewWebPageActivity;
import com.solviza.www.car.owner.base.BaseActivity;
import com.solviza.www.car.owner.bean.CardDetailActivityBean;
import com.solviza.www.car.owner.bean.CardMoneyBean;
import com.solviza.www.car.owner.bean.VipCardInfoBean;
import com.solviza.www.car.owner.net.HttpConfig;
import com.solviza.www.car.owner.net.HttpPackageParams;
import com.solviza.www.car.owner.utils.RechargeOrderUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class WalletActivityDetail extends BaseActivity implements View.OnClickListener {

    /**
     * Card passed in under the "vipCardInfoBean" extra; when it is null, doBusiness does nothing
     * and no request is sent.
     */
    private VipCardInfoBean vipCardInfoBean;
    private RecyclerView rvCommon;
    private CommonCardDetailAdapter companyRightAdapter;
    private TextView tv_money;
    /**
     * Taken from vipCardInfoBean in doBusiness; its isHasEcard flag decides the recharge label and
     * where the recharge and balance entries lead.
     */
    private CardMoneyBean cardMoneyBean;
    /**
     * Code returned by the dynamic-code request; it is both encoded in the barcode and shown
     * masked in tvNumber.
     */
    private String dymNumber;
    /**
     * Written on the worker thread in createBarCode and read on the UI thread in the posted
     * runnable.
     */
    private Bitmap barCodeBitmap;
    private ImageView ivBarCode;
    private TextView tvNumber;
    private TextView card_num_top;
    private TextView card_name_top;
    /**
     * Card number used for the dynamic-code request, filled from getNumber.
     */
    private String number;
    private TextView integration_top_tv;
    private TextView ticket_top_tv;
    private TextView money_top_tv;

    @Override
    public void initVariables() {
        vipCardInfoBean = (VipCardInfoBean) getIntent().getSerializableExtra("vipCardInfoBean");
    }

    //子布局实现
    @Override
    public int setLayoutId() {
        return R.layout.wallactivity_detail;
    }

    //子布局实现
    @Override
    public void initViews(Bundle savedInstanceState) {
        ivBarCode = findViewById(R.id.iv_bar_code);
        tvNumber = findViewById(R.id.tv_number);
        card_name_top = findViewById(R.id.card_name_top);
        card_num_top = findViewById(R.id.card_num_top);

        tv_money = findViewById(R.id.tv_money);


        integration_top_tv = findViewById(R.id.integration_top_tv);
        ticket_top_tv = findViewById(R.id.ticket_top_tv);
        money_top_tv = findViewById(R.id.money_top_tv);


        findViewById(R.id.iv_change_pwd).setOnClickListener(this);

        findViewById(R.id.ll_recharge).setOnClickListener(this);
        findViewById(R.id.ll_ticket_top).setOnClickListener(this);
        findViewById(R.id.money_top).setOnClickListener(this);
        findViewById(R.id.ll_integration_top).setOnClickListener(this);
        rvCommon = findViewById(R.id.rv_common);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvCommon.setLayoutManager(linearLayoutManager);
        // companyRightsBeanList is a field with an initializer, so it is already a non-null empty
        // list here; getActivityList later refills this same list object in place and then
        // notifies the adapter.
        companyRightAdapter = new CommonCardDetailAdapter(R.layout.item_company_right, companyRightsBeanList);
        rvCommon.setAdapter(companyRightAdapter);
        companyRightAdapter.setMyOnItemChildClickListener(new CommonCardDetailAdapter.MyOnItemChildClickListener() {
            @Override
            public void onItemChildClick(CardDetailActivityBean.DetailActivityBean obj) {
                // An icon type of "1" marks the plate-number payment entry, which needs a server
                // check first; any other type just opens the item's URL with an empty title and
                // the title flag off.
                if ("1".equals(obj.getIconType())) {
                    getPlateNumberPayOpenFlag();
                } else {
                    toWeb("", obj.getUrl(), false);
                }
            }
        });
    }

    /**
     * Opens NewWebPageActivity; isQG is forwarded under the SHOW_TITLE key.
     */
    private void toWeb(String title, String url, boolean isQG) {
        Intent intent = new Intent(WalletActivityDetail.this, NewWebPageActivity.class);
        intent.putExtra(NewWebPageActivity.TITLE_KEY, title);
        intent.putExtra(NewWebPageActivity.URL_KEY, url);
        intent.putExtra(NewWebPageActivity.SHOW_TITLE, isQG);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        // Nothing is reloaded on resume, so balances and the list reflect the data loaded when the
        // page was built.
        super.onResume();
    }

    //子布局实现
    @Override
    public void doBusiness() {
        if (vipCardInfoBean != null) {
            cardMoneyBean = vipCardInfoBean.getCardMoneyBean();
            setTitle(vipCardInfoBean.getCompany());
            card_name_top.setText(vipCardInfoBean.getCompany());
            card_num_top.setText("卡号:" + vipCardInfoBean.getEcardNo());
            // With an e-card the button reads recharge, otherwise it reads open card; onClick uses
            // the same flag to pick its target page.
            if (cardMoneyBean.isHasEcard()) {
                tv_money.setText("充值");
            } else {
                tv_money.setText("开卡");
            }
            integration_top_tv.setText(cardMoneyBean.getPoint());
            ticket_top_tv.setText(cardMoneyBean.getCoupon());
            money_top_tv.setText(cardMoneyBean.getMoney());
            // The dynamic-code and activity-list requests run independently, and each callback
            // updates only its own views.
            getDymCode();
            getActivityList();
        }
    }


    List<CardDetailActivityBean> companyRightsBeanList = new ArrayList<>();

    /**
     * 获取该卡关联的权益
     */
    private void getActivityList() {
        // The request is keyed by the card's e-card number and tenant code.
        Map<String, String> companyRightsPackageParams = HttpPackageParams.getCardDetailActivityListParams(vipCardInfoBean.getEcardNo(), vipCardInfoBean.getTntCode());
        LogUtil.d("请求参数" + GsonUtil.gsonString(companyRightsPackageParams));
        XHttp.getInstance().post(this, HttpConfig.CARD_DETAIL_ACTIVITY_LIST, companyRightsPackageParams, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String responseInfo) {
                List<CardDetailActivityBean> companyRightsBeans = GsonUtil
                        .jsonToList(responseInfo, CardDetailActivityBean.class);
                // When parsing gives null, the list and adapter keep their old contents.
                if (companyRightsBeans == null) {
                    return;
                }
                // Clearing before addAll replaces the contents instead of appending, so a repeated
                // load does not duplicate rows.
                companyRightsBeanList.clear();
                companyRightsBeanList.addAll(companyRightsBeans);
                companyRightAdapter.notifyDataSetChanged();

            }
        });
    }

    /**
     * 查询车牌代付是否开通
     */
    private void getPlateNumberPayOpenFlag() {
        // Only the tenant code is sent, so the open flag is per company rather than per card.
        Map<String, String> lastOilPackageParams = HttpPackageParams.getPlateNumberPayOpenFlagParams(
                vipCardInfoBean.getTntCode());
        LogUtil.d("请求参数" + GsonUtil.gsonString(lastOilPackageParams));
        XHttp.getInstance().post(getActivity(), HttpConfig.PLATE_NUMBERPAY_OPENFLAG, lastOilPackageParams, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String responseInfo) {
                // A missing openStatus defaults to "", which falls into the not-open branch and
                // shows the dialog.
                String openStatus = JSONUtils.getString(responseInfo, "openStatus", "");
                if ("1".equals(openStatus)) {//已开通
                    LogUtil.d("已开通");
                    Bundle bundle = new Bundle();
                    bundle.putString("ecardNo", vipCardInfoBean.getEcardNo());
                    bundle.putString("tntcode", vipCardInfoBean.getTntCode());
                    // SelectCarPayTypeActivity receives the card under the keys "ecardNo" and
                    // "tntcode".
                    startActivity(SelectCarPayTypeActivity.class, bundle);
                } else {//未开通
                    showDialog();
                }
            }

            // Failures only go to the base callback; no dialog or navigation follows.
            @Override
            public void onFailed(String errcode, String errinfo) {
                super.onFailed(errcode, errinfo);
            }
        });
    }

    //未开通
    private void showDialog() {
        // Single-button notice that the company has not opened plate payment; the click handler is
        // empty and the dialog is cancelable.
        new AlertView("", "该公司尚未开通车牌付功能，敬请期待。", null, new String[]{"确定"}, null,
                this, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {

            }
        }).setCancelable(true).show();
    }

    /**
     * The request uses the card stored as current in spManager, not the card from the intent, and
     * it returns early when no current card is stored.
     */
    private void getDymCode() {
        LogUtil.d("获取动态二维码 getDymCode 获取会员动态码");
        if (spManager.getCurrentCardInfo(VipCardInfoBean.class) == null) return;
        LogUtil.d("卡信息卡号 = " + number);
        number = getNumber();
        Map<String, Object> getetchUserDymCodeParms = HttpPackageParams.getetchUserDymCodeParms(number);
        LogUtil.d("请求参数: " + GsonUtil.gsonString(getetchUserDymCodeParms));
        XHttp.getInstance().post(this, HttpConfig.FETCH_USER_DYMCODE, getetchUserDymCodeParms, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String responseInfo) {
                // An absent cardNum becomes "", and createCode then skips drawing the barcode.
                String cardNum = JSONUtils.getString(responseInfo, "cardNum", "");
                WalletActivityDetail.this.dymNumber = cardNum;
                createCode();
            }

            @Override
            public void onFailed(int errcode, String errInfo) {
                super.onFailed(errcode, errInfo);
            }
        }, false);
    }

    private void createCode() {
        if (!TextUtils.isEmpty(dymNumber)) {
            createBarCode(dymNumber);
        }
    }

    //创建条形码
    private void createBarCode(String number) {
        // Returns before any background work when the view is missing.
        if (ivBarCode == null) {
            return;
        }
        // The layout-param sizes go through dip2px below, so they are treated as dp values.
        int width = ivBarCode.getLayoutParams().width;
        int height = ivBarCode.getLayoutParams().height;
        LogUtil.d("动态码 = " + dymNumber);
        // Barcode encoding runs on the download pool to keep it off the main thread; only the view
        // updates are posted back with runOnUiThread.
        ThreadManager.getDownloadPool().execute(() -> {
            barCodeBitmap = null;
            barCodeBitmap = CodeUtils.createBarCode(number, BarcodeFormat.CODE_128, AppUtils.dip2px(WalletActivityDetail.this, width), AppUtils.dip2px(WalletActivityDetail.this, height), null, false);
            runOnUiThread(() -> {
                ivBarCode.setImageBitmap(barCodeBitmap);
                //中间六位用*号遮盖
                String code = dymNumber;
                if (!TextUtils.isEmpty(code) && !"0".equals(code)) {
                    // For an 18-character code, length is 9, so the text keeps characters 0 to 5,
                    // inserts six stars and keeps characters 12 to 17, which hides the middle six.
                    int length = code.length() / 2;
                    String newCode = code.substring(0, length - 3) + "******" + code.substring(length + 3, code.length());
                    tvNumber.setText(newCode);
                }
            });

        });
    }

    /*
    获取卡号，优先取电子卡号，取不到的话取卡号
     */
    public String getNumber() {
        String carPayNumber = "";
        if (spManager.getCurrentCardInfo(VipCardInfoBean.class) != null) {
            carPayNumber = spManager.getCurrentCardInfo(VipCardInfoBean.class).getEcardNo();
            if (TextUtils.isEmpty(carPayNumber) && spManager.getCurrentCardInfo(VipCardInfoBean.class) != null && !TextUtils.isEmpty(spManager.getCurrentCardInfo(VipCardInfoBean.class).getCardNumber())) {
                carPayNumber = spManager.getCurrentCardInfo(VipCardInfoBean.class).getCardNumber();
            }
        }

        return carPayNumber;
    }

    @Override
    public void onClick(View v) {
        // One intent is shared by all branches; each branch adds only the extras its target page
        // reads.
        Intent intent = new Intent();
        switch (v.getId()) {

            case R.id.iv_change_pwd:
                intent.putExtra("cardNum", vipCardInfoBean.getEcardNo());
                startActivity(intent, ResetPassWordActivity.class);
                break;
            // Type 0 opens the bill page for points; type 1 in the balance branch opens it for
            // money.
            case R.id.ll_integration_top:
                intent.putExtra("type", 0);
                intent.putExtra("vipCardInfoBean", vipCardInfoBean);
                intent.putExtra("cardMoney", cardMoneyBean);
                startActivity(intent, BillActivity.class);
                break;
            case R.id.ll_recharge:
                // With an e-card, recharge first checks verification status: success goes to
                // RechargeActivity, and failure goes to RealNameConfirmActivity with
                // isJumpRecharge set so that recharge can follow.
                if (cardMoneyBean.isHasEcard()) {
                    RechargeOrderUtil.getInstance().checkVerifyStatus(getActivity(), vipCardInfoBean.getEcardNo(), new RechargeOrderUtil.RechargeCheckVerifyCallback() {
                        @Override
                        public void success() {
                            Intent intent = new Intent();
                            intent.putExtra("vipCardInfoBean", vipCardInfoBean);
                            intent.putExtra("ecardNo", vipCardInfoBean.getEcardNo());
                            startActivity(intent, RechargeActivity.class);
                        }

                        @Override
                        public void onfailed(String errCode, String msg) {
                            Intent intent = new Intent();
                            intent.putExtra("vipCardInfoBean", vipCardInfoBean);
                            intent.putExtra("ecardNo", vipCardInfoBean.getEcardNo());
                            intent.putExtra("isJumpRecharge", true);
                            startActivity(intent, RealNameConfirmActivity.class);
                        }
                    });
                } else {
                    intent.putExtra("vipCardInfoBean", vipCardInfoBean);
                    intent.putExtra("ecardNo", vipCardInfoBean.getEcardNo());
                    startActivity(intent, OpenSavingsCardActivity.class);
                }
                break;
            case R.id.ll_ticket_top:
                // Tickets are listed per company, so only the tenant code is passed.
                intent.putExtra("tnt_code", vipCardInfoBean.getTntCode());
                startActivity(intent, TicketActivity.class);
                break;
            case R.id.money_top:
                // Without an e-card there is no balance to show, so the entry leads to opening a
                // card, the same as recharge.
                if (cardMoneyBean.isHasEcard()) {
                    intent.putExtra("type", 1);
                    intent.putExtra("vipCardInfoBean", vipCardInfoBean);
                    intent.putExtra("cardMoney", cardMoneyBean);
                    startActivity(intent, BillActivity.class);
                } else {
                    intent.putExtra("vipCardInfoBean", vipCardInfoBean);
                    intent.putExtra("ecardNo", vipCardInfoBean.getEcardNo());
                    startActivity(intent, OpenSavingsCardActivity.class);

                }
                break;

        }
    }


}
