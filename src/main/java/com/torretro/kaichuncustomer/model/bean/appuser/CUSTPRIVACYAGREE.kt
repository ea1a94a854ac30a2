/*
 * Holds one agreement record: its code, name, type, content and link, plus an availability value
 * and creator and updater audit fields.
 */
package com.torretro.kaichuncustomer.model.bean.appuser

data class  CUSTPRIVACYAGREE(
    var agreementCode: String,
    var agreementContent: String,
    var agreementName: String,
    var agreementType: Int,
    var agreementUrl: String,
    var createBy: Int,
    var createByName: String,
    var createDate: String,
    var id: Int,
    var isAvailable: Int,
    var updateBy: Int,
    var updateByName: Any,
    var updateDate: String
)
