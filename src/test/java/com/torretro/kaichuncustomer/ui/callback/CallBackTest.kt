/*
 * Follows a customer from the main screen to a signed order's return visit. signedOrder creates
 * the order through the API, moves it to AWAITING_SIGN on StubServer, uploads a signature image
 * and saves it for that order. The test then opens the return-visit list from the main screen's
 * third page, opens the order's details, and checks its description and the web tab's URL, which
 * must carry a time and the order id. The details screen is then rebuilt from its saved state and
 * must show both again.
 */
package com.torretro.kaichuncustomer.ui.callback

import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.GsonUtils
import com.torretro.kaichuncustomer.AppTest
import com.torretro.kaichuncustomer.R
import com.torretro.kaichuncustomer.common.widget.OkHttpUtil
import com.torretro.kaichuncustomer.ext.getObjectList
import com.torretro.kaichuncustomer.model.api.retrofit.RetrofitClient
import com.torretro.kaichuncustomer.model.bean.imgupload.res.ImgUpLoadRes
import com.torretro.kaichuncustomer.model.bean.order.submit.req.OrderSubmitReq
import com.torretro.kaichuncustomer.model.bean.sign.req.SignInReq
import com.torretro.kaichuncustomer.ui.callback.adapter.CallBackListAdapter
import com.torretro.kaichuncustomer.ui.callback.details.CallBackDetailsActivity
import com.torretro.kaichuncustomer.ui.main.index.MainActivity
import com.torretro.kaichuncustomer.utils.MMkvUtils
import kotlinx.coroutines.runBlocking
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

class CallBackTest : AppTest() {

    /** An order signed off by its customer, which gives it a return visit. */
    private fun signedOrder(description: String): Long = runBlocking {
        val api = RetrofitClient.apiService
        // Gson reads the untyped payload number as a Double, so it is taken through Number to a
        // Long.
        val id = (api.orderSubmit(OrderSubmitReq(description, emptyList(), emptyList())).payload as Number).toLong()
        // The order must await a signature before the signature is accepted.
        StubServer.setOrderStatus(id, "AWAITING_SIGN")
        // A few bytes are enough for the signature image; the upload's webUri becomes the order's
        // signature URL.
        val upload = api.upImageLoad(OkHttpUtil.createTextRequestBody("signUpload"),
            MultipartBody.Part.createFormData("file", "sign.png", "png".toByteArray().toRequestBody()))
        api.saveCustomerSignature(SignInReq().apply {
            workTaskId = id.toInt()
            confirmSignatureUrl = getObjectList(GsonUtils.toJson(upload.payload), ImgUpLoadRes::class.java)[0].webUri
        })
        id
    }

    /**
     * Waits until the RecyclerView has laid out a holder for the position, then returns its row
     * view.
     */
    private fun RecyclerView.row(position: Int) = run {
        waitUntil("row $position") { findViewHolderForAdapterPosition(position) != null }
        findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun returnVisitOpensWithItsOrderAndItsPage() {
        logIn()
        val orderId = signedOrder("冷却塔风机异响")
        val main = launch(MainActivity::class.java) // stores the app config, the return-visit page among it
        waitUntil("the app config") { MMkvUtils.decodeString("CUSTOMER_RETURN_RECORD").isNotEmpty() }
        // The third page holds the entry that opens the return-visit list.
        main.findViewById<ViewPager>(R.id.viewPage)!!.currentItem = 2
        // Taps the entry at position 2 of the list on that page.
        main.findViewById<RecyclerView>(R.id.recycle_cy)!!.row(2).performClick()
        val list = follow(main, CallBackActivity::class.java)
        val rows = list.findViewById<RecyclerView>(R.id.recycle_complains)!!
        // Waits for adapter data, since the empty view can show before the response arrives.
        waitUntil("the list, not its empty view") { (rows.adapter as CallBackListAdapter).data.isNotEmpty() }
        val row = rows.row(0)
        assertEquals("冷却塔风机异响", row.findViewById<TextView>(R.id.tv_order_title)!!.text.toString())
        row.performClick()

        val details = follow(list, CallBackDetailsActivity::class.java)
        waitUntil("the order") { details.findViewById<TextView>(R.id.tv_describe)!!.text.toString() == "冷却塔风机异响" }
        // The second tab holds the return-visit web page, which loads once the tab is selected.
        details.findViewById<ViewPager>(R.id.view_pager)!!.currentItem = 1
        val web = shadowOf(details.findViewById<WebView>(R.id.webView)!!)
        waitUntil("the return-visit page") { web.lastLoadedUrl != null }
        val url = web.lastLoadedUrl
        assertTrue(url, url.matches(Regex("https://portal\\.example/h5/returnVisit\\?time=\\d+&id=$orderId")))

        // Recreated by the system, both tabs load their own order and page again.
        val again = recreate(details)
        waitUntil("the order again") { again.findViewById<TextView>(R.id.tv_describe)!!.text.toString() == "冷却塔风机异响" }
        again.findViewById<ViewPager>(R.id.view_pager)!!.currentItem = 1
        val webAgain = shadowOf(again.findViewById<WebView>(R.id.webView)!!)
        waitUntil("the return-visit page again") { webAgain.lastLoadedUrl != null }
        // Only the ending is checked, because the time part changes between loads.
        assertTrue(webAgain.lastLoadedUrl, webAgain.lastLoadedUrl.endsWith("&id=$orderId"))
    }
}
