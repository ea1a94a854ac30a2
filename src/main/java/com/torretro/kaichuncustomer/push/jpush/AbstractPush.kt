package com.torretro.kaichuncustomer.push.jpush

import android.content.Context

/**
 * A push service: started with the user's alias after log-in, stopped at log-out.
 */
abstract class AbstractPush(val context: Context) {
    abstract fun init(alias: String)

    /**
     * This must end delivery to this device, so that a logged-out user gets no pushes.
     */
    abstract fun stop()
}
