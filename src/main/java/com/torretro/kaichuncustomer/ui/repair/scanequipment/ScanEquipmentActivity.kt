/*
 * Lets the user pick one piece of project equipment for a repair order, either by scanning a QR
 * code or by walking down the project's equipment tree, and sends the choice back over EventBus.
 * The tree is shown as a ViewPager of AddressListView pages, one per level, with a tab strip whose
 * texts are written by hand. Picking a non-equipment node adds a page for its children, and
 * picking on an earlier page first drops every later page. addressListViews is both the page list
 * and the adapter's data, while INDEX and hashLetter keep the quick-index letters per page.
 * Scanning or searching first resets the screen, then the view model's observers fill either the
 * tree or the detail panel, and submit rejects equipment already in the caller's list.
 */
package com.torretro.kaichuncustomer.ui.repair.scanequipment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.PermissionUtils
import com.universe.zinglib.android.CaptureActivity
import com.universe.zinglib.bean.ZxingConfig
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.torretro.kaichuncustomer.R
import com.torretro.kaichuncustomer.base.BaseActivity
import com.torretro.kaichuncustomer.common.dialog.MyDialogBuilder
import com.torretro.kaichuncustomer.databinding.ActivityScanEquipmentBinding
import com.torretro.kaichuncustomer.event.EventCode
import com.torretro.kaichuncustomer.event.EventMessage
import com.torretro.kaichuncustomer.model.bean.equipment.req.EquipmentVo
import com.torretro.kaichuncustomer.model.bean.equipment.res.Children
import com.torretro.kaichuncustomer.ui.repair.scanequipment.widget.AddressListView
import com.torretro.kaichuncustomer.ui.repair.scanequipment.widget.bean.Address
import com.torretro.kaichuncustomer.utils.LogUtil
import com.torretro.kaichuncustomer.utils.ToastUtil
import java.util.Collections
import org.greenrobot.eventbus.EventBus

class ScanEquipmentActivity : BaseActivity<ScanEquipmentModel, ActivityScanEquipmentBinding>() {

    /**
     * Key in hashLetter for the next page to be created; raised by one per created page, lowered
     * by one per dropped page and set back to 0 on reset.
     */
    private var INDEX: Int = 0
    /**
     * Pages of the tree in level order; the adapter reads this list directly, so it must be
     * changed before notifyDataSetChanged is called.
     */
    private val addressListViews = mutableListOf<AddressListView>()
    private val addressTitle = mutableListOf<String>()
    /**
     * Equipment node last picked in the tree; read when the user confirms the pick.
     */
    private var equipChildren: Children? = null
    /**
     * Children of the node whose level is being built next; createAddressListView turns this list
     * into a page.
     */
    private var equipmentResList = listOf<Children>()

    /**
     * Equipment already on the order, parsed from the JSON extra at submit; stays empty when the
     * extra is missing.
     */
    private var repairEquipmentList = listOf<EquipmentVo>()
    /**
     * Pending result shown in the detail panel; submit rebuilds it to add the description.
     */
    private var equipmentSaveVo: EquipmentVo? = null

    // Index letters of each address page, keyed by page index
    private var hashLetter = HashMap<Int, MutableList<String>>()
    /**
     * Only ever written by the click listener.
     */
    private var clickedPosition: Int = 0
    private var mAddressDataList: MutableList<Address> = mutableListOf()

