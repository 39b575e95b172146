/*
 * Runs the e-card recharge screen: it loads the card's balance and totals, the pay modes, the
 * minimum recharge notice and the tiered recharge tiles, then creates a recharge order. The user
 * either types an amount or taps a tile. A typed amount highlights the tile with the same charge
 * and, after a 500 ms pause, asks the server for a rebate preview. That preview response also
 * supplies the station code and name later sent with the order. The pay-mode list click sets
 * payType, which decides the submit path: pay type "81" opens RechargeScrapingCardActivity, and
 * any other type needs the agreement ticked before the order request. A successful order stores
 * the order id and a flag in MMKV and closes the screen.
 */
package com.solviza.www.car.owner.activity;

import android.androidlib.net.HttpCallBack;
import android.androidlib.net.XHttp;
import android.androidlib.utils.JSONUtils;
import android.androidlib.utils.LogUtil;
import android.androidlib.utils.StringUtils;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.framelib.crash.CrashReportUtil;
import com.android.framelib.gson.GsonUtil;
import com.android.framelib.util.Constants;
import com.android.framelib.util.MMKVUtils;
import com.android.framelib.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.adapter.EcardRechargeHorizontalAdapter;
import com.solviza.www.car.owner.adapter.OrderPayTypeBottomAdapter;
import com.solviza.www.car.owner.appRefactor.NewWebPageActivity;
import com.solviza.www.car.owner.base.BaseActivity;
import com.solviza.www.car.owner.bean.ElectronicCardBean;
import com.solviza.www.car.owner.bean.PayModelList;
import com.solviza.www.car.owner.bean.RechargeLimitBean;
import com.solviza.www.car.owner.bean.RechargeRequestBean;
import com.solviza.www.car.owner.bean.RechargeRules;
import com.solviza.www.car.owner.bean.RechargeSuccessBean;
import com.solviza.www.car.owner.bean.VipCardInfoBean;
import com.solviza.www.car.owner.filter.NumberDecimalFilter;
import com.solviza.www.car.owner.net.HttpConfig;
import com.solviza.www.car.owner.net.HttpPackageParams;
import com.solviza.www.car.owner.utils.OrderUtil;
import com.solviza.www.car.owner.utils.RechargeOrderUtil;
import com.solviza.www.car.owner.utils.TextInputHelper;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Serves as the click listener for the submit, estimate, checkbox, label and agreement views, and
 * as the item listener for the recharge tile grid.
 */
public class RechargeActivity extends BaseActivity implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener {

    private OrderPayTypeBottomAdapter orderPaySelectBottomAdapter;
    private ImageView ivPayArrow;
    private RecyclerView recyclerview;
    private LinearLayout ll_pay_type;
    private RecyclerView rvRechargeRule;
    private EcardRechargeHorizontalAdapter rechargeHorizontalAdapter;

    private TextView tvAgreement;
    private CheckBox checkboxCheck;
    private TextView tvCheck;
    private TextView tvSubmit;

    private TextView tvEcardBalance;
    private TextView tvRechargeTotal;
    private TextView tvRebateTotal;
    private EditText etRechargeMoney;
    private VipCardInfoBean vipCardInfoBean;
    /**
     * The card number from the intent, used for the balance, pay-mode, rebate and order requests;
     * the minimum-limit request and the physical-card screen read the bean's own card number
     * instead.
     */
    private String ecardNo;
    /**
     * Stays null until a pay-mode row is tapped; the submit branch rejects an empty value.
     */
    private String payType;
    private Button btRebateMoney;
    private TextView tvRebateMoneyValue;
    /**
     * Created in doBusiness, after initViews has registered the text watcher; while it is null,
     * edits only reset the rebate label.
     */
    private Handler handler;
    /**
     * Overwritten by every topUpGift response that parses, and copied into the order request; it
     * stays empty until the first response arrives.
     */
    private String onLineRechargeCode = "";
    private String onLineRechargeName = "";
    /**
     * The pay-mode list is split in two. openList is shown first, and closeList is appended when
     * the "more" row is tapped. payList is the list handed to the adapter.
     */
    private List<PayModelList.PayTypeList> openList = new ArrayList<>();
    private List<PayModelList.PayTypeList> closeList = new ArrayList<>();
    private List<PayModelList.PayTypeList> payList = new ArrayList<>();

    @Override
    public int setLayoutId() {
        return R.layout.activity_recharge;
    }


