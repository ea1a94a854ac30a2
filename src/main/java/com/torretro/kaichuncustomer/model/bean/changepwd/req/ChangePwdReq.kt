/*
 * Password change request body, whose nullable fields all start as empty strings.
 */
package com.torretro.kaichuncustomer.model.bean.changepwd.req

class ChangePwdReq {
    var customerPassword: String?="" /*密码*/
    var customerPhone: String?="" /*手机*/
    var verifyCode: String?="" /*验证码*/
    var verifyPassword: String?="" /*重复密码*/
    var randomCode: String?="" /*随机码*/
}
