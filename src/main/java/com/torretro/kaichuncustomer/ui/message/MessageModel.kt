/*
 * Holds the message list and a page cursor, and fetches pages through MessageRepository. message()
 * starts again from the first page, while loadMore() appends the page after the last one loaded.
 * Both report progress through status LiveData, which the screen turns into spinner state.
 */
package com.torretro.kaichuncustomer.ui.message

import com.torretro.kaichuncustomer.base.BaseViewModel
import com.torretro.kaichuncustomer.ext.concat
import com.torretro.kaichuncustomer.model.bean.message.req.MessageReq
import com.torretro.kaichuncustomer.model.bean.message.res.MessageList
import androidx.lifecycle.MutableLiveData

class MessageModel : BaseViewModel() {

    private val messageRepository by lazy { MessageRepository() }

    val messageList = MutableLiveData<List<MessageList>>()

    val refreshStatus = MutableLiveData<Boolean>()
    val loadMoreStatus = MutableLiveData<Boolean>()

    /**
     * Next page to request; after a load it is the server's current page plus one, so loading page
     * 1 gives 2.
     */
    private var page: Int = 1

    fun loadMore() {
        val req = MessageReq().apply {
            currentPage = page
            pageSize = 10
        }

        launch({
            val res = messageRepository.message(req)
            page = res.pagination.current
            messageList.value = messageList.value.concat(res.list)
            page++

            // True once the page is in; false as well when it was the last one.
            loadMoreStatus.value = true
            // With pageTotal 3, loading page 3 leaves page at 4, so no more pages remain.
            if (page > res.pagination.pageTotal) {
                loadMoreStatus.value = false
            }

        }, {
            loadMoreStatus.value = false
        })
    }

    fun message() {
        val req = MessageReq().apply {
            currentPage = 1
            pageSize = 10
        }

        launch({
            refreshStatus.value = true

            val res = messageRepository.message(req)
            page = res.pagination.current
            page++

            messageList.value = res.list
            refreshStatus.value = false
        }, {
            refreshStatus.value = false
        })
    }
}
