package com.torretro.kaichuncustomer.push

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import cn.jpush.android.api.JPushInterface
import cn.jpush.android.api.JPushMessage
import com.torretro.kaichuncustomer.App
import com.torretro.kaichuncustomer.AppTest
import com.torretro.kaichuncustomer.R
import com.torretro.kaichuncustomer.push.jpush.JPush
import com.torretro.kaichuncustomer.push.jpush.MyJPushMessageReceiver
import com.torretro.kaichuncustomer.ui.login.LoginActivity
import com.torretro.kaichuncustomer.ui.main.index.MainActivity
import com.torretro.kaichuncustomer.ui.order.details.OrderDetailsActivity
import com.torretro.kaichuncustomer.ui.setting.SettingActivity
import com.torretro.kaichuncustomer.utils.MMkvUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class PushTest : AppTest() {
    private val app get() = App.instance

    /** The alias the push service holds for this device (the stand-in keeps it privately). */
    private fun alias(): String =
        JPushInterface::class.java.getDeclaredField("alias").apply { isAccessible = true }.get(null) as String

    private fun notifications() =
        shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    /** A push as the service hands it to the app: a broadcast to the app's receiver. */
    private fun push(action: String, extras: Map<String, String>) {
        val intent = Intent(action).addCategory(app.packageName).setPackage(app.packageName)
        extras.forEach { (k, v) -> intent.putExtra(k, v) }
        app.sendBroadcast(intent)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun customMessage(title: String, text: String, extra: String) = push(
        JPushInterface.ACTION_MESSAGE_RECEIVED,
        mapOf(JPushInterface.EXTRA_TITLE to title, JPushInterface.EXTRA_MESSAGE to text, JPushInterface.EXTRA_EXTRA to extra)
    )

    @Test
    fun logInStartsPushWithTheUsersAliasAndLogOutStopsIt() {
        JPushInterface.setAlias(app, 0, "")
        JPushInterface.stopPush(app)
        MMkvUtils.encode("firstOpen", true)
        val login = launch(LoginActivity::class.java)
        login.findViewById<View>(R.id.password_login)!!.performClick()
        login.findViewById<EditText>(R.id.text_phone_login)!!.setText("zhangwei")
        login.findViewById<EditText>(R.id.edt_psw)!!.setText("Passw0rd1")
        login.findViewById<View>(R.id.btn_Login)!!.performClick()
        val main = follow(login, MainActivity::class.java)
        assertEquals("1", alias())
        assertFalse(JPushInterface.isPushStopped(app))

        main.findViewById<View>(R.id.ll_mine)!!.performClick()
        val menu = main.findViewById<RecyclerView>(R.id.recycle_cy)!!
        menu.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        menu.layout(0, 0, 1080, 2000)
        menu.findViewHolderForAdapterPosition(4)!!.itemView.performClick()
        val setting = follow(main, SettingActivity::class.java)
        setting.findViewById<View>(R.id.ll_out_login)!!.performClick()
        follow(setting, LoginActivity::class.java)
        assertEquals("", alias())
        assertTrue(JPushInterface.isPushStopped(app))
    }

    @Test
    fun aPushedMessageShowsANotificationWhoseTapOpensItsOrder() {
        logIn()
        launch(MainActivity::class.java)
        customMessage("工单状态更新", "您的报修工单当前状态：待签字", """{"workTaskId":"1002"}""")
        val shown = notifications().single()
        assertEquals("工单状态更新", shown.extras.getString("android.title"))
        assertEquals("您的报修工单当前状态：待签字", shown.extras.getString("android.text"))
        val tap = shadowOf(shown.contentIntent).savedIntent
        assertEquals(OrderDetailsActivity::class.java.name, tap.component!!.className)
        val details = launch(OrderDetailsActivity::class.java, tap)
        assertEquals(1002L, details.intent.getLongExtra("ORDER_ID", 0))
    }

    @Test
    fun aPushWithoutItsOrderShowsNoNotification() {
        logIn()
        launch(MainActivity::class.java)
        val before = notifications().size
        customMessage("通知", "无工单", "{}")
        assertEquals(before, notifications().size)
    }

    @Test
    fun openingTheServicesNotificationOpensItsOrder() {
        logIn()
        val main = launch(MainActivity::class.java)
        push(JPushInterface.ACTION_NOTIFICATION_OPENED, mapOf(JPushInterface.EXTRA_EXTRA to """{"workTaskId":"1001"}"""))
        val details = follow(main, OrderDetailsActivity::class.java)
        assertEquals(1001L, details.intent.getLongExtra("ORDER_ID", 0))
    }

    @Test
    fun theRegistrationIdHandedOutIsStored() {
        push(JPushInterface.ACTION_REGISTRATION_ID, mapOf(JPushInterface.EXTRA_REGISTRATION_ID to "reg-42"))
        assertEquals("reg-42", MMkvUtils.decodeString("jPushRegId"))
    }

    @Test
    fun aFailedAliasIsSetAgainThirtySecondsLater() {
        JPushInterface.setAlias(app, 0, "")
        MyJPushMessageReceiver().onAliasOperatorResult(app, JPushMessage(JPush.MSG_SET_ALIAS, 6002, "1"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(29))
        assertEquals("", alias())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("1", alias())
    }
}
