package com.torretro.kaichuncustomer.model.bean.complains.req

import com.torretro.kaichuncustomer.model.bean.pic.ResourceInfoVo

/*
 * 投诉实体类
 * */
data class AddComplainsReq(
    var complaintDesc: String,
    var complaintTypeList: MutableList<String>,
    var resourceInfoVo: MutableList<ResourceInfoVo>,
    var workTaskId: Long,
)
