/*
 * Crops a bitmap to a centered square, paints it as a filled circle and can stroke a colored ring
 * on top, as a Glide bitmap transformation. The border constructor sets the width and paint that
 * circleCrop reads later; the no-argument constructor leaves the paint null, so no ring is drawn.
 * Glide calls transform, which hands the pooled bitmaps to circleCrop.
 */
package com.torretro.kaichuncustomer.common.imageloader

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation

import java.security.MessageDigest

class GlideCircleTransformWithBorder : BitmapTransformation {
    private var mBorderWidth: Float = 0.0f
    private var mBorderPaint: Paint? = null

    constructor() : super()

    constructor(borderWidth: Int, borderColor: Int) : super() {
        // The width is given in dp and turned into pixels with the system density, e.g. 2 at
        // density 3.0 gives 6px.
        mBorderWidth = borderWidth * Resources.getSystem().displayMetrics.density
        mBorderPaint = Paint()
        mBorderPaint!!.isDither = true
        mBorderPaint!!.isAntiAlias = true
        mBorderPaint!!.color = borderColor
        mBorderPaint!!.style = Paint.Style.STROKE
        mBorderPaint!!.strokeWidth = mBorderWidth
    }

    private fun circleCrop(pool: BitmapPool, source: Bitmap?): Bitmap? {
        if (source == null) return null

        // The side is the shorter edge minus half the border, truncated to Int. For example,
        // 100x80 with a 6px border gives (80 - 3).toInt() = 77.
        val size = (Math.min(source.width, source.height) - mBorderWidth / 2).toInt()
        // Centers the square. In the 100x80 case, x = (100 - 77) / 2 = 11 and y = (80 - 77) / 2 =
        // 1.
        val x = (source.width - size) / 2
        val y = (source.height - size) / 2

        // TODO this could be acquired from the pool too
        val squared = Bitmap.createBitmap(source, x, y, size, size)

        // Reuses a pooled ARGB_8888 bitmap of the square size and creates a new one only if the
        // pool gives null.
        var result: Bitmap? = pool.get(size, size, Bitmap.Config.ARGB_8888)
        if (result == null) {
            result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        }

        val canvas = Canvas(result)
        val paint = Paint()
        paint.shader = BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        paint.isAntiAlias = true
        val r = size / 2f
        // The shader maps the square bitmap onto the canvas from the origin, so a circle of radius
        // size/2 at the center shows the middle of the crop.
        canvas.drawCircle(r, r, r, paint)

        if (mBorderPaint != null) {
            // The ring is pulled in by half the stroke width so it stays inside the bitmap. With r
            // = 38.5 and a 6px stroke, the radius is 35.5 and the stroke spans 32.5 to 38.5.
            val borderRadius = r - mBorderWidth / 2
            canvas.drawCircle(r, r, borderRadius, mBorderPaint!!)
        }
        return result
    }

    public override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // circleCrop returns null only for a null source, and toTransform is non-null, so the
        // forced unwrap does not throw here.
        return circleCrop(pool, toTransform)!!
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {

    }
}
