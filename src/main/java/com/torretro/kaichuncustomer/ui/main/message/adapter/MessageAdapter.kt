/*
 * Binds each MessageList row into an ItemTransportBinding, filling date, title and content text,
 * showing a red dot for unread items and hiding the divider on the last row.
 */
package com.torretro.kaichuncustomer.ui.main.message.adapter

import android.view.View

import com.torretro.kaichuncustomer.common.adapter.BaseBindingAdapter
import com.torretro.kaichuncustomer.common.adapter.VBViewHolder
import com.torretro.kaichuncustomer.databinding.ItemTransportBinding
import com.torretro.kaichuncustomer.model.bean.message.res.MessageList

class MessageAdapter : BaseBindingAdapter<ItemTransportBinding, MessageList>() {

    override fun convert(holder: VBViewHolder<ItemTransportBinding>, item: MessageList) {
        holder.vb.tvTimeTip.text = item.createDate
        holder.vb.tvDescribe.text = item.messageTitle
        holder.vb.tvTime.text = item.messageContent
        //是否已读（0：未读  1已读）
        if (item.readStatus==0){
            // Only readStatus 0 shows the dot. Both branches set visibility because view holders
            // are reused.
            holder.vb.tvRedPoint.visibility=View.VISIBLE
        }else{
            holder.vb.tvRedPoint.visibility=View.GONE
        }
        //最后一个不显示下面的线
        if (holder.adapterPosition==data.size-1){
            // adapterPosition is compared with the last index: with 5 items, only position 4 hides
            // the divider.
            holder.vb.tvLine.visibility=View.GONE
        }else{
            holder.vb.tvLine.visibility=View.VISIBLE
        }

    }

}
