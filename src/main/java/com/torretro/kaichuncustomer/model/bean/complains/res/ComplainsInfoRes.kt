package com.torretro.kaichuncustomer.model.bean.complains.res

import com.torretro.kaichuncustomer.model.bean.pic.ResourceInfoVo

/*
 * 投诉详情实体类
 * */
data class ComplainsInfoRes(
    var complaintDesc: String,
    var complaintProcessResult: String,
    var complaintStatus: String,
    var complaintTypeList: MutableList<String>,
    var resourceInfoVo: MutableList<ResourceInfoVo>,
    var workTaskId: Double,
)
