/*
 * Sign-in request pairing a work task id with a confirmation signature URL.
 */
package com.torretro.kaichuncustomer.model.bean.sign.req

class SignInReq {
    var workTaskId:Int=0
    /**
     * Accepts null but starts as an empty string.
     */
    var confirmSignatureUrl:String?=""
}
