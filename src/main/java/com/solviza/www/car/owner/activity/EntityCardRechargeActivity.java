/*
 * Recharges a physical card. The card number, balance and tenant code come from the launching
 * intent. doBusiness then loads three things: the payment types, a grid of preset amounts with
 * their rebates, and the minimum recharge rule. The amount can be typed or taken from a preset
 * tile. Typed amounts are debounced through handler before the rebate is queried, and a tile tap
 * fills the same edit text. Submit needs a chosen payType and a ticked agreement box, then builds
 * a RechargeRequestBean and passes it to RechargeOrderUtil.
 */
package com.solviza.www.car.owner.activity;

import android.androidlib.net.HttpCallBack;
import android.androidlib.net.XHttp;
import android.androidlib.utils.LogUtil;
import android.androidlib.utils.StringUtils;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.framelib.gson.GsonUtil;
import com.android.framelib.util.Constants;
import com.android.framelib.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.adapter.EntityRechargeHorizontalAdapter;
import com.solviza.www.car.owner.adapter.OrderPayTypeBottomAdapter;
import com.solviza.www.car.owner.appRefactor.NewWebPageActivity;
import com.solviza.www.car.owner.base.BaseActivity;
import com.solviza.www.car.owner.bean.PayModelList;
import com.solviza.www.car.owner.bean.RebateAmountBean;
import com.solviza.www.car.owner.bean.RechargeLimitBean;
import com.solviza.www.car.owner.bean.RechargeRequestBean;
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

public class EntityCardRechargeActivity extends BaseActivity implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener {


    private CheckBox checkboxCheck;
    private TextView tvRechargeTotal;
    private TextView tvRebateTotal;
    private TextView tvCheck;
    private TextView tvAgreement;
    private TextView tvSubmit;
    private TextView tvEcardBalance;
    private RecyclerView recyclerView;
    private EntityRechargeHorizontalAdapter adapter;
    /**
     * Last amount taken from the debounced input or a preset tile; an empty string means none is
     * chosen. createRechargeOrder checks it together with the edit text.
     */
    private String reChargeMoney = "";
    private String amount;
    private String carNo;
    private String tntcode;
    private EditText etRechargeMoney;
    private Handler handler;
    /**
     * Backing list of the preset grid. The adapter holds this same instance, so updates clear and
     * refill it in place instead of replacing the reference.
     */
    private List<RebateAmountBean> data = new ArrayList<>();
    private TextView tvRebateMoneyValue;
    private TextView rvRechargeLimt;
    private String onLineRechargeCode = "";
    private String onLineRechargeName = "";


    @Override
    public int setLayoutId() {
        return R.layout.activity_entity_card_recharge;
    }

    @Override
    public void initVariables() {
        setTitle("实体卡充值");
        // Card number, balance and tenant code all come from the intent. If the card number is
        // missing, getPayModelList shows an error instead of loading pay types.
        carNo = getIntent().getStringExtra("carNo");
        amount = getIntent().getStringExtra("amount");
        tntcode = getIntent().getStringExtra("tntcode");

    }

