/*
 * Sends a cancel request on behalf of the activity and reports the outcome as a Boolean in
 * orderCancelStatus.
 */
package com.torretro.kaichuncustomer.ui.order.cancel

import com.torretro.kaichuncustomer.base.BaseViewModel
import com.torretro.kaichuncustomer.model.bean.order.req.CancelTaskVoReq

import androidx.lifecycle.MutableLiveData

class OrderCancelModel : BaseViewModel() {
    private val orderCancelRepository by lazy { OrderCancelRepository() }
    var orderCancelStatus = MutableLiveData<Boolean>()

    fun cancelTask(cancelTaskVoReq: CancelTaskVoReq) {
        launch({
            // Reset before the call, so the observer sees false until the server answers.
            orderCancelStatus.value = false
            val baseRes = orderCancelRepository.cancelTask(cancelTaskVoReq)
            // Only stateCode 1 counts as success; any other code leaves the status false.
            if (baseRes.stateCode == 1)
                orderCancelStatus.value = true
        },{
            // The second block passed to launch also reports false.
            orderCancelStatus.value = false
        })
    }


}
