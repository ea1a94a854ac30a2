/*
 * Robolectric tests of the settings screen and the screens it opens. The log-out test sets up a
 * session, push and a notification, clicks log-out, then checks that each is undone on the device
 * and that the server now refuses the old token. The page test has the main screen store the app's
 * settings before opening settings, since the agreement, about and feedback pages are built from
 * them. The other two tests cover log-out by EventBus message and the name screen's back button.
 */
package com.torretro.kaichuncustomer.ui.setting

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import cn.jpush.android.api.JPushInterface
import com.torretro.kaichuncustomer.App
import com.torretro.kaichuncustomer.AppTest
import com.torretro.kaichuncustomer.event.EventCode
import com.torretro.kaichuncustomer.event.EventMessage
import com.torretro.kaichuncustomer.model.api.retrofit.RetrofitClient
import com.torretro.kaichuncustomer.ui.login.LoginActivity
import com.torretro.kaichuncustomer.ui.main.index.MainActivity
import com.torretro.kaichuncustomer.ui.personal.modifyname.ModifyNameActivity
import com.torretro.kaichuncustomer.ui.web.WebActivity
import com.torretro.kaichuncustomer.utils.MMkvUtils
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import retrofit2.HttpException

class SettingTest : AppTest() {
    @Test
    fun logOutEndsTheSessionStopsPushAndOpensLogIn() {
        // The token is kept so that, after log-out, it can be written back and shown to be dead on
        // the server.
        val token = logIn().accessToken
        // Push is running and has an alias before log-out, so the later checks see both undone
        // rather than an unset default.
        JPushInterface.resumePush(App.instance)
        JPushInterface.setAlias(App.instance, 0, "1")
        val notifications = App.instance.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // A posted notification lets the zero count after log-out show that logging out cancelled
        // it.
        notifications.notify(1, Notification())
        val setting = launch(SettingActivity::class.java)
        setting.v.llOutLogin.performClick()
        follow(setting, LoginActivity::class.java)
        assertEquals("", MMkvUtils.decodeString("TOKEN"))
        assertEquals("", MMkvUtils.decodeString("userInfo"))
        assertTrue(JPushInterface.isPushStopped(App.instance))
        assertEquals("", pushAlias())
        assertEquals(0, shadowOf(notifications).size())
        assertTrue(setting.isFinishing)
        // Restoring the old token and calling autoLogin directly tests the server side: a 401
        // shows the session ended there too. If the call succeeds, refused is null and the cast
        // then fails the test.
        MMkvUtils.encode("TOKEN", token)
        val refused = runCatching { runBlocking { RetrofitClient.apiService.autoLogin() } }.exceptionOrNull()
        assertEquals(401, (refused as HttpException).code())
    }

    @Test
    fun versionAgreementAboutAndFeedbackPages() {
        logIn()
        MMkvUtils.encode("CUST_SERVICE_AGREE_CON", "<p>服务协议正文</p>")
        launch(MainActivity::class.java)
        // The settings screen reads stored settings, so the test waits until the main screen has
        // saved them, taking the feedback entry as the sign.
        waitUntil("the app's settings") { MMkvUtils.decodeString("FEEK_BACK").isNotEmpty() }
        val setting = launch(SettingActivity::class.java)
        assertEquals("v1.0.0", setting.v.tvVersion.text.toString())

        setting.v.llService.performClick()
        val service = follow(setting, WebActivity::class.java)
        assertEquals("服务协议", service.v.tvTitle.text.toString())
        // The service page shows the stored agreement HTML as inline data, while the about and
        // feedback pages load URLs.
        assertTrue(shadowOf(service.v.webView).lastLoadDataWithBaseURL.data.contains("<p>服务协议正文</p>"))

        setting.v.llAbout.performClick()
        val about = follow(setting, WebActivity::class.java)
        assertEquals("https://static.example/about.html", shadowOf(about.v.webView).lastLoadedUrl)

        setting.v.llFeekback.performClick()
        val feedback = follow(setting, WebActivity::class.java)
        assertEquals("意见反馈", feedback.v.tvTitle.text.toString())
        assertTrue(shadowOf(feedback.v.webView).lastLoadedUrl.matches(Regex("https://service\\.example/h5/feedback\\?time=\\d+")))
    }

    @Test
    fun logInOutEventDropsTheTokenAndOpensLogIn() {
        logIn()
        val setting = launch(SettingActivity::class.java)
        // The event is posted with no click, so finishing shows the screen handles the message
        // itself.
        EventBus.getDefault().post(EventMessage(EventCode.LOGIN_OUT))
        follow(setting, LoginActivity::class.java)
        assertEquals("", MMkvUtils.decodeString("TOKEN"))
        assertTrue(setting.isFinishing)
    }

    @Test
    fun modifyNameScreenOpensAndItsBackButtonClosesIt() {
        logIn()
        val modify = launch(ModifyNameActivity::class.java)
        assertEquals("修改姓名", modify.v.tvTitle.text.toString())
        modify.v.ivBack.performClick()
        assertTrue(modify.isFinishing)
    }
}
