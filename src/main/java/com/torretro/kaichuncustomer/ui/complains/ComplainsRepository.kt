/*
 * Fetches one page of complaints for the given request through the shared Retrofit service and
 * returns the body unwrapped by apiData as a ComplainsRes.
 */
package com.torretro.kaichuncustomer.ui.complains

import com.torretro.kaichuncustomer.model.api.retrofit.RetrofitClient
import com.torretro.kaichuncustomer.model.bean.complains.req.ComplainsReq
import com.torretro.kaichuncustomer.model.bean.complains.res.ComplainsRes

class ComplainsRepository {

    /**
     * 请求投诉列表
     */
    suspend fun complains(complainsReq: ComplainsReq): ComplainsRes =
        RetrofitClient.apiService.complainsList(complainsReq).apiData()

}
