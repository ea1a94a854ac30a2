/*
 * Shows the callback record list with pull-to-refresh and pull-up paging, and opens a detail
 * screen for a tapped record. Refresh and load-more requests go to CallBackModel. Its three
 * LiveData values drive the screen: the list fills the adapter, refreshStatus stops the spinner,
 * and loadMoreStatus ends paging normally or as no-more-data.
 */
package com.torretro.kaichuncustomer.ui.callback

import com.torretro.kaichuncustomer.R
import com.torretro.kaichuncustomer.base.BaseActivity
import com.torretro.kaichuncustomer.databinding.ActivityCallbackBinding
import com.torretro.kaichuncustomer.model.bean.callback.CallbackBean
import com.torretro.kaichuncustomer.ui.callback.adapter.CallBackListAdapter
import com.torretro.kaichuncustomer.ui.callback.details.CallBackDetailsActivity
import com.torretro.kaichuncustomer.utils.ActivityHelper

import androidx.lifecycle.Observer

/**
 * 回访记录
 */
class CallBackActivity : BaseActivity<CallBackModel, ActivityCallbackBinding>() {

    /**
     * Set in initView. The observers reach the adapter through safe calls, which do nothing while
     * this is null.
     */
    private var callBackListAdapter: CallBackListAdapter? = null

    override fun initClick() {
        v.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun initData() {
        vm.returnRecord()
        v.srfRefresh.setOnRefreshListener {
            vm.returnRecord()
        }
        v.srfRefresh.setOnLoadMoreListener {
            vm.loadMore()
        }
    }

    override fun initVM() {
        with(vm) {
            callBackList.observe(this@CallBackActivity, Observer {
                callBackListAdapter?.setList(it)
                // The list starts as an empty list, so that first value also shows item_empty.
                if (it.isEmpty()){
                    callBackListAdapter?.setEmptyView(R.layout.item_empty)
                }
            })
            refreshStatus.observe(this@CallBackActivity, Observer {
                // The model sets true before each request, so only false stops the spinner.
                if (!it) v.srfRefresh.finishRefresh()
            })
            loadMoreStatus.observe(this@CallBackActivity, Observer {
                if (it) v.srfRefresh.finishLoadMore() else v.srfRefresh.finishLoadMoreWithNoMoreData()
            })
        }
    }

    override fun initView() {
        val adapter = CallBackListAdapter()
        // The tapped record is read from adapter.data and passed under CALLBACK_ORDER_ID, with
        // workTaskId filling both fields.
        adapter.setOnItemClickListener { _, _, position ->
            ActivityHelper.startActivity(
                CallBackDetailsActivity::class.java, mapOf(
                    "CALLBACK_ORDER_ID" to CallbackBean(
                        adapter.data[position].workTaskId,
                        adapter.data[position].workTaskId.toLong()
                    )
                )
            )
        }
        v.recycleComplains.adapter = adapter
        callBackListAdapter = adapter
    }
}
