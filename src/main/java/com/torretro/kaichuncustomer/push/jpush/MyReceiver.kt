/*
 * Handles JPush broadcasts by action: it stores new registration IDs, turns custom messages into
 * local notifications, opens order details when a notification is tapped and logs connection
 * changes. Every branch runs inside one try, so a missing extra, a null title or message, or a
 * non-numeric workTaskId throws, is logged and drops the broadcast.
 */
package com.torretro.kaichuncustomer.push.jpush

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

import cn.jpush.android.api.JPushInterface

import com.torretro.kaichuncustomer.ext.NotificationExt
import com.torretro.kaichuncustomer.ui.order.details.OrderDetailsActivity
import com.torretro.kaichuncustomer.utils.ActivityHelper
import com.torretro.kaichuncustomer.utils.MMkvUtils

import com.blankj.utilcode.util.JsonUtils
import com.blankj.utilcode.util.LogUtils

/**
 * Description 自定义JPush广播接收器
 */
class MyReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        try {
            val bundle = intent.extras
            if (JPushInterface.ACTION_REGISTRATION_ID == intent.action) {
                val regId = bundle!!.getString(JPushInterface.EXTRA_REGISTRATION_ID)
                LogUtils.i(TAG, "[MyReceiver] 接收Registration Id : $regId")
                // Same key that JPush.init writes, so the later write replaces the earlier one.
                MMkvUtils.encode("jPushRegId",regId)
            } else if (JPushInterface.ACTION_MESSAGE_RECEIVED == intent.action) {
                val pushMessage = bundle!!.getString(JPushInterface.EXTRA_MESSAGE) //消息内容
                val pushTitleMessage = bundle.getString(JPushInterface.EXTRA_TITLE) //消息标题

                val jPushMessageExtraInfo = bundle.getString(JPushInterface.EXTRA_EXTRA) //附加字段
                // workTaskId is read from the extras JSON; for example, {"workTaskId":"42"} gives
                // "42", which becomes 42L for the notification.
                val workTaskId = JsonUtils.getString(jPushMessageExtraInfo,"workTaskId")
                Log.d("接收到的自定义消息", bundle.toString())
                NotificationExt.sendSimpleNotify(pushTitleMessage!!,pushMessage!!,context,workTaskId.toLong())

            } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED == intent.action) {
                bundle!!.getString(JPushInterface.EXTRA_EXTRA)

            } else if (JPushInterface.ACTION_NOTIFICATION_OPENED == intent.action) {

                val jPushMessageExtraInfo = bundle!!.getString(JPushInterface.EXTRA_EXTRA)  //附加字段
                val workTaskId = JsonUtils.getString(jPushMessageExtraInfo,"workTaskId")
                LogUtils.i(TAG, "[MyReceiver] 用户点击打开了通知")
                // Tapping a notification whose extras hold workTaskId 42 starts
                // OrderDetailsActivity with ORDER_ID = 42L; toLong throws if the value is not
                // numeric.
                ActivityHelper.startActivity(OrderDetailsActivity::class.java,mapOf("ORDER_ID" to workTaskId.toLong()))
            } else if (JPushInterface.ACTION_CONNECTION_CHANGE == intent.action) {
                // If the extra is missing, connected is reported as false.
                val connected = intent.getBooleanExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, false)
                LogUtils.w(TAG, "[MyReceiver]" + intent.action + " connected state change to " + connected)
            } else {
                LogUtils.i(TAG, "[MyReceiver] Unhandled intent - " + intent.action)
            }
        } catch (e: Exception) {
            LogUtils.e(TAG, e)
        }

    }

    companion object {
        private const val TAG = "JIGUANG-MYRECEIVER"

    }
}
