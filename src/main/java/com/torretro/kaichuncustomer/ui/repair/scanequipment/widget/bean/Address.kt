/*
 * Holds one city entry and its display flags, and sorts entries by their pinyin field.
 */
package com.torretro.kaichuncustomer.ui.repair.scanequipment.widget.bean

//城市
class Address : Comparable<Address> {

    //当前城市名
    lateinit var title: String

    //拼音
    lateinit var pinyin: String

    //点击选择
    var isCheck: Boolean = false

    //当前位置或最近定位
    var isLastAddress: Boolean = false

    //首位是否是设备
    var isEquipment: Boolean = false


    override fun compareTo(other: Address): Int {
        // String order; sorting before pinyin is set throws.
        return pinyin.compareTo(other.pinyin)
    }
}
