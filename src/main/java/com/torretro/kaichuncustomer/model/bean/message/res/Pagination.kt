/*
 * Holds the paging figures that come with a returned message list.
 */
package com.torretro.kaichuncustomer.model.bean.message.res

data class Pagination(
    var current: Int,
    var pageSize: Int,
    var pageTotal: Int,
    var total: Int
)
