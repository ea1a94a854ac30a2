/*
 * Thin repository whose suspend call forwards the request to the shared Retrofit service and
 * returns its base result unchanged.
 */
package com.torretro.kaichuncustomer.ui.changepwd.original

import com.torretro.kaichuncustomer.model.api.response.BaseResult
import com.torretro.kaichuncustomer.model.api.retrofit.RetrofitClient
import com.torretro.kaichuncustomer.model.bean.oldchangepwd.req.OldChangePwdReq

class OriginalChangePwdRepository {

    suspend fun changePwd(oldChangePwdReq: OldChangePwdReq): BaseResult<Any> =
        RetrofitClient.apiService.oldChangePwd(oldChangePwdReq)
}
