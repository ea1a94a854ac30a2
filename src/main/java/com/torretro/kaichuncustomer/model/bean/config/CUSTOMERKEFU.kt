/*
 * Stores a single config record whose type and id are doubles, so 5 becomes 5.0.
 */
package com.torretro.kaichuncustomer.model.bean.config

data class CUSTOMERKEFU(
    var configItem: String,
    var configItemName: String,
    var configItemValue: String,
    var configType: Double,
    var id: Double
)
