/*
 * Sends a batch of multipart file parts to the upload endpoint through the shared Retrofit service
 * and returns its BaseRes reply.
 */
package com.torretro.kaichuncustomer.ui.common

import com.torretro.kaichuncustomer.model.api.retrofit.RetrofitClient
import com.torretro.kaichuncustomer.model.bean.BaseRes
import okhttp3.MultipartBody
import okhttp3.RequestBody

class UploadFilesRepository {
    suspend fun commonUploadFileBatch(eventType: RequestBody, parts: List<MultipartBody.Part>): BaseRes {
        return RetrofitClient.apiService.commonUploadFileBatch(parts)
    }
}
