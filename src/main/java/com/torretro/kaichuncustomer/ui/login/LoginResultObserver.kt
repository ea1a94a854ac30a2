/*
 * Opens MainActivity and closes LoginActivity when the log-in result is true; a false result does
 * nothing.
 */
package com.torretro.kaichuncustomer.ui.login

import androidx.lifecycle.Observer
import com.torretro.kaichuncustomer.ui.main.index.MainActivity
import com.torretro.kaichuncustomer.utils.ActivityHelper

object LoginResultObserver : Observer<Boolean> {
    override fun onChanged(value: Boolean) =
        if (value) {
            ActivityHelper.startActivity(MainActivity::class.java)
            ActivityHelper.finish(LoginActivity::class.java)
        } else {
            Unit
        }
}
