/*
 * Suspends on the logout endpoint and returns its unwrapped apiData result.
 */
package com.torretro.kaichuncustomer.ui.setting

import com.torretro.kaichuncustomer.model.api.retrofit.RetrofitClient

class SettingRepository {
    suspend fun loginOut() =
        RetrofitClient.apiService.outLogin().apiData()
}
