/*
 * Posts a high-priority notification for a pushed order message. It makes sure the channel exists,
 * then builds an intent to OrderDetailsActivity carrying the order id. It wraps that intent in a
 * PendingIntent and posts it under a new id. Since this is an object, the id counter lives for the
 * whole process and keeps counting up across calls.
 */
package com.torretro.kaichuncustomer.ext

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.torretro.kaichuncustomer.R
import com.torretro.kaichuncustomer.ui.order.details.OrderDetailsActivity
import java.util.concurrent.atomic.AtomicInteger

/**
 * Notifications of pushed messages; a tap opens the message's order.
 */
object NotificationExt {

    private const val CHANNEL_ID = "order_message"
    private const val CHANNEL_NAME = "工单消息"

    /**
     * Each message gets its own notification.
     */
    private val notifyId = AtomicInteger(1)

    fun sendSimpleNotify(title: String, content: String, context: Context, workTaskId: Long) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // This runs on every call. Creating a channel whose id already exists is allowed and
            // does not lower the importance the user set.
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH)
            )
        }
        val intent = Intent(context, OrderDetailsActivity::class.java).apply {
            putExtra("ORDER_ID", workTaskId)
            // NEW_TASK lets a non-activity context, such as a push receiver, start the screen.
            // CLEAR_TOP reuses an OrderDetailsActivity already in the task and closes the screens
            // above it.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        var flags = PendingIntent.FLAG_UPDATE_CURRENT
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // FLAG_IMMUTABLE fixes the intent's extras when the PendingIntent is made.
            // FLAG_UPDATE_CURRENT still replaces them for a matching request code.
            flags = flags or PendingIntent.FLAG_IMMUTABLE
        }
        // The order id as request code keeps one order's extras from overwriting another's.
        val pendingIntent = PendingIntent.getActivity(context, workTaskId.toInt(), intent, flags)
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(title)
            .setContentText(content)
            .setStyle(NotificationCompat.BigTextStyle().bigText(content))
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setWhen(System.currentTimeMillis())
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .build()
        // A fresh id for each call keeps an earlier notification from being replaced.
        manager.notify(notifyId.getAndIncrement(), notification)
    }
}
