package com.torretro.kaichuncustomer.ui.complains.adapter

import androidx.recyclerview.widget.RecyclerView

import com.torretro.kaichuncustomer.R
import com.torretro.kaichuncustomer.common.adapter.BaseBindingAdapter
import com.torretro.kaichuncustomer.common.adapter.VBViewHolder
import com.torretro.kaichuncustomer.databinding.ItemOrderBinding
import com.torretro.kaichuncustomer.model.bean.complains.res.ComplaintListVo

class ComplainsListAdapter : BaseBindingAdapter<ItemOrderBinding, ComplaintListVo>() {
    override fun convert(holder: VBViewHolder<ItemOrderBinding>, item: ComplaintListVo) {
        // Only the first row gets a 20px top margin, as a gap above the list. Other rows reset it,
        // so a recycled first-row holder does not carry the margin to a later position.
        if (holder.adapterPosition == 0) {
            val layoutParams = holder.vb.consLayoutOrder.layoutParams
            (layoutParams as RecyclerView.LayoutParams).topMargin = 20
        } else {
            (holder.vb.consLayoutOrder.layoutParams as RecyclerView.LayoutParams).topMargin = 0
        }
        holder.vb.tvCreateDate.text = item.createDate
        holder.vb.tvOrderTitle.text = item.orderTitle
        // Status "0" shows the to-audit tag and "1" the checked tag. Any other value leaves the
        // image unchanged, which may show a recycled row's tag.
        when (item.complaintStatus) {
            "0" -> {
                holder.vb.imgComplainsTag.setImageResource(R.mipmap.icon_to_audit)
            }
            "1" -> {
                holder.vb.imgComplainsTag.setImageResource(R.mipmap.icon_checked)
            }
        }
    }
}
