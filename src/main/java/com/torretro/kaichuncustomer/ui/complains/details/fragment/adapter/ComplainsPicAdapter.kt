/*
 * Binds each picture row by handing the item's webUri and the row's imgRepair view to
 * GlideUtils.loadImageOrder; no click or selection logic lives here.
 */
package com.torretro.kaichuncustomer.ui.complains.details.fragment.adapter

import com.torretro.kaichuncustomer.common.adapter.BaseBindingAdapter
import com.torretro.kaichuncustomer.common.adapter.VBViewHolder
import com.torretro.kaichuncustomer.common.imageloader.GlideUtils
import com.torretro.kaichuncustomer.databinding.RepairPicItemBinding
import com.torretro.kaichuncustomer.model.bean.pic.ResourceInfoVo

class ComplainsPicAdapter : BaseBindingAdapter<RepairPicItemBinding, ResourceInfoVo>() {
    override fun convert(holder: VBViewHolder<RepairPicItemBinding>, item: ResourceInfoVo) {
        GlideUtils.loadImageOrder(context,item.webUri,holder.vb.imgRepair)
    }
}
