/*
 * Shows one order's detail screen. initVariables reads an order id and a status code from the
 * launching intent. initViews binds the text views and uses that status to set a first status
 * label and the visibility of the real-money block. doBusiness posts the order id to the
 * order-item endpoint and parses the reply into OrderSubmit. updateView then replaces the label
 * with the server's orderStatus, totals the adjustment amounts per promotion type, takes the
 * points payment and fills the amount fields; a reply with no info shows a toast and closes the
 * screen.
 */
package com.solviza.www.car.owner.activity

import android.androidlib.net.HttpCallBack
import android.androidlib.net.XHttp
import android.androidlib.utils.LogUtil
import android.androidlib.utils.MathExtendUtils
import android.androidlib.utils.StringUtils
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.android.framelib.gson.GsonUtil
import com.android.framelib.util.ToastUtils
import com.solviza.www.car.owner.R
import com.solviza.www.car.owner.base.BaseActivity
import com.solviza.www.car.owner.bean.OrderSubmit
import com.solviza.www.car.owner.databinding.ActivityOrderDetailBinding
import com.solviza.www.car.owner.net.HttpConfig
import com.solviza.www.car.owner.net.HttpPackageParams

class OrderSteamCancleDetailActivity : BaseActivity<Any?>() {
    /**
     * Read from the "orderId" extra in initVariables; it is null when the extra is absent and is
     * passed unchecked to HttpPackageParams.getOrderDetail.
     */
    private var orderId: String? = null
    /**
     * Holds the intent's "status" extra; only the values "7" and "9" change what initViews shows.
     */
    private var type: String? = null


    private var money : TextView? = null
    private var stationName : TextView? = null
    private var tvMoney : TextView? = null
    private var tvGoods : TextView? = null
    private var tvDiscount : TextView? = null
    private var tvCoupon : TextView? = null
    private var tvIntegal : TextView? = null
    private var tvRealMoney : TextView? = null
    private var tv_title_real_money : TextView? = null
    /**
     * Assigned in getViewBinding; because it is lateinit, any access before that call throws.
     */
    lateinit var binding : ActivityOrderDetailBinding

    override fun getViewBinding(): View? {
        binding = ActivityOrderDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_order_detail
    }

    override fun initVariables() {
        setTitle("订单详情")
        orderId = intent.getStringExtra("orderId")
        type = intent.getStringExtra("status")
        LogUtil.d("orderId  = $orderId status = $type")
    }

    override fun initViews(savedInstanceState: Bundle?) {
        money = findViewById(R.id.money)
        stationName = findViewById(R.id.station_name)
        tvMoney = findViewById(R.id.tv_money)
        tvGoods = findViewById(R.id.tv_goods)
        tvDiscount = findViewById(R.id.tv_discount)
        tvCoupon = findViewById(R.id.tv_coupon)
        tvIntegal = findViewById(R.id.tv_integal)
        tvRealMoney = findViewById(R.id.tv_real_money)
        tv_title_real_money = findViewById(R.id.tv_title_real_money)
        // Status "9" hides the real-money block; any other value, including null, shows it.
        // updateView repeats this with the server's status once data arrives.
        binding.realMoney?.visibility = if ("9" == type) View.GONE else View.VISIBLE
        LogUtil.d("type = $type")
        // Any status other than "7" or "9" keeps the status text the layout defines until
        // updateView runs.
        if ("7" == type) {
            binding.status.text = "已完成"
        } else if ("9" == type) {
            binding.status.text = "已取消"
        }
    }

    override fun doBusiness() {
        val intMap = HttpPackageParams.getOrderDetail(orderId)
        XHttp.getInstance().post(this, HttpConfig.ORDER_ITEM,
            intMap, object : HttpCallBack<String>() {
                override fun onSuccess(result: String?) {
                    // A response whose parsed object has no info shows a toast and closes the
                    // activity instead of calling updateView.
                    val orderSubmit = GsonUtil.GsonToBean(result, OrderSubmit::class.java)
                    if (result == null || orderSubmit?.info == null) {
                        ToastUtils.showCenter("无法获取数据")
                        finish()
                    } else {
                        updateView(orderSubmit)
                    }
                }

                override fun onFailed(errorCode: Int, error: String) {
                    super.onFailed(errorCode, error)
                }
            })
    }

