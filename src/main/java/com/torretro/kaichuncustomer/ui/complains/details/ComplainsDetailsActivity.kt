/*
 * Shows one complaint's details as two swipeable tabs, one for the order and one for the complaint
 * info, with a tab bar kept in step with the pager. A ComplainsBean arrives as a Parcelable intent
 * extra. Its orderId goes to the first fragment and its workTaskId to the second, and each
 * fragment loads its own data. If the extra is absent, initView returns before building the pager,
 * so the screen shows only its static layout and the back button.
 */
package com.torretro.kaichuncustomer.ui.complains.details

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter

import com.torretro.kaichuncustomer.R
import com.torretro.kaichuncustomer.base.BaseActivity
import com.torretro.kaichuncustomer.common.adapter.SimpleFragmentPagerAdapter
import com.torretro.kaichuncustomer.databinding.ActivityComplainsDetailsBinding
import com.torretro.kaichuncustomer.model.bean.complains.ComplainsBean
import com.torretro.kaichuncustomer.ui.complains.details.fragment.ComplainsInfoFragment
import com.torretro.kaichuncustomer.ui.complains.details.fragment.OrderDetailsFragment

import com.gyf.immersionbar.ImmersionBar

class ComplainsDetailsActivity : BaseActivity<ComplainsDetailsModel, ActivityComplainsDetailsBinding>() {
    private var complainsBean: ComplainsBean? = null
    private lateinit var fragments: List<Fragment>
    /**
     * Tab labels are read once, in initView, so changing these afterwards does not relabel the
     * tabs.
     */
    var orderTitle = "工单明细"
    var complainsTitle = "投诉信息"


    override fun initImmersionBar() {
        val immersionBar = ImmersionBar.with(this)
        immersionBar.statusBarDarkFont(false)
        immersionBar.navigationBarColor(R.color.color_F6F)
        immersionBar.init()
    }

    override fun initView() {

        // The extra under this key is the whole ComplainsBean, not a bare id.
        val extra = intent.getParcelableExtra<ComplainsBean>(ComplainsDetailsActivity.COMPLAINS_ORDER_ID)
        if (null == extra) {
            return
        }
        complainsBean = extra

        // The order here must match the order of titles below: the first tab is the order details
        // and the second is the complaint info.
        fragments = listOf(
            OrderDetailsFragment.newInstance(complainsBean!!.orderId),
            ComplainsInfoFragment.newInstance(complainsBean!!.workTaskId)

        )

        val titles = arrayListOf(orderTitle, complainsTitle)
        with(v) {
            // With this behavior, only the visible fragment is moved to RESUMED. The other page
            // stays at STARTED.
            viewPager.adapter = SimpleFragmentPagerAdapter(
                supportFragmentManager,
                fragments,
                titles,
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
            )
            // With two pages and a limit of two, both fragments stay alive while swiping, so
            // neither reloads its data when its tab is revisited.
            viewPager.offscreenPageLimit = fragments.size
            // The tabs are built from the pager's adapter and follow its page changes.
            tlTabs.setupWithViewPager(viewPager)
        }
    }

    override fun initData() {
    }


    override fun initVM() {
    }

    override fun initClick() {

        v.ivBack.setOnClickListener {
            finish()
        }
    }

    companion object {
        const val COMPLAINS_ORDER_ID = "COMPLAINS_ORDER_ID"
    }
}
