package com.torretro.kaichuncustomer.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.SystemClock

private const val MIN_CLICK_DELAY_TIME = 1000L
/**
 * One value is shared by every caller, so a click on one button blocks any other button for the
 * second that follows.
 */
private var lastClickTime = 0L

/**
 * True when the click is allowed: at least a second has passed since the last allowed one.
 */
fun isFastClick(): Boolean {
    val now = SystemClock.elapsedRealtime()
    // A value of 0 means no click yet, so the first click always passes. elapsedRealtime keeps
    // counting through sleep and ignores clock changes.
    if (lastClickTime != 0L && now - lastClickTime < MIN_CLICK_DELAY_TIME) return false
    lastClickTime = now
    return true
}

/**
 * A mainland mobile number: eleven digits starting with 1.
 */
fun String.isMatchered(): Boolean = Regex("^1[3-9]\\d{9}$").matches(this)

/**
 * Opens the dialler on the number.
 */
fun callPhone(phone: String?, context: Context) {
    val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent)
}
