/*
 * Models one node of a nested equipment category tree, where each node may hold child nodes of the
 * same type, and nodes sort by their English prefix.
 */
package com.torretro.kaichuncustomer.model.bean.equipment.res

/**
 * 设备分类
 */
data class Children(
    var children: List<Children>?=null,
    var englishPrefix: String="",
    var equipmentCategory: String="", // 设备类型id
    var equipmentLocation: String="", // 位置编号
    var fullLocationName: String, // 位置全名称
    var id: Int=0,
    var equipmentId: String = "" ,// 设备id
    var name: String="",
    var type: Int=0
): Comparable<Children> {
    // 按英文前缀排序
    override fun compareTo(other: Children): Int {
        // This comparison is case-sensitive and character by character, so "B" sorts before "a",
        // and the default empty prefix sorts first.
        return englishPrefix.compareTo(other.englishPrefix)
    }
}
