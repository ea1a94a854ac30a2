/*
 * Holds one configuration entry: item key, display name, value, numeric type and id.
 */
package com.torretro.kaichuncustomer.model.bean.config

data class CUSTOMERFEEKBACK(
    var configItem: String,
    var configItemName: String,
    var configItemValue: String,
    var configType: Double,
    var id: Double
)
