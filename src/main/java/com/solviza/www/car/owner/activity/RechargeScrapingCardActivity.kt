/*
 * Recharges a card using a scratch card. The target card number, tenant and company come from the
 * intent, and the user types or scans a 16-character password. A lookup by that password fills
 * scrapingCardInfo and storeCardNo, and only then does the recharge button build a
 * RechargeRequestLpkBean, sign four fields with SHA-256 and post it. A successful post shows a
 * result dialog whose dismissal closes the screen. Scanning requires camera and storage permission
 * and returns its text through onActivityResult under request code 1025; that text then reaches
 * the lookup through the password watcher.
 */
package com.solviza.www.car.owner.activity

import android.androidlib.net.HttpCallBack
import android.androidlib.net.XHttp
import android.androidlib.utils.LogUtil
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.android.framelib.gson.GsonUtil
import com.android.framelib.util.AppUtils
import com.android.framelib.util.Constants
import com.android.framelib.util.ToastUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.solviza.www.car.owner.R
import com.solviza.www.car.owner.base.BaseActivity
import com.solviza.www.car.owner.bean.RechargeRequestLpkBean
import com.solviza.www.car.owner.bean.ScrapingCardInfo
import com.solviza.www.car.owner.databinding.ActivityRechargeScrapingCardBinding
import com.solviza.www.car.owner.fragment.dialogfragment.RechargeResultDialogFragment
import com.solviza.www.car.owner.net.HttpConfig
import com.solviza.www.car.owner.net.HttpPackageParams
import java.util.LinkedHashMap

//刮刮卡充值
class RechargeScrapingCardActivity : BaseActivity<Any>(),View.OnClickListener {
    lateinit var binding : ActivityRechargeScrapingCardBinding
    lateinit var scrapingCardInfo: ScrapingCardInfo
    /**
     * cardNo is the card being recharged and comes from the intent. storeCardNo and storePassword
     * describe the scratch card and are set on the lookup path. All three go into the request and
     * its signature.
     */
    var cardNo: String = ""
    var storeCardNo: String = ""
    var storePassword: String = ""
    var tenantId: String = ""
    var company: String = ""

