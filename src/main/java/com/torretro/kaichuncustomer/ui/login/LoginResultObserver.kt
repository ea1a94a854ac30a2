package com.torretro.kaichuncustomer.ui.login

import com.torretro.kaichuncustomer.ui.main.index.MainActivity
import com.torretro.kaichuncustomer.utils.ActivityHelper
import r1.u_2

object LoginResultObserver : u_2<Boolean> {
    override fun onChanged(value: Boolean) =
        if (value) {
            ActivityHelper.startActivity(MainActivity::class.java)
            ActivityHelper.finish(LoginActivity::class.java)
        } else {
            Unit
        }
}
