package com.torretro.kaichuncustomer.ui.main.message

import com.torretro.kaichuncustomer.base.BaseViewModel
import com.torretro.kaichuncustomer.ext.concat
import com.torretro.kaichuncustomer.model.bean.message.req.MessageReq
import com.torretro.kaichuncustomer.model.bean.message.res.MessageList
import androidx.lifecycle.MutableLiveData

class MessageModel : BaseViewModel() {

    private val messageRepository by lazy {
        MessageRepository()
    }

    val messageList = MutableLiveData<List<MessageList>>()

    //刷新状态
    val refreshStatus = MutableLiveData<Boolean>()

    //加载更多状态
    val loadMoreStatus = MutableLiveData<Boolean>()

    val readAllMessageStatus = MutableLiveData<Boolean>()

    val messageRes = MutableLiveData<Int>()

    private var page = 1

    /**
     * 获取未读消息数量
     */
    fun getUnreadQuantity(){
        launch({
            messageRes.value = messageRepository.getUnreadQuantity()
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
            val res = messageRepository.message(req)
            page = res.pagination.current
            messageList.value = messageList.value.concat(res.list)
            page += 1
            // True once the page is in; false as well when it was the last one.
            loadMoreStatus.value = true
            if (page > res.pagination.pageTotal) {
                loadMoreStatus.value = false
            }
        }, {
            loadMoreStatus.value = false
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
            refreshStatus.value = true

            val res = messageRepository.message(req)
            page = res.pagination.current + 1
            messageList.value = res.list

            refreshStatus.value = false

        }, {
            refreshStatus.value = false
        })
    }

    /**
     * 全部已读
     */
    fun readAllMessage() {
        launch({
            val res = messageRepository.readAllMessage()
            if (res.stateCode == 1) {
                readAllMessageStatus.value = true
            }
        }, {
            readAllMessageStatus.value = false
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
