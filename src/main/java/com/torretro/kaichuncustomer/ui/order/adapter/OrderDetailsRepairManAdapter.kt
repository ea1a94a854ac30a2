/*
 * Binds each RepairmanVo into a service-person row: name, phone, a start-to-end time range, and a
 * type label shown only for the primary person.
 */
package com.torretro.kaichuncustomer.ui.order.adapter

import android.annotation.SuppressLint
import android.view.View
import com.torretro.kaichuncustomer.R
import com.torretro.kaichuncustomer.common.adapter.BaseBindingAdapter
import com.torretro.kaichuncustomer.common.adapter.VBViewHolder
import com.torretro.kaichuncustomer.databinding.ItemOrderDetailsServiceManBinding
import com.torretro.kaichuncustomer.model.bean.order.res.RepairmanVo

class OrderDetailsRepairManAdapter :
    BaseBindingAdapter<ItemOrderDetailsServiceManBinding, RepairmanVo>() {

    init {
        // Taps on img_repair_phone are reported as child clicks instead of being handled in this
        // adapter.
        addChildClickViewIds(R.id.img_repair_phone)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: VBViewHolder<ItemOrderDetailsServiceManBinding>,
        item: RepairmanVo
    ) {
        holder.vb.tvRepairName.text = item.repairmanName
        holder.vb.tvRepairPhone.text = item.repairmanPhone
        // Joins start and end with " 至 ", so values "A" and "B" become "A 至 B".
        holder.vb.tvRepairTime.text = item.startDate + " 至 " + item.endDate
        // isPrimary is compared as the string "1"; any other value hides the label.
        if (item.isPrimary == "1") {
            holder.vb.tvRepairType.visibility = View.VISIBLE
        } else {
            holder.vb.tvRepairType.visibility = View.GONE
        }
    }


}