    override fun getViewBinding(): View? {
        binding = ActivityRechargeScrapingCardBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun setLayoutId(): Int {
        return 0
    }

    override fun initVariables() {
        // The !! operators throw if any of the three extras is missing, so the launching code must
        // supply all of them.
        tenantId = intent.getStringExtra("tenantId")!!
        cardNo = intent.getStringExtra("cardNo")!!
        company = intent.getStringExtra("company")!!
    }

    override fun initViews(savedInstanceState: Bundle?) {
        setTitle("刮刮卡充值")
        binding.ivEye.setOnClickListener(this)
        binding.ivScan.setOnClickListener(this)
        binding.tvRecharge.setOnClickListener(this)
        binding.tvGetCardNumber.setOnClickListener(this)
        binding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            // The lookup fires only when the text is exactly 16 characters long. This holds for
            // typed input and for a scanned result set in onActivityResult; text of any other
            // length triggers nothing.
            override fun afterTextChanged(editable: Editable?) {
                val password = editable.toString()
                if (password.length == 16) {
                    storePassword = binding.etPassword.text.toString().trim()
                    getCardInfoByKey(storePassword)
                }
            }
        })
    }

    override fun doBusiness() {
        getData()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_eye -> {
                val inputType = binding.etPassword.inputType
                LogUtil.d("inputType = $inputType")
                // Toggles between input types 144 and 129 and swaps the eye icon to match; any
                // other starting input type is switched to 144.
                if (inputType == 144) {
                    binding.ivEye.setBackgroundResource(R.mipmap.eye_off_icon)
                    binding.etPassword.inputType = 129
                } else {
                    binding.etPassword.inputType = 144
                    binding.ivEye.setBackgroundResource(R.mipmap.eye_on_icon)
                }
            }
            R.id.iv_scan -> {
                // When all three permissions are already granted, the scanner opens directly.
                // Otherwise checkCameraPermissions asks for the camera and the storage group, and
                // opens the scanner only if every requested permission is granted.
                if (XXPermissions.isGranted(
                        this,
                        arrayOf(
                            Permission.CAMERA,
                            Permission.READ_EXTERNAL_STORAGE,
                            Permission.WRITE_EXTERNAL_STORAGE
                        )
                    )
                ) {
                    startActivityForResult(
                        Intent(this, EasyCaptureActivity::class.java),
                        1025
                    )
                } else {
                    checkCameraPermissions()
                }
            }
            R.id.tv_recharge -> {
                createRechargeOrder()
            }
            // Unlike the text watcher, this button sends the trimmed password whatever its length.
            R.id.tv_get_card_number -> {
                storePassword = binding.etPassword.text.toString().trim()
                getCardInfoByKey(storePassword)
            }
        }
    }


    // 展示弹窗
    fun showDialog() {
        // Reads scrapingCardInfo, so it may run only after a successful lookup; its one caller is
        // the recharge success callback, which already requires that lookup.
        val rechargeResultDialogFragment = RechargeResultDialogFragment.newInstance(
            company,
            cardNo,
            scrapingCardInfo.faceValue
        )
        rechargeResultDialogFragment.show(supportFragmentManager, "recharge")
        // Closing the dialog through dismiss finishes the activity; cancel does nothing.
        rechargeResultDialogFragment.setInterface(object : DialogInterface {
            override fun cancel() {
            }

            override fun dismiss() {
                finish()
            }

        })
    }


    /**
     * 解析扫描结果
     *
     * @param data intent数据
     */
    fun parseScanResult(data: Intent?): String? {
        return data?.getStringExtra("SCAN_RESULT")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for request code 1025 is used. Setting the text passes through
        // the password watcher, so a 16-character scan starts the lookup.
        if (requestCode == 1025 && resultCode == RESULT_OK) {
            val result = parseScanResult(data)
            binding.etPassword.setText(result)
        }
    }

    private fun checkCameraPermissions() {
        XXPermissions.with(this)
            // 申请单个权限
            .permission(Permission.CAMERA) // 申请多个权限
            .permission(Permission.Group.STORAGE)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, all: Boolean) {
                    // When only some permissions are granted, nothing opens and no message is
                    // shown.
                    if (all) {
                        try {
                            ToastUtils.showCenter("获取权限成功")
                            startActivityForResult(
                                Intent(applicationContext, EasyCaptureActivity::class.java),
                                1025
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                override fun onDenied(permissions: List<String>, never: Boolean) {
                    super.onDenied(permissions, never)
                    ToastUtils.showCenter("获取权限失败")
                }
            })
    }

    /**
     * 根据密码获取卡信息
     */
    private fun getCardInfoByKey(cardKey: String) {
        val intMap = HttpPackageParams.getCardInfoByKey(cardKey)
        XHttp.getInstance()
            .post(this, HttpConfig.CARD_INFO_BY_KEY, intMap, object : HttpCallBack<String>() {
                override fun onSuccess(result: String?) {
                    // This assignment initialises the lateinit field. Recharging does nothing and
                    // showing the dialog throws until a lookup has succeeded.
                    scrapingCardInfo = GsonUtil.GsonToBean(result,ScrapingCardInfo::class.java)
                    // storeCardNo keeps the scratch card's number for the recharge request; a
                    // later lookup with another password replaces it.
                    binding.tvCardNumber.text = scrapingCardInfo.cardNo
                    storeCardNo = scrapingCardInfo.getCardNo()
                }
                override fun onFailed(errorCode: Int, error: String) {
                    super.onFailed(errorCode, error)

                }
            })
    }


    private fun createRechargeOrder() {
        if (!::scrapingCardInfo.isInitialized) return
        //请求参数
        val rechargeParams = RechargeRequestLpkBean()
        rechargeParams.cardNo = cardNo
        rechargeParams.cardType = Constants.cardType
        // creator and termId both take the phone number stored for the current user.
        rechargeParams.creator = spManager.getUserPhone()   //创建人，当前操作人
        rechargeParams.invoiceStatus = Constants.InvoiceStatusNO  //是否开发票
        // The recharge amount is the scratch card's face value from the last lookup, not anything
        // the user typed.
        rechargeParams.payAmount = scrapingCardInfo.getFaceValue() //充值金额
        rechargeParams.srcCode = Constants.srcCode
        rechargeParams.srcType = Constants.srcType
        rechargeParams.termId = spManager.getUserPhone()     //发起的电话
        rechargeParams.transChannel =
            Constants.transChannel
        rechargeParams.userType = Constants.userType
        rechargeParams.payType = "81" //储值卡支付方式为81
        rechargeParams.storeCardNo = storeCardNo
        rechargeParams.storePassword = storePassword
        rechargeParams.tenantId = tenantId


        // 密码，加密需要
        val data: MutableMap<String, String> = LinkedHashMap()
        data["cardNo"] = cardNo
        data["tenantId"] = tenantId
        data["storePassword"] = storePassword
        data["storeCardNo"] = storeCardNo

        //请求参数
        val param = rechargeParams
        param.encrySign = AppUtils.getSafetySignSha256(data, "SIGN_KEY_PLACEHOLDER")
        val str_param = GsonUtil.gsonString(param)

        XHttp.getInstance().post(
            this,
            HttpConfig.RECHARGE_SCRATCHCARD,
            str_param,
            object : HttpCallBack<String>() {
                // The response body is not inspected; any call to onSuccess opens the result
                // dialog.
                override fun onSuccess(string: String?) {
                    showDialog()
                }

                override fun onFailed(errorCode: Int, error: String) {
                    super.onFailed(errorCode, error)
                }
            })
    }


    private fun getData() {

    }


}
