/*
 * Holds a repairman's name, phone, start and end dates, and a primary flag kept as a String rather
 * than a Boolean.
 */
package com.torretro.kaichuncustomer.model.bean.order.res

data class RepairmanVo(
    var isPrimary: String,
    var repairmanName: String,
    var repairmanPhone: String,
    var startDate: String,
    var endDate: String
)
