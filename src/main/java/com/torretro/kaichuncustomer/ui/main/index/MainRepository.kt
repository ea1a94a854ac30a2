/*
 * Forwards each call to the shared Retrofit service. upDate, getUnreadQuantity and appConfig
 * unwrap their responses with apiData. saveRegId returns the raw BaseRes so the caller can check
 * its stateCode.
 */
package com.torretro.kaichuncustomer.ui.main.index

import com.torretro.kaichuncustomer.model.api.retrofit.RetrofitClient
import com.torretro.kaichuncustomer.model.bean.BaseRes
import com.torretro.kaichuncustomer.model.bean.config.AppConfig
import com.torretro.kaichuncustomer.model.bean.update.res.UpdateRes

class MainRepository {

    suspend fun saveRegId(registrationId: String): BaseRes = RetrofitClient.apiService.saveRegId(registrationId)

    suspend fun upDate(): UpdateRes = RetrofitClient.apiService.upDate().apiData()

    suspend fun getUnreadQuantity(): Int = RetrofitClient.apiService.getUnreadQuantity().apiData()

    suspend fun appConfig(): AppConfig = RetrofitClient.apiService.appConfig().apiData()
}
