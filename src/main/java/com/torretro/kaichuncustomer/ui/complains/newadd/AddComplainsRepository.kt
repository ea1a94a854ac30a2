/*
 * Passes complaint submission and complaint-type requests to the shared Retrofit service and
 * returns its BaseRes unchanged for the view model to check.
 */
package com.torretro.kaichuncustomer.ui.complains.newadd

import com.torretro.kaichuncustomer.model.api.retrofit.RetrofitClient
import com.torretro.kaichuncustomer.model.bean.BaseRes
import com.torretro.kaichuncustomer.model.bean.complains.req.AddComplainsReq

class AddComplainsRepository {
    suspend fun submitComplaint(addComplainsReq: AddComplainsReq): BaseRes {
        return RetrofitClient.apiService.submitComplaint(addComplainsReq)
    }
    suspend fun getComplaintType( ): BaseRes {
        return RetrofitClient.apiService.getComplaintType()
    }
}
