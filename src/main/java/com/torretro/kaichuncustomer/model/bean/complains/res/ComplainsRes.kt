package com.torretro.kaichuncustomer.model.bean.complains.res

/*
* 客户投诉实体类
* */
data class ComplainsRes(
    var list: MutableList<ComplaintListVo>,
    var pagination: Pagination
)
