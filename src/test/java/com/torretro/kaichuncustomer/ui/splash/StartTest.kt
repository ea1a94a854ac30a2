/*
 * Robolectric tests of the start-up paths from the splash screen. A first start goes through the
 * guide to log-in. No token, or a token the server rejects, leads to log-in. A good token leads to
 * the main screen. The crash handler writes a log and passes the crash on.
 */
package com.torretro.kaichuncustomer.ui.splash

import android.widget.Button
import androidx.viewpager.widget.ViewPager
import com.torretro.kaichuncustomer.App
import com.torretro.kaichuncustomer.AppTest
import com.torretro.kaichuncustomer.R
import com.torretro.kaichuncustomer.ui.guide.GuideActivity
import com.torretro.kaichuncustomer.ui.login.LoginActivity
import com.torretro.kaichuncustomer.ui.main.index.MainActivity
import com.torretro.kaichuncustomer.utils.MMkvUtils
import com.torretro.kaichuncustomer.utils.MyCrashHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File

class StartTest : AppTest() {
    @Test
    fun firstStartShowsTheGuideWhoseLastPageOpensLogIn() {
        val guide = follow(launch(SplashActivity::class.java), GuideActivity::class.java)
        assertTrue(MMkvUtils.decodeBoolean("firstOpen"))
        // Page index 2 is the third guide page, the one whose enter button the test waits for.
        guide.findViewById<ViewPager>(R.id.main_vp)!!.currentItem = 2
        waitUntil { guide.findViewById<Button>(R.id.btn_enter) != null }
        guide.findViewById<Button>(R.id.btn_enter)!!.performClick()
        follow(guide, LoginActivity::class.java)
        assertTrue(guide.isFinishing)
    }

    @Test
    fun startWithoutTokenOpensLogIn() {
        MMkvUtils.encode("firstOpen", true)
        follow(launch(SplashActivity::class.java), LoginActivity::class.java)
    }

    @Test
    fun startWithStoredTokenLogsInAgainAndOpensMain() {
        logIn()
        // With the stored user info removed, the name can only come back from the log-in done at
        // start-up.
        MMkvUtils.removeKey("userInfo")
        follow(launch(SplashActivity::class.java), MainActivity::class.java)
        assertEquals("张伟", MMkvUtils.getUserInfo("customerName"))
    }

    @Test
    fun startWithStaleTokenDropsItAndOpensLogIn() {
        MMkvUtils.encode("firstOpen", true)
        MMkvUtils.encode("TOKEN", "stale")
        follow(launch(SplashActivity::class.java), LoginActivity::class.java)
        assertEquals("", MMkvUtils.decodeString("TOKEN"))
    }

    @Test
    fun anUncaughtExceptionIsSavedAndHandedOnToTheHandlerBefore() {
        // The default handler is put back in finally, so a failing check here doesn't leave the
        // recorder installed for other tests.
        val before = Thread.getDefaultUncaughtExceptionHandler()
        var handedOn: Throwable? = null
        Thread.setDefaultUncaughtExceptionHandler { _, e -> handedOn = e }
        val crash = IllegalStateException("工单列表崩溃")
        try {
            MyCrashHandler().uncaughtException(Thread.currentThread(), crash)
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before)
        }
        assertSame(crash, handedOn)
        // listFiles gives null when the crashLog folder is missing, and the !! then fails the
        // test.
        val logs = File(App.instance.getExternalFilesDir(null), "crashLog").listFiles()!!
        assertTrue(logs.any { it.readText().contains("工单列表崩溃") })
    }
}
