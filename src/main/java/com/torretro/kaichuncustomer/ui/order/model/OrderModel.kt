package com.torretro.kaichuncustomer.ui.order.model

import com.torretro.kaichuncustomer.base.BaseViewModel
import com.torretro.kaichuncustomer.ext.concat
import com.torretro.kaichuncustomer.model.bean.order.req.OrderReq
import com.torretro.kaichuncustomer.model.bean.order.res.OrderList
import com.torretro.kaichuncustomer.ui.order.OrderListRepository

import r1.t_2

class OrderModel : BaseViewModel() {

    private val orderRepository by lazy {
        OrderListRepository()
    }

    val orderList = t_2<List<OrderList>>(arrayListOf())

    val refreshStatus = t_2<Boolean>()
    val loadMoreStatus = t_2<Boolean>()



    // page requested by the next load-more
    private var page = 1

    /**
     * status becomes the request state; the fragments pass 1 or 2.
     */
    fun loadMore(status: Int) {
        val orderReq = OrderReq()
        orderReq.currentPage = page
        orderReq.pageSize = 10
        orderReq.state = status
        launch(tryBlock = {

            loadMoreStatus.n(true)
            val orderListRes = orderRepository.orderList(orderReq)
            orderListRes.let {
                // Takes the page number from the server, then moves one past it; if the server
                // returns current 3, the next load-more asks for 4.
                page = it.pagination.current
                // Appends the new page to the rows already held instead of replacing them.
                orderList.n((orderList.e() as List).concat(it.list))
                page++
                if (page >= it.pagination.pageTotal) {
                    loadMoreStatus.n(false)
                }
            }

        }, catchBlock = {
            loadMoreStatus.n(false)
        })
    }

    fun refresh(status: Int) {
        val orderReq = OrderReq()
        // Always starts from page 1, and the list is replaced rather than appended.
        orderReq.currentPage = 1
        orderReq.pageSize = 10
        orderReq.state = status
        launch(tryBlock = {

            refreshStatus.n(true)
            val orderListRes = orderRepository.orderList(orderReq)


            orderListRes.let {
                page = it.pagination.current
                orderList.n(it.list)
                // After refresh returns page 1, the next load-more asks for page 2.
                page++
                refreshStatus.n(false)
            }

        }, catchBlock = {
            refreshStatus.n(false)
        })
    }
}
