/*
 * Paging metadata that ComplainsRes returns alongside its list of complaint rows.
 */
package com.torretro.kaichuncustomer.model.bean.complains.res

data class Pagination(
    var current: Int,
    var pageSize: Int,
    var pageTotal: Int,
    var total: Int
)
