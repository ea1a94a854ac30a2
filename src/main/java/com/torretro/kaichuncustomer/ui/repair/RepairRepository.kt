/*
 * Passes an order submission request straight to the Retrofit API service and returns its BaseRes
 * unchanged, adding no mapping of its own.
 */
package com.torretro.kaichuncustomer.ui.repair

import com.torretro.kaichuncustomer.model.api.retrofit.RetrofitClient
import com.torretro.kaichuncustomer.model.bean.BaseRes
import com.torretro.kaichuncustomer.model.bean.order.submit.req.OrderSubmitReq

class RepairRepository {
    suspend fun orderSubmit(orderSubmitReq: OrderSubmitReq): BaseRes {
        return RetrofitClient.apiService.orderSubmit(orderSubmitReq)
    }
}
