/*
 * Collects a repair request from gallery pictures, equipment items added from the scanning screen
 * and a fault description, and hands them to RepairModel for upload. Picture picks flow through
 * MyResultCallback into setList, which replaces the grid's contents each time. Equipment arrives
 * as ORDER_ADD_EQUIPMENT events in handleEvent and is removed with each row's delete button.
 * Submitting requires a non-empty description. RepairModel's LiveData then drives the progress
 * dialog and closes the screen when submitStatus becomes true.
 */
package com.torretro.kaichuncustomer.ui.repair

import android.content.pm.ActivityInfo
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.torretro.kaichuncustomer.R
import com.torretro.kaichuncustomer.base.BaseActivity
import com.torretro.kaichuncustomer.common.imageloader.GlideEngine
import com.torretro.kaichuncustomer.databinding.ActivityRepairBinding
import com.torretro.kaichuncustomer.event.EventCode
import com.torretro.kaichuncustomer.event.EventMessage
import com.torretro.kaichuncustomer.model.bean.equipment.req.EquipmentVo
import com.torretro.kaichuncustomer.ui.repair.adapter.RepairEquipmentAdapter
import com.torretro.kaichuncustomer.ui.repair.adapter.RepairPicAdapter
import com.torretro.kaichuncustomer.ui.repair.scanequipment.ScanEquipmentActivity
import com.torretro.kaichuncustomer.utils.ActivityHelper
import com.torretro.kaichuncustomer.utils.LogUtil
import com.torretro.kaichuncustomer.utils.MMkvUtils
import com.torretro.kaichuncustomer.utils.ToastUtil
import com.torretro.kaichuncustomer.utils.isFastClick
import cc.shinichi.library.ImagePreview
import com.blankj.utilcode.util.GsonUtils
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener

class RepairActivity : BaseActivity<RepairModel, ActivityRepairBinding>() {

    /**
     * Assigned in initAdapter, called from initView; the !! accesses in pic, setList and submit
     * assume that has already run.
     */
    private var repairPicAdapter: RepairPicAdapter? = null
    private var repairEquipmentAdapter: RepairEquipmentAdapter? = null

    /**
     * Compressed paths of the pictures from the latest picker result, rebuilt in setList.
     */
    private var picList = mutableListOf<String>()

    /**
     * Equipment sent on submit; after any deletion it becomes the adapter's own data list, so
     * later additions and the adapter share one list.
     */
    var repairEquipmentList = mutableListOf<EquipmentVo>()

    override fun initView() {
        initAdapter()
    }

