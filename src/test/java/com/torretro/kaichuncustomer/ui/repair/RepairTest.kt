/*
 * Runs the repair flow: from the home tab's repair button to the repair screen, then adding photos
 * and equipment, and finally submitting an order that the server keeps. openScan, scan, addShown,
 * page and pick drive ScanEquipmentActivity as a user would. A scan is answered by handing a
 * codedContent result to the screen, equipment is added through the details' submit button, and
 * the project tree is walked by tapping rows on the ViewPager page on show. photo makes small PNG
 * files that are handed to the picker's listener, and the saved order is read back through the
 * API.
 */
package com.torretro.kaichuncustomer.ui.repair

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import cc.shinichi.library.ImagePreview
import com.google.android.material.tabs.TabLayout
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.torretro.kaichuncustomer.App
import com.torretro.kaichuncustomer.AppTest
import com.torretro.kaichuncustomer.R
import com.torretro.kaichuncustomer.model.api.retrofit.RetrofitClient
import com.torretro.kaichuncustomer.model.bean.order.req.OrderReq
import com.torretro.kaichuncustomer.ui.main.index.MainActivity
import com.torretro.kaichuncustomer.ui.repair.scanequipment.ScanEquipmentActivity
import com.torretro.kaichuncustomer.ui.repair.scanequipment.widget.AddressListView
import com.torretro.kaichuncustomer.ui.repair.scanequipment.widget.IndexBar
import com.universe.zinglib.android.CaptureActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

class RepairTest : AppTest() {

    @Before
    fun signIn() {
        logIn()
        shadowOf(App.instance).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }

    /** The repair screen, opened from the home tab's repair button. */
    private fun openRepair(): RepairActivity {
        val main = launch(MainActivity::class.java)
        waitUntil { main.findViewById<View>(R.id.img_repair_btn) != null }
        val button = main.findViewById<View>(R.id.img_repair_btn)!!
        assertEquals(View.VISIBLE, button.visibility) // shown to customers of type 1
        button.performClick()
        return follow(main, RepairActivity::class.java)
    }

    /** Opens the equipment screen from the repair screen's add button that is showing. */
    private fun openScan(repair: RepairActivity): ScanEquipmentActivity {
        val big = repair.findViewById<View>(R.id.img_add_repair)!!
        (if (big.visibility == View.VISIBLE) big else repair.findViewById<View>(R.id.ll_img_add_repair)!!).performClick()
        return follow(repair, ScanEquipmentActivity::class.java)
    }

    /** Scans a code: the camera screen hands its text back as codedContent. */
    private fun scan(screen: ScanEquipmentActivity, code: String) {
        screen.findViewById<View>(R.id.tv_scan_equipment)!!.performClick()
        var capture: Intent? = null
        // peek reads the scanner intent without removing it, so receiveResult can find the request
        // it answers.
        waitUntil("the scanner") { capture = shadowOf(screen).peekNextStartedActivityForResult()?.intent; capture != null }
        assertEquals(CaptureActivity::class.java.name, capture!!.component?.className)
        shadowOf(screen).receiveResult(capture, Activity.RESULT_OK, Intent().putExtra("codedContent", code))
    }

    /** Gives the remark and adds the equipment shown, as the submit button does. */
    private fun addShown(screen: ScanEquipmentActivity, remark: String) {
        // The submit button shows only after the scanned equipment's details have loaded.
        waitUntil("equipment details") { screen.findViewById<View>(R.id.tv_equipment_btn_submit)!!.visibility == View.VISIBLE }
        screen.findViewById<EditText>(R.id.edt_describe)!!.setText(remark)
        screen.findViewById<View>(R.id.tv_equipment_btn_submit)!!.performClick()
    }

    /** The tree's page on show, laid out as the screen would lay it out. */
    private fun page(screen: ScanEquipmentActivity): AddressListView? {
        val pager = screen.findViewById<ViewPager>(R.id.viewpager)!!
        // Measuring and laying out first gives the pages their rows. The ViewPager can hold
        // several pages as children, so the one whose adapter position equals currentItem is the
        // page on show.
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        pager.layout(0, 0, 1080, 1600)
        return (0 until pager.childCount).map { pager.getChildAt(it) as AddressListView }
            .firstOrNull { pager.adapter!!.getItemPosition(it) == pager.currentItem }
    }

