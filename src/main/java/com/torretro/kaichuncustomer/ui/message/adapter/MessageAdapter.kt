/*
 * Binds each message entry to a list row by copying its title and content into the row's two text
 * views, while the base adapter supplies the holder and its binding.
 */
package com.torretro.kaichuncustomer.ui.message.adapter

import com.torretro.kaichuncustomer.common.adapter.BaseBindingAdapter
import com.torretro.kaichuncustomer.common.adapter.VBViewHolder
import com.torretro.kaichuncustomer.databinding.HomeMessageItemBinding
import com.torretro.kaichuncustomer.model.bean.message.res.MessageList

class MessageAdapter : BaseBindingAdapter<HomeMessageItemBinding, MessageList>() {
    override fun convert(holder: VBViewHolder<HomeMessageItemBinding>, item: MessageList) {
        holder.vb.apply {
            tvGTitle.text = item.messageTitle
            tvGContent.text = item.messageContent
        }
    }

}
