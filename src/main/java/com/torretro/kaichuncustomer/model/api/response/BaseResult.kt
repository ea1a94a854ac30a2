/*
 * Wraps a server reply of state code, message and payload, and lets callers unwrap the payload
 * only when the code marks success.
 */
package com.torretro.kaichuncustomer.model.api.response

import com.torretro.kaichuncustomer.model.api.ApiException
import com.torretro.kaichuncustomer.utils.LogUtil
import com.blankj.utilcode.util.GsonUtils

data class BaseResult<T>(val stateCode: Int, val msg: String, private val payload: T) {

    /**
     * 如果获取数据成功，返回单类型的数据
     */
    fun apiData(): T {
        // Any code but 1 throws ApiException carrying both code and message.
        if (stateCode != 1) {
            throw ApiException(stateCode, msg)
        } else {
            payload?.let {
                LogUtil.i(GsonUtils.toJson(it))
            }
            return payload
        }
    }
}
