/*
 * Holds one item: three strings, plus a type and id stored as Double.
 */
package com.torretro.kaichuncustomer.model.bean.config

data class COMPANYINFO(
    var configItem: String,
    var configItemName: String,
    var configItemValue: String,
    var configType: Double,
    var id: Double
)
