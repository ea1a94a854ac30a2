/*
 * Runs the screen for changing the password with an SMS code sent to the number stored under
 * "customerPhone". Tapping the get-code view asks the view model for a code. The reply comes back
 * through smsRes: its randomCode is kept for the submit request, and the reply starts or stops a
 * countdown on that view. Submitting checks the code and both new passwords on the device before
 * handing the request to the view model.
 */
package com.torretro.kaichuncustomer.ui.changepwd.phone

import android.annotation.SuppressLint
import com.torretro.kaichuncustomer.base.BaseActivity
import com.torretro.kaichuncustomer.databinding.ActivitySmsChangePwdBinding
import com.torretro.kaichuncustomer.model.bean.changepwd.req.ChangePwdReq
import com.torretro.kaichuncustomer.model.bean.login.req.SendSmsReq
import com.torretro.kaichuncustomer.utils.CountDownTimerUtils
import com.torretro.kaichuncustomer.utils.MMkvUtils
import com.torretro.kaichuncustomer.utils.isFastClick
import com.torretro.kaichuncustomer.utils.textListener
import com.torretro.kaichuncustomer.utils.ToastUtil

class SmsChangePwdActivity : BaseActivity<SmsChangePwdModel, ActivitySmsChangePwdBinding>() {
    /**
     * Set from the latest SMS reply and sent as randomCode on submit; until a reply arrives it
     * keeps its initial value.
     */
    private var random: String? = ""
    private var countDownTimerUtils: CountDownTimerUtils? = null

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // The stored number is masked before display, for example "12345678901" is shown as
        // "+86123****8901".
        v.tvPhoneNum.text = "+86${hidePhoneNo(MMkvUtils.getUserInfo("customerPhone"))}"
        textListener(v.edtSms, v.imgDeleteSms)

        textListener(v.edtPswNew, v.imgDeletePswNew)
        textListener(v.edtRepswNew, v.imgDeleteRepswNew)

    }

    override fun initClick() {
        v.ivBack.setOnClickListener {
            finish()
        }
        v.imgDeleteSms.setOnClickListener {
            v.edtSms.setText(null)
        }
        v.imgDeletePswNew.setOnClickListener {
            v.edtPswNew.setText(null)
        }
        v.imgDeleteRepswNew.setOnClickListener {
            v.edtRepswNew.setText(null)
        }
        v.tvGetSms.setOnClickListener {
            // The code request is sent only when isFastClick() returns true.
            if (!isFastClick()) return@setOnClickListener
            val sendSmsReq = SendSmsReq()
            sendSmsReq.msgType = 1
            sendSmsReq.customerPhone = MMkvUtils.getUserInfo("customerPhone")
            vm.getSms(sendSmsReq)
        }
        v.tvSubmit.setOnClickListener {

            // The request is filled before validation, but only the else branch below sends it.
            val changePwdReq = ChangePwdReq()
            changePwdReq.customerPhone = MMkvUtils.getUserInfo("customerPhone")
            changePwdReq.verifyCode = v.edtSms.text.toString()
            changePwdReq.customerPassword = v.edtPswNew.text.toString()
            changePwdReq.verifyPassword = v.edtRepswNew.text.toString()
            changePwdReq.randomCode = random
            // Checks run in this order and only the first failure is shown: empty code, then
            // either password empty, then the two passwords differing.
            when {
                v.edtSms.text.toString().isEmpty() -> ToastUtil.show("验证码不能为空")
                v.edtPswNew.text.toString().isEmpty() || v.edtRepswNew.text.toString()
                    .isEmpty() -> ToastUtil.show("密码不能为空")

                v.edtPswNew.text.toString() != v.edtRepswNew.text.toString() -> ToastUtil.show("两次密码不一致")
                else -> vm.changePwd(changePwdReq)
            }
        }

    }

    override fun initData() {

    }

    /**
     * 隐藏手机号中间四位
     */
    private fun hidePhoneNo(phoneNo: String): String {
        val sbBuffer = StringBuffer()
        var sbString = ""
        // Numbers of ten or fewer characters give an empty string. Longer ones keep the first
        // three characters and characters 7 to 10 around four stars, and anything past the
        // eleventh character is dropped.
        if (phoneNo.length > 10) {
            sbBuffer.append(phoneNo.substring(0, 3))
                .append(phoneNo.substring(3, 7).replace(phoneNo.substring(3, 7), "****"))
                .append(phoneNo.substring(7, 11))
            sbString = sbBuffer.toString()
        }
        return sbString
    }

    override fun initVM() {
        // A non-null reply keeps its randomCode and starts a new countdown on the get-code view; a
        // null reply cancels the existing countdown, if any, and calls its onFinish.
        vm.smsRes.observe(this) {
            if (it != null) {
                random = it.randomCode
                countDownTimerUtils =
                    CountDownTimerUtils(v.tvGetSms, 60000, 1000)
                countDownTimerUtils!!.start()
            } else {
                countDownTimerUtils?.cancel()
                countDownTimerUtils?.onFinish()
            }
        }
    }

    override fun finish() {
        super.finish()
        // Passing 0 for both animations closes the screen with no transition.
        overridePendingTransition(0, 0)
    }

    override fun onDestroy() {
        super.onDestroy()
        // A countdown still running stops with the screen, which it updates.
        countDownTimerUtils?.cancel()
    }
}
