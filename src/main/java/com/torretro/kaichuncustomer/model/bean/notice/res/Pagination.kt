package com.torretro.kaichuncustomer.model.bean.notice.res

/**
 * 分页相关信息
 * @property current Int 第几页
 * @property pageSize Int 每页条数
 * @property pageTotal Int 一共有多少页
 * @property total Int 记录总数
 */
data class Pagination(
    var current: Int,
    var pageSize: Int,
    var pageTotal: Int,
    var total: Int
)
