package com.torretro.kaichuncustomer

import android.app.Application
import cn.jpush.android.api.JPushInterface
import com.blankj.utilcode.util.Utils
import com.tencent.mmkv.MMKV
import com.torretro.kaichuncustomer.model.api.URLConstant
import com.torretro.kaichuncustomer.utils.ActivityHelper
import com.torretro.kaichuncustomer.utils.MMkvUtils
import com.torretro.kaichuncustomer.utils.MyCrashHandler

/**
 * Sets up, before any screen, what the screens and the requests read: the server's address (the
 * system property app.base_url, when set), the store, the activity list, the crash log and push.
 */
class App : Application() {
    companion object {
        lateinit var instance: App
    }

    override fun onCreate() {
        super.onCreate()
        // Set first, so that the setup below, and anything it calls, can already reach
        // App.instance.
        instance = this
        System.getProperty("app.base_url")?.let { URLConstant.BASE_URL = it }
        // MMKV has to be initialized before MMkvUtils opens its store on the next line.
        MMKV.initialize(this)
        MMkvUtils.getInstance()
        Utils.init(this)
        ActivityHelper.init(this)
        Thread.setDefaultUncaughtExceptionHandler(MyCrashHandler())
        JPushInterface.init(this)
    }
}
