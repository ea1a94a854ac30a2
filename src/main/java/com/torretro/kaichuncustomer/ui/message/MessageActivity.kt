/*
 * Shows a paged list of messages with pull-to-refresh and load-more, driving a MessageModel and
 * reacting to its LiveData. A refresh calls message() to reload from the first page, and load-more
 * calls loadMore() to append the next one. Observers push each new list into the adapter and close
 * the refresh or load-more spinner from the status flags. Tapping an item only shows a toast with
 * its position.
 */
package com.torretro.kaichuncustomer.ui.message

import android.view.View
import com.torretro.kaichuncustomer.R
import com.torretro.kaichuncustomer.base.BaseActivity
import com.torretro.kaichuncustomer.databinding.ActivityMessageBinding
import com.torretro.kaichuncustomer.model.bean.message.res.MessageList
import com.torretro.kaichuncustomer.ui.message.adapter.MessageAdapter
import com.torretro.kaichuncustomer.utils.ToastUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import androidx.lifecycle.Observer

/**
 * 消息
 */
class MessageActivity : BaseActivity<MessageModel, ActivityMessageBinding>() {
    /**
     * Set in initView; until then the ?. calls in the list observer drop any list that arrives.
     */
    private var messageAdapter: MessageAdapter? = null

    override fun initClick() {
        v.ivBack.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                finish()
            }
        })
    }

    override fun initData() {
        // The first page is fetched straight away, without the pull gesture, so the screen fills
        // on open.
        vm.message()
        v.srfRefresh.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                vm.message()
            }

        })
        v.srfRefresh.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                vm.loadMore()
            }

        })
    }

    override fun initVM() {
        vm.messageList.observe(this, object : Observer<List<MessageList>> {
            override fun onChanged(list: List<MessageList>) {
                messageAdapter?.setList(list)
                // An empty reply clears the items and shows the empty layout in their place.
                if (list.isEmpty()) messageAdapter?.setEmptyView(R.layout.item_empty)
            }

        })
        vm.refreshStatus.observe(this, object : Observer<Boolean> {
            override fun onChanged(value: Boolean) {
                // False, when the request is over, ends the refresh.
                if (!value) v.srfRefresh.finishRefresh()
            }

        })
        vm.loadMoreStatus.observe(this, object : Observer<Boolean> {
            override fun onChanged(value: Boolean) {
                // False comes after the last page or a failure: no more to load.
                if (value) v.srfRefresh.finishLoadMore() else v.srfRefresh.finishLoadMoreWithNoMoreData()
            }

        })
    }

    override fun initView() {
        val adapter = MessageAdapter()
        adapter.setOnItemClickListener { _, _, position ->
            ToastUtil.show("点击了$position")
        }
        v.recycleMessage.adapter = adapter
        messageAdapter = adapter
    }
}
