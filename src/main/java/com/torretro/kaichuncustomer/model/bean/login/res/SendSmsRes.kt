/*
 * Data class of two nullable strings that default to empty, so it can be built with no arguments.
 */
package com.torretro.kaichuncustomer.model.bean.login.res

data class SendSmsRes(
        var customerPhone: String? = "",
        var randomCode: String? = "")
