/*
 * Forwards each alias result from the SDK to a new JPush built on the application context, so
 * retries use JPush's handler, then runs the default handling.
 */
package com.torretro.kaichuncustomer.push.jpush

import android.content.Context

import cn.jpush.android.api.JPushMessage
import cn.jpush.android.service.JPushMessageReceiver

class MyJPushMessageReceiver : JPushMessageReceiver() {
    override fun onAliasOperatorResult(context: Context , jPushMessage: JPushMessage) {
        val appContext = context.applicationContext
        JPush(appContext).onAliasOperatorResult(jPushMessage)
        super.onAliasOperatorResult(appContext , jPushMessage)
    }
}
