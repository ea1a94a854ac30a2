/*
 * Checks the mine tab of MainActivity: its header shows the stored user's name and avatar, and the
 * avatar and menu rows start the expected screens. Avatars are checked through loaded(), which
 * reads by reflection the model Glide holds on the ImageView's request tag, so no image has to be
 * fetched. Menu rows are reached through tapMenu, which lays the menu out and reads the intent
 * Robolectric recorded instead of starting the screen. Stored values go through MMkvUtils before
 * the tab is opened, and a change is seen only after a fresh mineTab().
 */
package com.torretro.kaichuncustomer.ui.main.mine

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torretro.kaichuncustomer.AppTest
import com.torretro.kaichuncustomer.R
import com.torretro.kaichuncustomer.event.EventCode
import com.torretro.kaichuncustomer.event.EventMessage
import com.torretro.kaichuncustomer.model.bean.web.WebBean
import com.torretro.kaichuncustomer.ui.callback.CallBackActivity
import com.torretro.kaichuncustomer.ui.complains.ComplainsActivity
import com.torretro.kaichuncustomer.ui.main.index.MainActivity
import com.torretro.kaichuncustomer.ui.order.OrderListActivity
import com.torretro.kaichuncustomer.ui.personal.PersonalActivity
import com.torretro.kaichuncustomer.ui.setting.SettingActivity
import com.torretro.kaichuncustomer.ui.web.WebActivity
import com.torretro.kaichuncustomer.utils.MMkvUtils
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class MineTest : AppTest() {
    /** What Glide was last asked to load into the view. */
    private fun ImageView.loaded(): Any? {
        // Glide keeps its request under glide_custom_view_target_tag; with no tag nothing was
        // loaded and null is returned.
        val request = getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) ?: return null
        // The request's private model field holds what was passed to load(), such as the URL
        // string or the mipmap resource id these tests compare with.
        return request.javaClass.getDeclaredField("model").apply { isAccessible = true }.get(request)
    }

    /** The mine tab of the main screen, opened as the user would after log-in. */
    private fun mineTab(): MainActivity {
        val main = launch(MainActivity::class.java)
        main.findViewById<View>(R.id.ll_mine)!!.performClick()
        return main
    }

    /** Taps a menu row and returns the intent it started. */
    private fun MainActivity.tapMenu(row: Int): Intent {
        val menu = findViewById<RecyclerView>(R.id.recycle_cy)!!
        // Laying the menu out at 1080 by 2000 gives its rows view holders; without this,
        // findViewHolderForAdapterPosition returns null and the !! throws.
        menu.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        menu.layout(0, 0, 1080, 2000)
        menu.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        // nextStartedActivity takes the intent off the shadow's queue, so each tap's intent has to
        // be read before the next tap.
        return shadowOf(this as Activity).nextStartedActivity
    }

    @Test
    fun mineTabShowsTheStoredUsersNameAndAvatarOrTheDefaultOne() {
        logIn()
        // Stored before the tab opens, because the header reads the avatar URL when the tab is
        // shown.
        MMkvUtils.encode("userImgHead", "https://static.example/head/1.jpg")
        val main = mineTab()
        assertEquals("张伟", main.findViewById<TextView>(R.id.tv_mine_nickName)!!.text.toString())
        assertEquals("https://static.example/head/1.jpg", main.findViewById<ImageView>(R.id.tv_img_head)!!.loaded())
        // An empty stored URL makes the header fall back to icon_def_84, which only shows once the
        // tab is opened again.
        MMkvUtils.encode("userImgHead", "")
        assertEquals(R.mipmap.icon_def_84, mineTab().findViewById<ImageView>(R.id.tv_img_head)!!.loaded())
    }

    @Test
    fun avatarAndMenuOpenTheUsersScreens() {
        logIn()
        val main = mineTab()
        main.findViewById<View>(R.id.tv_img_head)!!.performClick()
        assertEquals(PersonalActivity::class.java.name, shadowOf(main as Activity).nextStartedActivity.component!!.className)
        // Rows 3 and 5 open WebActivity and are checked in the next test.
        mapOf(0 to OrderListActivity::class.java, 1 to ComplainsActivity::class.java,
            2 to CallBackActivity::class.java, 4 to SettingActivity::class.java).forEach { (row, screen) ->
            assertEquals(screen.name, main.tapMenu(row).component!!.className)
        }
    }

    @Test
    fun theTwoWebPagesComeFromTheStoredAppConfig() {
        val user = logIn()
        val main = mineTab()
        // The web links are built from COMPANY_INFO, so the rows are tapped only once it has been
        // stored.
        waitUntil("the app config") { MMkvUtils.decodeString("COMPANY_INFO").isNotEmpty() }
        val iot = main.tapMenu(3)
        assertEquals(WebActivity::class.java.name, iot.component!!.className)
        val iotPage = iot.getParcelableExtra<WebBean>("param_web_banner")!!
        assertEquals("组态图", iotPage.title)
        // The row-3 URL carries a numeric time and the logged-in user's id, so only its shape is
        // matched; the URL itself is the failure message.
        assertTrue(iotPage.url!!, iotPage.url!!.matches(Regex("https://portal\\.example/h5/iot\\?time=\\d+&userId=${user.userId}")))
        val about = main.tapMenu(5).getParcelableExtra<WebBean>("param_web_banner")!!
        assertEquals("https://static.example/about.html", about.url)
    }

    @Test
    fun aNewAvatarIsShownOnUpdateHead() {
        logIn()
        val main = mineTab()
        // The assert follows the post with no wait or reopen, so the tab has to change the avatar
        // as the UPDATE_HEAD event arrives.
        EventBus.getDefault().post(EventMessage(EventCode.UPDATE_HEAD, "https://static.example/head/2.jpg"))
        assertEquals("https://static.example/head/2.jpg", main.findViewById<ImageView>(R.id.tv_img_head)!!.loaded())
    }
}
