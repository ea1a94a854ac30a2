/*
 * Pairs the customer privacy agreement with the customer service agreement.
 */
package com.torretro.kaichuncustomer.model.bean.appuser

data class AppUserAgreement(
    var CUST_PRIVACY_AGREE: CUSTPRIVACYAGREE,
    var CUST_SERVICE_AGREE: CUSTSERVICEAGREE
)
