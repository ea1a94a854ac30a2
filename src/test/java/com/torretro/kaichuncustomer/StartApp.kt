package com.torretro.kaichuncustomer

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import com.torretro.kaichuncustomer.ui.splash.SplashActivity
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command: App, then the launcher activity, against the stand-in server; saves
 * the screen it reaches as target/start-screen.png. Left out of the test run.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp : AppTest() {
    @Test
    fun start() {
        // Waits for the first screen the splash starts, launches it with the same intent and draws
        // its decor view into a PNG.
        val splash = launch(SplashActivity::class.java)
        var next: android.content.Intent? = null
        waitUntil("the first screen") {
            // The splash may start the next screen itself or through the application context, so
            // both are checked.
            next = shadowOf(splash).nextStartedActivity ?: shadowOf(App.instance).nextStartedActivity
            next != null
        }
        @Suppress("UNCHECKED_CAST")
        val screen = launch(Class.forName(next!!.component!!.className) as Class<Activity>, next)
        // One idle pass of the main looper, so work posted by the new screen runs before drawing.
        waitUntil { true }
        val view = screen.window.decorView
        // The qualifiers give a 360 by 640 dp screen at twice the density, so the bitmap is 720 by
        // 1280 pixels.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target/start-screen.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Reached ${screen.javaClass.simpleName}; screenshot: ${file.absolutePath}")
    }
}
