package com.torretro.kaichuncustomer.common.widget

import android.content.Context
import android.content.Intent

/**
 * The unread count on the launcher icon, sent as the badge broadcast that launchers listen for;
 * 0 clears it.
 */
object BadgeUtil {
    fun setBadgeCount(context: Context, count: Int) {
        // Without a launcher activity there is no icon to badge, so nothing is sent.
        val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)?.component ?: return
        // A negative count is sent as 0; the class name tells the launcher which icon of the
        // package to badge.
        val intent = Intent("android.intent.action.BADGE_COUNT_UPDATE")
            .putExtra("badge_count", count.coerceAtLeast(0))
            .putExtra("badge_count_package_name", context.packageName)
            .putExtra("badge_count_class_name", launcher.className)
        context.sendBroadcast(intent)
    }
}
