/*
 * Screen for filing a new complaint: it loads complaint types through AddComplainsModel into a
 * three-column chip grid, lets the user toggle types and pick up to nine cropped, compressed
 * images, then submits types, pictures, note and workTaskId together. Type selection lives in each
 * ComplainsTypeBean's isSelect flag, which is copied into the typeList field on every chip tap and
 * read by the submit handler. Picked media live in repairPicAdapter's data, which the picker both
 * seeds from and replaces. The view model's submitting, submitStatus and complaintType LiveData
 * drive the progress dialog, closing the screen and filling the chips.
 */
package com.torretro.kaichuncustomer.ui.complains.newadd

import android.content.pm.ActivityInfo
import android.graphics.Typeface
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.torretro.kaichuncustomer.R
import com.torretro.kaichuncustomer.base.BaseActivity
import com.torretro.kaichuncustomer.common.imageloader.GlideEngine
import com.torretro.kaichuncustomer.databinding.ActivityAddComplainsBinding
import com.torretro.kaichuncustomer.model.bean.complains.ComplainsTypeBean
import com.torretro.kaichuncustomer.ui.complains.details.fragment.adapter.ComplainsInfoTypeAdapter
import com.torretro.kaichuncustomer.ui.repair.adapter.RepairPicAdapter
import com.torretro.kaichuncustomer.utils.LogUtil
import com.torretro.kaichuncustomer.utils.ToastUtil
import com.torretro.kaichuncustomer.utils.isFastClick

import cc.shinichi.library.ImagePreview

import com.gyf.immersionbar.ImmersionBar

import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnItemClickListener
import com.luck.picture.lib.listener.OnResultCallbackListener

/**
 * 新建投诉页面
 */
class AddComplainsActivity : BaseActivity<AddComplainsModel, ActivityAddComplainsBinding>() {
    private var complainsInfoTypeAdapter:ComplainsInfoTypeAdapter?=null
    private var repairPicAdapter: RepairPicAdapter?=null
    /**
     * Read from the intent in initView; stays 0 when the extra is absent and is passed unchanged
     * to uploadFiles.
     */
    private var workTaskId:Long=0L

    /**
     * Holds the compressPath of each picked media item, the value logged as the compressed path. It is
     * rebuilt on every selection; the upload takes the adapter's pictures, so a deleted one is not sent.
     */
    private var picList:MutableList<String> = mutableListOf()
    /**
     * Cleared and rebuilt on every submit tap, so earlier taps leave no duplicate type strings.
     */
    private var complainsTypeList:MutableList<String> = mutableListOf()

    override fun initImmersionBar() {
        val immersionBar = ImmersionBar.with(this)
        // 状态栏浅色字体
        immersionBar.statusBarDarkFont(false)
        immersionBar.navigationBarColor(R.color.white)
        immersionBar.init()
    }

    override fun initClick() {
        v.ivBack.setOnClickListener {
            finish()
        }

        v.tvComplainsBtnSubmit.setOnClickListener {
            // Taps are dropped whenever isFastClick() returns false.
            if (!isFastClick())
                return@setOnClickListener
            complainsTypeList.clear()
            // Reads the typeList field, which only the chip click handler fills, so if no chip was
            // ever tapped the list is empty and the toast shows.
            for (i in typeList.indices) {
                if (typeList[i].isSelect)
                    complainsTypeList.add(typeList[i].type.toString())
            }
            if (complainsTypeList.isEmpty())
            {
                ToastUtil.show("请选择投诉类型")
                return@setOnClickListener
            }

            // Sends each picture's compressPath taken from the adapter, not from picList; the !!
            // needs initAdapter to have run first.
            vm.uploadFiles(complainsTypeList,repairPicAdapter!!.getData().map { it.compressPath },v.tvComplainsOtherNote.text.toString(),workTaskId)
        }
    }

    override fun initVM() {
        // This local list, not the typeList field, collects the loaded types and is handed to the
        // adapter; each emission appends to it.
        val typeList = mutableListOf<ComplainsTypeBean>()
        // true shows the submitting dialog, false dismisses it.
        vm.submitting.observe(this) {
            if (it)
                showProgressDialog(R.string.submitting)
            else
                dismissProgressDialog()
        }

        // Only a true status closes the screen; false leaves the form open.
        vm.submitStatus.observe(this){
            if (it){
                finish()
            }
        }

        vm.complaintType.observe(this) {
            for (type in it) {
                val bean = ComplainsTypeBean()
                bean.isSelect = false
                bean.type = type;
                typeList.add(bean)
            }
            // The !! requires initAdapter to have set complainsInfoTypeAdapter before the first
            // emission arrives.
            complainsInfoTypeAdapter!!.setList(typeList)
        }
    }

    override fun initView() {
        initAdapter()
        // getLongExtra falls back to 0 when the intent carries no workTaskId.
        workTaskId = intent.getLongExtra("workTaskId",0)
    }

    /**
     * Mirror of the chip adapter's data, refreshed after every toggle and emptied in onDestroy.
     */
    internal var typeList:MutableList<ComplainsTypeBean> = mutableListOf()

