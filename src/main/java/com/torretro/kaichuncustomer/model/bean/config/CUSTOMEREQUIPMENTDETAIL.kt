/*
 * Same five fields as COMPANYINFO, but a distinct type, so their instances never compare equal.
 */
package com.torretro.kaichuncustomer.model.bean.config

data class CUSTOMEREQUIPMENTDETAIL(
    var configItem: String,
    var configItemName: String,
    var configItemValue: String,
    var configType: Double,
    var id: Double
)
