/*
 * Holds the notice list and two status flags for the notice screen, and fetches pages of ten
 * through the repository. notice() reloads page one and replaces the list, while loadMore()
 * fetches the page held in page and appends it. The two share page as the next page to request.
 */
package com.torretro.kaichuncustomer.ui.notice

import androidx.lifecycle.MutableLiveData

import com.torretro.kaichuncustomer.base.BaseViewModel
import com.torretro.kaichuncustomer.ext.concat
import com.torretro.kaichuncustomer.model.bean.notice.req.NoticeReq
import com.torretro.kaichuncustomer.model.bean.notice.res.NoticeList

class NoticeModel : BaseViewModel() {
    private val noticeRepository by lazy { NoticeRepository() }
    val noticeList = MutableLiveData<List<NoticeList>>()
    val refreshStatus = MutableLiveData<Boolean>()
    val loadMoreStatus = MutableLiveData<Boolean>()

    /**
     * This is the next page to fetch. For example, after notice() gets page 1 it is 2; loadMore()
     * then asks for page 2, stores the server's current value of 2 and bumps it to 3, and with a
     * pageTotal of 2 it signals that there is no more data.
     */
    private var page = 1
    fun loadMore() {
        val req = NoticeReq().apply {
            currentPage = page
            pageSize = 10
        }
        launch({
            val res = noticeRepository.notice(req)
            page = res.pagination.current
            noticeList.value = noticeList.value.concat(res.list)
            page++
            // True once the page is in; false as well when it was the last one.
            loadMoreStatus.value = true
            if (page > res.pagination.pageTotal) {
                loadMoreStatus.value = false
            }
        }, {
            loadMoreStatus.value = false
        })
    }

    fun notice() {
        val req = NoticeReq().apply {
            currentPage = 1
            pageSize = 10
        }
        launch({
            refreshStatus.value = true
            val res = noticeRepository.notice(req)
            page = res.pagination.current + 1
            noticeList.value = res.list
            refreshStatus.value = false
        }, {
            refreshStatus.value = false
        })
    }

}
