/*
 * Walks the order screens end to end. Orders are created through the API with submit and moved
 * between states on StubServer. They are then checked in the list's two tabs, in the detail screen
 * and through the cancel screen. openOrderList reaches the list as a user would, from the first
 * row of the mine tab's menu, and openOrder then taps the order's row in the in-progress tab.
 * rows, orders and icon read a tab's RecyclerView, its OrderAdapter data and the resource id of a
 * row's state icon. icon waits for its row to be bound before reading it.
 */
package com.torretro.kaichuncustomer.ui.order

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.torretro.kaichuncustomer.AppTest
import com.torretro.kaichuncustomer.R
import com.torretro.kaichuncustomer.model.api.retrofit.RetrofitClient
import com.torretro.kaichuncustomer.model.bean.equipment.req.EquipmentVo
import com.torretro.kaichuncustomer.model.bean.order.req.OrderReq
import com.torretro.kaichuncustomer.model.bean.order.submit.req.OrderSubmitReq
import com.torretro.kaichuncustomer.ui.main.index.MainActivity
import com.torretro.kaichuncustomer.ui.order.adapter.OrderAdapter
import com.torretro.kaichuncustomer.ui.order.cancel.OrderCancelActivity
import com.torretro.kaichuncustomer.ui.order.details.OrderDetailsActivity
import com.torretro.kaichuncustomer.ui.order.fragment.OverOrderFragment
import com.torretro.kaichuncustomer.ui.order.fragment.WorkOrderFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.time.Duration

class OrderTest : AppTest() {

    @Test
    fun ordersAreListedByStateAndPaged() {
        logIn()
        // Ten unmoved orders plus the two moved into working states give more than one 10-row page
        // in the in-progress tab.
        repeat(10) { submit("分页工单 $it") }
        val working = submit("维修中的工单")
        StubServer.setOrderStatus(working, "IN_WORK")
        val toSign = submit("待签字的工单")
        StubServer.setOrderStatus(toSign, "AWAITING_SIGN")
        val done = submit("已完成的工单")
        StubServer.setOrderStatus(done, "FINISHED")
        val list = openOrderList()

        // WorkOrderFragment is the in-progress tab; the FINISHED order must appear only in
        // OverOrderFragment.
        val work = list.rows(WorkOrderFragment::class.java)
        waitUntil("page 1") { work.orders().size == 10 }
        // Newest first: toSign was submitted after working, so it leads, and both come before the
        // ten earlier orders.
        assertEquals(listOf(toSign, working), work.orders().take(2).map { it.id })
        // Each state has its own icon. Row 2 is the newest order that was never moved, so it shows
        // icon_accept.
        assertEquals(R.mipmap.icon_to_be_signed, work.icon(0))
        assertEquals(R.mipmap.icon_working, work.icon(1))
        assertEquals(R.mipmap.icon_accept, work.icon(2))
        // Page 2's expected size comes from the server's total for the same query with state = 1,
        // not from a fixed count.
        val total = runBlocking {
            RetrofitClient.apiService.orderList(OrderReq().apply { currentPage = 1; pageSize = 10; state = 1 })
                .apiData().pagination.total
        }
        (work.parent as SmartRefreshLayout).autoLoadMore()
        waitUntil("page 2") {
            // Each poll idles the main looper 300 ms. For example, with a total of 12 the list
            // waits for 12; with 25 it stops at 20.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
            work.orders().size == minOf(total, 20)
        }
        // No order may appear on both pages.
        assertEquals(work.orders().size, work.orders().map { it.id }.toSet().size)
        assertFalse(work.orders().any { it.id == done })

        // Item 1 of the ViewPager is the finished tab; its fragment is looked up only after it is
        // selected.
        list.findViewById<ViewPager>(R.id.view_pager)!!.currentItem = 1
        val over = list.rows(OverOrderFragment::class.java)
        waitUntil("finished tab") { over.orders().firstOrNull()?.id == done }
        assertEquals(R.mipmap.icon_order_over, over.icon(0))
    }

    @Test
    fun detailsShowAnOrderSubmittedThroughTheStandIn() {
        logIn()
        // The equipment saved with the order is what the details screen lists below, with its name
        // and this remark.
        val id = submit("冷却水泵漏水", EquipmentVo(projectEquipmentId = 2002, equipmentRemark = "泵体下方有积水"))
        StubServer.setOrderStatus(id, "IN_WORK")
        val details = openOrder(id)

        // The details load after the screen opens, so the first field is polled until it matches.
        waitUntil("details") { details.text(R.id.tv_describe) == "冷却水泵漏水" }
        assertEquals("待完成", details.text(R.id.tv_order_status))
        assertEquals("张伟", details.text(R.id.tv_initiator))
        assertEquals("13800000001", details.text(R.id.tv_phone_num))
        // An IN_WORK order offers signing; an order left in its first state offers cancel instead,
        // as the next test shows.
        val button = details.findViewById<TextView>(R.id.tv_sign_btn)!!
        assertEquals(View.VISIBLE, button.visibility)
        assertEquals("签字确认", button.text.toString())
        val equipment = details.findViewById<RecyclerView>(R.id.recycle_repair_list)!!
        waitUntil("equipment row") { equipment.findViewHolderForAdapterPosition(0) != null }
        val row = equipment.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("冷却水泵 1#", row.findViewById<TextView>(R.id.tv_equipment_name)!!.text.toString())
        assertEquals("泵体下方有积水", row.findViewById<TextView>(R.id.tv_equipment_description)!!.text.toString())
        val engineers = details.findViewById<RecyclerView>(R.id.recycle_repair_man)!!
        waitUntil("engineer row") { engineers.findViewHolderForAdapterPosition(0) != null }
        val engineer = engineers.findViewHolderForAdapterPosition(0)!!.itemView
        // The engineer's phone comes from the server, so only its prefix is fixed; the dial intent
        // must carry exactly that text.
        val phone = engineer.findViewById<TextView>(R.id.tv_repair_phone)!!.text.toString()
        assertTrue(phone.startsWith("139"))
        engineer.findViewById<View>(R.id.img_repair_phone)!!.performClick()
        val dial = shadowOf(details).nextStartedActivity
        // ACTION_DIAL opens the dialler with the number filled in rather than placing the call.
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:$phone", dial.dataString)
    }

