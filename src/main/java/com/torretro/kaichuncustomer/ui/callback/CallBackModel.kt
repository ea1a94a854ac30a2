/*
 * Loads callback records ten at a time and exposes them, plus refresh and load-more states, as
 * LiveData. returnRecord always asks for page 1 and replaces the list. loadMore asks for the
 * stored page and extends the list through concat.
 */
package com.torretro.kaichuncustomer.ui.callback

import com.torretro.kaichuncustomer.base.BaseViewModel
import com.torretro.kaichuncustomer.ext.concat
import com.torretro.kaichuncustomer.model.bean.callback.req.CallbackReq
import com.torretro.kaichuncustomer.model.bean.callback.res.CallbackInfo

import androidx.lifecycle.MutableLiveData

class CallBackModel : BaseViewModel() {

    private val callBackRepository by lazy { CallBackRepository() }

    val callBackList: MutableLiveData<List<CallbackInfo>> = MutableLiveData(arrayListOf())

    val refreshStatus: MutableLiveData<Boolean> = MutableLiveData()

    val loadMoreStatus: MutableLiveData<Boolean> = MutableLiveData()

    // 页码
    private var page = 1

    fun returnRecord() {
        val req = CallbackReq()
        req.currentPage = 1
        req.pageSize = 10
        launch({
            refreshStatus.value = true
            val res = callBackRepository.returnRecord(req)
            callBackList.value = res.list
            // The next request targets the server's current page plus one. For example, current 1
            // stores page 2.
            page = res.pagination.current + 1
            refreshStatus.value = false
        }, {
            refreshStatus.value = false
        })
    }

    fun loadMore() {
        val req = CallbackReq()
        req.currentPage = page
        req.pageSize = 10
        launch({
            val res = callBackRepository.returnRecord(req)
            page = res.pagination.current
            callBackList.value = callBackList.value.concat(res.list)
            page += 1
            // The load-more status is true once the page is in, and false once the counter passes
            // pageTotal, or on failure.
            loadMoreStatus.value = true
            // For example, current 2 with pageTotal 3 gives page 3, which leaves the status true;
            // current 3 gives page 4 and sets it false.
            if (page > res.pagination.pageTotal) loadMoreStatus.value = false
        }, {
            loadMoreStatus.value = false
        })
    }

}
