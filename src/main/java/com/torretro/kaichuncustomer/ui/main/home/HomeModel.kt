package com.torretro.kaichuncustomer.ui.main.home

import com.torretro.kaichuncustomer.base.BaseViewModel
import com.torretro.kaichuncustomer.model.bean.home.res.BannerRes
import com.torretro.kaichuncustomer.model.bean.notice.req.NoticeReq
import com.torretro.kaichuncustomer.model.bean.notice.res.NoticeList
import androidx.lifecycle.MutableLiveData

class HomeModel : BaseViewModel() {

    private val homeRepository by lazy { HomeRepository() }

    //公告列表
    val noticeList = MutableLiveData<List<NoticeList>>()

    //轮播列表
    val bannerList = MutableLiveData<List<BannerRes>>()

    //刷新状态
    val refreshStatus = MutableLiveData<Boolean>()


    fun bannerAndNotice() {
        val noticeReq = NoticeReq()
        noticeReq.currentPage = 1
        noticeReq.pageSize = 6
        launch({
            refreshStatus.value = true
            bannerList.value = homeRepository.banner()
            val notice = homeRepository.notice(noticeReq)
            noticeList.value = notice.list
            refreshStatus.value = false
        }, {
            refreshStatus.value = false
        })
    }

}
