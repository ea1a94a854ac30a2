/*
 * Connects the password-change screen to the repository. Each call runs a repository request
 * inside launch, then either navigates, shows a message or publishes a result for the screen to
 * observe.
 */
package com.torretro.kaichuncustomer.ui.changepwd.phone

import androidx.lifecycle.MutableLiveData
import com.torretro.kaichuncustomer.base.BaseViewModel
import com.torretro.kaichuncustomer.model.bean.changepwd.req.ChangePwdReq
import com.torretro.kaichuncustomer.model.bean.login.req.SendSmsReq
import com.torretro.kaichuncustomer.model.bean.login.res.SendSmsRes
import com.torretro.kaichuncustomer.ui.login.LoginActivity
import com.torretro.kaichuncustomer.utils.ActivityHelper
import com.torretro.kaichuncustomer.utils.ToastUtil

class SmsChangePwdModel : BaseViewModel() {

    private val smsChangePwdRepository by lazy {
        SmsChangePwdRepository()
    }
    /**
     * Observed by the screen: a non-null value starts its countdown and a null one stops it.
     */
    var smsRes: MutableLiveData<SendSmsRes?> = MutableLiveData()

    //验证码修改密码
    fun changePwd(changePwdReq: ChangePwdReq) {
        launch({
            val result = smsChangePwdRepository.changePwd(changePwdReq)
            // A stateCode of 1 clears the activity stack and opens the login screen; any other
            // code shows the server's msg.
            if (result.stateCode == 1) {
                ActivityHelper.clearActivity()
                ActivityHelper.startActivity(LoginActivity::class.java)
            } else {
                ToastUtil.show(result.msg)
            }
        })
    }

    //获取验证码
    fun getSms(sendSmsReq: SendSmsReq) {
        launch({
            smsRes.value = smsChangePwdRepository.getSms(sendSmsReq)
        },
            { })

    }
}
