/*
 * Shows orders in two tabs over a ViewPager: a WorkOrderFragment page, then an OverOrderFragment
 * page, titled by workOrder and overOrder in that order. initView builds the pages and wires up
 * the tabs, and the back button only closes the screen.
 */
package com.torretro.kaichuncustomer.ui.order

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.torretro.kaichuncustomer.R
import com.torretro.kaichuncustomer.base.BaseActivity
import com.torretro.kaichuncustomer.common.adapter.SimpleFragmentPagerAdapter
import com.torretro.kaichuncustomer.databinding.ActivityOrderListBinding
import com.torretro.kaichuncustomer.ui.order.fragment.OverOrderFragment
import com.torretro.kaichuncustomer.ui.order.fragment.WorkOrderFragment
import com.gyf.immersionbar.ImmersionBar

class OrderListActivity : BaseActivity<OrderListModel, ActivityOrderListBinding>() {

    var workOrder = "进行中"
    var overOrder = "已完成"
    private lateinit var fragments: List<Fragment>

    /**
     * Status bar icons are light. The settings take effect only when init() runs, so it stays
     * last.
     */
    override fun initImmersionBar() {
        val bar = ImmersionBar.with(this)
        bar.statusBarDarkFont(false)
        bar.navigationBarColor(R.color.color_F6F)
        bar.init()
    }

    override fun initView() {
        fragments = listOf(
            WorkOrderFragment.newInstance(),
            OverOrderFragment.newInstance()
        )
        val list = arrayListOf<String>()
        // Titles are added in the same order as fragments, so index 0 labels WorkOrderFragment and
        // index 1 labels OverOrderFragment.
        list.add(workOrder)

        list.add(overOrder)

        v.viewPager.adapter = SimpleFragmentPagerAdapter(
            supportFragmentManager,
            fragments, list, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        )
        // With two pages and a limit of 2, both pages stay created whichever is shown.
        v.viewPager.offscreenPageLimit = fragments.size
        v.tlTabs.setupWithViewPager(v.viewPager)

    }

    override fun initData() {

    }

    override fun initClick() {
        v.ivBack.setOnClickListener {

            finish()
        }
    }

    override fun initVM() {

    }

}