    /**
     * 填充页面数据
     *
     * @param detailBean 订单详情数据
     */
    private fun updateView(detailBean: OrderSubmit) {
        val infoBean = detailBean.info
        // Without an orderStatus the method returns here, and none of the amount fields are
        // filled.
        if (infoBean.orderStatus == null) return
        // Statuses other than "2", "7" and "9" keep the label set in initViews.
        when(infoBean.orderStatus){
            "2" ->{
                binding.status.text = "待付款"
            }
            "7" ->{
                binding.status.text = "已完成"
            }
            "9" ->{
                binding.status.text = "已取消"
            }
        }
        LogUtil.d("stationName = " + infoBean.stationName)
        stationName!!.text = infoBean.stationName
        tvMoney!!.text = "¥" + infoBean.totalAmount
        // Each running total starts at "0" and is rebuilt as a string after every addition.
        var discoutMoney = "0"
        var goodsMoney = "0"
        var couponMoney = "0"
        var integralMoney = ""
        val adjusts = detailBean.adjusts
        if (adjusts != null) {
            for (i in adjusts.indices) {
                //减免信息
                val adjust = adjusts[i]
                // Adjustments are summed per promoType. For example, two type "10" entries with
                // adjustAmount "5" and "2.5" add 0.0+5.0 and then 5.0+2.5, so discoutMoney ends as
                // the string of 7.5 and shows as -¥7.5. Type "40" and unlisted types add nothing.
                when (adjusts[i].promoType) {
                    "10" -> discoutMoney = MathExtendUtils.add(
                        StringUtils.convertToDouble(discoutMoney, 0.0),
                        StringUtils.convertToDouble(adjust.adjustAmount, 0.0)
                    ).toString() + ""
                    "20" -> goodsMoney = MathExtendUtils.add(
                        StringUtils.convertToDouble(goodsMoney, 0.0),
                        StringUtils.convertToDouble(adjust.adjustAmount, 0.0)
                    ).toString() + ""
                    "30" -> couponMoney = MathExtendUtils.add(
                        StringUtils.convertToDouble(couponMoney, 0.0),
                        StringUtils.convertToDouble(adjust.adjustAmount, 0.0)
                    ).toString() + ""
                    "40" -> {
                    }
                }
            }
        }
        val pays = detailBean.pays
        if (pays != null) {
            // Only payType "03" counts. When several such entries exist, the last one overwrites
            // the earlier ones: realAmount "3" then "4" shows -¥4.
            for (i in pays.indices) {
                if ("03" == pays[i].payType) {
                    integralMoney = "-¥" + pays[i].realAmount
                }
            }
        }
        // With no "03" payment, integralMoney is still empty here and falls back to -¥0.
        if (integralMoney.isEmpty()) integralMoney = "-¥0"
        if (goodsMoney.isEmpty()) goodsMoney = "-¥0"
        if (discoutMoney.isEmpty()) discoutMoney = "-¥0"
        if (couponMoney.isEmpty()) couponMoney = "-¥0"
        // The three adjustment totals get their "-¥" prefix here, while integralMoney already
        // carries its own.
        binding.tvDiscount.text = "-¥" + discoutMoney
        tvGoods!!.text = "-¥" + goodsMoney
        tvCoupon!!.text = "-¥" + couponMoney
        tvIntegal!!.text = integralMoney
        // Both the detail row and the title line show the server's realAmount, not a value
        // computed from the totals above.
        tvRealMoney!!.text = "¥" + infoBean.realAmount
        binding.tvTitleRealMoney.text = "本订单应付款：¥" + infoBean.realAmount
        binding.realMoney.visibility =
            if ("9" == infoBean.orderStatus) View.GONE else View.VISIBLE
    }
}
