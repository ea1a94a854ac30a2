/*
 * Collects a customer's handwritten signature for a work order, uploads it, and then records the
 * signature against that order. The save button writes the drawn image to a file and passes its
 * path to SignModel. The model returns the upload result through imgUpLoadRes, and this screen
 * turns it into a SignInReq that it sends back to the model. When signResult reports success, the
 * screen opens a web page built from a stored URL template and closes itself. The submitting flag
 * shows a progress dialog for the whole chain.
 */
package com.torretro.kaichuncustomer.ui.sign

import android.widget.Toast
import com.torretro.kaichuncustomer.R
import com.torretro.kaichuncustomer.base.BaseActivity
import com.torretro.kaichuncustomer.databinding.ActivitySignBinding
import com.torretro.kaichuncustomer.model.bean.sign.req.SignInReq
import com.torretro.kaichuncustomer.model.bean.web.WebBean
import com.torretro.kaichuncustomer.ui.web.WebActivity
import com.torretro.kaichuncustomer.utils.ActivityHelper
import com.torretro.kaichuncustomer.utils.MMkvUtils
import com.torretro.kaichuncustomer.utils.DateTimeHelper
import java.io.IOException

class SignActivity : BaseActivity<SignModel, ActivitySignBinding>() {

    /**
     * Work order id from the launching intent; it goes into both the sign request and the
     * follow-up page's URL.
     */
    private var orderId: Long? = 0

    companion object {
        const val SIGN_IN_PARAM = "signInParam"
    }

    override fun initClick() {
        v.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun initData() {
    }

    override fun initVM() {
        vm.submitting.observe(this) {
            if (it) {
                showProgressDialog(R.string.submitting)
            } else {
                dismissProgressDialog()
            }
        }

        // Fires once the uploaded image's address arrives; a null value is skipped, so no sign
        // request goes out without an image.
        vm.imgUpLoadRes.observe(this) {
            if (null != it) {
                val req = SignInReq().apply {
                    confirmSignatureUrl = it.webUri
                    workTaskId = orderId!!.toInt()
                }
                vm.sign(req)
            }
        }

        vm.signResult.observe(this) {
            //提交成功 立即跳转 回访记录 url
            if (it) {
                var returnRecordUrl = MMkvUtils.decodeString("CUSTOMER_RETURN_RECORD")
                var params = mapOf<String, String>(
                    "time" to DateTimeHelper.getTime(),
                    "id" to (orderId?.toString() ?: "0")
                )
                // Fills the stored template's {time} and {id} placeholders, so a template
                // "r?t={time}&o={id}" with order 42 ends in "o=42" after the fixed prefix.
                returnRecordUrl = "https://service.example/" + returnRecordUrl.replace(
                    "{time}",
                    params["time"]!!
                ).replace("{id}", params["id"]!!)
                val webParams =
                    WebBean("回访信息", url = returnRecordUrl)
                ActivityHelper.startActivity(
                    WebActivity::class.java,
                    mapOf(Pair("param_web_banner", webParams))
                )
                ActivityHelper.finish(SignActivity::class.java)
            }
        }
    }

    override fun initView() {
        // getLongExtra yields 0 when the extra is absent, while a null intent leaves orderId null.
        orderId = intent?.getLongExtra(SIGN_IN_PARAM, 0)
        v.btnClear.setOnClickListener {
            v.viewSignature.clear()
        }
        v.btnSave.setOnClickListener {
            // An untouched pad only gets a prompt, so an empty canvas is never saved or uploaded.
            if (v.viewSignature.getTouched()) {
                try {
                    v.viewSignature.saveSignature(this, true, 10)
                    Toast.makeText(
                        this,
                        "图片保存在：" + v.viewSignature.savePath,
                        Toast.LENGTH_SHORT
                    )
                        .show()
                    val imagePath = v.viewSignature.savePath
                    vm.upImageLoad(imagePath)
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            } else {
                Toast.makeText(this, "请先签名", Toast.LENGTH_SHORT).show()
            }
        }
    }

}
