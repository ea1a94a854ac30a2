package com.torretro.kaichuncustomer.model.bean.order.req

/**
 * 取消工单参数
 */
data class CancelTaskVoReq (
        /**
         * 任务id
         */
        var id: Long,

        /**
         * 取消原因
         */
        var remark: String
)
