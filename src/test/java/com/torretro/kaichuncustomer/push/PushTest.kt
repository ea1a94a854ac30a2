/*
 * Drives the app's push handling with broadcasts shaped like the push service's, logging in and
 * opening MainActivity where a test needs them. A custom message with a workTaskId in its extra
 * JSON must post one notification whose tap opens OrderDetailsActivity with that id as ORDER_ID; a
 * message without it posts none. Opening a service notification starts that screen directly. The
 * tests also check that a handed-out registration id is stored, and that a failed alias is set
 * again after 30 seconds of looper time but not at 29.
 */
package com.torretro.kaichuncustomer.push

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import cn.jpush.android.api.JPushInterface
import cn.jpush.android.api.JPushMessage
import com.torretro.kaichuncustomer.App
import com.torretro.kaichuncustomer.AppTest
import com.torretro.kaichuncustomer.push.jpush.JPush
import com.torretro.kaichuncustomer.push.jpush.MyJPushMessageReceiver
import com.torretro.kaichuncustomer.ui.main.index.MainActivity
import com.torretro.kaichuncustomer.ui.order.details.OrderDetailsActivity
import com.torretro.kaichuncustomer.utils.MMkvUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class PushTest : AppTest() {
    private val app get() = App.instance

    /**
     * Every notification posted so far, as recorded by Robolectric's NotificationManager shadow.
     */
    private fun notifications() =
        shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    /** A push as the service hands it to the app: a broadcast to the app's receiver. */
    private fun push(action: String, extras: Map<String, String>) {
        // Category and package both name the app, so only the app's own receivers get the
        // broadcast.
        val intent = Intent(action).addCategory(app.packageName).setPackage(app.packageName)
        extras.forEach { (k, v) -> intent.putExtra(k, v) }
        app.sendBroadcast(intent)
        // Runs the receiver, which is delivered through the main looper.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun customMessage(title: String, text: String, extra: String) = push(
        JPushInterface.ACTION_MESSAGE_RECEIVED,
        mapOf(JPushInterface.EXTRA_TITLE to title, JPushInterface.EXTRA_MESSAGE to text, JPushInterface.EXTRA_EXTRA to extra)
    )

    @Test
    fun aPushedMessageShowsANotificationWhoseTapOpensItsOrder() {
        logIn()
        launch(MainActivity::class.java)
        customMessage("工单状态更新", "您的报修工单当前状态：待签字", """{"workTaskId":"1002"}""")
        // Fails unless exactly one notification exists.
        val shown = notifications().single()
        assertEquals("工单状态更新", shown.extras.getString("android.title"))
        assertEquals("您的报修工单当前状态：待签字", shown.extras.getString("android.text"))
        // The intent inside the PendingIntent is what a tap would start.
        val tap = shadowOf(shown.contentIntent).savedIntent
        assertEquals(OrderDetailsActivity::class.java.name, tap.component!!.className)
        val details = launch(OrderDetailsActivity::class.java, tap)
        // The string "1002" from the extra JSON arrives as the long 1002.
        assertEquals(1002L, details.intent.getLongExtra("ORDER_ID", 0))
    }

    @Test
    fun aPushWithoutItsOrderShowsNoNotification() {
        logIn()
        launch(MainActivity::class.java)
        // Counting first means notifications already posted during login or launch don't affect
        // the check.
        val before = notifications().size
        customMessage("通知", "无工单", "{}")
        assertEquals(before, notifications().size)
    }

    @Test
    fun openingTheServicesNotificationOpensItsOrder() {
        logIn()
        val main = launch(MainActivity::class.java)
        push(JPushInterface.ACTION_NOTIFICATION_OPENED, mapOf(JPushInterface.EXTRA_EXTRA to """{"workTaskId":"1001"}"""))
        // The receiver starts the screen itself; follow waits until it has.
        val details = follow(main, OrderDetailsActivity::class.java)
        assertEquals(1001L, details.intent.getLongExtra("ORDER_ID", 0))
    }

    @Test
    fun theRegistrationIdHandedOutIsStored() {
        // Needs no login; the id is stored as soon as it is handed out.
        push(JPushInterface.ACTION_REGISTRATION_ID, mapOf(JPushInterface.EXTRA_REGISTRATION_ID to "reg-42"))
        assertEquals("reg-42", MMkvUtils.decodeString("jPushRegId"))
    }

    @Test
    fun aFailedAliasIsSetAgainThirtySecondsLater() {
        // Resets the alias the push library holds, so the retry's effect becomes visible.
        JPushInterface.setAlias(app, 0, "")
        // The receiver gets a set-alias result with code 6002 for alias "1".
        MyJPushMessageReceiver().onAliasOperatorResult(app, JPushMessage(JPush.MSG_SET_ALIAS, 6002, "1"))
        // At 29 seconds the retry has not run yet; one more second sets the alias to "1".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(29))
        assertEquals("", pushAlias())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("1", pushAlias())
    }
}
