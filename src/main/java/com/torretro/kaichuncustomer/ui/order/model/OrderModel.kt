/*
 * Loads paged order lists for a given state from OrderListRepository and exposes them as LiveData.
 * refresh requests page one and replaces orderList, while loadMore requests the page held in the
 * page counter and combines it with the current list through concat. Both then set page to the
 * server's current page plus one. refreshStatus and loadMoreStatus tell the observing view when to
 * close its indicators.
 */
package com.torretro.kaichuncustomer.ui.order.model

import com.torretro.kaichuncustomer.base.BaseViewModel
import com.torretro.kaichuncustomer.ext.concat
import com.torretro.kaichuncustomer.model.bean.order.req.OrderReq
import com.torretro.kaichuncustomer.model.bean.order.res.OrderList
import com.torretro.kaichuncustomer.ui.order.OrderListRepository

import androidx.lifecycle.MutableLiveData

class OrderModel : BaseViewModel() {

    private val orderRepository by lazy {
        OrderListRepository()
    }

    /**
     * Starts as an empty list, so observers receive a non-null list before any request finishes.
     */
    val orderList = MutableLiveData<List<OrderList>>(arrayListOf())

    val refreshStatus = MutableLiveData<Boolean>()
    val loadMoreStatus = MutableLiveData<Boolean>()



    // page requested by the next load-more
    private var page = 1

    fun loadMore(status: Int) {
        val orderReq = OrderReq()
        orderReq.currentPage = page
        orderReq.pageSize = 10
        orderReq.state = status
        launch(block = {

            val orderListRes = orderRepository.orderList(orderReq)
            orderListRes.let {
                // Example: refresh returns current 1, so page becomes 2. loadMore then asks for
                // page 2, and with pageTotal 2 the counter becomes 3, so loadMoreStatus is set to
                // true and then to false.
                page = it.pagination.current
                orderList.value = orderList.value.concat(it.list)
                page++
                // True once the page is in; false as well when it was the last one.
                loadMoreStatus.value = true
                if (page > it.pagination.pageTotal) {
                    loadMoreStatus.value = false
                }
            }

        }, error = {
            loadMoreStatus.value = false
        })
    }

    fun refresh(status: Int) {
        val orderReq = OrderReq()
        orderReq.currentPage = 1
        orderReq.pageSize = 10
        orderReq.state = status
        launch(block = {

            refreshStatus.value = true
            val orderListRes = orderRepository.orderList(orderReq)


            orderListRes.let {
                page = it.pagination.current
                orderList.value = it.list
                page++
                refreshStatus.value = false
            }

        }, error = {
            refreshStatus.value = false
        })
    }
}
