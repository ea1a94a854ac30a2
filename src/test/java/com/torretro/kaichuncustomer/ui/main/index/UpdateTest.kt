/*
 * Checks the update prompt that the main screen raises from the server's version check. It covers
 * no prompt for the current version, an optional prompt whose download is handed to the installer,
 * and a forced prompt that cannot be dismissed and stays usable after a failed download. Each test
 * sets its release on the stub server before MainActivity starts, and the @After hook restores the
 * seeded release.
 */
package com.torretro.kaichuncustomer.ui.main.index

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.torretro.kaichuncustomer.AppTest
import com.torretro.kaichuncustomer.R
import com.torretro.kaichuncustomer.model.api.retrofit.RetrofitClient
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import java.io.File

/** The update prompt, as the server's version check answers the app's "v1.0.0". */
class UpdateTest : AppTest() {
    @After
    fun backToTheSeededRelease() = StubServer.setVersion(null, null, null)

    private fun openMain(): MainActivity {
        logIn()
        val main = launch(MainActivity::class.java)
        // updateRes being set marks the version check as answered, whether or not a prompt
        // follows.
        waitUntil("version check") { main.vm.updateRes.value != null }
        return main
    }

    /** Puts a package on the server as the back office would, returning its URL. */
    private fun uploadPackage(bytes: ByteArray): String {
        // The package goes through the app's own upload API as a multipart file part with an "app"
        // body. The answer's payload is a list holding one record, whose webUri is returned.
        val res = runBlocking {
            RetrofitClient.apiService.upImageLoad("app".toRequestBody(),
                MultipartBody.Part.createFormData("file", "customer-1.1.0.apk",
                    bytes.toRequestBody("application/vnd.android.package-archive".toMediaType())))
        }
        return (res.payload as List<*>).map { it as Map<*, *> }.single()["webUri"] as String
    }

    @Test
    fun currentVersionShowsNoPrompt() {
        val main = openMain()
        // An appVersionStatus of 1 with no dialog is the current-version case.
        assertEquals(1, main.vm.updateRes.value!!.appVersionStatus)
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun newerVersionPromptsAndHandsTheDownloadedPackageToTheInstaller() {
        logIn()
        val apk = "new package".toByteArray()
        // The server now offers 1.1.0, pointing at the uploaded bytes.
        StubServer.setVersion("1.1.0", null, uploadPackage(apk))
        val main = launch(MainActivity::class.java)
        waitUntil("update prompt") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.requireViewById<TextView>(R.id.tv_update_title).text.endsWith("1.1.0"))
        assertEquals("修复已知问题", dialog.requireViewById<TextView>(R.id.tv_update_content).text.toString())
        // The cancel button is visible, so this update can be put off.
        assertEquals(View.VISIBLE, dialog.requireViewById<View>(R.id.btn_update_cancel).visibility)

        dialog.requireViewById<Button>(R.id.btn_update_confirm).performClick()
        var install: Intent? = null
        waitUntil("installer") {
            // Polls until an activity is started, which happens only once the download has
            // finished.
            install = shadowOf(main).nextStartedActivity
            install != null
        }
        assertEquals(Intent.ACTION_VIEW, install!!.action)
        assertEquals("application/vnd.android.package-archive", install!!.type)
        // The package is shared through the app's FileProvider. The file it names, under DownLoad
        // in the external files dir, must hold exactly the uploaded bytes.
        assertEquals("com.torretro.kaichuncustomer.fileprovider", install!!.data!!.authority)
        val saved = File(main.getExternalFilesDir(null), "DownLoad/" + install!!.data!!.lastPathSegment)
        assertArrayEquals(apk, saved.readBytes())
        // The dialog closes once the installer is started.
        assertFalse(dialog.isShowing)
    }

    @Test
    fun forcedUpdateCannotBePutOffAndAFailedDownloadCanBeRetried() {
        // The package path points at a file the stub server does not hold, so the download fails.
        StubServer.setVersion("2.0.0", "1.5.0", StubServer.startOnce() + "resource/file/999/missing.apk")
        val main = openMain()
        waitUntil("update prompt") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        // There is no cancel button, and a back press leaves the dialog showing.
        assertEquals(View.GONE, dialog.requireViewById<View>(R.id.btn_update_cancel).visibility)
        dialog.onBackPressed()
        assertTrue(dialog.isShowing)

        val confirm = dialog.requireViewById<Button>(R.id.btn_update_confirm)
        confirm.performClick()
        waitUntil("download to fail") { ShadowToast.getTextOfLatestToast() == "下载失败，请稍后重试" }
        // After the failure the confirm button is enabled again for a retry, the dialog stays
        // open, and no installer was started.
        assertTrue(confirm.isEnabled)
        assertTrue(dialog.isShowing)
        assertNull(shadowOf(main).nextStartedActivity)
    }
}
