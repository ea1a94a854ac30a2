/*
 * Paging parameters, a page number and page size, both starting at zero.
 */
package com.torretro.kaichuncustomer.model.bean.complains.req

class ComplainsReq {
    var currentPage: Int = 0
    var pageSize: Int = 0
}
