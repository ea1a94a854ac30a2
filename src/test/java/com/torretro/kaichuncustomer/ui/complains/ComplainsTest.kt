/*
 * Exercises the complaint flow against the stub server. It files a complaint on a finished order
 * with types, a note and a photo, then reads it back in the list and the details screen. It also
 * covers the refusals for no type chosen and for an order already complained about, and the list's
 * paging and refresh. Orders are created through the API and set to FINISHED, so each test works
 * on fresh ones. Photos are written to the cache as a tiny PNG and handed to the picture
 * selector's result listener as if they had been picked. Many checks poll with waitUntil because
 * the screens fill in from requests whose answers arrive later.
 */
package com.torretro.kaichuncustomer.ui.complains

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cc.shinichi.library.ImagePreview
import com.luck.picture.lib.PictureSelectorWeChatStyleActivity
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.torretro.kaichuncustomer.App
import com.torretro.kaichuncustomer.AppTest
import com.torretro.kaichuncustomer.R
import com.torretro.kaichuncustomer.model.api.retrofit.RetrofitClient
import com.torretro.kaichuncustomer.model.bean.complains.req.AddComplainsReq
import com.torretro.kaichuncustomer.model.bean.complains.req.ComplainsReq
import com.torretro.kaichuncustomer.model.bean.order.submit.req.OrderSubmitReq
import com.torretro.kaichuncustomer.ui.complains.adapter.ComplainsListAdapter
import com.torretro.kaichuncustomer.ui.complains.details.ComplainsDetailsActivity
import com.torretro.kaichuncustomer.ui.complains.newadd.AddComplainsActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import java.io.File
import java.time.Duration
import java.util.Base64

class ComplainsTest : AppTest() {

    @Before
    fun signIn() {
        // Every test starts logged in, because the orders and complaints created through the API
        // belong to the logged-in user.
        logIn()
        // The device has been up a while: taps and the picker are not taken for a double tap of
        // an earlier test, whose clock started at the same instant.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
    }

    /** A finished order of the logged-in user, as the order details' complain button needs. */
    private fun finishedOrder(description: String): Long {
        // orderSubmit answers with the new order's id as a bare number in payload, so it is read
        // as Number and widened to Long.
        val id = runBlocking {
            (RetrofitClient.apiService.orderSubmit(OrderSubmitReq(description, emptyList(), emptyList())).payload as Number).toLong()
        }
        // The status is set on the stub server directly, not through any screen.
        StubServer.setOrderStatus(id, "FINISHED")
        return id
    }

    /**
     * The add screen takes the order from the workTaskId extra. Here it is launched directly
     * rather than from order details.
     */
    private fun openAdd(orderId: Long): AddComplainsActivity = launch(AddComplainsActivity::class.java,
        Intent(App.instance, AddComplainsActivity::class.java).putExtra("workTaskId", orderId))