    /** Clicks a row of the tree's page on show by its name. */
    private fun pick(screen: ScanEquipmentActivity, name: String) {
        var row: View? = null
        waitUntil("row $name") {
            val list = page(screen)?.findViewById<RecyclerView>(R.id.recycler_view)
            // Matches rows by title among the attached children; the wait keeps laying the page
            // out until the row appears.
            row = (0 until (list?.childCount ?: 0)).map { list!!.getChildAt(it)!! }
                .firstOrNull { it.findViewById<TextView>(R.id.title)!!.text == name }
            row != null
        }
        row!!.findViewById<View>(R.id.item_layout)!!.performClick()
    }

    private fun photo(name: String): LocalMedia {
        val file = File(App.instance.cacheDir, name)
        // A 4x4 bitmap saved as PNG gives a real, non-empty image; compressPath and isCompressed
        // mark the file as the compressed copy.
        file.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        return LocalMedia().apply {
            path = file.path
            compressPath = file.path
            isCompressed = true
            mimeType = "image/png"
        }
    }

    @Test
    fun repairWithTwoPhotosAndTwoPiecesOfEquipmentReachesTheServer() {
        val repair = openRepair()
        assertEquals("张伟", repair.findViewById<TextView>(R.id.tv_initiator)!!.text.toString())
        assertEquals("13800000001", repair.findViewById<TextView>(R.id.tv_phone_num)!!.text.toString())
        repair.findViewById<EditText>(R.id.edt_describe)!!.setText("冷机不制冷")
        // The add tile opens the picker, which hands the chosen photos to the screen's listener.
        val pics = repair.findViewById<RecyclerView>(R.id.recycle_repair_pic)!!
        // Child 0 is the add tile while no photo has been picked.
        pics.getChildAt(0)!!.findViewById<View>(R.id.fiv)!!.performClick()
        assertTrue(shadowOf(repair).nextStartedActivity.component!!.className.startsWith("com.luck.picture.lib."))
        PictureSelectionConfig.listener.onResult(mutableListOf(photo("a.png"), photo("b.png")))
        // Two photos plus the add tile make three children.
        waitUntil("photos shown") { pics.childCount == 3 }
        pics.getChildAt(1)!!.performClick()
        val preview = follow(repair, ImagePreview.PreviewActivity::class.java)
        // Index 1 shows that child 1 is the second photo, so the photos come first and the add
        // tile last.
        assertEquals(1, preview.intent.getIntExtra("cc.shinichi.library.index", -1))
        // Adds equipment 2001, 2002 and 2004, each with its own remark; each scan screen must
        // close after adding.
        for (code in listOf("E@2001", "E@2002", "E@2004")) {
            val screen = openScan(repair)
            scan(screen, code)
            addShown(screen, "remark $code")
            assertTrue(screen.isFinishing)
        }
        val equipment = repair.findViewById<RecyclerView>(R.id.recycle_repair_list)!!
        waitUntil("equipment listed") { equipment.childCount == 3 }
        // Deleting the middle row drops 2002, so the order keeps 2001 and 2004 in that order.
        equipment.getChildAt(1)!!.findViewById<View>(R.id.img_delete_equipment)!!.performClick()
        waitUntil("equipment deleted") { equipment.childCount == 2 }

        repair.findViewById<View>(R.id.tv_order_btn_submit)!!.performClick()
        waitUntil("the screen to close") { repair.isFinishing }
        val order = runBlocking {
            // The submitted order is taken as the first in page 1 of the list, and its details are
            // then fetched by id.
            val id = RetrofitClient.apiService.orderList(OrderReq().apply { currentPage = 1; pageSize = 10 }).apiData().list.first().id
            RetrofitClient.apiService.getOrder(id).apiData()
        }
        assertEquals("冷机不制冷", order.description)
        assertEquals(listOf(2001, 2004), order.equipmentSaveVoList.map { it.projectEquipmentId })
        assertEquals(listOf("remark E@2001", "remark E@2004"), order.equipmentSaveVoList.map { it.equipmentRemark })
        // Photos are kept under their original file names.
        assertEquals(listOf("a.png", "b.png"), order.resourceInfoVo.map { it.originalFileName })
    }

