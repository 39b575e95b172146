/*
 * Shows the user's electronic stored-value cards in a pager and recharges the selected card with
 * the face value of a scratch card. The card key arrives as the intent extra "storePassword", and
 * doBusiness then starts two requests: one looks up the scratch card by that key, and the other
 * fetches the user's cards. The list request fills res and its pages, and onPageSelected keeps
 * vipCardInfoBean pointing at the visible card. Tapping tv_recharge sends a signed recharge
 * request once both the card and the scratch card are known. On success a result dialog opens, and
 * closing it finishes the activity.
 */
package com.solviza.www.car.owner.activity

import android.androidlib.net.HttpCallBack
import android.androidlib.net.XHttp
import android.androidlib.utils.LogUtil
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.android.framelib.gson.GsonUtil
import com.android.framelib.util.AppUtils
import com.android.framelib.util.Constants
import com.android.framelib.util.ToastUtils
import com.solviza.www.car.owner.R
import com.solviza.www.car.owner.base.BaseActivity
import com.solviza.www.car.owner.bean.CardMoneyBean
import com.solviza.www.car.owner.bean.RechargeRequestLpkBean
import com.solviza.www.car.owner.bean.ScrapingCardInfo
import com.solviza.www.car.owner.bean.VipCardInfoBean
import com.solviza.www.car.owner.databinding.ActivityRechargeScrapingCardForWebBinding
import com.solviza.www.car.owner.fragment.dialogfragment.RechargeResultDialogFragment
import com.solviza.www.car.owner.net.HttpConfig
import com.solviza.www.car.owner.net.HttpPackageParams

/**
 * Listens to its own pager to track the selected card and to its own clicks to start the recharge.
 */
