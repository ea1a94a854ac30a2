/*
 * Paging and state filter values for an order list query.
 */
package com.torretro.kaichuncustomer.model.bean.order.req

class OrderReq {
    var currentPage: Int = 0
    var pageSize: Int = 0
    var state: Int = 0
}
