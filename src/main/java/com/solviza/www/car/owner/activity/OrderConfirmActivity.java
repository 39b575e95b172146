/*
 * Runs the confirmation screen for a fuel order, taking the fuel item from the launching intent
 * and letting the user add best-selling goods, pick a coupon, use points and choose a pay mode
 * before submitting. It asks the server whether the current station supports points, and that
 * reply triggers the first pricing and the goods list; the pay modes load separately. Every cart,
 * coupon or pay-mode change calls OrderUtil.getDiscount, and the reply is kept in orderSubmitPara
 * as the single source for amounts, pay info and submission. The first successful pricing builds
 * the pay info through selectDefaultPay. Submit goes through OrderUtil.orderConfirm and then
 * OrderUtil.PaySuccess before the finished-order detail screen opens.
 */
package com.solviza.www.car.owner.activity;

import android.androidlib.net.HttpCallBack;
import android.androidlib.net.XHttp;
import android.androidlib.utils.LogUtil;
import android.androidlib.utils.MathExtendUtils;
import android.androidlib.utils.StringUtils;
import android.androidlib.utils.SystemUtils;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.framelib.crash.CrashReportUtil;
import com.android.framelib.gson.GsonUtil;
import com.android.framelib.util.Constants;
import com.android.framelib.util.ToastUtils;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.adapter.HotGoodsAdapter;
import com.solviza.www.car.owner.adapter.OrderPayTypeBottomAdapter;
import com.solviza.www.car.owner.base.BaseActivity;
import com.solviza.www.car.owner.bean.ColletStationBean;
import com.solviza.www.car.owner.bean.HotGoodBean;
import com.solviza.www.car.owner.bean.OilListBean;
import com.solviza.www.car.owner.bean.OrderPaySelectAdapteBean;
import com.solviza.www.car.owner.bean.OrderSubmit;
import com.solviza.www.car.owner.bean.PayModelList;
import com.solviza.www.car.owner.bean.VipCardInfoBean;
import com.solviza.www.car.owner.databinding.ActivityOrderConfirmBinding;
import com.solviza.www.car.owner.fragment.dialogfragment.CommodityImportNumberDialogFragment;
import com.solviza.www.car.owner.fragment.dialogfragment.CouponOrderFragment;
import com.solviza.www.car.owner.fragment.dialogfragment.OrderPaySelectFragment;
import com.solviza.www.car.owner.listener.INumberInterface;
import com.solviza.www.car.owner.mvp.view.lightpay.activity.OrderSteamFinishDetailActivity;
import com.solviza.www.car.owner.net.HttpConfig;
import com.solviza.www.car.owner.net.HttpPackageParams;
import com.solviza.www.car.owner.utils.MyTime;
import com.solviza.www.car.owner.utils.OrderUtil;
import com.solviza.www.car.owner.utils.PayOrderCenterHelper;
import com.solviza.www.car.owner.utils.XMathUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Acts as the click listener for the points row, the submit button and the coupon row, all wired
 * in doBusiness.
 */
public class OrderConfirmActivity extends BaseActivity implements View.OnClickListener {
    private ImageView ivPayArrow;
    private TextView tvOilName;
    private TextView tvOilGunNo;
    private TextView tvItemPrice;
    private TextView tvAmount;
    private TextView tvMoney;
    private TextView tvDiscount;
    private TextView tvCoupon;
    private LinearLayout llIntegral;
    private TextView tvCouponTips;
    private TextView tvIntegal;
    private TextView tvRealMoney;
    private TextView tvSubmit;
    private RecyclerView recyclerviewCoupon;
    /**
     * The cart sent to every pricing call. Index 0 is the fuel item from the intent, and later
     * entries are hot goods tagged "NOil". A goods entry is removed when its count returns to
     * zero.
     */
    private List<OilListBean> oilListBeans;
    private ActivityOrderConfirmBinding binding;
    private HotGoodsAdapter hotGoodsAdapter;
    private List<HotGoodBean> hotGoodBeans;
    private ImageView ivIntegral;
    private ColletStationBean currentStation;
    private CouponOrderFragment couponOrderFragment;
    private OilListBean currentOilBean;
    /**
     * Holds at most one entry, because each writer clears it before adding. Submit is refused
     * while it is empty, and orderConfirm empties it when nothing is left to pay.
     */
    private List<OrderSubmit.PayInfoBean> payInfoBeanList = new ArrayList<>();
    private String totalPoint = "";
    /**
     * The points value passed to orderConfirm. setIntegral sets it to usablePoint only while
     * points are supported, available and checked, and to "0" in the other supported cases.
     */
    private String integral = "0";//积分
    private String payType = "";
    private String couponId = "";
    /**
     * Toggled between 0 and 1 by the points row; noSupportPoint forces it to 0.
     */
    private int pointUse = 0;
    /**
     * The latest successful pricing reply. It stays null until the first one arrives, and
     * createPayInfo, setIntegral, orderConfirm and the coupon dialog all read it.
     */
    private OrderSubmit orderSubmitPara;
    private String isSupportPoint = "0";//是否支持积分 0 不支持 1 支持
    private List<OrderPaySelectAdapteBean> list = new ArrayList<>();
    /**
     * Until getPayModelList succeeds this list, closeList and payList are separate empty lists.
     * After that payList refers to the same list object as openList.
     */
    private List<PayModelList.PayTypeList> openList = new ArrayList<>();
    private List<PayModelList.PayTypeList> closeList = new ArrayList<>();
    private List<PayModelList.PayTypeList> payList = new ArrayList<>();
    private boolean isClose = true;
    private LinearLayout ll_pay_type;
    private OrderPayTypeBottomAdapter orderPaySelectBottomAdapter;
    /**
     * Static, and cleared when the screen is created for a new order. onRestart reuses it to
     * re-check payment status.
     */
    private static String orderSubmit;
    /**
     * Filled in orderConfirm from the payList entry whose payModel is "04" and compared with
     * realPay.
     */
    private String balance;
    private OrderPaySelectFragment orderPaySelectFragment;
    private LinearLayout llCouponList;
    /**
     * The amount shown as payable and checked before submit, always set at the end of setIntegral.
     * For example, 100 with 5 usable points checked gives 95.
     */
    private double realPay;
    private String company;

