/*
 * Holds the details of one order: customer contact, the fault description, the device, outsourced
 * staff and engineer lists, uploaded images, and the status and follow-up flags.
 */
package com.torretro.kaichuncustomer.model.bean.order.res

import com.torretro.kaichuncustomer.model.bean.pic.ResourceInfoVo

/**
 * No parameter has a default, so every field must be given when building one, and each list needs
 * a value even when it holds nothing.
 */
data class OrderDetailsRes (
        /**
         * 客户名称
         */
        var customerName: String,

        /**
         * 故障详情
         */
        var description: String,

        /**
         * 设备列表
         */
        var equipmentSaveVoList: List<EquipmentSaveVo>,

        /**
         * 是否已回访过（0未回访 1已回访）
         */
        var isReturnVisit: Int,

        /**
         * 外协人员列表
         */
        var outSourceStaffVoList: List<OutSourceStaffVo>,

        /**
         * 客户电话
         */
        var phone: String,

        /**
         * 工程师列表
         */
        var repairmanVoList: List<RepairmanVo>,

        /**
         * 上传图片url集合
         */
        var resourceInfoVo: List<ResourceInfoVo>,

        /**
         * 状态（0待复核 1待处理 2待接受 3待完成 4已完成 5已取消）
         */
        var status:Int,

        /**
         * 状态名称
         */
        var statusName:String,

        /**
         * 是否已点评（0未点评 1已点评）
         */
        var isComplaint:Int
)
