/*
 * Collects photos of the front and back of an identity card, uploads each one, then submits both
 * image URLs with the card number, ID number and name passed in the starting intent. A tap on
 * either image stores that ImageView in thumb and opens the PhotoUtil picker. onActivityResult
 * gets a gallery path (request 0) or a camera path (request 1), compresses the file with LubanUtil
 * into PhotoUtil.imgsDir and calls upload. The upload callback stores the returned URL as front or
 * back according to thumb, and enables submit once both are set. A successful submit shows a
 * dialog that closes itself after three seconds, and closing it finishes this screen and
 * OpenSavingsCardActivity.
 */
package com.solviza.www.car.owner.activity

import android.androidlib.net.HttpCallBack
import android.androidlib.net.XHttp
import android.androidlib.utils.GlideUtils
import android.androidlib.utils.LogUtil
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.android.framelib.crash.CrashReportUtil
import com.android.framelib.util.AppManager
import com.android.framelib.util.ToastUtils
import com.solviza.www.car.owner.MyApplication
import com.solviza.www.car.owner.R
import com.solviza.www.car.owner.base.BaseActivity
import com.solviza.www.car.owner.databinding.ActivityOpenCardUseIdBinding
import com.solviza.www.car.owner.net.HttpConfig
import com.solviza.www.car.owner.net.HttpPackageParams
import com.solviza.www.car.owner.utils.LubanUtil
import com.solviza.www.car.owner.utils.PhotoUtil
import com.solviza.www.car.owner.view.DialogFactory

import java.io.File

import org.apache.commons.lang3.StringUtils

/**
 * @des 上传身份证照片
 **/
class OpenCardUseIdActivity : BaseActivity<Any?>(), View.OnClickListener {

    /**
     * Assigned in getViewBinding, so that call must run before initViews touches any view.
     */
    lateinit var binding: ActivityOpenCardUseIdBinding
    var photoUtil = PhotoUtil(this)
    /**
     * This value, idCard and realname come from intent extras in initVariables and are passed
     * unchanged to the submit request.
     */
    var ecardCardNo: String = ""
    var idCard: String = ""
    var realname: String = ""
    /**
     * Holds the server URL for the front image, and backIdcardUrl holds the one for the back. An
     * empty string means that side has not been uploaded yet.
     */
    var frontIdcardUrl: String = ""
    var backIdcardUrl: String = ""
    /**
     * Set in onClick before the picker opens and read again in the upload callback, so an upload
     * is credited to whichever image was tapped last when it finishes.
     */
    lateinit var thumb: ImageView

    override fun setLayoutId(): Int {
        return 0
    }

    override fun getViewBinding(): View {
        binding = ActivityOpenCardUseIdBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initVariables() {
        setTitle("开通储值卡")
        if (intent != null) {
            ecardCardNo = intent.getStringExtra("ecardCardNo")!!
            idCard = intent.getStringExtra("idCard")!!
            realname = intent.getStringExtra("realname")!!
        }



    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding.tvSubmit.setOnClickListener(this)
        binding.ivIdCardFront.setOnClickListener(this)
        binding.ivIdCardBack.setOnClickListener(this)
        // Stays disabled until the upload callback has seen both URLs.
        binding.tvSubmit.isEnabled = false
    }

    override fun doBusiness() {

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_submit -> {
                submit()
            }
            R.id.iv_id_card_front -> {
                thumb = binding.ivIdCardFront
                uploadPhoto()
            }

            R.id.iv_id_card_back -> {
                thumb = binding.ivIdCardBack
                uploadPhoto()
            }
        }
    }

    private fun uploadPhoto() {
        photoUtil.showBottomDialog()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 0 reads the gallery path from the result intent. Request 1 reads the camera path
        // from stored preferences and previews it in thumb before compressing.
        if (requestCode == 0) {
            if (resultCode == Activity.RESULT_OK) { // 手机相册选择图片的路径
                var album_path: String = photoUtil.getCameraPath(data)


                LogUtil.d("相相册选中路径  = $album_path")
                LubanUtil.compress(activity, File(album_path),
                    PhotoUtil.imgsDir, object : LubanUtil.Callback {
                        override fun onSuccess(file: File) {
                            LogUtil.d("file = ${file.absolutePath}")
                            upload(file.absolutePath)
                        }

                        override fun onError() {
                            ToastUtils.showCenter("压缩图片失败")
                        }
                    })
            }
        } else if (Activity.RESULT_OK == resultCode && 1 == requestCode) {
            LogUtil.d("RESULT_OK  = " + Activity.RESULT_OK)
            // The camera flow leaves its output path in spManager rather than in the result
            // intent.
            val picUrl = MyApplication.spManager.picUrl
            LogUtil.d("相机选中路径  = $picUrl")
            GlideUtils.loadRoundedCorner(this@OpenCardUseIdActivity, thumb, picUrl)
            LubanUtil.compress(activity, File(picUrl),
                PhotoUtil.imgsDir, object : LubanUtil.Callback {
                    override fun onSuccess(file: File) {
                        LogUtil.d("file = ${file.absolutePath}")
                        upload(file.absolutePath)
                    }

                    override fun onError() {
                    }
                })
        }
    }

