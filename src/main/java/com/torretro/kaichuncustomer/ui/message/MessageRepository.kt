/*
 * Fetches one page of messages from the API service for the given request and returns the
 * unwrapped apiData() result.
 */
package com.torretro.kaichuncustomer.ui.message

import com.torretro.kaichuncustomer.model.api.retrofit.RetrofitClient
import com.torretro.kaichuncustomer.model.bean.message.req.MessageReq
import com.torretro.kaichuncustomer.model.bean.message.res.MessageRes

class MessageRepository {
    suspend fun message(messageReq: MessageReq): MessageRes {
        return RetrofitClient.apiService.message(messageReq).apiData()
    }
}
