package com.torretro.kaichuncustomer.ui.order.details

import android.app.Activity
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import cc.shinichi.library.ImagePreview
import com.gyf.immersionbar.ImmersionBar
import com.torretro.kaichuncustomer.R
import com.torretro.kaichuncustomer.base.BaseActivity
import com.torretro.kaichuncustomer.databinding.ActivityOrderDetailsBinding
import com.torretro.kaichuncustomer.event.EventCode
import com.torretro.kaichuncustomer.event.EventMessage
import com.torretro.kaichuncustomer.model.bean.order.res.OrderDetailsRes
import com.torretro.kaichuncustomer.ui.complains.newadd.AddComplainsActivity
import com.torretro.kaichuncustomer.ui.order.adapter.OrderDetailEquipmentAdapter
import com.torretro.kaichuncustomer.ui.order.adapter.OrderDetailsPicAdapter
import com.torretro.kaichuncustomer.ui.order.adapter.OrderDetailsRepairManAdapter
import com.torretro.kaichuncustomer.ui.order.cancel.OrderCancelActivity
import com.torretro.kaichuncustomer.ui.sign.SignActivity
import com.torretro.kaichuncustomer.utils.ActivityHelper
import com.torretro.kaichuncustomer.utils.callPhone

/**
 * Shows one order, whose id comes as the Long extra "ORDER_ID"; its one button serves the status:
 * cancel while not yet taken on, sign while it waits for the customer's signature, complain once
 * finished and not yet complained about.
 */
class OrderDetailsActivity : BaseActivity<OrderDetailsModel, ActivityOrderDetailsBinding>() {

    /**
     * These are kept so the observer can fill the lists that initAdapter set up before any data
     * came in.
     */
    private var orderDetailEquipmentAdapter: OrderDetailEquipmentAdapter? = null
    private var orderDetailsPicAdapter: OrderDetailsPicAdapter? = null
    private var orderDetailsRepairManAdapter: OrderDetailsRepairManAdapter? = null

    /**
     * Stays 0 when the launching intent has no "ORDER_ID" extra.
     */
    private var orderId = 0L

    /** The button's label, the screen it opens and the extra that carries the order id there. */
    private var action: Triple<String, Class<out Activity>, String>? = null

    override fun initImmersionBar() {
        //设置共同沉浸式样式
        ImmersionBar.with(this).apply {
            statusBarDarkFont(false)
            navigationBarColor(R.color.color_F6F)
            init()
        }
    }

    override fun initView() {
        // The extra must be put as a Long: an Int under this key reads as 0.
        orderId = intent.getLongExtra(ORDER_ID, 0)
        // Hidden until the loaded status gives it an action.
        v.tvSignBtn.visibility = View.GONE
        initAdapter()
    }

