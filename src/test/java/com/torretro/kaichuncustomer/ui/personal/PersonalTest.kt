/*
 * Checks the personal screen. It shows the stored user's fields, and changing the avatar uploads
 * the picked picture, stores the returned URL under userImgHead, posts UPDATE_HEAD on EventBus and
 * lets the new avatar be previewed. The picker itself is not driven: its activity is only checked
 * as started, and the result is handed straight to PictureSelectionConfig.listener. A listener
 * object registered on the default EventBus records each EventMessage until the avatar is stored.
 */
package com.torretro.kaichuncustomer.ui.personal

import android.Manifest
import android.os.SystemClock
import android.view.View
import android.widget.TextView
import cc.shinichi.library.ImagePreview
import com.luck.picture.lib.PictureSelectorWeChatStyleActivity
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.torretro.kaichuncustomer.App
import com.torretro.kaichuncustomer.AppTest
import com.torretro.kaichuncustomer.R
import com.torretro.kaichuncustomer.event.EventCode
import com.torretro.kaichuncustomer.event.EventMessage
import com.torretro.kaichuncustomer.utils.MMkvUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.Base64

class PersonalTest : AppTest() {

    private fun text(screen: PersonalActivity, id: Int) = screen.findViewById<TextView>(id)!!.text.toString()

    @Test
    fun storedUserIsShown() {
        logIn()
        val screen = launch(PersonalActivity::class.java)
        assertEquals(listOf("张伟", "男", "示范园区项目", "zhangwei@example.com", "示范园区 1 号楼"),
            listOf(R.id.tv_name, R.id.tv_sex, R.id.tv_project, R.id.tv_mail, R.id.tv_address).map { text(screen, it) })
    }

    @Test
    fun newAvatarIsUploadedStoredAndAnnounced() {
        logIn()
        // The device has been up a while, so the picker does not take this for a double tap.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
        // Granted up front so the avatar tap can go straight to the picker.
        shadowOf(App.instance).grantPermissions(Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val announced = mutableListOf<EventMessage>()
        // Collects every EventMessage posted while registered. It is unregistered once the avatar
        // is stored, so it does not outlive the test.
        val listener = object {
            @Subscribe
            fun on(msg: EventMessage) {
                announced.add(msg)
            }
        }
        EventBus.getDefault().register(listener)
        val screen = launch(PersonalActivity::class.java)
        screen.findViewById<View>(R.id.ll_head_img)!!.performClick()
        assertEquals(PictureSelectorWeChatStyleActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
        // The picker hands back the cropped picture.
        val file = File(App.instance.cacheDir, "head.png")
        // A real file in the cache dir gives the upload actual image bytes to send.
        file.writeBytes(Base64.getDecoder().decode(PNG))
        PictureSelectionConfig.listener.onResult(mutableListOf(LocalMedia().apply {
            path = file.path
            cutPath = file.path
            isCut = true
            mimeType = "image/png"
        }))
        // The upload finishes after onResult returns; the stored URL appears only once the server
        // has answered.
        waitUntil("the avatar stored") { MMkvUtils.decodeString("userImgHead").isNotEmpty() }
        EventBus.getDefault().unregister(listener)
        val url = MMkvUtils.decodeString("userImgHead")
        // single fails if UPDATE_HEAD was posted more than once or not at all.
        val event = announced.single { it.code == EventCode.UPDATE_HEAD }
        assertEquals(url, event.msg)
        assertEquals(url, logIn().customerHeadUrl) // the server keeps it as the user's avatar

        screen.findViewById<View>(R.id.img_head_icon)!!.performClick()
        val preview = shadowOf(screen).nextStartedActivity
        assertEquals(ImagePreview.PreviewActivity::class.java.name, preview.component?.className)
        // The preview is given the local file path, not the uploaded URL.
        assertEquals(listOf(file.path), preview.getStringArrayListExtra("cc.shinichi.library.images"))
    }

    private companion object {
        /** A 1x1 PNG. */
        const val PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg=="
    }
}