    override fun initClick() {
        // Resets the screen before loading, so the tree observer starts from an empty page list
        // and builds the first page again.
        v.tvSearchEquipment.setOnClickListener {
            scanViewStatus()
            vm.getEquipmentByProject()
        }

        // Confirms the equipment picked in the tree and switches from the tree to the detail
        // panel.
        v.tvEquipmentBtn.setOnClickListener {
            v.llSelectEquipment.visibility = View.GONE
            v.llEquipmentDetails.visibility = View.VISIBLE
            v.tvEquipmentBtnSubmit.visibility = View.VISIBLE

            v.tvEquipmentName.text = equipChildren!!.name
            v.tvEquipmentType.text = equipChildren!!.equipmentCategory
            v.tvEquipmentSite.text = equipChildren!!.fullLocationName
            equipmentSaveVo = equipmentSaveVo(equipChildren!!)
        }

        v.tvScanEquipment.setOnClickListener {
            // The rationale always asks again; the callback tells permanent refusal apart from a
            // plain refusal, which just does nothing.
            PermissionUtils.permission("CAMERA", "STORAGE")
                .rationale { _, shouldRequest ->
                    shouldRequest.again(true)
                }
                .callback(PermissionUtils.SingleCallback { _, _, deniedForever, denied ->
                    if (!deniedForever.isNullOrEmpty()) {
                        // The dialog builder is created once and reused on later refusals.
                        if (mMyDialogBuilder == null) {
                            mMyDialogBuilder = MyDialogBuilder(mContext)
                        }
                        mMyDialogBuilder!!.run {
                            setCancelable(true)
                            withDividerLineShow(true)
                            withTitle("温馨提示")
                            withContent("应用检测到您永久禁用了权限，请打开权限！")
                            showAtCenter(true)
                            withOppotion("取消") {
                                dismiss()
                            }
                            withNegativetion("去设置") {
                                PermissionUtils.launchAppDetailsSettings()
                                dismiss()
                            }
                            show()
                        }
                    } else if (denied.isNullOrEmpty()) {
                        val config = ZxingConfig()
                        // Barcode decoding is turned off in the config passed to the scanner.
                        config.setDecodeBarCode(false)
                        val intent = Intent(mContext, CaptureActivity::class.java)
                        intent.putExtra("zxingConfig", config)
                        startActivityLauncher.launch(intent)
                    }
                }).request()
        }

        v.ivBack.setOnClickListener {
            finish()
        }

        // The description is read here rather than when the equipment was picked, so text typed
        // after picking is kept.
        v.tvEquipmentBtnSubmit.setOnClickListener {
            equipmentSaveVo = EquipmentVo(
                equipmentSaveVo!!.equipmentCategory,
                equipmentSaveVo!!.fullLocationName,
                equipmentSaveVo!!.equipmentName,
                v.edtDescribe.text.toString(),
                equipmentSaveVo!!.projectEquipmentId
            )

            val equipList = intent.getStringExtra("ORDER_ADD_EQUIPMENT")
            if (!equipList.isNullOrEmpty()) {
                repairEquipmentList = GsonUtils.fromJson(
                    equipList, object :
                        TypeToken<List<EquipmentVo>>() {}.type
                )
            }

            // A matching projectEquipmentId stops the submit with a toast, and the screen stays
            // open.
            if (repairEquipmentList.isNotEmpty()) {
                repairEquipmentList.forEach {
                    if (it.projectEquipmentId == equipmentSaveVo!!.projectEquipmentId) {
                        ToastUtil.show("已添加过此设备信息")
                        return@setOnClickListener
                    }
                }
            }

            // The caller receives the equipment as JSON under ORDER_ADD_EQUIPMENT.
            EventBus.getDefault()
                .post(
                    EventMessage(
                        EventCode.ORDER_ADD_EQUIPMENT,
                        GsonUtils.toJson(equipmentSaveVo)
                    )
                )
            finish()
        }
    }

    @SuppressLint("SetTextI18n")
    private val startActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                // The scanner returns its text in the codedContent extra.
                val content = it.data?.getStringExtra("codedContent")!!

                // Scanned content has the form "<type>@<id>"
                val contentStringSplit = content.split("@")
                // Content without "@" or with an id part that is no number is not an equipment
                // code: it is refused and the screen stays as it was.
                val id = contentStringSplit.getOrNull(1)?.toLongOrNull()
                    ?: return@registerForActivityResult ToastUtil.show("无法识别的二维码")

                scanViewStatus()
                // Both tests look at the whole string, so "E@42" gives id 42 and only the
                // equipment lookup, while "L@7" only looks up location 7.
                if (content.contains("E")) {
                    vm.getByProjectEquipmentId(id)
                }

