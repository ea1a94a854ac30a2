/*
 * Mutable holder pairing an Int that defaults to 1 with a nullable string that starts empty.
 */
package com.torretro.kaichuncustomer.model.bean.login.req

class SendSmsReq {
    var msgType: Int = 1
    var customerPhone: String? = ""
}
