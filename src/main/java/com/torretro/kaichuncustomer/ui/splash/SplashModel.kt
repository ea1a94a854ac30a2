/*
 * Runs an automatic login when the splash screen starts and publishes the outcome as a boolean in
 * loginResult. On success, the access token, the whole response as JSON and an optional avatar URL
 * are written to MMKV storage.
 */
package com.torretro.kaichuncustomer.ui.splash

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.torretro.kaichuncustomer.base.BaseViewModel
import com.torretro.kaichuncustomer.model.bean.login.res.LoginRes
import com.torretro.kaichuncustomer.utils.MMkvUtils

class SplashModel : BaseViewModel() {

    private val splashRepository: SplashRepository by lazy { SplashRepository() }

    val loginResult = MutableLiveData<Boolean>()

    fun autoLogin() {
        launch({
            val res: LoginRes = splashRepository.autoLogin()
            MMkvUtils.encode("TOKEN", res.accessToken)
            MMkvUtils.encode("userInfo", GsonUtils.toJson(res))
            // The avatar key is written only when the response has one, so a value stored earlier
            // stays when this one is null.
            if (res.customerHeadUrl != null) {
                MMkvUtils.encode("userImgHead", res.customerHeadUrl)
            }
            loginResult.value = true
        }, {
            // The second block drops the stored token, so a stale one is not reused, and reports
            // false.
            MMkvUtils.removeKey("TOKEN")
            loginResult.value = false
        })
    }
}
