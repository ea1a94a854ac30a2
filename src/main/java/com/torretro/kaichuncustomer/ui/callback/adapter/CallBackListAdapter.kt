/*
 * Binds each callback record to a list row, showing its creation date and work task title. Only
 * the row at adapter position 0 gets a top margin.
 */
package com.torretro.kaichuncustomer.ui.callback.adapter

import androidx.recyclerview.widget.RecyclerView

import com.torretro.kaichuncustomer.common.adapter.BaseBindingAdapter
import com.torretro.kaichuncustomer.common.adapter.VBViewHolder
import com.torretro.kaichuncustomer.databinding.ItemCallbackBinding
import com.torretro.kaichuncustomer.model.bean.callback.res.CallbackInfo

class CallBackListAdapter : BaseBindingAdapter<ItemCallbackBinding, CallbackInfo>() {


    override fun convert(holder: VBViewHolder<ItemCallbackBinding>, item: CallbackInfo) {
        // Holders are recycled, so other rows reset the margin to 0; otherwise a holder that once
        // showed row 0 would keep its gap.
        if (holder.adapterPosition == 0) {
            val layoutParams =
                holder.vb.conLayoutCallback.layoutParams as RecyclerView.LayoutParams
            layoutParams.topMargin = 20
        } else {
            (holder.vb.conLayoutCallback.layoutParams as RecyclerView.LayoutParams).topMargin = 0
        }

        holder.vb.tvCreateDate.text = item.createDate
        holder.vb.tvOrderTitle.text = item.workTaskTitle

    }

}
