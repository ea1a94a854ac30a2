/*
 * Shows one picture per ResourceInfoVo, loading item.webUri into imgRepair through
 * GlideUtils.loadImageOrder.
 */
package com.torretro.kaichuncustomer.ui.order.adapter

import com.torretro.kaichuncustomer.common.adapter.BaseBindingAdapter
import com.torretro.kaichuncustomer.common.adapter.VBViewHolder
import com.torretro.kaichuncustomer.common.imageloader.GlideUtils
import com.torretro.kaichuncustomer.databinding.RepairPicItemBinding
import com.torretro.kaichuncustomer.model.bean.pic.ResourceInfoVo

class OrderDetailsPicAdapter : BaseBindingAdapter<RepairPicItemBinding, ResourceInfoVo>(){
    override fun convert(holder: VBViewHolder<RepairPicItemBinding>, item: ResourceInfoVo) {
        // A new load is requested on every bind, using the current item's webUri with no check
        // first.
        GlideUtils.loadImageOrder(
            context,
            item.webUri,
            holder.vb.imgRepair
        )
    }
}
