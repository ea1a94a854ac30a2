/*
 * Binds one complaint-type chip by showing the item's type text, and optionally repaints it with
 * the unselected look.
 */
package com.torretro.kaichuncustomer.ui.complains.details.fragment.adapter

import android.graphics.Typeface
import android.widget.TextView

import com.torretro.kaichuncustomer.R
import com.torretro.kaichuncustomer.common.adapter.BaseBindingAdapter
import com.torretro.kaichuncustomer.common.adapter.VBViewHolder
import com.torretro.kaichuncustomer.databinding.ItemComplainsTypeBinding
import com.torretro.kaichuncustomer.model.bean.complains.ComplainsTypeBean

class ComplainsInfoTypeAdapter constructor(private val isSubmit:Boolean) :
    BaseBindingAdapter<ItemComplainsTypeBinding, ComplainsTypeBean>() {
    override fun convert(holder: VBViewHolder<ItemComplainsTypeBinding>, item: ComplainsTypeBean) {
        holder.vb.tvComplainsType.text = item.type
        // When isSubmit is false, nothing is restyled and the layout's own look stays.
        // AddComplainsActivity passes true and then repaints chips itself on tap.
        if (isSubmit)
        {
            holder.vb.tvComplainsType.setBackgroundResource(R.drawable.item_complains_type_bg_un)
            holder.vb.tvComplainsType.setTextColor(context.resources.getColor(R.color.color_6E7))
            holder.vb.tvComplainsType.typeface = Typeface.DEFAULT
        }
    }
}
