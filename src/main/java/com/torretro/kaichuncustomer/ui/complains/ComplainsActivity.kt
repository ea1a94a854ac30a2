/*
 * Shows the complaint list from ComplainsModel in a list with pull-to-refresh and load-more.
 * initData asks the model for the first page at once, again on each refresh, and for the next page
 * on each load-more. initVM feeds the model's LiveData into the list, an empty view and the end of
 * the refresh or load-more animation. The list observer reaches the adapter through a nullable
 * reference, so a list that arrives before initView has set the adapter is not shown.
 */
package com.torretro.kaichuncustomer.ui.complains

import com.torretro.kaichuncustomer.R
import com.torretro.kaichuncustomer.base.BaseActivity
import com.torretro.kaichuncustomer.databinding.ActivityComplainsBinding
import com.torretro.kaichuncustomer.model.bean.complains.ComplainsBean
import com.torretro.kaichuncustomer.ui.complains.adapter.ComplainsListAdapter
import com.torretro.kaichuncustomer.ui.complains.details.ComplainsDetailsActivity
import com.torretro.kaichuncustomer.utils.ActivityHelper
import androidx.lifecycle.Observer

class ComplainsActivity : BaseActivity<ComplainsModel, ActivityComplainsBinding>() {

    private var complainsListAdapter: ComplainsListAdapter? = null

    override fun initClick() {
        v.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun initData() {
        vm.complains()
        v.srfRefresh.setOnRefreshListener {
            vm.complains()
        }
        v.srfRefresh.setOnLoadMoreListener {
           vm.loadMore()
        }
    }

    override fun initVM() {
        vm.complainsList.observe(this, Observer {
            // setList replaces the whole content each time, which works for paging because the
            // model emits the full accumulated list.
            complainsListAdapter?.setList(it)
            if (it.isEmpty()){
                complainsListAdapter?.setEmptyView(R.layout.item_empty)
            }
        })
        vm.refreshStatus.observe(this, Observer {
            // False, when the request is over, ends the refresh animation.
            if (!it) v.srfRefresh.finishRefresh()
        })
        vm.loadMoreStatus.observe(this, Observer {
            // False shows no more data; the model also sends false when a load-more request fails.
            if (it) v.srfRefresh.finishLoadMore() else v.srfRefresh.finishLoadMoreWithNoMoreData()
        })
    }

    override fun initView() {
        complainsListAdapter = ComplainsListAdapter().apply {
            // A tap opens the details screen and passes that row's id and workTaskId as a
            // ComplainsBean under COMPLAINS_ORDER_ID.
            setOnItemClickListener { _, _, position ->
                ActivityHelper.startActivity(ComplainsDetailsActivity::class.java, mapOf("COMPLAINS_ORDER_ID" to ComplainsBean(data[position].id, data[position].workTaskId)))
            }
            v.recycleComplains.adapter = this
        }
    }
}
