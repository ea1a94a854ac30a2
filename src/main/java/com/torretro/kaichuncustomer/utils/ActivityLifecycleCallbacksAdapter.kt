/*
 * Implements the platform's activity lifecycle callback interface by forwarding each event to an
 * optional lambda given to the constructor, so a caller passes only the events it needs, as
 * ActivityHelper does for created and destroyed. A lambda left null turns that event into a no-op.
 */
package com.torretro.kaichuncustomer.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle

class ActivityLifecycleCallbacksAdapter(
    private var onActivityCreated: ((Activity, Bundle?) -> Unit)? = null,
    private var onActivityStarted: ((Activity) -> Unit)? = null,
    private var onActivityResumed: ((Activity) -> Unit)? = null,
    private var onActivitySaveInstanceState: ((Activity, Bundle) -> Unit)? = null,
    private var onActivityPaused: ((Activity) -> Unit)? = null,
    private var onActivityStopped: ((Activity) -> Unit)? = null,
    private var onActivityDestroyed: ((Activity) -> Unit)? = null
) : Application.ActivityLifecycleCallbacks {


    /**
     * savedInstanceState is null on a fresh launch and is passed to the lambda unchanged.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        onActivityCreated?.invoke(activity, savedInstanceState)
    }

    override fun onActivityDestroyed(activity: Activity) {
        onActivityDestroyed?.invoke(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        onActivityPaused?.invoke(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        onActivityResumed?.invoke(activity)
    }

    /**
     * outState is the bundle the platform will keep, so the lambda can write state into it.
     */
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        onActivitySaveInstanceState?.invoke(activity, outState)
    }

    override fun onActivityStarted(activity: Activity) {
        onActivityStarted?.invoke(activity)
    }

    override fun onActivityStopped(activity: Activity) {
        onActivityStopped?.invoke(activity)
    }



}
