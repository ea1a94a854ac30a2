/*
 * Wraps push setup behind AbstractPush: getPushObj builds a new JPush on every call, and
 * initPushServer logs the alias, then passes it to init.
 */
package com.torretro.kaichuncustomer.push

import android.content.Context

import com.torretro.kaichuncustomer.push.jpush.AbstractPush
import com.torretro.kaichuncustomer.push.jpush.JPush

import com.blankj.utilcode.util.LogUtils

fun getPushObj(context: Context?): AbstractPush {
    return JPush(context)
}

fun initPushServer(context: Context?, alias: String) {
    LogUtils.i("---初始化用户标签alias=$alias")
    getPushObj(context).init(alias)
}
