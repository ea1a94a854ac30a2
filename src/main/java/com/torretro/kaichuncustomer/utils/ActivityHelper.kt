/*
 * Tracks live activities so app code can finish activities by class or start a new screen from the
 * newest one. init registers lifecycle callbacks that add each created activity to a list and
 * remove it when destroyed, and finish and startActivity read that list, so init must run first.
 * The stack is separate: only addActivity fills it and clearActivity empties it.
 */
package com.torretro.kaichuncustomer.utils

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import com.torretro.kaichuncustomer.ext.putExtras
import java.util.Stack
import java.util.concurrent.CopyOnWriteArrayList

object ActivityHelper {

    private val activityStack = Stack<Activity>()

    private lateinit var applicationContext: Context

    /**
     * Iteration works on a snapshot, so removals from destroy callbacks during a loop never throw.
     */
    private val activities: MutableList<Activity> = CopyOnWriteArrayList()

    // 压入堆栈中
    fun addActivity(activity: Activity) {
        activityStack.add(activity)
    }

    //清除全部的Activity
    fun clearActivity() {
        for (act in activityStack) {
            act.finish()
        }
        activityStack.clear()
    }

    fun finish(vararg clazz: Class<out Activity>) {
        for (activity in activities) {
            // Matches the exact runtime class only, so subclasses of a listed class are not
            // finished.
            if (clazz.contains(activity.javaClass)) activity.finish()
        }
    }

    fun init(application: Application) {
        applicationContext = application.applicationContext
        activities.clear()
        application.registerActivityLifecycleCallbacks(
            ActivityLifecycleCallbacksAdapter(onActivityCreated = { activity, _ ->
                activities.add(activity)
            }, onActivityDestroyed = { activity ->
                activities.remove(activity)
            })
        )
    }

    @JvmOverloads
    fun startActivity(clazz: Class<out Activity>, params: Map<String, Any?> = emptyMap()) {
        // The last entry is the most recently created live activity; with none alive lastIndex is
        // -1 and this throws.
        val activity = activities[activities.lastIndex]
        val intent = Intent(activity, clazz)
        for (entry in params.entries) {
            intent.putExtras(entry.key to entry.value)
        }
        activity.startActivity(intent)
    }
}