    @Override
    public void initVariables() {
        setTitle("订单确认");
        oilListBeans = new ArrayList<>();
        orderSubmit = null;
    }

    @Override
    protected View getViewBinding() {
        // Kept in a field because the goods list, the goods coupon row and the roll indicator are
        // reached through binding rather than findViewById.
        binding = ActivityOrderConfirmBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The "bean" extra is required: without it currentOilBean is null and the next line
        // throws.
        currentOilBean = (OilListBean) getIntent().getSerializableExtra("bean");
        LogUtil.d("currentOilBean = " + GsonUtil.gsonString(currentOilBean));
        // "oil" marks the fuel line, in contrast to the "NOil" tag that updateGoods gives added
        // goods.
        currentOilBean.setGoodsType("oil");
        currentOilBean.setItemUnit(Constants.itemUnit);
        oilListBeans.add(currentOilBean);
        ll_pay_type = (LinearLayout) findViewById(R.id.ll_pay_type);
        ivPayArrow = (ImageView) findViewById(R.id.iv_pay_arrow);
        tvOilName = (TextView) findViewById(R.id.tv_oil_name);
        tvOilGunNo = (TextView) findViewById(R.id.tv_oil_gun_no);
        tvItemPrice = (TextView) findViewById(R.id.tv_item_price);
        tvAmount = (TextView) findViewById(R.id.tv_amount);
        tvMoney = (TextView) findViewById(R.id.tv_money);
        tvDiscount = (TextView) findViewById(R.id.tv_discount);
        tvCoupon = (TextView) findViewById(R.id.tv_coupon);
        llIntegral = (LinearLayout) findViewById(R.id.ll_integral);
        tvCouponTips = (TextView) findViewById(R.id.tv_coupon_tips);
        tvIntegal = (TextView) findViewById(R.id.tv_integal);
        tvRealMoney = (TextView) findViewById(R.id.tv_real_money);
        tvSubmit = (TextView) findViewById(R.id.tv_submit);
        recyclerviewCoupon = (RecyclerView) findViewById(R.id.recyclerview_coupon);
        llCouponList = findViewById(R.id.ll_coupon_list);
        ivIntegral = findViewById(R.id.iv_integral);
        recyclerviewCoupon.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter starts on the still-empty payList; getPayModelList later swaps in the
        // server's list through setNewData.
        orderPaySelectBottomAdapter = new OrderPayTypeBottomAdapter(R.layout.fragment_order_pay_select_item_layout_icon_small, payList);
        recyclerviewCoupon.setAdapter(orderPaySelectBottomAdapter);
        // Tapping a pay mode rebuilds the single pay info from the latest pricing, then selects
        // only the tapped row and stores its payModelType. It then re-prices with the current
        // coupon, because getDiscount sends payType and the discount can depend on it.
        orderPaySelectBottomAdapter.setOnItemClickListener((adapter, view, position) -> {
            OrderSubmit.PayInfoBean payInfoBean = createPayInfo();
            if (payInfoBean == null) {
                ToastUtils.showCenter("支付信息为空,请重新算价");
                finish();
                return;
            }
            payInfoBeanList.clear();
            payInfoBeanList.add(payInfoBean);
            // Clears every flag first so exactly one row stays selected.
            for (int i = 0; i < payList.size(); i++) {
                payList.get(i).setSelect(false);
            }
            PayModelList.PayTypeList payTypeList = payList.get(position);
            payTypeList.setSelect(true);
            payType = payTypeList.getPayModelType();
            LogUtil.d("支付方式 = " + payType);
            getDiscount(couponId);
            orderPaySelectBottomAdapter.notifyDataSetChanged();
        });
        // Appends the closed pay modes to the shown list and hides this row, so the list can be
        // expanded only once. Because payList is the openList object after loading, the closed
        // modes are appended into openList as well.
        ll_pay_type.setOnClickListener(v -> {
            payList.addAll(closeList);
            ll_pay_type.setVisibility(View.GONE);
            orderPaySelectBottomAdapter.setNewData(payList);
        });
    }

