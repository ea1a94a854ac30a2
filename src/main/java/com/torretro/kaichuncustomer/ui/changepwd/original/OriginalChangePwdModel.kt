/*
 * Sends the password change through the repository inside the base class launch. If it succeeds,
 * it clears the activity stack and opens login so the user signs in again. Otherwise it shows the
 * server's message.
 */
package com.torretro.kaichuncustomer.ui.changepwd.original

import com.torretro.kaichuncustomer.base.BaseViewModel
import com.torretro.kaichuncustomer.model.bean.oldchangepwd.req.OldChangePwdReq
import com.torretro.kaichuncustomer.ui.login.LoginActivity
import com.torretro.kaichuncustomer.utils.ActivityHelper
import com.torretro.kaichuncustomer.utils.ToastUtil

class OriginalChangePwdModel : BaseViewModel() {

    private val originalChangePwdRepository by lazy { OriginalChangePwdRepository() }

    fun changePwd(oldChangePwdReq: OldChangePwdReq) {
        launch({
            val result = originalChangePwdRepository.changePwd(oldChangePwdReq)
            // Only a stateCode of 1 counts as success. Any other value falls through to the msg
            // toast.
            if (result.stateCode == 1) {
                ActivityHelper.clearActivity()
                ActivityHelper.startActivity(LoginActivity::class.java)
            } else
                ToastUtil.show(result.msg)
        }, {})
    }
}
