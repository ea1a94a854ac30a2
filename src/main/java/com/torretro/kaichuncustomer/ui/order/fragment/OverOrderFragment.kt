/*
 * Shows the orders of state 2 in a pull-to-refresh list backed by OrderModel. Refresh and
 * load-more gestures call the model with state 2. Observers on orderList, refreshStatus and
 * loadMoreStatus fill the adapter and close the gesture indicators. Tapping a row opens
 * OrderDetailsActivity with that order's id under "ORDER_ID".
 */
package com.torretro.kaichuncustomer.ui.order.fragment

import com.torretro.kaichuncustomer.R
import com.torretro.kaichuncustomer.base.BaseFragment
import com.torretro.kaichuncustomer.databinding.FragmentOverOrderBinding
import com.torretro.kaichuncustomer.model.bean.order.res.OrderList
import com.torretro.kaichuncustomer.ui.order.adapter.OrderAdapter
import com.torretro.kaichuncustomer.ui.order.details.OrderDetailsActivity
import com.torretro.kaichuncustomer.ui.order.model.OrderModel
import com.torretro.kaichuncustomer.utils.ActivityHelper

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

import androidx.lifecycle.Observer

class OverOrderFragment : BaseFragment<OrderModel, FragmentOverOrderBinding>() {

    /**
     * Assigned in initView. The observers reach it through safe calls, so a list emitted while it
     * is still null is not displayed.
     */
    private var orderAdapter: OrderAdapter? = null

    override fun initData() {
        vm.refresh(2)
        v.srfRefresh.setOnRefreshListener(OnRefreshListener {
            vm.refresh(2)
        })
        v.srfRefresh.setOnLoadMoreListener(OnLoadMoreListener {
            vm.loadMore(2)
        })
    }

    override fun initVM() {
        vm.orderList.observe(viewLifecycleOwner, Observer<List<OrderList>> {
            // The list is replaced as a whole. Pages are already merged by the model's loadMore,
            // so nothing is appended here.
            orderAdapter?.setList(it)
            if (it.isEmpty()) {
                orderAdapter?.setEmptyView(R.layout.item_empty)
            }
        })
        vm.refreshStatus.observe(viewLifecycleOwner, Observer<Boolean> {
            // refreshStatus becomes true when a refresh starts and false when it ends or fails, so
            // only false closes the indicator.
            if (!it) v.srfRefresh.finishRefresh()
        })
        vm.loadMoreStatus.observe(viewLifecycleOwner, Observer<Boolean> {
            if (it) v.srfRefresh.finishLoadMore() else v.srfRefresh.finishLoadMoreWithNoMoreData()
        })
    }

    override fun initView() {
        val adapter = OrderAdapter()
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
        // Fetches page one again on every resume, which also resets the model's next-page counter.
        vm.refresh(2)
    }

    override fun initClick() {
    }


    companion object {
        fun newInstance(): OverOrderFragment {
            return OverOrderFragment()
        }
    }
}
