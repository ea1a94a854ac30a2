/*
 * Holds one order entry for a list: date, numeric id, title, and a state code with its name.
 */
package com.torretro.kaichuncustomer.model.bean.order.res

data class OrderList(
    var date: String,
    var id:Long,
    var orderTitle: String,
    var stateName:String,
    var state:Int
)
