/*
 * Screen where the user picks a payment method for an existing order, reviews its goods, discount,
 * earlier payments and unpaid amount, and then submits payment. initVariables reads the order id,
 * and initViews binds the views and inflates a summary block. doBusiness uses those views, so it
 * has to run after initViews. It asks the presenter for the order details and the pay methods of
 * the stored default card, then wires the expand, collapse and selection clicks. Presenter
 * callbacks fill the goods rows and the pay-method list. Submitting sends the chosen method, keeps
 * the returned JSON, and passes it to payRealSend; onResume uses that JSON to re-check the order
 * state after the screen has paused.
 */
package com.solviza.www.car.owner.mvp.view.lightpay.activity;

import android.androidlib.mvp.inject.InjectPresenter;
import android.androidlib.utils.LogUtil;
import android.androidlib.utils.StringUtils;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.framelib.gson.GsonUtil;
import com.android.framelib.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solviza.www.car.owner.MyApplication;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.adapter.OrderPayTypeBottomAdapter;
import com.solviza.www.car.owner.base.BaseActivity;
import com.solviza.www.car.owner.bean.OrderSubmit;
import com.solviza.www.car.owner.bean.PayModelList;
import com.solviza.www.car.owner.bean.VipCardInfoBean;
import com.solviza.www.car.owner.databinding.ActivityOrderSelectPayTypeBinding;
import com.solviza.www.car.owner.mvp.contract.IOrderSelectPayTypeContract;
import com.solviza.www.car.owner.mvp.presenter.OrderSelectPayTypePresenter;
import com.solviza.www.car.owner.view.anim.AnimUtil;

import java.util.ArrayList;
import java.util.List;

public class OrderSelectPayTypeActivity extends BaseActivity<OrderSelectPayTypePresenter> implements IOrderSelectPayTypeContract.View, View.OnClickListener {

    /**
     * doBusiness checks this for null before it requests any data.
     */
    @InjectPresenter
    private OrderSelectPayTypePresenter orderSelectPayTypePresenter;

    private LinearLayout llGoodsList;
    private LinearLayout llExpand;
    private LinearLayout ll_pay_type;
    private ImageView ivArrow;
    private ImageView ivPayArrow;
    private RecyclerView recyclerviewPaytype;
    private TextView tvSubmit;
    private TextView tvPayMoney;
    /**
     * True while the goods list is collapsed, which is its starting state. The next tap on
     * llExpand expands the list when this is true.
     */
    private boolean isExpand = true;
    private boolean isClose = true;  //closeList是否折叠
    private List<PayModelList.PayTypeList> openList = new ArrayList<>();  //支付方式开放列表
    private List<PayModelList.PayTypeList> closeList = new ArrayList<>();  //支付方式折叠列表
    /**
     * Backs the pay-method adapter. After getPayModelListSuccess it is the same list object as
     * openList, so adding the collapsed methods also grows openList.
     */
    private List<PayModelList.PayTypeList> payList = new ArrayList<>();  //支付方式列表
    /**
     * Stays null until the user taps a pay method, and submitting is refused while it is null.
     */
    private PayModelList.PayTypeList selectAdapteBean = null;  //选中的支付方式

    /**
     * Summary block with the discount, earlier payments and amount still due. It is inflated
     * without a parent and only attached in getOrderInfoByIdSuccess, after the goods rows.
     */
    private View goods_item_bottom;

    //GoodsBottom
    private TextView tvOilMoney;
    private TextView tvShopMoney;
    private TextView tvDiscount;
    private LinearLayout llOtherPayList;
    private TextView tvRealMoney;
    //优惠
    private LinearLayout llDiscount;
    /**
     * Its tntCode and ecardNo feed the pay-method request, and its userId feeds the payment
     * request.
     */
    private VipCardInfoBean currentCardInfo;

    private String orderId;
    private OrderPayTypeBottomAdapter orderPaySelectBottomAdapter;
    /**
     * JSON returned by payOrderByPayTypeSuccess. Once it is non-null, a payment has been started
     * and onResume will check the order state.
     */
    private String orderSubmit;
    private ActivityOrderSelectPayTypeBinding binding;

