package com.torretro.kaichuncustomer.ui.setting

import com.torretro.kaichuncustomer.base.BaseViewModel
import r1.t_2

class SettingModel : BaseViewModel() {
    private val settingRepository by lazy {
        SettingRepository()
    }
    val submitting = t_2<Boolean>()
    val loginOutResult = t_2<Boolean>()

    fun outLogin() {
        // The second block handles failure, so the progress dialog is dismissed even when the
        // request throws.
        launch({
            submitting.n(true)
            settingRepository.loginOut()
            submitting.n(false)
            // The result is posted after submitting goes false, so the dialog closes before the
            // screen changes.
            loginOutResult.n(true)
        }, {
            submitting.n(false)
            loginOutResult.n(false)
        })
    }
}
