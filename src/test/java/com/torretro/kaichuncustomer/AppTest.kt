package com.torretro.kaichuncustomer

import android.app.Activity
import android.app.Instrumentation
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import org.junit.Assert.assertNotNull
import org.junit.Assert.fail
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import cn.jpush.android.api.JPushInterface
import com.blankj.utilcode.util.GsonUtils
import com.torretro.kaichuncustomer.model.api.retrofit.RetrofitClient
import com.torretro.kaichuncustomer.model.bean.login.req.LoginReq
import com.torretro.kaichuncustomer.model.bean.login.res.LoginRes
import com.torretro.kaichuncustomer.utils.MMkvUtils
import kotlinx.coroutines.runBlocking
import stubserver.StubServer

/**
 * Runs the app as Android would, against the stand-in server: the setting app.base_url points the
 * app at it before App starts.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Set in @BeforeClass, before Robolectric creates App for the first test, so App reads
            // this base URL.
            System.setProperty("app.base_url", StubServer.startOnce())
        }
    }

    /** The double-tap guard keeps the time of the last tap in a static, while each test's clock starts anew. */
    @Before
    fun resetClickGuard() {
        // The backing field of the top-level property in ClickUtils.kt. Renaming that property
        // breaks this only at run time.
        Class.forName("com.torretro.kaichuncustomer.utils.ClickUtilsKt").getDeclaredField("lastClickTime")
            .apply { isAccessible = true }.setLong(null, 0L)
    }

    /** The text of the last toast: ToastUtil shows it in its own view, which ShadowToast does not read. */
    fun toast(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<android.widget.TextView>(android.R.id.message)?.text?.toString()

    /** The alias the push service holds for this device (the stand-in keeps it privately). */
    fun pushAlias(): String =
        JPushInterface::class.java.getDeclaredField("alias").apply { isAccessible = true }.get(null) as String

    /** Runs the main looper until the condition holds, while the requests run on their threads. */
    fun waitUntil(what: String = "condition", condition: () -> Boolean) {
        // A wall-clock deadline of 10 s, since the requests run on real threads. The 20 ms sleeps
        // give them time between looper passes.
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            // Runs what the paused main looper holds, including callbacks the requests posted.
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        fail("timed out waiting for $what")
    }

    /** A session as the log-in screen leaves it: past the guide, token and user stored. */
    fun logIn(account: String = "zhangwei", password: String = "Passw0rd1"): LoginRes {
        // Logs in straight against the server, bypassing the log-in screen.
        val res = runBlocking {
            RetrofitClient.apiService.login(LoginReq().apply {
                userAccount = account
                userPassword = password
            }).apiData()
        }
        // These are the keys the app reads: firstOpen true skips the guide, and TOKEN and userInfo
        // make up the session.
        MMkvUtils.encode("firstOpen", true)
        MMkvUtils.encode("TOKEN", res.accessToken)
        MMkvUtils.encode("userInfo", GsonUtils.toJson(res))
        return res
    }

    /** Starts an activity as Android would, through create, start and resume. */
    fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent ?: Intent(App.instance, cls)).setup().get()

    /** A picture of the page that fails to load, as the WebView reports it to its client. */
    fun failPicture(web: WebView) {
        // Not the main frame, so the client treats this as a failed picture rather than a failed
        // page.
        val picture = object : WebResourceRequest {
            override fun getUrl(): Uri = Uri.parse("https://static.example/missing.png")
            override fun isForMainFrame() = false
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        shadowOf(web).webViewClient.onReceivedError(web, picture, object : WebResourceError() {
            override fun getErrorCode() = WebViewClient.ERROR_FILE_NOT_FOUND
            override fun getDescription() = "not found"
        })
    }

    /** The screen as the system recreates it, its fragments among it, from the state it saved. */
    fun <T : Activity> recreate(activity: T): T {
        val state = Bundle()
        // Saves state as the system would; setup(state) then restores the new instance from it.
        Instrumentation().callActivityOnSaveInstanceState(activity, state)
        return Robolectric.buildActivity(activity.javaClass, activity.intent).setup(state).get()
    }

    /** The next activity that the screen started, opened as Android would open it. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> follow(from: Activity, cls: Class<T>): T {
        var next: Intent? = null
        waitUntil("${cls.simpleName} to start") {
            // A screen may start the next one from itself or from the application context, so both
            // are read.
            next = shadowOf(from).nextStartedActivity ?: shadowOf(App.instance).nextStartedActivity
            next != null
        }
        assertNotNull(next)
        // The started activity must be the one asked for, not just any.
        org.junit.Assert.assertEquals(cls.name, next!!.component?.className)
        return launch(cls, next)
    }
}
