package com.torretro.kaichuncustomer.ui.login

import cn.jpush.android.api.JPushInterface
import com.torretro.kaichuncustomer.App
import com.torretro.kaichuncustomer.base.BaseViewModel
import com.torretro.kaichuncustomer.model.bean.appuser.AppUserAgreement
import com.torretro.kaichuncustomer.model.bean.login.req.LoginReq
import com.torretro.kaichuncustomer.model.bean.login.req.PhoneSmsLoginReq
import com.torretro.kaichuncustomer.model.bean.login.req.SendSmsReq
import com.torretro.kaichuncustomer.model.bean.login.res.SendSmsRes
import com.torretro.kaichuncustomer.push.initPushServer
import com.torretro.kaichuncustomer.utils.MMkvUtils
import r1.t_2
import s2.i_2

/**
 * Both login paths store the token, user info and optional avatar, then report success or failure
 * through loginResult.
 */
class LoginModel : BaseViewModel() {
    private val loginRepository: LoginRepository by lazy {
        LoginRepository()
    }

    var smsRes = t_2<SendSmsRes>()

    var appUserAgreement = t_2<AppUserAgreement>()

    fun getSms(sendSmsReq: SendSmsReq) {
        launch({
            smsRes.n(loginRepository.getSms(sendSmsReq))
        }, {
        })
    }

    val submitting = t_2<Boolean>()


    val loginResult = t_2<Boolean>()

    fun login(loginReq: LoginReq) {
        launch({
            submitting.n(true)

            val loginRes = loginRepository.login(loginReq)
            // Session data is written before loginResult is set, so observers reacting to true can
            // already read it.
            MMkvUtils.encode("TOKEN", loginRes.accessToken)
            MMkvUtils.encode("userInfo", i_2.i(loginRes))
            // A null avatar leaves any earlier stored value in place.
            if (loginRes.customerHeadUrl != null) {
                MMkvUtils.encode("userImgHead", loginRes.customerHeadUrl)
            }


            // Only password login resumes push; SMS login does not.
            JPushInterface.resumePush(App.instance)
            initPushServer(App.instance, loginRes.id.toString())

            submitting.n(false)

            loginResult.n(true)
        }, {
            // The error path clears submitting as well, so the form is never left stuck in its
            // busy state.
            submitting.n(false)

            loginResult.n(false)
        })
    }


    fun smsLogin(smsLoginReq: PhoneSmsLoginReq) {

        launch({
            submitting.n(true)
            val loginRes = loginRepository.smsLogin(smsLoginReq)
            MMkvUtils.encode("TOKEN", loginRes.accessToken)
            MMkvUtils.encode("userInfo", i_2.i(loginRes))
            if (loginRes.customerHeadUrl != null) {
                MMkvUtils.encode("userImgHead", loginRes.customerHeadUrl)
            }

            initPushServer(App.instance, loginRes.id.toString())
            submitting.n(false)
            loginResult.n(true)
        }, {
            submitting.n(false)

            loginResult.n(false)
        })
    }


    fun fetchAppUserAgreement() {
        launch({
            appUserAgreement.n(loginRepository.appUserAgreement())
        }, {
        })
    }
}
