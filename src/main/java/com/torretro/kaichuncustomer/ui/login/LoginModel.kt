/*
 * Acts as the ViewModel behind login: it requests SMS codes, signs in by password or by SMS code,
 * and fetches the user agreement, publishing each result through LiveData. Both login paths set
 * submitting to true and call the repository. They store the token, the user info as JSON and the
 * optional avatar URL through MMkvUtils, then start push with the user id, and finally clear
 * submitting and set loginResult to true. If the second block passed to launch runs instead, it
 * clears submitting and sets loginResult to false, so observers watch submitting for progress and
 * loginResult for the outcome.
 */
package com.torretro.kaichuncustomer.ui.login

import androidx.lifecycle.MutableLiveData
import cn.jpush.android.api.JPushInterface
import com.blankj.utilcode.util.GsonUtils
import com.torretro.kaichuncustomer.App
import com.torretro.kaichuncustomer.base.BaseViewModel
import com.torretro.kaichuncustomer.model.bean.appuser.AppUserAgreement
import com.torretro.kaichuncustomer.model.bean.login.req.LoginReq
import com.torretro.kaichuncustomer.model.bean.login.req.PhoneSmsLoginReq
import com.torretro.kaichuncustomer.model.bean.login.req.SendSmsReq
import com.torretro.kaichuncustomer.model.bean.login.res.SendSmsRes
import com.torretro.kaichuncustomer.push.initPushServer
import com.torretro.kaichuncustomer.utils.MMkvUtils

class LoginModel : BaseViewModel() {
    /**
     * The repository is created on first use and then kept for the life of this ViewModel.
     */
    private val loginRepository: LoginRepository by lazy {
        LoginRepository()
    }

    var smsRes = MutableLiveData<SendSmsRes>()

    var appUserAgreement = MutableLiveData<AppUserAgreement>()

    fun getSms(sendSmsReq: SendSmsReq) {
        launch({
            // The second block passed to launch is empty, so smsRes keeps its previous value when
            // no response arrives.
            smsRes.value = loginRepository.getSms(sendSmsReq)
        }, {
        })
    }

    val submitting = MutableLiveData<Boolean>()


    val loginResult = MutableLiveData<Boolean>()

    fun login(loginReq: LoginReq) {
        launch({
            submitting.value = true

            val loginRes = loginRepository.login(loginReq)
            // The token is stored before loginResult turns true, so an observer that reacts to
            // success can already read it.
            MMkvUtils.encode("TOKEN", loginRes.accessToken)
            MMkvUtils.encode("userInfo", GsonUtils.toJson(loginRes))
            // The URL is written only when it is present, so an avatar URL stored earlier stays
            // when the response has none.
            if (loginRes.customerHeadUrl != null) {
                MMkvUtils.encode("userImgHead", loginRes.customerHeadUrl)
            }


            // This path resumes JPush before starting push; smsLogin goes straight to
            // initPushServer.
            JPushInterface.resumePush(App.instance)
            initPushServer(App.instance, loginRes.id.toString())

            submitting.value = false

            loginResult.value = true
        }, {
            // submitting is cleared here too, so a progress indicator bound to it is not left
            // showing.
            submitting.value = false

            loginResult.value = false
        })
    }


    fun smsLogin(smsLoginReq: PhoneSmsLoginReq) {

        launch({
            submitting.value = true
            // The SMS path stores the same three MMkvUtils keys as the password login, so later
            // reads do not depend on how the user signed in.
            val loginRes = loginRepository.smsLogin(smsLoginReq)
            MMkvUtils.encode("TOKEN", loginRes.accessToken)
            MMkvUtils.encode("userInfo", GsonUtils.toJson(loginRes))
            if (loginRes.customerHeadUrl != null) {
                MMkvUtils.encode("userImgHead", loginRes.customerHeadUrl)
            }

            initPushServer(App.instance, loginRes.id.toString())
            submitting.value = false
            loginResult.value = true
        }, {
            submitting.value = false

            loginResult.value = false
        })
    }


    fun fetchAppUserAgreement() {
        launch({
            appUserAgreement.value = loginRepository.appUserAgreement()
        }, {
        })
    }
}