    @Override
    public int setLayoutId() {
        return R.layout.activity_order_select_pay_type;
    }

    @Override
    public void initVariables() {
        // A missing extra gives null, which is passed on to the presenter as is.
        orderId = getIntent().getStringExtra("orderId");
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setTitle("选择支付方式");
        llGoodsList = (LinearLayout) findViewById(R.id.ll_goods_list);
        llExpand = (LinearLayout) findViewById(R.id.ll_expand);
        // Hidden to match isExpand starting as true.
        llGoodsList.setVisibility(View.GONE);
        ivArrow = (ImageView) findViewById(R.id.iv_arrow);
        ll_pay_type = (LinearLayout) findViewById(R.id.ll_pay_type);
        ivPayArrow = (ImageView) findViewById(R.id.iv_pay_arrow);
        recyclerviewPaytype = (RecyclerView) findViewById(R.id.recyclerview_paytype);

        tvPayMoney = findViewById(R.id.tv_pay_money);

        //底部
        goods_item_bottom = View.inflate(this, R.layout.activity_order_select_pay_type_good_bottom, null);
        tvOilMoney = goods_item_bottom.findViewById(R.id.tv_oil_money);
        tvShopMoney = goods_item_bottom.findViewById(R.id.tv_shop_money);
        tvDiscount = goods_item_bottom.findViewById(R.id.tv_discount);
        llOtherPayList = goods_item_bottom.findViewById(R.id.ll_other_pay_list);
        tvRealMoney = goods_item_bottom.findViewById(R.id.tv_real_money);
        llDiscount = goods_item_bottom.findViewById(R.id.ll_discount);

        tvSubmit = (TextView) findViewById(R.id.tv_submit);
        tvSubmit.setOnClickListener(this);
    }

