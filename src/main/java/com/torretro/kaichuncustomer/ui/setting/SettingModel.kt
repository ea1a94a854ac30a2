/*
 * Runs the logout request in a coroutine and reports progress and outcome through two LiveData
 * fields that SettingActivity observes.
 */
package com.torretro.kaichuncustomer.ui.setting

import com.torretro.kaichuncustomer.base.BaseViewModel
import androidx.lifecycle.MutableLiveData

class SettingModel : BaseViewModel() {
    private val settingRepository by lazy {
        SettingRepository()
    }
    val submitting = MutableLiveData<Boolean>()
    val loginOutResult = MutableLiveData<Boolean>()

    fun outLogin() {
        launch({
            submitting.value = true
            settingRepository.loginOut()
            submitting.value = false
            loginOutResult.value = true
        }, {
            submitting.value = false
            loginOutResult.value = false
        })
    }
}
