/*
 * Shows a paged list of notices with pull-to-refresh and load-more, and opens a tapped notice in a
 * web screen. initView creates the adapter, and initData fires the first request and wires both
 * gestures to the view model. initVM turns the model's list and status LiveData into adapter
 * updates and into the ends of the refresh and loading spinners.
 */
package com.torretro.kaichuncustomer.ui.notice

import com.torretro.kaichuncustomer.R
import com.torretro.kaichuncustomer.base.BaseActivity
import com.torretro.kaichuncustomer.databinding.ActivityNoticeBinding
import com.torretro.kaichuncustomer.model.bean.web.WebBean
import com.torretro.kaichuncustomer.ui.notice.adapter.NoticeAdapter
import com.torretro.kaichuncustomer.ui.web.KWebActivity
import com.torretro.kaichuncustomer.utils.ActivityHelper

class NoticeActivity : BaseActivity<NoticeModel, ActivityNoticeBinding>() {
    private var noticeAdapter: NoticeAdapter? = null

    override fun initClick() {
        v.ivBack.setOnClickListener { finish() }
    }

    override fun initData() {
        vm.notice()
        v.srfRefresh.setOnRefreshListener {
            vm.notice()
        }
        v.srfRefresh.setOnLoadMoreListener {
            vm.loadMore()
        }
    }

    override fun initVM() {
        // Each emission replaces the whole adapter list, so load-more pages arrive already merged
        // by the model; an empty list also swaps in the empty placeholder layout.
        vm.noticeList.observe(this, { list ->
            noticeAdapter?.setList(list)
            if (list.isEmpty()) {
                noticeAdapter?.setEmptyView(R.layout.item_empty)
            }
        })
        // False, when the request is over, ends the refresh spinner.
        vm.refreshStatus.observe(this, {
            if (!it) v.srfRefresh.finishRefresh()
        })
        // True ends the loading footer; false, after the last page or a failure, ends it with no
        // more data.
        vm.loadMoreStatus.observe(this, {
            if (it) v.srfRefresh.finishLoadMore() else v.srfRefresh.finishLoadMoreWithNoMoreData()
        })
    }

    override fun initView() {
        noticeAdapter = NoticeAdapter().apply {
            // Passes the tapped row's title, date, content, link and background image to the web
            // screen under the key param_web.
            setOnItemClickListener { _, _, position ->
                ActivityHelper.startActivity(
                    KWebActivity::class.java, mapOf(
                        "param_web" to WebBean(
                            data[position].noticeTitle,
                            data[position].createDate,
                            data[position].noticeContent,
                            data[position].noticeUrl,
                            data[position].backgroundUrl
                        )
                    )
                )
            }
        }
        v.recycleNotice.adapter = noticeAdapter
    }

}
