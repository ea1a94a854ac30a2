/*
 * Builds the profile screen. initView sets up a two-column grid and a MineAdapter whose click
 * handler maps each position to a screen. initData then fills the adapter with six menu entries
 * and loads the avatar and customer name from MMkvUtils storage. The entry order in initData must
 * match the position branches in initView, and initView must run before initData because initData
 * dereferences the adapter with !!. handleEvent reloads the avatar when an UPDATE_HEAD event
 * arrives, and initClick opens PersonalActivity when the avatar is tapped.
 */
package com.torretro.kaichuncustomer.ui.main.mine

import android.annotation.SuppressLint
import androidx.recyclerview.widget.GridLayoutManager

import com.torretro.kaichuncustomer.R
import com.torretro.kaichuncustomer.base.BaseFragment
import com.torretro.kaichuncustomer.common.imageloader.GlideUtils
import com.torretro.kaichuncustomer.databinding.FragmentMineBinding
import com.torretro.kaichuncustomer.event.EventCode
import com.torretro.kaichuncustomer.event.EventMessage
import com.torretro.kaichuncustomer.model.bean.mine.MineMenu
import com.torretro.kaichuncustomer.model.bean.web.WebBean
import com.torretro.kaichuncustomer.ui.callback.CallBackActivity
import com.torretro.kaichuncustomer.ui.complains.ComplainsActivity
import com.torretro.kaichuncustomer.ui.order.OrderListActivity
import com.torretro.kaichuncustomer.ui.personal.PersonalActivity
import com.torretro.kaichuncustomer.ui.setting.SettingActivity
import com.torretro.kaichuncustomer.ui.web.WebActivity
import com.torretro.kaichuncustomer.utils.ActivityHelper
import com.torretro.kaichuncustomer.utils.DateTimeHelper
import com.torretro.kaichuncustomer.utils.MMkvUtils
import com.torretro.kaichuncustomer.utils.ToastUtil

class MineFragment : BaseFragment<MineModel, FragmentMineBinding>() {
    override fun initVM() {
    }

    /**
     * Only UPDATE_HEAD is handled here. Its msg is passed to the loader as the image source with
     * the same color_1A8 frame that initData uses, so the avatar looks the same either way. Other
     * codes get only the base handling.
     */
    override fun handleEvent(msg: EventMessage) {
        super.handleEvent(msg)
        when (msg.code) {
            EventCode.UPDATE_HEAD -> {
                GlideUtils.loadFrameCircleImage(
                    mContext, msg.msg, R.color.color_1A8, v.tvImgHead
                )
            }
        }
    }


    @SuppressLint("SetTextI18n")
    override fun initClick() {
        ///头像点击
        v.tvImgHead.setOnClickListener {
            ActivityHelper.startActivity(PersonalActivity::class.java)
        }
        ///昵称点击
        v.tvMineNickName.setOnClickListener {
            // Tapping the nickname only shows its current text as a toast and opens no screen.
            ToastUtil.show(v.tvMineNickName.text.toString())
        }


    }


    /**
     * Null until initView assigns it. initData reads it with !!, which throws if initData runs
     * first.
     */
    private var mineAdapter: MineAdapter? = null

    override fun initData() {
        ///我的界面功能分布(显示)
        val list = mutableListOf<MineMenu>().apply {
            // List indices here are the click positions handled in initView. Index 0 opens
            // OrderListActivity and 5 shows COMPANY_INFO, so moving an entry means moving its
            // branch too.
            add(MineMenu(R.mipmap.icon_order_list, "工单列表"))
            add(MineMenu(R.mipmap.icon_complains_records, "投诉记录"))
            add(MineMenu(R.mipmap.icon_complains_records, "回访记录"))
            add(MineMenu(R.mipmap.icon_big_sc, "组态图"))
            add(MineMenu(R.mipmap.icon_setting, "设置中心"))
            add(MineMenu(R.mipmap.icon_about_company, "关于公司"))
        }
        mineAdapter!!.setList(list)

        //头像
        val headUrl = MMkvUtils.decodeString("userImgHead")
        // An empty stored value falls back to the bundled default image. Either branch draws a
        // circle with the color_1A8 frame.
        if (headUrl.isNotEmpty()) {
            GlideUtils.loadFrameCircleImage(
                mContext, headUrl, R.color.color_1A8, v.tvImgHead
            )
        } else {
            //设置默认头像
            GlideUtils.loadDrawableCircleImage(
                mContext, R.mipmap.icon_def_84, R.color.color_1A8, v.tvImgHead
            )
        }
        //设置名字
        if (MMkvUtils.getUserInfo("customerName").isNotEmpty()) {
            // With no stored customer name, the label keeps whatever text it already has.
            v.tvMineNickName.text = MMkvUtils.getUserInfo("customerName")
        }

    }

    override fun initView() {
        //以2列的形式显示
        v.recycleCy.layoutManager = GridLayoutManager(mContext, 2)
        mineAdapter = MineAdapter().apply {
            setOnItemClickListener { _, _, position ->
                when (position) {
                    0 -> {
                        //工单列表
                        ActivityHelper.startActivity(OrderListActivity::class.java)
                    }
                    1 -> {
                        //投诉记录
                        ActivityHelper.startActivity(ComplainsActivity::class.java)
                    }
                    2 -> {
                        //回访记录
                        ActivityHelper.startActivity(CallBackActivity::class.java)
                    }
                    3 -> {
                        //组态图
                        val urlTemplate = MMkvUtils.decodeString("CUSTOMER_SHOW_IOT")
                        val userId = MMkvUtils.getUserInfo("userId")
                        val url = urlTemplate.replace("{time}", DateTimeHelper.getTime())
                            .replace("{userId}", userId)
                        val customerUrl = "https://portal.example/" + url
                        val webBean = WebBean(
                            title = "组态图",
                            url = customerUrl

                        )
                        ActivityHelper.startActivity(
                            WebActivity::class.java, mapOf("param_web_banner" to webBean)
                        )
                    }
                    4 -> {
                        //设置中心
                        ActivityHelper.startActivity(SettingActivity::class.java)
                    }
                    // Unlike position 3, the stored COMPANY_INFO value is used as the whole URL,
                    // with no prefix or placeholder substitution.
                    5 -> {
                        //关于公司
                        val about = MMkvUtils.decodeString("COMPANY_INFO")
                        val webBean = WebBean(
                            title = "关于公司",
                            url = about

                        )
                        ActivityHelper.startActivity(
                            WebActivity::class.java, mapOf("param_web_banner" to webBean)

                        )
                    }

                }
            }
        }
        v.recycleCy.adapter = mineAdapter!!
    }


}
