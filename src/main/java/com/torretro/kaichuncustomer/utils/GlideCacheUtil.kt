package com.torretro.kaichuncustomer.utils

import android.content.Context
import android.os.Looper
import com.bumptech.glide.Glide

/**
 * Clears Glide's caches: the disk cache off the main thread, the memory cache on it.
 */
class GlideCacheUtil private constructor() {
    companion object {
        private val instance = GlideCacheUtil()

        fun getInstance(): GlideCacheUtil = instance
    }

    fun clearImageAllCache(context: Context) {
        val appContext = context.applicationContext
        // Glide refuses clearDiskCache on the main thread, so it gets a thread of its own.
        Thread { Glide.get(appContext).clearDiskCache() }.start()
        // clearMemory must run on the main thread; called from anywhere else, the memory cache is
        // left as it is.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Glide.get(appContext).clearMemory()
        }
    }
}