    /**
     * Sends one file under the form field "file". The reply text is stripped of any leading or
     * trailing '[' and ']' characters to give the URL, so "[a/b.jpg]" becomes "a/b.jpg".
     */
    private fun upload(file: String) {
        val mFile: MutableList<File> = ArrayList()
        mFile.add(File(file))
        XHttp.getInstance().uploadingFiles(this, HttpConfig.UPLODEPICTURES, "file", mFile, null, object : HttpCallBack<String>() {
            override fun onSuccess(result: String?) {
                var url = ""
                if (result != null) {
                    var params = result.toString()
                    url = StringUtils.strip(params, "[]")
                    LogUtil.d("成功 = " + result[0])

                    val params1 = arrayOfNulls<String>(1)
                    params1[0] = url
                    LogUtil.d("第" + 0 + "个 " + params1[0] + "  params1.get(0) = " + params1[0])
                }
                var msg = "上传成功 = " + url + "  result = " + result + " "
                LogUtil.d(msg)

                // Compares by reference, so any thumb other than the front view is treated as the
                // back.
                if (thumb == binding.ivIdCardFront) {
                    frontIdcardUrl = url
                } else {
                    backIdcardUrl = url
                }
                GlideUtils.loadRoundedCorner(thumb.context, thumb, url)

                // With only the front uploaded this check fails and submit stays disabled. The
                // second successful upload enables it.
                if (!TextUtils.isEmpty(frontIdcardUrl) && !TextUtils.isEmpty(backIdcardUrl)) {
                    binding.tvSubmit.isEnabled = true
                }
            }

            override fun onFailed(errorCode: Int, error: String) {
                super.onFailed(errorCode, error)
                ToastUtils.showCenter("上传失败")
                LogUtil.d("上传失败 error= " + error + "    errorCode = " + errorCode + "  error = " + error)
            }

            override fun progress(progress: Int) {
                super.progress(progress)
                LogUtil.d("当前进度 = $progress")
            }
        }, true)
    }


    private fun submit() {

        // Checked again here, so submit is refused even if the button were enabled early.
        if (TextUtils.isEmpty(frontIdcardUrl) || TextUtils.isEmpty(backIdcardUrl)) {
            ToastUtils.showCenter("请上传身份证照片")
            return
        }

        val openSavingCardOfflinePara =
            HttpPackageParams.getOpenSavingCardOfflinePara(
                ecardCardNo,
                idCard,
                realname,
                frontIdcardUrl,
                backIdcardUrl
            )
        XHttp.getInstance().post(this, HttpConfig.OPEN_SAVING_CARD_OFFLINE, openSavingCardOfflinePara, object : HttpCallBack<String>() {
            // State 0 matches neither branch in showDialog, so the dialog shows its layout's
            // default text.
            override fun onSuccess(result: String) {
                showDialog(0, "")
            }

            override fun onFailed(errorCode: Int, error: String) {
                super.onFailed(errorCode, error)
            }
        })
    }

    /**
     * State 1 shows the waiting text and state 2 shows the error icon and failure text. In both, a
     * non-empty msgStr replaces the default text and tv_msg is hidden. Any other state leaves the
     * layout as inflated.
     */
    private fun showDialog(state: Int, msgStr: String?) {
        val dialog = DialogFactory.showDialog(this, R.layout.dialog_fragment_id_card_tips)


        val tvTips: TextView? = dialog.findViewById<TextView>(R.id.tv_title)
        val tvMsg: TextView? = dialog.findViewById<TextView>(R.id.tv_msg)
        val ivIdCardError: ImageView? = dialog.findViewById<ImageView>(R.id.iv_id_card_error)


        if (state == 1) {//等待审核
            tvMsg?.visibility = View.GONE
            tvTips?.setText(if (TextUtils.isEmpty(msgStr)) "审核中请等待" else msgStr)
        } else if (state == 2) {//审核失败
            ivIdCardError?.visibility = View.VISIBLE
            tvMsg?.visibility = View.GONE
            tvTips?.setText(if (TextUtils.isEmpty(msgStr)) "审核失败,请重新上传有效证件" else msgStr)
        }

        dialog.show()

        // Runs on any dismissal, either by the user or by the delayed task below, and closes both
        // OpenSavingsCardActivity and this activity.
        dialog.setOnDismissListener { dialog ->
            AppManager.getAppManager().finishActivity(OpenSavingsCardActivity::class.java)
            finish()
        }

        // 更新UI
        try {
            // Dismisses after 3000 ms, which fires the listener above and ends the flow.
            mHandler.postDelayed({
                kotlin.run { dialog.dismiss() }
            }, 3000)
        } catch (e: Exception) {
            CrashReportUtil.getInstance().postException(e)
        }

    }


    override fun onDestroy() {
        super.onDestroy()
        // Drops the pending dismiss so it cannot run against a destroyed activity.
        mHandler.removeCallbacksAndMessages(null)
    }

    private var mTime: Int = 3
    /**
     * Shared by showDialog for the delayed dismiss, and cleared in onDestroy.
     */
    private var mHandler: Handler = Handler()


}
