/*
 * Runs the main screen's server calls and exposes their results as LiveData for the screen to
 * observe. Each method starts coroutines through BaseViewModel.launch and sets the LiveData inside
 * the block. The repository is created lazily on first use.
 */
package com.torretro.kaichuncustomer.ui.main.index

import androidx.lifecycle.MutableLiveData
import com.torretro.kaichuncustomer.base.BaseViewModel
import com.torretro.kaichuncustomer.model.bean.update.res.UpdateRes
import com.torretro.kaichuncustomer.utils.MMkvUtils

class MainModel : BaseViewModel() {

    private val mainRepository by lazy { MainRepository() }

    //版本更新
    val updateRes = MutableLiveData<UpdateRes?>()

    //未读消息数量
    val messageRes = MutableLiveData<Int>()

    //registrationId 保存结果
    val regIdStatus = MutableLiveData<Boolean>()

    /**
     * 保存推送 registrationId，并检测版本更新
     */
    fun upDate(regId: String) {
        // The push service may not have handed out an id yet; there is nothing to save then.
        if (regId.isNotEmpty()) {
            // The save and the version check are two separate launches, so a failed save does not
            // stop the check. A stateCode other than 1, or any error, sets regIdStatus to false.
            launch({
                regIdStatus.value = mainRepository.saveRegId(regId).stateCode == 1
            }, {
                regIdStatus.value = false
            }, showErrorToast = false)
        }
        launch({
            updateRes.value = mainRepository.upDate()
        }, showErrorToast = false)
    }

    /**
     * 获取未读消息数量
     */
    fun getUnreadQuantity() {
        launch({
            messageRes.value = mainRepository.getUnreadQuantity()
        })
    }

    /**
     * 获取应用配置，按各页面读取的键保存
     */
    fun appConfig() {
        launch({
            val config = mainRepository.appConfig()
            // The keys match the config field names except the last one, which is stored as
            // FEEK_BACK without the CUSTOMER_ prefix. Renaming a key means changing every place
            // that decodes it.
            MMkvUtils.encode("COMPANY_INFO", config.COMPANY_INFO.configItemValue)
            MMkvUtils.encode("CUSTOMER_KEFU", config.CUSTOMER_KEFU.configItemValue)
            MMkvUtils.encode("CUSTOMER_SHOW_IOT", config.CUSTOMER_SHOW_IOT.configItemValue)
            MMkvUtils.encode("CUSTOMER_EQUIPMENT_DETAIL", config.CUSTOMER_EQUIPMENT_DETAIL.configItemValue)
            MMkvUtils.encode("CUSTOMER_RETURN_RECORD", config.CUSTOMER_RETURN_RECORD.configItemValue)
            MMkvUtils.encode("FEEK_BACK", config.CUSTOMER_FEEK_BACK.configItemValue)
        })
    }
}
