/*
 * Shows one repair order: its description, applicant, phone and status as text, plus lists of
 * reported equipment, fault photos and repairmen. initView builds the three adapters and keeps
 * them in fields. initVM observes the model's orderDetailsRes. initData asks the model to load the
 * order whose id newInstance stored in the arguments. Each result fills the text views, and for
 * each list it either hides the section when the data is null or empty or hands the data to that
 * section's adapter.
 */
package com.torretro.kaichuncustomer.ui.complains.details.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.torretro.kaichuncustomer.R
import com.torretro.kaichuncustomer.base.BaseFragment
import com.torretro.kaichuncustomer.databinding.FragmentOrderDetailsBinding
import com.torretro.kaichuncustomer.model.bean.order.res.OrderDetailsRes
import com.torretro.kaichuncustomer.ui.order.adapter.OrderDetailEquipmentAdapter
import com.torretro.kaichuncustomer.ui.order.adapter.OrderDetailsPicAdapter
import com.torretro.kaichuncustomer.ui.order.adapter.OrderDetailsRepairManAdapter
import com.torretro.kaichuncustomer.ui.order.details.OrderDetailsModel
import com.torretro.kaichuncustomer.utils.callPhone
import androidx.lifecycle.Observer
import cc.shinichi.library.ImagePreview

class OrderDetailsFragment : BaseFragment<OrderDetailsModel, FragmentOrderDetailsBinding>() {
    /**
     * Kept so the observer in initVM can push new lists into the adapters that initAdapter
     * attached; they stay null until initAdapter runs.
     */
    private var orderDetailEquipmentAdapter: OrderDetailEquipmentAdapter? = null
    private var orderDetailsPicAdapter: OrderDetailsPicAdapter? = null
    private var orderDetailsRepairManAdapter: OrderDetailsRepairManAdapter? = null
    /**
     * The order id comes from the arguments, which a recreated fragment gets back, and is what
     * initData loads.
     */
    private val orderId: Long get() = requireArguments().getLong("id")


    override fun initData() {
        // Only starts the load; results reach the views through the orderDetailsRes observer set
        // up in initVM.
        vm.getOrder(orderId)
    }

    override fun initClick() {
    }


    private fun initAdapter() {
        //报修设备
        val equipmentAdapter =
            OrderDetailEquipmentAdapter()
        v.recycleRepairList.adapter = equipmentAdapter.also {
            orderDetailEquipmentAdapter=  equipmentAdapter
        }
        //报修师傅
        val repairManAdapter = OrderDetailsRepairManAdapter()
        // Child clicks are matched by view id, so only the phone icon reacts; the position indexes
        // the adapter's current data to pick that repairman's number.
        repairManAdapter.setOnItemChildClickListener{ _, view, position ->
            when (view.id) {
                R.id.img_repair_phone -> {
                    callPhone(repairManAdapter.data[position].repairmanPhone, mContext)
                }
            }
        }
        v.recycleRepairMan.adapter = repairManAdapter.also {
            orderDetailsRepairManAdapter=  repairManAdapter
        }
        //故障照片
        // Fault photos are laid out three per row.
        v.recycleRepairPic.layoutManager = GridLayoutManager(context, 3)
        val picAdapter = OrderDetailsPicAdapter()
        // The preview list is built from every photo's webUri in adapter order, so the tapped
        // position indexes the same photo in urls; for example, tapping the third of five photos
        // opens the preview at index 2.
        picAdapter.setOnItemClickListener { _, _, position ->
            var imgs = picAdapter.data
            var urls = ArrayList<String>()
            if (imgs.isNotEmpty()) {
                imgs.forEach {
                    urls.add(it.webUri)
                }
                ImagePreview.getInstance().apply {
                    setContext(mContext)
                    setIndex(position)
                    setImageList(urls)
                    setEnableDragClose(true)
                    start()
                }
            }
        }

        v.recycleRepairPic.adapter = picAdapter.also {
            orderDetailsPicAdapter=  picAdapter
        }
    }


    override fun initVM() {
        vm.orderDetailsRes.observe(this, Observer<OrderDetailsRes> {
            // A null value is ignored and the views keep what they showed before.
            it ?: return@Observer
            //工单内容
            v.tvDescribe.text = it.description
            //申请人
            v.tvInitiator.text = it.customerName
            //申请电话
            v.tvPhoneNum.text = it.phone
            //订单状态
            v.tvOrderStatus.text = it.statusName
            //报修设备
            if (it.equipmentSaveVoList == null || it.equipmentSaveVoList!!.isEmpty()) {
                v.recycleRepairList.visibility = View.GONE
            } else {
                v.recycleRepairList.visibility = View.VISIBLE
                // The !! throws if initAdapter has not built the adapters before the first result
                // arrives; the photo and repairman adapters below rely on the same order.
                orderDetailEquipmentAdapter!!.setList(it.equipmentSaveVoList)
            }
            //故障照片
            if (it.resourceInfoVo == null || it.resourceInfoVo!!.isEmpty()) {
                // Hides the whole photo block, not only its list, unlike the equipment section,
                // which hides just its RecyclerView.
                v.llGzPic.visibility = View.GONE
            } else {
                v.llGzPic.visibility = View.VISIBLE
                orderDetailsPicAdapter!!.setList(it.resourceInfoVo)
            }
            //报修师傅信息
            if (it.repairmanVoList == null || it.repairmanVoList!!.isEmpty()) {
                v.llRepairMan.visibility = View.GONE
            } else {
                v.llRepairMan.visibility = View.VISIBLE
                orderDetailsRepairManAdapter!!.setList(it.repairmanVoList)
            }
        })
    }

    override fun initView() {
        initAdapter()
    }

    companion object {
        fun newInstance(id: Long): OrderDetailsFragment {
            // Stores the id under the key "id", the same key orderId reads back.
            return OrderDetailsFragment().apply { arguments = Bundle().apply { putLong("id", id) } }
        }
    }
}
