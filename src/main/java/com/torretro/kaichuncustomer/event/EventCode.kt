package com.torretro.kaichuncustomer.event

/**
 * Codes of the EventMessage posted between screens.
 */
object EventCode {
    /**
     * The values must stay distinct, because receivers switch on msg.code.
     */
    const val JUMP_HOME = 1
    const val MESSAGE_NUM = 2
    const val UPDATE_HEAD = 3
    const val LOGIN_OUT = 4
    const val ORDER_ID = 5
    const val ORDER_ADD_EQUIPMENT = 6
}