    private fun initAdapter() {
        //报修设备
        val equipmentAdapter = OrderDetailEquipmentAdapter()
        v.recycleRepairList.adapter = equipmentAdapter.also {
            orderDetailEquipmentAdapter = equipmentAdapter
        }
        //报修师傅
        val repairManAdapter = OrderDetailsRepairManAdapter()
        // Only the phone icon reacts; a click on any other child view of an item does nothing.
        repairManAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.img_repair_phone -> {
                    callPhone(repairManAdapter.data[position].repairmanPhone, mContext)
                }
            }
        }
        v.recycleRepairMan.adapter = repairManAdapter.also {
            orderDetailsRepairManAdapter = repairManAdapter
        }
        //故障照片
        v.recycleRepairPic.layoutManager = GridLayoutManager(this, 3)
        val picAdapter = OrderDetailsPicAdapter()
        picAdapter.setOnItemClickListener { _, _, position ->
            val urls = ArrayList<String>()
            if (picAdapter.data.isNotEmpty()) {
                picAdapter.data.forEach {
                    urls.add(it.webUri)
                }
                ImagePreview.getInstance().apply {
                    setContext(mContext)
                    // urls holds the pictures in adapter order, so position opens the preview on
                    // the tapped picture, and the user can swipe through all of them.
                    setIndex(position)
                    setImageList(urls)
                    setEnableDragClose(true)
                    start()
                }
            }
        }
        v.recycleRepairPic.adapter = picAdapter.also {
            orderDetailsPicAdapter = picAdapter
        }
    }

    override fun initClick() {
        v.ivBack.setOnClickListener {
            finish()
        }
        v.tvSignBtn.setOnClickListener {
            // This does nothing until a loaded status sets an action. The order id goes under the
            // extra name that the target screen reads.
            action?.let { ActivityHelper.startActivity(it.second, mapOf(it.third to orderId)) }
        }
    }

    override fun initData() {
        // Each load replaces the shown order, so the same call serves the first load and every
        // refresh.
        vm.getOrder(orderId)
    }

    override fun onRestart() {
        super.onRestart()
        // Back from signing or complaining, which post no event: show the order's new state.
        vm.getOrder(orderId)
    }

    override fun initVM() {
        vm.orderDetailsRes.observe(this, Observer<OrderDetailsRes> {
            // A null result leaves the screen as it was.
            it ?: return@Observer
            //工单内容
            v.tvDescribe.text = it.description
            //申请人
            v.tvInitiator.text = it.customerName
            //申请电话
            v.tvPhoneNum.text = it.phone
            //订单状态
            v.tvOrderStatus.text = it.statusName
            // Status 3 (待完成) is the order waiting for the customer to sign off the work.
            action = when {
                // The action is worked out again on every load, so the button follows the order's
                // current status.
                it.status in 0..2 -> Triple("取消工单", OrderCancelActivity::class.java, "workTaskId")
                it.status == 3 -> Triple("签字确认", SignActivity::class.java, SignActivity.SIGN_IN_PARAM)
                // An isComplaint of 0 means no complaint yet; once one is made, a finished order
                // shows no button.
                it.status == 4 && it.isComplaint == 0 ->
                    Triple("投诉", AddComplainsActivity::class.java, "workTaskId")
                else -> null
            }
            // The button is hidden when no action applies, for example status 4 after a complaint,
            // or any status above 4.
            v.tvSignBtn.text = action?.first
            v.tvSignBtn.visibility = if (action != null) View.VISIBLE else View.GONE
            //报修设备
            if (it.equipmentSaveVoList.isNullOrEmpty()) {
                v.recycleRepairList.visibility = View.GONE
            } else {
                v.recycleRepairList.visibility = View.VISIBLE
                orderDetailEquipmentAdapter?.setList(it.equipmentSaveVoList)
            }
            //故障照片
            if (it.resourceInfoVo.isNullOrEmpty()) {
                v.llGzPic.visibility = View.GONE
            } else {
                v.llGzPic.visibility = View.VISIBLE
                orderDetailsPicAdapter?.setList(it.resourceInfoVo)
            }
            //报修师傅信息
            if (it.repairmanVoList.isNullOrEmpty()) {
                v.llRepairMan.visibility = View.GONE
            } else {
                v.llRepairMan.visibility = View.VISIBLE
                orderDetailsRepairManAdapter?.setList(it.repairmanVoList)
            }
        })
    }

    override fun handleEvent(msg: EventMessage) {
        super.handleEvent(msg)
        when (msg.code) {
            // Posted when this order changes elsewhere (e.g. cancelled): show its new state.
            EventCode.ORDER_ID -> {
                // Events for other orders are ignored. A null workTaskId never equals orderId, so
                // events without an order do nothing here.
                if (msg.workTaskId == orderId) {
                    vm.getOrder(orderId)
                }
            }
        }
    }

    companion object {
        /**
         * NotificationExt writes this same key as a literal, so the two strings must stay equal.
         */
        const val ORDER_ID = "ORDER_ID"
    }
}
