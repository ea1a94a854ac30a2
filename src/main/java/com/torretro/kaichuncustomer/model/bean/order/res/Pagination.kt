/*
 * Holds paging counters (current, pageSize, pageTotal, total) that OrderRes returns alongside its
 * list.
 */
package com.torretro.kaichuncustomer.model.bean.order.res

data class Pagination(
    var current: Int,
    var pageSize: Int,
    var pageTotal: Int,
    var total: Int
)
