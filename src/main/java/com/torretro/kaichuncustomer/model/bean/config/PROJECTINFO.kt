package com.torretro.kaichuncustomer.model.bean.config

/**
 * 参  数表
 */
data class PROJECTINFO(
    var configItem: String,
    var configItemName: String,
    var configItemValue: String,
    var configType: Double,
    var id: Double
)
