/*
 * Binds each selected EquipmentVo to a repair row showing its name, location and category. Taps on
 * the delete icon and on the name are registered as child clicks, so they reach whatever child
 * click listener the host screen sets.
 */
package com.torretro.kaichuncustomer.ui.repair.adapter

import android.view.View
import com.torretro.kaichuncustomer.R
import com.torretro.kaichuncustomer.common.adapter.BaseBindingAdapter
import com.torretro.kaichuncustomer.common.adapter.VBViewHolder
import com.torretro.kaichuncustomer.databinding.ItemRepairEquipmentBinding
import com.torretro.kaichuncustomer.model.bean.equipment.req.EquipmentVo

class RepairEquipmentAdapter :
    BaseBindingAdapter<ItemRepairEquipmentBinding, EquipmentVo>() {
    init {
        addChildClickViewIds(R.id.img_delete_equipment,R.id.tv_equipment_name)
    }
    override fun convert(holder: VBViewHolder<ItemRepairEquipmentBinding>, item: EquipmentVo) {
        holder.vb.tvEquipmentName.text=item.equipmentName
        holder.vb.tvEquipmentSite.text=item.fullLocationName
        holder.vb.tvEquipmentType.text=item.equipmentCategory
        //设备说明
        if (item.equipmentRemark.isNullOrEmpty()) {
            holder.vb.llEquipmentDescription.visibility = View.GONE
        } else {
            holder.vb.llEquipmentDescription.visibility = View.VISIBLE
            holder.vb.tvEquipmentDescription.text=item.equipmentRemark
        }
    }

}
