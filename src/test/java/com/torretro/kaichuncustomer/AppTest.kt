package com.torretro.kaichuncustomer

import android.app.Activity
import android.content.Intent
import android.os.Looper
import org.junit.Assert.assertNotNull
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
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
            System.setProperty("app.base_url", StubServer.startOnce())
        }
    }

    /** Runs the main looper until the condition holds, while the requests run on their threads. */
    fun waitUntil(what: String = "condition", condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        fail("timed out waiting for $what")
    }

    /** Starts an activity as Android would, through create, start and resume. */
    fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent ?: Intent(App.instance, cls)).setup().get()

    /** The next activity that the screen started, opened as Android would open it. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> follow(from: Activity, cls: Class<T>): T {
        var next: Intent? = null
        waitUntil("${cls.simpleName} to start") {
            next = shadowOf(from).nextStartedActivity ?: shadowOf(App.instance).nextStartedActivity
            next != null
        }
        assertNotNull(next)
        org.junit.Assert.assertEquals(cls.name, next!!.component?.className)
        return launch(cls, next)
    }
}
