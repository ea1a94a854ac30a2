/*
 * Shows the complaint info for one work task. It fills in the status, the complaint types in a
 * three-column staggered grid, an optional note, pictures in a three-column grid that open a
 * full-screen preview, and an optional processing result. initView creates both adapters, initData
 * asks the view model to load by workTaskId, and initVM observes the result and fills the views.
 * The observer dereferences the adapters with !!, so they must already exist when data arrives.
 * Any section whose data is null or empty is hidden.
 */
package com.torretro.kaichuncustomer.ui.complains.details.fragment

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.torretro.kaichuncustomer.base.BaseFragment
import com.torretro.kaichuncustomer.databinding.FragmentComplainsInfoBinding
import com.torretro.kaichuncustomer.model.bean.complains.ComplainsTypeBean
import com.torretro.kaichuncustomer.model.bean.complains.res.ComplainsInfoRes
import com.torretro.kaichuncustomer.model.bean.pic.ResourceInfoVo
import com.torretro.kaichuncustomer.ui.complains.details.fragment.adapter.ComplainsInfoTypeAdapter
import com.torretro.kaichuncustomer.ui.complains.details.fragment.adapter.ComplainsPicAdapter

import cc.shinichi.library.ImagePreview

import com.chad.library.adapter.base.listener.OnItemClickListener

import androidx.lifecycle.Observer

import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * The id is kept in the arguments, so a fragment recreated by the system gets it back.
 */
class ComplainsInfoFragment :
    BaseFragment<ComplainsInfoModel, FragmentComplainsInfoBinding>() {
    /**
     * This is read from the arguments on every access. requireArguments throws if the fragment was
     * built without newInstance, and getLong gives 0 if the key is missing.
     */
    private val workTaskId: Long get() = requireArguments().getLong("id")
    private var complainsInfoTypeAdapter: ComplainsInfoTypeAdapter? = null
    private var complainsPicAdapter: ComplainsPicAdapter? = null

    override fun initView() {
        initAdapter()

    }

    private fun initAdapter() {
        with(v.recycleComplainsType) {
            layoutManager = StaggeredGridLayoutManager(3, RecyclerView.VERTICAL)
            complainsInfoTypeAdapter = ComplainsInfoTypeAdapter(false)
            adapter = complainsInfoTypeAdapter
        }

        with(v.recycleComplainsPic) {
            layoutManager = GridLayoutManager(this@ComplainsInfoFragment.context, 3)
            complainsPicAdapter = ComplainsPicAdapter()
            adapter = complainsPicAdapter

            // Opens a full-screen preview of the tapped picture
            complainsPicAdapter?.setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    // URLs are collected from every picture in the adapter, so the preview can
                    // swipe through the whole set, starting at the tapped index. For example,
                    // tapping the third of five pictures opens index 2 of a five-URL list.
                    var data: MutableList<ResourceInfoVo>? = complainsPicAdapter?.data
                    var urls: ArrayList<String> = arrayListOf()
                    // With no pictures, a tap does nothing.
                    if (data != null && data.isNotEmpty()) {
                        for (bean in data) {
                            urls.add(bean.webUri)
                        }
                        ImagePreview.getInstance().apply {
                            setContext(this@ComplainsInfoFragment.mContext)
                            setIndex(position)
                            setImageList(urls)
                            setEnableDragClose(true)
                            start()
                        }
                    }
                }
            })
        }
    }

    override fun initData() {
        vm.getComplaint(workTaskId)
    }

    override fun initClick() {
    }

    override fun initVM() {
        val typeList = mutableListOf<ComplainsTypeBean>()
        // Tied to viewLifecycleOwner, so updates stop once the fragment's view is destroyed.
        vm.complainsInfoRes.observe(viewLifecycleOwner, Observer<ComplainsInfoRes> { res ->
            res?.apply {
                v.tvComplainsDealStatus.text = this.complaintStatus
                // Each type string is wrapped in a bean marked not selected before it is handed to
                // the type grid.
                for (type in this.complaintTypeList) {
                    var bean = ComplainsTypeBean()
                    bean.isSelect = false
                    bean.type = type
                    typeList.add(bean)
                }
                complainsInfoTypeAdapter!!.setList(typeList)

                if (this.complaintDesc.isNullOrEmpty()) {
                    v.llOtherBz.visibility = View.GONE
                } else {
                    v.llOtherBz.visibility = View.VISIBLE
                    v.tvComplainsOtherNote.text = this.complaintDesc
                }

                // The picture section is shown only when the list is non-null and has at least one
                // entry.
                if (null == this.resourceInfoVo || this.resourceInfoVo.isNullOrEmpty()) {
                    v.llComplainsPic.visibility = View.GONE
                } else {
                    v.llComplainsPic.visibility = View.VISIBLE
                    complainsPicAdapter!!.setList(this.resourceInfoVo)
                }

                // As with the note, a null or empty result hides the whole result section.
                if (this.complaintProcessResult.isNullOrEmpty()) {
                    v.llDealResult.visibility = View.GONE
                } else {
                    v.llDealResult.visibility = View.VISIBLE
                    v.tvComplainsDealResult.text = this.complaintProcessResult
                }
            }
        })

    }

    companion object {
        /**
         * The id is stored under "id", the same key workTaskId reads back.
         */
        fun newInstance(id: Long) = ComplainsInfoFragment().apply { arguments = Bundle().apply { putLong("id", id) } }
    }
}