    /**
     * Called once, after the first successful pricing, to build pay info for the default pay type
     * chosen in getPayModelList. Its own getDiscount call does not repeat it, because
     * isFirstDiscount is already false by then.
     */
    private void selectDefaultPay() {
        OrderSubmit.PayInfoBean payInfoBean = createPayInfo();
        if (payInfoBean == null) {
            ToastUtils.showCenter("支付信息为空,请重新算价");
            finish();
            return;
        }
        payInfoBeanList.clear();
        payInfoBeanList.add(payInfoBean);
        getDiscount(couponId);
        orderPaySelectBottomAdapter.notifyDataSetChanged();
    }

    /**
     * Builds a pay record in the zancun status with the current time. Order id and amounts come
     * from orderSubmitPara.getInfo(), and the account and creator fields come from the member
     * card. payAmount receives the total and realAmount the real amount, so the two can differ,
     * for example 100 against 92. Every caller re-prices right after, and getDiscount then sets
     * both to one value so the equality check in orderConfirm can pass.
     */
    private OrderSubmit.PayInfoBean createPayInfo() {
        OrderSubmit.PayInfoBean payInfoBean = new OrderSubmit.PayInfoBean();
        payInfoBean.setPayStatus(PayOrderCenterHelper.PayStatus.zancun.getPayuStatus());
        payInfoBean.setCreateTime(MyTime.getTime_());
        // Without a priced order id it toasts, closes the screen and returns null; callers stop on
        // null.
        if (orderSubmitPara == null || orderSubmitPara.getInfo() == null || TextUtils.isEmpty(orderSubmitPara.getInfo().getOrderId())) {
            ToastUtils.showCenter("算价失败请重新选择油品");
            finish();
            return null;
        }
        String orderId = orderSubmitPara.getInfo().getOrderId();
        String realAmount = orderSubmitPara.getInfo().getRealAmount();
        String totalAmount = orderSubmitPara.getInfo().getTotalAmount();
        payInfoBean.setOrderId(orderId);
        payInfoBean.setRealAmount(realAmount);//真实的支付数额
        payInfoBean.setPayAmount(totalAmount);//支付数额

        String memberCard = orderSubmitPara.getMemberCard();
        payInfoBean.setTransAccount(memberCard);//支付账户
        payInfoBean.setTransChannel(Constants.transChannel);//渠道
        payInfoBean.setCreateBy(memberCard);
        payInfoBean.setUpdateBy(memberCard);
        return payInfoBean;
    }

    /**
     * Reads the current station from preferences and asks the server whether points are allowed.
     * Only on success does it store the flag, hide the checkbox for "0", run the first pricing
     * with no coupon and load the hot goods, so nothing is priced if this call fails.
     */
    private void isSuportUsePoint() {

        currentStation = spManager.getCurrentStation(ColletStationBean.class);
        OrderUtil.isSuportUsePoint(this, currentStation.getStationcode(), new HttpCallBack<String>() {
            @Override
            public void onSuccess(String t) {
                LogUtil.d("是否支持 = " + t);
                isSupportPoint = t;
                noSupportPoint();
                getDiscount("");
                getHotGoods();
            }
        });
    }

