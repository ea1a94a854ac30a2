package com.torretro.kaichuncustomer.ui.complains.newadd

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

import i7.m_2
import i7.g_2

import q6.h_2

import s6.h0_2

/**
 * 新建投诉页面
 */
class AddComplainsActivity : BaseActivity<AddComplainsModel, ActivityAddComplainsBinding>() {
    private var complainsInfoTypeAdapter:ComplainsInfoTypeAdapter?=null
    private var repairPicAdapter: RepairPicAdapter?=null
    /**
     * Stays 0 when the launching intent carries no "workTaskId" extra.
     */
    private var workTaskId:Long=0L

    /**
     * Holds the e() path of each picked media item, the value logged as the compressed path. It is
     * rebuilt on every selection and is what gets uploaded.
     */
    private var picList:MutableList<String> = mutableListOf()
    private var complainsTypeList:MutableList<String> = mutableListOf()

    override fun initImmersionBar() {
        val immersionBar = h_2.l0(this)
        // 状态栏浅色字体
        immersionBar.f0(false)
        immersionBar.K(R.color.white)
        immersionBar.C()
    }

    override fun initClick() {
        v.ivBack.setOnClickListener {
            finish()
        }

        v.tvComplainsBtnSubmit.setOnClickListener {
            // Repeated taps that isFastClick() rejects are dropped, so only one upload starts.
            if (!isFastClick())
                return@setOnClickListener
            // This list is rebuilt from the field typeList on each tap. That field is refilled
            // only by the type item click handler, so it mirrors adapter data after the last
            // toggle.
            complainsTypeList.clear()
            for (i in typeList.indices) {
                if (typeList[i].isSelect)
                    complainsTypeList.add(typeList[i].type.toString())
            }
            // With no type selected, nothing is uploaded and the screen stays open.
            if (complainsTypeList.isEmpty())
            {
                ToastUtil.show("请选择投诉类型")
                return@setOnClickListener
            }

            vm.uploadFiles(complainsTypeList,picList,v.tvComplainsOtherNote.text.toString(),workTaskId)
        }
    }

    override fun initVM() {
        // This local list shadows the field of the same name. Items from complaintType are added
        // here, not to the field.
        val typeList = mutableListOf<ComplainsTypeBean>()
        vm.submitting.h(this) {
            if (it)
                showProgressDialog(R.string.submitting)
            else
                dismissProgressDialog()
        }

        // The screen closes only on a true status. On false it stays open so the user can retry.
        vm.submitStatus.h(this){
            if (it){
                finish()
            }
        }

        vm.complaintType.h(this) {
            for (i in it) {
                val bean = ComplainsTypeBean()
                bean.isSelect = false
                bean.type = i;
                typeList.add(bean)
            }
            // Assumes initAdapter has already run; otherwise the !! throws.
            complainsInfoTypeAdapter!!.setList(typeList)
        }
    }

    override fun initView() {
        initAdapter()
        // Read after the adapters are set up. The id is only needed at submit time.
        workTaskId = intent.getLongExtra("workTaskId",0)
    }

    internal var typeList:MutableList<ComplainsTypeBean> = mutableListOf()

    /**
     * 初始化投诉类型列表adapter
     *
     */
    private fun initAdapter() {
        // Type tags flow in 3 columns of varying width.
        val layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        v.recycleComplainsType.layoutManager = layoutManager
        val complainsInfoTypeAdapter = ComplainsInfoTypeAdapter(true)
        // Toggles isSelect on the bound item and restyles the tapped view in place, without
        // notifying the adapter.
        complainsInfoTypeAdapter.setOnItemClickListener { _, view, position ->
            val textView = view.findViewById<TextView>(R.id.tv_complains_type)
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
            // Snapshot of the adapter items, read by the submit handler.
            typeList.clear()
            typeList.addAll(complainsInfoTypeAdapter.data)
        }
        v.recycleComplainsType.adapter = complainsInfoTypeAdapter
        this.complainsInfoTypeAdapter = complainsInfoTypeAdapter

        v.recycleComplainsPic.layoutManager = GridLayoutManager(this,3)
        val repairPicAdapter = RepairPicAdapter(this,object:RepairPicAdapter.onAddPicClickListener{
            override fun onAddPicClick() {
                pic()
            }
        })

        repairPicAdapter.setOnItemClickListener(object : g_2 {
            override fun onItemClick(view: View?, position: Int) {
                // preview image
                val data = repairPicAdapter.data
                // Preview paths come from z() of each picked item, the value logged as the
                // original. The tapped position indexes into this list.
                val selectMedia = ArrayList<String>()
                // An empty list opens no preview.
                if (data.isNotEmpty()) {
                    for (media in data) {
                        selectMedia.add(media.z())
                    }
                    val preview = c2.a.l()
                    preview.F(this@AddComplainsActivity)
                    preview.J(position)
                    preview.I(selectMedia)
                    preview.G(true)
                    preview.K()
                }
            }
        })

        v.recycleComplainsPic.adapter = repairPicAdapter
        this.repairPicAdapter = repairPicAdapter
    }

    override fun initData() {
        vm.getComplaintType_2()
    }

    /**
     * 选取图片
     *
     */
    private fun pic() {
        val selector = h0_2.a(this).e(b7.a.w())
        selector.d(GlideEngine.createGlideEngine())
        selector.k(true)
        selector.e(4)
        selector.j(false)
        selector.p(-1)
        selector.o(2)
        // Up to 9 images per selection.
        selector.l(9)//最多可以选几张图片
        selector.h(false)
        selector.q(1,1)
        selector.i(true)//是否裁剪
        selector.f(true)//是否需要压缩
        // Passes the current pictures so that they come back preselected. The result therefore
        // replaces, rather than adds to, the existing set.
        selector.n(repairPicAdapter!!.data)
        selector.g(true)
        selector.a(60)
        selector.b(90)
        selector.m(100)
        selector.c(MyResultCallback())
    }


    /**
     * 选取Media
     */
    inner class MyResultCallback : m_2<f7.a> {
        override fun onResult(result: MutableList<f7.a>) {
            for (i in result.indices) {
                val path = result[i]
                LogUtil.i("是否压缩:" + path.F())
                LogUtil.i("压缩:" + path.e())
                LogUtil.i("原图:" + path.z())
                LogUtil.i("绝对路径:" + path.B())
                LogUtil.i("是否裁剪:" + path.G())
                LogUtil.i("裁剪:" + path.l())
                LogUtil.i("是否开启原图:" + path.J())
                LogUtil.i("原图路径:" + path.w())
                LogUtil.i("Android Q 特有Path:" + path.c())
                LogUtil.i("宽高: " + path.D() + "x" + path.n())
                LogUtil.i("Size: " + path.C())
            }
            // The whole result becomes the new picture set.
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
    fun setList(list: MutableList<f7.a>) {
        // Cleared first so removed picks do not linger in the upload list.
        picList.clear()
        for (i in list.indices) {
            picList.add(list[i].e())
        }
        // The adapter and picList are filled from the same list, so their order matches.
        repairPicAdapter!!.setList(list)
        repairPicAdapter!!.notifyDataSetChanged()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears only the field; the adapter data is left as is.
        typeList.clear()
    }
}
