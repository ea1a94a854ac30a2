/*
 * Holds the current page, page size and two totals of a paged response.
 */
package com.torretro.kaichuncustomer.model.bean.callback.res

data class Pagination(
    var current: Int,
    var pageSize: Int,
    var pageTotal: Int,
    var total: Int
)
