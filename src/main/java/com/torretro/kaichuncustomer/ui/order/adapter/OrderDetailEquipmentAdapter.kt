/*
 * Binds each EquipmentSaveVo into a repair-info row showing the equipment name, location and
 * category, plus a remark block that appears only when a remark exists.
 */
package com.torretro.kaichuncustomer.ui.order.adapter

import android.view.View
import com.torretro.kaichuncustomer.R
import com.torretro.kaichuncustomer.common.adapter.BaseBindingAdapter
import com.torretro.kaichuncustomer.common.adapter.VBViewHolder
import com.torretro.kaichuncustomer.databinding.ItemOrderRepairInfoBinding
import com.torretro.kaichuncustomer.model.bean.order.res.EquipmentSaveVo

class OrderDetailEquipmentAdapter : BaseBindingAdapter<ItemOrderRepairInfoBinding, EquipmentSaveVo>(){
    init {
        // Registers tv_equipment_name for the adapter's child-click handling, so taps on the name
        // are reported as child clicks.
        addChildClickViewIds(R.id.tv_equipment_name)
    }
    override fun convert(holder: VBViewHolder<ItemOrderRepairInfoBinding>, item: EquipmentSaveVo) {
        holder.vb.tvEquipmentName.text = item.equipmentName
        holder.vb.tvEquipmentSite.text = item.fullLocationName
        holder.vb.tvEquipmentType.text = item.equipmentCategory
        val equipmentRemark = item.equipmentRemark
        // Both branches set visibility, so a recycled row never keeps a stale remark block. GONE
        // also gives up the block's space.
        if (equipmentRemark.isNullOrEmpty()) {
            holder.vb.llEquipmentDescription.visibility = View.GONE
        } else {
            holder.vb.llEquipmentDescription.visibility = View.VISIBLE
            holder.vb.tvEquipmentDescription.text = item.equipmentRemark
        }
    }
}