                if (content.contains("L")) {
                    vm.getByLocationId(id)
                }
            }
        }


    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .apply {
                statusBarDarkFont(false)
                navigationBarColor(R.color.white)
                init()
            }
    }

    override fun initVM() {
        // Fires after a search; the first page is built only while no page exists.
        vm.equipmentTree
            .observe(this) {
                if (it != null) {
                    equipmentResList = it.children
                    v.tvScanProjectName.text = it.name

                    // With no children, the empty selection area is shown and the pager is
                    // refreshed so it drops pages cleared by the reset.
                    if (it.children.isNullOrEmpty()) {
                        v.llSelectEquipment.visibility = View.VISIBLE
                        viewPagerAdapter.notifyDataSetChanged()
                        return@observe
                    }

                    if (addressListViews.size == 0) {
                        v.llSelectEquipment.visibility = View.VISIBLE
                        createAddressListView("请选择")
                    }
                }
            }

        // A scan result skips the tree and fills the detail panel at once; no description is set
        // yet, as submit adds it.
        vm.scannedEquipment
            .observe(this) {
                if (it != null) {
                    v.tvEquipmentBtn.visibility = View.GONE
                    v.llSelectEquipment.visibility = View.GONE
                    v.llEquipmentDetails.visibility = View.VISIBLE
                    v.tvEquipmentBtnSubmit.visibility = View.VISIBLE

                    v.tvEquipmentName.text = it.equipmentName
                    v.tvEquipmentType.text = it.equipmentCategory
                    v.tvEquipmentSite.text = it.fullLocationName

                    equipmentSaveVo = EquipmentVo(
                        it.equipmentCategory,
                        it.fullLocationName,
                        it.equipmentName,
                        projectEquipmentId = it.projectEquipmentId
                    )
                }
            }
    }

    override fun initView() {
        viewPagerAdapter = ViewPagerAdapter()
        v.viewpager.adapter = viewPagerAdapter
        v.tlTabs.setupWithViewPager(v.viewpager)
        // A white ripple, so tapping a tab shows no visible ripple colour.
        v.tlTabs.setTabRippleColor(ColorStateList.valueOf(mContext.resources.getColor(R.color.white)))

        v.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // Keeps selectPosition on the visible page, which the click listener uses to know
            // which level was picked from.
            override fun onPageSelected(position: Int) {
                selectPosition = position
                // Deduplicate and sort the page's index letters before showing them
                val list = hashLetter[position]
                val uniqueLetters = ArrayList<String>(list!!.size)
                for (item in list) {
                    if (!uniqueLetters.contains(item)) {
                        uniqueLetters.add(item)
                    }
                }
                list.clear()
                list.addAll(uniqueLetters)
                Collections.sort(list)
                // The sorted, duplicate-free letters are handed to that page's quick-index bar.
                addressListViews[position].quickBar.setLetterView(
                    addressListViews[position].getTvletter(), list
                )
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    /**
     * Clears the page list and INDEX and hides every section; callers then load new data, which
     * rebuilds what is shown.
     */
    private fun scanViewStatus() {
        addressListViews.clear()
        INDEX = 0
        v.tvEquipmentBtn.visibility = View.GONE
        v.llSelectEquipment.visibility = View.GONE
        v.llEquipmentDetails.visibility = View.GONE
        v.tvEquipmentBtnSubmit.visibility = View.GONE
    }

    override fun initData() {
    }

    /**
     * Maps a tree node to the result object, taking the current description text and the node's
     * id.
     */
    private fun equipmentSaveVo(item: Children) = EquipmentVo(
        item.equipmentCategory,
        item.fullLocationName,
        item.name,
        v.edtDescribe.text.toString(),
        item.id
    )

    var mMyDialogBuilder: MyDialogBuilder? = null

    private var selectPosition = 0

    /**
     * Builds one tree level from equipmentResList, appends it as the last page, retitles the tabs
     * and moves the pager forward.
     */
    fun createAddressListView(title: String) {
        val letters = mutableListOf<String>()
        mAddressDataList.clear()
        mAddressDataList.addAll(getData(equipmentResList))
        for (address in mAddressDataList) {
            letters.add(address.pinyin)
            // The same letters list is stored under INDEX on each pass, so the entry ends up with
            // every child's prefix; an empty level stores no entry.
            hashLetter[INDEX] = letters

            LogUtil.i(GsonUtils.toJson(hashLetter))
        }

        val addressListView = AddressListView(mContext, null, -1)
        addressListView.initData(selectPosition, equipmentResList)

        // INDEX moves on only after the letters are stored, so page n reads its letters from key
        // n.
        INDEX++
        addressListViews.add(addressListView)
        viewPagerAdapter.notifyDataSetChanged()

        addressListView.title = title
        if (addressListViews.size == 1) {
            v.tlTabs.getTabAt(0)!!.text = "请选择"
        }

        // Each tab shows the title of the page after it, and the last tab shows "请选择"; for pages
        // titled "请选择", "A", "B" the tabs read "A", "B", "请选择".
        for (i in 0 until v.tlTabs.tabCount) {
            if (i != 0) {
                v.tlTabs.getTabAt(i - 1)!!.text = addressListViews[i].title
                v.tlTabs.getTabAt(i)!!.text = "请选择"
            }
        }
        addressListView.setItemClickListener(object :
            AddressListView.OnAddressActionListener {
            override fun onClick(address: Address, children: Children, position: Int) {
                clickedPosition = position
                // Picking on an earlier page makes its later levels invalid, so they are removed
                // before the new pick is handled.
                if (selectPosition < addressListViews.size - 1) {
                    // Drop the pages after the one that was picked from
                    val toRemoveArrayList = ArrayList<AddressListView>()
                    for (j in selectPosition + 1 until addressListViews.size) {
                        toRemoveArrayList.add(addressListViews[j])
                        INDEX--
                    }
                    addressListViews.removeAll(toRemoveArrayList)
                    viewPagerAdapter.notifyDataSetChanged()
                }

                // A last address ends the walk without offering equipment; only the tab texts are
                // updated.
                if (address!!.isLastAddress) {
                    v.tvEquipmentBtn.visibility = View.GONE
                    v.tlTabs.getTabAt(addressListViews.size - 1)!!.text = address.title
                    for (i in 0 until v.tlTabs.tabCount) {
                        if (i != 0) {
                            v.tlTabs.getTabAt(i - 1)!!.text = addressListViews[i].title
                        }
                    }
                } else if (address.isEquipment) {
                    equipChildren = children
                    v.tvEquipmentBtn.visibility = View.VISIBLE
                    v.tlTabs.getTabAt(addressListViews.size - 1)!!.text = address.title
                    for (i in 0 until v.tlTabs.tabCount) {
                        if (i != 0) {
                            v.tlTabs.getTabAt(i - 1)!!.text = addressListViews[i].title
                        }
                    }
                } else {
                    equipmentResList = children.children!!
                    v.tvEquipmentBtn.visibility = View.GONE

                    createAddressListView(address.title)
                }
            }
        })
        // Moves to the page after the current one, which is the newly added page when it was
        // created from the page in view.
        v.viewpager.setCurrentItem(selectPosition + 1, true)
    }

    /**
     * One Address per child, carrying only its englishPrefix as pinyin; an empty list gives an
     * empty result.
     */
    private fun getData(list: List<Children>): List<Address> {
        val addressList = ArrayList<Address>()
        if (list.isNotEmpty()) {
            for (i in list.indices) {
                val address = Address()
                address.pinyin = list[i].englishPrefix
                addressList.add(address)
            }
        }
        return addressList
    }

    private lateinit var viewPagerAdapter: ViewPagerAdapter

    /**
     * Serves the AddressListView objects themselves as pages, so a page keeps its own state while
     * it stays in addressListViews.
     */
    inner class ViewPagerAdapter : PagerAdapter() {
        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view === `object`
        }

        override fun getCount(): Int {
            return addressListViews.size
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            container.addView(addressListViews[position])
            return addressListViews[position]
        }

        /**
         * Returning POSITION_NONE for views no longer in the list makes the pager destroy dropped
         * pages on notifyDataSetChanged, and the index keeps remaining pages in place.
         */
        override fun getItemPosition(`object`: Any): Int {
            return if (`object` is AddressListView) {
                if (addressListViews.contains(`object`)) addressListViews.indexOf(`object`) else {
                    POSITION_NONE
                }
            } else super.getItemPosition(`object`)
        }

        /**
         * Only removes the view; the page object is kept or dropped through addressListViews.
         */
        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as AddressListView)
        }
    }

}
