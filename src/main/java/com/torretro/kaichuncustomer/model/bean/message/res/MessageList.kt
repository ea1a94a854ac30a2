/*
 * Holds the fields of one message entry, returned inside a page of results.
 */
package com.torretro.kaichuncustomer.model.bean.message.res

data class MessageList(
    var createDate: String,
    var id: Int,
    var messageContent: String,
    var messageTheme: String,
    var messageTitle: String,
    var readStatus: Int,
    var workTaskId: Long
)
