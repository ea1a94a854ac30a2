/*
 * One complaint summary row, holding its own id alongside the work task id.
 */
package com.torretro.kaichuncustomer.model.bean.complains.res

data class ComplaintListVo(
    var complaintStatus: String,
    var createDate: String,
    var id: Long,
    var workTaskId: Long,
    var orderTitle: String
)
