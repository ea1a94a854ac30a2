package com.torretro.kaichuncustomer.model.bean.notice.res

/**
 *
 * @property list MutableList<NoticeList>
 * @property pagination Pagination 分页相关信息
 */
data class NoticeRes(
    var list: MutableList<NoticeList>,
    var pagination: Pagination
)
