package com.torretro.kaichuncustomer.ui.message

import com.torretro.kaichuncustomer.base.BaseViewModel
import com.torretro.kaichuncustomer.ext.concat
import com.torretro.kaichuncustomer.model.bean.message.req.MessageReq
import com.torretro.kaichuncustomer.model.bean.message.res.MessageList
import r1.t_2

class MessageModel : BaseViewModel() {

    private val messageRepository by lazy { MessageRepository() }

    val messageList = t_2<List<MessageList>>()

    val refreshStatus = t_2<Boolean>()
    val loadMoreStatus = t_2<Boolean>()

    /**
     * Next page to request. After each response it is the server's current page plus one, e.g.
     * current 2 gives 3.
     */
    private var page: Int = 1

    fun loadMore() {
        val req = MessageReq().apply {
            currentPage = page
            pageSize = 10
        }

        launch({
            loadMoreStatus.n(true)

            val res = messageRepository.message(req)
            page = res.pagination.current
            // Appends the new page to the list already shown instead of replacing it.
            messageList.n(concat(messageList.e(), res.list))
            page++

            if (page >= res.pagination.pageTotal) {
                loadMoreStatus.n(false)
            }

        }, {
            loadMoreStatus.n(false)
        })
    }

    fun message() {
        val req = MessageReq().apply {
            currentPage = 1
            pageSize = 10
        }

        launch({
            refreshStatus.n(true)

            val res = messageRepository.message(req)
            page = res.pagination.current
            page++

            messageList.n(res.list)
            refreshStatus.n(false)
        }, {
            refreshStatus.n(false)
        })
    }
}
