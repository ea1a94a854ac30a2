/*
 * Shows centered toasts with white 13-size text on the toast_bg_circular background through the
 * utilcode ToastUtils builder, for either literal text or a string resource id.
 */
package com.torretro.kaichuncustomer.utils

import android.graphics.Color
import android.view.Gravity
import com.blankj.utilcode.util.ToastUtils
import com.torretro.kaichuncustomer.R

object ToastUtil {

    fun show(string: String) {

        ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).setBgResource(R.drawable.toast_bg_circular).setTextColor(
            Color.WHITE
        ).setTextSize(13).show(string)

    }

    /**
     * The Int overload is chosen for resource ids, which must refer to strings.
     */
    fun show(resId: Int) {

        ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).setBgResource(R.drawable.toast_bg_circular).setTextColor(
            Color.WHITE
        ).setTextSize(13).show(resId)

    }


}
