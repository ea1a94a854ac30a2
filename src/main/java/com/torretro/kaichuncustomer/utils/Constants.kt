/*
 * Holds compile-time constants shared by other code: a base address for requests, a default
 * timeout value, and string keys whose meaning comes only from the code that uses them.
 */
package com.torretro.kaichuncustomer.utils

object Constants {

    const val BASE_URL ="https://www.wanandroid.com"

    const val DEFAULT_TIMEOUT = 10000
    const val FIRST_OPEN_APP="firstOpen"


        const val LOGIN="login"

        const val USER_NAME = "userName"
        /**
         * Keys match by exact string, so changing any value here stops lookups made with the old
         * string.
         */
        const val TOKEN = "TOKEN"
    const val USER_IMG_HEAD = "userImgHead"


        const val JPUSH_REGID = "jPushRegId"
        const val COMPANY_INFO="COMPANY_INFO"

    const val ORDER_ADD_EQUIPMENT = "ORDER_ADD_EQUIPMENT"
    //可以访问Iot
    const val CUSTOMER_SHOW_IOT="CUSTOMER_SHOW_IOT"
    //    访问客服
    const val CUSTOMER_KEFU="CUSTOMER_KEFU"

    //设备详情
    const val CUSTOMER_EQUIPMENT_DETAIL="CUSTOMER_EQUIPMENT_DETAIL"


    //APP收集个人信息声明
    const val CUST_PRIVACY_AGREE = "CUST_PRIVACY_AGREE"
    /**
     * The _CON key is a different string from its base key, so the two never collide.
     */
    const val CUST_PRIVACY_AGREE_CON = "CUST_PRIVACY_AGREE_CON"

    //APP用户协议声明
    const val CUST_SERVICE_AGREE = "CUST_SERVICE_AGREE"

    const val CUST_SERVICE_AGREE_CON = "CUST_SERVICE_AGREE_CON"

//反馈意见

    const val FEEK_BACK="FEEK_BACK"
//    归还记录
    const val CUSTOMER_RETURN_RECORD="CUSTOMER_RETURN_RECORD"



}
