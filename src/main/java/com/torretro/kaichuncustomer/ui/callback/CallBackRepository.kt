/*
 * Requests one page of callback records through the shared Retrofit apiService and unwraps the
 * response with apiData().
 */
package com.torretro.kaichuncustomer.ui.callback

import com.torretro.kaichuncustomer.model.api.retrofit.RetrofitClient
import com.torretro.kaichuncustomer.model.bean.callback.req.CallbackReq
import com.torretro.kaichuncustomer.model.bean.callback.res.CallbackRes

class CallBackRepository {
    suspend fun returnRecord(callbackReq: CallbackReq): CallbackRes =
        RetrofitClient.apiService.returnRecord(callbackReq).apiData()
}
