package com.torretro.kaichuncustomer.utils

/**
 * Times as the server takes them.
 */
object DateTimeHelper {
    /**
     * The current time in milliseconds, as text.
     */
    fun getTime(): String = System.currentTimeMillis().toString()
}
