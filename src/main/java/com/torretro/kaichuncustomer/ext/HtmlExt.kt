package com.torretro.kaichuncustomer.ext

import android.text.Spanned
import androidx.core.text.HtmlCompat

/**
 * Null parses as empty text; legacy mode puts blank lines between block elements such as p.
 */
fun String?.htmlToSpanned(): Spanned = HtmlCompat.fromHtml(this ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)

/**
 * Wraps an HTML body so that it fits the screen's width, pictures included.
 */
fun String.getHtmlData(): String =
    "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">" +
        "<style>img{max-width:100%;height:auto;}</style></head><body>" + this + "</body></html>"
