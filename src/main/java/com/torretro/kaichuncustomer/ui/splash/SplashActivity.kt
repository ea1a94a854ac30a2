/*
 * Picks the first screen from stored values. initData chooses the guide, log-in, or an auto-login
 * request. initVM's observer handles the auto-login answer. Every route goes through open, which
 * starts the next screen and finishes this one so that Back does not return here.
 */
package com.torretro.kaichuncustomer.ui.splash

import com.torretro.kaichuncustomer.base.BaseActivity
import com.torretro.kaichuncustomer.databinding.ActivitySplashBinding
import com.torretro.kaichuncustomer.ui.guide.GuideActivity
import com.torretro.kaichuncustomer.ui.login.LoginActivity
import com.torretro.kaichuncustomer.ui.main.index.MainActivity
import com.torretro.kaichuncustomer.utils.ActivityHelper
import com.torretro.kaichuncustomer.utils.MMkvUtils

/**
 * The launcher: the guide on a first start, else auto-login with a stored token, else log-in.
 */
class SplashActivity : BaseActivity<SplashModel, ActivitySplashBinding>() {
    override fun initView() {
    }

    override fun initClick() {
    }

    override fun initData() {
        when {
            // The checks run in order. If firstOpen is not true, the guide opens even when a token
            // exists. Only after that does an empty TOKEN lead to log-in, without making any
            // request.
            !MMkvUtils.decodeBoolean("firstOpen") -> open(GuideActivity::class.java)
            MMkvUtils.decodeString("TOKEN").isEmpty() -> open(LoginActivity::class.java)
            else -> vm.autoLogin()
        }
    }

    override fun initVM() {
        vm.loginResult.observe(this) {
            open(if (it) MainActivity::class.java else LoginActivity::class.java)
        }
    }

    private fun open(clazz: Class<out android.app.Activity>) {
        ActivityHelper.startActivity(clazz)
        finish()
    }
}