    private boolean isClose = true;
    private TextView rvRechargeLimt;
    /**
     * Filled only once, from the first rebate response that carries a send amount; each rule's
     * select flag drives the highlighted tile.
     */
    private List<RechargeRules.RulesDTO> fastRechargeulesList = new ArrayList<>();
    TextInputHelper textInputHelper;


    @Override
    public void initVariables() {

        setTitle("充值");
        // A null bean shows a toast and closes the screen. The calls that need the bean are skipped.
        vipCardInfoBean = (VipCardInfoBean) getIntent().getSerializableExtra("vipCardInfoBean");
        if (vipCardInfoBean == null) {
            ToastUtils.showCenter("未获取到用户信息,请返回重新进入获取");
            finish();
        }
        ecardNo = getIntent().getStringExtra("ecardNo");
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        ll_pay_type = findViewById(R.id.ll_pay_type);
        ivPayArrow = findViewById(R.id.iv_pay_arrow);
        rvRechargeLimt = findViewById(R.id.rv_recharge_limt);
        rvRechargeRule = findViewById(R.id.rv_recharge_rule);
        checkboxCheck = findViewById(R.id.checkbox_check);
        tvCheck = findViewById(R.id.tv_check);
        tvAgreement = findViewById(R.id.tv_agreement);
        tvSubmit = findViewById(R.id.tv_submit);
        textInputHelper = new TextInputHelper(tvSubmit, false);
        tvEcardBalance = findViewById(R.id.tv_ecardBalance);
        tvEcardBalance.setText("0");
        etRechargeMoney = findViewById(R.id.et_recharge_money);
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(14, true);//true为dp，false为像素
        SpannableString spannableString = new SpannableString("请输入充值金额!");//这里输入自己想要的提示文字
        spannableString.setSpan(ass, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        etRechargeMoney.setHint(spannableString);
        etRechargeMoney.setFilters(new InputFilter[]{new NumberDecimalFilter().setDigits(2)});
        if (vipCardInfoBean != null) {
            // Requests with amount "0" before any input so the tiles and station fields are loaded
            // early; the rebate label shows the server's send amount for zero.
            topUpGift(ecardNo, "0", vipCardInfoBean.getUserId(), vipCardInfoBean.getTntCode());
        }
        etRechargeMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (handler != null) {
                    LogUtil.d("移除延迟任务 ");
                    // Runs only for a positive number. It first highlights any tile whose charge
                    // equals the amount, then cancels the pending request and schedules a new one
                    // 500 ms later. Typing "1", "10" and "100" quickly therefore sends one
                    // request, for 100. An empty or zero amount cancels the pending request and
                    // resets the label.
                    if (!TextUtils.isEmpty(s.toString().trim()) && Double.parseDouble(s.toString().trim()) > 0) {
                        double parseDouble = Double.parseDouble(s.toString().trim());
                        matchingMoney(parseDouble);
                        handler.removeCallbacksAndMessages(null);

                        LogUtil.d("重新开始延迟任务 ");
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                LogUtil.d("执行延迟任务 ");
                                if (vipCardInfoBean != null) {
                                    // s is the live Editable, so the check reads the text as it
                                    // stands when the delay ends, not as it was when the task was
                                    // posted.
                                    if (s != null && !TextUtils.isEmpty(s.toString().trim()) && Double.parseDouble(s.toString().trim()) > 0) {
                                        try {
                                            topUpGift(ecardNo,s.toString().trim(), vipCardInfoBean.getUserId(), vipCardInfoBean.getTntCode());
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            CrashReportUtil.getInstance().postException(e);
                                        }
                                    }
                                }
                            }
                        }, 500);
                    } else {
                        handler.removeCallbacksAndMessages(null);
                        tvRebateMoneyValue.setText("    0");
                    }
                } else {
                    tvRebateMoneyValue.setText("    0");
                }
            }
        });

        tvRechargeTotal = findViewById(R.id.tv_rechargeTotal);
        tvRebateTotal = findViewById(R.id.tv_rebateTotal);
        recyclerview = findViewById(R.id.recyclerview);
        btRebateMoney = findViewById(R.id.bt_rebate_money);
        tvRebateMoneyValue = findViewById(R.id.tv_rebate_money_value);
        // A failed balance request closes the screen.
        findMemberSavingCount(ecardNo);
        orderPaySelectBottomAdapter = new OrderPayTypeBottomAdapter(R.layout.fragment_order_pay_select_item_layout_icon_small, payList);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(orderPaySelectBottomAdapter);
        orderPaySelectBottomAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Keeps a single selection: all flags are cleared, the tapped row is flagged, and
                // its pay model type becomes payType.
                for (int i = 0; i < payList.size(); i++) {
                    payList.get(i).setSelect(false);
                }
                PayModelList.PayTypeList dto = payList.get(position);
                dto.setSelect(true);
                //设置当前选中的支付方式
                payType = dto.getPayModelType();
                orderPaySelectBottomAdapter.notifyDataSetChanged();
            }
        });
        tvAgreement.setOnClickListener(this);
        ll_pay_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //展开其余支付方式
                payList.addAll(closeList);
                ll_pay_type.setVisibility(View.GONE);
                orderPaySelectBottomAdapter.setNewData(payList);
            }
        });


        // Lays the recharge tiles out in three columns; taps go to this activity's onItemClick.
        GridLayoutManager manager = new GridLayoutManager(mContext, 3);
        rvRechargeRule.setLayoutManager(manager);
        rechargeHorizontalAdapter=new EcardRechargeHorizontalAdapter(R.layout.item_entity_recharge_card_layout, fastRechargeulesList);
        rvRechargeRule.setAdapter(rechargeHorizontalAdapter);
        rechargeHorizontalAdapter.setOnItemClickListener(this);
    }

    /**
     * Posts the card number; on success the balance is shown as-is and both totals with a "¥ "
     * prefix.
     */
    private void findMemberSavingCount(String ecardNo) {
        Map<String, String> ecardParms = HttpPackageParams.getCardNumParms(ecardNo);
        LogUtil.d("请求参数: " + GsonUtil.gsonString(ecardParms));
        XHttp.getInstance().post(this, HttpConfig.FIND_MEMBER_SAVING_COUNT, ecardParms, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                ElectronicCardBean bean = GsonUtil.GsonToBean(result, ElectronicCardBean.class);
                tvEcardBalance.setText(bean.getEcardBalance());
                tvRechargeTotal.setText("¥ " + bean.getRechargeTotal());
                tvRebateTotal.setText("¥ " + bean.getRebateTotal());
            }

            @Override
            public void onFailed(int errorCode, String message) {
                super.onFailed(errorCode, message);
                finish();
            }
        });
    }

    @Override
    public void doBusiness() {
        tvSubmit.setOnClickListener(this);
        tvCheck.setOnClickListener(this);
        checkboxCheck.setOnClickListener(this);
        btRebateMoney.setOnClickListener(this);
        handler = new Handler();
        // Runs once per creation, unlike the pay modes, which reload on every resume.
        getLimitRecharge();
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            getPayModelList(ecardNo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces openList and closeList only when the server returns them non-empty, so an empty
     * response keeps the previous lists. The "more" row is shown only when closeList has entries.
     */
    public void getPayModelList(String ecardNo) {
        if (ecardNo != null) {
            OrderUtil.getPayModelList(this, vipCardInfoBean.getTntCode(), ecardNo, "3", new HttpCallBack<String>() {
                @Override
                public void onSuccess(String result) {
                    if (StringUtils.isNotEmpty(result)) {
                        PayModelList payModelList = GsonUtil.GsonToBean(result, PayModelList.class);
                        if (payModelList != null) {
                            if (payModelList.getOpenList() != null && payModelList.getOpenList().size() > 0) {
                                openList = payModelList.getOpenList();
                            }
                            if (payModelList.getCloseList() != null && payModelList.getCloseList().size() > 0) {
                                closeList = payModelList.getCloseList();
                                ll_pay_type.setVisibility(View.VISIBLE);
                            } else {
                                //否则直接隐藏下
                                ll_pay_type.setVisibility(View.GONE);
                            }
                            // payList and openList become the same list object, so the expand
                            // click also adds the closed modes to openList.
                            payList = openList;
                            orderPaySelectBottomAdapter.setNewData(payList);
                        }
                    }
                }
            });
        } else {
            ToastUtils.showCenter("获取支付列表失败,请返回后重试");
        }
    }

    /**
     * Compares each tile's charge as a double against the amount. Typing 100 flags a tile whose
     * charge is "100" or "100.00", since both parse to 100.0; 100.5 flags none and clears every
     * tile.
     */
    private void matchingMoney(double selectPayAmount) {
        for (RechargeRules.RulesDTO rulesDTO : fastRechargeulesList) {
            if (Double.parseDouble(rulesDTO.getCharge())==selectPayAmount) {
                rulesDTO.setSelect(true);
            } else {
                rulesDTO.setSelect(false);
            }
        }
        rechargeHorizontalAdapter.setNewData(fastRechargeulesList);
    }

    /**
     * Rejects an empty amount. Otherwise it builds the request from constants, the stored user
     * phone (as both creator and terminal id), the station fields from the last rebate response
     * and the chosen payType. Success writes isShowFetch=true and the new OrderId to the default
     * MMKV holder before finishing; failure shows the server's message.
     */
    private void createRechargeOrder() {

        String orderMoney = etRechargeMoney.getText().toString().trim();
        if (TextUtils.isEmpty(orderMoney)) {
            ToastUtils.showCenter("请输入充值金额");
            return;
        }
        RechargeRequestBean rechargeRequestBean = new RechargeRequestBean();
        rechargeRequestBean.setCardNo(ecardNo);
        rechargeRequestBean.setCardType(Constants.cardType);
        rechargeRequestBean.setCreator(spManager.getUserPhone());
        rechargeRequestBean.setInvoiceStatus(Constants.InvoiceStatusNO);
        if (vipCardInfoBean != null) {
            rechargeRequestBean.setUserId(vipCardInfoBean.getUserId());
            rechargeRequestBean.setPayAmount(orderMoney);
            rechargeRequestBean.setSrcCode(Constants.srcCode);
            rechargeRequestBean.setSrcType(Constants.srcType);
            rechargeRequestBean.setStationCode(onLineRechargeCode);
            rechargeRequestBean.setStationName(onLineRechargeName);
            rechargeRequestBean.setTenantId(vipCardInfoBean.getTntCode());
            rechargeRequestBean.setTermId(spManager.getUserPhone());
            rechargeRequestBean.setTransChannel(Constants.transChannel);
            rechargeRequestBean.setUserType(Constants.userType);
            rechargeRequestBean.setPayType(payType);
            RechargeOrderUtil.getInstance().recharge(this, rechargeRequestBean, new HttpCallBack<String>() {
                @Override
                public void onSuccess(String result) {
                    RechargeSuccessBean dataBean = GsonUtil.GsonToBean(result, RechargeSuccessBean.class);
                    MMKVUtils.defaultHolder().encode("isShowFetch", true);
                    MMKVUtils.defaultHolder().encode("OrderId", dataBean.getOrderId());
                    finish();
                }

                @Override
                public void onFailed(int errorCode, String message) {
                    super.onFailed(errorCode, message);
                    ToastUtils.showCenter(message);
                }
            });
        } else {
            ToastUtils.showCenter("未获取到用户信息请返回后重新进入");
        }
    }

    /**
     * Asks the server for the rebate on an amount. The amount is parsed as a BigDecimal first, so
     * a non-numeric value goes straight to the catch without touching any field. The station
     * fields are stored before the send-amount check, so an empty sendAmont still updates them but
     * leaves the label and the tiles unchanged.
     */
    private void topUpGift(String ecardNo, String amount, String userId, String tntCode) {
        Map<String, String> params = HttpPackageParams.getTopUpGiftParams(ecardNo, amount, userId, tntCode);
        XHttp.getInstance().post(this, HttpConfig.RECHARGE_TOPUPGIFT, params, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject json = new JSONObject(result);
                    BigDecimal bigDecimal = new BigDecimal(amount);
                    onLineRechargeCode = JSONUtils.getString(json, "stationCode", "");
                    onLineRechargeName = JSONUtils.getString(json, "stationName", "");
                    String sendAmont = JSONUtils.getString(json, "sendAmont", "");
                    if (StringUtils.isEmpty(sendAmont)) return;
                    // Rounds half-up to two places and then formats with "0.00#". For example,
                    // "12.345" becomes 12.35 and shows as "12.35", and "5" becomes 5.00 and shows
                    // as "5.00".
                    BigDecimal sendAmontBigDecimal = new BigDecimal(sendAmont).setScale(2, BigDecimal.ROUND_HALF_UP);
                    DecimalFormat decimalFormat = new DecimalFormat("0.00#");
                    tvRebateMoneyValue.setText("    " + decimalFormat.format(sendAmontBigDecimal));
                    // Loads the tiles from the same response only while the list is empty, so
                    // later amount changes never replace the tiles or their selection.
                    if (fastRechargeulesList.size() == 0) {
                        RechargeRules rechargeRules = GsonUtil.GsonToBean(result, RechargeRules.class);
                        fastRechargeulesList = rechargeRules.getRules();
                        rechargeHorizontalAdapter.setNewData(fastRechargeulesList);
                        LogUtil.d("设置阶梯规则");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Parse errors are reported to the crash service rather than shown to the
                    // user.
                    CrashReportUtil.getInstance().postException(e);

                }
            }

            @Override
            public void onFailed(int errorCode, String message) {
                super.onFailed(errorCode, message);

            }
        }, false);
    }

    @Override
    public void onClick(View v) {
        // The agreement checkbox must be ticked before an order is created.
        switch (v.getId()) {
            // Requests the rebate for the current text at once, with no delay and no tile
            // matching.
            case R.id.bt_rebate_money://预估返利金额
                String money = etRechargeMoney.getText().toString().trim();
                if (!TextUtils.isEmpty(money)) {
                    topUpGift(ecardNo, money, vipCardInfoBean.getUserId(), vipCardInfoBean.getTntCode());
                } else {
                    ToastUtils.showCenter("请输入充值金额");
                }
                break;
            case R.id.checkbox_check:
                break;
            case R.id.tv_check:
                if (checkboxCheck.isChecked()) {
                    // Flips the box when the label is tapped. A tap on the box itself is
                    // toggled by Android.
                    checkboxCheck.setChecked(false);
                } else {
                    checkboxCheck.setChecked(true);
                }
                break;
            case R.id.tv_agreement:
                Intent intent = new Intent(RechargeActivity.this, NewWebPageActivity.class);
                intent.putExtra(NewWebPageActivity.TITLE_KEY, "充值服务说明");
                intent.putExtra(NewWebPageActivity.URL_KEY, HttpConfig.VALUECARDPRIVACY);
                intent.putExtra(NewWebPageActivity.SHOW_TITLE, false);
                startActivity(intent);
                break;
            case R.id.tv_submit:
                // Pay type "81" opens the physical card screen before the agreement check. Other
                // types need both a pay type and a ticked box; when both are missing, the unticked
                // box is reported first.
                if ("81".equals(payType)) {
                    toRechargePhysicalCard();

                } else {
                    if (!TextUtils.isEmpty(payType) && checkboxCheck.isChecked()) {
                        createRechargeOrder();
                    } else {
                        if (!checkboxCheck.isChecked()) {
                            ToastUtils.showCenter("请勾选协议");
                        } else {
                            ToastUtils.showCenter("请选择支付类型");
                        }
                    }
                }
                break;
        }
    }


    /**
     * Uses the bean's card number and tenant code. The notice is shown only for a minimum above
     * zero, for example "最低起充金额50元!"; otherwise the label keeps its layout visibility.
     */
    private void getLimitRecharge() {
        if (vipCardInfoBean == null) {
            return;
        }
        Map<String, String> params = HttpPackageParams.getLimitRecharge(vipCardInfoBean.getEcardNo(),vipCardInfoBean.getTntCode());
        LogUtil.d("请求参数: " + GsonUtil.gsonString(params));
        XHttp.getInstance().post(this, HttpConfig.RECHARGE_LIMITRULE, params, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    RechargeLimitBean rechargeRules = GsonUtil.GsonToBean(result, RechargeLimitBean.class);
                    if ((rechargeRules.getMinRecharge() != null) && (rechargeRules.getMinRecharge().compareTo(BigDecimal.ZERO) > 0)) {
                        rvRechargeLimt.setVisibility(View.VISIBLE);
                        rvRechargeLimt.setText("最低起充金额" + rechargeRules.getMinRecharge() + "元!");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String resultCode, String message) {
                super.onFailed(resultCode, message);
            }
        }, false, false);
    }
    /**
     * Passes the tenant code, the bean's card number and the company from the member bean; no
     * amount is passed.
     */
    private void toRechargePhysicalCard() {
        Intent intent = new Intent(this,RechargeScrapingCardActivity.class);
        intent.putExtra("tenantId",vipCardInfoBean.getTntCode());
        intent.putExtra("cardNo",vipCardInfoBean.getEcardNo());
        intent.putExtra("company",vipCardInfoBean.getCompany());
        startActivity(intent);
    }
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Clears all tiles, flags the tapped one and redraws the grid.
        for (RechargeRules.RulesDTO rulesDTO : fastRechargeulesList) {
            rulesDTO.setSelect(false);
        }
        fastRechargeulesList.get(position).setSelect(true);
        rechargeHorizontalAdapter.setNewData(fastRechargeulesList);
        // Writing the charge into the field fires the text watcher, which matches the tile again
        // and schedules the delayed rebate request.
        etRechargeMoney.setText(  fastRechargeulesList.get(position).getCharge());
    }
}
