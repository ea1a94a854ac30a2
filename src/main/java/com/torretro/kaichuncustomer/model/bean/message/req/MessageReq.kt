/*
 * Carries the page number and page size, both starting at zero, for a message list request.
 */
package com.torretro.kaichuncustomer.model.bean.message.req

class MessageReq {
    /**
     * currentPage : 0
     * pageSize : 0
     */
    var currentPage: Int = 0
    var pageSize: Int = 0
}
