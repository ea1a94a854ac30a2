/*
 * Shows one callback record on two tabbed pages. The CallbackBean from the intent gives an order
 * id to the order details page and a work task id to the callback info page. initView builds both
 * fragments and their titles in the same order, gives them to a pager adapter and links the tab
 * bar to the pager. The back button only finishes the screen.
 */
package com.torretro.kaichuncustomer.ui.callback.details

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter

import com.torretro.kaichuncustomer.R
import com.torretro.kaichuncustomer.base.BaseActivity
import com.torretro.kaichuncustomer.common.adapter.SimpleFragmentPagerAdapter
import com.torretro.kaichuncustomer.databinding.ActivityCallbackDetailsBinding
import com.torretro.kaichuncustomer.model.bean.callback.CallbackBean
import com.torretro.kaichuncustomer.ui.callback.details.fragment.CallBackInfoFragment
import com.torretro.kaichuncustomer.ui.complains.details.fragment.OrderDetailsFragment

import com.gyf.immersionbar.ImmersionBar

/**
 * desc:   回访明细
 */
class CallBackDetailsActivity :
    BaseActivity<CallBackDetailsModel, ActivityCallbackDetailsBinding>() {


    var orderTitle: String = "工单信息"
    var callbackTitle: String = "回访信息"

    private var callbackBean:CallbackBean? = null
    private lateinit var fragments: List<Fragment>

    override fun initVM() {

    }

    override fun initView() {
        // With no extra under this key the bean stays null, so no adapter is set and the pager
        // stays empty.
        callbackBean = intent.getParcelableExtra<CallbackBean>(CALLBACK_ORDER_ID)

        if (callbackBean!=null){
            fragments = listOf(
                OrderDetailsFragment.newInstance(callbackBean!!.orderId),
                CallBackInfoFragment.newInstance(callbackBean!!.workTaskId)
            )

            val titles = arrayListOf(orderTitle,callbackTitle)
            // Only the visible page is resumed. This matters because the callback info page loads
            // its web content in onResume.
            v.viewPager.adapter = SimpleFragmentPagerAdapter(
                supportFragmentManager,
                fragments,
                titles,
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
            )
            // With two pages this keeps both alive, so switching tabs does not rebuild either
            // fragment.
            v.viewPager.offscreenPageLimit = fragments.size
            v.tlTabs.setupWithViewPager(v.viewPager)
        }

    }

    override fun initData() {

    }

    override fun initClick() {

        v.ivBack.setOnClickListener {
            finish()
        }

    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).run {
            statusBarDarkFont(false)
            navigationBarColor(R.color.color_F6F)
            init()
        }
    }

    companion object {
        const val CALLBACK_ORDER_ID = "CALLBACK_ORDER_ID"
    }


}
