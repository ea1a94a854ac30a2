package com.torretro.kaichuncustomer.event

/**
 * Posted on the event bus; code is one of EventCode, msg and workTaskId carry what that code needs.
 */
class EventMessage(val code: Int, val msg: String? = null, val workTaskId: Long? = null)
