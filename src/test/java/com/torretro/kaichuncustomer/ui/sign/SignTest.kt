/*
 * Drives one order from work to signature to complaint across the order details, sign and web
 * screens. The order is made through the API and its status is set on StubServer: first IN_WORK,
 * so the server refuses the signature, then AWAITING_SIGN, so it accepts it. A saved signature
 * leads to the return-visit page for that order and leaves the order at status 4. Back on the
 * details screen, the same button then opens a complaint for the order.
 */
package com.torretro.kaichuncustomer.ui.sign

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.torretro.kaichuncustomer.App
import com.torretro.kaichuncustomer.AppTest
import com.torretro.kaichuncustomer.R
import com.torretro.kaichuncustomer.model.api.retrofit.RetrofitClient
import com.torretro.kaichuncustomer.model.bean.order.submit.req.OrderSubmitReq
import com.torretro.kaichuncustomer.model.bean.web.WebBean
import com.torretro.kaichuncustomer.ui.complains.newadd.AddComplainsActivity
import com.torretro.kaichuncustomer.ui.main.index.MainActivity
import com.torretro.kaichuncustomer.ui.order.details.OrderDetailsActivity
import com.torretro.kaichuncustomer.ui.web.WebActivity
import com.torretro.library.widget.SignatureView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

class SignTest : AppTest() {

    @Test
    fun signatureIsSavedAgainstItsOrder() {
        logIn()
        // orderSubmit hands back the new order's id as a Number payload, which is turned into a
        // Long for the intent extras and StubServer.
        val id = runBlocking {
            (RetrofitClient.apiService.orderSubmit(OrderSubmitReq("出风口结霜", emptyList(), emptyList())).payload as Number).toLong()
        }
        StubServer.setOrderStatus(id, "IN_WORK")
        launch(MainActivity::class.java) // stores the app config, the return-visit page among it
        val screen = Robolectric.buildActivity(OrderDetailsActivity::class.java,
            Intent(App.instance, OrderDetailsActivity::class.java).putExtra(OrderDetailsActivity.ORDER_ID, id)).setup()
        val details = screen.get()
        val button = details.findViewById<TextView>(R.id.tv_sign_btn)!!
        waitUntil("order loaded") { button.visibility == View.VISIBLE }
        assertEquals("签字确认", button.text.toString())
        button.performClick()
        val sign = follow(details, SignActivity::class.java)
        val pad = sign.findViewById<SignatureView>(R.id.view_signature)!!

        draw(pad)
        // A stroke followed by clear leaves the pad empty, so save gives the sign-first toast and
        // sends nothing.
        sign.findViewById<View>(R.id.btn_clear)!!.performClick()
        sign.findViewById<View>(R.id.btn_save)!!.performClick()
        assertEquals("请先签名", ShadowToast.getTextOfLatestToast())
        draw(pad)
        sign.findViewById<View>(R.id.btn_save)!!.performClick()
        waitUntil("the stand-in's refusal") { toast() == "工单待完成，不能签字" }
        // A refusal keeps the sign screen open, so the same signature can be saved again once the
        // status changes.
        assertFalse(sign.isFinishing)
        StubServer.setOrderStatus(id, "AWAITING_SIGN")
        sign.findViewById<View>(R.id.btn_save)!!.performClick()

        var next: Intent? = null
        // The lambda stores each started intent and stops waiting at the first one that is not
        // null.
        waitUntil("return-visit page") { next = shadowOf(sign).nextStartedActivity; next != null }
        assertEquals(WebActivity::class.java.name, next!!.component?.className)
        val url = next!!.getParcelableExtra<WebBean>(WebActivity.PARAM_WEB_BANNER)!!.url!!
        assertTrue(url, url.contains("h5/returnVisit?time=") && url.endsWith("&id=$id"))
        val order = runBlocking { RetrofitClient.apiService.getOrder(id).apiData() }
        assertEquals(4, order.status)

        screen.pause().stop().restart().start().resume() // back from the return-visit page
        waitUntil("the finished order") { button.text == "投诉" }
        button.performClick()
        // getLongExtra gives 0 when workTaskId is missing, so a match with id shows the complaint
        // screen got this order.
        assertEquals(id, follow(details, AddComplainsActivity::class.java).intent.getLongExtra("workTaskId", 0))
    }

    private fun draw(pad: SignatureView) {
        // One stroke, every event stamped t: down at (20, 10), moves to (60, 30) and (100, 50), up
        // at (100, 50), with y always half of x.
        val t = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to 20f, MotionEvent.ACTION_MOVE to 60f, MotionEvent.ACTION_MOVE to 100f,
            MotionEvent.ACTION_UP to 100f).forEach { (action, x) ->
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, x / 2, 0))
        }
    }
}