    private fun RecyclerView.row(position: Int): View {
        // findViewHolderForAdapterPosition returns null until that row is bound and laid out, so
        // the wait covers adapters that fill in after a request.
        waitUntil("row $position") { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun photo(name: String): LocalMedia {
        // The file holds real image bytes and is marked as already compressed, with path and
        // compressPath on the same file. Whichever path the screen uploads therefore points at
        // that PNG.
        val file = File(App.instance.cacheDir, name)
        file.writeBytes(Base64.getDecoder().decode(PNG))
        return LocalMedia().apply {
            path = file.path
            compressPath = file.path
            isCompressed = true
            mimeType = "image/png"
        }
    }

    @Test
    fun complaintWithTwoTypesAndAPhotoIsShownInTheListAndDetails() {
        val orderId = finishedOrder("空调不制冷")
        val add = openAdd(orderId)
        val types = add.findViewById<RecyclerView>(R.id.recycle_complains_type)!!
        // Rows 0 and 2 are chosen here, and the details screen later shows their two labels in
        // that order.
        types.row(0).performClick()
        types.row(2).performClick()
        add.findViewById<EditText>(R.id.tv_complains_other_note)!!.setText("师傅迟到两小时")
        // Two photos picked, the first deleted again: only the one left is sent.
        val pics = add.findViewById<RecyclerView>(R.id.recycle_complains_pic)!!
        // While no photo is picked, cell 0 of the photo grid opens the picker, which is checked by
        // the started activity's class name.
        pics.row(0).findViewById<View>(R.id.fiv)!!.performClick()
        assertEquals(PictureSelectorWeChatStyleActivity::class.java.name, shadowOf(add).nextStartedActivity.component?.className)
        // The picker is not run. Its static result listener is called with two photos, as the
        // picker would do on return.
        PictureSelectionConfig.listener.onResult(mutableListOf(photo("a.png"), photo("b.png")))
        // Three cells means the two photos plus the add cell.
        waitUntil("photos shown") { pics.adapter!!.itemCount == 3 }
        // Deleting cell 0 removes a.png, so only b.png is uploaded, as the server check below
        // confirms.
        pics.row(0).findViewById<View>(R.id.iv_del)!!.performClick()
        add.findViewById<View>(R.id.tv_complains_btn_submit)!!.performClick()
        // The add screen closing is the sign that the submit went through.
        waitUntil("the screen to close") { add.isFinishing }

        val list = launch(ComplainsActivity::class.java)
        val rows = list.findViewById<RecyclerView>(R.id.recycle_complains)!!
        // The wait is on adapter data and not on a row, because the empty view can show while the
        // list loads.
        waitUntil("the list, not its empty view") { (rows.adapter as ComplainsListAdapter).data.isNotEmpty() }
        val row = rows.row(0)
        assertEquals("空调不制冷", row.findViewById<TextView>(R.id.tv_order_title)!!.text.toString())
        row.performClick()
        val details = follow(list, ComplainsDetailsActivity::class.java)
        val status = details.findViewById<TextView>(R.id.tv_complains_deal_status)!!
        // The details screen loads the complaint and the order separately, so each field is
        // awaited on its own.
        waitUntil("the complaint") { status.text.toString() == "待审核" }
        waitUntil("the order") { details.findViewById<TextView>(R.id.tv_describe)!!.text.toString() == "空调不制冷" }
        val shownTypes = details.findViewById<RecyclerView>(R.id.recycle_complains_type)!!
        assertEquals(listOf("服务态度", "维修质量"),
            (0..1).map { shownTypes.row(it).findViewById<TextView>(R.id.tv_complains_type)!!.text.toString() })
        assertEquals("师傅迟到两小时", details.findViewById<TextView>(R.id.tv_complains_other_note)!!.text.toString())
        val shownPics = details.findViewById<RecyclerView>(R.id.recycle_complains_pic)!!
        // Only one picture shows, which proves the deleted photo was never sent.
        assertEquals(1, shownPics.adapter!!.itemCount)
        shownPics.row(0).performClick()
        val preview = shadowOf(details).nextStartedActivity
        assertEquals(ImagePreview.PreviewActivity::class.java.name, preview.component?.className)
        // The preview receives its image URLs in a string list extra, and exactly one is there.
        val image = preview.getStringArrayListExtra("cc.shinichi.library.images")!!.single()
        // The server's stored resource for the complaint must be b.png, and its webUri must be the
        // URL the preview opens.
        val saved = runBlocking { RetrofitClient.apiService.getComplaint(orderId).apiData() }.resourceInfoVo.single()
        assertEquals("b.png", saved.originalFileName)
        assertEquals(saved.webUri, image)

        // Recreated by the system, both tabs load their own complaint and order again.
        val again = recreate(details)
        waitUntil("the complaint again") { again.findViewById<TextView>(R.id.tv_complains_deal_status)!!.text.toString() == "待审核" }
        waitUntil("the order again") { again.findViewById<TextView>(R.id.tv_describe)!!.text.toString() == "空调不制冷" }
    }

    @Test
    fun complaintWithNoTypeChosenIsRefused() {
        val orderId = finishedOrder("水泵漏水")
        val add = openAdd(orderId)
        val types = add.findViewById<RecyclerView>(R.id.recycle_complains_type)!!
        types.row(1).performClick()
        types.row(1).performClick() // chosen, then unchosen
        // With both clicks on row 1 cancelling out, no type is chosen, and the submit is refused
        // before anything is sent.
        add.findViewById<View>(R.id.tv_complains_btn_submit)!!.performClick()
        // ToastUtil shows its text in a view of its own, not as the toast's text.
        waitUntil("the refusal") {
            ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text == "请选择投诉类型"
        }
        assertFalse(add.isFinishing)
        // An isComplaint of 0 on the order proves the refused submit never reached the server.
        assertEquals(0, runBlocking { RetrofitClient.apiService.getOrder(orderId).apiData() }.isComplaint)

        // Complained about meanwhile: the server refuses this one, and the screen stays open.
        runBlocking { RetrofitClient.apiService.submitComplaint(AddComplainsReq("", mutableListOf("其他"), mutableListOf(), orderId)) }
        // Row 1 is chosen again so that the screen's own check passes and the request is sent.
        types.row(1).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        add.findViewById<View>(R.id.tv_complains_btn_submit)!!.performClick()
        waitUntil("the server's refusal") { toast() == "该工单已投诉" }
        assertFalse(add.isFinishing)
    }

    @Test
    fun listLoadsTheNextPageAndRefreshesToTheFirst() {
        val api = RetrofitClient.apiService
        val total = runBlocking {
            // Eleven complaints on eleven new finished orders, one more than a page of ten, so a
            // second page exists.
            repeat(11) { api.submitComplaint(AddComplainsReq("", mutableListOf("其他"), mutableListOf(), finishedOrder("第${it}单"))) }
            // The total is read from the server, because complaints left by earlier tests can
            // count toward it too.
            api.complainsList(ComplainsReq().apply { currentPage = 1; pageSize = 10 }).apiData().pagination.total
        }
        val list = launch(ComplainsActivity::class.java)
        val adapter = list.findViewById<RecyclerView>(R.id.recycle_complains)!!.adapter as ComplainsListAdapter
        waitUntil("the first page") { adapter.data.size == 10 }
        val refresh = list.findViewById<SmartRefreshLayout>(R.id.srf_refresh)!!
        refresh.autoLoadMore()
        // The second page brings the list to the total, capped at 20 for two pages of ten; with
        // exactly 11 complaints that means 11. The looper is advanced each poll so that the
        // footer's load can run.
        waitUntil("the second page") { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); adapter.data.size == minOf(total, 20) }
        // No id appears twice, so the second page was appended rather than the first page loaded
        // again.
        assertEquals(adapter.data.size, adapter.data.map { it.id }.distinct().size)
        // The footer must be back to None before autoRefresh is called.
        waitUntil("the footer to close") { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); refresh.state == RefreshState.None }
        refresh.autoRefresh()
        // A refresh replaces the data with the first page only, so the size drops back to 10.
        waitUntil("the first page again") { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); adapter.data.size == 10 }
    }

    private companion object {
        /** A 1x1 PNG. */
        const val PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg=="
    }
}
