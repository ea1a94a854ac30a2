/*
 * Menu screen for choosing how to change the password: by SMS code or by the old password. Each
 * row opens its own screen with no transition animation, and back only finishes this screen. The
 * init hooks are empty.
 */
package com.torretro.kaichuncustomer.ui.changepwd

import com.torretro.kaichuncustomer.base.BaseActivity
import com.torretro.kaichuncustomer.databinding.ActivityChangePwdBinding
import com.torretro.kaichuncustomer.ui.changepwd.original.OriginalChangePwdActivity
import com.torretro.kaichuncustomer.ui.changepwd.phone.SmsChangePwdActivity
import com.torretro.kaichuncustomer.utils.ActivityHelper

class ChangePwdActivity : BaseActivity<ChangePwdModel, ActivityChangePwdBinding>() {

    override fun initVM() {
    }

    override fun initData() {
    }

    override fun initView() {
    }

    override fun initClick() {
        v.ivBack.setOnClickListener { finish() }

        //手机短信验证码修改密码
        v.llPhoneVerification.setOnClickListener {
            ActivityHelper.startActivity(SmsChangePwdActivity::class.java)
            // Passing zero for both enter and exit turns off the animation for the screen just
            // started.
            overridePendingTransition(0, 0)
        }

        //原密码修改密码
        v.llOriginalPassword.setOnClickListener {
            ActivityHelper.startActivity(OriginalChangePwdActivity::class.java)
            overridePendingTransition(0, 0)
        }
    }
}