    /**
     * Posts the station code for best sellers. A non-empty list is shown horizontally with its
     * scroll indicator and item handlers; an empty or unparsable reply hides the section.
     */
    private void getHotGoods() {
        Map<String, String> paramsFindBestSeller = HttpPackageParams.getFindBestSellers(currentStation.getStationcode());
        XHttp.getInstance().post(this, HttpConfig.FIND_BEST_SELLERS, paramsFindBestSeller, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                hotGoodBeans = GsonUtil.jsonToList(result, HotGoodBean.class);
                if (hotGoodBeans != null && hotGoodBeans.size() > 0) {
                    binding.llHotGoods.setVisibility(View.VISIBLE);
                    hotGoodsAdapter = new HotGoodsAdapter(R.layout.activity_hot_good_item, hotGoodBeans);
                    binding.recyclerviewGoods.setLayoutManager(new LinearLayoutManager(OrderConfirmActivity.this, LinearLayoutManager.HORIZONTAL, false));
                    binding.recyclerviewGoods.setAdapter(hotGoodsAdapter);
                    recycleScrollListener();
                    setOnclickItem();
                } else {
                    binding.llHotGoods.setVisibility(View.GONE);
                }

            }
        });
    }

    /**
     * Plus raises the count, and minus lowers it only while it is above zero, so counts never go
     * negative. Tapping the number opens a direct-entry dialog. Each change goes through
     * updateGoods, which syncs the cart and re-prices.
     */
    private void setOnclickItem() {
        hotGoodsAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            HotGoodBean hotGoodBean = hotGoodBeans.get(position);
            int number = hotGoodBean.getNumber();
            LogUtil.d("number = " + number);
            switch (view.getId()) {
                case R.id.iv_add_num:
                    hotGoodBean.setNumber(++number);
                    LogUtil.d("number++ = " + number);
                    updateGoods(position);
                    LogUtil.d("hotGoodBeans  = " + GsonUtil.gsonString(hotGoodBeans));
                    break;
                case R.id.iv_sub_num:
                    if (number > 0) {
                        hotGoodBean.setNumber(--number);
                        hotGoodsAdapter.setNewData(hotGoodBeans);
                        updateGoods(position);
                        LogUtil.d("hotGoodBeans  = " + GsonUtil.gsonString(hotGoodBeans));
                    }
                    break;
                case R.id.tv_good_num:
                    commodityImportDialog(hotGoodBean, position);
                    break;
            }
        });
    }

    /**
     * The dialog starts from the current count. The value its callback calls type is the entered
     * count, written straight into the goods bean.
     */
    private void commodityImportDialog(HotGoodBean hotGoodBean, int position) {
        CommodityImportNumberDialogFragment commodityImportNumberDialogFragment = CommodityImportNumberDialogFragment.newInstance(hotGoodBean.getNumber());
        commodityImportNumberDialogFragment.show(getSupportFragmentManager(), "open_commodity_number");
        commodityImportNumberDialogFragment.setNumInterface(new INumberInterface() {
            @Override
            public void setNumber(int type) {
                hotGoodBean.setNumber(type);
                updateGoods(position);
            }
        });
    }

    /**
     * Matches a cart entry to the goods item by oilid equal to goodsId. A count of 0 removes that
     * entry; any other count resets amount and money, for example count 3 at price 12.5 gives
     * money 3 × 12.5 = 37.5. Only the first match is handled, which makes the removal inside the
     * loop safe because of the break.
     */
    private void updateGoods(int position) {
        hotGoodsAdapter.setNewData(hotGoodBeans);
        HotGoodBean hotGoodBean = hotGoodBeans.get(position);
        boolean isAddData = false;
        for (int i = 0; i < oilListBeans.size(); i++) {
            OilListBean oilListBean = oilListBeans.get(i);
            LogUtil.d("商品类型 = " + oilListBean.getGoodsType());
            if (oilListBean.getOilid().equals(hotGoodBean.getGoodsId())) {
                if (hotGoodBean.getNumber() == 0) {
                    oilListBeans.remove(i);
                } else {
                    oilListBean.setMoney(XMathUtil.multiply(String.valueOf(hotGoodBean.getNumber()), hotGoodBean.getGoodsPrice()));
                    oilListBean.setAmount(String.valueOf(hotGoodBean.getNumber()));
                }
                isAddData = true;
                break;
            }
        }
        // A new item with a positive count becomes a "NOil" cart line that reuses the fuel line's
        // oil gun.
        if (!isAddData && hotGoodBean.getNumber() > 0) {
            OilListBean oilListBean = new OilListBean();
            oilListBean.setItemUnit(hotGoodBean.getSaleDepartment());
            oilListBean.setOilname(hotGoodBean.getGoodsName());
            oilListBean.setCategoryId(hotGoodBean.getCategoryId());
            oilListBean.setOilid(hotGoodBean.getGoodsId());

            String goodsPrice = hotGoodBean.getGoodsPrice();
            oilListBean.setPrice(goodsPrice);
            oilListBean.setGoodsType("NOil");
            int num = hotGoodBean.getNumber();
            oilListBean.setAmount(String.valueOf(num));
            oilListBean.setMoney(XMathUtil.multiply(String.valueOf(num), goodsPrice));
            oilListBean.setItemUnit(hotGoodBean.getSaleDepartment());
            LogUtil.d("currentOilBean.getOilGun() = " + currentOilBean.getOilGun());
            oilListBean.setOilGun(currentOilBean.getOilGun());
            oilListBeans.add(oilListBean);
        }
        // Re-prices with an empty coupon id rather than the couponId field, so a changed cart is
        // priced without the chosen coupon.
        getDiscount("");
    }

    /**
     * Acts only on "0" and never makes the checkbox visible again; setIntegral does that when
     * points become usable.
     */
    private void noSupportPoint() {
        if ("0".equals(isSupportPoint)) {
            pointUse = 0;
            ivIntegral.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void doBusiness() {
        try {
            // The points check and the pay-mode load are independent requests; pricing starts from
            // the first one's callback.
            isSuportUsePoint();
            getPayModelList();
            llIntegral.setOnClickListener(this);
            tvSubmit.setOnClickListener(this);
            llCouponList.setOnClickListener(this);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showCenter("数据异常");
        }

    }

    /**
     * 更新支付方式
     */
    public void getPayModelList() {

        // Sends the station's tntcode, the card's ecardNo and "1". An empty open or closed list
        // from the server keeps the previous one, which starts empty.
        OrderUtil.getPayModelList(this, spManager.getCurrentStation(ColletStationBean.class).getTntcode(), spManager.getCurrentCardInfo(VipCardInfoBean.class).getEcardNo(), "1", new HttpCallBack<String>() {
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
                            ll_pay_type.setVisibility(View.GONE);
                        }
                        // From here payList and openList are the same object, and the first open
                        // mode becomes the default selection and payType. With no open modes
                        // payType keeps its old value.
                        payList = openList;
                        if (payList.size() > 0) {
                            for (int i = 0; i < payList.size(); i++) {
                                PayModelList.PayTypeList payTypeList = payList.get(i);
                                payTypeList.setSelect(false);
                            }
                            PayModelList.PayTypeList payTypeList = payList.get(0);
                            payTypeList.setSelect(true);
                            payType = payTypeList.getPayModelType();
                        }
                        orderPaySelectBottomAdapter.setNewData(payList);
                        LogUtil.d("支付方式 = " + payType);
                    }
                }
            }
        });

    }

    /**
     * Prices the whole cart with the current payType and the given coupon. A reply without
     * totalPoint, a parse exception or a failed request toasts and closes the screen.
     */
    private void getDiscount(String couponId) {
        if (currentOilBean == null) {
            return;
        }
        //获取优惠活动
        OrderUtil.getDiscount(OrderConfirmActivity.this, payType, couponId, oilListBeans, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    OrderSubmit orderBean = GsonUtil.GsonToBean(result, OrderSubmit.class);
                    LogUtil.d("orderBean = " + GsonUtil.gsonString(orderBean));
                    if (orderBean != null && orderBean.getTotalPoint() != null) {
                        totalPoint = orderBean.getTotalPoint();
                        // setData fills the labels from the new reply before orderSubmitPara is
                        // replaced; setIntegral must come after the assignment because it reads
                        // orderSubmitPara.
                        setData(orderBean);
                        orderSubmitPara = orderBean;
                        setIntegral(pointUse);
                        if (payInfoBeanList.size() > 0) {
                            OrderSubmit.PayInfoBean infoBean = payInfoBeanList.get(0);
                            // Both fields get the top-level real amount, before any point
                            // deduction. This is what makes payAmount equal realAmount for the
                            // check in orderConfirm.
                            infoBean.setRealAmount(orderSubmitPara.getRealAmount());
                            infoBean.setPayAmount(orderSubmitPara.getRealAmount());
                            infoBean.setDiscountAmount(orderSubmitPara.getDiscountAmount());
                            payInfoBeanList.set(0, infoBean);
                        }

                        // Details hold the fuel line plus one line per added goods item, so more
                        // than one means goods are in the order.
                        if (orderSubmitPara.getDetails().size() > 1) {
                            updateTopGoods();
                        } else {
                            binding.llAllGoodsList.setVisibility(View.GONE);
                        }

                        // Only the first successful reply selects the default pay; the re-pricing
                        // that follows finds the flag false.
                        if (isFirstDiscount) {
                            isFirstDiscount = false;
                            selectDefaultPay();
                        }

                    } else {
                        ToastUtils.showCenter("算价失败,异常错误");
                        finish();
                    }

                } catch (Exception e) {
                    LogUtil.e("数据异常算价失败 " + e.getMessage());
                    ToastUtils.showCenter("数据异常算价失败" + e.getMessage());
                    CrashReportUtil.getInstance().postException(e);
                    finish();
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                super.onFailed(code, msg);
                ToastUtils.showCenter("算价失败");
                finish();
            }
        });
    }

    boolean isFirstDiscount = true;

    /**
     * Rebuilds the extra-goods rows from hotGoodBeans rather than from the reply details. Each
     * item with a positive count gets a row with its name, count and count times price.
     */
    private void updateTopGoods() {

        binding.llAllGoodsList.setVisibility(View.VISIBLE);
        binding.llTopGoods.removeAllViews();
        for (int i = 0; i < hotGoodBeans.size(); i++) {
            HotGoodBean hotGoodBean = hotGoodBeans.get(i);
            if (hotGoodBean.getNumber() > 0) {
                binding.llAllGoodsList.setVisibility(View.VISIBLE);
                View goodsView = View.inflate(this, R.layout.activitiy_order_confirm_top_goods, null);
                TextView tvGoodName = goodsView.findViewById(R.id.tv_good_name);
                TextView tvGoodNum = goodsView.findViewById(R.id.tv_good_num);
                TextView tvGoodMoney = goodsView.findViewById(R.id.tv_good_money);
                tvGoodName.setText(hotGoodBean.getGoodsName());
                tvGoodNum.setText(String.valueOf(hotGoodBean.getNumber()));
                tvGoodMoney.setText(XMathUtil.multiply(String.valueOf(hotGoodBean.getNumber()), hotGoodBean.getGoodsPrice()));
                binding.llTopGoods.addView(goodsView);
            }
        }
    }

    /**
     * 设置积分
     */
    private void setIntegral(int pointUse) {
        LogUtil.d("是否使用积分 = " + pointUse);
        if (orderSubmitPara == null) {
            return;
        }
        String usablePoint = orderSubmitPara.getUsablePoint();
        // parseDouble throws on an empty or non-numeric amount. Inside getDiscount that is caught
        // and the screen closes.
        double realAmount = Double.parseDouble(orderSubmitPara.getRealAmount());
        if ("0".equals(isSupportPoint)) {
            noSupportPoint();
            tvIntegal.setText("当前积分不可用");
        } else {
            //是否使用积分
            if (StringUtils.isNotEmpty(usablePoint) && Double.parseDouble(usablePoint) > 0) {
                ivIntegral.setVisibility(View.VISIBLE);
                integral = usablePoint;
                if (pointUse == 1) {
                    ivIntegral.setBackgroundResource(R.mipmap.checkbox_round);
                    realPay = Double.parseDouble(orderSubmitPara.getRealAmount());
                    realAmount = Double.parseDouble(getRealAmount(orderSubmitPara));
                } else {
                    integral = "0";
                    ivIntegral.setBackgroundResource(R.mipmap.checkbox_uncheck);
                }
                tvIntegal.setText("当前积分 " + totalPoint + ", " + "可用" + usablePoint + "积分" + ", " + "抵扣¥" + usablePoint);
            } else {
                integral = "0";
                ivIntegral.setVisibility(View.INVISIBLE);
                tvIntegal.setText("当前积分 " + totalPoint + ", " + "可用" + usablePoint + "积分" + ", " + "抵扣¥" + usablePoint);
            }

        }
        realPay = realAmount;
        tvRealMoney.setText("¥ " + realPay);
    }

    /**
     * A payable amount of zero or less sends no pay info at all. Otherwise the single pay record
     * must have equal pay and real amounts, or submit stops.
     */
    private void orderConfirm() {

        if (realPay <= 0) {
            payInfoBeanList.clear();
        }
        if (payInfoBeanList.size() > 0) {
            OrderSubmit.PayInfoBean payInfoBean = payInfoBeanList.get(0);
            if (!payInfoBean.getPayAmount().equals(payInfoBean.getRealAmount())) {
                ToastUtils.showCenter("下单支付信息有误,请返回重新选择油单");
                return;
            }
        }
        //判断电子储值卡金额是否充足
        if ("04".equals(payType)) {
            // If several entries carry payModel "04", the last one's balance wins. A balance of 50
            // against realPay 62.3 leaves −12.3, so submit stops.
            for (int i = 0; i < payList.size(); i++) {
                PayModelList.PayTypeList payTypeList = payList.get(i);
                if (payTypeList.getPayModel().equals("04")) {
                    balance = payTypeList.getBalance();
                }
            }
            double money = MathExtendUtils.subtract(Double.parseDouble(balance), realPay);
            if (money < 0) {
                ToastUtils.showCenter("电子储值卡余额不足");
                return;
            }
        }
        OrderUtil.orderConfirm(this, getSupportFragmentManager(), payType, orderSubmitPara, integral, payInfoBeanList, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                // Stored in the static field so onRestart can run the same payment check when the
                // screen returns to the foreground.
                orderSubmit = result;
                OrderUtil.PaySuccess(OrderConfirmActivity.this, orderSubmit, new HttpCallBack<String>() {
                    @Override
                    public void onSuccess(String result) {
                        Intent intent = new Intent();
                        intent.putExtra("orderId", orderSubmitPara.getOrderId());
                        intent.putExtra("status", orderSubmitPara.getInfo().getOrderStatus());
                        startActivity(intent, OrderSteamFinishDetailActivity.class);
                        finish();
                    }
                });
            }

            @Override
            public void onFailed(int code, String msg) {
                super.onFailed(code, msg);
                ToastUtils.showCenter(msg);
                finish();
            }

            @Override
            public void onFailed(String code, String msg) {
                super.onFailed(code, msg);
                LogUtil.d("失败");
            }
        });
    }

    /**
     * 计算真实的支付金额
     *
     * @param orderSubmit
     */
    private String getRealAmount(OrderSubmit orderSubmit) {
        String amount = "";
        try {
            amount = orderSubmit.getRealAmount();
            //是否使用积分
            if (!TextUtils.isEmpty(orderSubmit.getUsablePoint()) && Double.parseDouble(orderSubmit.getUsablePoint()) > 0) {
                amount = XMathUtil.subtract(orderSubmit.getRealAmount(), orderSubmit.getUsablePoint());
            }

        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showCenter("价格计算错误,请重新选择油品");
        }
        return amount;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        LogUtil.d("onRestart");
        try {
            if (StringUtils.isNotEmpty(orderSubmit) && orderSubmitPara != null && StringUtils.isNotEmpty(orderSubmitPara.getPayType()) && !orderSubmitPara.getPayType().equals("23")) {
                //重新支付状态验证
                OrderUtil.PaySuccess(OrderConfirmActivity.this, orderSubmit, new HttpCallBack<String>() {
                    @Override
                    public void onSuccess(String result) {
                        Intent intent = new Intent();
                        intent.putExtra("orderId", orderSubmitPara.getOrderId());
                        intent.putExtra("status", orderSubmitPara.getInfo().getOrderStatus());
                        startActivity(intent, OrderSteamFinishDetailActivity.class);
                        finish();
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReportUtil.getInstance().postException(e);
        }
    }

    /**
     * Switches the roll indicator when scrolling stops. The end icon shows when the last item is
     * fully visible and the last scroll event had no positive dy; any other case shows the start
     * icon.
     */
    private void recycleScrollListener() {

        //监听列表滚动
        binding.recyclerviewGoods.addOnScrollListener(new RecyclerView.OnScrollListener() {
            boolean isSlidingToLast = false;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // 当停止滚动时
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int lastVisibleItem = manager.findLastCompletelyVisibleItemPosition();
                    int totalItemCount = manager.getItemCount();

                    if (lastVisibleItem == (totalItemCount - 1) && !isSlidingToLast) {
                        binding.ivBottomRoll.setBackgroundResource(R.mipmap.iv_roll_end);
                    } else {
                        binding.ivBottomRoll.setBackgroundResource(R.mipmap.iv_roll_begin);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0) {
                    isSlidingToLast = true;
                } else {
                    isSlidingToLast = false;
                }
            }
        });
    }

    /**
     * 设置数据
     *
     * @param orderSubmit
     */
    private void setData(OrderSubmit orderSubmit) {
        orderSubmit.getInfo();
        List<OrderSubmit.AdjustsBean> adjusts = orderSubmit.getAdjusts();
        OrderSubmit.DetailsBean detailsBean = orderSubmit.getDetails().get(0);
        List<OrderSubmit.CouponInfoDtosBean> couponInfoDtos = orderSubmit.getCouponInfoDtos();

        tvOilName.setText(detailsBean.getItemName());
        tvItemPrice.setText(detailsBean.getItemPrice());
        tvOilGunNo.setText(detailsBean.getOilGun());
        tvAmount.setText(detailsBean.getSaleQuantity() + "升");
        binding.tvOliAmountMoney.setText("¥ " + detailsBean.getSaleAmount());
        tvMoney.setText("¥ " + orderSubmit.getTotalAmount());
        tvCoupon.setText("-¥ " + 0);
        tvCouponTips.setText("未使用优惠券");

        if (adjusts != null && adjusts.size() > 0) {
            String discountA = "0";
            for (int i = 0; i < adjusts.size(); i++) {
                OrderSubmit.AdjustsBean adjustsBean = adjusts.get(i);
                String promoType = adjusts.get(i).getPromoType();
                switch (promoType) {
                    case "30":
                        adjusts.get(i).getAdjustType();
                        discountA = MathExtendUtils.add(discountA, adjustsBean.getAdjustAmount());
                        // Compares strings: when the running sum equals this adjustment's own
                        // amount, as for the first "30" entry, it fills the main coupon row. Later
                        // ones fill the goods coupon row. For amounts 5 then 3 the sums are "5"
                        // and "8", so 5 goes to the main row and 3 to the goods row.
                        if (!discountA.equals(adjustsBean.getAdjustAmount())) {
                            binding.llGoodsCoupon.setVisibility(View.VISIBLE);
                            for (int j = 0; j < couponInfoDtos.size(); j++) {
                                OrderSubmit.CouponInfoDtosBean couponInfoDtosBean = couponInfoDtos.get(j);
                                if (adjustsBean.getOriginalId().equals(couponInfoDtosBean.getCouCode())) {
                                    binding.tvCouponTips2.setText("" + couponInfoDtosBean.getTypeTitle());
                                }
                            }
                            binding.tvCouponGoods.setText("-¥ " + adjustsBean.getAdjustAmount());
                        } else {
                            binding.llGoodsCoupon.setVisibility(View.GONE);
                            boolean isFlag = false;
                            for (int j = 0; j < couponInfoDtos.size(); j++) {
                                OrderSubmit.CouponInfoDtosBean couponInfoDtosBean = couponInfoDtos.get(j);
                                if (adjustsBean.getOriginalId().equals(couponInfoDtosBean.getCouCode())) {
                                    tvCouponTips.setText("" + couponInfoDtosBean.getTypeTitle());
                                    isFlag = true;
                                }
                            }
                            tvCoupon.setText("-¥ " + adjustsBean.getAdjustAmount());
                            // A main-row adjustment whose OriginalId matches no coupon code is
                            // shown as no coupon used.
                            if (!isFlag) {
                                tvCoupon.setText("-¥ " + 0);
                                tvCouponTips.setText("未使用优惠券");
                            }
                        }
                        break;
                }

            }
            if (!TextUtils.isEmpty(orderSubmit.getDiscountAmount())) {
                // The general discount row shows the total discount minus the "30" coupon sum; for
                // example 20 − 8 shows 12.
                tvDiscount.setText("-¥ " + MathExtendUtils.subtract(orderSubmit.getDiscountAmount(), discountA));
            }

        } else {
            tvDiscount.setText("-¥ " + 0);
            tvCoupon.setText("-¥ " + 0);
            tvCouponTips.setText("未使用优惠券");
        }

        // This amount is before points; setIntegral runs right after in getDiscount and overwrites
        // the label with realPay.
        tvRealMoney.setText("¥ " + orderSubmit.getRealAmount());

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_integral:
                // Toggling points only recomputes realPay locally; it does not re-price.
                if (pointUse == 0) {
                    pointUse = 1;
                } else {
                    pointUse = 0;
                }
                setIntegral(pointUse);
                break;
            case R.id.tv_submit:
                // The list is empty until the first pricing has built the default pay info.
                if (payInfoBeanList.size() > 0) {
                    orderConfirm();
                } else {
                    ToastUtils.showCenter("请选择支付方式");
                }
                break;
            case R.id.ll_coupon_list:
                showCouponFragment();
                break;
        }
    }

    /**
     * Needs a priced reply that has coupons. The dialog is half the screen height and preselects
     * the reply's couponId. A choice is stored in couponId and triggers re-pricing, while cancel
     * and dismiss do nothing.
     */
    private void showCouponFragment() {

        if (orderSubmitPara == null || orderSubmitPara.getCouponInfoDtos() == null || orderSubmitPara.getCouponInfoDtos().size() <= 0) {
            ToastUtils.showCenter("暂无优惠券");
            return;
        }
        couponOrderFragment = CouponOrderFragment.newInstance(SystemUtils.getScreenHeight(getActivity()) / 2, orderSubmitPara.getCouponId(), orderSubmitPara.getCouponInfoDtos());
        couponOrderFragment.setInterface(new CouponOrderFragment.CouponDialogInterface() {
            @Override
            public void onCallback(String couponIds) {
                LogUtil.d("选择的优惠券id: " + couponIds);
                couponId = couponIds;
                // Hidden here because setData shows it again only when the new reply has a second
                // "30" adjustment.
                binding.llGoodsCoupon.setVisibility(View.GONE);
                getDiscount(couponIds);
            }

            @Override
            public void cancel() {

            }

            @Override
            public void dismiss() {

            }
        });
        couponOrderFragment.show(getSupportFragmentManager(), "tag");
    }

    /**
     * Names the same layout that ActivityOrderConfirmBinding inflates in getViewBinding.
     */
    @Override
    public int setLayoutId() {
        return R.layout.activity_order_confirm;
    }
}
