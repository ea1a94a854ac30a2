package com.torretro.kaichuncustomer.ui.main.message

import com.torretro.kaichuncustomer.base.BaseViewModel
import com.torretro.kaichuncustomer.ext.concat
import com.torretro.kaichuncustomer.model.bean.message.req.MessageReq
import com.torretro.kaichuncustomer.model.bean.message.res.MessageList
import r1.t_2

class MessageModel : BaseViewModel() {

    private val messageRepository by lazy {
        MessageRepository()
    }

    val messageList = t_2<List<MessageList>>()

    //刷新状态
    val refreshStatus = t_2<Boolean>()

    //加载更多状态
    val loadMoreStatus = t_2<Boolean>()

    val readAllMessageStatus = t_2<Boolean>()

    val messageRes = t_2<Int>()

    private var page = 1

    /**
     * 获取未读消息数量
     */
    fun getUnreadQuantity(){
        launch({
            messageRes.n(messageRepository.getUnreadQuantity())
        })
    }


    /**
     * 加载更多消息
     */
    fun loadMore() {
        val req = MessageReq()
        req.currentPage = page
        req.pageSize = 10

        launch({
            loadMoreStatus.n(true)
            val messageRes = messageRepository.message(req)
            page = messageRes.pagination.current
            messageList.n(concat(messageList.e(), messageRes.list))
            page += 1
            if (page >= messageRes.pagination.pageTotal) {
                loadMoreStatus.n(false)
            }
        }, {
            loadMoreStatus.n(false)
        })


    }

    /**
     * 消息列表
     */
    fun message() {

        val req = MessageReq()
        req.currentPage = 1
        req.pageSize = 10
        launch({
            refreshStatus.n(true)

            val res = messageRepository.message(req)
            page = res.pagination.current + 1
            messageList.n(res.list)

            refreshStatus.n(false)

        }, {
            refreshStatus.n(false)
        })
    }

    /**
     * 全部已读
     */
    fun readAllMessage() {
        launch({
            val res = messageRepository.readAllMessage()
            if (res.stateCode == 1) {
                readAllMessageStatus.n(true)
            }
        }, {
            readAllMessageStatus.n(false)
        })
    }

    /**
     * 消息详情 已读记录
     */
    fun recordUserMessage(id: Int) {
        launch({
            messageRepository.recordUserMessage(id)
        })
    }
}
