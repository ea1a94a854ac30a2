/*
 * Uploads one image file as a multipart part together with an event type, returning the server's
 * BaseRes from the shared Retrofit service.
 */
package com.torretro.kaichuncustomer.ui.personal

import com.torretro.kaichuncustomer.model.api.retrofit.RetrofitClient
import com.torretro.kaichuncustomer.model.bean.BaseRes
import okhttp3.MultipartBody
import okhttp3.RequestBody

class PersonalRepository {
    suspend fun upLoad(eventType: RequestBody, file: MultipartBody.Part): BaseRes {
        return RetrofitClient.apiService.upImageLoad(eventType, file)
    }
}
