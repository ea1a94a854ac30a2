/*
 * Data class of sixteen mutable, non-null properties with no defaults, so every value must be
 * given at construction. customerClass is typed Any, so readers must check or cast it. id,
 * customerSex and customerStatus are Ints, and the rest are Strings.
 */
package com.torretro.kaichuncustomer.model.bean.login.res

data class LoginRes(
    var accessToken: String,
    var expireDate: String,
    var id: Int,
    var userId: String,
    var customerAccount: String,
    var customerClass: Any,
    var customerHeadUrl: String,
    var customerName: String,
    var customerPassword: String,
    var customerPhone: String,
    var customerSex: Int,
    var customerStatus: Int,
    var customerAddress: String,
    var customerType: String,
    var customerEmail: String,
    var customerProject: String
)
