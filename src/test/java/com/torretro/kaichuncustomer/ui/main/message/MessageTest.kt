/*
 * Drives the message lists through Robolectric: each test logs in, sets order states on
 * StubServer, and expects those changes to show up as messages on a list screen. The expected rows
 * are then compared with what the message API returns. serverMessages asks the API directly, so
 * expected counts and titles come from the server and are not fixed. rows() lays a RecyclerView
 * out before row() looks up its holders. Each check polls through waitUntil, because loading
 * finishes later than the tap that starts it.
 */
package com.torretro.kaichuncustomer.ui.main.message

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.torretro.kaichuncustomer.AppTest
import com.torretro.kaichuncustomer.R
import com.torretro.kaichuncustomer.model.api.retrofit.RetrofitClient
import com.torretro.kaichuncustomer.model.bean.message.req.MessageReq
import com.torretro.kaichuncustomer.model.bean.message.res.MessageRes
import com.torretro.kaichuncustomer.ui.main.index.MainActivity
import com.torretro.kaichuncustomer.ui.message.MessageActivity
import com.torretro.kaichuncustomer.ui.order.details.OrderDetailsActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.time.Duration

class MessageTest : AppTest() {
    /**
     * Reads page 1 from the API in a blocking call. With the default size of 100, first() is taken
     * as the newest message and pagination.total as the whole count.
     */
    private fun serverMessages(size: Int = 100): MessageRes = runBlocking {
        RetrofitClient.apiService.message(MessageReq().apply { currentPage = 1; pageSize = size }).apiData()
    }

    /** Lets the list's animations and layout run, as the screen's frames would. */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    /**
     * First idles the main looper so pending adapter updates and animations land. It then measures
     * and lays out at 1080 by 20000 pixels so that rows well past one screen get view holders, and
     * returns the adapter's item count.
     */
    private fun RecyclerView.rows(): Int {
        settle()
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 20000)
        return adapter!!.itemCount
    }

    /**
     * Relies on rows() having laid the list out first; a position with no bound holder makes the
     * !! throw.
     */
    private fun RecyclerView.row(i: Int): View = findViewHolderForAdapterPosition(i)!!.itemView

    /** The message tab of the main screen, opened as the user would after log-in. */
    private fun messageTab(): MainActivity {
        val main = launch(MainActivity::class.java)
        main.findViewById<View>(R.id.ll_message)!!.performClick()
        return main
    }

    @Test
    fun messageTabListsMessagesAndATapMarksReadAndOpensTheOrder() {
        logIn()
        // The test expects this status change on order 1001 to add a message for that order, which
        // the tap later opens.
        StubServer.setOrderStatus(1001, "IN_WORK")
        // Read before the screen opens, while that message is still unread.
        val newest = serverMessages().list.first()
        val main = messageTab()
        val list = main.findViewById<RecyclerView>(R.id.recycle_message)!!
        // Waits for a full first page of at most 10 rows: with 3 messages on the server it waits
        // for 3, with 25 it waits for 10.
        waitUntil("the messages") { list.rows() == minOf(10, serverMessages().pagination.total) }
        assertEquals(newest.messageTitle, list.row(0).findViewById<TextView>(R.id.tv_describe)!!.text.toString())
        // The red point marks the unread message that will be tapped.
        assertEquals(View.VISIBLE, list.row(0).findViewById<View>(R.id.tv_red_point)!!.visibility)
        list.row(0).performClick()
        val details = follow(main, OrderDetailsActivity::class.java)
        assertEquals(1001L, details.intent.getLongExtra("ORDER_ID", 0))
        // The read flag is set on the server after the tap, so the check polls the API instead of
        // the view.
        waitUntil("the message read") { serverMessages().list.first().readStatus == 1 }
    }

    @Test
    fun pullToRefreshShowsNewMessagesAndLoadMoreAppendsTheNextPage() {
        logIn()
        // Eleven changes give more than one 10-row page, so the first page is full and a second
        // page exists.
        repeat(11) { StubServer.setOrderStatus(1001, "IN_WORK") }
        val main = messageTab()
        val list = main.findViewById<RecyclerView>(R.id.recycle_message)!!
        waitUntil("the first page") { list.rows() == 10 }
        // A change on another order adds a newer message that only a refresh can bring in.
        StubServer.setOrderStatus(1002, "AWAITING_SIGN")
        main.findViewById<SmartRefreshLayout>(R.id.srf_refresh)!!.autoRefresh()
        waitUntil("the refreshed page") {
            // Called only for its layout side effect, so row(0) has a holder. The check below
            // shows that tv_time carries the message content in these rows.
            list.rows()
            list.row(0).findViewById<TextView>(R.id.tv_time)!!.text.toString() == serverMessages().list.first().messageContent
        }
        main.findViewById<SmartRefreshLayout>(R.id.srf_refresh)!!.autoLoadMore()
        // Load more appends page 2. For example, with 13 messages on the server the list grows to
        // 13; with 30 it stops at 20.
        waitUntil("the next page") { list.rows() == minOf(20, serverMessages().pagination.total) }
    }

    @Test
    fun messageScreenListsTheSameMessages() {
        logIn()
        StubServer.setOrderStatus(1001, "IN_WORK")
        val screen = launch(MessageActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.recycle_message)!!
        waitUntil("the messages") { list.rows() == minOf(10, serverMessages().pagination.total) }
        // MessageActivity's rows put the title in tv_g_title, whereas the tab's rows use
        // tv_describe.
        assertEquals(serverMessages().list.first().messageTitle,
            list.row(0).findViewById<TextView>(R.id.tv_g_title)!!.text.toString())
    }
}
