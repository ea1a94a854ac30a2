package com.torretro.kaichuncustomer.utils

import android.graphics.Color
import android.view.Gravity
import com.blankj.utilcode.util.ToastUtils
import com.torretro.kaichuncustomer.R

object ToastUtil {

    fun show(string: String) {

        // Shows the message centred, on a round background, in white 13-size text; the overload
        // below does the same for a string resource.
        ToastUtils.o().setGravity(Gravity.CENTER, 0, 0).q(R.drawable.toast_bg_circular).s(
            Color.WHITE
        ).t(13).x(string)

    }

    fun show(resId: Int) {

        ToastUtils.o().setGravity(Gravity.CENTER, 0, 0).q(R.drawable.toast_bg_circular).s(
            Color.WHITE
        ).t(13).u(resId)

    }


}
