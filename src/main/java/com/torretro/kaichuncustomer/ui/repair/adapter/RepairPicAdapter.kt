/*
 * Shows the picked repair photos followed by an add tile, holding at most nine photos.
 * getItemCount adds one extra position while fewer than nine pictures are held, and
 * getItemViewType treats position == list.size as that add tile, which reports taps to the host
 * through onAddPicClickListener. Picture tiles load the compressed path when one exists, delete
 * themselves through the delete icon, and forward taps to the optional item click listener.
 * setList keeps the caller's list object itself, so the host and the adapter share the same list
 * and its removals.
 */
package com.torretro.kaichuncustomer.ui.repair.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torretro.kaichuncustomer.R
import com.torretro.kaichuncustomer.common.imageloader.GlideUtils
import com.torretro.kaichuncustomer.databinding.ItemRepairPicBinding
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnItemClickListener

class RepairPicAdapter(private val context: Context,private val mOnAddPicClickListener: onAddPicClickListener) :
    RecyclerView.Adapter<RepairPicAdapter.ViewHolder>() {
    // 选择照片的回调监听
    interface onAddPicClickListener {
        fun onAddPicClick()
    }

    private var mItemClickListener: OnItemClickListener? = null
    private var list: MutableList<LocalMedia> = ArrayList()
    /**
     * TYPE_CAMERA marks the add tile, not a photo taken with the camera.
     */
    private val TYPE_CAMERA = 1
    private val TYPE_PICTURE = 2

    /**
     * 创建ViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemRepairPicBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * 设置值
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (getItemViewType(holder.layoutPosition) == TYPE_CAMERA) {
            holder.binding.fiv.setImageResource(R.mipmap.icon_pic_add)
            holder.binding.fiv.setOnClickListener { mOnAddPicClickListener.onAddPicClick() }
            holder.binding.ivDel.visibility = View.INVISIBLE
        } else {
            holder.binding.ivDel.visibility = View.VISIBLE
            holder.binding.ivDel.setOnClickListener {
                // The click lambda captured position when the row was bound. For example, with 3
                // pictures, deleting position 1 leaves 2, and the range change that follows
                // rebinds position 1 onward so each row's lambda gets its new index.
                if (position != -1 && list.size > position) {
                    list.removeAt(position)
                    notifyItemRemoved(position)
                    // Nine pictures had no add tile; with eight it comes back at the end.
                    if (list.size == 8) notifyItemInserted(list.size)
                    notifyItemRangeChanged(position, list.size)
                }
            }
            //自定义的加载图片工具类
            val localMedia = list[position]
            // 压缩的路径
            val path: String = if (localMedia.isCompressed) {
                localMedia.compressPath
            } else {
                localMedia.path
            }
            GlideUtils.loadImageOrder(context, path, holder.binding.fiv)
            // Rows bound before setOnItemClickListener is called get no click handler until they
            // are bound again.
            if (mItemClickListener != null) {
                holder.itemView.setOnClickListener { v ->
                    val adapterPosition = holder.adapterPosition
                    mItemClickListener!!.onItemClick(v, adapterPosition)
                }
            }
        }
    }

    /**
     * 是否显示添加按钮
     *
     */
    private fun isShowAddItem(position: Int): Boolean {
        // 如果图片的数量的显示item 多一个
        return position == list.size
    }

    /**
     * 获取item数量
     */
    override fun getItemCount(): Int {
        // For example, 4 pictures give 5 items with the add tile last, while 9 pictures give
        // exactly 9 items and no add tile.
        return if (list.size < 9) list.size + 1 else list.size
    }
    /**
     * 显示不同类型的item
     */
    override fun getItemViewType(position: Int): Int {
        return if (isShowAddItem(position)) {
            TYPE_CAMERA
        } else {
            TYPE_PICTURE
        }
    }

    fun setList(list: MutableList<LocalMedia>) {
        this.list = list
    }

    fun getData(): List<LocalMedia> {
        // list is declared non-null, so the fallback list is never created.
        return list ?:  ArrayList()
    }

    class ViewHolder(val binding: ItemRepairPicBinding) :
        RecyclerView.ViewHolder(binding.root)

    fun setOnItemClickListener(l: OnItemClickListener?) {
        mItemClickListener = l
    }
}
