/*
 * Paging request holding a page number and page size, both defaulting to zero.
 */
package com.torretro.kaichuncustomer.model.bean.callback.req

class CallbackReq {
    var currentPage: Int=0
    var pageSize: Int=0
}
