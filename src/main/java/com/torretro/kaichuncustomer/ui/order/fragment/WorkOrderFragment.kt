package com.torretro.kaichuncustomer.ui.order.fragment

import com.torretro.kaichuncustomer.R
import com.torretro.kaichuncustomer.base.BaseFragment
import com.torretro.kaichuncustomer.databinding.FragmentWorkOrderBinding
import com.torretro.kaichuncustomer.model.bean.order.res.OrderList
import com.torretro.kaichuncustomer.ui.order.adapter.OrderAdapter
import com.torretro.kaichuncustomer.ui.order.details.OrderDetailsActivity
import com.torretro.kaichuncustomer.ui.order.model.OrderModel
import com.torretro.kaichuncustomer.utils.ActivityHelper

import j8.b
import j8.d

import r1.u_2

/**
 * Lists orders with state 1; unlike the other list fragment, initData does not load on its own.
 */
class WorkOrderFragment : BaseFragment<OrderModel, FragmentWorkOrderBinding>() {

    private var orderAdapter: OrderAdapter? = null

    override fun initData() {
        // Pull-to-refresh reloads page 1 with state 1.
        v.srfRefresh.M(d {
            vm.refresh(1)
        })
        v.srfRefresh.L(b {
            vm.loadMore(1)
        })
    }

    override fun initVM() {
        // The adapter is built in initView; the null-safe calls skip updates that arrive before it
        // exists.
        vm.orderList.h(viewLifecycleOwner, u_2<List<OrderList>> {
            orderAdapter?.setList(it)
            if (it.isEmpty()) {
                orderAdapter?.setEmptyView(R.layout.item_empty)
            }
        })
        vm.refreshStatus.h(viewLifecycleOwner, u_2<Boolean> {
            v.srfRefresh.y()
        })
        vm.loadMoreStatus.h(viewLifecycleOwner, u_2<Boolean> {
            v.srfRefresh.t()
        })
    }

    override fun initView() {
        val adapter = OrderAdapter()
        // Reads the adapter's current data at tap time, so the id matches what is shown after a
        // refresh or load-more.
        adapter.setOnItemClickListener { _, _, position ->
            ActivityHelper.startActivity(
                OrderDetailsActivity::class.java,
                mapOf("ORDER_ID" to adapter.data[position].id)
            )
        }
        v.recycleOrder.adapter = adapter
        orderAdapter = adapter
    }

    override fun onResume() {
        super.onResume()
        // Only initial load for this fragment; also reloads page 1 on every return.
        vm.refresh(1)
    }

    override fun initClick() {
    }


    companion object {
        fun newInstance(): WorkOrderFragment {
            return WorkOrderFragment()
        }
    }
}
