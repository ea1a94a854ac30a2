/*
 * Sends a notice page request through the shared Retrofit service and returns the payload that
 * apiData unwraps from the response.
 */
package com.torretro.kaichuncustomer.ui.notice

import com.torretro.kaichuncustomer.model.api.retrofit.RetrofitClient
import com.torretro.kaichuncustomer.model.bean.notice.req.NoticeReq
import com.torretro.kaichuncustomer.model.bean.notice.res.NoticeRes

class NoticeRepository {
    suspend fun notice(noticeReq: NoticeReq): NoticeRes {
        return RetrofitClient.apiService.notice(noticeReq).apiData()
    }
}
