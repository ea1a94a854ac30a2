/*
 * Fetches order details by id through the shared api service and returns only the payload that
 * apiData extracts from the response.
 */
package com.torretro.kaichuncustomer.ui.order.details

import com.torretro.kaichuncustomer.model.api.retrofit.RetrofitClient
import com.torretro.kaichuncustomer.model.bean.order.res.OrderDetailsRes

class OrderDetailsRepository {
    //获取订单详情
    suspend fun getOrder(id: Long): OrderDetailsRes {
        return RetrofitClient.apiService.getOrder(id).apiData()
    }
}
