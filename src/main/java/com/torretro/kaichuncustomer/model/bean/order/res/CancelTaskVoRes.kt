package com.torretro.kaichuncustomer.model.bean.order.res

/**
 * 取消工单返回参数
 */
class CancelTaskVoRes
