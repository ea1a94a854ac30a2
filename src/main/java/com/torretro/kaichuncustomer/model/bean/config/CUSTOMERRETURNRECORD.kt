/*
 * Carries one config item as mutable fields, compared by value through data-class equality.
 */
package com.torretro.kaichuncustomer.model.bean.config

data class CUSTOMERRETURNRECORD(
    var configItem: String,
    var configItemName: String,
    var configItemValue: String,
    var configType: Double,
    var id: Double
)
