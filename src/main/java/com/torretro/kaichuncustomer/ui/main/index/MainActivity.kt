package com.torretro.kaichuncustomer.ui.main.index

import android.annotation.SuppressLint
import android.view.View
import androidx.fragment.app.Fragment
import com.torretro.kaichuncustomer.R
import com.torretro.kaichuncustomer.base.BaseActivity
import com.torretro.kaichuncustomer.common.adapter.MFragmentPagerAdapter
import com.torretro.kaichuncustomer.common.widget.BadgeUtil
import com.torretro.kaichuncustomer.databinding.ActivityMainBinding
import com.torretro.kaichuncustomer.event.EventCode
import com.torretro.kaichuncustomer.event.EventMessage
import com.torretro.kaichuncustomer.ui.main.home.HomeFragment
import com.torretro.kaichuncustomer.ui.main.message.MessageFragment
import com.torretro.kaichuncustomer.ui.main.mine.MineFragment
import com.torretro.kaichuncustomer.utils.MMkvUtils
import o1.n_2
import q6.h_2
import x8.a
import z8.b

class MainActivity(

) : BaseActivity<MainModel, ActivityMainBinding>() {

    private lateinit var fragmentArrayList: ArrayList<Fragment>
    private lateinit var mManager: n_2


    private fun checkUpdate(url: String, appVersion: String, appUpdateDesc: String, forceUpdate: Int = 0) {
        val config = a.b().apply {
            w(url)
            v(appVersion)
            A(R.layout.dialog_update)
            B(R.string.update_title)
            y(R.string.update_content_lb)
            z(appUpdateDesc)
            x("/DownLoad")
            t(false)
            s(forceUpdate)  //强制更新传1,否则传0
            u("")
        }.r()
        b()
            .t(this, config)
    }

    private fun initFragment() {
        fragmentArrayList = ArrayList()
        fragmentArrayList.add(HomeFragment())
        fragmentArrayList.add(MessageFragment())
        fragmentArrayList.add(MineFragment())
        mManager = supportFragmentManager
    }

    @SuppressLint("UseCompatLoadingForDrawables", "NewApi")
    private fun initTab() {
        v.imgHome.setBackgroundResource(R.mipmap.ic_select_home)
        v.imgMessage.setBackgroundResource(R.mipmap.ic_unselect_message)
        v.imgMine.setBackgroundResource(R.mipmap.ic_unselect_mine)
        v.tvHome.setTextColor(resources.getColor(R.color.purple_700))
        v.tvMessage.setTextColor(resources.getColor(R.color.color_index_unSelect))
        v.tvMine.setTextColor(resources.getColor(R.color.color_index_unSelect))
    }

    private fun initViewPager() {
        v.viewPage.apply {
            adapter = MFragmentPagerAdapter(mManager, 1, fragmentArrayList)
            offscreenPageLimit = 3
            currentItem = 0
            c(MyOnPageChangeListener(v, this@MainActivity))
        }
    }

    @SuppressLint("SetTextI18n")
    override fun handleEvent(msg: EventMessage) {
        when (msg.code) {
            EventCode.JUMP_HOME -> {

            }
            EventCode.MESSAGE_NUM -> {
                if (msg.msg != "0" && !msg.msg.isNullOrEmpty()) {
                    v.llRedDot.visibility = View.VISIBLE
                    if (msg.msg.toInt() > 99) {
                        BadgeUtil.setBadgeCount(mContext, 99)
                        v.tvRedDot.text = "99+"
                    } else {
                        BadgeUtil.setBadgeCount(mContext, msg.msg!!.toInt())
                        v.tvRedDot.text = msg.msg
                    }
                } else {
                    v.llRedDot.visibility = View.GONE
                    BadgeUtil.setBadgeCount(mContext, 0)
                }
            }
            else -> {}
        }
    }

    override fun initData() {
        vm.upDate(MMkvUtils.decodeString("jPushRegId"))
        vm.getUnreadQuantity()
        vm.appConfig()
    }

    override fun initImmersionBar() {
        h_2.l0(this).apply {
            K(R.color.white)
            C()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initVM() {
        vm.updateRes.h(this) {
            if (it == null) return@h
            when (it.appVersionStatus) {
                2 -> {
                    checkUpdate(it.appDownloadUrl, it.appVersion, it.appUpdateDesc)
                }
                3 -> checkUpdate(it.appDownloadUrl, it.appVersion, it.appUpdateDesc, 1)
            }
        }

        vm.messageRes.h(this) {
            if (it > 0) {
                v.llRedDot.visibility = View.VISIBLE
                BadgeUtil.setBadgeCount(mContext, 0)
                if (it > 99) {
                    v.tvRedDot.text = "99+"
                    BadgeUtil.setBadgeCount(mContext, 99)
                } else {
                    v.tvRedDot.text = it.toString()
                    BadgeUtil.setBadgeCount(mContext, it)
                }
            } else {
                v.llRedDot.visibility = View.GONE
            }
        }

        vm.regIdStatus.h(this) {
        }

    }

    override fun initView() {
        v.llHome.setOnClickListener(MyOnClickListener(0, v))
        v.llMessage.setOnClickListener(MyOnClickListener(1, v))
        v.llMine.setOnClickListener(MyOnClickListener(2, v))
        initTab()
        initFragment()
        initViewPager()
    }

    override fun initClick() {

    }

    class MyOnClickListener(private val index: Int, private val view: ActivityMainBinding) :
        View.OnClickListener {
        override fun onClick(v: View) {
            view.viewPage.currentItem = index
        }

    }


}
