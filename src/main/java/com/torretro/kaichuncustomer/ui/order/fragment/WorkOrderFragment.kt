/*
 * Lists the orders of state 1 in a pull-to-refresh list fed by OrderModel. Gestures go to the
 * model with state 1, and three LiveData observers update the adapter and end the refresh or
 * load-more animation. A row tap opens OrderDetailsActivity for that order's id.
 */
package com.torretro.kaichuncustomer.ui.order.fragment

import com.torretro.kaichuncustomer.R
import com.torretro.kaichuncustomer.base.BaseFragment
import com.torretro.kaichuncustomer.databinding.FragmentWorkOrderBinding
import com.torretro.kaichuncustomer.model.bean.order.res.OrderList
import com.torretro.kaichuncustomer.ui.order.adapter.OrderAdapter
import com.torretro.kaichuncustomer.ui.order.details.OrderDetailsActivity
import com.torretro.kaichuncustomer.ui.order.model.OrderModel
import com.torretro.kaichuncustomer.utils.ActivityHelper

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

import androidx.lifecycle.Observer

class WorkOrderFragment : BaseFragment<OrderModel, FragmentWorkOrderBinding>() {

    private var orderAdapter: OrderAdapter? = null

    override fun initData() {
        // Unlike initData in OverOrderFragment, this one makes no initial request, so the first
        // load comes from the refresh in onResume.
        v.srfRefresh.setOnRefreshListener(OnRefreshListener {
            vm.refresh(1)
        })
        v.srfRefresh.setOnLoadMoreListener(OnLoadMoreListener {
            vm.loadMore(1)
        })
    }

    override fun initVM() {
        vm.orderList.observe(viewLifecycleOwner, Observer<List<OrderList>> {
            orderAdapter?.setList(it)
            if (it.isEmpty()) {
                orderAdapter?.setEmptyView(R.layout.item_empty)
            }
        })
        vm.refreshStatus.observe(viewLifecycleOwner, Observer<Boolean> {
            if (!it) v.srfRefresh.finishRefresh()
        })
        vm.loadMoreStatus.observe(viewLifecycleOwner, Observer<Boolean> {
            // true leaves load-more available. false, sent after the last page or a failed
            // request, disables further loading until the next refresh.
            if (it) v.srfRefresh.finishLoadMore() else v.srfRefresh.finishLoadMoreWithNoMoreData()
        })
    }

    override fun initView() {
        val adapter = OrderAdapter()
        // The id is read from the adapter's current data at click time, so it matches whatever
        // list was last set.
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
