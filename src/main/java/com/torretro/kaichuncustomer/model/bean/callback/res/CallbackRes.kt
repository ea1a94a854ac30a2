/*
 * One page of callback records together with its pagination counters.
 */
package com.torretro.kaichuncustomer.model.bean.callback.res

data class CallbackRes(
    var list: List<CallbackInfo>,
    var pagination: Pagination
)
