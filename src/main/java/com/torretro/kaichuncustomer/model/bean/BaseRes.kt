/*
 * Plain untyped response holder: success flag, message, state code and payload.
 */
package com.torretro.kaichuncustomer.model.bean

data class BaseRes(
    var isSuccess: Boolean,
    var msg: String,
    var stateCode: Int,
    var payload: Any
    )
