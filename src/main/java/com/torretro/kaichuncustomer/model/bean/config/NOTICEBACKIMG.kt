/*
 * Holds one configuration entry with the same five fields as the other config records.
 */
package com.torretro.kaichuncustomer.model.bean.config

data class NOTICEBACKIMG(
    var configItem: String,
    var configItemName: String,
    var configItemValue: String,
    var configType: Double,
    var id: Double
)
