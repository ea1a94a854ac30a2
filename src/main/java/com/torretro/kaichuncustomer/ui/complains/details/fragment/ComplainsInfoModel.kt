package com.torretro.kaichuncustomer.ui.complains.details.fragment

import com.torretro.kaichuncustomer.base.BaseViewModel
import com.torretro.kaichuncustomer.model.bean.complains.res.ComplainsInfoRes

import r1.t_2

class ComplainsInfoModel : BaseViewModel() {

    var complainsInfoRes = t_2<ComplainsInfoRes>()
    private val complainsInfoRepository by lazy { ComplainsInfoRepository() }

    /**
     * Errors are handled by an empty callback, so a failed load leaves the observed value
     * unchanged and the fragment never updates.
     */
    fun getComplaint(workTaskId: kotlin.Long) {
        launch({
            complainsInfoRes.n(complainsInfoRepository.getComplaint(workTaskId))
        }, {
        })
    }

}
