/*
 * Holds one equipment entry with its category, location names and child list; equipmentId alone
 * has a default, so callers may omit it.
 */
package com.torretro.kaichuncustomer.model.bean.equipment.res

data class EquipmentVoRes(
    var children: List<Children>,
    var englishPrefix: String,
    var equipmentCategory: String,
    var equipmentLocation: String,
    var fullLocationName: String,
    var id: Int,
    var equipmentId: String = "",
    var name: String,
    var type: Int
)
