/*
 * Loads one complaint through the repository and publishes it on complainsInfoRes, which the info
 * fragment observes.
 */
package com.torretro.kaichuncustomer.ui.complains.details.fragment

import com.torretro.kaichuncustomer.base.BaseViewModel
import com.torretro.kaichuncustomer.model.bean.complains.res.ComplainsInfoRes

import androidx.lifecycle.MutableLiveData

class ComplainsInfoModel : BaseViewModel() {

    var complainsInfoRes = MutableLiveData<ComplainsInfoRes>()
    /**
     * The repository is created on the first getComplaint call.
     */
    private val complainsInfoRepository by lazy { ComplainsInfoRepository() }

    fun getComplaint(workTaskId: Long) {
        // The second block passed to launch is empty, so a failed load sets no value here.
        launch({
            complainsInfoRes.value = complainsInfoRepository.getComplaint(workTaskId)
        }, {
        })
    }

}
