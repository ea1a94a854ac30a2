/*
 * Holds the complaint list and loads it page by page, ten items per request. complains() reloads
 * from page 1 and replaces the list. loadMore() fetches the page held in page and appends its
 * items. Both calls move page on to the next page to ask for. refreshStatus and loadMoreStatus
 * tell the screen when to end its animations.
 */
package com.torretro.kaichuncustomer.ui.complains

import com.torretro.kaichuncustomer.base.BaseViewModel
import com.torretro.kaichuncustomer.ext.concat
import com.torretro.kaichuncustomer.model.bean.complains.req.ComplainsReq
import com.torretro.kaichuncustomer.model.bean.complains.res.ComplaintListVo
import androidx.lifecycle.MutableLiveData

class ComplainsModel : BaseViewModel() {

    private val complainsRepository by lazy {
        ComplainsRepository()
    }

    val complainsList = MutableLiveData<List<ComplaintListVo>>(ArrayList())
    val refreshStatus = MutableLiveData<Boolean>()
    val loadMoreStatus = MutableLiveData<Boolean>()
    /**
     * This is the next page number to request, set from the server's pagination after each
     * successful reply.
     */
    private var page = 1

    fun complains() {
         val req = ComplainsReq().apply {
            currentPage = 1
            pageSize = 10
        }
        launch({
            refreshStatus.value = true
            complainsRepository.complains(req).apply {
                complainsList.value = list
                // For example, a first reply with current 1 leaves page at 2 for the next
                // loadMore.
                page = pagination.current + 1
            }
            refreshStatus.value = false
        },{
            // The refresh animation still ends on failure, and the list and page stay as they
            // were.
            refreshStatus.value = false
        })
    }

    fun loadMore(){
        val req = ComplainsReq().apply {
            currentPage = page
            pageSize = 10
        }
        launch({
            complainsRepository.complains(req).apply {
                // This takes the server's page number, and the increment below then moves it one
                // past that.
                page = pagination.current
                complainsList.value = complainsList.value.concat(list)
                // True once the page is in; false as well when it was the last one. Moves page
                // forward first, then compares, e.g. current 3 with pageTotal 3 gives 4 > 3.
                loadMoreStatus.value = true
                if (++page > pagination.pageTotal) {
                    loadMoreStatus.value = false
                }
            }

        },{
            loadMoreStatus.value = false
        })
    }

}
