/*
 * Loads one order's details by id and publishes them in orderDetailsRes for observing screens.
 */
package com.torretro.kaichuncustomer.ui.order.details

import com.torretro.kaichuncustomer.base.BaseViewModel
import com.torretro.kaichuncustomer.model.bean.order.res.OrderDetailsRes

import androidx.lifecycle.MutableLiveData

class OrderDetailsModel : BaseViewModel() {

    private val orderDetailsRepository by lazy { OrderDetailsRepository() }
    var orderDetailsRes = MutableLiveData<OrderDetailsRes>()

    fun getOrder(id: Long) {
        launch({
            orderDetailsRes.value = orderDetailsRepository.getOrder(id)
        }, {
        })
    }

}
