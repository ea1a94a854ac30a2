/*
 * Mutable holder of two nullable strings that start empty rather than null.
 */
package com.torretro.kaichuncustomer.model.bean.login.req

class LoginReq {
    var userAccount: String? = ""
    var userPassword: String? = ""
}
