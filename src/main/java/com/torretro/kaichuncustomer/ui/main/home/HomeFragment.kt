/*
 * Drives the home screen: a banner carousel, an announcement list, a repair shortcut and a title
 * tab over a scrolling header. initData asks HomeModel for banners and notices, and
 * pull-to-refresh repeats that request. The results come back through LiveData observed in initVM,
 * which fills the banner and the NoticeAdapter and stops the refresh spinner. initView builds the
 * notice adapter, uses the stored customerType to decide whether the repair button shows, and ties
 * scrolling to the title tab. Taps on notices and banners open web screens with a WebBean.
 */
package com.torretro.kaichuncustomer.ui.main.home

import android.annotation.SuppressLint
import android.graphics.Point
import android.graphics.Rect
import android.view.Display
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.torretro.kaichuncustomer.base.BaseFragment
import com.torretro.kaichuncustomer.databinding.FragmentHomeBinding
import com.torretro.kaichuncustomer.event.EventMessage
import com.torretro.kaichuncustomer.model.bean.home.res.BannerRes
import com.torretro.kaichuncustomer.model.bean.notice.res.NoticeList
import com.torretro.kaichuncustomer.model.bean.web.WebBean
import com.torretro.kaichuncustomer.ui.banner.adapter.ImageNetAdapter
import com.torretro.kaichuncustomer.ui.notice.NoticeActivity
import com.torretro.kaichuncustomer.ui.notice.adapter.NoticeAdapter
import com.torretro.kaichuncustomer.ui.repair.RepairActivity
import com.torretro.kaichuncustomer.ui.web.KWebActivity
import com.torretro.kaichuncustomer.ui.web.WebActivity
import com.torretro.kaichuncustomer.utils.ActivityHelper
import com.torretro.kaichuncustomer.utils.MMkvUtils
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.listener.OnBannerListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.StringUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

class HomeFragment : BaseFragment<HomeModel, FragmentHomeBinding>() {

    /**
     * Set by initAdapter and read by the notice observer; if a list arrives while it is still
     * null, the safe call drops that update.
     */
    private var noticeAdapter: NoticeAdapter? = null

    /**
     * Runs on every scroll change. getLocalVisibleRect overwrites rect with the part of the view
     * still visible and returns whether any part is visible.
     */
    private fun getViewVisible(view: AppCompatImageView){
        val point = Point()
        val display: Display = mContext.windowManager.defaultDisplay
        display.getSize(point)
        val top = 0
        val width = point.x
        val bottom = point.y

        val rect = Rect(0, top, width, bottom)
        val loc = IntArray(2)
        view.getLocationInWindow(loc)

        // Show the title tab only while the header image is scrolled out of view
        if (view.getLocalVisibleRect(rect)) {
            v.tvTitleTab.visibility = View.GONE
        } else {
            v.tvTitleTab.visibility = View.VISIBLE
        }

    }

    private fun initAdapter(){
        val adapter = NoticeAdapter()
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(baseAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Reads from the same adapter the observer fills, so position indexes the list
                // currently shown.
                val notice = adapter.data[position]
                // Passes the notice's fields to WebBean by position, so their order must match the
                // WebBean constructor.
                val bean = WebBean(notice.noticeTitle, notice.createDate, notice.noticeContent, notice.noticeUrl, notice.backgroundUrl)
                // Notices go to KWebActivity under "param_web", while banners use WebActivity
                // under "param_web_banner".
                ActivityHelper.startActivity(KWebActivity::class.java, mapOf("param_web" to bean))
            }
        })
        v.recycleAnnouncement.adapter = adapter
        noticeAdapter = adapter
    }

    override fun handleEvent(msg: EventMessage) {
        super.handleEvent(msg)
    }

    override fun initClick() {
        v.tvAnnouncementMore.setOnClickListener {
            ActivityHelper.startActivity(NoticeActivity::class.java)
        }
        v.imgRepairBtn.setOnClickListener {
            ActivityHelper.startActivity(RepairActivity::class.java)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        // Loads banners and notices in one request; the results reach the screen only through the
        // observers in initVM.
        vm.bannerAndNotice()
        // Only pull-to-refresh stays active, and each pull repeats the same request.
        v.srfHomeRefresh.setEnableLoadMore(false)
        v.srfHomeRefresh.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                vm.bannerAndNotice()
            }

        })
    }

    override fun initVM() {
        vm.noticeList.observe(viewLifecycleOwner , object : Observer<List<NoticeList>>{
            override fun onChanged(value: List<NoticeList>) {
                noticeAdapter?.setList(value)
                // For example, 0 notices hide the whole announcement section, and 3 notices show
                // it.
                if (value.isEmpty()) {
                    v.llAnnouncement.visibility = View.GONE
                }else{
                    v.llAnnouncement.visibility = View.VISIBLE
                }
            }
        })

        vm.bannerList.observe(viewLifecycleOwner, object :Observer<List<BannerRes>>{
            override fun onChanged(value: List<BannerRes>) {
                // Each new list builds a fresh adapter and indicator and replaces the click
                // listener, so a refresh fully rebuilds the carousel.
                v.banner.setAdapter(ImageNetAdapter(value))
                v.banner.setIndicator(RectangleIndicator(mContext))
                v.banner.setOnBannerListener(object : OnBannerListener<Any?>{
                    override fun OnBannerClick(data: Any?, position: Int) {
                        // value is the list captured by this emission, the same one given to the
                        // adapter, so position lines up with the shown banner.
                        val bannerSkipLinks = value[position].bannerSkipLinks
                        // A null, empty or whitespace-only link makes the tap do nothing.
                        if (StringUtils.isTrimEmpty(bannerSkipLinks)) return
                        ActivityHelper.startActivity(WebActivity::class.java,  mapOf("param_web_banner" to WebBean(title = value[position].bannerName, url = bannerSkipLinks)))

                    }
                })
            }
        })

        // False, when the request is over, stops the refresh animation, so success and failure end
        // the spinner the same way.
        vm.refreshStatus.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(value: Boolean) {
                if (!value) v.srfHomeRefresh.finishRefresh()
            }
        })


    }

    override fun initView() {
        initAdapter()

        // Only a customerType of exactly "1" shows the repair button; any other stored value hides
        // it.
        if (MMkvUtils.getUserInfo("customerType") == "1"){
            v.imgRepairBtn.visibility = View.VISIBLE
        }else{
            v.imgRepairBtn.visibility = View.GONE
        }
        // Each scroll change rechecks whether imgHomeTab is still visible, which toggles
        // tvTitleTab.
        v.nestedScroll.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, _, _, _ ->
            getViewVisible(v.imgHomeTab)
        })

    }


}
