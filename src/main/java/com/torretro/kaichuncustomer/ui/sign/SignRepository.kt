/*
 * Thin suspend wrappers that forward the sign request and the multipart image upload to the shared
 * Retrofit service, returning its BaseRes unchanged for SignModel to check stateCode.
 */
package com.torretro.kaichuncustomer.ui.sign

import com.torretro.kaichuncustomer.model.api.retrofit.RetrofitClient
import com.torretro.kaichuncustomer.model.bean.BaseRes
import com.torretro.kaichuncustomer.model.bean.sign.req.SignInReq
import okhttp3.MultipartBody
import okhttp3.RequestBody

class SignRepository {
    suspend fun sign(signInReq: SignInReq): BaseRes =
        RetrofitClient.apiService.saveCustomerSignature(signInReq)

    suspend fun upLoad(eventType: RequestBody, file: MultipartBody.Part): BaseRes =
        RetrofitClient.apiService.upImageLoad(eventType, file)

}
