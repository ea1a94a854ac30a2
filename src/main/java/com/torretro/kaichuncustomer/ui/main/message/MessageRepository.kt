/*
 * Forwards message calls to RetrofitClient.apiService: the unread count and the message list pass
 * through apiData() before being returned, while recordUserMessage and readAllMessage return their
 * BaseRes unchanged.
 */
package com.torretro.kaichuncustomer.ui.main.message

import com.torretro.kaichuncustomer.model.api.retrofit.RetrofitClient
import com.torretro.kaichuncustomer.model.bean.BaseRes
import com.torretro.kaichuncustomer.model.bean.message.req.MessageReq
import com.torretro.kaichuncustomer.model.bean.message.res.MessageRes

class MessageRepository {

    suspend fun getUnreadQuantity(): Int = RetrofitClient.apiService.getUnreadQuantity().apiData()

    suspend fun message(messageReq: MessageReq): MessageRes = RetrofitClient.apiService.message(messageReq).apiData()

    suspend fun recordUserMessage(id: Int): BaseRes = RetrofitClient.apiService.recordUserMessage(id)


    suspend fun readAllMessage(): BaseRes = RetrofitClient.apiService.readAllMessage()

}