    @Override
    protected View getViewBinding() {
        binding = ActivityOrderSelectPayTypeBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void doBusiness() {
        if (orderSelectPayTypePresenter != null) {

            //根据订单获取详情
            orderSelectPayTypePresenter.getOrderById(orderId);

            //获取vipCardInfo 供后续支付方式使用
            currentCardInfo = MyApplication.spManager.getCurrentCardInfo(VipCardInfoBean.class);
            // Without a stored card there is no tenant code or card number for the pay-method
            // request and no user id for payment, so the screen closes. The order-detail request
            // has already been sent by then.
            if (currentCardInfo == null) {
                ToastUtils.showCenter("默认会员卡为空,请去设置默认会员卡");
                finish();
            } else {
                //支付方式
                orderSelectPayTypePresenter.getPayModelList(currentCardInfo.getTntCode(), currentCardInfo.getEcardNo(), "2");
            }

        } else {
            LogUtil.e("orderSelectPayTypePresenter == null");
        }
        // Each tap swaps the arrow icon and animates the goods list open or shut, flipping
        // isExpand.
        llExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (isExpand) {
                    ivArrow.setBackgroundResource(R.mipmap.arr_up);
                    isExpand = false;
                    AnimUtil.expand(llGoodsList);

                } else {
                    ivArrow.setBackgroundResource(R.mipmap.arr_bottom);
                    isExpand = true;
                    AnimUtil.collapse(llGoodsList);
                }
            }
        });
        //展开其他支付方式
        ll_pay_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Appends the collapsed methods to the shown list and hides this row. Because the
                // row is gone, this can only run again if getPayModelListSuccess makes it visible
                // again.
                payList.addAll(closeList);
                ll_pay_type.setVisibility(View.GONE);
                orderPaySelectBottomAdapter.setNewData(payList);
            }
        });
        // Starts out with the empty payList. The click listener above only uses this adapter when
        // tapped, which happens after this assignment.
        orderPaySelectBottomAdapter = new OrderPayTypeBottomAdapter(R.layout.activity_order_select_pay_type_bottom, payList);
        recyclerviewPaytype.setLayoutManager(new LinearLayoutManager(this));
        recyclerviewPaytype.setAdapter(orderPaySelectBottomAdapter);
        orderPaySelectBottomAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clears every flag first so that exactly one method is marked. selectAdapteBean
                // keeps that method for submission.
                for (int i = 0; i < payList.size(); i++) {
                    payList.get(i).setSelect(false);
                }
                PayModelList.PayTypeList payTypeList = payList.get(position);
                payTypeList.setSelect(true);
                selectAdapteBean = payTypeList;
                orderPaySelectBottomAdapter.notifyDataSetChanged();
            }
        });

    }

    /**
     * Set in onPause and never reset, so every resume after the first pause re-checks a started
     * payment.
     */
    boolean isPause = false;
    @Override
    protected void onResume() {
        super.onResume();
        LogUtil.d("=============   onResume  =============");
        // Checks the order state only when a payment response is stored and the screen has paused
        // at least once. For example, a stored payType of "18" triggers selectOrderFinshState,
        // while "23" skips it.
        if (orderSubmit != null) {
            if (!isPause) return;
            LogUtil.d("=============   onesume  orderSubmit  = " + GsonUtil.gsonString(orderSubmit));
            OrderSubmit submitOrder = GsonUtil.GsonToBean(orderSubmit, OrderSubmit.class);
            if (!submitOrder.getPayType().equals("23")) {
                orderSelectPayTypePresenter.selectOrderFinshState(submitOrder);
            }
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        LogUtil.d("=============  重新载入 onRestart  =============");
    }

    @Override
    protected void onPause() {
        super.onPause();
        isPause = true;
        LogUtil.d("=============   onPause  =============");
    }

    @Override
    public void getOrderInfoByIdSuccess(OrderSubmit orderSubmitse) {

        //添加商品算价格
        try {
            //商品部分
            List<OrderSubmit.DetailsBean> details = orderSubmitse.getDetails();
            // Adds one row per order line. An "NOil" line shows its name and quantity. An "oil"
            // line with gun 3 and quantity 20 shows "3号枪  name" and "× 20升". Any other type keeps
            // its sale and unit price but leaves the name and quantity empty.
            if (details != null && details.size() > 0) {
                for (OrderSubmit.DetailsBean detailsBean : details) {

                    View view = View.inflate(this, R.layout.activity_order_paytyp_goods_item, null);
                    TextView tvPayName = view.findViewById(R.id.tv_pay_name);
                    TextView tvIntegal = view.findViewById(R.id.tv_integal);
                    tvIntegal.setText("应付: " + detailsBean.getSaleAmount());
                    TextView tvItemPrice = view.findViewById(R.id.tv_item_price);
                    tvItemPrice.setText("¥ " + detailsBean.getItemPrice());
                    TextView tvAmount = view.findViewById(R.id.tv_amount);
                    switch (detailsBean.getItemType()) {
                        case "NOil":
                            tvPayName.setText(detailsBean.getItemName());
                            tvAmount.setText("× " + detailsBean.getItemQuantity());
                            break;
                        case "oil":
                            tvPayName.setText(detailsBean.getOilGun() + "号枪  " + detailsBean.getItemName());
                            tvAmount.setText("× " + detailsBean.getItemQuantity() + "升");
                            break;
                        default:
                            break;
                    }
                    llGoodsList.addView(view);
                }

            }
            // Added after the goods rows so the summary sits at the bottom of the list.
            llGoodsList.addView(goods_item_bottom);
            OrderSubmit.InfoBean info = orderSubmitse.getInfo();

            String discountAmount = info.getDiscountAmount();   //优惠金额
            LogUtil.d("tvOilMoney = " + tvOilMoney);
            // The oil and shop amounts are blanked rather than filled from the order.
            tvOilMoney.setText("");
            tvShopMoney.setText("");
            // This inner try means a null or non-numeric discount only skips the discount row
            // instead of aborting the method. A value of "5.00" shows "-¥5.00". A value of "0"
            // leaves llDiscount at its layout visibility.
            try {
                if (Double.parseDouble(discountAmount) > 0) {
                    llDiscount.setVisibility(View.VISIBLE);
                    tvDiscount.setText("-¥" + discountAmount);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            String unpaidAmount = info.getUnpaidAmount();  //还需支付的
            String realAmount;
            OrderSubmit.PayInfoBean payInfoBean;
            // Adds one row per earlier payment, each shown as a negative amount. Known codes get
            // fixed labels. Other codes use the server's payName, or "其他支付" when that is empty.
            for (int i = 0; i < orderSubmitse.getPays().size(); i++) {
                payInfoBean = orderSubmitse.getPays().get(i);
                realAmount = payInfoBean.getRealAmount();  //实付
                String payName = payInfoBean.getPayName();
                View view = View.inflate(this, R.layout.activity_order_select_pay_type_good_bottom_item, null);
                TextView tvPayName = view.findViewById(R.id.tv_pay_name);
                // This local shadows the field of the same name and holds the row's amount only.
                TextView tvPayMoney = view.findViewById(R.id.tv_pay_money);
                switch (payInfoBean.getPayType()) {
                    case "00":   //现金
                        tvPayName.setText("现金支付");
                        break;
                    case "04":   //电子储值卡
                        tvPayName.setText("电子储值卡");
                        break;
                    case "03":   //积分
                        tvPayName.setText("积分支付");
                        break;
                    case "18":   //微信
                        tvPayName.setText("微信支付");
                        break;
                    case "23":   //支付宝
                        tvPayName.setText("支付宝支付");
                        break;
                    case "24":   //支付宝免密支付
                        tvPayName.setText("支付宝免密支付");
                        break;
                    case "19":   //微信免密支付
                        tvPayName.setText("微信免密支付");
                        break;
                    default:
                        if (StringUtils.isEmpty(payName)) {
                            payName = "其他支付";
                        }
                        tvPayName.setText(payName);
                        break;
                }
                tvPayMoney.setText("-¥" + realAmount);
                llOtherPayList.addView(view);
            }
            tvRealMoney.setText("¥" + unpaidAmount);
            // Outside the loop this is the activity field again, so the unpaid amount appears both
            // in the summary and on the main screen.
            tvPayMoney.setText("¥" + unpaidAmount);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showCenter("数据解析异常");
        }

    }

    @Override
    public void getOrderInfoByIdFail(String fail) {
    }

    @Override
    public void payOrderByPayTypeSuccess(String data) {
        // Stored before payRealSend so that onResume can look up the order state later.
        orderSubmit = data;
        orderSelectPayTypePresenter.payRealSend(data);
    }

    @Override
    public void payRealSuccess(String data) {
        finish();
    }

    @Override
    public void payRealFail(String err) {
        LogUtil.d("支付失败 " + err);
        finish();
    }

    @Override
    public void payOrderByPayTypeFail(String code, String fail) {
        // Only code "1001" closes the screen. Other failures leave it open so another method can
        // be picked.
        if ("1001".equals(code)) {
            finish();
        }
    }

    @Override
    public void getPayModelListSuccess(String data) {
        // openList and closeList are replaced only by non-empty lists from the response. Otherwise
        // the earlier lists are kept, and they start out empty.
        if (StringUtils.isNotEmpty(data)) {
            PayModelList payModelList = GsonUtil.GsonToBean(data, PayModelList.class);
            if (payModelList != null) {
                if (payModelList.getOpenList()!=null && payModelList.getOpenList().size() > 0) {
                    openList = payModelList.getOpenList();
                }
                if (payModelList.getCloseList()!=null && payModelList.getCloseList().size() > 0) {
                    closeList = payModelList.getCloseList();
                    // The "more methods" row is shown only when some methods are collapsed.
                    ll_pay_type.setVisibility(View.VISIBLE);
                } else {
                    ll_pay_type.setVisibility(View.GONE);
                }
                // Aliases openList instead of copying it, so the expand click changes both lists.
                payList = openList;
                orderPaySelectBottomAdapter.setNewData(payList);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Sends the order id, the selected method's payModelType and the card's userId. The
            // result arrives in payOrderByPayTypeSuccess or payOrderByPayTypeFail.
            case R.id.tv_submit:
                if (selectAdapteBean == null) {
                    ToastUtils.showCenter("请选择支付方式");
                } else {
                    String payModelType = selectAdapteBean.getPayModelType();
                    orderSelectPayTypePresenter.payOrderByPayType(orderId, payModelType, currentCardInfo.getUserId());
                }
                break;
            default:
                break;
        }
    }


}
