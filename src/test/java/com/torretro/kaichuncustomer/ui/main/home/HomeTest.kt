/*
 * Checks the home tab of the main screen. It covers banners that open a web page when they carry a
 * link and do nothing otherwise, the notice list and its more button, the repair button hidden for
 * another customer type, and pull to refresh reloading banners and notices. openHome logs in,
 * launches MainActivity and waits until three notice rows are laid out, so every test starts with
 * the home data loaded.
 */
package com.torretro.kaichuncustomer.ui.main.home

import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.torretro.kaichuncustomer.AppTest
import com.torretro.kaichuncustomer.R
import com.torretro.kaichuncustomer.model.bean.web.WebBean
import com.torretro.kaichuncustomer.ui.main.index.MainActivity
import com.torretro.kaichuncustomer.ui.notice.NoticeActivity
import com.torretro.kaichuncustomer.ui.web.KWebActivity
import com.torretro.kaichuncustomer.ui.web.WebActivity
import com.youth.banner.Banner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class HomeTest : AppTest() {
    private fun openHome(account: String = "zhangwei", password: String = "Passw0rd1"): MainActivity {
        logIn(account, password)
        val main = launch(MainActivity::class.java)
        waitUntil("notices") { notices(main).childCount == 3 }
        return main
    }

    private fun notices(main: MainActivity) = main.requireViewById<RecyclerView>(R.id.recycle_announcement)

    /** The banner page on show: the image its adapter bound. */
    private fun shownBanner(banner: Banner<*, *>, page: Int): ImageView {
        banner.setCurrentItem(page, false)
        fun find(v: View): ImageView? = if (v is ImageView && v.getGlobalVisibleRect(Rect())) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        var image: ImageView? = null
        waitUntil("banner page") { image = find(banner); image != null }
        return image!!
    }

    @Test
    fun bannerWithALinkOpensItAndOneWithoutDoesNothing() {
        val main = openHome()
        val banner = main.requireViewById<Banner<*, *>>(R.id.banner)
        waitUntil("banners") { banner.realCount == 2 }
        // Page 2 shows the banner without a link. Idling the looper before the check gives any
        // start a chance to be posted.
        shownBanner(banner, 2).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(main).nextStartedActivity)

        // Page 1 shows the banner with a link.
        shownBanner(banner, 1).performClick()
        val web = follow(main, WebActivity::class.java)
        // The web screen receives the banner as a WebBean under param_web_banner, carrying its
        // title and link.
        assertEquals(WebBean("夏季设备巡检", "", "", "https://static.example/news/1.html", ""),
            web.intent.getParcelableExtra<WebBean>("param_web_banner"))
    }

    @Test
    fun latestNoticeOpensInTheDetailScreen() {
        val main = openHome()
        // The first row of the notice list is expected to be the latest notice.
        val first = notices(main).getChildAt(0)
        assertEquals("客户满意度回访", first.requireViewById<TextView>(R.id.tv_g_title).text.toString())
        first.performClick()
        val detail = follow(main, KWebActivity::class.java)
        assertEquals("客户满意度回访", detail.requireViewById<TextView>(R.id.tvTitle).text.toString())
    }

    @Test
    fun moreOpensTheNoticeList() {
        val main = openHome()
        main.requireViewById<View>(R.id.tv_announcement_more).performClick()
        follow(main, NoticeActivity::class.java)
    }

    @Test
    fun repairButtonIsHiddenForOtherCustomerTypes() {
        // Another seeded account, of another customer type, sees the repair button gone.
        val main = openHome("lina", "Lina2024")
        assertEquals(View.GONE, main.requireViewById<View>(R.id.img_repair_btn).visibility)
    }

    @Test
    fun pullToRefreshReloadsBannersAndNotices() {
        val main = openHome()
        val refresh = main.requireViewById<SmartRefreshLayout>(R.id.srf_home_refresh)
        val banners = main.requireViewById<Banner<*, *>>(R.id.banner).adapter
        // Counts onChanged calls on the notice adapter, so the wait below knows that notices were
        // posted after the refresh started.
        var noticesPosted = 0
        notices(main).adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { noticesPosted++ }
        })
        refresh.autoRefresh()
        waitUntil("refresh to reload and end") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // Both must hold: the header back to None, and the notices posted at least once.
            refresh.state == RefreshState.None && noticesPosted > 0
        }
        // A different adapter instance on the banner proves the banners were set again.
        assertNotSame(banners, main.requireViewById<Banner<*, *>>(R.id.banner).adapter)
        assertEquals(3, notices(main).childCount)
    }
}
