package com.torretro.kaichuncustomer.ui.splash

import com.torretro.kaichuncustomer.base.BaseViewModel
import com.torretro.kaichuncustomer.model.bean.login.res.LoginRes
import com.torretro.kaichuncustomer.utils.MMkvUtils
import r1.t_2
import s2.i_2

class SplashModel : BaseViewModel() {

    private val splashRepository: SplashRepository by lazy { SplashRepository() }

    val loginResult = t_2<Boolean>()

    fun autoLogin() {
        launch({
            val res: LoginRes = splashRepository.autoLogin()
            MMkvUtils.encode("TOKEN", res.accessToken)
            MMkvUtils.encode("userInfo", i_2.i(res))
            // A null head URL leaves any earlier stored avatar untouched.
            if (res.customerHeadUrl != null) {
                MMkvUtils.encode("userImgHead", res.customerHeadUrl)
            }
            loginResult.n(true)
        }, {
            // On failure only the token is removed; stored user info and avatar keep their earlier
            // values.
            MMkvUtils.removeKey("TOKEN")
            loginResult.n(false)
        })
    }
}
