/*
 * Pairs one page of OrderList entries with the Pagination counters describing that page.
 */
package com.torretro.kaichuncustomer.model.bean.order.res

data class OrderRes(
    var list: List<OrderList>,
    var pagination: Pagination
)
