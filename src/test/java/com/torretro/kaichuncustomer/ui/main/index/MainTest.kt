/*
 * Checks the main screen's shell. It covers what starting the screen stores and sends to the
 * server, the three tabs switched by swipe and by tap, and the unread message count shown on the
 * red dot and sent as a launcher badge broadcast. The count tests create messages by changing an
 * order's status on the stub server. They read the expected count through the same API the app
 * calls.
 */
package com.torretro.kaichuncustomer.ui.main.index

import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import cn.jpush.android.api.JPushInterface
import com.torretro.kaichuncustomer.App
import com.torretro.kaichuncustomer.AppTest
import com.torretro.kaichuncustomer.R
import com.torretro.kaichuncustomer.model.api.retrofit.RetrofitClient
import com.torretro.kaichuncustomer.push.initPushServer
import com.torretro.kaichuncustomer.ui.main.message.MessageFragment
import com.torretro.kaichuncustomer.utils.MMkvUtils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.time.Duration

class MainTest : AppTest() {
    private fun openMain(): MainActivity {
        logIn()
        return launch(MainActivity::class.java)
    }

    /**
     * Reads badge_count from the latest badge broadcast the activity sent; -1 means that broadcast
     * carried no count.
     */
    private fun lastBadge(main: MainActivity) = shadowOf(main).broadcastIntents
        .last { it.action == "android.intent.action.BADGE_COUNT_UPDATE" }.getIntExtra("badge_count", -1)

    @Test
    fun startSavesThePushIdAndStoresTheConfigUnderTheKeysScreensRead() {
        initPushServer(App.instance, logIn().id.toString()) // as the log-in screen does
        launch(MainActivity::class.java)
        // Only FEEK_BACK is awaited; the other config keys are then read at once.
        waitUntil("config") { MMkvUtils.decodeString("FEEK_BACK").isNotEmpty() }
        val regId = JPushInterface.getRegistrationID(App.instance)
        // The registration id JPush gave this device must reach the server under the logged-in
        // account.
        waitUntil("registration id on the server") { StubServer.registrationId("zhangwei") == regId }
        assertEquals("https://static.example/about.html", MMkvUtils.decodeString("COMPANY_INFO"))
        assertEquals("400-000-0000", MMkvUtils.decodeString("CUSTOMER_KEFU"))
        // The URL templates are stored as the server sends them, with their {time}, {userId} and
        // {id} placeholders left in.
        assertEquals("h5/iot?time={time}&userId={userId}", MMkvUtils.decodeString("CUSTOMER_SHOW_IOT"))
        assertEquals("h5/equipment?id={id}", MMkvUtils.decodeString("CUSTOMER_EQUIPMENT_DETAIL"))
        assertEquals("h5/returnVisit?time={time}&id={id}", MMkvUtils.decodeString("CUSTOMER_RETURN_RECORD"))
        assertEquals("h5/feedback?time={time}", MMkvUtils.decodeString("FEEK_BACK"))
    }

    @Test
    fun tabsSwitchBySwipeAndByTap() {
        val main = openMain()
        val pager = main.requireViewById<ViewPager>(R.id.viewPage)
        // For each of the three tabs, the selected one must show its select icon and purple_700
        // text, and the others their unselect icon and color_index_unSelect text. Icons are
        // matched by the resource id their background drawable was created from.
        fun assertSelected(tab: Int) {
            assertEquals(tab, pager.currentItem)
            val icons = listOf(
                Triple(R.id.img_home, R.mipmap.ic_select_home, R.mipmap.ic_unselect_home),
                Triple(R.id.img_message, R.mipmap.ic_select_message, R.mipmap.ic_unselect_message),
                Triple(R.id.img_mine, R.mipmap.ic_select_mine, R.mipmap.ic_unselect_mine))
            val texts = listOf(R.id.tv_home, R.id.tv_message, R.id.tv_mine)
            for (i in 0..2) {
                val icon = shadowOf(main.requireViewById<ImageView>(icons[i].first).background).createdFromResId
                assertEquals(if (i == tab) icons[i].second else icons[i].third, icon)
                val color = main.getColor(if (i == tab) R.color.purple_700 else R.color.color_index_unSelect)
                assertEquals(color, main.requireViewById<TextView>(texts[i]).currentTextColor)
            }
        }
        assertSelected(0)
        // A fake drag needs a measured width to move by.
        waitUntil("pager laid out") { pager.width > 0 }
        pager.beginFakeDrag()
        // Dragging left by 70% of the page width goes past halfway, so the pager settles on tab 1.
        pager.fakeDragBy(-pager.width * 0.7f)
        pager.endFakeDrag()
        assertSelected(1)
        main.v.llMine.performClick() // the bottom bar's (MineFragment's root has the same id)
        assertSelected(2)
    }

    @Test
    fun unreadCountShowsOnTheDotAndBadgeUntilAllAreRead() {
        logIn()
        // Each status change of order 1001 gives the user a new unread message, which the 99+ test
        // also relies on.
        StubServer.setOrderStatus(1001, "IN_WORK")
        // The expected count comes from the server, because messages left unread by earlier tests
        // count too.
        val unread = runBlocking { RetrofitClient.apiService.getUnreadQuantity().apiData() }
        val main = launch(MainActivity::class.java)
        val dot = main.requireViewById<View>(R.id.ll_red_dot)
        waitUntil("unread dot") { dot.visibility == View.VISIBLE }
        assertEquals(unread.toString(), main.requireViewById<TextView>(R.id.tv_red_dot).text.toString())
        assertEquals(unread, lastBadge(main))

        main.requireViewById<View>(R.id.ll_message).performClick()
        // The tab's own count, asked for on resume, is in before all are read: else it could land last.
        val tab = main.supportFragmentManager.fragments.first { it is MessageFragment } as MessageFragment
        waitUntil("the tab's count") { tab.vm.messageRes.value != null }
        // tv_clean_all marks every message read.
        main.requireViewById<View>(R.id.tv_clean_all).performClick()
        waitUntil("dot to hide") { dot.visibility == View.GONE }
        // Marking everything read sends a zero badge and brings the server's count to zero.
        assertEquals(0, lastBadge(main))
        assertEquals(0, runBlocking { RetrofitClient.apiService.getUnreadQuantity().apiData() })
        val list = main.requireViewById<RecyclerView>(R.id.recycle_message)
        waitUntil("the first message shown as read") {
            // The looper is advanced half a second per poll so that the list can reload and rebind
            // its first row.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.tv_red_point)?.visibility == View.GONE
        }
    }

    @Test
    fun moreThan99UnreadShow99Plus() {
        logIn()
        // 100 unread messages is one more than the largest two-digit count.
        repeat(100) { StubServer.setOrderStatus(1001, "IN_WORK") }
        val main = launch(MainActivity::class.java)
        val count = main.requireViewById<TextView>(R.id.tv_red_dot)
        // The dot shows 99+ while the badge is capped at 99.
        waitUntil("unread count") { count.text.toString() == "99+" }
        assertEquals(99, lastBadge(main))
        // Everything is marked read again, so later tests do not start with these messages unread.
        runBlocking { RetrofitClient.apiService.readAllMessage() }
    }
}
