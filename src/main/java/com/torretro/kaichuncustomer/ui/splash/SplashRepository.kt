/*
 * Fetches the auto-login response from the Retrofit API service and unwraps it with apiData into
 * the LoginRes that SplashModel stores.
 */
package com.torretro.kaichuncustomer.ui.splash

import com.torretro.kaichuncustomer.model.api.retrofit.RetrofitClient
import com.torretro.kaichuncustomer.model.bean.login.res.LoginRes

class SplashRepository {
    suspend fun autoLogin(): LoginRes {
        return RetrofitClient.apiService.autoLogin().apiData()
    }
}