    @Test
    fun equipmentIsFoundLevelByLevelInTheProjectTree() {
        val repair = openRepair()
        val screen = openScan(repair)
        screen.findViewById<View>(R.id.tv_search_equipment)!!.performClick()
        waitUntil("the project") { screen.findViewById<TextView>(R.id.tv_scan_project_name)!!.text == "示范园区项目" }
        // The first level's A–Z index holds its rows' letters, E and Y; touching the lower half picks Y.
        val bar = page(screen)!!.findViewById<IndexBar>(R.id.index_bar)!!
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, bar.height * 0.75f, 0))
        assertEquals("Y", page(screen)!!.findViewById<TextView>(R.id.tv_letter)!!.text.toString())
        // Each pick goes one level deeper and adds a tab, so the three tabs name the path taken.
        pick(screen, "2号楼")
        pick(screen, "屋顶")
        pick(screen, "冷却塔 CT-1")
        val tabs = screen.findViewById<TabLayout>(R.id.tl_tabs)!!
        assertEquals(listOf("2号楼", "屋顶", "冷却塔 CT-1"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        screen.findViewById<View>(R.id.tv_equipment_btn)!!.performClick()
        // The site is the path down to the equipment, without the equipment's own name.
        assertEquals("2号楼/屋顶", screen.findViewById<TextView>(R.id.tv_equipment_site)!!.text.toString())
        // An empty remark is accepted.
        addShown(screen, "")
        val equipment = repair.findViewById<RecyclerView>(R.id.recycle_repair_list)!!
        waitUntil("equipment listed") { equipment.adapter!!.itemCount == 1 }
        // Once equipment is listed, the list shows and the large add image is hidden.
        assertEquals(View.VISIBLE, equipment.visibility)
        assertEquals(View.GONE, repair.findViewById<View>(R.id.img_add_repair)!!.visibility)
    }

    @Test
    fun aScannedLocationCodeOpensItsTreeAndAnUnknownCodeIsRefused() {
        val screen = openScan(openRepair())
        // A code in neither the E@ nor the L@ form is refused on the spot, so its toast is read
        // without waiting. The unknown equipment code is refused only later, so that toast is
        // awaited.
        scan(screen, "https://example.com/not-equipment")
        assertEquals("无法识别的二维码", toast())
        scan(screen, "E@9999")
        waitUntil("the refusal") { toast() == "设备不存在" }
        // A refused code leaves the equipment details hidden.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.ll_equipment_details)!!.visibility)
        // An L@ code opens the tree at the location it names, and that location's name shows as
        // the title.
        scan(screen, "L@121")
        waitUntil("the location") { screen.findViewById<TextView>(R.id.tv_scan_project_name)!!.text == "屋顶" }
        pick(screen, "冷却塔 CT-1")
        // Picking equipment from that level shows the button that moves on to its details.
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.tv_equipment_btn)!!.visibility)
    }

    @Test
    fun equipmentAlreadyOnTheRepairIsRefused() {
        val repair = openRepair()
        // The first add of 2002 goes through. The second scan of the same code is refused on
        // submit, and its screen stays open.
        addShown(openScan(repair).also { scan(it, "E@2002") }, "")
        val again = openScan(repair)
        scan(again, "E@2002")
        addShown(again, "")
        assertEquals("已添加过此设备信息", toast())
        assertFalse(again.isFinishing)
        assertEquals(1, repair.findViewById<RecyclerView>(R.id.recycle_repair_list)!!.adapter!!.itemCount)
    }

    @Test
    fun anEmptyDescriptionAndAnEmptyPhotoAreRefused() {
        val repair = openRepair()
        // With no description, submit is refused at once and the screen stays open.
        repair.findViewById<View>(R.id.tv_order_btn_submit)!!.performClick()
        assertEquals("请输入故障描述！", toast())
        assertFalse(repair.isFinishing)

        repair.findViewById<EditText>(R.id.edt_describe)!!.setText("冷机不制冷")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the double-tap guards
        val pics = repair.findViewById<RecyclerView>(R.id.recycle_repair_pic)!!
        pics.getChildAt(0)!!.findViewById<View>(R.id.fiv)!!.performClick()
        // The PNG is overwritten with zero bytes, so the upload sends an empty file.
        val empty = photo("empty.png").also { File(it.path).writeBytes(ByteArray(0)) }
        PictureSelectionConfig.listener.onResult(mutableListOf(empty))
        repair.findViewById<View>(R.id.tv_order_btn_submit)!!.performClick()
        // This refusal comes back from the server, so the toast is polled.
        waitUntil("the server's refusal") { toast() == "文件为空" }
        assertFalse(repair.isFinishing)
    }

}
