/*
 * Describes one terminal device attached to an order, with its name, location, category and
 * remark.
 */
package com.torretro.kaichuncustomer.model.bean.order.res

/**
 * Every field except equipmentId must be supplied when building one; equipmentId defaults to an
 * empty string.
 */
data class EquipmentSaveVo (
        /**
         * 梁的英文代码
         */
        var englishPrefix: String,

        var equipmentCategory: String,

        var equipmentLocation: String,

        /**
         * 终端设备名称
         */
        var equipmentName: String,

        /**
         * 终端设备备注
         */
        var equipmentRemark: String,

        /**
         * 设备id
         */
        var projectEquipmentId: Int,

        /**
         * 主机完整名
         */
        var fullLocationName: String,

        var equipmentId:String="" //设备编号
)
