/*
 * Carries page number and size, both starting at zero, for a notice request, shaped like
 * MessageReq.
 */
package com.torretro.kaichuncustomer.model.bean.notice.req

class NoticeReq {
    /**
     * currentPage : 0
     * pageSize : 0
     */
    var currentPage: Int = 0
    var pageSize: Int = 0
}
