package com.torretro.kaichuncustomer.ui.main.index

import android.annotation.SuppressLint
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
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
import com.gyf.immersionbar.ImmersionBar
import com.torretro.library.update.UpdateConfig
import com.torretro.library.update.UpdateManager

class MainActivity(

) : BaseActivity<MainModel, ActivityMainBinding>() {

    private lateinit var fragmentArrayList: ArrayList<Fragment>
    private lateinit var mManager: FragmentManager


    private fun checkUpdate(url: String, appVersion: String, appUpdateDesc: String, forceUpdate: Int = 0) {
        val config = UpdateConfig.builder().apply {
            setPackageUrl(url)
            setNewVersion(appVersion)
            setUpdateLayout(R.layout.dialog_update)
            setUpdateTitle(R.string.update_title)
            setUpdateContentLabel(R.string.update_content_lb)
            setUpdateDesc(appUpdateDesc)
            setSavePath("/DownLoad")
            setIsDebug(false)
            setForce(forceUpdate)  //强制更新传1,否则传0
            setMd5("")
        }.build()
        UpdateManager()
            .show(this, config)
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
            adapter = MFragmentPagerAdapter(mManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, fragmentArrayList)
            offscreenPageLimit = 3
            currentItem = 0
            addOnPageChangeListener(MyOnPageChangeListener(v, this@MainActivity))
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
        ImmersionBar.with(this).apply {
            navigationBarColor(R.color.white)
            init()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initVM() {
        vm.updateRes.observe(this) {
            if (it == null) return@observe
            when (it.appVersionStatus) {
                2 -> {
                    checkUpdate(it.appDownloadUrl, it.appVersion, it.appUpdateDesc)
                }
                3 -> checkUpdate(it.appDownloadUrl, it.appVersion, it.appUpdateDesc, 1)
            }
        }

        vm.messageRes.observe(this) {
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
                BadgeUtil.setBadgeCount(mContext, 0)
            }
        }

        vm.regIdStatus.observe(this) {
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

    class MyOnClickListener(private val index: Int, private val binding: ActivityMainBinding) :
        View.OnClickListener {
        override fun onClick(v: View) {
            binding.viewPage.currentItem = index
        }

    }

    /**
     * 滑动或点击切换页面时，切换底部导航的图标和文字颜色
     */
    class MyOnPageChangeListener(private val binding: ActivityMainBinding, private val activity: MainActivity) :
        ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        @SuppressLint("UseCompatLoadingForDrawables", "NewApi")
        override fun onPageSelected(position: Int) {
            val selectColor = activity.resources.getColor(R.color.purple_700)
            val unSelectColor = activity.resources.getColor(R.color.color_index_unSelect)
            binding.imgHome.setBackgroundResource(if (position == 0) R.mipmap.ic_select_home else R.mipmap.ic_unselect_home)
            binding.imgMessage.setBackgroundResource(if (position == 1) R.mipmap.ic_select_message else R.mipmap.ic_unselect_message)
            binding.imgMine.setBackgroundResource(if (position == 2) R.mipmap.ic_select_mine else R.mipmap.ic_unselect_mine)
            binding.tvHome.setTextColor(if (position == 0) selectColor else unSelectColor)
            binding.tvMessage.setTextColor(if (position == 1) selectColor else unSelectColor)
            binding.tvMine.setTextColor(if (position == 2) selectColor else unSelectColor)
        }

        override fun onPageScrollStateChanged(state: Int) {
        }
    }

}