class RechargeScrapingCardForWebActivity : BaseActivity<Any>(), ViewPager.OnPageChangeListener,
    View.OnClickListener {

    lateinit var binding: ActivityRechargeScrapingCardForWebBinding

    /**
     * Card key from the intent; it is used for the lookup and is also sent, and signed, in the
     * recharge request.
     */
    var storePassword = ""
    /**
     * Empty until getCardInfoByKey succeeds and copies cardNo from the lookup result.
     */
    var storeCardNo = ""

    /**
     * Holds only the cards that passed the filter in findAvaliableEcard; page index N is the card
     * at res[N].
     */
    private val res = arrayListOf<VipCardInfoBean>()
    /**
     * One inflated page per res entry, in the same order, so pager positions line up with res.
     */
    var viewList: MutableList<View> = ArrayList()
    lateinit var viewPagerAdapter: ViewPagerAdapter
    /**
     * The card to recharge: res[0] after setViewData, then whatever onPageSelected picks.
     */
    lateinit var vipCardInfoBean: VipCardInfoBean
    lateinit var scrapingCardInfo: ScrapingCardInfo

    override fun getViewBinding(): View {
            binding = ActivityRechargeScrapingCardForWebBinding.inflate(layoutInflater)
            return binding.root
        }

    override fun setLayoutId(): Int = 0

    override fun initVariables() {
        if (intent == null) {
            finish()
            return
        }
        // The !! throws when the extra is absent, so every caller must put storePassword in the
        // intent.
        storePassword = intent.getStringExtra("storePassword")!!
    }

    override fun initViews(savedInstanceState: Bundle?) {
        title = "充值"
        // dip2px converts the 5dp gap between pages into pixels for pageMargin.
        binding.viewpager.pageMargin = AppUtils.dip2px(this@RechargeScrapingCardForWebActivity, 5f)
        binding.tvRecharge.setOnClickListener(this)
    }

    /**
     * The two requests are independent and their callbacks may arrive in either order;
     * createRechargeOrder guards against the lookup not having finished yet.
     */
    override fun doBusiness() {
        getCardInfoByKey(storePassword)
        findAvaliableEcard()
        binding.viewpager.addOnPageChangeListener(this)
    }


    private fun findAvaliableEcard() {
        val findAvaliableEcardParms = HttpPackageParams.getFindAvaliableEcardParms("") as Map<String?, String?>
        LogUtil.d("请求参数: " + GsonUtil.gsonString(findAvaliableEcardParms))
        XHttp.getInstance().post(
            activity,
            HttpConfig.FIND_AVALIABLE_ECARD_INFO,
            findAvaliableEcardParms,
            object : HttpCallBack<String>() {
                override fun onSuccess(result: String?) {


                    val VipCardInfoBeanList: List<VipCardInfoBean>? =
                        GsonUtil.jsonToList(result, VipCardInfoBean::class.java)
                    // For example, take three cards where one has no savingCount and one has
                    // ecardState "0". Only the third reaches res, and it carries a CardMoneyBean
                    // built from its balance, coupon and integral counts.
                    if (VipCardInfoBeanList != null && VipCardInfoBeanList.isNotEmpty()) {
                        val size = VipCardInfoBeanList.size
                        for (i in 0 until size) {
                            val vipCardInfoBean: VipCardInfoBean = VipCardInfoBeanList[i]
                            val savingCount =
                                vipCardInfoBean.memberCountInfo.savingCount
                            val memberCountInfo =
                                vipCardInfoBean.memberCountInfo
                            if (savingCount != null) {
                                val cardMoneyBean = CardMoneyBean(
                                    savingCount.ecardBalance,
                                    memberCountInfo.couponsCount,
                                    memberCountInfo.integralCount
                                )
                                // Only cards with ecardState "1" get their CardMoneyBean attached
                                // and are kept.
                                if (memberCountInfo.ecardState == "1") {
                                    cardMoneyBean.isHasEcard = true
                                    vipCardInfoBean.cardMoneyBean = cardMoneyBean
                                    res.add(vipCardInfoBean)
                                } else {
                                    cardMoneyBean.isHasEcard = false
                                }
                            }
                        }
                    }
                    // Called for every response; an empty or null list leads to the redirect below.
                    setViewData()
                }

                override fun onFailed(errorCode: Int, error: String) {
                    super.onFailed(errorCode, error)
                }
            }, true, true
        )
    }

    override fun onBackPressed() {
        super.onBackPressed()
        this.finish()
    }

    /**
     * With nothing in res, the user gets a toast and is sent to WalletActivityNewUI, and this
     * activity finishes. Otherwise the first card becomes the default selection and one page is
     * built per card.
     */
    private fun setViewData() {
        if (res != null && res.isNotEmpty()) {
            vipCardInfoBean = res[0]
            LogUtil.d("vipCardInfoBean = ${GsonUtil.gsonString(vipCardInfoBean)}")
        } else {
            ToastUtils.showCenter("未查询到电子储值卡,请去开电子储值卡")
            val intent = Intent(this, WalletActivityNewUI::class.java)
            startActivity(intent)
            finish()
            return
        }
        for (vipCardInfoBean in res) {
            // Inflated with no parent; ViewPagerAdapter attaches it to the pager when the page is
            // instantiated.
            val inflate = View.inflate(this, R.layout.item_wallet_lpk_card, null)

            val topCardNameTv = inflate.findViewById<TextView>(R.id.card_name_top)
            val topCardNoTv = inflate.findViewById<TextView>(R.id.card_num_top)
            val topIntegralTv = inflate.findViewById<TextView>(R.id.integration_top_tv)
            val topMoneyTv = inflate.findViewById<TextView>(R.id.money_top_tv)

            topCardNameTv.text = vipCardInfoBean.company
            topCardNoTv.text = vipCardInfoBean.ecardNo
            // Reads cardMoneyBean, which findAvaliableEcard set on every card it added to res.
            topIntegralTv.text = vipCardInfoBean.cardMoneyBean.point
            topMoneyTv.text = vipCardInfoBean.cardMoneyBean.money

            viewList.add(inflate)
        }
        viewPagerAdapter = ViewPagerAdapter(viewList)
        binding.viewpager.adapter = viewPagerAdapter
    }

    /**
     * Builds the recharge request from the selected card and the scratch-card lookup, signs it and
     * posts it. A tap before both are set does nothing.
     */
    private fun createRechargeOrder() {
        if (!::vipCardInfoBean.isInitialized || !::scrapingCardInfo.isInitialized) return
        val rechargeRequestLpkBean = RechargeRequestLpkBean()
        rechargeRequestLpkBean.cardNo = vipCardInfoBean.ecardNo
        rechargeRequestLpkBean.cardType = Constants.cardType
        rechargeRequestLpkBean.creator = spManager.userPhone
        rechargeRequestLpkBean.invoiceStatus = Constants.InvoiceStatusNO
        // scrapingCardInfo is lateinit and set only when the card-key lookup succeeds; a tap
        // before that returns early above.
        rechargeRequestLpkBean.payAmount = scrapingCardInfo.faceValue
        rechargeRequestLpkBean.srcCode = Constants.srcCode
        rechargeRequestLpkBean.srcType = Constants.srcType
        rechargeRequestLpkBean.termId = spManager.userPhone
        rechargeRequestLpkBean.transChannel = Constants.transChannel
        rechargeRequestLpkBean.userType = Constants.userEntityType
        rechargeRequestLpkBean.payType = "81"
        rechargeRequestLpkBean.storeCardNo = storeCardNo
        rechargeRequestLpkBean.storePassword = storePassword
        rechargeRequestLpkBean.tenantId = vipCardInfoBean.tntCode

        // Fields covered by the request signature
        val map = LinkedHashMap<String, String>()

        map["cardNo"] = vipCardInfoBean.ecardNo

        map["tenantId"] = vipCardInfoBean.tntCode
        map["storePassword"] = storePassword
        map["storeCardNo"] = storeCardNo
        val encrySign =
            AppUtils.getSafetySignSha256(map, "YOUR_SIGN_KEY")
        // The signature is set last, after every field it covers already holds its final value.
        rechargeRequestLpkBean.encrySign = encrySign

        val json = GsonUtil.gsonString(rechargeRequestLpkBean)
        // The bean goes out as a JSON string, unlike the map parameters used by the other two
        // requests.
        XHttp.getInstance().post(
            this,
            HttpConfig.RECHARGE_SCRATCHCARD,
            json,
            object : HttpCallBack<String>() {
                // Any success callback opens the result dialog; the response body is not
                // inspected.
                override fun onSuccess(result: String?) {
                    showDialog()
                }

                override fun onFailed(errorCode: Int, error: String) {
                    super.onFailed(errorCode, error)

                }
            }
        )
    }

    /**
     * Marks the result as RESULT_OK for the caller and shows the card name, number and face value.
     * The dialog's dismiss callback finishes this activity.
     */
    fun showDialog() {
        setResult(RESULT_OK)
        val dialogFragment = RechargeResultDialogFragment.newInstance(
            vipCardInfoBean.company,
            vipCardInfoBean.ecardNo,
            scrapingCardInfo.faceValue
        )
        dialogFragment.setInterface(object : DialogInterface {
            override fun dismiss() {
                finish()
            }

            override fun cancel() {}
        })
        dialogFragment.show(supportFragmentManager, "recharge")
    }

    /**
     * On success it stores the parsed scratch card and its card number for the recharge request;
     * on failure it closes the activity.
     */
    private fun getCardInfoByKey(cardKey: String) {
        val cardInfoByKeyParmbs = HttpPackageParams.getCardInfoByKey(cardKey)
        XHttp.getInstance().post(this, HttpConfig.CARD_INFO_BY_KEY, cardInfoByKeyParmbs,
            object : HttpCallBack<String>() {
                override fun onSuccess(result: String?) {
                    scrapingCardInfo = GsonUtil.GsonToBean(result, ScrapingCardInfo::class.java)
                    storeCardNo = scrapingCardInfo.cardNo
                }

                override fun onFailed(errorCode: Int, error: String) {
                    super.onFailed(errorCode, error)
                    finish()
                }
            })
    }


    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    /**
     * Valid because the pages were built from res in order, so position maps directly to a card.
     */
    override fun onPageSelected(position: Int) {
        vipCardInfoBean = res[position]
    }

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_recharge -> {
                createRechargeOrder()
            }
        }
    }

    /**
     * Serves views built ahead of time; each view is its own page key, so isViewFromObject is an
     * identity check.
     */
    class ViewPagerAdapter(private var mViewList: List<View>?) : PagerAdapter() {
        override fun getCount(): Int {
            return mViewList!!.size
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view === `object`
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // Adds the prebuilt view on instantiation, and destroyItem removes that same view, so
            // pages are reused rather than recreated.
            container.addView(mViewList!![position])
            return mViewList!![position]
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(mViewList!![position])
        }
    }

}
