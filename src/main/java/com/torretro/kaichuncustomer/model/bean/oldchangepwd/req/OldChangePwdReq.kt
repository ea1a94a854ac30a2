/*
 * Carries the old password, the new password and its confirmation for a password change.
 */
package com.torretro.kaichuncustomer.model.bean.oldchangepwd.req

class OldChangePwdReq {
    var customerPassword //新密码
            : String? = ""
    var oldPassword //旧密码
            : String? = ""
    var verifyPassword //确认密码
            : String? = ""
}
