/*
 * One returned record linking a return id to a work task, with its date.
 */
package com.torretro.kaichuncustomer.model.bean.callback.res

data class CallbackInfo(
    var createDate: String,
    var returnId: Int,
    var workTaskId: Int,
    var workTaskTitle: String
)
