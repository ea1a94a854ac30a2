/*
 * Binds RegisterLoginModel to ActivityRegisterLoginBinding through BaseActivity; all four setup
 * hooks it overrides are empty.
 */
package com.torretro.kaichuncustomer.ui.login.register

import com.torretro.kaichuncustomer.base.BaseActivity
import com.torretro.kaichuncustomer.databinding.ActivityRegisterLoginBinding

/**
 * description: 注册界面
 */

class RegisterLoginActivity : BaseActivity<RegisterLoginModel, ActivityRegisterLoginBinding>() {
    override fun initClick() {

    }

    override fun initData() {

    }

    override fun initVM() {

    }

    override fun initView() {

    }
}
