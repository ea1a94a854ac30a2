/*
 * Exposes a single JavaScript-callable method that shows a toast when a page calls it.
 */
package com.torretro.kaichuncustomer.ui.web

import android.webkit.JavascriptInterface
import com.torretro.kaichuncustomer.utils.ToastUtil

// 供 js 调用的接口
class WebAppInterface {
    @JavascriptInterface
    fun getToken() {
        ToastUtil.show("")
    }
}
