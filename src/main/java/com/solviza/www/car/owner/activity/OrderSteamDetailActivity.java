/*
 * Shows one order's detail. The intent supplies the order id and an initial status; initViews sets
 * the status label and hides the paid-amount row from that status, and doBusiness posts the id to
 * the order-item endpoint. On success the parsed OrderSubmit goes to updateView. It replaces the
 * status with the server's, fills the fuel line from the last oil detail item, and fills the
 * discount, coupon and points rows from adjustments and payments, showing "-¥0" for each one that
 * is missing. A response without info shows a toast and closes the screen.
 */
package com.solviza.www.car.owner.activity;

import android.androidlib.net.HttpCallBack;
import android.androidlib.net.XHttp;
import android.androidlib.utils.StringUtils;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.framelib.crash.CrashReportUtil;
import com.android.framelib.gson.GsonUtil;
import com.android.framelib.util.ToastUtils;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.base.BaseActivity;
import com.solviza.www.car.owner.bean.OrderSubmit;
import com.solviza.www.car.owner.net.HttpConfig;
import com.solviza.www.car.owner.net.HttpPackageParams;

import java.util.List;
import java.util.Map;

public class OrderSteamDetailActivity extends BaseActivity {

    private TextView stationName;
    private LinearLayout llNeedPay;
    private LinearLayout realMoney;
    private TextView money;
    private TextView status;
    private TextView tvMoney;
    private TextView tvDiscount;
    private TextView tvCoupon;
    private TextView tvIntegal;
    private TextView tvRealMoney;
    private TextView tv_oil_name;
    private TextView tv_oil_gun;
    private TextView tv_oil_price;
    private TextView tv_oil_l;
    private TextView tv_title_real_money;
    /**
     * Status code from the intent, used only by initViews to set the label before the response
     * arrives; "9" hides the paid-amount row.
     */
    private String type = "";

    private String orderId;

    @Override
    public void initVariables() {
        setTitle("订单详情");
        // Any exception while reading the extras is shown as a toast, reported to the crash
        // service, and closes the screen.
        try {
            orderId = getIntent().getStringExtra("orderId");
            type = getIntent().getStringExtra("status");
        }catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showCenter("参数异常请重试");
            CrashReportUtil.getInstance().postException(e);
            finish();
        }
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

        llNeedPay = findViewById(R.id.ll_need_pay);
        status = findViewById(R.id.status);
        money = findViewById(R.id.money);
        stationName = findViewById(R.id.station_name);
        tvMoney = findViewById(R.id.tv_money);
        tvDiscount = findViewById(R.id.tv_discount);
        tvCoupon = findViewById(R.id.tv_coupon);
        tvIntegal = findViewById(R.id.tv_integal);
        realMoney = findViewById(R.id.real_money);
        tvRealMoney = findViewById(R.id.tv_real_money);
        tv_oil_name = findViewById(R.id.tv_oil_name);
        tv_oil_gun = findViewById(R.id.tv_oil_gun);
        tv_oil_price = findViewById(R.id.tv_oil_price);
        tv_oil_l = findViewById(R.id.tv_oil_l);
        tv_title_real_money = findViewById(R.id.tv_title_real_money);

