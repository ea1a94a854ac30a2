package com.torretro.kaichuncustomer.ui.personal

import com.torretro.kaichuncustomer.model.api.retrofit.RetrofitClient
import com.torretro.kaichuncustomer.model.bean.BaseRes
import ma.b0_2
import ma.f0_2

class PersonalRepository {
    /**
     * Forwards the event type and file part straight to the API service and returns its BaseRes
     * unchanged.
     */
    suspend fun upLoad(eventType: f0_2, file: b0_2.c): BaseRes {
        return RetrofitClient.apiService.upImageLoad(eventType, file)
    }
}