    private fun initAdapter() {
        //报修图片
        v.recycleRepairPic.layoutManager = GridLayoutManager(this, 3)
        // The adapter's add-picture callback opens the gallery picker through pic().
        val repairPicAdapter = RepairPicAdapter(this@RepairActivity, object : RepairPicAdapter.onAddPicClickListener {
            override fun onAddPicClick() {
                pic()
            }
        })
        // Tapping a picture previews every grid picture by its original path, starting at the
        // tapped index; with an empty grid nothing opens.
        repairPicAdapter.setOnItemClickListener { _, position ->
            val data = repairPicAdapter.getData()
            val images = mutableListOf<String>()
            if (data.isNotEmpty()) {
                for (localMedia in data) {
                    images.add(localMedia.path)
                }
                ImagePreview.getInstance().setContext(this@RepairActivity).setIndex(position).setImageList(images).setEnableDragClose(true).start()
            }
        }
        v.recycleRepairPic.adapter = repairPicAdapter
        this@RepairActivity.repairPicAdapter = repairPicAdapter
        //报修设备
        val repairEquipmentAdapter = RepairEquipmentAdapter()
        repairEquipmentAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.img_delete_equipment -> {
                    repairEquipmentAdapter.removeAt(position)
                    repairEquipmentAdapter.notifyItemRemoved(position)
                    // Rebinds rows from the removed index to the end, so the positions later
                    // delete clicks report match the shortened list.
                    repairEquipmentAdapter.notifyItemRangeChanged(
                        position,
                        repairEquipmentAdapter.data.size
                    )
                    repairEquipmentList = repairEquipmentAdapter.data
                }
            }
        }
        v.recycleRepairList.adapter = repairEquipmentAdapter
        this@RepairActivity.repairEquipmentAdapter = repairEquipmentAdapter
    }

    override fun initData() {
        // Initiator name and phone number are read from the stored user info.
        v.tvInitiator.text = MMkvUtils.getUserInfo("customerName")
        v.tvPhoneNum.text = MMkvUtils.getUserInfo("customerPhone")
    }

    override fun initClick() {
        v.imgAddRepair.setOnClickListener {
            // Opens the scanner without passing any equipment; this button hides once the list has
            // items.
            ActivityHelper.startActivity(ScanEquipmentActivity::class.java)
        }
        v.llImgAddRepair.setOnClickListener {
            // Passes the current list as JSON under ORDER_ADD_EQUIPMENT, so the scanner receives
            // the equipment already chosen.
            ActivityHelper.startActivity(
                ScanEquipmentActivity::class.java,
                mapOf("ORDER_ADD_EQUIPMENT" to GsonUtils.toJson(repairEquipmentList))
            )
        }
        v.ivBack.setOnClickListener {
            finish()
        }
        v.tvOrderBtnSubmit.setOnClickListener {
            // Goes on only when isFastClick() returns true, then refuses an empty description with
            // a toast before anything is sent.
            if (!isFastClick()) return@setOnClickListener
            if (v.edtDescribe.text!!.isEmpty()) {
                ToastUtil.show("请输入故障描述！")
                return@setOnClickListener
            }
            // Submits the paths of the pictures still in the grid (after any deletions), the
            // description and the equipment list together.
            vm.uploadFiles(repairPicAdapter!!.getData().map { it.compressPath }, v.edtDescribe.text.toString(), repairEquipmentList)
        }
    }

    override fun initVM() {
        // While submitting is true the progress dialog shows, and it is dismissed when it turns
        // false.
        vm.submitting.observe(this) {
            if (it) {
                showProgressDialog(R.string.submitting)
            } else {
                dismissProgressDialog()
            }
        }
        // A true submitStatus closes the screen; false keeps it open so the user can retry.
        vm.submitStatus.observe(this) {
            if (it) {
                finish()
            }
        }
    }

    private fun pic() {
        // Multi-selects up to 9 images, cropped square and compressed at quality 60 (files under
        // 100 are left alone). selectionData preselects the grid's current pictures, so the
        // result, which replaces the grid, can keep them. Compression being on is what fills the
        // compressPath values used on submit.
        PictureSelector.create(this@RepairActivity)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createGlideEngine())
            .isWeChatStyle(true)
            .imageSpanCount(4)
            .isReturnEmpty(false)
            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
            .selectionMode(PictureConfig.MULTIPLE)
            .maxSelectNum(9)
            .isEditorImage(false)
            .withAspectRatio(1, 1)
            .isEnableCrop(true)
            .isCompress(true)
            .selectionData(repairPicAdapter!!.getData())
            .isDragFrame(true)
            .compressQuality(60)
            .cutOutQuality(90)
            .minimumCompressSize(100)
            .forResult(MyResultCallback())
    }

    fun setList(list: MutableList<LocalMedia>) {
        // Cleared and rebuilt on every result, so picList matches the pictures of the last result.
        picList.clear()
        for (media in list) {
            picList.add(media.compressPath)
        }
        // Replaces the grid's items with the whole result rather than appending to them.
        repairPicAdapter!!.setList(list)
        repairPicAdapter!!.notifyDataSetChanged()
    }

    override fun handleEvent(msg: EventMessage) {
        when (msg.code) {
            EventCode.ORDER_ADD_EQUIPMENT -> {
                // msg.msg carries one EquipmentVo as JSON. It is appended, and the whole list is
                // set on the adapter again.
                val equipmentInfo = GsonUtils.fromJson(msg.msg, EquipmentVo::class.java)
                repairEquipmentList.add(equipmentInfo)
                repairEquipmentAdapter!!.setList(repairEquipmentList)
                // Once there is equipment, the large add button hides, and the list and the
                // smaller add row become visible.
                if (repairEquipmentList.size > 0) {
                    v.imgAddRepair.visibility = View.GONE
                    v.llImgAddRepair.visibility = View.VISIBLE
                    v.recycleRepairList.visibility = View.VISIBLE
                }
            }
            else -> {}
        }
    }

    /**
     * 自定义 结果返回
     */
    inner class MyResultCallback : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: MutableList<LocalMedia>) {

            // Logs each picked item's compression, crop and path details and its size before the
            // grid is updated.
            for (media in result) {
                LogUtil.i("是否压缩:" + media.isCompressed)
                LogUtil.i("压缩:" + media.compressPath)
                LogUtil.i("原图:" + media.path)
                LogUtil.i("绝对路径:" + media.realPath)
                LogUtil.i("是否裁剪:" + media.isCut)
                LogUtil.i("裁剪:" + media.cutPath)
                LogUtil.i("是否开启原图:" + media.isOriginal)
                LogUtil.i("原图路径:" + media.originalPath)
                LogUtil.i("Android Q 特有Path:" + media.androidQToPath)
                LogUtil.i("宽高: " + media.width + "x" + media.height)
                LogUtil.i("Size: " + media.size)

            }
            setList(result)

        }

        /**
         * Cancelling only logs, leaving the grid and picList unchanged.
         */
        override fun onCancel() {
            LogUtil.i("PictureSelector Cancel")
        }
    }

    override fun initImmersionBar() {
        // Light status bar text with a white navigation bar.
        ImmersionBar.with(this).statusBarDarkFont(false).navigationBarColor(R.color.white).init()
    }
}
