/*
 * Gives entry points for general and network log messages, but every method body is empty, so
 * calls write nothing.
 */
package com.torretro.kaichuncustomer.utils

/**
 * 日志封装
 */
object LogUtil {
    private const val TAG = "kaichun_log"
    private const val TAG_NET = "kaichun_net"

    fun i(message: String) {
    }

    fun e(message: String) {
    }

    fun showHttpLog(message: String) {
    }

    fun showHttpHeaderLog(message: String) {
    }

    fun showHttpApiLog(message: String) {
    }
}
