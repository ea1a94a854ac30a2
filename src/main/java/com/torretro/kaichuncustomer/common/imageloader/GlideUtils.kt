/*
 * Loads images into views with Glide, and saves bitmaps to the device gallery. Each loader builds
 * RequestOptions, gets a request manager from the context, loads a URL or resource id, applies the
 * options and targets the view. A null context or view is unwrapped with !!, so it throws before
 * any loading starts. saveImageToGallery runs in a fixed order: it writes a JPEG into the app's
 * external pictures folder, inserts it into MediaStore, then asks for a media scan.
 */
package com.torretro.kaichuncustomer.common.imageloader

import com.bumptech.glide.load.engine.DiskCacheStrategy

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

import jp.wasabeef.glide.transformations.BlurTransformation
import jp.wasabeef.glide.transformations.GrayscaleTransformation
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

import com.bumptech.glide.request.RequestOptions

import com.bumptech.glide.Glide
import com.bumptech.glide.Priority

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
        // DiskCacheStrategy.NONE keeps nothing on disk, so each load of this URL goes back to its
        // source. The placeholder shows until the image arrives.
        val options = RequestOptions().centerCrop().dontAnimate().fitCenter().placeholder(R.mipmap.icon_def_84).priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.NONE)
        val load = Glide.with(context!!)
                .load(url)
                .apply(options)
        load.into(imageView!!)
    }
    fun loadImageOrder(context: Context?,
                  url: String?,
                  imageView: ImageView?) {
        // Options match loadImage except that the placeholder is the gray color resource instead
        // of the default icon.
        val options = RequestOptions().centerCrop().dontAnimate().fitCenter().placeholder(R.color.gray).priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.NONE)
        val load = Glide.with(context!!)
                .load(url)
                .apply(options)
        load.into(imageView!!)
    }

    /**
     * 加载本地图片
     */
    fun loadImage(context: Context?,
                  res: Int,
                  imageView: ImageView?) {
        // Unlike the URL overload, this one does not add fitCenter after centerCrop.
        val options = RequestOptions().centerCrop().dontAnimate().placeholder(R.mipmap.icon_def_84).priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.NONE)
        val load = Glide.with(context!!)
                .load(res)
                .apply(options)
        load.into(imageView!!)
    }

    /**
     * 加载黑白图片，不用占位图
     */
    fun loadBlackImage(context: Context?,
                       url: String?,
                       imageView: ImageView?) {
        // No placeholder is set, so the view keeps its previous content until the grayscale result
        // is ready. ALL caches both the source and the transformed image.
        val options = RequestOptions.bitmapTransform(GrayscaleTransformation()).diskCacheStrategy(DiskCacheStrategy.ALL)
        val load = Glide.with(context!!)
                .load(url)
                .apply(options)
        load.into(imageView!!)
    }

    /**
     * 普通圆角
     * radius 图片半径
     */
    fun loadRoundCircleImage(context: Context?, url: String?, imageView: ImageView?, radius: Int) {
        // The radius is passed through as given, with a margin of 0 and all four corners rounded.
        val options = RequestOptions.bitmapTransform(RoundedCornersTransformation(radius, 0, RoundedCornersTransformation.CornerType.ALL)).diskCacheStrategy(DiskCacheStrategy.ALL)

        val load = Glide.with(context!!)
                .load(url)
                .apply(options)
        load.into(imageView!!)
    }

    /**
     * 自定义圆角
     * type 圆角类型
     *
     */
    fun loadCustRoundCircleImage(context: Context?, url: String?, imageView: ImageView?, type: RoundedCornersTransformation.CornerType?) {
        // The corner radius is fixed at 45 whatever the view size, and type only picks which
        // corners are rounded.
        val options = RequestOptions.bitmapTransform(RoundedCornersTransformation(45, 0, type)).diskCacheStrategy(DiskCacheStrategy.ALL)

        val load = Glide.with(context!!)
                .load(url)
                .apply(options)
        load.into(imageView!!)
    }

    /**
     * 普通圆形
     */
    fun loadCircleImage(context: Context?, url: String?, imageView: ImageView?) {
        // Cached with ALL, while the resource-id overload below uses NONE.
        val options = RequestOptions().centerCrop().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL)
        val load = Glide.with(context!!)
                .load(url)
                .apply(options)
        load.into(imageView!!)
    }

    /**
     * 普通圆形
     */
    fun loadCircleImage(context: Context?, res: Int, imageView: ImageView?) {
        val options = RequestOptions().centerCrop().circleCrop().diskCacheStrategy(DiskCacheStrategy.NONE)
        val load = Glide.with(context!!)
                .load(res)
                .apply(options)
        load.into(imageView!!)
    }

    /**
     * loadBlurImage：生成高斯模糊的图片
     * blur ： 模糊程度
     */
    fun loadBlurImage(context: Context?, url: String?, imageView: ImageView?, blur: Int) {
        // The blur value goes straight to BlurTransformation as its radius.
        val options = RequestOptions.bitmapTransform(BlurTransformation(blur)).diskCacheStrategy(DiskCacheStrategy.ALL)

        val load = Glide.with(context!!)
                .load(url)
                .apply(options)
        load.into(imageView!!)
    }

    /**
     * loadBlurImage：生成高斯模糊的图片
     * blur ： 模糊程度
     */
    fun loadBlurImage(context: Context?, res: Int, imageView: ImageView?, blur: Int) {
        val options = RequestOptions.bitmapTransform(BlurTransformation(blur)).diskCacheStrategy(DiskCacheStrategy.ALL)

        val load = Glide.with(context!!)
                .load(res)
                .apply(options)
        load.into(imageView!!)
    }

    /**
     * 加载带边框的圆形头像
     * color 边框颜色
     */
    @SuppressLint("NewApi")
    fun loadFrameCircleImage(context: Context, url: String?, color: Int, imageView: ImageView?) {
        // The border is 2 dp. The color argument is a color resource id, resolved here to an ARGB
        // value with getColor.
        val options = RequestOptions().centerCrop().circleCrop().placeholder(R.mipmap.icon_def_84).transform(GlideCircleTransformWithBorder(2, context.resources.getColor(color))).diskCacheStrategy(DiskCacheStrategy.ALL)
        val load = Glide.with(context)
                .load(url)
                .apply(options)
        load.into(imageView!!)
    }

    /**
     * 加载本地资源图片带边框，圆形
     * drawable 图片资源
     * color 边框颜色
     */
    @SuppressLint("NewApi")
    fun loadDrawableCircleImage(context: Context, drawable: Int?, color: Int, imageView: ImageView?) {
        // Same options as loadFrameCircleImage but without a placeholder, loading a resource id
        // instead of a URL.
        val options = RequestOptions().centerCrop().circleCrop().transform(GlideCircleTransformWithBorder(2, context.resources.getColor(color))).diskCacheStrategy(DiskCacheStrategy.ALL)
        val load = Glide.with(context)
                .load(drawable)
                .apply(options)
        load.into(imageView!!)
    }


    /**
     * 加载封面
     */
    fun loadCover(context: Context?, url: String?, imageView: ImageView) {
        // Sets the scale type on the view before Glide starts loading.
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        val requestManager = Glide.with(context!!)
        // Sets the defaults on this request manager, so they apply to this load. frame takes
        // microseconds, so 1000000L picks the frame at one second into a video.
        requestManager.setDefaultRequestOptions(RequestOptions().frame(1000000L).centerCrop())
        requestManager.load(url).into(imageView)
    }


    /***
     * 保存图片涉及知识点：系统广播（发送广播）
     */
    @SuppressLint("ObsoleteSdkInt")
    fun saveImageToGallery(context: Context, bmp: Bitmap) {
        // 首先保存图片
        val appDir = File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.absolutePath)
        // Creates the folder and any missing parents before the file is opened.
        if (!appDir.exists()) {
            appDir.mkdirs()
        }
        // A millisecond timestamp keeps each saved name distinct from earlier saves.
        val fileName = "esCode" + System.currentTimeMillis() + ".jpg"
        val file = File(appDir, fileName)
        try {
            // If compress or flush throws, the stream is still closed, and the gallery steps below
            // are skipped.
            FileOutputStream(file).use { fos ->
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                fos.flush()
            }
            // The toast appears once the file write succeeds, before the MediaStore insert is
            // tried.
            ToastUtils.showShort("图片已保存到系统相册")
        } catch (e: IOException) {
            e.printStackTrace()
            // Returning here skips the MediaStore insert and the scan when the file could not be
            // written.
            return
        }

        // 其次把文件插入到系统图库
        try {
            // Copies the saved file into MediaStore with fileName as its title and no description.
            // A FileNotFoundException is only logged, and the scan below still runs.
            MediaStore.Images.Media.insertImage(context.contentResolver,
                    file.absolutePath, fileName, null)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }

        // 最后通知图库更新
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // On KitKat and later, only this one file path is handed to the scanner.
            MediaScannerConnection.scanFile(context, arrayOf(file.absolutePath), null, null)
        } else {
            val intent: Intent
            // The file was just written as a JPEG, so the single-file scan broadcast in the else
            // branch is the one normally sent.
            if (file.isDirectory) {
                intent = Intent(Intent.ACTION_MEDIA_MOUNTED)
                intent.setClassName("com.android.providers.media", "com.android.providers.media.MediaScannerReceiver")
                intent.data = Uri.fromFile(Environment.getExternalStorageDirectory())
            } else {
                intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                intent.data = Uri.fromFile(file)
            }
            // Sends whichever broadcast was chosen above, for devices older than KitKat.
            context.sendBroadcast(intent)
        }
    }
}
