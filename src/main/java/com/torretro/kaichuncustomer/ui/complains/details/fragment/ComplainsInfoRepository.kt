/*
 * Fetches the complaint work-task details for one task id through the shared Retrofit API service,
 * suspending until the call returns.
 */
package com.torretro.kaichuncustomer.ui.complains.details.fragment

import com.torretro.kaichuncustomer.model.api.retrofit.RetrofitClient
import com.torretro.kaichuncustomer.model.bean.complains.res.ComplainsInfoRes

class ComplainsInfoRepository {


    /*
    * 投诉 派工详情
    * */
    suspend fun getComplaint(workTaskId: Long): ComplainsInfoRes? {
        return RetrofitClient.apiService.getComplaint(workTaskId).apiData()
    }


}
