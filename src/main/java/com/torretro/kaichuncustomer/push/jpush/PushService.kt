/*
 * Subclasses the JPush JCommonService without overriding anything.
 */
package com.torretro.kaichuncustomer.push.jpush

import cn.jpush.android.service.JCommonService

class PushService : JCommonService()
