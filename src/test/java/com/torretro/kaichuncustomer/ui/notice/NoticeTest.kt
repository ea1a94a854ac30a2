/*
 * Checks the notice list and its detail screen. openNotices logs in, launches NoticeActivity and
 * waits until three rows are on screen. list and titles read the RecyclerView's attached child
 * views, so only rows that are laid out count. The tests then load past the last page, rebind a
 * row with and without a picture, and open a notice into KWebActivity.
 */
package com.torretro.kaichuncustomer.ui.notice

import android.os.Looper
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.torretro.kaichuncustomer.AppTest
import com.torretro.kaichuncustomer.R
import com.torretro.kaichuncustomer.ui.notice.adapter.NoticeAdapter
import com.torretro.kaichuncustomer.ui.web.KWebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class NoticeTest : AppTest() {
    private fun openNotices(): NoticeActivity {
        logIn()
        val notices = launch(NoticeActivity::class.java)
        // Counts attached children, not adapter items, so the wait also covers layout.
        waitUntil("notices") { list(notices).childCount == 3 }
        return notices
    }

    private fun list(notices: NoticeActivity) = notices.requireViewById<RecyclerView>(R.id.recycle_notice)

    private fun titles(notices: NoticeActivity) = (0 until list(notices).childCount)
        .map { list(notices).getChildAt(it).requireViewById<TextView>(R.id.tv_g_title).text.toString() }

    @Test
    fun noticesAreListedNewestFirstAndLoadingMorePastTheLastPageAddsNone() {
        val notices = openNotices()
        assertEquals(listOf("客户满意度回访", "冷站停机检修通知", "五一假期值班安排"), titles(notices))

        val refresh = notices.requireViewById<SmartRefreshLayout>(R.id.srf_refresh)
        var posted = 0
        // onChanged fires on a full data-set change, so posted > 0 shows that the adapter was told
        // the load ended even though it added nothing.
        list(notices).adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { posted++ }
        })
        refresh.autoLoadMore()
        waitUntil("load more to run and end") {
            // Each poll idles the main looper 100 ms, so the load-more animation can run until the
            // layout returns to RefreshState.None.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            refresh.state == RefreshState.None && posted > 0
        }
        // Still 3: loading past the last page appends no items.
        assertEquals(3, list(notices).adapter!!.itemCount)
    }

    @Test
    fun aRowThatShowedAPictureShowsNoneForANoticeWithout() {
        val notices = openNotices()
        val adapter = list(notices).adapter as NoticeAdapter
        val notice = adapter.data[0]
        // Null both while the row is not laid out and when img_tag has no drawable.
        fun picture() = list(notices).getChildAt(0)?.requireViewById<ImageView>(R.id.img_tag)?.drawable
        // Binding a copy with an imageUrl sets a picture. Binding the original again must clear
        // that drawable, and the second wait checks this.
        adapter.setList(listOf(notice.copy(imageUrl = "https://static.example/tag.png")))
        waitUntil("the picture") { picture() != null }
        adapter.setList(listOf(notice))
        waitUntil("the picture to go") { picture() == null }
    }

    @Test
    fun noticeOpensWithItsPictureTitleTimeAndBody() {
        val notices = openNotices()
        // Child 1 is the second notice on screen.
        list(notices).getChildAt(1).performClick()
        val detail = follow(notices, KWebActivity::class.java)
        assertEquals("冷站停机检修通知", detail.requireViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals("2024-05-15 09:00:00", detail.requireViewById<TextView>(R.id.tvTime).text.toString())
        // The body reaches the WebView through loadDataWithBaseURL, which the shadow records.
        val body = shadowOf(detail.requireViewById<WebView>(R.id.webView)).lastLoadDataWithBaseURL.data
        assertTrue(body, body.contains("1 号楼 B1 冷站将于 5 月 20 日 22:00 至 24:00 停机检修。"))
        // After the picture fails, the page must keep its loaded data, and the header image must
        // show icon_web_bg.
        failPicture(detail.requireViewById(R.id.webView))
        assertNull(shadowOf(detail.requireViewById<WebView>(R.id.webView)).lastLoadData) // the page stays, not blanked
        val picture = detail.requireViewById<ImageView>(R.id.img_notice_bg).drawable
        assertEquals(R.mipmap.icon_web_bg, shadowOf(picture).createdFromResId)
    }
}
