/*
 * Mutable holder of three nullable strings, each starting as an empty string.
 */
package com.torretro.kaichuncustomer.model.bean.login.req

class PhoneSmsLoginReq {
    var randomCode: String? = ""
    var customerPhone: String? = ""
    var verificationCode: String? = ""
}
