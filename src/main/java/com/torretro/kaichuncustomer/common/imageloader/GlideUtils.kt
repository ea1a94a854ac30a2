package com.torretro.kaichuncustomer.common.imageloader

import a3.j_2

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.widget.ImageView

import com.blankj.utilcode.util.ToastUtils
import com.torretro.kaichuncustomer.R

import fa.c
import fa.d

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

import q3.f_2

import t2.b
import t2.g_2

/**
 * GlideUtils加载工具类
 */
object GlideUtils {

    /**
     * 加载图片
     */
    fun loadImage(context: Context?,
                  url: String?,
                  imageView: ImageView?) {
        val options = f_2().c().h().k().W(R.mipmap.icon_def_84).X(g_2.HIGH).g(j_2.d)
        // A null context or image view throws here instead of skipping the load; every loader in
        // this file behaves the same.
        val load = b.v(context!!)
                .k(url)
                .a(options)
        load.w0(imageView!!)
    }
    fun loadImageOrder(context: Context?,
                  url: String?,
                  imageView: ImageView?) {
        val options = f_2().c().h().k().W(R.color.gray).X(g_2.HIGH).g(j_2.d)
        val load = b.v(context!!)
                .k(url)
                .a(options)
        load.w0(imageView!!)
    }

    /**
     * 加载本地图片
     */
    fun loadImage(context: Context?,
                  res: Int,
                  imageView: ImageView?) {
        val options = f_2().c().h().W(R.mipmap.icon_def_84).X(g_2.HIGH).g(j_2.d)
        val load = b.v(context!!)
                .j(res)
                .a(options)
        load.w0(imageView!!)
    }

    /**
     * 加载黑白图片，不用占位图
     */
    fun loadBlackImage(context: Context?,
                       url: String?,
                       imageView: ImageView?) {
        val options = f_2.l0(c()).g(j_2.a_4)
        val load = b.v(context!!)
                .k(url)
                .a(options)
        load.w0(imageView!!)
    }

    /**
     * 普通圆角
     * radius 图片半径
     */
    fun loadRoundCircleImage(context: Context?, url: String?, imageView: ImageView?, radius: Int) {
        val options = f_2.l0(d(radius, 0, d.b.ALL)).g(j_2.a_4)

        val load = b.v(context!!)
                .k(url)
                .a(options)
        load.w0(imageView!!)
    }

    /**
     * 自定义圆角
     * type 圆角类型
     *
     */
    fun loadCustRoundCircleImage(context: Context?, url: String?, imageView: ImageView?, type: d.b?) {
        // The corner radius is fixed at 45, and only the corner type varies between calls.
        val options = f_2.l0(d(45, 0, type)).g(j_2.a_4)

        val load = b.v(context!!)
                .k(url)
                .a(options)
        load.w0(imageView!!)
    }

    /**
     * 普通圆形
     */
    fun loadCircleImage(context: Context?, url: String?, imageView: ImageView?) {
        // The cast is needed because the chained calls return the base options type, while g is
        // called on f_2.
        val options = (f_2().c().d() as f_2).g(j_2.a_4)
        val load = b.v(context!!)
                .k(url)
                .a(options)
        load.w0(imageView!!)
    }

    /**
     * 普通圆形
     */
    fun loadCircleImage(context: Context?, res: Int, imageView: ImageView?) {
        val options = (f_2().c().d() as f_2).g(j_2.d)
        val load = b.v(context!!)
                .j(res)
                .a(options)
        load.w0(imageView!!)
    }

    /**
     * loadBlurImage：生成高斯模糊的图片
     * blur ： 模糊程度
     */
    fun loadBlurImage(context: Context?, url: String?, imageView: ImageView?, blur: Int) {
        val options = f_2.l0(fa.b(blur)).g(j_2.a_4)

        val load = b.v(context!!)
                .k(url)
                .a(options)
        load.w0(imageView!!)
    }

    /**
     * loadBlurImage：生成高斯模糊的图片
     * blur ： 模糊程度
     */
    fun loadBlurImage(context: Context?, res: Int, imageView: ImageView?, blur: Int) {
        val options = f_2.l0(fa.b(blur)).g(j_2.a_4)

        val load = b.v(context!!)
                .j(res)
                .a(options)
        load.w0(imageView!!)
    }

    /**
     * 加载带边框的圆形头像
     * color 边框颜色
     */
    @SuppressLint("NewApi")
    fun loadFrameCircleImage(context: Context, url: String?, color: Int, imageView: ImageView?) {
        // The border is 2dp wide; getColor expects a colour resource id, not a colour value.
        val options = f_2().c().d().W(R.mipmap.icon_def_84).g0(GlideCircleTransformWithBorder(2, context.resources.getColor(color))).g(j_2.a_4)
        val load = b.v(context)
                .k(url)
                .a(options)
        load.w0(imageView!!)
    }

    /**
     * 加载本地资源图片带边框，圆形
     * drawable 图片资源
     * color 边框颜色
     */
    @SuppressLint("NewApi")
    fun loadDrawableCircleImage(context: Context, drawable: Int?, color: Int, imageView: ImageView?) {
        val options = f_2().c().d().g0(GlideCircleTransformWithBorder(2, context.resources.getColor(color))).g(j_2.a_4)
        val load = b.v(context)
                .j(drawable)
                .a(options)
        load.w0(imageView!!)
    }


    /**
     * 加载封面
     */
    fun loadCover(context: Context?, url: String?, imageView: ImageView) {
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        val requestManager = b.v(context!!)
        // Default options for this manager are set before the load, so they apply to this request
        // as well as later ones on it.
        requestManager.p(f_2().l(1000000L).c())
        requestManager.k(url).w0(imageView)
    }


    /***
     * 保存图片涉及知识点：系统广播（发送广播）
     */
    @SuppressLint("ObsoleteSdkInt")
    fun saveImageToGallery(context: Context, bmp: Bitmap) {
        // 首先保存图片
        val appDir = File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.absolutePath)
        if (!appDir.exists()) {
            appDir.mkdirs()
        }
        // The millisecond timestamp keeps names distinct between saves; two saves in the same
        // millisecond would overwrite one file.
        val fileName = "esCode" + System.currentTimeMillis() + ".jpg"
        val file = File(appDir, fileName)
        try {
            // If compress or flush throws, the stream is not closed, and the gallery steps below
            // still run on a possibly incomplete file.
            val fos = FileOutputStream(file)
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.flush()
            fos.close()
            // This toast is shown once the file is written, before the image has been inserted
            // into the gallery.
            ToastUtils.y("图片已保存到系统相册")
        } catch (e: IOException) {
            e.printStackTrace()
        }

        // 其次把文件插入到系统图库
        try {
            // This copies the file into the system gallery as a second image, apart from the
            // app-private file written above.
            MediaStore.Images.Media.insertImage(context.contentResolver,
                    file.absolutePath, fileName, null)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }

        // 最后通知图库更新
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            MediaScannerConnection.scanFile(context, arrayOf(file.absolutePath), null, null)
        } else {
            val intent: Intent
            // This file was created as a regular file, so the remount broadcast branch is taken
            // only if that path is a directory.
            if (file.isDirectory) {
                intent = Intent(Intent.ACTION_MEDIA_MOUNTED)
                intent.setClassName("com.android.providers.media", "com.android.providers.media.MediaScannerReceiver")
                intent.data = Uri.fromFile(Environment.getExternalStorageDirectory())
            } else {
                intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                intent.data = Uri.fromFile(file)
            }
            context.sendBroadcast(intent)
        }
    }
}
