package com.torretro.kaichuncustomer.ui.main.message

import com.torretro.kaichuncustomer.R
import com.torretro.kaichuncustomer.base.BaseFragment
import com.torretro.kaichuncustomer.databinding.FragmentMessageBinding
import com.torretro.kaichuncustomer.event.EventCode
import com.torretro.kaichuncustomer.event.EventMessage
import com.torretro.kaichuncustomer.ui.main.message.adapter.MessageAdapter
import com.torretro.kaichuncustomer.ui.order.details.OrderDetailsActivity
import com.torretro.kaichuncustomer.utils.ActivityHelper
import org.greenrobot.eventbus.EventBus

class MessageFragment : BaseFragment<MessageModel, FragmentMessageBinding>() {

    private var messageAdapter: MessageAdapter? = null

    override fun initClick() {

        v.tvCleanAll.setOnClickListener {
            vm.readAllMessage()
        }
    }

    override fun initData() {
        v.srfRefresh.setOnRefreshListener { vm.message();vm.getUnreadQuantity() }

        v.srfRefresh.setOnLoadMoreListener { vm.loadMore() }


    }

    override fun initVM() {
        vm.messageList.observe(viewLifecycleOwner) {
            messageAdapter?.setList(it)
            if (it.isEmpty()) {
                messageAdapter?.setEmptyView(R.layout.item_empty)
            }
        }

        vm.refreshStatus.observe(viewLifecycleOwner) {
            if (!it) v.srfRefresh.finishRefresh()
        }

        vm.loadMoreStatus.observe(viewLifecycleOwner) {
            if (it) v.srfRefresh.finishLoadMore() else v.srfRefresh.finishLoadMoreWithNoMoreData()
        }

        vm.messageRes.observe(viewLifecycleOwner) {
            EventBus.getDefault().post(EventMessage(EventCode.MESSAGE_NUM, it.toString()))
        }

        vm.readAllMessageStatus.observe(viewLifecycleOwner) {
            if (it) {
                vm.message()
                vm.getUnreadQuantity()
            }
        }

    }

    override fun initView() {
        val adapter = MessageAdapter()
        adapter.setOnItemClickListener { _, _, position ->
            vm.recordUserMessage(adapter.data[position].id)
            ActivityHelper.startActivity(
                OrderDetailsActivity::class.java,
                mapOf(Pair("ORDER_ID", adapter.data[position].workTaskId))
            )
        }
        v.recycleMessage.adapter = adapter
        messageAdapter = adapter

    }


    override fun onResume() {
        super.onResume()
        vm.message()
        vm.getUnreadQuantity()
    }


}
