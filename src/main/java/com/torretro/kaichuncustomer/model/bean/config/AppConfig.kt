/*
 * Holds eight typed entries in one mutable data class; every property is non-null, so each entry
 * must be given at construction.
 */
package com.torretro.kaichuncustomer.model.bean.config

data class AppConfig(
    var COMPANY_INFO: COMPANYINFO,
    var CUSTOMER_KEFU: CUSTOMERKEFU,
    var NOTICE_BACKIMG: NOTICEBACKIMG,
    var PROJECT_INFO: PROJECTINFO,
    var CUSTOMER_RETURN_RECORD: CUSTOMERRETURNRECORD,
    var CUSTOMER_SHOW_IOT: CUSTOMERSHOWIOT,
    var CUSTOMER_EQUIPMENT_DETAIL: CUSTOMEREQUIPMENTDETAIL,
    var CUSTOMER_FEEK_BACK: CUSTOMERFEEKBACK
)
