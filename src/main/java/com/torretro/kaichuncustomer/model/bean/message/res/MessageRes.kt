/*
 * Pairs one page of message entries with its paging details.
 */
package com.torretro.kaichuncustomer.model.bean.message.res

data class MessageRes(
    var list: MutableList<MessageList>,
    var pagination: Pagination
)