        //根据状态显示
        try {
            // Only the codes "7" and "9" get a label here; other codes keep the layout's text
            // until updateView runs. Example: status "9" hides realMoney and labels the order as
            // cancelled.
            if(StringUtils.isNotEmpty(type)){
                realMoney.setVisibility("9".equals(type) ? View.GONE : View.VISIBLE);
                switch (type){
                    case "7":
                        status.setText("已完成");
                        break;
                    case "9":
                        status.setText("已撤销");
                        break;
                }
            }
        }catch (Exception e){
            e.printStackTrace();
            CrashReportUtil.getInstance().postException(e);
        }
    }

    @Override
    public void doBusiness() {
        Map<String, String> params = HttpPackageParams.getOrderDetail(orderId);
        XHttp.getInstance().post(this, HttpConfig.ORDER_ITEM, params, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String json) {
                // The response is parsed before the checks; a null bean or a bean with no info
                // counts as no data, so updateView can rely on getInfo() being non-null.
                OrderSubmit orderSubmit = GsonUtil.GsonToBean(json, OrderSubmit.class);
                if (json==null||orderSubmit ==null|| orderSubmit.getInfo()==null) {
                    ToastUtils.showCenter("无法获取数据");
                    finish();
                    return;
                }
                updateView(orderSubmit);
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                super.onFailed(errCode, errMsg);
            }
        });

    }

    /**
     * Rebuilds the screen from one response. A null orderStatus returns before anything is filled,
     * leaving the amounts and fuel fields as laid out.
     */
    private void updateView(OrderSubmit orderData) {

        OrderSubmit.InfoBean infoData = orderData.getInfo();

        if(infoData.getOrderStatus()==null){
            return;
        }

        // Only "2" reveals the pending-payment block; other codes leave it at its current
        // visibility.
        switch (infoData.getOrderStatus()) {
            case "2":
                llNeedPay.setVisibility(View.VISIBLE);
                status.setText("待付款");
                break;
            case "7":
                status.setText("已完成");
                break;
            case "9":
                status.setText("已撤销");
                break;
        }
        tv_oil_name.setText(infoData.getStationName());
        stationName.setText(infoData.getStationName());
        tvMoney.setText("¥" + infoData.getTotalAmount());
        List<OrderSubmit.AdjustsBean> adjusts = orderData.getAdjusts();
        String coupon = "";
        String discount = "";
        String integal = "";
        String reduction = "";
        // For each promo type, the last adjustment of that type supplies the amount. Example:
        // adjusts [type 10 amount 5, type 30 amount 3] give discount "-¥5" and coupon "-¥3";
        // unmatched types are ignored.
        if(adjusts!=null) {
            for (int i = 0; i < adjusts.size(); i++) {
                OrderSubmit.AdjustsBean adjustsBean = adjusts.get(i);
                switch (adjusts.get(i).getPromoType()){
                    case "10"://折扣
                        discount = "-¥" + adjustsBean.getAdjustAmount();
                        break;
                    case "20"://满减
                        reduction = "-¥" + adjustsBean.getAdjustAmount();
                        break;
                    case "30"://优惠券
                        coupon = "-¥" + adjustsBean.getAdjustAmount();
                        break;
                }
            }
        }
        String oilGun = "";
        String itemPrice = "";
        String oilVol ="";
        String oilName="";
        List<OrderSubmit.DetailsBean> details = orderData.getDetails();
        if(details!=null){
            // Only items of type "oil" are read, and the last one wins; with no oil item the four
            // fuel fields are set to empty text.
            for (OrderSubmit.DetailsBean detailsBean : details){
                if("oil".equals(detailsBean.getItemType())) {
                    oilGun = detailsBean.getOilGun();//枪号
                    detailsBean.getSalePrice();
                    itemPrice = "¥" + detailsBean.getItemPrice();//价格
                    oilVol = detailsBean.getItemQuantity();//油量
                    oilName = detailsBean.getItemName();//油品
                }
            }
        }
        tv_oil_name.setText(oilName);
        tv_oil_gun.setText(oilGun);
        tv_oil_price.setText(itemPrice);
        tv_oil_l.setText(oilVol);
        List<OrderSubmit.PayInfoBean> payInfo = orderData.getPays();
        if (payInfo != null) {
            // Payments of type "03" supply the points deduction, again taking the last match.
            for (OrderSubmit.PayInfoBean payInfoBean : payInfo){
                if("03".equals(payInfoBean.getPayType())){//积分
                    integal = "-¥" + payInfoBean.getRealAmount();
                }
            }
        }
        // Missing amounts show as "-¥0" rather than blank, so an order without a coupon shows
        // "-¥0" in the coupon row.
        discount = discount.isEmpty() ? "-¥" + 0 : discount;
        reduction = reduction.isEmpty() ? "-¥" + 0 : reduction;
        coupon = coupon.isEmpty() ? "-¥" + 0 : coupon;
        integal = integal.isEmpty() ? "-¥" + 0 : integal;
        tvDiscount.setText(discount);
        tvCoupon.setText(coupon);
        tvIntegal.setText(integal);
        tvRealMoney.setText("¥" + infoData.getRealAmount());
        money.setText("¥" + infoData.getRealAmount());
        tv_title_real_money.setText("本订单需支付：¥"+ infoData.getRealAmount());
        // Applies the row hiding again from the server status, so a server "9" hides the row even
        // if the intent status differed.
        realMoney.setVisibility("9".equals(infoData.getOrderStatus()) ? View.GONE : View.VISIBLE);
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_order_detail_wait;
    }
}
