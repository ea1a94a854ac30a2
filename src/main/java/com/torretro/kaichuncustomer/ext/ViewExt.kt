package com.torretro.kaichuncustomer.ext

import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View

/**
 * Widens the view's touch area by dp on each side, through a TouchDelegate on its parent.
 */
fun View.expendTouchArea(dp: Int) {
    val parentView = parent as? View ?: return
    // This is posted so the hit rect is read after layout; before layout, getHitRect gives an
    // empty rect.
    parentView.post {
        val size = (dp * resources.displayMetrics.density).toInt()
        val rect = Rect()
        getHitRect(rect)
        // Negative insets grow the rect: 10dp at density 3 adds 30px on each side.
        rect.inset(-size, -size)
        // A parent holds one delegate, so widening a second child of the same parent replaces this
        // one.
        parentView.touchDelegate = TouchDelegate(rect, this)
    }
}
