package com.torretro.kaichuncustomer.ui.main.home

import com.torretro.kaichuncustomer.base.BaseViewModel
import com.torretro.kaichuncustomer.model.bean.home.res.BannerRes
import com.torretro.kaichuncustomer.model.bean.notice.req.NoticeReq
import com.torretro.kaichuncustomer.model.bean.notice.res.NoticeList
import r1.t_2

class HomeModel : BaseViewModel() {

    private val homeRepository by lazy { HomeRepository() }

    //公告列表
    val noticeList = t_2<List<NoticeList>>()

    //轮播列表
    val bannerList = t_2<List<BannerRes>>()

    //刷新状态
    val refreshStatus = t_2<Boolean>()


    fun bannerAndNotice() {
        val noticeReq = NoticeReq()
        noticeReq.currentPage = 1
        noticeReq.pageSize = 6
        launch({
            refreshStatus.n(true)
            bannerList.n(homeRepository.banner())
            val notice = homeRepository.notice(noticeReq)
            noticeList.n(notice.list)
            refreshStatus.n(false)
        }, {
            refreshStatus.n(false)
        })
    }

}
