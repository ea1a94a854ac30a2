/*
 * Passes the cancel request to the shared Retrofit api service and returns its BaseRes unchanged,
 * leaving the stateCode check to the model.
 */
package com.torretro.kaichuncustomer.ui.order.cancel

import com.torretro.kaichuncustomer.model.api.retrofit.RetrofitClient
import com.torretro.kaichuncustomer.model.bean.BaseRes
import com.torretro.kaichuncustomer.model.bean.order.req.CancelTaskVoReq

class OrderCancelRepository {
    //取消订单
    suspend fun cancelTask(cancelTaskVoReq: CancelTaskVoReq): BaseRes {
        return RetrofitClient.apiService.cancelTask(cancelTaskVoReq)
    }
}
