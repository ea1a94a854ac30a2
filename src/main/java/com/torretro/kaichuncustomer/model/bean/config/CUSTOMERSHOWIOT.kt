/*
 * Represents a config entry; every field is non-null, so absent values fail construction.
 */
package com.torretro.kaichuncustomer.model.bean.config

data class CUSTOMERSHOWIOT(
    var configItem: String,
    var configItemName: String,
    var configItemValue: String,
    var configType: Double,
    var id: Double
)
