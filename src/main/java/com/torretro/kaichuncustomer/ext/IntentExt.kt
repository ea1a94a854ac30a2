package com.torretro.kaichuncustomer.ext

import android.content.Intent
import android.os.Parcelable
import java.io.Serializable

/**
 * Puts one extra of the value's own type; a null value puts nothing.
 */
fun Intent.putExtras(extra: Pair<String, Any?>): Intent = when (val value = extra.second) {
    is String -> putExtra(extra.first, value)
    is Int -> putExtra(extra.first, value)
    is Long -> putExtra(extra.first, value)
    is Boolean -> putExtra(extra.first, value)
    is Parcelable -> putExtra(extra.first, value)
    is Serializable -> putExtra(extra.first, value)
    else -> this
}
