/*
 * Pairs an integer image value with text for a single menu entry.
 */
package com.torretro.kaichuncustomer.model.bean.mine

data class MineMenu(var img: Int, var text: String)
