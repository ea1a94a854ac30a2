/*
 * Holds one equipment record's category, location, name, remark and ids, and can be passed between
 * Android components because @Parcelize makes it Parcelable.
 */
package com.torretro.kaichuncustomer.model.bean.equipment.req

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class EquipmentVo(
    var equipmentCategory: String = "", // 设备类型id
    var fullLocationName: String = "", // 位置全名称
    var equipmentName: String = "", // 设备名称
    var equipmentRemark: String = "", // 设备备注
    var projectEquipmentId: Int = 0, // 项目设备id
    var equipmentId: String = "" // 设备id
) : Parcelable
