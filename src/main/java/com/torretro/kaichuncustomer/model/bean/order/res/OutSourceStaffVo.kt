/*
 * Carries an outsourced staff member's name and phone number, both as plain strings.
 */
package com.torretro.kaichuncustomer.model.bean.order.res

data class OutSourceStaffVo(
    var outStaffName: String,
    var outStaffPhone: String
)
