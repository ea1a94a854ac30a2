/*
 * Configures JPush for one alias and retries failed alias binds. init sets the notification icon,
 * sends setAlias with sequence MSG_SET_ALIAS and saves the registration ID. The SDK's result comes
 * back through onAliasOperatorResult. For codes 6002 or 6014, the alias is posted to
 * delaySendHandler, which resends it on the main thread 30 seconds later.
 */
package com.torretro.kaichuncustomer.push.jpush

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log

import cn.jpush.android.api.BasicPushNotificationBuilder
import cn.jpush.android.api.JPushInterface
import cn.jpush.android.api.JPushMessage

import com.torretro.kaichuncustomer.App
import com.torretro.kaichuncustomer.R
import com.torretro.kaichuncustomer.utils.MMkvUtils

import com.blankj.utilcode.util.LogUtils

/**
 * A null context throws here because of the !! in the super call.
 */
class JPush(context: Context?) : AbstractPush(context = context!!) {
    companion object {
        private val TAG  =  JPush::class.java.simpleName
        var MSG_SET_ALIAS = 1001
        const val DELAY_SEND_ALIAS = 2
    }
    override fun init(alias: String) {
        val builder = BasicPushNotificationBuilder(context);
        builder.statusBarDrawable = R.mipmap.ic_launcher
        JPushInterface.setDefaultPushNotificationBuilder(builder);

        JPushInterface.setAlias(context, MSG_SET_ALIAS, alias)
        // The registration ID is read through App.instance, not the passed context, and stored
        // under the same key that MyReceiver writes, so whichever runs last wins.
        val registrationID = JPushInterface.getRegistrationID(App.instance)
        Log.i("getRegistrationID:=", registrationID)
        MMkvUtils.encode("jPushRegId", registrationID)
    }

    fun onAliasOperatorResult(jPushMessage: JPushMessage) {
        // Results with any other sequence are ignored. Resends also use MSG_SET_ALIAS, so their
        // results come back here and can schedule another retry every 30 seconds while those codes
        // persist.
        if (jPushMessage.sequence == MSG_SET_ALIAS) {
            operatorResult(jPushMessage)
        }
    }

    private fun operatorResult(jPushMessage: JPushMessage) {
        if (jPushMessage.errorCode == 0) {
            LogUtils.i("$TAG=====action - modify tag Success,sequence:" + jPushMessage.sequence)
        } else if (jPushMessage.errorCode == 6002 || jPushMessage.errorCode == 6014) {
            // 设置失败时延迟重试
            val message = Message()
            message.what = DELAY_SEND_ALIAS
            message.obj = jPushMessage.alias
            delaySendHandler.sendMessageDelayed(message, 30000)
        } else if (jPushMessage.errorCode == 6018) {
            LogUtils.i("$TAG=====action_ tags is exceed limit need to clean")
        }
    }

    var delaySendHandler: Handler  = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                DELAY_SEND_ALIAS -> if (msg.obj != null) {
                    JPushInterface.setAlias(context, MSG_SET_ALIAS, msg.obj as String)
                }

            }
        }
    }

    override fun stop() {
        JPushInterface.setAlias(context, MSG_SET_ALIAS, "")
        JPushInterface.stopPush(context)
    }
}
