package com.torretro.kaichuncustomer.ui.main.home

import com.torretro.kaichuncustomer.model.api.retrofit.RetrofitClient
import com.torretro.kaichuncustomer.model.bean.home.res.BannerRes
import com.torretro.kaichuncustomer.model.bean.notice.req.NoticeReq
import com.torretro.kaichuncustomer.model.bean.notice.res.NoticeRes

class HomeRepository {
    suspend fun banner(): List<BannerRes> {
        return RetrofitClient.apiService.getBanner().apiData()
    }

    suspend fun notice(noticeReq: NoticeReq): NoticeRes {
        return RetrofitClient.apiService.notice(noticeReq).apiData()
    }
}