    /**
     * 初始化投诉类型列表adapter
     *
     */
    private fun initAdapter() {
        // Three vertical spans for the type chips.
        val layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        v.recycleComplainsType.layoutManager = layoutManager
        // Passing true makes convert paint every chip unselected on bind; the click handler below
        // paints selection straight onto the tapped view.
        val complainsInfoTypeAdapter = ComplainsInfoTypeAdapter(true)
        complainsInfoTypeAdapter.setOnItemClickListener { _, view, position ->
            val textView = view.findViewById<TextView>(R.id.tv_complains_type)!!
            // Flips isSelect and restyles only the tapped TextView without notifying the adapter.
            // The selected look uses color_0B6, item_complains_type_bg and bold; the unselected
            // one matches what convert sets.
            if (complainsInfoTypeAdapter.data[position].isSelect)
            {
                complainsInfoTypeAdapter.data[position].isSelect = false
                textView.setTextColor(this@AddComplainsActivity.resources.getColor(R.color.color_6E7))
                textView.setBackgroundResource(R.drawable.item_complains_type_bg_un)
                textView.typeface = Typeface.DEFAULT
            }else{
                complainsInfoTypeAdapter.data[position].isSelect = true
                textView.setTextColor(this@AddComplainsActivity.resources.getColor(R.color.color_0B6))
                textView.setBackgroundResource(R.drawable.item_complains_type_bg)
                textView.typeface = Typeface.DEFAULT_BOLD
            }
            // Copies the whole adapter list, so typeList holds every bean with its current flag,
            // e.g. tapping positions 0 and 2 of five chips leaves five beans, two with isSelect
            // true.
            typeList.clear()
            typeList.addAll(complainsInfoTypeAdapter.data)
        }
        v.recycleComplainsType.adapter = complainsInfoTypeAdapter
        this.complainsInfoTypeAdapter = complainsInfoTypeAdapter

        v.recycleComplainsPic.layoutManager = GridLayoutManager(this,3)
        // The adapter's add-picture slot calls back into pic().
        val repairPicAdapter = RepairPicAdapter(this,object:RepairPicAdapter.onAddPicClickListener{
            override fun onAddPicClick() {
                pic()
            }
        })

        repairPicAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(view: View?, position: Int) {
                // preview image
                val data = repairPicAdapter.getData()
                // Preview paths come from the path of each picked item, the value logged as the
                // original. The tapped position indexes into this list.
                val selectMedia = ArrayList<String>()
                // With no pictures there is nothing to preview, so the tap does nothing.
                if (data.isNotEmpty()) {
                    for (media in data) {
                        selectMedia.add(media.path)
                    }
                    val preview = ImagePreview.getInstance()
                    preview.setContext(this@AddComplainsActivity)
                    preview.setIndex(position)
                    preview.setImageList(selectMedia)
                    preview.setEnableDragClose(true)
                    preview.start()
                }
            }
        })

        v.recycleComplainsPic.adapter = repairPicAdapter
        this.repairPicAdapter = repairPicAdapter
    }

    override fun initData() {
        // Starts the type load whose result arrives through vm.complaintType.
        vm.getComplaintType()
    }

    /**
     * 选取图片
     *
     */
    private fun pic() {
        // Images only, with multiple selection set below.
        val selector = PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
        selector.imageEngine(GlideEngine.createGlideEngine())
        selector.isWeChatStyle(true)
        selector.imageSpanCount(4)
        selector.isReturnEmpty(false)
        selector.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
        selector.selectionMode(PictureConfig.MULTIPLE)
        selector.maxSelectNum(9)//最多可以选几张图片
        selector.isEditorImage(false)
        // With cropping enabled, the 1:1 ratio yields square crops.
        selector.withAspectRatio(1,1)
        selector.isEnableCrop(true)//是否裁剪
        selector.isCompress(true)//是否需要压缩
        // Seeds the picker with the pictures already in the adapter so they open as selected; the
        // returned list then replaces them in setList instead of being appended.
        selector.selectionData(repairPicAdapter!!.getData())
        selector.isDragFrame(true)
        selector.compressQuality(60)
        selector.cutOutQuality(90)
        selector.minimumCompressSize(100)
        // Results arrive in MyResultCallback; cancelling keeps the current pictures because
        // onCancel only logs.
        selector.forResult(MyResultCallback())
    }


    /**
     * 选取Media
     */
    inner class MyResultCallback : OnResultCallbackListener<LocalMedia> {
        /**
         * Logs each item's flags, paths, dimensions and size, then hands the whole result to
         * setList.
         */
        override fun onResult(result: MutableList<LocalMedia>) {
            for (i in result.indices) {
                val media = result[i]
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

        override fun onCancel() {
            LogUtil.i("PictureSelector Cancel")
        }
    }

    /**
     * 设置图片集合
     *
     * @param list
     */
    fun setList(list: MutableList<LocalMedia>) {
        // Cleared first so removed picks do not linger in the list.
        picList.clear()
        for (i in list.indices) {
            picList.add(list[i].compressPath)
        }
        // The adapter takes the picker's list as its data; notifyDataSetChanged redraws the
        // picture grid.
        repairPicAdapter!!.setList(list)
        repairPicAdapter!!.notifyDataSetChanged()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Empties the typeList field once the screen is destroyed.
        typeList.clear()
    }
}
