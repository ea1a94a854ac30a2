/*
 * Holds one service agreement record: its code, name, type, content or URL, availability flag, and
 * who created and last updated it, and when.
 */
package com.torretro.kaichuncustomer.model.bean.appuser

data class CUSTSERVICEAGREE(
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