    @Override
    public void initViews(Bundle savedInstanceState) {


        ll_pay_type = (LinearLayout) findViewById(R.id.ll_pay_type);
        rvRechargeLimt = findViewById(R.id.rv_recharge_limt);
        tvCheck = (TextView) findViewById(R.id.tv_check);
        tvAgreement = (TextView) findViewById(R.id.tv_agreement);
        tvSubmit = (TextView) findViewById(R.id.tv_submit);

        textInputHelper = new TextInputHelper(tvSubmit,false);
        tvEcardBalance = (TextView) findViewById(R.id.tv_ecardBalance);
        // Placeholder balance until doBusiness replaces it with the amount extra.
        tvEcardBalance.setText("0");

        etRechargeMoney = (EditText) findViewById(R.id.et_recharge_money);

        tv_bill_details = (ImageView) findViewById(R.id.tv_bill_details);

        checkboxCheck = (CheckBox) findViewById(R.id.entity_checkbox_check);
        etRechargeMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Debounce: each edit cancels the pending task and schedules a new one 300 ms
                // later, so typing 1, 10, 100 quickly sends a single rebate query for 100. handler
                // exists only between doBusiness and onDestroy; while it is null, edits schedule
                // nothing.
                if (handler != null) {
                    LogUtil.d("移除延迟任务 ");
                    handler.removeCallbacksAndMessages(null);
                    LogUtil.d("重新开始延迟任务 ");
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The Editable is read when the task runs, so it holds the latest text
                            // rather than the text at scheduling time.
                            if (s.toString().length() > 0) {
                                LogUtil.d("执行延迟任务 ");
                                reChargeMoney = s.toString().trim();
                                queryRebateAmount(carNo, s.toString().trim());

                                tvSubmit.setBackgroundResource(R.drawable.shape_corner_blue_checked_for_login);
                                tvSubmit.setEnabled(true);
                            } else {
                                reChargeMoney = "";
                                tvRebateMoneyValue.setText("赠送金额:0.00");

                                tvSubmit.setBackgroundResource(R.drawable.shape_corner_blue_unchecked_for_login);
                                tvSubmit.setEnabled(false);
                            }
                        }
                    }, 300);
                }
            }
        });
        tvRechargeTotal = (TextView) findViewById(R.id.tv_rechargeTotal);
        tvRebateTotal = (TextView) findViewById(R.id.tv_rebateTotal);
        tvRebateMoneyValue = (TextView) findViewById(R.id.tv_rebate_money_value);
        recyclerView = findViewById(R.id.rv_recharge_cards);
        // Preset tiles are laid out three per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        adapter = new EntityRechargeHorizontalAdapter(R.layout.item_entity_recharge_card_layout, data);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        tvAgreement.setOnClickListener(this);


        recyclerview = findViewById(R.id.recyclerview);

        orderPaySelectBottomAdapter = new OrderPayTypeBottomAdapter(R.layout.fragment_order_pay_select_item_layout_icon_small, payList);

        recyclerview.setLayoutManager(new LinearLayoutManager(this));

        recyclerview.setAdapter(orderPaySelectBottomAdapter);
        // Single selection: every pay type is cleared before the tapped one is marked. Its type
        // code becomes payType, which submit requires.
        orderPaySelectBottomAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (int i = 0; i < payList.size(); i++) {
                    payList.get(i).setSelect(false);
                }
                PayModelList.PayTypeList bean = payList.get(position);
                bean.setSelect(true);
                payType = bean.getPayModelType();
                orderPaySelectBottomAdapter.notifyDataSetChanged();

            }
        });

        // Expands the list by appending the closed pay types after the open ones, then hides the
        // expander row.
        ll_pay_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payList.addAll(closeList);
                ll_pay_type.setVisibility(View.GONE);
                orderPaySelectBottomAdapter.setNewData(payList);
            }
        });
    }

    @Override
    public void doBusiness() {
        // Created here, so the text watcher's debounce only starts working from this point on.
        handler = new Handler();
        tvSubmit.setOnClickListener(this);
        tvCheck.setOnClickListener(this);
        tv_bill_details.setOnClickListener(this);
        tvEcardBalance.setText(amount);
        // Three independent requests start together. Their callbacks update separate views, so the
        // order in which they finish does not matter.
        getPayModelList(carNo);
        queryCardRebateAmount(carNo, "1");
        getLimitRecharge();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.entity_checkbox_check://勾选协议
                if (checkboxCheck.isChecked()) {
                    checkboxCheck.setChecked(false);
                } else {
                    checkboxCheck.setChecked(true);
                }
                break;
            case R.id.tv_agreement:
                Intent intent = new Intent(this, NewWebPageActivity.class);
                intent.putExtra(NewWebPageActivity.TITLE_KEY, "充值服务说明");
                intent.putExtra(NewWebPageActivity.URL_KEY, HttpConfig.VALUECARDPRIVACY);
                intent.putExtra(NewWebPageActivity.SHOW_TITLE, false);
                startActivity(intent);
                break;

            case R.id.tv_bill_details:
                Intent billDetailsIntent = new Intent(mContext, BillDetailsActivity.class);
                billDetailsIntent.putExtra("carNo", carNo);
                startActivity(billDetailsIntent);
                break;
            case R.id.tv_submit:
                // Checks run in order: first a pay type must be picked, then the agreement box
                // must be ticked. Only then is the order created.
                if (TextUtils.isEmpty(payType)) {
                    ToastUtils.showCenter("请选择支付类型");
                    return;
                }
                if (!checkboxCheck.isChecked()) {
                    ToastUtils.showCenter("请勾选协议");
                    return;
                }
                createRechargeOrder();
                break;
        }
    }

    RecyclerView recyclerview;
    private OrderPayTypeBottomAdapter orderPaySelectBottomAdapter;

    public void getPayModelList(String carNo) {
        // The pay-type query needs a card number. Without one the list stays empty, and submit
        // then stops at the pay-type check.
        if (carNo != null) {
            OrderUtil.getPayModelList(this, tntcode, carNo, "3", new HttpCallBack<String>() {
                @Override
                public void onSuccess(String result) {
                    if (StringUtils.isNotEmpty(result)) {
                        PayModelList resultBean = GsonUtil.GsonToBean(result, PayModelList.class);
                        if (resultBean != null) {
                            // A missing or empty open list keeps the previous open list.
                            if (resultBean.getOpenList() != null && resultBean.getOpenList().size() > 0) {
                                openList = resultBean.getOpenList();
                            }
                            // The expander row appears only when there are closed pay types to
                            // reveal.
                            if (resultBean.getCloseList() != null && resultBean.getCloseList().size() > 0) {
                                closeList = resultBean.getCloseList();
                                ll_pay_type.setVisibility(View.VISIBLE);
                            } else {
                                ll_pay_type.setVisibility(View.GONE);
                            }
                            // payList and openList now refer to one list, which the adapter
                            // displays.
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
     * Asks the server for the rebate on an entered amount and shows it. The reply body is read as
     * a plain number, rounded half up to two places, and formatted with at least two decimals:
     * 12.345 becomes 12.35 and 5 becomes 5.00. A body that is not a number throws inside the try
     * and leaves the label unchanged.
     */
    private void queryRebateAmount(String carNo, String reChargeMoney) {
        Map<String, String> rebateAmountParams = HttpPackageParams.getRebateAmountParams(carNo, reChargeMoney);
        XHttp.getInstance().post(this,
                HttpConfig.STCARD_ENTITYCARD_QUERYREBATEAMOUNT,
                rebateAmountParams, new HttpCallBack<String>() {
                    @Override
                    public void onSuccess(String result) {
                        try {
                            BigDecimal bigDecimal = new BigDecimal(result).setScale(2, BigDecimal.ROUND_HALF_UP);
                            String formatMoney = new DecimalFormat("0.00#").format(bigDecimal);
                            tvRebateMoneyValue.setText("赠送金额:" + formatMoney);
                            LogUtil.d("" + result);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailed(int code, String message) {
                        super.onFailed(code, message);
                    }
                }, false);

    }

    private LinearLayout ll_pay_type;
    private List<PayModelList.PayTypeList> openList = new ArrayList<>();
    private List<PayModelList.PayTypeList> closeList = new ArrayList<>();
    private List<PayModelList.PayTypeList> payList = new ArrayList<>();
    private String payType;
    /**
     * Loads the preset tiles and their rebates for the card, passing "1" as the amount argument. A
     * null or empty list keeps the tiles already shown, and a parse failure is caught and logged.
     */
    private void queryCardRebateAmount(String carNo, String reChargeMoney) {
        Map<String, String> rebateAmountParams = HttpPackageParams.getCardRebateAmountParams(carNo, reChargeMoney);
        XHttp.getInstance().post(this,
                HttpConfig.STCARD_ENTITYCARD_QUERYREBATEAMOUNT,
                rebateAmountParams, new HttpCallBack<String>() {
                    @Override
                    public void onSuccess(String result) {
                        try {
                            List<RebateAmountBean> rebateAmount = GsonUtil.jsonToList(result, RebateAmountBean.class);
                            if (rebateAmount != null && rebateAmount.size() > 0) {
                                data.clear();
                                data.addAll(rebateAmount);
                                adapter.notifyDataSetChanged();
                            }
                            LogUtil.d("" + result);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailed(int code, String message) {
                        super.onFailed(code, message);
                    }
                }, true);

    }

    TextInputHelper textInputHelper;

    /**
     * Builds and sends the recharge order. It stops only when both the edit text and reChargeMoney
     * are empty; the amount sent is the trimmed edit text. The user phone from spManager serves as
     * both creator and terminal id, and the fixed card, source, channel and user-type values come
     * from Constants.
     */
    private void createRechargeOrder() {
        String rechargeMoney = etRechargeMoney.getText().toString().trim();
        if (TextUtils.isEmpty(rechargeMoney) && TextUtils.isEmpty(reChargeMoney)) {
            ToastUtils.showCenter("请输入充值金额");
            return;
        }

        RechargeRequestBean rechargeRequestBean = new RechargeRequestBean();
        rechargeRequestBean.setCardNo(carNo);
        rechargeRequestBean.setCardType(Constants.cardType);
        rechargeRequestBean.setCreator(spManager.getUserPhone());
        rechargeRequestBean.setInvoiceStatus(Constants.InvoiceStatusNO);
        rechargeRequestBean.setPayAmount(rechargeMoney);
        rechargeRequestBean.setSrcCode(Constants.srcCode);
        rechargeRequestBean.setSrcType(Constants.srcType);
        rechargeRequestBean.setTenantId(tntcode);
        rechargeRequestBean.setTermId(spManager.getUserPhone());
        rechargeRequestBean.setTransChannel(Constants.transChannel);
        rechargeRequestBean.setUserType(Constants.userEntityType);
        rechargeRequestBean.setPayType(payType);

        // This callback handles failures only, by showing the server message; on success it does
        // nothing.
        RechargeOrderUtil.getInstance().recharge(this, rechargeRequestBean, new HttpCallBack<String>() {
            @Override
            public void onFailed(int code, String message) {
                super.onFailed(code, message);
                ToastUtils.showCenter(message);
            }

            @Override
            public void onSuccess(String result) {
            }
        });
    }

    ImageView tv_bill_details;

    /**
     * Fetches the recharge limit rule for the card and tenant. When the minimum is above zero the
     * label shows it: a minimum of 50 gives 最低起充金额50元!. Otherwise the label keeps its layout
     * visibility. Parse errors are caught and logged.
     */
    private void getLimitRecharge() {
        Map<String, String> params = HttpPackageParams.getLimitRecharge(carNo, tntcode);
        LogUtil.d("请求参数: " + GsonUtil.gsonString(params));
        XHttp.getInstance().post(this,
                HttpConfig.RECHARGE_LIMITRULE,
                params, new HttpCallBack<String>() {
                    @Override
                    public void onSuccess(String result) {
                        try {
                            RechargeLimitBean resultBean = GsonUtil.GsonToBean(result, RechargeLimitBean.class);
                            boolean b = resultBean.getMinRecharge() != null & resultBean.getMinRecharge().compareTo(BigDecimal.ZERO) > 0;
                            if (b) {
                                rvRechargeLimt.setVisibility(View.VISIBLE);
                                rvRechargeLimt.setText("最低起充金额" + resultBean.getMinRecharge() + "元!");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailed(String code, String message) {
                        super.onFailed(code, message);
                    }
                }, false, false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropping pending debounce tasks keeps a queued rebate query from running against a
        // destroyed screen. Nulling the handler makes later text changes skip scheduling.
        if (handler != null) {
            //在销毁的时，根据需要释放handler资源。
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    /**
     * Tile tap: marks only that tile as selected, stores its amount and puts it in the edit text.
     * Setting the text fires the text watcher, so after the 300 ms debounce the rebate is queried
     * and submit is enabled for that amount.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        for (RebateAmountBean bean : data) {
            bean.setSelected(false);
        }
        data.get(position).setSelected(true);
        adapter.notifyDataSetChanged();
        String money = data.get(position).getAmount();
        reChargeMoney = money;
        etRechargeMoney.setText(money);
        tvSubmit.setBackgroundResource(R.drawable.shape_corner_blue_checked_for_login);

    }

}