    @Test
    fun cancelWithoutReasonIsRefusedThenTheListShowsTheCancel() {
        logIn()
        // A fresh order is not moved, so its details offer cancel.
        val id = submit("报修后不再需要")
        val details = openOrder(id)
        val button = details.findViewById<TextView>(R.id.tv_sign_btn)!!
        waitUntil("cancel button") { button.visibility == View.VISIBLE }
        assertEquals("取消工单", button.text.toString())
        button.performClick()
        val cancel = follow(details, OrderCancelActivity::class.java)

        // The first tap has an empty reason, so it must be refused with a toast and the screen
        // must stay open.
        cancel.findViewById<View>(R.id.tv_order_cancel)!!.performClick()
        waitUntil("toast") { toast() == "请输入取消原因!" }
        assertFalse(cancel.isFinishing)
        cancel.findViewById<EditText>(R.id.tv_cancel_cause)!!.setText("设备已自行恢复")
        cancel.findViewById<View>(R.id.tv_order_cancel)!!.performClick()
        // With a reason the cancel goes through: the cancel screen closes and the details reload
        // the order's status.
        waitUntil("cancel to close") { cancel.isFinishing }
        waitUntil("details to reload") { details.text(R.id.tv_order_status) == "已取消" }
        // A cancelled order offers no action, so the button is hidden.
        assertEquals(View.GONE, button.visibility)

        // A new list is opened so the cancel is read from the server and not from an older list.
        val list = openOrderList()
        list.findViewById<ViewPager>(R.id.view_pager)!!.currentItem = 1
        val over = list.rows(OverOrderFragment::class.java)
        waitUntil("cancelled order listed") { over.orders().any { it.id == id } }
        // The cancelled order can sit anywhere in the finished tab, so its position is looked up
        // first.
        assertEquals(R.mipmap.icon_order_cancel, over.icon(over.orders().indexOfFirst { it.id == id }))
    }

    /**
     * Submits with no resource files and returns the new order's id. The id arrives as payload and
     * is read as any Number before being turned into a Long.
     */
    private fun submit(description: String, vararg equipment: EquipmentVo): Long = runBlocking {
        val res = RetrofitClient.apiService.orderSubmit(OrderSubmitReq(description, equipment.toList(), emptyList()))
        (res.payload as Number).toLong()
    }

    /** From the "mine" tab of the main screen, its first entry, the order list. */
    private fun openOrderList(): OrderListActivity {
        val main = launch(MainActivity::class.java)
        main.findViewById<View>(R.id.ll_mine)!!.performClick()
        val menu = main.findViewById<RecyclerView>(R.id.recycle_cy)!!
        // The menu binds its rows after the tab switch, so the first row is awaited before the
        // tap.
        waitUntil("mine menu") { menu.findViewHolderForAdapterPosition(0) != null }
        menu.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        return follow(main, OrderListActivity::class.java)
    }

    /** Taps the order's row in the in-progress tab. */
    private fun openOrder(id: Long): OrderDetailsActivity {
        val list = openOrderList()
        val work = list.rows(WorkOrderFragment::class.java)
        // The order must first be in the adapter data and then have a bound row before the tap can
        // reach it.
        waitUntil("order listed") { work.orders().any { it.id == id } }
        val position = work.orders().indexOfFirst { it.id == id }
        waitUntil("order row") { work.findViewHolderForAdapterPosition(position) != null }
        work.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        return follow(list, OrderDetailsActivity::class.java)
    }

    /**
     * Finds the tab's fragment by class among the attached ones. first throws if that tab has not
     * been created, so the finished tab is selected before this is called for it.
     */
    private fun OrderListActivity.rows(tab: Class<*>): RecyclerView =
        supportFragmentManager.fragments.first { tab.isInstance(it) }.requireView().findViewById<RecyclerView>(R.id.recycle_order)!!

    /**
     * Each call reads the adapter's current data, so later calls see pages appended since.
     */
    private fun RecyclerView.orders() = (adapter as OrderAdapter).data

    private fun RecyclerView.icon(position: Int): Int {
        waitUntil("row $position") { findViewHolderForAdapterPosition(position) != null }
        val image = findViewHolderForAdapterPosition(position)!!.itemView.findViewById<ImageView>(R.id.img_complains_tag)!!
        // Robolectric's shadow records the resource a drawable was created from, so the icon is
        // compared by resource id.
        return shadowOf(image.drawable).createdFromResId
    }

    private fun android.app.Activity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()
}
