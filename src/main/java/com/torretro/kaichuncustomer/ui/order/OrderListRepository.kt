/*
 * Sends an OrderReq through the shared Retrofit apiService and returns the OrderRes unwrapped by
 * apiData(). It must be called from a coroutine.
 */
package com.torretro.kaichuncustomer.ui.order

import com.torretro.kaichuncustomer.model.api.retrofit.RetrofitClient
import com.torretro.kaichuncustomer.model.bean.order.req.OrderReq
import com.torretro.kaichuncustomer.model.bean.order.res.OrderRes

class OrderListRepository {
    suspend fun orderList(req: OrderReq): OrderRes {
        return RetrofitClient.apiService.orderList(req).apiData()
    }

}
